/*
 * Binds the listitem_monthly_usage_details_2 layout, whose LinearLayout root holds three table
 * rows and nine text views. It looks up the same twelve ids as ListitemMonthlyUsageDetailsBinding,
 * but inflates a different layout resource. inflate builds the tree and passes its root to bind.
 * bind checks the twelve children in a fixed order and builds the binding only when none are
 * missing, otherwise throwing with the first missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemMonthlyUsageDetails2Binding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rows are checked and held as well as the text views, so all twelve ids must be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final TableRow rowData;

  @NonNull
  public final TableRow rowSms;

  @NonNull
  public final TableRow rowVoice;

  @NonNull
  public final TextView tvDataForeign;

  @NonNull
  public final TextView tvDataIta;

  @NonNull
  public final TextView tvDataMonth;

  @NonNull
  public final TextView tvSmsForeign;

  @NonNull
  public final TextView tvSmsIta;

  @NonNull
  public final TextView tvSmsMonth;

  @NonNull
  public final TextView tvVoiceAmount;

  @NonNull
  public final TextView tvVoiceCount;

  @NonNull
  public final TextView tvVoiceMonth;

  /**
   * Nine parameters share the TextView type, so the compiler cannot catch a swapped argument. The
   * call in bind must list the views in exactly this order.
   */
  private ListitemMonthlyUsageDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull TableRow rowData, @NonNull TableRow rowSms, @NonNull TableRow rowVoice,
      @NonNull TextView tvDataForeign, @NonNull TextView tvDataIta, @NonNull TextView tvDataMonth,
      @NonNull TextView tvSmsForeign, @NonNull TextView tvSmsIta, @NonNull TextView tvSmsMonth,
      @NonNull TextView tvVoiceAmount, @NonNull TextView tvVoiceCount,
      @NonNull TextView tvVoiceMonth) {
    this.rootView = rootView;
    this.rowData = rowData;
    this.rowSms = rowSms;
    this.rowVoice = rowVoice;
    this.tvDataForeign = tvDataForeign;
    this.tvDataIta = tvDataIta;
    this.tvDataMonth = tvDataMonth;
    this.tvSmsForeign = tvSmsForeign;
    this.tvSmsIta = tvSmsIta;
    this.tvSmsMonth = tvSmsMonth;
    this.tvVoiceAmount = tvVoiceAmount;
    this.tvVoiceCount = tvVoiceCount;
    this.tvVoiceMonth = tvVoiceMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMonthlyUsageDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMonthlyUsageDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own LinearLayout, which bind
    // requires; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.listitem_monthly_usage_details_2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMonthlyUsageDetails2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out of the block, skipping the constructor
    // and leaving id set to the missing view.
    missingId: {
      // Rows are checked before any text view, so a missing row is reported even when text views
      // are also missing.
      id = R.id.rowData;
      TableRow rowData = ViewBindings.findChildViewById(rootView, id);
      if (rowData == null) {
        break missingId;
      }

      id = R.id.rowSms;
      TableRow rowSms = ViewBindings.findChildViewById(rootView, id);
      if (rowSms == null) {
        break missingId;
      }

      id = R.id.rowVoice;
      TableRow rowVoice = ViewBindings.findChildViewById(rootView, id);
      if (rowVoice == null) {
        break missingId;
      }

      id = R.id.tvDataForeign;
      TextView tvDataForeign = ViewBindings.findChildViewById(rootView, id);
      if (tvDataForeign == null) {
        break missingId;
      }

      id = R.id.tvDataIta;
      TextView tvDataIta = ViewBindings.findChildViewById(rootView, id);
      if (tvDataIta == null) {
        break missingId;
      }

      id = R.id.tvDataMonth;
      TextView tvDataMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDataMonth == null) {
        break missingId;
      }

      id = R.id.tvSmsForeign;
      TextView tvSmsForeign = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsForeign == null) {
        break missingId;
      }

      id = R.id.tvSmsIta;
      TextView tvSmsIta = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsIta == null) {
        break missingId;
      }

      id = R.id.tvSmsMonth;
      TextView tvSmsMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsMonth == null) {
        break missingId;
      }

      id = R.id.tvVoiceAmount;
      TextView tvVoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceAmount == null) {
        break missingId;
      }

      id = R.id.tvVoiceCount;
      TextView tvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCount == null) {
        break missingId;
      }

      id = R.id.tvVoiceMonth;
      TextView tvVoiceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceMonth == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. The arguments follow the same order
      // as the lookups and the constructor parameters.
      return new ListitemMonthlyUsageDetails2Binding((LinearLayout) rootView, rowData, rowSms,
          rowVoice, tvDataForeign, tvDataIta, tvDataMonth, tvSmsForeign, tvSmsIta, tvSmsMonth,
          tvVoiceAmount, tvVoiceCount, tvVoiceMonth);
    }
    // Example: if both tvDataIta and tvVoiceMonth are absent, the lookup stops at tvDataIta, so
    // only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
