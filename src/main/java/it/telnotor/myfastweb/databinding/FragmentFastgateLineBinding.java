/*
 * Holds typed references to the views of the fragment_fastgate_line layout, so callers need no
 * findViewById calls or casts. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up sixteen required children by ID, one after another, and builds the instance
 * only when every one is found. When a lookup returns null, control leaves the labeled block early
 * and bind throws a NullPointerException naming that ID, so a layout without one of these views
 * fails at bind time rather than at first use. Apart from these references the instance keeps no
 * state.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentFastgateLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fastgateLineBtnNewcheck;

  @NonNull
  public final LinearLayout fastgateLineCharts;

  @NonNull
  public final ImageView fastgateLineIcnDownload;

  @NonNull
  public final ImageView fastgateLineIcnUpload;

  @NonNull
  public final TextView fastgateLineIp;

  @NonNull
  public final TextView fastgateLineLabelDownload;

  @NonNull
  public final RelativeLayout fastgateLineProgress;

  /**
   * Typed as a plain View, so a widget of any kind that carries this ID satisfies the lookup; the
   * same holds for fastgateLineSpeedSeparator.
   */
  @NonNull
  public final View fastgateLineSeparator;

  @NonNull
  public final RelativeLayout fastgateLineSpeedDisclaimer;

  @NonNull
  public final TextView fastgateLineSpeedDownload;

  @NonNull
  public final View fastgateLineSpeedSeparator;

  @NonNull
  public final TextView fastgateLineSpeedUpload;

  @NonNull
  public final TabLayout fastgateLineTabsLayout;

  @NonNull
  public final ViewPager2 fastgateLineViewpagerTabs;

  @NonNull
  public final ImageView fastgateLinechannelDisclaimerIcon;

  @NonNull
  public final TextView fastgateLinechannelDisclaimerText;

  private FragmentFastgateLineBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fastgateLineBtnNewcheck, @NonNull LinearLayout fastgateLineCharts,
      @NonNull ImageView fastgateLineIcnDownload, @NonNull ImageView fastgateLineIcnUpload,
      @NonNull TextView fastgateLineIp, @NonNull TextView fastgateLineLabelDownload,
      @NonNull RelativeLayout fastgateLineProgress, @NonNull View fastgateLineSeparator,
      @NonNull RelativeLayout fastgateLineSpeedDisclaimer,
      @NonNull TextView fastgateLineSpeedDownload, @NonNull View fastgateLineSpeedSeparator,
      @NonNull TextView fastgateLineSpeedUpload, @NonNull TabLayout fastgateLineTabsLayout,
      @NonNull ViewPager2 fastgateLineViewpagerTabs,
      @NonNull ImageView fastgateLinechannelDisclaimerIcon,
      @NonNull TextView fastgateLinechannelDisclaimerText) {
    this.rootView = rootView;
    this.fastgateLineBtnNewcheck = fastgateLineBtnNewcheck;
    this.fastgateLineCharts = fastgateLineCharts;
    this.fastgateLineIcnDownload = fastgateLineIcnDownload;
    this.fastgateLineIcnUpload = fastgateLineIcnUpload;
    this.fastgateLineIp = fastgateLineIp;
    this.fastgateLineLabelDownload = fastgateLineLabelDownload;
    this.fastgateLineProgress = fastgateLineProgress;
    this.fastgateLineSeparator = fastgateLineSeparator;
    this.fastgateLineSpeedDisclaimer = fastgateLineSpeedDisclaimer;
    this.fastgateLineSpeedDownload = fastgateLineSpeedDownload;
    this.fastgateLineSpeedSeparator = fastgateLineSpeedSeparator;
    this.fastgateLineSpeedUpload = fastgateLineSpeedUpload;
    this.fastgateLineTabsLayout = fastgateLineTabsLayout;
    this.fastgateLineViewpagerTabs = fastgateLineViewpagerTabs;
    this.fastgateLinechannelDisclaimerIcon = fastgateLinechannelDisclaimerIcon;
    this.fastgateLinechannelDisclaimerText = fastgateLinechannelDisclaimerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastgateLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived LayoutParams and its
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastgateLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and uses the parent only as a source of
    // LayoutParams. Attaching is done by hand below so that bind receives the layout root;
    // inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_fastgate_line, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastgateLineBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID of the lookup that
    // failed, which the error message then reports.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only the path where all
    // sixteen lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in alphabetical order of ID name. When several views are absent, the exception
      // names the alphabetically first one, e.g. fastgate_line_btn_newcheck before
      // fastgate_line_charts.
      id = R.id.fastgate_line_btn_newcheck;
      Button fastgateLineBtnNewcheck = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineBtnNewcheck == null) {
        break missingId;
      }

      id = R.id.fastgate_line_charts;
      LinearLayout fastgateLineCharts = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineCharts == null) {
        break missingId;
      }

      id = R.id.fastgate_line_icn_download;
      ImageView fastgateLineIcnDownload = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineIcnDownload == null) {
        break missingId;
      }

      id = R.id.fastgate_line_icn_upload;
      ImageView fastgateLineIcnUpload = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineIcnUpload == null) {
        break missingId;
      }

      id = R.id.fastgate_line_ip;
      TextView fastgateLineIp = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineIp == null) {
        break missingId;
      }

      id = R.id.fastgate_line_label_download;
      TextView fastgateLineLabelDownload = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineLabelDownload == null) {
        break missingId;
      }

      id = R.id.fastgate_line_progress;
      RelativeLayout fastgateLineProgress = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineProgress == null) {
        break missingId;
      }

      id = R.id.fastgate_line_separator;
      View fastgateLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineSeparator == null) {
        break missingId;
      }

      id = R.id.fastgate_line_speed_disclaimer;
      RelativeLayout fastgateLineSpeedDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineSpeedDisclaimer == null) {
        break missingId;
      }

      id = R.id.fastgate_line_speed_download;
      TextView fastgateLineSpeedDownload = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineSpeedDownload == null) {
        break missingId;
      }

      id = R.id.fastgate_line_speed_separator;
      View fastgateLineSpeedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineSpeedSeparator == null) {
        break missingId;
      }

      id = R.id.fastgate_line_speed_upload;
      TextView fastgateLineSpeedUpload = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineSpeedUpload == null) {
        break missingId;
      }

      id = R.id.fastgate_line_tabs_layout;
      TabLayout fastgateLineTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineTabsLayout == null) {
        break missingId;
      }

      id = R.id.fastgate_line_viewpager_tabs;
      ViewPager2 fastgateLineViewpagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineViewpagerTabs == null) {
        break missingId;
      }

      id = R.id.fastgate_linechannel_disclaimer_icon;
      ImageView fastgateLinechannelDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLinechannelDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.fastgate_linechannel_disclaimer_text;
      TextView fastgateLinechannelDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLinechannelDisclaimerText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException instead of the missing-ID error.
      return new FragmentFastgateLineBinding((RelativeLayout) rootView, fastgateLineBtnNewcheck,
          fastgateLineCharts, fastgateLineIcnDownload, fastgateLineIcnUpload, fastgateLineIp,
          fastgateLineLabelDownload, fastgateLineProgress, fastgateLineSeparator,
          fastgateLineSpeedDisclaimer, fastgateLineSpeedDownload, fastgateLineSpeedSeparator,
          fastgateLineSpeedUpload, fastgateLineTabsLayout, fastgateLineViewpagerTabs,
          fastgateLinechannelDisclaimerIcon, fastgateLinechannelDisclaimerText);
    }
    // Reached only after a break, so id is the ID whose lookup failed. The numeric ID is turned
    // into its full resource name of the form package:id/entry, e.g. one ending in
    // id/fastgate_line_ip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
