/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the integer "type"
 * extra. init configures the WebView, then asks the server for a page address with RxHttp. A 200
 * code loads the server page; any other code or a network error loads a bundled asset page
 * instead. After each page finishes, two JavaScript functions receive the company and app names.
 * The loading indicator shown before the request is hidden on error or on completion.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import noval.reader.lfive.R;
import noval.reader.lfive.base.BaseActivity;
import noval.reader.lfive.entity.ChannelIdConfig;
import noval.reader.lfive.entity.PolicyInfoModel;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {
    /**
     * Values for the "type" extra; any value other than ShowPolicy shows the user agreement.
     */
    public static final int ShowPolicy=0;//隐私政策
    public static final int ShowUserAgreement=1;//用户协议

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }

    public static void showRule(Context context,int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // A missing extra defaults to the privacy policy.
        int  type= getIntent().getIntExtra("type",ShowPolicy);

        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view,url);
                // Runs after every finished load, including the asset fallbacks; the names are
                // placed inside single quotes in the script, and the returned values are ignored.
                webView.evaluateJavascript("setCompany('"+getString(R.string.companyname)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('"+getString(R.string.app_name)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        if (type==ShowPolicy){
            topBar.setTitle("隐私政策");
            getPolicyInfo();
        }else{
            topBar.setTitle("用户协议");
            getUserRule();
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

    }

    private void getUserRule() {
        showLoading("加载中...");
        // Both requests post to the same endpoint; they differ only in the umengid form value and
        // the fallback asset.
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "com.syazun.uguhue.ihwud.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: "+policyInfoModel);
                        // A 200 code loads server_url plus "m/" plus the returned pageUrl; any
                        // other code falls back to the bundled user agreement page.
                        if (policyInfoModel.getCode() == 200){
                            webView.loadUrl(getString(R.string.server_url)+"m/"+policyInfoModel.getObj().getPageUrl());
                        }else{
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        System.out.println("onError: "+e.getMessage());
                        // RxJava calls onError instead of onComplete, so the loader has to be
                        // hidden here as well.
                        hideLoading();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // Hides the loader after onNext has already started the page load.
                        hideLoading();
                    }
                });
    }

    private void getPolicyInfo() {
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "com.syazun.uguhue.ihwud")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: "+policyInfoModel);
                        // Same address rule as the agreement request, with the bundled privacy
                        // policy as the fallback.
                        if (policyInfoModel.getCode() == 200){
                            webView.loadUrl(getString(R.string.server_url)+"m/"+policyInfoModel.getObj().getPageUrl());
                        }else{
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        System.out.println("onError: "+e.getMessage());
                        hideLoading();
                        // No onComplete follows an error, so the loader is hidden here before
                        // loading the fallback.
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }
}
