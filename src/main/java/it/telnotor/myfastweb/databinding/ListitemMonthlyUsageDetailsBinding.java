/*
 * Binds the listitem_monthly_usage_details layout: a LinearLayout root with three TableRows and
 * nine TextViews. The same ids are bound by ListitemMonthlyUsageDetails2Binding over a different
 * layout file. Both inflate overloads pass the inflated root to bind. bind resolves the children
 * one by one and builds an immutable binding only if every one is present, otherwise throwing with
 * the first missing id.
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

public final class ListitemMonthlyUsageDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout's root element; bind casts to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All twelve child fields are required: bind throws rather than leave any of them null.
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
   * The constructor is private, and bind is its only caller. Because nine parameters are
   * TextViews, argument order is the only thing pairing each view with its field.
   */
  private ListitemMonthlyUsageDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ListitemMonthlyUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form gives no parent, so the item gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMonthlyUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root itself rather than
    // parent, which is what bind casts and binds.
    View root = inflater.inflate(R.layout.listitem_monthly_usage_details, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; a true attachToParent with a null parent
      // cannot reach addView safely.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMonthlyUsageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return, and control falls through to
    // the exception with id still naming the missing view.
    missingId: {
      // The three rows are resolved before the text views, so a layout missing a row fails at that
      // row first.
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

      // The cast requires the root to be a LinearLayout, and the twelve views are passed in the
      // constructor's order.
      return new ListitemMonthlyUsageDetailsBinding((LinearLayout) rootView, rowData, rowSms,
          rowVoice, tvDataForeign, tvDataIta, tvDataMonth, tvSmsForeign, tvSmsIta, tvSmsMonth,
          tvVoiceAmount, tvVoiceCount, tvVoiceMonth);
    }
    // Example: if only tvVoiceCount is missing, ten lookups succeed, the eleventh breaks out, and
    // the message ends with the resource name of tvVoiceCount, so tvVoiceMonth is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
