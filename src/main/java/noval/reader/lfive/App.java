/*
 * Sets up the process once. It keeps the running Application in a static so any code can reach it,
 * opens the LitePal database, loads the ad settings and gives RxHttp its base address. It also
 * offers a database-folder helper and a clipboard helper.
 */
package noval.reader.lfive;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import org.litepal.LitePal;

import noval.reader.lfive.ad.TTAdManagerHolder;
import rxhttp.wrapper.param.RxHttp;

public class App extends Application {
    public static final String TAG = "noval";
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, because getContext returns null until this line has run.
        context = this;
        LitePal.initialize(this);
        TTAdManagerHolder.init(this);
        // Relative request paths such as api/feedback in FeedbackActivity are resolved against
        // this server_url.
        RxHttp.setBaseUrl(getString(R.string.server_url));
    }

    /**
     * The folder of the app's databases, where SQLdm keeps its copy of dictionary.db.
     */
    public String getDatabasePath() {
        return getDatabasePath("dictionary.db").getParent();
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }
}
