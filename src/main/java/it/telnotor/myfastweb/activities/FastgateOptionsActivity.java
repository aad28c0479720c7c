/*
 * Lets the user choose two durations, Boost and Stop, from spinners that share one adapter built
 * from the wispring_boost_spinner string array. On creation it reads the minutes stored under
 * BOOST_VALUE and STOP_VALUE in shared preferences, defaulting to 30, and turns them into spinner
 * positions. Each later selection goes to the presenter as a position index. The save button hands
 * off to the presenter, which sets the button's enabled state through setButtonEnabled.
 */
package it.telnotor.myfastweb.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity;
import it.telnotor.myfastweb.activities.itf.FastgateOptionsActivityView;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.presenter.FastgateOptionsActivityPresenter;
import it.telnotor.myfastweb.presenter.FastgateOptionsActivityPresenterImpl;

/**
 * Activity che implementa le funzionalità di modifica nella fase di setup
 * dell'intervallo di tempo nel quale il FastGate deve limitare la banda al
 * singolo client
 */

public class FastgateOptionsActivity extends BaseToolbarActivity implements FastgateOptionsActivityView, View.OnClickListener {

    private FastgateOptionsActivityPresenter mPresenter;
    /**
     * Assigned in setupViews; setButtonEnabled dereferences it, so that call must come after the
     * views are set up.
     */
    private Button mSave;

    private static final String TAG = FastgateOptionsActivity.class.getName();

    //Valore di default quando l'utente non ha mai settato un valore di wispring time
    //imposto a 30 min
    private static final int DEFAULT_TIME = 30;



    /**
     * In the shown code only the save button registers this listener, so every click here is a
     * save request.
     */
    @Override
    public void onClick(View v) {
        getPresenter().onSaveButtonClicked();
    }

    @Override
    public void chipsButtonClicked(MenuItem item, MyMenuItemId itemId, int position) {}

    @Override
    public void setButtonEnabled(boolean enabled) {
        mSave.setEnabled(enabled);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before setupViews looks up the spinners, the description
        // and the button.
        setContentView(R.layout.fragment_fastgate_options);
        setActivityBackgroundDrawable(R.drawable.generic_fragments_backgound, true);

        setupToolbar();
        setupToolbarIcon();
        setToolbarIcon(R.drawable.ic_back, true);

        // The presenter exists before setupViews runs, because the spinner listeners attached
        // there call getPresenter whenever a selection is reported.
        mPresenter = new FastgateOptionsActivityPresenterImpl(this, this);


        setupViews();
    }

    @Override
    public void showOrHideNavigationItems() {
    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        return false;
    }



    private void setupViews() {

        final Spinner boost = findViewById(R.id.spinner_boost);
        final Spinner stop = findViewById(R.id.spinner_stop);
        mSave = findViewById(R.id.save);
        mSave.setOnClickListener(this);
        TextView description = findViewById(R.id.description_text_view);



        // Html.fromHtml renders the b and i tags, so the words Boost and Stop appear bold italic
        // in the description.
        String desc = "L’opzione <b><i>Boost</i></b> permette al dispositivo la massima banda disponibile (es. streaming video). <b><i>Stop</i></b> blocca la navigazione";

        description.setText(Html.fromHtml(desc));

        //recupero le option che voglio sul mio spinner
        String[] options = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.wispring_boost_spinner);
        // A single adapter backs both spinners, so both offer the same list of durations in the
        // same order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(MyTelnotor.getGlobalContext(), R.layout.simple_spinner_text_layout, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //setto lo spinner
        boost.setAdapter(adapter);
        stop.setAdapter(adapter);

        //Leggo il valore scelto in precendenza (se mai scelto) dalle sharedPreference
        int boostValue = MyTelnotor.getSharedPrefs().getInt("BOOST_VALUE",DEFAULT_TIME);
        // Missing keys fall back to DEFAULT_TIME, 30 minutes, which getSelectionBasedOnMinutes
        // maps to position 0.
        int stopValue = MyTelnotor.getSharedPrefs().getInt(("STOP_VALUE"),DEFAULT_TIME);
        //setto la selection sullo spinner
        boost.setSelection(getSelectionBasedOnMinutes(boostValue));
        // The selection restored here is applied again without animation just below, so each
        // spinner shows the saved duration.
        stop.setSelection(getSelectionBasedOnMinutes(stopValue));

        //Listener al cambio delle impostazioni dello spinner
        boost.setSelection(getSelectionBasedOnMinutes(boostValue), false);
        // Attached only after the saved selection is set, so that restoring call is not sent
        // through this listener.
        boost.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the position index, not minutes: picking the third entry sends 2.
                getPresenter().onBoostItemSelected(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        stop.setSelection(getSelectionBasedOnMinutes(stopValue), false);
        stop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // As for boost, the stop spinner's position index goes to the presenter unchanged.
                getPresenter().onStopItemSelected(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

    }

    /**
     * Maps stored minutes to a spinner position: 30 gives 0, 60 gives 1, 90 gives 2, 120 gives 3
     * and 240 gives 4. Any other value leaves select at 0, so for example 45 shows the first
     * entry, the same as the default.
     */
    private int getSelectionBasedOnMinutes(int value) {
        int select = 0;
        switch (value) {
            case 30:
                select = 0;
                break;
            case 60:
                select=1;
                break;
            case 90:
                select=2;
                break;
            case 120:
                select=3;
                break;
            case 240:
                select=4;
                break;
        }
        return select;
    }

    private FastgateOptionsActivityPresenter getPresenter() {
        return mPresenter;
    }
}
