/*
 * Maps this module's layout resource ids to their binding classes so that the data binding library
 * can build a typed binding for an inflated view. A layout id from R.layout is first turned into a
 * small local code (1 to 29) through INTERNAL_LAYOUT_ID_LOOKUP. That code picks a switch case in
 * getDataBinder, which checks the root view's tag against the expected "layout/<name>_0" string
 * before constructing the matching BindingImpl. getLayoutId goes the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding
 * variable id into its name through InnerBrLookup. All tables are static, are filled once in
 * static initializers, and are only read afterwards.
 */
package it.telnotor.myfastweb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.databinding.CompGenericSettingsCardBindingImpl;
import it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBindingImpl;
import it.telnotor.myfastweb.databinding.CompNetworkStandardParametersBindingImpl;
import it.telnotor.myfastweb.databinding.CompWifiAdvancedCompatibleSettingsCardBindingImpl;
import it.telnotor.myfastweb.databinding.CompWifiAdvancedCustomSettingsCardBindingImpl;
import it.telnotor.myfastweb.databinding.CompWifiAdvancedGuestSettingsCardBindingImpl;
import it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBindingImpl;
import it.telnotor.myfastweb.databinding.CompWifiAdvancedStandardSettingsCardBindingImpl;
import it.telnotor.myfastweb.databinding.CompWifiAdvancedWpsBindingImpl;
import it.telnotor.myfastweb.databinding.CompWifiGuestSettingsCardBindingImpl;
import it.telnotor.myfastweb.databinding.CompWifiStandardSettingsCardBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentNexxtNetworkCheckBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenAdvancedWifiSettingsBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenDashboardBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenEcomodeAddRuleBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenEcomodeBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenEcomodeModeBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenEcomodeRuleBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenLedSettingsBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenModemBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenRebootSettingsBindingImpl;
import it.telnotor.myfastweb.databinding.FragmentSevenWifiBindingImpl;
import it.telnotor.myfastweb.databinding.ItemSevenDashboardInstallboosterBindingImpl;
import it.telnotor.myfastweb.databinding.ItemSevenDashboardLedBindingImpl;
import it.telnotor.myfastweb.databinding.ItemSevenDashboardPerformanceBindingImpl;
import it.telnotor.myfastweb.databinding.ItemSevenDashboardRebootBindingImpl;
import it.telnotor.myfastweb.databinding.ItemSevenEcomodeNewruleBindingImpl;
import it.telnotor.myfastweb.databinding.ItemSevenEcomodeRuleBindingImpl;
import it.telnotor.myfastweb.databinding.SevenSpinnerTemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables below, so any number of
 * instances behave identically and can be called from any thread once the classes are initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 29 with no gaps and no zero. Zero is what SparseIntArray.get returns
   * for a missing key, so it must stay free to mean "layout not known here". Each constant must be
   * unique and must appear in the lookup table below and as a switch case in getDataBinder.
   */
  private static final int LAYOUT_COMPGENERICSETTINGSCARD = 1;

  private static final int LAYOUT_COMPNETWORKADVANCEDSTANDARDPARAMETERS = 2;

  private static final int LAYOUT_COMPNETWORKSTANDARDPARAMETERS = 3;

  private static final int LAYOUT_COMPWIFIADVANCEDCOMPATIBLESETTINGSCARD = 4;

  private static final int LAYOUT_COMPWIFIADVANCEDCUSTOMSETTINGSCARD = 5;

  private static final int LAYOUT_COMPWIFIADVANCEDGUESTSETTINGSCARD = 6;

  private static final int LAYOUT_COMPWIFIADVANCEDSETTINGSCARD = 7;

  private static final int LAYOUT_COMPWIFIADVANCEDSTANDARDSETTINGSCARD = 8;

  private static final int LAYOUT_COMPWIFIADVANCEDWPS = 9;

  private static final int LAYOUT_COMPWIFIGUESTSETTINGSCARD = 10;

  private static final int LAYOUT_COMPWIFISTANDARDSETTINGSCARD = 11;

  private static final int LAYOUT_FRAGMENTNEXXTNETWORKCHECK = 12;

  private static final int LAYOUT_FRAGMENTSEVENADVANCEDWIFISETTINGS = 13;

  private static final int LAYOUT_FRAGMENTSEVENDASHBOARD = 14;

  private static final int LAYOUT_FRAGMENTSEVENECOMODE = 15;

  private static final int LAYOUT_FRAGMENTSEVENECOMODEADDRULE = 16;

  private static final int LAYOUT_FRAGMENTSEVENECOMODEMODE = 17;

  private static final int LAYOUT_FRAGMENTSEVENECOMODERULE = 18;

  private static final int LAYOUT_FRAGMENTSEVENLEDSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTSEVENMODEM = 20;

  private static final int LAYOUT_FRAGMENTSEVENREBOOTSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTSEVENWIFI = 22;

  private static final int LAYOUT_ITEMSEVENDASHBOARDINSTALLBOOSTER = 23;

  private static final int LAYOUT_ITEMSEVENDASHBOARDLED = 24;

  private static final int LAYOUT_ITEMSEVENDASHBOARDPERFORMANCE = 25;

  private static final int LAYOUT_ITEMSEVENDASHBOARDREBOOT = 26;

  private static final int LAYOUT_ITEMSEVENECOMODENEWRULE = 27;

  private static final int LAYOUT_ITEMSEVENECOMODERULE = 28;

  private static final int LAYOUT_SEVENSPINNERTEM = 29;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
   * 29 equals the number of entries put below, so the array does not grow while the static block
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Every layout that has a binding class here needs four matching pieces: a local code
    // constant, a put in this block, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Leaving out the put here makes getDataBinder return null for that
    // layout even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_generic_settings_card, LAYOUT_COMPGENERICSETTINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_network_advanced_standard_parameters, LAYOUT_COMPNETWORKADVANCEDSTANDARDPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_network_standard_parameters, LAYOUT_COMPNETWORKSTANDARDPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_wifi_advanced_compatible_settings_card, LAYOUT_COMPWIFIADVANCEDCOMPATIBLESETTINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_wifi_advanced_custom_settings_card, LAYOUT_COMPWIFIADVANCEDCUSTOMSETTINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_wifi_advanced_guest_settings_card, LAYOUT_COMPWIFIADVANCEDGUESTSETTINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_wifi_advanced_settings_card, LAYOUT_COMPWIFIADVANCEDSETTINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_wifi_advanced_standard_settings_card, LAYOUT_COMPWIFIADVANCEDSTANDARDSETTINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_wifi_advanced_wps, LAYOUT_COMPWIFIADVANCEDWPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_wifi_guest_settings_card, LAYOUT_COMPWIFIGUESTSETTINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_wifi_standard_settings_card, LAYOUT_COMPWIFISTANDARDSETTINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nexxt_network_check, LAYOUT_FRAGMENTNEXXTNETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_advanced_wifi_settings, LAYOUT_FRAGMENTSEVENADVANCEDWIFISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_dashboard, LAYOUT_FRAGMENTSEVENDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_ecomode, LAYOUT_FRAGMENTSEVENECOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_ecomode_add_rule, LAYOUT_FRAGMENTSEVENECOMODEADDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_ecomode_mode, LAYOUT_FRAGMENTSEVENECOMODEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_ecomode_rule, LAYOUT_FRAGMENTSEVENECOMODERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_led_settings, LAYOUT_FRAGMENTSEVENLEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_modem, LAYOUT_FRAGMENTSEVENMODEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_reboot_settings, LAYOUT_FRAGMENTSEVENREBOOTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_wifi, LAYOUT_FRAGMENTSEVENWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seven_dashboard_installbooster, LAYOUT_ITEMSEVENDASHBOARDINSTALLBOOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seven_dashboard_led, LAYOUT_ITEMSEVENDASHBOARDLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seven_dashboard_performance, LAYOUT_ITEMSEVENDASHBOARDPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seven_dashboard_reboot, LAYOUT_ITEMSEVENDASHBOARDREBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seven_ecomode_newrule, LAYOUT_ITEMSEVENECOMODENEWRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seven_ecomode_rule, LAYOUT_ITEMSEVENECOMODERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seven_spinner_tem, LAYOUT_SEVENSPINNERTEM);
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the base adapters
   * mapper from androidx.databinding.library.baseAdapters. It is returned for the library to use
   * next to this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding variable id into its name using the InnerBrLookup table. For example
   * 25 gives "viewModel" and 0 gives "_all". An id outside 0 to 28 is not in the SparseArray, so
   * get returns null and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access to InnerBrLookup here is what triggers its static initializer, so the table is
    // built on the first call and not when this outer class loads.
    String tmpVar = InnerBrLookup.sKeys.get(localId);
    return tmpVar;
  }

  /**
   * Builds the binding for a single-root layout in two checks. First the R.layout id must be known
   * here. Then the view's tag must equal that layout's expected string. Example:
   * R.layout.fragment_seven_wifi maps to 22, case 22 compares the tag with
   * "layout/fragment_seven_wifi_0", and on a match returns a new FragmentSevenWifiBindingImpl
   * built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the table comes back as 0. This includes ids from other modules and plain
    // non-binding layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are layouts of this mapper. For 0 the whole tag check is skipped and the
    // method falls through to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so that every case compares against the same
      // value.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException, separately from the
      // IllegalArgumentException each case throws for a tag that is present but wrong. A caller
      // can therefore tell "no tag at all" apart from "tag of another layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. If a code were added to INTERNAL_LAYOUT_ID_LOOKUP
      // without a case here, control would leave the switch and reach return null, so the new
      // layout would silently get no binding.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: an exact string comparison of the tag, a constructor
        // call on a match, and otherwise an IllegalArgumentException whose message contains the
        // received tag.
        case  LAYOUT_COMPGENERICSETTINGSCARD: {
          // The literal comes first in equals, so the comparison itself never throws, and only the
          // exact string matches. A tag naming a different layout, for example
          // "layout/comp_wifi_guest_settings_card_0" arriving under this case, is rejected with
          // the exception below.
          if ("layout/comp_generic_settings_card_0".equals(tag)) {
            return new CompGenericSettingsCardBindingImpl(component, view);
          }
          // This throw is reached only for a non-null tag that differs from the expected string,
          // because the null case was already handled above the switch.
          throw new IllegalArgumentException("The tag for comp_generic_settings_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPNETWORKADVANCEDSTANDARDPARAMETERS: {
          if ("layout/comp_network_advanced_standard_parameters_0".equals(tag)) {
            return new CompNetworkAdvancedStandardParametersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_network_advanced_standard_parameters is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPNETWORKSTANDARDPARAMETERS: {
          if ("layout/comp_network_standard_parameters_0".equals(tag)) {
            return new CompNetworkStandardParametersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_network_standard_parameters is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPWIFIADVANCEDCOMPATIBLESETTINGSCARD: {
          if ("layout/comp_wifi_advanced_compatible_settings_card_0".equals(tag)) {
            return new CompWifiAdvancedCompatibleSettingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_wifi_advanced_compatible_settings_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPWIFIADVANCEDCUSTOMSETTINGSCARD: {
          if ("layout/comp_wifi_advanced_custom_settings_card_0".equals(tag)) {
            return new CompWifiAdvancedCustomSettingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_wifi_advanced_custom_settings_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPWIFIADVANCEDGUESTSETTINGSCARD: {
          if ("layout/comp_wifi_advanced_guest_settings_card_0".equals(tag)) {
            return new CompWifiAdvancedGuestSettingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_wifi_advanced_guest_settings_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPWIFIADVANCEDSETTINGSCARD: {
          if ("layout/comp_wifi_advanced_settings_card_0".equals(tag)) {
            return new CompWifiAdvancedSettingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_wifi_advanced_settings_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPWIFIADVANCEDSTANDARDSETTINGSCARD: {
          if ("layout/comp_wifi_advanced_standard_settings_card_0".equals(tag)) {
            return new CompWifiAdvancedStandardSettingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_wifi_advanced_standard_settings_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPWIFIADVANCEDWPS: {
          if ("layout/comp_wifi_advanced_wps_0".equals(tag)) {
            return new CompWifiAdvancedWpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_wifi_advanced_wps is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPWIFIGUESTSETTINGSCARD: {
          if ("layout/comp_wifi_guest_settings_card_0".equals(tag)) {
            return new CompWifiGuestSettingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_wifi_guest_settings_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPWIFISTANDARDSETTINGSCARD: {
          if ("layout/comp_wifi_standard_settings_card_0".equals(tag)) {
            return new CompWifiStandardSettingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_wifi_standard_settings_card is invalid. Received: " + tag);
        }
        // The fragment layouts, codes 12 to 22, use the same tag check as the component cards
        // above. Their expected strings must stay identical to the keys in InnerLayoutIdLookup, or
        // getLayoutId and this method would disagree about the same view.
        case  LAYOUT_FRAGMENTNEXXTNETWORKCHECK: {
          if ("layout/fragment_nexxt_network_check_0".equals(tag)) {
            return new FragmentNexxtNetworkCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nexxt_network_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENADVANCEDWIFISETTINGS: {
          if ("layout/fragment_seven_advanced_wifi_settings_0".equals(tag)) {
            return new FragmentSevenAdvancedWifiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_advanced_wifi_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENDASHBOARD: {
          if ("layout/fragment_seven_dashboard_0".equals(tag)) {
            return new FragmentSevenDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENECOMODE: {
          if ("layout/fragment_seven_ecomode_0".equals(tag)) {
            return new FragmentSevenEcomodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_ecomode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENECOMODEADDRULE: {
          if ("layout/fragment_seven_ecomode_add_rule_0".equals(tag)) {
            return new FragmentSevenEcomodeAddRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_ecomode_add_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENECOMODEMODE: {
          if ("layout/fragment_seven_ecomode_mode_0".equals(tag)) {
            return new FragmentSevenEcomodeModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_ecomode_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENECOMODERULE: {
          if ("layout/fragment_seven_ecomode_rule_0".equals(tag)) {
            return new FragmentSevenEcomodeRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_ecomode_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENLEDSETTINGS: {
          if ("layout/fragment_seven_led_settings_0".equals(tag)) {
            return new FragmentSevenLedSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_led_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENMODEM: {
          if ("layout/fragment_seven_modem_0".equals(tag)) {
            return new FragmentSevenModemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_modem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENREBOOTSETTINGS: {
          if ("layout/fragment_seven_reboot_settings_0".equals(tag)) {
            return new FragmentSevenRebootSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_reboot_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENWIFI: {
          if ("layout/fragment_seven_wifi_0".equals(tag)) {
            return new FragmentSevenWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_wifi is invalid. Received: " + tag);
        }
        // The item layouts, codes 23 to 28, follow the same scheme. Each item view's root must
        // carry its own "layout/item_..._0" tag for the binding to be built.
        case  LAYOUT_ITEMSEVENDASHBOARDINSTALLBOOSTER: {
          if ("layout/item_seven_dashboard_installbooster_0".equals(tag)) {
            return new ItemSevenDashboardInstallboosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seven_dashboard_installbooster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEVENDASHBOARDLED: {
          if ("layout/item_seven_dashboard_led_0".equals(tag)) {
            return new ItemSevenDashboardLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seven_dashboard_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEVENDASHBOARDPERFORMANCE: {
          if ("layout/item_seven_dashboard_performance_0".equals(tag)) {
            return new ItemSevenDashboardPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seven_dashboard_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEVENDASHBOARDREBOOT: {
          if ("layout/item_seven_dashboard_reboot_0".equals(tag)) {
            return new ItemSevenDashboardRebootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seven_dashboard_reboot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEVENECOMODENEWRULE: {
          if ("layout/item_seven_ecomode_newrule_0".equals(tag)) {
            return new ItemSevenEcomodeNewruleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seven_ecomode_newrule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEVENECOMODERULE: {
          if ("layout/item_seven_ecomode_rule_0".equals(tag)) {
            return new ItemSevenEcomodeRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seven_ecomode_rule is invalid. Received: " + tag);
        }
        // Code 29 is the highest local code and the last entry counted by the capacity 29 in all
        // three tables.
        case  LAYOUT_SEVENSPINNERTEM: {
          if ("layout/seven_spinner_tem_0".equals(tag)) {
            return new SevenSpinnerTemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seven_spinner_tem is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws. Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Maps a root view's tag string to its R.layout id using InnerLayoutIdLookup, returning 0 when
   * no layout matches. For example "layout/seven_spinner_tem_0" gives R.layout.seven_spinner_tem.
   * Feeding that result to getDataBinder then yields code 29.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away. HashMap would accept a null key, but no null key is ever
    // put in this table, so the lookup would give 0 anyway.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer that is null for unknown tags. The ternary checks for null
    // before unboxing, which avoids a NullPointerException and turns "not found" into 0, the same
    // value used elsewhere to mean "no layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant of getDataBinder, taking the views that make up one layout. A null or empty
   * array returns null at once. For a layout known here, the first view must carry a tag or a
   * RuntimeException is thrown. Every other path, including a tagged first view of a known layout,
   * returns null, because there are no cases here that construct a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks are needed before indexing views[0]: a null array would throw a
    // NullPointerException and an empty one an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Binding variable names indexed by their numeric ids. Because it is a static nested class, the
   * table is built on the first call to convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 matches the ids 0 through 28 put below, a contiguous range with one name per id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is the "_all" entry. The remaining names follow in alphabetical order, and each id
      // must agree with the numeric id used for that variable by the binding classes; otherwise
      // convertBrIdToString would report the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "channelTitle");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "hideTitle");
      sKeys.put(4, "iconSource");
      sKeys.put(5, "iconTintColor");
      sKeys.put(6, "isBroadcastVisible");
      sKeys.put(7, "isCurrentWifiBandEnabled");
      sKeys.put(8, "isIconVisible");
      sKeys.put(9, "isJoinNetworksEnabled");
      sKeys.put(10, "isNameVisible");
      sKeys.put(11, "isPasswordVisible");
      sKeys.put(12, "isProtectionVisible");
      sKeys.put(13, "isSeparatorVisible");
      sKeys.put(14, "isShowBandwidth");
      sKeys.put(15, "isSomeDataChangedInThisSection");
      sKeys.put(16, "isWifiSwitchVisible");
      sKeys.put(17, "networkData");
      sKeys.put(18, "position");
      sKeys.put(19, "settingText");
      sKeys.put(20, "subSectionTitle");
      sKeys.put(21, "subtitle");
      sKeys.put(22, "title");
      sKeys.put(23, "usedChannel");
      sKeys.put(24, "view");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "viewModelStandardSettings");
      sKeys.put(27, "vm");
      sKeys.put(28, "wifiBandData");
    }
  }

  /**
   * Tag string to R.layout id table behind getLayoutId, also built only when first accessed
   * through that method. It is the inverse of the tag comparisons in getDataBinder: a tag found
   * here leads to a layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the case that accepts that
   * same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 29 matches the 29 tags put below, one per layout. Each key is unique, so no put
     * overwrites another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must be character-for-character the string its switch case compares against. A
      // mismatch would make getLayoutId return 0 for a tag that getDataBinder accepts, or map it
      // to a layout whose case then rejects the tag.
      sKeys.put("layout/comp_generic_settings_card_0", R.layout.comp_generic_settings_card);
      sKeys.put("layout/comp_network_advanced_standard_parameters_0", R.layout.comp_network_advanced_standard_parameters);
      sKeys.put("layout/comp_network_standard_parameters_0", R.layout.comp_network_standard_parameters);
      sKeys.put("layout/comp_wifi_advanced_compatible_settings_card_0", R.layout.comp_wifi_advanced_compatible_settings_card);
      sKeys.put("layout/comp_wifi_advanced_custom_settings_card_0", R.layout.comp_wifi_advanced_custom_settings_card);
      sKeys.put("layout/comp_wifi_advanced_guest_settings_card_0", R.layout.comp_wifi_advanced_guest_settings_card);
      sKeys.put("layout/comp_wifi_advanced_settings_card_0", R.layout.comp_wifi_advanced_settings_card);
      sKeys.put("layout/comp_wifi_advanced_standard_settings_card_0", R.layout.comp_wifi_advanced_standard_settings_card);
      sKeys.put("layout/comp_wifi_advanced_wps_0", R.layout.comp_wifi_advanced_wps);
      sKeys.put("layout/comp_wifi_guest_settings_card_0", R.layout.comp_wifi_guest_settings_card);
      sKeys.put("layout/comp_wifi_standard_settings_card_0", R.layout.comp_wifi_standard_settings_card);
      sKeys.put("layout/fragment_nexxt_network_check_0", R.layout.fragment_nexxt_network_check);
      sKeys.put("layout/fragment_seven_advanced_wifi_settings_0", R.layout.fragment_seven_advanced_wifi_settings);
      sKeys.put("layout/fragment_seven_dashboard_0", R.layout.fragment_seven_dashboard);
      sKeys.put("layout/fragment_seven_ecomode_0", R.layout.fragment_seven_ecomode);
      sKeys.put("layout/fragment_seven_ecomode_add_rule_0", R.layout.fragment_seven_ecomode_add_rule);
      sKeys.put("layout/fragment_seven_ecomode_mode_0", R.layout.fragment_seven_ecomode_mode);
      sKeys.put("layout/fragment_seven_ecomode_rule_0", R.layout.fragment_seven_ecomode_rule);
      sKeys.put("layout/fragment_seven_led_settings_0", R.layout.fragment_seven_led_settings);
      sKeys.put("layout/fragment_seven_modem_0", R.layout.fragment_seven_modem);
      sKeys.put("layout/fragment_seven_reboot_settings_0", R.layout.fragment_seven_reboot_settings);
      sKeys.put("layout/fragment_seven_wifi_0", R.layout.fragment_seven_wifi);
      sKeys.put("layout/item_seven_dashboard_installbooster_0", R.layout.item_seven_dashboard_installbooster);
      sKeys.put("layout/item_seven_dashboard_led_0", R.layout.item_seven_dashboard_led);
      sKeys.put("layout/item_seven_dashboard_performance_0", R.layout.item_seven_dashboard_performance);
      sKeys.put("layout/item_seven_dashboard_reboot_0", R.layout.item_seven_dashboard_reboot);
      sKeys.put("layout/item_seven_ecomode_newrule_0", R.layout.item_seven_ecomode_newrule);
      sKeys.put("layout/item_seven_ecomode_rule_0", R.layout.item_seven_ecomode_rule);
      sKeys.put("layout/seven_spinner_tem_0", R.layout.seven_spinner_tem);
    }
  }
}
