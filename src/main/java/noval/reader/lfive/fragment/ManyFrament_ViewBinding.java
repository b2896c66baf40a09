/*
 * Binds the list, feed container and top bar of ManyFrament by id into its fields, throwing if a
 * view is missing or of another type. unbind nulls those fields and drops the fragment reference,
 * and a second unbind throws IllegalStateException because the reference is already null.
 */
package noval.reader.lfive.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;

public class ManyFrament_ViewBinding implements Unbinder {
  private ManyFrament target;

  public ManyFrament_ViewBinding(ManyFrament target, View source) {
    this.target = target;

    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    ManyFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnList = null;
    target.flFeed = null;
    target.topBar = null;
  }
}
