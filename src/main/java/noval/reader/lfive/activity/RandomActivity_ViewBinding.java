/*
 * Binds RandomActivity's four views with ButterKnife by looking each up by id under a root view,
 * and nulls them in unbind. The top bar id comes from the com.syazun.uguhue.ihwud R class, and the
 * other three from noval.reader.lfive.R.
 */
package noval.reader.lfive.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syazun.uguhue.ihwud.R;

public class RandomActivity_ViewBinding implements Unbinder {
  private RandomActivity target;

  public RandomActivity_ViewBinding(RandomActivity target) {
    // With no root given, the window decor view is searched, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RandomActivity_ViewBinding(RandomActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.list = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.list, "field 'list'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RandomActivity target = this.target;
    // unbind can run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.bannerView = null;
    target.list = null;
    target.tvDate = null;
  }
}
