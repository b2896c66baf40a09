package noval.reader.lfive.ad;

import android.widget.FrameLayout;

import adsdk.AdSdk;
import noval.reader.lfive.base.BaseActivity;

/**
 * A screen with ads. A tap's action waits for the video ad: showVideoAd, then adCloseCallBack
 * once the ad closes.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showVideoAd() {
        if (AdConfig.isShowAd && !AdConfig.adDisable) {
            AdSdk.showVideo(this, AdConfig.getVideoCodeId(), this::adCloseCallBack);
        } else {
            adCloseCallBack();
        }
    }

    protected void adCloseCallBack() {
    }

    protected void showSecondPageAd_TwoBanner(FrameLayout bannerView, FrameLayout bannerView2) {
        if (AdConfig.isShowAd && !AdConfig.adDisable) {
            AdSdk.fillSlot(bannerView, AdConfig.getBannerCodeId());
            AdSdk.fillSlot(bannerView2, AdConfig.getBannerCodeId_600x150());
        }
    }
}
