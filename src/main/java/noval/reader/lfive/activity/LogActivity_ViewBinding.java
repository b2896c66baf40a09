/*
 * Binds LogActivity's annotated view fields with ButterKnife: the constructor looks up each view
 * by id under a root view and casts it, and unbind clears them again. The top bar id comes from
 * the com.syazun.uguhue.ihwud R class, the rest from noval.reader.lfive.R.
 */
package noval.reader.lfive.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syazun.uguhue.ihwud.R;

public class LogActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  public LogActivity_ViewBinding(LogActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogActivity_ViewBinding(LogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // that drops one of these ids fails at bind time.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.content, "field 'et_content'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.time, "field 'time'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.add, "field 'add'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LogActivity target = this.target;
    // A second unbind throws; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.et_title = null;
    target.et_content = null;
    target.time = null;
    target.add = null;
    target.bannerView = null;
  }
}
