package adsdk;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: it shows no ads. A video ad closes
 * at once, and an ad slot stays empty.
 */
public final class AdSdk {
    private AdSdk() {
    }

    /** Plays the rewarded video of the placement; with no ads it closes at once. */
    public static void showVideo(Activity activity, String codeId, Runnable onClose) {
        onClose.run();
    }

    /** Fills a banner or feed slot with the placement's ad; with no ads the slot stays empty. */
    public static void fillSlot(FrameLayout slot, String codeId) {
        slot.removeAllViews();
    }
}
