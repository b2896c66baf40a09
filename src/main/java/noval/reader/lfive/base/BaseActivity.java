package noval.reader.lfive.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Parent of every screen: sets the layout that getContentViewId names, binds its views with
 * ButterKnife, then hands over to init.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    protected Context mContext;
    private QMUITipDialog loading;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mContext = this;
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        // QMUI's widgets, such as the top bar's back arrow, take their colours from its skin.
        QMUISkinManager.defaultInstance(this).register(this);
        init();
    }

    public void showLoading(String text) {
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A failure tip that the given view takes down again after a moment.
     */
    public void showErrorTip(View view, String text) {
        showTip(this, view, text);
    }

    static void showTip(Context context, View view, String text) {
        QMUITipDialog tip = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(text)
                .create();
        tip.show();
        view.postDelayed(tip::dismiss, 1500);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        QMUISkinManager.defaultInstance(this).unRegister(this);
        super.onDestroy();
    }
}
