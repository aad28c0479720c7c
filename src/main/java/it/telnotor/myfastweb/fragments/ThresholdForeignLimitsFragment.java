/*
 * Shows foreign-usage plafonds and thresholds split across three tabs: Europe, USA/Canada and the
 * rest of the world. onAttach keeps the context and, when the arguments qualify, the raw plafond
 * string. onCreateView then binds the views, wires the expand/collapse and URL-opening listeners,
 * builds the tabs and restores the last chosen tab from shared preferences. onViewCreated creates
 * the presenter with this fragment as its view and hands it the plafond string. The view-interface
 * callbacks (onPlafondsForThresholdPopup, the three load...Notes methods,
 * loadThresholdDetailsList, hideDetailsProgress) fill the sections through the shared
 * changePopupVisibility switch, so they rely on the view fields already being bound.
 */
package it.telnotor.myfastweb.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.AuthUpgradeLightActivity;
import it.telnotor.myfastweb.activities.MainLightActivity;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.activities.itf.UsageThresholdDetailsView;
import it.telnotor.myfastweb.adapters.PlafondsListApplightAdapter;
import it.telnotor.myfastweb.adapters.PlafondsListApplightExtraAdapter;
import it.telnotor.myfastweb.adapters.UsageThresholdDetailsAdapter;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fastwebup.utilities.UtilitiesKt;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.Entry;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.enums.PlafondViewMode;
import it.telnotor.myfastweb.nexxt.fragments.dialog.NexxtWifiInfoDialog;
import it.telnotor.myfastweb.presenter.UsageThresholdDetailsPresenter;
import it.telnotor.myfastweb.presenter.UsageThresholdDetailsPresenterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Implements UsageThresholdDetailsView so the presenter built in onViewCreated can push data back
 * into it. Almost every view field is assigned in onCreateView, and most callbacks dereference
 * them without null checks, so those callbacks are only usable once the view exists.
 */
public class ThresholdForeignLimitsFragment extends BaseFragment implements UsageThresholdDetailsView {

    //region constants
    private final static String THRESHOLD_LAST_AREA_TAB_INDEX = "threshold_last_area_tab_index";

    /**
     * Section codes read only by changePopupVisibility. A switch needs its case labels to be
     * distinct, but the values carry no other meaning.
     */
    private static final int CASE_FUP_PLAFOND_SECTION = 0;
    private static final int CASE_USA_PLAFOND_SECTION = 1;
    private static final int CASE_WORLD_PLAFOND_SECTION = 2;
    private static final int CASE_THRESHOLD_SECTION = 3;
    //endregion constants

    //region view

    private Context context;
    /**
     * Tabs are added in the order Europe, USA/Canada, world, so tab positions 0, 1 and 2 line up
     * with the TabEnum ordinals that are saved and restored.
     */
    private TabLayout tabLayout;
    /**
     * One main container per tab. toggleTab hides all three and then shows exactly the one that
     * belongs to the selected tab.
     */
    private LinearLayout llEuMainContainer;
    private LinearLayout llUsaCanadaMainContainer;
    private LinearLayout llExtraEuMainContainer;

    /**
     * fupContainer holds both the FUP plafond list and the small Europe GREEN_CIRCLE list. The USA
     * and world containers each hold a main list, a small list and a valid-until text.
     */
    private LinearLayout fupContainer;
    private LinearLayout usaContainer;
    private LinearLayout worldContainer;

    /**
     * Gets its LinearLayoutManager in onCreateView. Its adapter is replaced on each non-empty
     * loadThresholdDetailsList call.
     */
    private RecyclerView rvThreshold;

    /**
     * Country notes for each area. The matching countries button toggles them, and
     * loadThresholdNotes / loadUsaThresholdNotes / loadWorldThresholdNotes fill them.
     */
    private TextView txtThresholdNotes;
    private TextView txtUsaThresholdNotes;
    private TextView txtWorldThresholdNotes;
    private TextView tvThresholdValidUntil;
    /**
     * The first view with id txt_activity_name in the whole layout. Its text follows the selected
     * tab through setThresholdPlatformTitle.
     */
    private TextView thresholdPlatformTitle;

    /**
     * Panels shown when an area has no active option. Besides being switched by
     * changePopupVisibility, toggleTab reads their visibility to decide whether limitsBtn is
     * shown.
     */
    private LinearLayout usaCanadaNotActive;
    private LinearLayout worldNotActive;
    private View usaCountriesBtn;
    private View countriesBtn;
    private View worldCountriesBtn;
    private View billshockWebviewBtn;

    /**
     * Chevron icons swapped by the toggle methods: chevron_down after collapsing, chevron_rigth
     * after expanding.
     */
    private ImageView icCountries;
    private ImageView icUsaCountries;
    private ImageView icWorldCountries;

    /**
     * Made visible only when loadThresholdDetailsList receives at least one entry.
     */
    private LinearLayout llContainerThresholdsDetails;
    private ScrollView svContainerThresholdView;
    /**
     * Progress loader. Only hideDetailsProgress changes it, because showDetailsProgress is empty.
     */
    private RelativeLayout rlContainerProgressLoader;

    /**
     * Two mutually exclusive EU options. onPlafondsForThresholdPopup shows one and hides the
     * other, depending on whether any Europe GREEN_CIRCLE plafond arrived.
     */
    private LinearLayout llThresholdAddGigaEu;
    private RelativeLayout rlManageEuOption;
    //endregion view

    //region fields
    private View limitsBtn;
    /**
     * Its listener is set in onViewCreated, not onCreateView, because openModifyLimits reads data
     * from the presenter, which exists only from onViewCreated on.
     */
    private View goToModifyLimitsBtn;
    private LinearLayout llLimits;
    private ImageView icLimits;

    /**
     * Created in onViewCreated with this fragment as its view.
     */
    private UsageThresholdDetailsPresenter presenter;

    /**
     * Set in onAttach only when all of the argument checks pass. Otherwise it stays null and null
     * is what reaches the presenter.
     */
    private String strPlafonds;
    //endregion fields

