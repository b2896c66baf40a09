/*
 * Covers the shelf tab that MainActivity shows first. That tab imports text files through the
 * system document picker and lets the user read and delete them; it also holds the category grid
 * and the writing shortcuts. Imports go through openInput, pick and importBook, which answer the
 * picker with a content URI whose stream the test registers, so the imported text is known
 * exactly. Each test builds its own MainActivity, and a second build in the import test checks
 * that the shelf survives a new activity instance.
 */
package noval.reader.lfive.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import noval.reader.lfive.MainActivity;
import noval.reader.lfive.R;
import noval.reader.lfive.activity.CopyActivity;
import noval.reader.lfive.activity.InputActivity;
import noval.reader.lfive.activity.LogActivity;
import noval.reader.lfive.activity.MyLogActivity;
import noval.reader.lfive.activity.TurnBookActivity;

import static noval.reader.lfive.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadFramentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private ReadFrament home(MainActivity main) {
        // The shelf fragment is the first one the fragment manager holds.
        return (ReadFrament) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    private static String top(Activity a) {
        // Reads the title through the inner top bar rather than through a title view.
        return ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    private static String title(RecyclerView rv, int i) {
        return ((TextView) itemView(rv, i).findViewById(R.id.title)).getText().toString();
    }

    private InputActivity openInput(MainActivity main) {
        tap(main.findViewById(R.id.add));
        return next(main, InputActivity.class);
    }

    /** Taps the choose button and answers the system picker with uri (null: cancelled). */
    private void pick(InputActivity input, String uri, InputStream stream) {
        tap(input.findViewById(R.id.choose));
        // The import screen must ask for a document with ACTION_OPEN_DOCUMENT.
        Intent asked = shadowOf(input).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.getAction());
        Intent data = null;
        if (uri != null) {
            // The registered stream is what the import reads for this URI; a stream that throws
            // stands for a file that fails.
            shadowOf(app.getContentResolver()).registerInputStream(Uri.parse(uri), stream);
            data = new Intent().setData(Uri.parse(uri));
        }
        // A null uri answers the request as cancelled, with no data.
        shadowOf(input).receiveResult(asked, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        idle();
    }

    /**
     * Imports text as a file named name. The shelf shows the name without .txt, so 剑来.txt appears
     * as 剑来, and a successful import closes the input screen.
     */
    private void importBook(MainActivity main, String name, String text) {
        InputActivity input = openInput(main);
        pick(input, "content://docs/document/" + name, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        assertTrue(input.isFinishing());
    }

    @Test
    public void importReadAndDeleteBooksOnTheShelf() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView rv = home(main).rv;
        assertTrue(shows(main, "书架还是空的，点右上角「导入」添加本地小说"));

        importBook(main, "剑来.txt", "第一章 少年\n山高水长。");
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        importBook(main, "雪夜.txt", "第一章 雪\n夜来风雪。");
        assertFalse(shows(main, "书架还是空的，点右上角「导入」添加本地小说"));
        assertEquals(2, rv.getAdapter().getItemCount());
        // The newest import comes first.
        assertEquals("雪夜", title(rv, 0));
        assertEquals("剑来", title(rv, 1));

        tapItem(rv, 1);
        TurnBookActivity book = next(main, TurnBookActivity.class);
        assertEquals("剑来", top(book));
        // The reader shows the whole imported text, line break included.
        assertTrue(shows(book, "第一章 少年\n山高水长。"));
        // The add button still opens the import screen after a book has been read.
        openInput(main);

        longPressItem(rv, 0);
        tap(inLatestDialog("取消"));
        assertEquals(2, rv.getAdapter().getItemCount());
        longPressItem(rv, 0);
        // Deleting row 0 removes the newer book and leaves the older one.
        tap(inLatestDialog("删除"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("剑来", title(rv, 0));

        // A fresh MainActivity still lists the kept book, so the shelf is stored outside the
        // activity.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("剑来", title(home(again).rv, 0));
    }

    @Test
    public void typeGridCopiesLinesAndShortcutsOpenWriting() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        RecyclerView grid = home(main).btnList;
        assertEquals(9, grid.getAdapter().getItemCount());

        tap(main.findViewById(R.id.qib1));
        assertEquals("小说编辑", top(next(main, LogActivity.class)));
        tap(main.findViewById(R.id.qib2));
        assertEquals("我的小说", top(next(main, MyLogActivity.class)));

        // Each case holds a grid position, a category title and the first line of that category's
        // copy list; positions 0 and 8 are the first and last of the nine cells.
        String[][] cases = {{"0", "玄幻类", "少年执剑问苍天，一步一步踏上万族之巅。"},
                {"8", "历史类", "大明风雨飘摇，一介书生扛起了山河。"}};
        for (String[] c : cases) {
            assertEquals(c[1], title(grid, Integer.parseInt(c[0])));
            tapItem(grid, Integer.parseInt(c[0]));
            CopyActivity copy = next(main, CopyActivity.class);
            assertEquals(c[1], top(copy));
            RecyclerView list = copy.findViewById(R.id.list);
            // Each category lists six lines; tapping one puts its text on the clipboard and shows
            // a toast.
            assertEquals(6, list.getAdapter().getItemCount());
            assertEquals(c[2], title(list, 0));
            tapItem(list, 0);
            assertEquals(c[2], clip.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void cancelledOrFailedImportAddsNothingAndAMissingFileSaysSo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        InputActivity input = openInput(main);
        pick(input, null, null);
        // A cancelled pick keeps the input screen open.
        assertFalse(input.isFinishing());
        // A stream whose every read throws an IOException.
        pick(input, "content://docs/document/坏.txt", new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        });
        assertEquals("导入失败", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        // The failed import added nothing to the shelf.
        assertTrue(shows(main, "书架还是空的，点右上角「导入」添加本地小说"));

        importBook(main, "旧书.txt", "正文");
        // The book stays listed after every file under the app's files directory is deleted.
        // Opening it must then show the read-failure message instead of the text.
        for (File f : app.getFilesDir().listFiles()) f.delete();
        tapItem(home(main).rv, 0);
        assertTrue(shows(next(main, TurnBookActivity.class), "读取失败，文件可能已被删除"));
    }
}
