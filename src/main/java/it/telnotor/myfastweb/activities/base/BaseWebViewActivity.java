package it.telnotor.myfastweb.activities.base;

import android.os.Bundle;

import it.telnotor.myfastweb.R;

/**
 * A toolbar screen holding one web view fragment, which the subclass creates from the intent
 * extras in istantiateFragment.
 */
public abstract class BaseWebViewActivity extends BaseToolbarActivity {

    protected abstract void istantiateFragment(Bundle arguments);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view);
        setupToolbar();
        setupToolbarIcon();
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            istantiateFragment(getIntent().getExtras());
        }
    }
}
