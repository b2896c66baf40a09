package noval.reader.lfive.ad;

import android.widget.FrameLayout;

import adsdk.AdSdk;
import noval.reader.lfive.base.BaseFragment;

/**
 * A tab with ads. A tap's action waits for the video ad: showVideoAd, then fragmentAdClose once
 * the ad closes.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showVideoAd() {
        if (AdConfig.isShowAd && !AdConfig.adDisable) {
            AdSdk.showVideo(requireActivity(), AdConfig.getVideoCodeId(), this::fragmentAdClose);
        } else {
            fragmentAdClose();
        }
    }

    protected void fragmentAdClose() {
    }

    protected void showFeedAd(FrameLayout feedView) {
        if (AdConfig.isShowAd && !AdConfig.adDisable) {
            AdSdk.fillSlot(feedView, AdConfig.getFeedCodeId());
        }
    }
}
