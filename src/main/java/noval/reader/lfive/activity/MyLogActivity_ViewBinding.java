/*
 * Binds MyLogActivity's list and top bar with ButterKnife by looking each up by id under a root
 * view, and nulls both in unbind.
 */
package noval.reader.lfive.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;

public class MyLogActivity_ViewBinding implements Unbinder {
  private MyLogActivity target;

  public MyLogActivity_ViewBinding(MyLogActivity target) {
    // With no root given, the window decor view is searched, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public MyLogActivity_ViewBinding(MyLogActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, com.syazun.uguhue.ihwud.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    MyLogActivity target = this.target;
    // unbind can run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.topBar = null;
  }
}