    @Override
    public void showPage() {
        // Reveals the scroll view holding the whole threshold page.
        svContainerThresholdView.setVisibility(View.VISIBLE);
    }

    /**
     * Drives one section's visibility from the open flag. For FUP and thresholds only the
     * container is switched. For USA and world, the container and countries button are switched
     * together, the not-active panel is set the opposite way, the area's button is restyled and
     * the status text is swapped. Example: (CASE_USA_PLAFOND_SECTION, false) hides usaContainer
     * and usaCountriesBtn, shows usaCanadaNotActive, applies the bluewhite style and sets
     * usa_canada_plafonds_not_active. Any other section code changes nothing.
     */
    private void changePopupVisibility(int section, boolean open) {
        switch (section) {
            case CASE_FUP_PLAFOND_SECTION:

                if (open) {
                    fupContainer.setVisibility(View.VISIBLE);
                } else {
                    fupContainer.setVisibility(View.GONE);
                }
                break;

            case CASE_USA_PLAFOND_SECTION:

                if (open) {
                    usaContainer.setVisibility(View.VISIBLE);
                    usaCountriesBtn.setVisibility(View.VISIBLE);
                    // The not-active panel comes from an optional lookup, so it is touched only
                    // when found. The container and button just above are dereferenced directly.
                    if (usaCanadaNotActive != null)
                        usaCanadaNotActive.setVisibility(View.GONE);
                } else {
                    usaContainer.setVisibility(View.GONE);
                    usaCountriesBtn.setVisibility(View.GONE);
                    if (usaCanadaNotActive != null)
                        usaCanadaNotActive.setVisibility(View.VISIBLE);
                }

                // Both helpers look the id up in getView(). Any exception inside them, such as a
                // null view, is caught and printed, so the rest of the branch still runs.
                setChangeButtonThemeToWhiteBlue(R.id.rl_thr_usa_canada_bolshock, open);
                changeText(R.id.txt_plafond_usa_canada_valid_until, R.string.usa_canada_plafonds_active, R.string.usa_canada_plafonds_not_active, open);
                break;

            case CASE_WORLD_PLAFOND_SECTION:

                if (open) {
                    worldContainer.setVisibility(View.VISIBLE);
                    worldCountriesBtn.setVisibility(View.VISIBLE);
                    if (worldNotActive != null)
                        worldNotActive.setVisibility(View.GONE);
                } else {
                    worldContainer.setVisibility(View.GONE);
                    worldCountriesBtn.setVisibility(View.GONE);
                    if (worldNotActive != null)
                        worldNotActive.setVisibility(View.VISIBLE);
                }

                setChangeButtonThemeToWhiteBlue(R.id.rl_thr_world_bolshock, open);
                changeText(R.id.txt_plafond_world_valid_until, R.string.world_plafonds_active, R.string.world_plafonds_not_active, open);
                break;


            case CASE_THRESHOLD_SECTION:
                if (open) {
                    llContainerThresholdsDetails.setVisibility(View.VISIBLE);
                } else {
                    llContainerThresholdsDetails.setVisibility(View.GONE);
                }
                break;
        }
        return;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_foreign_thresholds_section, container, false);

//        txt
        txtThresholdNotes = view.findViewById(R.id.txt_thr_foreign_threshold_notes);
        txtUsaThresholdNotes = view.findViewById(R.id.txt_thr_foreign_usa_threshold_notes);
        txtWorldThresholdNotes = view.findViewById(R.id.txt_thr_foreign_world_threshold_notes);
//        end txt

        //container
        llEuMainContainer = view.findViewById(R.id.ll_thr_eu_main_container);
        llUsaCanadaMainContainer = view.findViewById(R.id.ll_thr_usa_canada_main_container);
        llExtraEuMainContainer = view.findViewById(R.id.ll_thr_extraeu_main_container);

        llThresholdAddGigaEu = view.findViewById(R.id.ll_thr_add_giga_eu);
        rlManageEuOption = view.findViewById(R.id.rl_thr_manage_option);
//        end container

        tvThresholdValidUntil = view.findViewById(R.id.txt_plafond_eu_valid_until);

//        btn
        countriesBtn = view.findViewById(R.id.btn_thr_foreign_countries);
        usaCountriesBtn = view.findViewById(R.id.btn_thr_usa_countries);
        worldCountriesBtn = view.findViewById(R.id.btn_thr_world_countries);


        //        ic
        icCountries = view.findViewById(R.id.ic_btn_countries);
        icUsaCountries = view.findViewById(R.id.ic_btn_usa_countries);
        icWorldCountries = view.findViewById(R.id.ic_btn_world_countries);

//        end ic
//        end btn

        if (countriesBtn != null) {
            // Each toggle listener is registered only when its button exists in the layout.
            countriesBtn.setOnClickListener(v -> {
                toggleThresholdNotes(v);
            });
        }

        if (usaCountriesBtn != null) {
            usaCountriesBtn.setOnClickListener(v -> {
                toggleUsaThresholdNotes(v);
            });
        }

        if (worldCountriesBtn != null) {
            worldCountriesBtn.setOnClickListener(v -> {
                toggleWorldThresholdNotes(v);
            });
        }

        //        ll
        llLimits =  view.findViewById(R.id.ll_thr_limits);
//        end ll

//        btn
        limitsBtn = view.findViewById(R.id.btn_thr_limits);
        icLimits = view.findViewById(R.id.ic_btn_limits);
//        end btn

        if (limitsBtn != null) {
            limitsBtn.setOnClickListener(v -> {
                toggleLimits(v);
            });
        }

