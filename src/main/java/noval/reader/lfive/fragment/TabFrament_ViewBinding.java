/*
 * Assigns TabFrament's five view fields from the inflated layout and clears them in unbind. Each
 * lookup uses findRequiredViewAsType, which fails if an id is missing or the view has the wrong
 * type. No click listeners are set here, because TabFrament attaches its own in init. A second
 * unbind throws, since the first one clears target.
 */
package noval.reader.lfive.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import noval.reader.lfive.R;

public class TabFrament_ViewBinding implements Unbinder {
  private TabFrament target;

  @UiThread
  public TabFrament_ViewBinding(TabFrament target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    target.etFind = Utils.findRequiredViewAsType(source, R.id.et_find, "field 'etFind'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.pager = null;
    target.flFeed = null;
    target.btnList = null;
    target.qib1 = null;
    target.etFind = null;
  }
}
