/*
 * Connects the listitem_family_device_online layout, rooted at a TableLayout, to a TableRow, a
 * check box and two text views. Both inflate overloads end in bind. bind looks up the four
 * children by id in order and throws a NullPointerException naming the first one absent. Only when
 * all four are found does it cast the root and build the object.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemFamilyDeviceOnlineBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableRow rowContainer;

  @NonNull
  public final CheckBox togglePC;

  @NonNull
  public final TextView tvIpDetail;

  @NonNull
  public final TextView tvNameDetail;

  private ListitemFamilyDeviceOnlineBinding(@NonNull TableLayout rootView,
      @NonNull TableRow rowContainer, @NonNull CheckBox togglePC, @NonNull TextView tvIpDetail,
      @NonNull TextView tvNameDetail) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.togglePC = togglePC;
    this.tvIpDetail = tvIpDetail;
    this.tvNameDetail = tvNameDetail;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFamilyDeviceOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFamilyDeviceOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout parameters. When attachToParent is
    // true the row is added afterwards with addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.listitem_family_device_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFamilyDeviceOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_container;
      // row_container is searched among the descendants of rootView, so it must sit inside the
      // TableLayout rather than be the TableLayout itself.
      TableRow rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.toggle_p_c;
      CheckBox togglePC = ViewBindings.findChildViewById(rootView, id);
      if (togglePC == null) {
        break missingId;
      }

      id = R.id.tv_ip_detail;
      TextView tvIpDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIpDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_detail;
      TextView tvNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDetail == null) {
        break missingId;
      }

      // The TableLayout cast comes after all lookups. A root of another type that still contains
      // every id throws ClassCastException here.
      return new ListitemFamilyDeviceOnlineBinding((TableLayout) rootView, rowContainer, togglePC,
          tvIpDetail, tvNameDetail);
    }
    // For example, if only toggle_p_c is absent, row_container is found first, id is then
    // R.id.toggle_p_c, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
