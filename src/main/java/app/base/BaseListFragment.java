/*
 * Template fragment whose onCreateView inflates the subclass's layout without attaching it, stores
 * it in rootView, then calls setupViews.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId() into rootView, then lets the subclass set up its views.
 */
public abstract class BaseListFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutId();

    public abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // rootView is assigned first so that setupViews can look up views inside it; called
        // earlier, it would see null.
        setupViews();
        return rootView;
    }
}