        goToModifyLimitsBtn = view.findViewById(R.id.btn_foreign_go_modify_thresholds);

//        rv
        rvThreshold = view.findViewById(R.id.rv_thr_thresholds_details);
//        end rv

//        containers
        fupContainer = view.findViewById(R.id.ll_thr_fup_plafonds);
        usaContainer = view.findViewById(R.id.ll_thr_usa_plafonds);
        // The same txt_activity_name id appears inside each area container, so the lookup is
        // scoped to usaContainer to reach that container's own title. usaContainer itself must
        // exist, since it is dereferenced here.
        TextView txtUsaContainer = usaContainer.findViewById(R.id.txt_activity_name);
        if(txtUsaContainer != null) {
            txtUsaContainer.setText(MyTelnotor.getGlobalContext().getString(R.string.usa_canada));
        }
        worldContainer = view.findViewById(R.id.ll_thr_world_plafonds);
        // Same scoped lookup for the world container's title. This requires ll_thr_world_plafonds
        // to be present in the layout.
        TextView txtWorldContainer = worldContainer.findViewById(R.id.txt_activity_name);

        if(txtWorldContainer != null) {
            txtWorldContainer.setText(MyTelnotor.getGlobalContext().getString(R.string.world));
        }
        usaCanadaNotActive = view.findViewById(R.id.ll_thr_usa_plafonds_not_active);
        worldNotActive = view.findViewById(R.id.ll_thr_world_plafonds_not_active);

//        end containers

//        rv
        rvThreshold.setLayoutManager(new LinearLayoutManager(context));
//        end rv

//        ll
        llContainerThresholdsDetails = view.findViewById(R.id.ll_thr_threshold_details);
//        end ll

//        sv
        svContainerThresholdView = view.findViewById(R.id.sv_thr_threshold_details);
//        end sv

//        rl
        rlContainerProgressLoader = view.findViewById(R.id.rl_thr_progress_loader);
//        end rl

        final TextView txtNoIva = view.findViewById(R.id.txt_thr_european_countries_valid_until);
        // The string resource holds markup, so it is rendered through Html.fromHtml before being
        // set. The view is dereferenced without a check, so the layout must contain it.
        txtNoIva.setText(Html.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.no_iva)));

//      region billshock webview btn
        if(billshockWebviewBtn != null && SessionManager.getInstance().getConfiguration() != null) {
            final String confUrl = SessionManager.getInstance().getConfiguration().getAddBillshockPlafondsUrl();
            if (confUrl != null && !confUrl.isEmpty()) {
                billshockWebviewBtn.setOnClickListener(v -> {
                    openBillshockWebview(confUrl, v);
                });
            }
        }
