/*
 * Template activity whose onCreate fixes the setup order; subclasses fill in only the four steps.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' common start: the layout is set, then the views, the data and the listeners are
 * set up, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById finds nothing until it is
        // in place; initData can then rely on views already bound.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        initData();
        setupListeners();
    }

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void setupListeners();
}
