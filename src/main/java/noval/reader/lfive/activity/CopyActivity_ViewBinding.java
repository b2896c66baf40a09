/*
 * Fills CopyActivity's top bar and list from the window's views and clears both on unbind. The top
 * bar's id comes from the imported R class, while the list's id is named through
 * noval.reader.lfive.R, so the two ids are looked up in different resource classes.
 */
package noval.reader.lfive.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syazun.uguhue.ihwud.R;

public class CopyActivity_ViewBinding implements Unbinder {
  private CopyActivity target;

  public CopyActivity_ViewBinding(CopyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CopyActivity_ViewBinding(CopyActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CopyActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.list = null;
  }
}