//        endregion billshock webview btn

        setBillshockClicklisteners(view);
        // Looked up on the whole layout and first set to the Europe title. setupTab then
        // overwrites it through toggleTab with the title of the restored tab.
        thresholdPlatformTitle = view.findViewById(R.id.txt_activity_name);
        setThresholdPlatformTitle(MyTelnotor.getGlobalContext().getString(R.string.europe));

        // Must run after the three main containers and the not-active panels are bound, because
        // the initial toggleTab call writes and reads their visibility.
        setupTab(view);

        // Needs llUsaCanadaMainContainer and llExtraEuMainContainer bound, since it searches
        // inside them.
        setupOptionNotActiveSection();

        return view;
    }

    /**
     * Reads the EU, USA and world URLs from the session configuration and attaches a listener to
     * each button only when both the button and its URL are non-null. With no configuration, no
     * listener is set. An empty URL still gets a listener, because only null is checked here.
     */
    private void setBillshockClicklisteners(View view) {
        View rlMoreGigaEu = view.findViewById(R.id.rl_thr_mre_giga_eu_billshock);
        View rlManageGigaEu = view.findViewById(R.id.rl_thr_manage_option);
        View rlUsaCanadaBillshock = view.findViewById(R.id.rl_thr_usa_canada_bolshock);
        View rlWorldBillshock = view.findViewById(R.id.rl_thr_world_bolshock);

        if(SessionManager.getInstance().getConfiguration() != null) {
            final String confUrlEu = SessionManager.getInstance().getConfiguration().getAddBillshockPlafondsEuUrl();
            final String confUrlUsa = SessionManager.getInstance().getConfiguration().getAddBillshockPlafondsUsaUrl();
            final String confUrlWorld = SessionManager.getInstance().getConfiguration().getAddBillshockPlafondsWorldUrl();

            if(rlWorldBillshock != null && confUrlWorld != null) {
                Timber.d("worldUrl: %s", confUrlWorld);
                rlWorldBillshock.setOnClickListener(setBillshockIntent(rlWorldBillshock, confUrlWorld));
            }

            if(rlUsaCanadaBillshock != null && confUrlUsa != null) {
                Timber.d("usaCanadaUrl: %s", confUrlUsa);
                rlUsaCanadaBillshock.setOnClickListener(setBillshockIntent(rlUsaCanadaBillshock, confUrlUsa));
            }
            // both EU buttons open the url only while the "more giga" button is visible
            if(rlMoreGigaEu != null && confUrlEu != null && rlManageGigaEu != null) {
                Timber.d("euUrl: %s", confUrlEu);
                rlMoreGigaEu.setOnClickListener(setBillshockIntent(rlMoreGigaEu, confUrlEu));
                // This button is gated on rlMoreGigaEu, not on itself, as the existing note above
                // states.
                rlManageGigaEu.setOnClickListener(setBillshockIntent(rlMoreGigaEu, confUrlEu));
            }
        }
    }

    /**
     * Returns a listener that checks the gating view's visibility when the click happens, not when
     * the listener is built. A view hidden later therefore blocks the click.
     */
    private View.OnClickListener setBillshockIntent(View clickPortalView, String url) {
        return view -> {
            openBillshockUrl(clickPortalView, url, view);
        };
    }

    /**
     * Falls back to an error log when either the title view or the text is missing, leaving the
     * current title unchanged.
     */
    private void setThresholdPlatformTitle(String title) {
        if(thresholdPlatformTitle != null && title != null) {
            thresholdPlatformTitle.setText(title);
        } else {
            Timber.e("thresholdPlatformTitle is null or title is null");
        }
    }

    /**
     * Fills the title and description of the two not-active panels, each found inside its own tab
     * container so the shared thr_error_title and thr_error_description ids resolve to the right
     * copy. The chained lookups require both inner panels to exist. Descriptions go through
     * Html.fromHtml because their resources contain markup.
     */
    private void setupOptionNotActiveSection() {
        TextView usaCanadaTxtTitle = llUsaCanadaMainContainer.findViewById(R.id.ll_thr_usa_plafonds_not_active).findViewById(
                R.id.thr_error_title);
        if(usaCanadaTxtTitle != null) {
            usaCanadaTxtTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.option_not_active_in_this_area_title));
        }

        TextView usaCanadaTxtDescription = llUsaCanadaMainContainer.findViewById(R.id.ll_thr_usa_plafonds_not_active).findViewById(
                R.id.thr_error_description);
        if(usaCanadaTxtDescription != null) {
            usaCanadaTxtDescription.setText(Html.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.option_not_active_in_this_area_description)));
        }

        TextView extraEuTxtTitle = llExtraEuMainContainer.findViewById(R.id.ll_thr_world_plafonds_not_active).findViewById(
                R.id.thr_error_title);
        if(extraEuTxtTitle != null) {
            extraEuTxtTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.option_not_active_exteu_title));
        }

        TextView extraEuTxtDescription = llExtraEuMainContainer.findViewById(R.id.ll_thr_world_plafonds_not_active).findViewById(
                R.id.thr_error_description);
        if(extraEuTxtDescription != null) {
            extraEuTxtDescription.setText(Html.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.option_not_active_exteu_description)));
        }

    }

    /**
     * Brings one tab to full opacity. It is called right after setUnselectedTabAlpha dims every
     * tab to 0.5, so only the chosen tab ends up opaque.
     */
    private void setTabAlphaForPosition(final TabEnum tab) {
        if(tabLayout.getTabAt(tab.ordinal()) != null) {
            Objects.requireNonNull(tabLayout.getTabAt(tab.ordinal())).view.setAlpha(1);
        }
    }

    /**
     * Dims every tab to half opacity, skipping positions for which getTabAt returns null.
     */
    private void setUnselectedTabAlpha() {
        for(int i = 0; i < tabLayout.getTabCount(); i++) {
            if(tabLayout.getTabAt(i) != null) {
                Objects.requireNonNull(tabLayout.getTabAt(i)).view.setAlpha(0.5f);
            }
        }
    }

    /**
     * Builds the three tabs from the same item layout, each with its own title and icon, and then
     * restores the saved selection. Each item is inflated against tabLayout only for layout
     * parameters, with attach false, because setCustomView places it in the tab.
     */
    private void setupTab(View view) {
        tabLayout =  view.findViewById(R.id.tabs_threshold_type);

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        TabLayout.Tab tab = tabLayout.newTab();


        View tabContainer = inflater.inflate(R.layout.threshold_tab_layout_item, tabLayout, false);


        TextView tabTitle = tabContainer.findViewById(R.id.txt_threshold_tab_title);
        ImageView imageView = tabContainer.findViewById(R.id.ic_threshold_tab);

        tabTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.tab_europe));
        imageView.setImageResource(R.drawable.ic_thr_eu);
        tab.setCustomView(tabContainer);
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tabContainer = inflater.inflate(R.layout.threshold_tab_layout_item, tabLayout, false);


        tabTitle = tabContainer.findViewById(R.id.txt_threshold_tab_title);
        imageView = tabContainer.findViewById(R.id.ic_threshold_tab);

        tabTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.tab_usa_canada));
        imageView.setImageResource(R.drawable.ic_thr_usa_canada);
        tab.setCustomView(tabContainer);
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tabContainer = inflater.inflate(R.layout.threshold_tab_layout_item, tabLayout, false);

        tabTitle = tabContainer.findViewById(R.id.txt_threshold_tab_title);
        imageView = tabContainer.findViewById(R.id.ic_threshold_tab);

        tabTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.tab_world));
        imageView.setImageResource(R.drawable.ic_thr_world);
        tab.setCustomView(tabContainer);
        tabLayout.addTab(tab);

        // The first child of the TabLayout is taken as the container holding the tab views. Its
        // children are resized below.
        final ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

        // give every tab the same width
        for (int index = 0; index < slidingTabStrip.getChildCount(); ++index) {
            View tabItem = slidingTabStrip.getChildAt(index);
            // Width 0 with weight 1.0 splits the strip evenly: with three tabs each gets one third
            // of the width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            tabItem.setLayoutParams(layoutParams);
        }

        // Defaults to TAB_1's ordinal, 0, when nothing is saved. A stored value out of range makes
        // getTabAt return null, and any exception from the selection is caught and printed.
        int lastSelectedTabIndex = MyTelnotor.getSharedPrefs().getInt(THRESHOLD_LAST_AREA_TAB_INDEX, TabEnum.TAB_1.ordinal());
        try {
            tabLayout.selectTab(tabLayout.getTabAt(lastSelectedTabIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called directly because the selection listener is registered only afterwards, so
        // selectTab above does not trigger toggleTab. getFromValue maps an unknown index such as 5
        // to TAB_1, which shows Europe.
        toggleTab(TabEnum.getFromValue(lastSelectedTabIndex));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Only a new selection switches the content. Unselect and reselect are ignored, so
                // tapping the current tab does nothing.
                toggleTab(TabEnum.getFromValue(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Joins the strings into an HTML bullet list and shows it in an info dialog. For ["A", "B"]
     * the builder yields "• A<br>• B<br>", which is passed as the format argument of
     * connect_sim_info_dialog. An empty list gives an empty argument. Whichever list's adapter
     * asks, the dialog title is always the Europe label. It is shown through the child fragment
     * manager with no tag.
     */
    private void showDetailInfo(List<String> data) {
        StringBuilder htmlInfo = new StringBuilder();
        for (String element: data
             ) {
            htmlInfo.append("• ").append(element).append("<br>");
        }

        NexxtWifiInfoDialog infoDialog = NexxtWifiInfoDialog.Companion.getDialog(
                MyTelnotor.getGlobalContext().getString(R.string.europe),
                MyTelnotor.getGlobalContext().getString(R.string.connect_sim_info_dialog, htmlInfo.toString()),
                MyTelnotor.getGlobalContext().getString(R.string.close),
                null
        );

        infoDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Ordinals 0 to 2 match tab positions and are the values stored in shared preferences.
     */
    enum TabEnum {
        TAB_1,
        TAB_2,
        TAB_3;

        /**
         * Maps 1 to TAB_2 and 2 to TAB_3. Every other value, including 0 and negatives, maps to
         * TAB_1. The value must be non-null, because the switch unboxes it.
         */
        public static TabEnum getFromValue(final Integer value) {
            switch (value) {
                case 1:
                    return TAB_2;
                case 2:
                    return TAB_3;
                default:
                    return TAB_1;
            }
        }
    }

    /**
     * Hides all main containers, dims all tabs, then shows and highlights only the chosen area and
     * sets its title. For USA/Canada and world, limitsBtn is shown only when that area's
     * not-active panel is GONE, which is the state changePopupVisibility leaves after showing
     * plafonds for that area. The Europe branch leaves limitsBtn as it was. On the first call from
     * setupTab the panels still have their layout visibility, because no plafonds have been
     * applied yet.
     */
    private void toggleTab(final TabEnum tab){
        llEuMainContainer.setVisibility(View.GONE);
        llUsaCanadaMainContainer.setVisibility(View.GONE);
        llExtraEuMainContainer.setVisibility(View.GONE);

        setUnselectedTabAlpha();
        switch (tab) {
            case TAB_2:
                llUsaCanadaMainContainer.setVisibility(View.VISIBLE);
                setTabAlphaForPosition(TabEnum.TAB_2);
                setThresholdPlatformTitle(MyTelnotor.getGlobalContext().getString(R.string.usa_canada));
                if(this.usaCanadaNotActive != null && this.limitsBtn != null) {
                    this.limitsBtn.setVisibility(this.usaCanadaNotActive.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                }
                break;
            case TAB_3:
                llExtraEuMainContainer.setVisibility(View.VISIBLE);
                setTabAlphaForPosition(TabEnum.TAB_3);
                setThresholdPlatformTitle(MyTelnotor.getGlobalContext().getString(R.string.world));
                if(this.worldNotActive != null && this.limitsBtn != null) {
                    this.limitsBtn.setVisibility(this.worldNotActive.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                this.llEuMainContainer.setVisibility(View.VISIBLE);
                setTabAlphaForPosition(TabEnum.TAB_1);
                setThresholdPlatformTitle(MyTelnotor.getGlobalContext().getString(R.string.europe));
                break;
        }

        // Saves the ordinal on every switch, including the initial restore, so the next creation
        // reopens the same tab. apply() writes asynchronously.
        MyTelnotor.getSharedPrefs().edit().putInt(THRESHOLD_LAST_AREA_TAB_INDEX, tab.ordinal()).apply();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created here, after onCreateView, so any callback it makes finds the
        // views bound. init(null) runs before the plafond string is passed in.
        presenter = new UsageThresholdDetailsPresenterImpl(this);
        presenter.init(null);

        presenter.setPlafondsForThresholdPopup(strPlafonds);

        if(goToModifyLimitsBtn != null) {
            goToModifyLimitsBtn.setOnClickListener(v -> {
                openModifyLimits(v);
            });
        }
    }

    /**
     * Expands or collapses the Europe country notes, keying the icon swap off the notes' current
     * visibility.
     */
    private void toggleThresholdNotes(View view) {
        if (txtThresholdNotes.getVisibility() == View.VISIBLE) {
            icCountries.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.chevron_down));
            txtThresholdNotes.setVisibility(View.GONE);
        } else {
            icCountries.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.chevron_rigth));
            txtThresholdNotes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same expand/collapse logic for the USA/Canada notes and their chevron.
     */
    private void toggleUsaThresholdNotes(View view) {
        if (txtUsaThresholdNotes.getVisibility() == View.VISIBLE) {
            icUsaCountries.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.chevron_down));
            txtUsaThresholdNotes.setVisibility(View.GONE);
        } else {
            icUsaCountries.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.chevron_rigth));
            txtUsaThresholdNotes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same expand/collapse logic for the world notes and their chevron.
     */
    private void toggleWorldThresholdNotes(View view) {
        if (txtWorldThresholdNotes.getVisibility() == View.VISIBLE) {
            icWorldCountries.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.chevron_down));
            txtWorldThresholdNotes.setVisibility(View.GONE);
        } else {
            icWorldCountries.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.chevron_rigth));
            txtWorldThresholdNotes.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Expands or collapses the limits panel and flips its chevron the same way as the notes
     * toggles.
     */
    private void toggleLimits(View view) {
        if (llLimits.getVisibility() == View.VISIBLE) {
            icLimits.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.chevron_down));
            llLimits.setVisibility(View.GONE);
        } else {
            icLimits.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.chevron_rigth));
            llLimits.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the URL only while the fragment is visible and mBaseView is set. A MenuView host
     * navigates to WEBVIEW_DEEPLINK with the URL and two navigation flags. Any other host gets an
     * intent to AuthUpgradeLightActivity carrying a URI built on the app's scheme string resource,
     * with authority "webview" and url, from and lock query parameters encoded by Uri.Builder. The
     * same URI is set as the intent data and as the "link" extra, with FLAG_ACTIVITY_SINGLE_TOP.
     */
    private void openBillshockWebview(String url, View view) {
        if (isVisible() ) {
            if(mBaseView != null ) {
                if (mBaseView instanceof MenuView) {
                    Bundle args = new Bundle();
                    args.putString("arg_base_url", url);
                    args.putBoolean("arg_deep_navigation", true);
                    args.putBoolean("arg_not_collapse", true);
                    ((MenuView) mBaseView).goToSection(MyMenuItemId.WEBVIEW_DEEPLINK, args);
                } else {
                    Intent intent = new Intent(getActivity(), AuthUpgradeLightActivity.class);
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme(MyTelnotor.getGlobalContext().getString(R.string.myfastweb_scheme)).authority("webview").appendPath("").appendQueryParameter("url", url).appendQueryParameter("from", "")
                            .appendQueryParameter("lock", "lock");
                    Uri uriGenerated = builder.build();
                    intent.setData(uriGenerated);
                    intent.putExtra("link", uriGenerated.toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mBaseView.startActivity(intent);
                }
            }
        }
    }

    /**
     * Requires a visible fragment and a host. The bundle carries the presenter's line as a
     * Serializable and its billshock data string. A MenuView host navigates to THRESHOLDS_MODIFY,
     * a MainLightActivity host calls showForeignThresholdsModify, and any other host does nothing.
     */
    private void openModifyLimits(View view) {
        if (this.isVisible() && this.mBaseView != null) {

            Bundle args = new Bundle();
            args.putSerializable("arg_line", this.presenter.getLine());
            args.putString("arg_billshock_data", this.presenter.getGsonBillshockData());

            if (this.mBaseView instanceof MenuView) {
                ((MenuView) this.mBaseView).goToSection(MyMenuItemId.THRESHOLDS_MODIFY, args);
            } else if (this.mBaseView instanceof MainLightActivity) {
                ((MainLightActivity) this.mBaseView).showForeignThresholdsModify(args);
            }
        }
    }

    /**
     * Same navigation as openBillshockWebview, but gated on the gating view being VISIBLE instead
     * of on the fragment's visibility. getVisibility reads only that view's own flag, so a hidden
     * parent does not block the click as long as the view itself is still marked VISIBLE.
     */
    private void openBillshockUrl(@Nullable View clickPortalView, String url, View view) {
        if(clickPortalView != null && clickPortalView.getVisibility() == View.VISIBLE) {
            if(mBaseView != null ) {
                if (mBaseView instanceof MenuView) {
                    Bundle args = new Bundle();
                    args.putString("arg_base_url", url);
                    args.putBoolean("arg_deep_navigation", true);
                    args.putBoolean("arg_not_collapse", true);
                    ((MenuView) mBaseView).goToSection(MyMenuItemId.WEBVIEW_DEEPLINK, args);
                } else {
                    Intent intent = new Intent(getActivity(), AuthUpgradeLightActivity.class);
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme(MyTelnotor.getGlobalContext().getString(R.string.myfastweb_scheme)).authority("webview").appendPath("").appendQueryParameter("url", url).appendQueryParameter("from", "")
                            .appendQueryParameter("lock", "lock");
                    Uri uriGenerated = builder.build();
                    intent.setData(uriGenerated);
                    intent.putExtra("link", uriGenerated.toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mBaseView.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void showDetailsProgress() {

    }

    /**
     * Hides the loader only if it is showing. There is no null check, so this needs onCreateView
     * to have run.
     */
    @Override
    public void hideDetailsProgress() {
        if (rlContainerProgressLoader.getVisibility() == View.VISIBLE) {
            rlContainerProgressLoader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCourtesyMaintenancePage() {
        // Passes the current root view, which is null before onCreateView or after the view is
        // destroyed.
        showCourtesyMaintenancePage(getView());
    }

    @Override
    public void setHeaderVisibility(boolean b) {
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public String getScreenName() {
        // Fixed label returned as this screen's name, alongside isGAScreenTrackable returning
        // true.
        return "Dettaglio consumi - Soglie estero";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onCreateView and loadThresholdDetailsList use it, and onAttach runs
        // before both.
        this.context = context;

        Bundle arguments = getArguments();
        // getInt returns 0 for a missing key, so both integer extras must be present and positive.
        // Example: orientation 1 with organization 0 leaves strPlafonds null.
        if (arguments != null && arguments.getString("extra_threshold_plafondstring") != null && arguments.getInt("extra_recyclerview_orientation") > 0 && arguments.getInt("extra_viewholder_visual_organization") > 0) {
            strPlafonds = arguments.getString("extra_threshold_plafondstring");
        }
    }

//    region functional section

    @Override
    public void onPlafondsForThresholdPopup(List<PlafondR3> plafondsArg) {
        // Non-empty input is split into seven lists and only the sections that received data are
        // opened. Sections with no data keep whatever state they had. A null or empty list closes
        // the FUP, USA and world sections but leaves the threshold details section alone.
        if (plafondsArg != null && plafondsArg.size() > 0) {
            List<PlafondR3> fupPlafonds = new ArrayList<>();
            List<PlafondR3> fupPlafondsEurope = new ArrayList<>();
            List<PlafondR3> usaPlafonds = new ArrayList<>();
            List<PlafondR3> usaPlafondsFuir = new ArrayList<>();
            List<PlafondR3> worldPlafonds = new ArrayList<>();
            List<PlafondR3> worldPlafondsFuir = new ArrayList<>();
            List<PlafondR3> xuePlafondsFuir = new ArrayList<>();

            // split the plafonds by view mode, type and family
            for (int i = 0; i < plafondsArg.size(); i++) {
                PlafondR3 plafond = plafondsArg.get(i);
                // View modes are compared as enum values, while types and families are compared by
                // string equality against the enum's toString, so a null type or family matches
                // nothing. STRING and CIRCLE feed the main lists, GREEN_CIRCLE feeds the small
                // lists, and INTL_XUE is checked only for plafonds in any other view mode. A
                // plafond matching no branch is dropped.
                if (plafond.getPlafondViewMode() == PlafondViewMode.STRING || plafond.getPlafondViewMode() == PlafondViewMode.CIRCLE) {
                    if (PlafondR3.PlafondTypes.FUP.toString().equals(plafond.getPlafondType())) {
                        fupPlafonds.add(plafond);
                    } else if (PlafondR3.PlafondTypes.INTNL.toString().equals(plafond.getPlafondType())) {
                        if (PlafondR3.PlafondFamilies.USA_CANADA.toString().equals(plafond.getFamily())) {
                            usaPlafonds.add(plafond);
                        } else if (PlafondR3.PlafondFamilies.REST_OF_THE_WORLD.toString().equals(plafond.getFamily())) {
                            worldPlafonds.add(plafond);
                        }
                    }

                } else if (plafond.getPlafondViewMode() == PlafondViewMode.GREEN_CIRCLE) {
                    if (PlafondR3.PlafondTypes.FUP.toString().equals(plafond.getPlafondType())) {
                        // In GREEN_CIRCLE mode both FUP plafonds and INTNL plafonds of the EUROPE
                        // family go into the same Europe list.
                        fupPlafondsEurope.add(plafond);
                    } else if (PlafondR3.PlafondTypes.INTNL.toString().equals(plafond.getPlafondType())) {
                        if (PlafondR3.PlafondFamilies.EUROPE.toString().equals(plafond.getFamily())) {
                            fupPlafondsEurope.add(plafond);
                        } else if (PlafondR3.PlafondFamilies.USA_CANADA.toString().equals(plafond.getFamily())) {
                            usaPlafondsFuir.add(plafond);
                        } else if (PlafondR3.PlafondFamilies.REST_OF_THE_WORLD.toString().equals(plafond.getFamily())) {
                            worldPlafondsFuir.add(plafond);
                        }
                    }
                } else if (PlafondR3.PlafondTypes.INTL_XUE.toString().equals(plafond.getPlafondType())) {
                    if (PlafondR3.PlafondFamilies.REST_OF_THE_WORLD.toString().equals(plafond.getFamily())) {
                        xuePlafondsFuir.add(plafond);
                    }
                }
            }

//region fup plafonds
            if (!fupPlafonds.isEmpty()) {
                // The adapter's item callback opens the bullet-list dialog through showDetailInfo.
                // Each list is copied into a new ArrayList before being handed to its adapter.
                changePopupVisibility(CASE_FUP_PLAFOND_SECTION, true);
                RecyclerView rvPlafond = fupContainer.findViewById(R.id.custom_rv_plafond_list);
                PlafondsListApplightAdapter plafondsListApplightAdapter = new PlafondsListApplightAdapter(true, false, new PlafondsListApplightAdapter.ManageDetailInfo() {
                    @Override
                    public void manageDetailInfo(List<String> strings) {
                        showDetailInfo(strings);
                    }
                });
                plafondsListApplightAdapter.setDataToServe(new ArrayList<>(fupPlafonds));
                rvPlafond.setAdapter(plafondsListApplightAdapter);
            }
//                    endregion

//region USA plafonds
            if (!usaPlafonds.isEmpty()) {
                // Opening the USA section also restyles its button, swaps its status text and
                // hides its not-active panel.
                changePopupVisibility(CASE_USA_PLAFOND_SECTION, true);
                RecyclerView rvPlafond = usaContainer.findViewById(R.id.custom_rv_plafond_list);
                PlafondsListApplightAdapter plafondsListApplightAdapter = new PlafondsListApplightAdapter(true, true, new PlafondsListApplightAdapter.ManageDetailInfo() {
                    @Override
                    public void manageDetailInfo(List<String> strings) {
                        showDetailInfo(strings);
                    }
                });
                plafondsListApplightAdapter.setDataToServe(new ArrayList<>(usaPlafonds));
                rvPlafond.setAdapter(plafondsListApplightAdapter);

                // The valid-until date comes from the first USA plafond only. The lookup reuses
                // the txt_plafond_eu_valid_until id inside usaContainer.
                TextView validUntil = usaContainer.findViewById(R.id.txt_plafond_eu_valid_until);
                validUntil.setText(UtilitiesKt.validUntil(usaPlafonds.get(0).getEndDayValidity()));
                validUntil.setVisibility(View.VISIBLE);
            }
//                    end region USA plafonds

//                    region enabledRestOfTheWorld section
            if (!worldPlafonds.isEmpty()) {
                changePopupVisibility(CASE_WORLD_PLAFOND_SECTION, true);
                RecyclerView rvPlafond = worldContainer.findViewById(R.id.custom_rv_plafond_list);
                PlafondsListApplightAdapter plafondsListApplightAdapter = new PlafondsListApplightAdapter(true, true, new PlafondsListApplightAdapter.ManageDetailInfo() {
                    @Override
                    public void manageDetailInfo(List<String> strings) {
                        showDetailInfo(strings);
                    }
                });
                plafondsListApplightAdapter.setDataToServe(new ArrayList<>(worldPlafonds));
                rvPlafond.setAdapter(plafondsListApplightAdapter);

                // Same rule for the world section: the date of the first world plafond is shown
                // inside worldContainer.
                TextView validUntil = worldContainer.findViewById(R.id.txt_plafond_eu_valid_until);
                validUntil.setText(UtilitiesKt.validUntil(worldPlafonds.get(0).getEndDayValidity()));
                validUntil.setVisibility(View.VISIBLE);
            }

            if(!xuePlafondsFuir.isEmpty()) {
                // INTL_XUE plafonds open the world section even when worldPlafonds is empty. The
                // down marker is shown only when the main world list is present above them.
                changePopupVisibility(CASE_WORLD_PLAFOND_SECTION, true);

                RecyclerView rvPlafondPlus = worldContainer.findViewById(R.id.custom_rv_extra_plafond_list);
                rvPlafondPlus.setVisibility(View.VISIBLE);

                PlafondsListApplightExtraAdapter plafondsListUsaExtraAdapter = new PlafondsListApplightExtraAdapter();
                plafondsListUsaExtraAdapter.setIsGreenTraffic(false);
                plafondsListUsaExtraAdapter.setIsPlusVisible(false);

                if(!worldPlafonds.isEmpty()) {
                    plafondsListUsaExtraAdapter.setIsPlusDownVisible(true);
                } else {
                    plafondsListUsaExtraAdapter.setIsPlusDownVisible(false);
                }

                // The total of the first INTL_XUE plafond is rounded to the nearest whole number
                // and joined with a space to its unit's string. Example: 4.6 becomes "5 " followed
                // by the unit, which fills the plafond_xue_thr_max format.
                String maxXueText = String.format(MyTelnotor.getGlobalContext().getString(R.string.plafond_xue_thr_max), (int) Math.round(xuePlafondsFuir.get(0).getTotal()) + " " + xuePlafondsFuir.get(0).getMeasureUnit().toString());
                plafondsListUsaExtraAdapter.setExtraText(maxXueText);

                plafondsListUsaExtraAdapter.setDataToServe(new ArrayList<>(xuePlafondsFuir));
                rvPlafondPlus.setAdapter(plafondsListUsaExtraAdapter);
            }
//                    end region enabledRestOfTheWorld section


//                    region enabledEurope section
            if (!fupPlafondsEurope.isEmpty()) {
                RecyclerView rvPlafondPlus = fupContainer.findViewById(R.id.custom_rv_small_plafond_list);
                rvPlafondPlus.setVisibility(View.VISIBLE);

                PlafondsListApplightExtraAdapter plafondsListEuropeExtraAdapter = new PlafondsListApplightExtraAdapter();
                plafondsListEuropeExtraAdapter.setDataToServe(new ArrayList<>(fupPlafondsEurope));
                rvPlafondPlus.setAdapter(plafondsListEuropeExtraAdapter);

                if(llThresholdAddGigaEu != null && rlManageEuOption != null) {
                    llThresholdAddGigaEu.setVisibility(View.GONE);
                    rlManageEuOption.setVisibility(View.VISIBLE);
                }

            } else {
                if(llThresholdAddGigaEu != null && rlManageEuOption != null) {
                    llThresholdAddGigaEu.setVisibility(View.VISIBLE);
                    rlManageEuOption.setVisibility(View.GONE);
                }
            }
//                    end region enabledEurope section

//                    region enabledUsa section
            if (!usaPlafondsFuir.isEmpty()) {
                // The small USA and world lists are only filled and revealed here. They do not
                // call changePopupVisibility, so their containers stay as the main-list step left
                // them.
                RecyclerView rvPlafondPlus = usaContainer.findViewById(R.id.custom_rv_small_plafond_list);
                rvPlafondPlus.setVisibility(View.VISIBLE);

                PlafondsListApplightExtraAdapter plafondsListUsaExtraAdapter = new PlafondsListApplightExtraAdapter();
                plafondsListUsaExtraAdapter.setDataToServe(new ArrayList<>(usaPlafondsFuir));
                rvPlafondPlus.setAdapter(plafondsListUsaExtraAdapter);
            }
//                    end region enabledUsa section

//                    region enabledRestOfTheWorld section
            if (!worldPlafondsFuir.isEmpty()) {
                RecyclerView rvPlafondPlus = worldContainer.findViewById(R.id.custom_rv_small_plafond_list);
                rvPlafondPlus.setVisibility(View.VISIBLE);

                PlafondsListApplightExtraAdapter plafondsListEuropeExtraAdapter = new PlafondsListApplightExtraAdapter();
                plafondsListEuropeExtraAdapter.setDataToServe(new ArrayList<>(worldPlafondsFuir));
                rvPlafondPlus.setAdapter(plafondsListEuropeExtraAdapter);
            }
//                    end region enabledRestOfTheWorld section

            if (getView() != null) {
                // Requests a redraw of the whole fragment view after the adapters and visibilities
                // have changed.
                getView().invalidate();

            }

        } else {
            // Empty input shows the not-active state for USA and world and hides the FUP
            // container.
            changePopupVisibility(CASE_FUP_PLAFOND_SECTION, false);
            changePopupVisibility(CASE_USA_PLAFOND_SECTION, false);
            changePopupVisibility(CASE_WORLD_PLAFOND_SECTION, false);
        }

    }

    @Override
    public void loadThresholdNotes(String notes) {
        // Sets the notes text directly, so the view must already be bound by onCreateView.
        txtThresholdNotes.setText(notes);
    }

    @Override
    public void loadUsaThresholdNotes(String notes) {
        txtUsaThresholdNotes.setText(notes);
    }

    @Override
    public void loadWorldThresholdNotes(String notes) {
        txtWorldThresholdNotes.setText(notes);
    }

    @Override
    public void loadThresholdDetailsList(List<Entry> entries) {
        // Non-empty entries open the details section with a fresh adapter built on the stored
        // context. A null or empty list hides the section.
        if (entries != null && entries.size() > 0) {
            changePopupVisibility(CASE_THRESHOLD_SECTION, true);
            UsageThresholdDetailsAdapter detailsAdapter = new UsageThresholdDetailsAdapter(context);
            detailsAdapter.setItems(entries);
            rvThreshold.setAdapter(detailsAdapter);
        } else {
            changePopupVisibility(CASE_THRESHOLD_SECTION, false);
        }
    }

    //endregion functional section

    void setChangeButtonThemeToWhiteBlue(Integer id, Boolean up){
        try {
            RelativeLayout rl = getView().findViewById(id);
            if(rl!=null){
                if (up){
                    rl.setBackground(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.button_whiteblue));
                    View v = rl.getChildAt(0);
                    if(v instanceof AppCompatTextView) {
                        ((AppCompatTextView) v).setTextAppearance(MyTelnotor.getGlobalContext(), R.style.MyMobileTelnotor_Button_Text_2);
                        Drawable icon = ((AppCompatTextView) v).getCompoundDrawablesRelative()[2];
                        if (icon != null) {
                            icon.setTint(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.telnotorPrimary));
                        }
                    }
                }else{
                    rl.setBackground(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.button_bluewhite));
                    View v = rl.getChildAt(0);
                    if(v instanceof AppCompatTextView) {
                        ((AppCompatTextView) v).setTextAppearance(MyTelnotor.getGlobalContext(), R.style.MyMobileTelnotor_Button_Text_1);
                        Drawable icon = ((AppCompatTextView) v).getCompoundDrawablesRelative()[2];
                        if (icon != null) {
                            icon.setTint(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.telnotorPrimaryWhite));
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the first string resource when the flag is true and the second when it is false.
     * setText with an int resolves it as a string resource id. A missing view is skipped, and any
     * exception, such as from a null root view, is printed.
     */
    void changeText(Integer id, Integer up , Integer bottom, Boolean visibility){
        try {
            TextView txt_plafond_eu_valid_until = getView().findViewById(id);
            if(txt_plafond_eu_valid_until !=null){
                txt_plafond_eu_valid_until.setText((visibility)? up:bottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
