/*
 * Fills TurnBookActivity's top bar and text view from the window and clears both on unbind. The
 * top bar is looked up with the id from the imported R class and the text view with
 * noval.reader.lfive.R's tv_content, so each id comes from its own resource class.
 */
package noval.reader.lfive.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syazun.uguhue.ihwud.R;

public class TurnBookActivity_ViewBinding implements Unbinder {
  private TurnBookActivity target;

  public TurnBookActivity_ViewBinding(TurnBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TurnBookActivity_ViewBinding(TurnBookActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, noval.reader.lfive.R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TurnBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvContent = null;
  }
}
