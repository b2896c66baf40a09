/*
 * Lets the user send a text note. The submit handler, wired by the view binding, trims the input
 * and rejects an empty one with a tip. It then posts the text as a form field named content and
 * parses the reply into Answer. A loading view shows while the request runs, and both the reply
 * and a failure hide it; only a code of 200 closes the screen.
 */
package noval.reader.lfive.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;

import rxhttp.wrapper.param.RxHttp;

/**
 * The user writes feedback and sends it to the app's server (api/feedback).
 */
public class FeedbackActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @OnClick(R.id.btn_submit)
    public void submit(View v) {
        String content = etFeedback.getText().toString().trim();
        if (content.isEmpty()) {
            showErrorTip(v, "请输入反馈内容");
            return;
        }
        showLoading("提交中...");
        // RxLife.toMain delivers the callbacks on the main thread and ends the subscription with
        // this activity, so a reply that arrives after the screen closes is not delivered.
        RxHttp.postForm("api/feedback")
                .add("content", content)
                .asClass(Answer.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<Answer>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Answer answer) {
                        hideLoading();
                        if (answer.code == 200) {
                            showToast("反馈成功，感谢您的建议");
                            finish();
                        } else {
                            // Any other code, including an Answer whose code field was never
                            // filled and so stays 0, counts as a failure.
                            showErrorTip(etFeedback, "反馈失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        hideLoading();
                        showErrorTip(etFeedback, "反馈失败，请检查网络");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The server's answer: code 200 when the feedback was taken. */
    static class Answer {
        int code;
    }
}
