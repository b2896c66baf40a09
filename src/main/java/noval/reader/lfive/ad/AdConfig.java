/*
 * Process-wide static settings for ads: on/off flags, a vacation mode code, a Umeng key, and the
 * ad app id and per-slot code ids. Each getter returns the value last passed to its setter, or the
 * initial value if no setter has run. Any code that sets the ids must therefore do so before other
 * code reads them. isHuawei compares the build's channel string resource.
 */
package noval.reader.lfive.ad;

import noval.reader.lfive.App;
import noval.reader.lfive.R;

public class AdConfig {

    public static final String AD_LOG_TAG = "广告TAG";

    public static boolean adDisable = false;

    public static final int VACATION_WORKING = 0;

    public static final int VACATION_OFF_WORK = 1;

    public static final int VACATION_HOLIDAY = 2;

    public static final int VACATION_OFF_WORK_NOSPLASHAD = 3;

    public static final int VACATION_OFF_WORK_NOPOPAD = 4;

    public static final int VACATION_OFF_WORK_NOBANNERAD = 5;

    public static boolean isShowAd = true;//广告开关

    public static boolean isShowSplashAd = true;//开屏广告开关

    /**
     * Starts at VACATION_OFF_WORK (1). Because the field is public and non-final, it can be
     * replaced with any int, not only the six codes above.
     */
    public static int vacation = VACATION_OFF_WORK;

    public static String UmengId = "YOUR_UMENG_APP_KEY";

    /**
     * Only the app id and the code ids are private, so they change solely through the setters
     * below.
     */
    private static String AD_APP_ID = "1";

    private static String SplashCodeId = "";

    private static String VideoCodeId = "";

    private static String DialogCodeId = "";

    private static String BannerCodeId = "";

    private static String BannerCodeId_600x150 = "";

    private static String FeedCodeId = "";


    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        FeedCodeId = feedCodeId;
    }

    /**
     * Needs App.getContext() to return a live context. The result is true only when the channel
     * resource equals "huawei" exactly, including case.
     */
    public static boolean isHuawei() {
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }
}
