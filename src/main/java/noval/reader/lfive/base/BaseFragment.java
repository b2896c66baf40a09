/*
 * Tab fragments share one lifecycle. onCreateView inflates and binds the views, onViewCreated then
 * calls the subclass's init, and onDestroyView releases the binding. mContext is taken from the
 * host activity in onCreateView and later reused for failure tips.
 */
package noval.reader.lfive.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Parent of every tab: inflates the layout that getLayoutId names, binds its views with
 * ButterKnife, then hands over to init once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after binding, so subclasses can use their bound views there.
        init();
    }

    public void showErrorTip(View view, String text) {
        BaseActivity.showTip(mContext, view, text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder kept in onCreateView clears the bound fields once the view is gone. A new
        // view is bound again on the next onCreateView.
        unbinder.unbind();
    }
}
