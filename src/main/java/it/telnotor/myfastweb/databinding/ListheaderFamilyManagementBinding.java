/*
 * Gives typed access to the views of listheader_family_management: a RelativeLayout root with
 * sixteen required children found by ID. inflate builds the tree and hands its root to bind. bind
 * looks the children up one by one in a fixed order and casts each to its field's class. Only if
 * all are present does it pass them, with the root, to the private constructor. The root appears
 * twice in the result, as rootView and as familyManagementRootLayout, because bind fills that
 * field from the root itself rather than from a lookup. A missing child ends binding with a
 * NullPointerException naming that child's ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListheaderFamilyManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same RelativeLayout as familyManagementRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout familyConfigurationRelative;

  @NonNull
  public final EditText familyManagementDeviceNameEditText;

  @NonNull
  public final ImageView familyManagementEraseTextImage;

  @NonNull
  public final ImageView familyManagementExpandCollapse;

  @NonNull
  public final LinearLayout familyManagementExpandableLinear;

  @NonNull
  public final ImageView familyManagementIcon;

  @NonNull
  public final TextView familyManagementIpAddress;

  @NonNull
  public final TextView familyManagementIpHeader;

  @NonNull
  public final TextView familyManagementMacAddress;

  @NonNull
  public final TextView familyManagementMacHeader;

  @NonNull
  public final ImageView familyManagementModifyTextImage;

  @NonNull
  public final TextView familyManagementOffline;

  @NonNull
  public final TextView familyManagementOnline;

  @NonNull
  public final Button familyManagementRemoveBtn;

  /**
   * Not looked up by ID: bind fills it with the root view, so it is the same object as the private
   * rootView but exposed directly.
   */
  @NonNull
  public final RelativeLayout familyManagementRootLayout;

  @NonNull
  public final TextView familyManagementTitle;

  @NonNull
  public final SwitchCompat familyParentalControlSwitch;

  private ListheaderFamilyManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout familyConfigurationRelative,
      @NonNull EditText familyManagementDeviceNameEditText,
      @NonNull ImageView familyManagementEraseTextImage,
      @NonNull ImageView familyManagementExpandCollapse,
      @NonNull LinearLayout familyManagementExpandableLinear,
      @NonNull ImageView familyManagementIcon, @NonNull TextView familyManagementIpAddress,
      @NonNull TextView familyManagementIpHeader, @NonNull TextView familyManagementMacAddress,
      @NonNull TextView familyManagementMacHeader,
      @NonNull ImageView familyManagementModifyTextImage,
      @NonNull TextView familyManagementOffline, @NonNull TextView familyManagementOnline,
      @NonNull Button familyManagementRemoveBtn, @NonNull RelativeLayout familyManagementRootLayout,
      @NonNull TextView familyManagementTitle,
      @NonNull SwitchCompat familyParentalControlSwitch) {
    this.rootView = rootView;
    this.familyConfigurationRelative = familyConfigurationRelative;
    this.familyManagementDeviceNameEditText = familyManagementDeviceNameEditText;
    this.familyManagementEraseTextImage = familyManagementEraseTextImage;
    this.familyManagementExpandCollapse = familyManagementExpandCollapse;
    this.familyManagementExpandableLinear = familyManagementExpandableLinear;
    this.familyManagementIcon = familyManagementIcon;
    this.familyManagementIpAddress = familyManagementIpAddress;
    this.familyManagementIpHeader = familyManagementIpHeader;
    this.familyManagementMacAddress = familyManagementMacAddress;
    this.familyManagementMacHeader = familyManagementMacHeader;
    this.familyManagementModifyTextImage = familyManagementModifyTextImage;
    this.familyManagementOffline = familyManagementOffline;
    this.familyManagementOnline = familyManagementOnline;
    this.familyManagementRemoveBtn = familyManagementRemoveBtn;
    this.familyManagementRootLayout = familyManagementRootLayout;
    this.familyManagementTitle = familyManagementTitle;
    this.familyParentalControlSwitch = familyParentalControlSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderFamilyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root in XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root. When
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.listheader_family_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderFamilyManagementBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a break out of the labelled block leaves it on the
    // first ID not found, which the code after the block turns into the error message.
    int id;
    missingId: {
      id = R.id.familyConfigurationRelative;
      // Each result is cast to the local's class on assignment, so a view that exists under this
      // ID but has another type throws ClassCastException rather than the missing-view error.
      RelativeLayout familyConfigurationRelative = ViewBindings.findChildViewById(rootView, id);
      if (familyConfigurationRelative == null) {
        break missingId;
      }

      id = R.id.familyManagementDeviceNameEditText;
      EditText familyManagementDeviceNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementDeviceNameEditText == null) {
        break missingId;
      }

      id = R.id.familyManagementEraseTextImage;
      ImageView familyManagementEraseTextImage = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementEraseTextImage == null) {
        break missingId;
      }

      id = R.id.familyManagementExpandCollapse;
      ImageView familyManagementExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementExpandCollapse == null) {
        break missingId;
      }

      id = R.id.familyManagementExpandableLinear;
      // Lookup order decides which ID is reported: when several children are absent, only the
      // earliest in this sequence appears in the message.
      LinearLayout familyManagementExpandableLinear = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementExpandableLinear == null) {
        break missingId;
      }

      id = R.id.familyManagementIcon;
      ImageView familyManagementIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementIcon == null) {
        break missingId;
      }

      id = R.id.familyManagementIpAddress;
      TextView familyManagementIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementIpAddress == null) {
        break missingId;
      }

      id = R.id.familyManagementIpHeader;
      TextView familyManagementIpHeader = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementIpHeader == null) {
        break missingId;
      }

      id = R.id.familyManagementMacAddress;
      TextView familyManagementMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementMacAddress == null) {
        break missingId;
      }

      id = R.id.familyManagementMacHeader;
      TextView familyManagementMacHeader = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementMacHeader == null) {
        break missingId;
      }

      id = R.id.familyManagementModifyTextImage;
      ImageView familyManagementModifyTextImage = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementModifyTextImage == null) {
        break missingId;
      }

      id = R.id.familyManagementOffline;
      TextView familyManagementOffline = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementOffline == null) {
        break missingId;
      }

      id = R.id.familyManagementOnline;
      TextView familyManagementOnline = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementOnline == null) {
        break missingId;
      }

      id = R.id.familyManagementRemoveBtn;
      Button familyManagementRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementRemoveBtn == null) {
        break missingId;
      }

      // No lookup and no change to id: the root fills this field directly, so it can never be
      // missing, and the cast needs the root to be a RelativeLayout.
      RelativeLayout familyManagementRootLayout = (RelativeLayout) rootView;

      id = R.id.familyManagementTitle;
      TextView familyManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyManagementTitle == null) {
        break missingId;
      }

      id = R.id.family_parental_control_switch;
      // Last required child; getting past this check means all sixteen lookups succeeded.
      SwitchCompat familyParentalControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (familyParentalControlSwitch == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as familyManagementRootLayout,
      // matching the constructor's first and sixteenth parameters.
      return new ListheaderFamilyManagementBinding((RelativeLayout) rootView,
          familyConfigurationRelative, familyManagementDeviceNameEditText,
          familyManagementEraseTextImage, familyManagementExpandCollapse,
          familyManagementExpandableLinear, familyManagementIcon, familyManagementIpAddress,
          familyManagementIpHeader, familyManagementMacAddress, familyManagementMacHeader,
          familyManagementModifyTextImage, familyManagementOffline, familyManagementOnline,
          familyManagementRemoveBtn, familyManagementRootLayout, familyManagementTitle,
          familyParentalControlSwitch);
    }
    // getResourceName renders the failing ID as package:id/name; for example, with
    // familyManagementOnline absent the message ends in id/familyManagementOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
