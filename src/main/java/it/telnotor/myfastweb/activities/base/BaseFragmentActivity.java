package it.telnotor.myfastweb.activities.base;

import android.os.Bundle;

import it.telnotor.myfastweb.R;

/**
 * A screen without the toolbar shell whose whole content is one fragment, which the subclass
 * puts in content_frame in setupFragment.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    protected abstract void setupFragment(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        setupFragment(savedInstanceState);
    }
}
