/*
 * Checks two MainActivity tabs that show bundled content. The first has article lists whose detail
 * screens must show the matching asset text, plus tappable lines that go to the clipboard. The
 * second has a grid of cover images that open a full-screen preview. Each test builds a fresh
 * MainActivity after resetting Glide, picks a tab with tab(), and follows the activities it starts
 * through Screens.next. Image loading happens off the test thread, so the preview and download
 * checks poll with until() instead of asserting at once.
 */
package noval.reader.lfive.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cc.shinichi.library.ImagePreviewActivity;
import noval.reader.lfive.MainActivity;
import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.activity.MoreActivity;
import noval.reader.lfive.entity.ArticleModel;
import noval.reader.lfive.util.ThisUtils;

import static noval.reader.lfive.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 催更 tab (articles, 更多, urging lines) and 封面 tab (cover preview, close, download). */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    private MainActivity main;

    @Before
    public void start() {
        // Glide keeps one process-wide instance; tearing it down before and after each test keeps
        // one test's loads and caches from reaching the next.
        Glide.tearDown();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopGlide() {
        Glide.tearDown();
    }

    @Test
    public void articlesOpenFromTheTabAndFromMoreWithTheirText() throws Exception {
        PromptFrament p = tab(3, PromptFrament.class);
        // The tab shows the first five articles. read() indexes the same ArticleModel data that
        // the More screen lists in full in 13 rows.
        assertEquals(5, p.list1.getAdapter().getItemCount());
        read(main, p.list1, 0);
        read(main, p.list1, 4);
        tap(p.qibMore);
        MoreActivity more = next(main, MoreActivity.class);
        assertEquals("催更文章", ((QMUITopBarLayout) more.findViewById(R.id.topbar)).getTitleView().getText().toString());
        RecyclerView all = more.findViewById(R.id.list);
        assertEquals(13, all.getAdapter().getItemCount());
        read(more, all, 12);
        read(more, all, 7);
    }

    @Test
    public void tappedUrgingLinesAreCopiedAndNothingElseHappens() {
        PromptFrament p = tab(3, PromptFrament.class);
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        copy(p, 0, clip);
        tap(p.qibMore);
        // Tapping More also takes its intent off the queue, so the next copy's check that nothing
        // was started begins from an empty queue.
        assertEquals(MoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        copy(p, 3, clip);
    }

    @Test
    public void coversOpenLargeCloseAndDownload() throws Exception {
        ManyFrament m = tab(2, ManyFrament.class);
        assertEquals(6, m.btnList.getAdapter().getItemCount());
        ImagePreviewActivity shown = preview(m, 0, 0, "玄幻小说");
        tap(find(shown.getWindow().getDecorView(), "关闭"));
        assertTrue(shown.isFinishing());
        shown = preview(m, 2, 1, "网游小说");
        tap(find(shown.getWindow().getDecorView(), "下载"));
        // The download lands in the app's external Pictures directory, under the asset's own file
        // name.
        File saved = new File(shown.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "g3_2.png");
        until(saved::exists);
        assertArrayEquals(main.getAssets().open("many/g3_2.png").readAllBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals("图片已保存到 " + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the one visible fragment after selecting tab i; the cast fails if that fragment is
     * not of the expected type.
     */
    private <T extends Fragment> T tab(int i, Class<T> type) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(i);
        idle();
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().get());
    }

    private static void read(Activity from, RecyclerView list, int i) throws Exception {
        String title = ArticleModel.getData().get(i).title;
        assertNotNull(find(itemView(list, i), title));
        tapItem(list, i);
        ArticleDetailActivity d = next(from, ArticleDetailActivity.class);
        assertEquals(title, ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        // Article i is stored as asset a1/t(i+1).txt, so index 12 reads a1/t13.txt; the screen
        // shows that text trimmed.
        String text = new String(d.getAssets().open("a1/t" + (i + 1) + ".txt").readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(text.trim(), ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
    }

    private void copy(PromptFrament p, int i, ClipboardManager clip) {
        String line = ThisUtils.getCuiGeng().get(i);
        assertEquals(line, ((TextView) itemView(p.list2, i)).getText().toString());
        tapItem(p.list2, i);
        assertEquals(line, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // A copy tap must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private ImagePreviewActivity preview(ManyFrament m, int genre, int img, String title) throws Exception {
        View row = itemView(m.btnList, genre);
        assertNotNull(find(row, title));
        tap(itemView(row.findViewById(R.id.imgList), img));
        ImagePreviewActivity shown = next(main, ImagePreviewActivity.class);
        // Preview paths count from 1: genre 2 with image 1 gives many/g3_2.png.
        assertEquals("file:///android_asset/many/g" + (genre + 1) + "_" + (img + 1) + ".png", shown.getIntent().getStringExtra("image"));
        // The full-size ImageView is the first child of the first child of the content view.
        ImageView big = (ImageView) ((ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Waits until the image load has set a drawable.
        until(() -> big.getDrawable() != null);
        return shown;
    }

    /**
     * Polls for up to 200 rounds of 50 ms, about 10 seconds, calling idle() after each sleep so
     * that callbacks posted by background work can land. The final assert fails the test if done
     * never became true.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
