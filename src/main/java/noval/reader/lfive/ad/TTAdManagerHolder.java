package noval.reader.lfive.ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the ad settings that outlive the process: whether ads may be personalised.
 */
public class TTAdManagerHolder {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("ad_setting", Context.MODE_PRIVATE);
    }

    public static boolean getNoticeState() {
        return preferences.getBoolean("notice", true);
    }

    public static void updateNotice(boolean open) {
        preferences.edit().putBoolean("notice", open).apply();
    }
}
