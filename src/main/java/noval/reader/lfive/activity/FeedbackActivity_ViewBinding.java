/*
 * Finds the top bar and the text field by id and keeps the submit button in submitView so unbind
 * can later detach its listener. A DebouncingOnClickListener forwards each click to
 * FeedbackActivity.submit with the tapped view and drops taps repeated in quick succession.
 */
package noval.reader.lfive.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;

/**
 * Fills FeedbackActivity's fields and sends the submit button's clicks to submit.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View submitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etFeedback = null;

    // The listener holds target, so it is removed before the reference is dropped; otherwise the
    // button would keep the activity reachable and could still call submit after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
