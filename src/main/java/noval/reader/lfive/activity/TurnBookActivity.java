/*
 * Shows the text of a stored book file. startActivity passes the title and the file path as
 * extras, and init sets the title, reads the whole file into memory and shows it as UTF-8. If the
 * file cannot be opened or read, a message replaces the text.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;

/**
 * Reads one book of the shelf: its title in the top bar and its whole text (UTF-8) below.
 */
public class TurnBookActivity extends AdActivity {
    @BindView(com.syazun.uguhue.ihwud.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_turn_book;
    }

    public static void startActivity(Context context, String title, String path, long id) {
        Intent intent = new Intent(context, TurnBookActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The bytes are collected first and decoded once at the end, so a multi-byte character
        // split across two 8192-byte reads is still decoded whole.
        try (InputStream in = new FileInputStream(getIntent().getStringExtra("path"))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) out.write(buffer, 0, length);
            tvContent.setText(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            tvContent.setText("读取失败，文件可能已被删除");
        }
    }
}
