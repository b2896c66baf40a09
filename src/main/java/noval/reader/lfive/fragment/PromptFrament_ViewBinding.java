/*
 * Binds the feed container, more button and both lists of PromptFrament by id into its fields;
 * Butter Knife's findRequiredViewAsType throws when a view is missing or of the wrong type. unbind
 * nulls the four fields and the fragment reference, and calling it again throws
 * IllegalStateException since the reference is already cleared.
 */
package noval.reader.lfive.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import noval.reader.lfive.R;

public class PromptFrament_ViewBinding implements Unbinder {
  private PromptFrament target;

  public PromptFrament_ViewBinding(PromptFrament target, View source) {
    this.target = target;

    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibMore = Utils.findRequiredViewAsType(source, R.id.qib_more, "field 'qibMore'", QMUIAlphaTextView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PromptFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFeed = null;
    target.qibMore = null;
    target.list1 = null;
    target.list2 = null;
  }
}
