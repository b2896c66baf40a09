/*
 * Drives the novel-writing flow end to end under Robolectric: each test starts on MainActivity's
 * write tab, creates novels through the editor screen, and then checks the write tab's list and
 * the separate My Novels screen. The editor and My Novels are reached from the intents
 * MainActivity starts, and the helpers write, save, back and myNovels wrap those hops. Every test
 * must return to MainActivity with back() before it reads the tab's list again. Covers come from a
 * content URI whose bytes the test registers itself, so the saved cover file can be compared
 * exactly.
 */
package noval.reader.lfive.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import noval.reader.lfive.MainActivity;
import noval.reader.lfive.R;
import noval.reader.lfive.Screens;
import noval.reader.lfive.adapter.LogAdapter;
import noval.reader.lfive.fragment.LogFrament;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NovelsTest {
    /**
     * Kept as a controller, not as the bare activity, so that back() can drive MainActivity
     * through its lifecycle after a child screen finishes.
     */
    private ActivityController<MainActivity> main;
    /**
     * The write tab's list and add button, looked up once here and reused by every test and
     * helper.
     */
    private RecyclerView tab;
    private View add;

    @Before
    public void startOnWriteTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((QMUITabSegment) main.get().findViewById(R.id.tabs)).selectTab(4);
        Screens.idle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments())
            if (f instanceof LogFrament) {
                tab = f.getView().findViewById(R.id.list1);
                add = f.getView().findViewById(R.id.add);
            }
        // With no novels, the list's first item view carries the placeholder text, so an empty
        // list still has one row on screen; assertRows counts adapter data rather than rows for
        // this reason.
        assertNotNull(Screens.find(Screens.itemView(tab, 0), "还没有写过小说"));
    }

    @Test
    public void twoNovelsWithCoversShowNewestFirstInWriteTabAndMyNovels() throws Exception {
        // Written oldest to newest, so the expected order puts the second title first.
        write("雪夜", "cover-a");
        write("春山", "cover-b");
        assertRows(tab, "春山", "雪夜");
        LogAdapter rows = (LogAdapter) tab.getAdapter();
        // getImg() holds a local file path, and its bytes must equal what the picked URI served,
        // here the cover string itself.
        assertEquals("cover-b", new String(Files.readAllBytes(new File(rows.getItem(0).getImg()).toPath())));
        assertEquals("cover-a", new String(Files.readAllBytes(new File(rows.getItem(1).getImg()).toPath())));

        assertRows(myNovels().get().list1, "春山", "雪夜");
    }

    @Test
    public void editFromMyNovelsChangesTitleAndKeepsDate() {
        write("雪夜", "cover-a");
        write("春山", "cover-b");
        ActivityController<MyLogActivity> mine = myNovels();
        RecyclerView list = mine.get().list1;
        // Row 1 is the older novel; its shown time and stored date are captured before the edit,
        // to prove that saving an edit keeps both.
        String shown = text(list, 1, R.id.time);
        long date = ((LogAdapter) list.getAdapter()).getItem(1).getDate().getTime();

        Screens.tapItem(list, 1);
        LogActivity log = Screens.next(mine.get(), LogActivity.class);
        assertEquals("雪夜", log.et_title.getText().toString());
        assertEquals("正文雪夜", log.et_content.getText().toString());
        log.et_title.setText("雪夜续");
        save(log);
        // Cycles My Novels through a stop and restart, as returning from the editor would, before
        // its list is read again.
        mine.pause().stop().restart().start().resume();
        // The edited novel stays second: editing neither moves it to the top nor adds a row.
        assertRows(list, "春山", "雪夜续");
        assertEquals(shown, text(list, 1, R.id.time));
        assertEquals(date, ((LogAdapter) list.getAdapter()).getItem(1).getDate().getTime());
    }

    @Test
    public void deleteAsksFirstAndLastOneLeavesEmptyView() {
        write("雪夜", "cover-a");
        write("春山", "cover-b");
        Screens.longPressItem(tab, 0);
        Screens.tap(Screens.inLatestDialog("取消"));
        assertRows(tab, "春山", "雪夜");
        Screens.longPressItem(tab, 0);
        assertNotNull(Screens.inLatestDialog("确定要删除改小说吗？"));
        Screens.tap(Screens.inLatestDialog("删除"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting the newest row leaves only the older novel.
        back();
        assertRows(tab, "雪夜");
        Screens.longPressItem(tab, 0);
        Screens.tap(Screens.inLatestDialog("删除"));
        back();
        // Deleting the last novel brings back the placeholder row.
        assertNotNull(Screens.find(Screens.itemView(tab, 0), "还没有写过小说"));
    }

    @Test
    public void saveChecksHiddenWordsThenTitleThenCover() {
        Screens.tap(add);
        LogActivity log = Screens.next(main.get(), LogActivity.class);
        // Checks run in a fixed order: a sensitive word in the body is reported in a dialog before
        // the still-empty title is examined, which is why no toast appears yet.
        log.et_content.setText("他沾上了赌博");
        save(log);
        assertNotNull(Screens.inLatestDialog("输入有误,敏感词汇"));
        assertNull(ShadowToast.getTextOfLatestToast());

        log.et_content.setText("正文");
        // A title made only of spaces counts as no title.
        log.et_title.setText("  ");
        save(log);
        assertEquals("小说未取名", ShadowToast.getTextOfLatestToast());

        log.et_title.setText("雪夜");
        Screens.tap(log.add);
        ShadowActivity.IntentForResult asked = shadowOf(log).getNextStartedActivityForResult();
        // Cancelling the image picker leaves no cover, so the third check fails and the editor
        // stays open.
        shadowOf(log).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        save(log);
        assertEquals("未选择小说封面", ShadowToast.getTextOfLatestToast());
        assertFalse(log.isFinishing());
        back();
        // None of the three failed saves stored anything, so the list has no data.
        assertRows(tab);
    }

    private void write(String title, String cover) {
        Screens.tap(add);
        LogActivity log = Screens.next(main.get(), LogActivity.class);
        log.et_title.setText(title);
        log.et_content.setText("正文" + title);
        Screens.tap(log.add);
        ShadowActivity.IntentForResult asked = shadowOf(log).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        assertEquals("image/*", asked.intent.getType());
        Uri uri = Uri.parse("content://pictures/" + cover);
        // Without this registration the content resolver would have nothing to return for the URI.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(cover.getBytes()));
        shadowOf(log).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.idle();
        save(log);
        assertTrue(log.isFinishing());
        back();
    }

    private static void save(LogActivity log) {
        Screens.tap(log.findViewById(R.id.topbar_right_btn));
    }

    /**
     * Child screens here are built by hand, so MainActivity is never paused and resumed on its
     * own; back() drives that cycle for it.
     */
    private void back() {
        main.pause().stop().restart().start().resume();
        Screens.idle();
    }

    /**
     * Opens My Novels from tab 0's qib2 button, checks that the started intent names
     * MyLogActivity, and then builds that screen from the intent, since Robolectric only records
     * it.
     */
    private ActivityController<MyLogActivity> myNovels() {
        ((QMUITabSegment) main.get().findViewById(R.id.tabs)).selectTab(0);
        Screens.idle();
        Screens.tap(main.get().findViewById(R.id.qib2));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MyLogActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MyLogActivity> c = Robolectric.buildActivity(MyLogActivity.class, intent).setup();
        Screens.idle();
        return c;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) Screens.itemView(list, row).findViewById(id)).getText().toString();
    }

    /**
     * The data size is compared first, so a call with no titles checks that there is no data even
     * while the placeholder occupies row 0; after that each title is checked in order.
     */
    private static void assertRows(RecyclerView list, String... titles) {
        assertEquals(titles.length, ((LogAdapter) list.getAdapter()).getData().size());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], text(list, i, R.id.title));
    }
}
