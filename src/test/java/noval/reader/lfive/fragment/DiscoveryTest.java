/*
 * Exercises MainActivity's discovery tab. Its type chips switch a pager of TypeFragment pages,
 * each with a book list, sub-tabs and a cover flow; its tags, search box and daily picks open
 * further screens. Every tapped book must open a detail screen with that book's title and content,
 * which assertDetails checks through the activity that started it. The page(), books() and
 * centre() helpers read the pages, the adapter data and the flow's front item. openDictionaries()
 * then checks that no dictionary.db handle was left open.
 */
package noval.reader.lfive.fragment;

import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import noval.reader.lfive.MainActivity;
import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.activity.RandomActivity;
import noval.reader.lfive.activity.SearchActivity;
import noval.reader.lfive.adapter.ChoiceAdapter2;
import noval.reader.lfive.entity.DataModel;

import static noval.reader.lfive.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    /**
     * Kept so that the activity can be recreated; main and tab must be read again afterwards.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private TabFrament tab;

    @Before
    public void openDiscovery() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        showDiscovery();
    }

    private void showDiscovery() {
        main = controller.get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(1);
        idle();
        // The TabFrament belongs to the current activity, so this lookup is repeated after a
        // recreate.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TabFrament) tab = (TabFrament) f;
    }

    @Test
    public void eachChipShowsItsBooksSubTabsAndCoverFlow() {
        String[] types = {"修仙", "系统", "耽美", "ip"};
        String[][] subTabs = {{"系统", "末世", "都市"}, {"军事", "仙侠", "同人"}, {"后宫", "丧尸", "异能"}, {"搞笑", "灵异", "热血"}};
        // Walking the chips from last to first makes every tap move the pager off the page that
        // the previous tap showed.
        for (int i = 3; i >= 0; i--) {
            tapItem(tab.btnList, i);
            assertEquals(i, tab.pager.getCurrentItem());
            TypeFragment page = page(i);
            assertTrue(page.getView().isShown());
            List<DataModel> books = books(page.list1);
            // Each type page lists eight books, all of its own type.
            assertEquals(8, books.size());
            for (DataModel b : books) assertEquals(types[i], b.getType());
            assertEquals(books.get(0).getTitle(), title(itemView(page.list1, 0)));
            for (int s = 0; s < 3; s++) assertEquals(subTabs[i][s], title(itemView(page.tabList, s)));
            // The flow starts on the page's first sub-tab.
            assertFlowShows(page.rcf, subTabs[i][0]);
        }
        TypeFragment page = page(0);
        // Picking the third sub-tab switches the flow to that sub-tab's books and marks its title
        // as selected.
        tapItem(page.tabList, 2);
        assertFlowShows(page.rcf, "都市");
        assertTrue(itemView(page.tabList, 2).findViewById(R.id.title).isSelected());
        // An adapter with no data and only an empty view has no checked item, so
        // getBaseCheckData() gives null.
        ChoiceAdapter2 none = new ChoiceAdapter2(new ArrayList<>());
        none.setEmptyView(new View(main));
        assertNull(none.getBaseCheckData());
    }

    @Test
    public void listedAndCoverFlowBooksOpenTheirDetails() {
        TypeFragment page = page(0);
        DataModel listed = books(page.list1).get(3);
        tapItem(page.list1, 3);
        assertDetails(listed);
        // The flow's centre item opens the first book in the flow's data.
        tap(centre(page.rcf));
        assertDetails(books(page.rcf).get(0));
        // Each tap opened exactly one screen, so nothing is left queued.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void afterRecreateOneScreenShowsTheMarkedTabAndBooksStillOpenDetails() {
        controller.recreate();
        idle();
        main = controller.get();
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.isVisible()) shown++;
        // After recreate only one fragment is visible, the first tab is selected again and the
        // first fragment is the shelf, so no second set of fragments was stacked on the restored
        // ones.
        assertEquals(1, shown);
        assertEquals(0, ((QMUITabSegment) main.findViewById(R.id.tabs)).getSelectedIndex());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ReadFrament);
        showDiscovery();
        TypeFragment page = page(0);
        DataModel listed = books(page.list1).get(2);
        tapItem(page.list1, 2);
        assertDetails(listed);
    }

    @Test
    public void tagsOpenTheirBooksThenCoverFlowStillOpensDetails() throws Exception {
        TypeFragment page = page(0);
        // Only some tags carry a left icon: position 1 has one, position 2 has none.
        assertNotNull(((TextView) itemView(page.btnList, 1)).getCompoundDrawables()[0]);
        assertNull(((TextView) itemView(page.btnList, 2)).getCompoundDrawables()[0]);
        String[] tags = {"东方玄幻", "科幻"};
        // Tag positions 0 and 9; each must find 34 books whose description equals the tag, with
        // the tag as the search screen's title.
        int[] at = {0, 9};
        for (int t = 0; t < 2; t++) {
            assertEquals(tags[t], ((TextView) itemView(page.btnList, at[t])).getText().toString());
            tapItem(page.btnList, at[t]);
            SearchActivity search = next(main, SearchActivity.class);
            RecyclerView grid = search.findViewById(R.id.list);
            List<DataModel> found = books(grid);
            assertEquals(34, found.size());
            for (DataModel b : found) assertEquals(tags[t], b.getDes());
            assertEquals(tags[t], topTitle(search));
            tapItem(grid, 5);
            // The details are opened from the search screen, so that screen is the one asked for
            // the next activity.
            assertDetails(search, found.get(5));
        }
        tap(centre(page.rcf));
        assertDetails(books(page.rcf).get(0));
        // Neither the tag searches nor the flow may leave a copy of dictionary.db open.
        assertEquals(0, openDictionaries());
    }

    @Test
    public void searchShowsMatchesEmptyViewOrTip() throws Exception {
        SearchActivity search = search("剑仙");
        RecyclerView grid = search.findViewById(R.id.list);
        List<DataModel> found = books(grid);
        assertFalse(found.isEmpty());
        // A name search matches titles by substring, and the screen's title is fixed rather than
        // the query.
        for (DataModel b : found) assertTrue(b.getTitle().contains("剑仙"));
        assertEquals("搜索结果", topTitle(search));
        assertEquals(found.get(0).getTitle(), title(itemView(grid, 0)));

        search = search("没有这本书");
        grid = search.findViewById(R.id.list);
        assertTrue(books(grid).isEmpty());
        // No match gives empty data plus an empty view that carries the not-found text.
        assertNotNull(find(grid, "没有找到相关小说"));

        // A name made only of spaces starts no search and shows a dialog asking for a name.
        tab.etFind.setText("  ");
        enter();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(inLatestDialog("请输入小说名字"));
        assertEquals(0, openDictionaries());
    }

    @Test
    public void todaysPicksShowTodayAnd24BooksFromAnyOffset() throws Exception {
        tap(tab.qib1);
        // peek leaves the intent queued for next(); the offset it carries must lie within 0..314.
        int pos = shadowOf(main).peekNextStartedActivity().getIntExtra("pos", -1);
        assertTrue(pos >= 0 && pos <= 314);
        RandomActivity random = next(main, RandomActivity.class);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TextView) random.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView grid = random.findViewById(R.id.list);
        List<DataModel> picks = books(grid);
        assertEquals(24, picks.size());
        tapItem(grid, 23);
        assertDetails(random, picks.get(23));
        // 314, the top of that range, must still give a full 24 books.
        RandomActivity.start(main, 314);
        assertEquals(24, books(next(main, RandomActivity.class).findViewById(R.id.list)).size());
        assertEquals(0, openDictionaries());
    }

    /** Copies of dictionary.db that a query left open. */
    @SuppressWarnings("unchecked")
    private static int openDictionaries() throws Exception {
        // getActiveDatabases is a hidden static method of SQLiteDatabase, so it is reached by
        // reflection and invoked with a null receiver.
        Method active = SQLiteDatabase.class.getDeclaredMethod("getActiveDatabases");
        active.setAccessible(true);
        int open = 0;
        for (SQLiteDatabase db : (List<SQLiteDatabase>) active.invoke(null))
            if (db.isOpen() && db.getPath().endsWith("dictionary.db")) open++;
        return open;
    }

    private SearchActivity search(String name) {
        tab.etFind.setText(name);
        enter();
        SearchActivity search = next(main, SearchActivity.class);
        idle();
        return search;
    }

    private void enter() {
        // Both halves of the key press are sent, so a listener that acts on either one sees the
        // Enter.
        tab.etFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        tab.etFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /**
     * Pages are matched by their type argument rather than by position; a missing page fails the
     * test.
     */
    private TypeFragment page(int type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments())
            if (f.getArguments().getInt("type") == type) return (TypeFragment) f;
        throw new AssertionError("no page " + type);
    }

    @SuppressWarnings("unchecked")
    private static List<DataModel> books(RecyclerView list) {
        return ((BaseQuickAdapter<DataModel, ?>) list.getAdapter()).getData();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    /** The flow's items laid out, all of the sub-tab, the centre one drawn last (on top). */
    private static void assertFlowShows(RecyclerView flow, String type) {
        List<DataModel> books = books(flow);
        assertEquals(8, books.size());
        for (DataModel b : books) assertEquals(type, b.getType());
        View centre = centre(flow);
        // More than two children means that neighbours are laid out beside the centre item.
        assertTrue(flow.getChildCount() > 2);
        assertEquals(books.get(0).getTitle(), title(centre));
        // The centre item's midpoint must equal the flow's midpoint: a flow 480 pixels wide needs
        // a child centred at 240.
        assertEquals(flow.getWidth() / 2, (centre.getLeft() + centre.getRight()) / 2);
        assertTrue(centre.isShown() && centre.getWidth() > 0);
    }

    private static String topTitle(android.app.Activity screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    /**
     * Measures and lays out the flow at its current size so that its children are placed now, then
     * returns the last child.
     */
    private static View centre(RecyclerView flow) {
        flow.measure(View.MeasureSpec.makeMeasureSpec(flow.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(flow.getHeight(), View.MeasureSpec.EXACTLY));
        flow.layout(flow.getLeft(), flow.getTop(), flow.getRight(), flow.getBottom());
        return flow.getChildAt(flow.getChildCount() - 1);
    }

    private void assertDetails(DataModel book) {
        assertDetails(main, book);
    }

    /**
     * The detail screen must show the book's title and content under a fixed top-bar title.
     */
    private static void assertDetails(android.app.Activity from, DataModel book) {
        ArticleDetailActivity detail = next(from, ArticleDetailActivity.class);
        assertEquals(book.getTitle(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(book.getContent(), ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("书籍详情", topTitle(detail));
    }
}
