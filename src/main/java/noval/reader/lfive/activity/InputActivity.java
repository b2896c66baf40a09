package noval.reader.lfive.activity;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.entity.AddBookSuccessEvent;
import noval.reader.lfive.entity.BookModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Imports a text file chosen in the system's picker: copies it into the app's files folder, saves
 * it as a BookModel and tells the shelf.
 */
public class InputActivity extends AdActivity {
    @BindView(com.syazun.uguhue.ihwud.R.id.topBar)
    QMUITopBarLayout topBar;

    private ActivityResultLauncher<String[]> picker;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_input;
    }

    @Override
    protected void init() {
        topBar.setTitle("导入小说");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The launcher is registered up front, because registerForActivityResult refuses calls
        // once the activity has started. A cancelled pick gives a null uri, and nothing happens.
        picker = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null) importBook(uri);
        });
    }

    @OnClick(R.id.choose)
    public void onClick() {
        picker.launch(new String[]{"text/*"});
    }

    private void importBook(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // createTempFile adds a random part to the name, so importing the same file twice
            // gives two separate copies.
            File file = File.createTempFile("book", ".txt", getFilesDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) out.write(buffer, 0, length);
            }
            String name = nameOf(uri);
            BookModel book = new BookModel();
            // Only the last extension is stripped, and only when a dot follows some text:
            // "novel.txt" gives "novel", while ".txt" stays ".txt".
            book.setTitle(name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
            book.setPath(file.getAbsolutePath());
            book.save();
        } catch (IOException e) {
            showToast("导入失败");
            return;
        }
        EventBus.getDefault().post(new AddBookSuccessEvent(true));
        showToast("导入成功");
        finish();
    }

    /** The file's display name; a file:// address has no provider to ask, so its last segment. */
    private String nameOf(Uri uri) {
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // try-with-resources skips a null cursor, so a provider that returns none falls
            // through to the last path segment.
            if (c != null && c.moveToFirst()) return c.getString(0);
        }
        return uri.getLastPathSegment();
    }
}
