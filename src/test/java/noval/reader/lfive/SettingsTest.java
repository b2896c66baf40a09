/*
 * Robolectric tests of the settings tab and SettingActivity: the switch whose icon is
 * qib_user_notice, the two policy pages, and feedback. Helpers drive the real screens through
 * Screens. myTab opens MainActivity on tab 5, page opens a policy entry and waits for its WebView,
 * and send fills and submits the feedback form. Two tests run a local server on the port named in
 * server_url. One is AppServer and the other is a raw HttpServer answering code 404. Both check
 * that pages fall back to bundled assets, and that feedback fails, when the server is down or
 * answers otherwise.
 */
package noval.reader.lfive;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import noval.reader.lfive.activity.FeedbackActivity;
import noval.reader.lfive.activity.PrivacyActivity;
import noval.reader.lfive.activity.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 5 is the last tab, which MainActivityTest pairs with SettingFragment.
        main.tabs.selectTab(5);
        Screens.idle();
        return main;
    }

    private static int icon(Activity a) {
        ImageView v = a.findViewById(R.id.qib_user_notice);
        assertTrue(v.isShown());
        // Compares the resource id the drawable was created from, which tells the open and close
        // icons apart.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static void flip(Activity a, int icon, String toast) {
        Screens.tap(a.findViewById(R.id.qib_user_notice));
        assertEquals(icon, icon(a));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 25 ms each, about five seconds in all. The main looper is
        // drained every round so callbacks posted from network threads can run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            Screens.idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Opens a policy entry of the tab and returns the url its page loads. */
    private static String page(MainActivity main, int entry, String title) throws InterruptedException {
        Screens.tap(main.findViewById(entry));
        PrivacyActivity p = Screens.next(main, PrivacyActivity.class);
        assertEquals(title, ((QMUITopBarLayout) p.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        WebView web = p.findViewById(R.id.webView);
        // Done once a URL has loaded and the latest dialog is no longer showing. The dialog is
        // dereferenced, so one must have been shown by then.
        await(() -> shadowOf(web).getLastLoadedUrl() != null && !ShadowDialog.getLatestDialog().isShowing());
        String url = shadowOf(web).getLastLoadedUrl();
        // Robolectric's WebView does not run pages, so onPageFinished is called by hand to trigger
        // the app name injection.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals("textModify('" + p.getString(R.string.app_name) + "')", shadowOf(web).getLastEvaluatedJavascript());
        return url;
    }

    private static FeedbackActivity send(MainActivity main, String text) {
        Screens.tap(main.findViewById(R.id.feedback));
        FeedbackActivity f = Screens.next(main, FeedbackActivity.class);
        ((EditText) f.findViewById(R.id.et_feedback)).setText(text);
        Screens.tap(f.findViewById(R.id.btn_submit));
        return f;
    }

    @Test
    public void switchFlipsIconToastAndStoredStateInTabAndActivity() {
        // open and close are the two icon resources, and the stored state starts as open.
        int open = R.mipmap.icon_set_notice_open, close = R.mipmap.icon_set_notice_close;
        MainActivity main = myTab();
        assertEquals(open, icon(main));
        flip(main, close, "个性化推荐已关闭");
        flip(main, open, "个性化推荐已开启");
        // A fresh SettingActivity shows open because the tab flipped the state twice and it is
        // read from storage.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(open, icon(setting));
        flip(setting, close, "个性化推荐已关闭");

        // Both screens are rebuilt from scratch to show that the closed state outlives the
        // instances that changed it.
        assertEquals(close, icon(myTab()));
        assertEquals(close, icon(Robolectric.buildActivity(SettingActivity.class).setup().get()));
    }

    @Test
    public void pagesAndFeedbackGoToServerAndPagesFallBackWhenItIsDown() throws Exception {
        MainActivity main = myTab();
        String server = main.getString(R.string.server_url);
        AppServer app = new AppServer();
        // AppServer listens on the port that server_url names, so the app reaches it with no
        // configuration change.
        app.start(Uri.parse(server).getPort());
        try {
            // With the server up, each page URL is the server address plus m/ and the page path
            // the server returned.
            assertEquals(server + "m/privacy_policy.html", page(main, R.id.layoutPrivacy, "隐私政策"));
            assertEquals(server + "m/user_agreement.html", page(main, R.id.policy, "用户协议"));

            // Input of two spaces counts as empty. The tip appears and the form stays open.
            FeedbackActivity blank = send(main, "  ");
            assertNotNull(Screens.inLatestDialog("请输入反馈内容"));
            assertFalse(blank.isFinishing());
            FeedbackActivity f = send(main, "希望增加夜间模式");
            await(f::isFinishing);
            assertEquals("反馈成功，感谢您的建议", ShadowToast.getTextOfLatestToast());
            // The server recorded exactly one entry, so the blank attempt never reached it.
            assertEquals(Collections.singletonList("希望增加夜间模式"), app.getFeedback());
        } finally {
            app.stop();
        }
        // Once the server is stopped, the pages load their bundled copies from assets instead.
        assertEquals("file:///android_asset/privacy_policy.html", page(main, R.id.layoutPrivacy, "隐私政策"));
        assertEquals("file:///android_asset/user_agreement.html", page(main, R.id.policy, "用户协议"));
        for (String name : new String[]{"privacy_policy.html", "user_agreement.html"}) {
            String html = new String(main.getAssets().open(name).readAllBytes(), "UTF-8");
            // Each bundled page must define setCompany and textModify, since the app calls
            // textModify in the page after it loads.
            assertTrue(html.contains("function setCompany(name)") && html.contains("function textModify(appName)"));
        }
        FeedbackActivity f = send(main, "再试一次");
        // With no server, the failure tip differs from the one given for a reachable server
        // answering a code other than 200.
        await(() -> Screens.inLatestDialog("反馈失败，请检查网络") != null);
        assertFalse(f.isFinishing());
    }

    @Test
    public void answerOtherThan200FallsBackToBundledPageAndFailsFeedback() throws Exception {
        MainActivity main = myTab();
        HttpServer server = HttpServer.create(new InetSocketAddress(Uri.parse(main.getString(R.string.server_url)).getPort()), 0);
        server.createContext("/", ex -> {
            // The HTTP status is 200 but the JSON code is 404, so the fallback must be decided by
            // the body's code, not by the status.
            byte[] b = "{\"code\":404,\"obj\":null}".getBytes("UTF-8");
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        });
        server.start();
        try {
            assertEquals("file:///android_asset/privacy_policy.html", page(main, R.id.layoutPrivacy, "隐私政策"));
            FeedbackActivity f = send(main, "意见");
            // A reachable server with a code other than 200 gives a different failure tip from the
            // one for a network failure.
            await(() -> Screens.inLatestDialog("反馈失败，请稍后再试") != null);
            assertFalse(f.isFinishing());
        } finally {
            // stop(0) closes the server at once and frees the port for the next test.
            server.stop(0);
        }
    }
}
