/*
 * Binds InputActivity's top bar and routes taps on the choose view to onClick through a debouncing
 * listener, which drops rapid repeat taps. The choose view is kept in chooseView so unbind can
 * remove that listener. The top bar's id comes from the imported R class and choose's id from
 * noval.reader.lfive.R.
 */
package noval.reader.lfive.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syazun.uguhue.ihwud.R;

public class InputActivity_ViewBinding implements Unbinder {
  private InputActivity target;

  private View chooseView;

  public InputActivity_ViewBinding(InputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputActivity_ViewBinding(final InputActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view = Utils.findRequiredView(source, noval.reader.lfive.R.id.choose, "method 'onClick'");
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    InputActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    chooseView.setOnClickListener(null);
    chooseView = null;
  }
}
