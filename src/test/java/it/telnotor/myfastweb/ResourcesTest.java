/*
 * Checks the compiled resources in a themed context rebuilt before each test; the plain
 * Application from @Config keeps the app's own application class out of these tests. The first
 * test compares generated R constants with literal numbers and reads two values through those
 * numbers. The second inflates one generated binding per kind of root view, whose inflate fails
 * when a view it requires is missing. The third inflates a data-binding layout and looks for the
 * tag and numeric ids its binding uses.
 */
package it.telnotor.myfastweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import it.telnotor.myfastweb.databinding.ActivityDreamfastGameBinding;
import it.telnotor.myfastweb.databinding.ActivityDreamfastJollyPregameBinding;
import it.telnotor.myfastweb.databinding.ActivityFastgateOptionsBinding;
import it.telnotor.myfastweb.databinding.ActivityFragmentContainerBinding;
import it.telnotor.myfastweb.databinding.ActivityGenericCustomDialogBinding;
import it.telnotor.myfastweb.databinding.ActivityLivefastLightBinding;
import it.telnotor.myfastweb.databinding.BannerNeedHelpPlusBinding;
import it.telnotor.myfastweb.databinding.CompThresholdForeignSpinnerItemBinding;
import it.telnotor.myfastweb.databinding.CustomLivefastTabBinding;
import it.telnotor.myfastweb.databinding.FragmentFastwebupFaqBinding;
import it.telnotor.myfastweb.databinding.FragmentPwdChangeBinding;
import it.telnotor.myfastweb.databinding.FragmentThresholdBinding;
import it.telnotor.myfastweb.databinding.LayoutCustomMenuBinding;
import it.telnotor.myfastweb.databinding.LayoutEdittextBinding;
import it.telnotor.myfastweb.databinding.LayoutFastwebupShapeableImageViewBinding;
import it.telnotor.myfastweb.databinding.LayoutSpinnerDropdownDarkBinding;
import it.telnotor.myfastweb.databinding.ListHeaderMonthlyUsageDetailsBinding;
import it.telnotor.myfastweb.databinding.ListitemFastwebupContactsSpinnerBinding;

/**
 * The app's resources: ids the code writes as numbers keep their values, the layouts hold the views
 * their binding classes look up (one binding per kind of root view, nested bindings included), and
 * the data-binding layouts carry the tags their bindings map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /**
     * Rebuilt by setUp for every test, so no test sees views or state another test created.
     */
    private Context context;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Wrapping the application in AppTheme lets inflated views resolve the theme attributes
        // their layouts and styles reference; the bare application context would not carry that
        // theme.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Every binding and the data-binding layout below inflate through this inflater, so all of
        // them get the themed context.
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void numericIdsKeepTheirValues() {
        // The build gives each resource type its own id range and numbers resources within it, so
        // adding, removing or renaming a resource of the same type can move these values; any such
        // move fails here first.
        assertEquals(0x7f140092, R.string.app_name);
        assertEquals(0x7f1401a9, R.string.error_profile_generic_message);
        assertEquals(0x7f15002b, R.style.AppTheme);
        assertEquals(0x7f100007, R.mipmap.ic_launcher);
        assertEquals(0x7f0d0175, R.layout.fragment_seven_dashboard);
        assertEquals(0x7f0a09ce, R.id.nav_host_fragment);
        assertEquals(0x7f050008, R.bool.global_header_key_enabled);
        assertEquals(0x7f06005d, R.color.colorPrimary);
        assertEquals(0x7f07009f, R.dimen.snackbar_dimen_first);
        assertEquals(0x7f080484, R.drawable.ic_menu_home);
        assertEquals(0x7f030014, R.array.dynamic_card_house_messages);
        assertEquals(0x7f130005, R.raw.google_map_style_night);
        assertEquals(0x7f01001e, R.anim.anim_dialog_enter);
        // the pinned resources resolve to values of their type
        assertEquals("MyTelnotor", context.getString(0x7f140092));
        // The boolean is boxed for assertEquals, so a resource of another type under this id would
        // throw instead of comparing.
        assertEquals(false, context.getResources().getBoolean(0x7f050008));
    }

    @Test
    public void bindingsFindTheirViews() {
        // Each inflate also binds, and a generated view binding throws when a required view id is
        // missing, so a bare non-null root already means every lookup succeeded.
        assertNotNull(ActivityFastgateOptionsBinding.inflate(inflater).getRoot());        // ScrollView
        assertNotNull(ActivityDreamfastGameBinding.inflate(inflater).getRoot());          // NestedScrollView
        assertNotNull(ActivityDreamfastJollyPregameBinding.inflate(inflater).getRoot());  // ConstraintLayout
        assertNotNull(ActivityFragmentContainerBinding.inflate(inflater).getRoot());      // LinearLayout
        assertNotNull(ActivityGenericCustomDialogBinding.inflate(inflater).getRoot());    // CoordinatorLayout
        // Checks the contentFrame field instead of getRoot, so the lookup of that FrameLayout
        // field is exercised directly.
        assertNotNull(ActivityLivefastLightBinding.inflate(inflater).contentFrame);       // FrameLayout root field
        assertNotNull(BannerNeedHelpPlusBinding.inflate(inflater).getRoot());             // CardView
        assertNotNull(CompThresholdForeignSpinnerItemBinding.inflate(inflater).getRoot()); // TextView
        assertNotNull(CustomLivefastTabBinding.inflate(inflater).getRoot());              // ImageView
        assertNotNull(FragmentFastwebupFaqBinding.inflate(inflater).getRoot());           // LinearLayoutCompat
        assertNotNull(LayoutEdittextBinding.inflate(inflater).getRoot());                 // EditText
        assertNotNull(LayoutFastwebupShapeableImageViewBinding.inflate(inflater).getRoot()); // ShapeableImageView
        assertNotNull(LayoutSpinnerDropdownDarkBinding.inflate(inflater).getRoot());      // CheckedTextView
        assertNotNull(ListHeaderMonthlyUsageDetailsBinding.inflate(inflater).getRoot());  // TableLayout
        assertNotNull(ListitemFastwebupContactsSpinnerBinding.inflate(inflater).getRoot()); // AppCompatTextView
        // <merge> root, inflated into its parent
        assertNotNull(LayoutCustomMenuBinding.inflate(inflater, new FrameLayout(context)).svMenuHolder);
        // nested bindings through <include>, and ids the bindings write as numbers
        assertNotNull(FragmentThresholdBinding.inflate(inflater).getRoot());
        // These layouts use include, so their inflate also binds the nested bindings, and a
        // missing view in an included layout fails the outer inflate.
        assertNotNull(FragmentPwdChangeBinding.inflate(inflater).getRoot());
    }

    @Test
    public void dataBindingLayoutsCarryTheirTags() {
        // FragmentSevenDashboardBindingImpl maps the root by its layout tag, bound views by
        // binding_N tags and the others by ids it writes as numbers
        View dashboard = inflater.inflate(R.layout.fragment_seven_dashboard, new FrameLayout(context), false);
        // The binding finds its root by this exact tag; inflated with attachToRoot false, the
        // dashboard is the layout's own root view.
        assertEquals("layout/fragment_seven_dashboard_0", dashboard.getTag());
        // binding_N is a bound view's index in the binding; the tag must still be on the view
        // after inflation for the binding to map it.
        assertNotNull(dashboard.findViewWithTag("binding_1"));
        // The binding writes these ids as numbers, so if the layout's ids move these lookups
        // return null and the test fails.
        assertNotNull(dashboard.findViewById(2131364835));
        assertNotNull(dashboard.findViewById(2131365729));
    }
}
