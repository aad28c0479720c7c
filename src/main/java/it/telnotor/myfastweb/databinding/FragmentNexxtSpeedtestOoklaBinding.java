/*
 * Binds the fragment_nexxt_speedtest_ookla layout to an object holding its LinearLayout root and
 * eight descendant views, one of them a CustomWebView. Both inflate overloads route through bind,
 * which resolves all eight ids in order and throws a NullPointerException naming the first one it
 * cannot find, so a constructed instance has no null field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.CustomWebView;

public final class FragmentNexxtSpeedtestOoklaBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot returns it, and bind casts the incoming view
   * to this type only after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSpeedtestKo;

  @NonNull
  public final Button btnSpeedtestOk;

  @NonNull
  public final ImageView ivLineIcon;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Found by id like the others and cast to CustomWebView, so the layout must use that class or a
   * subclass; nothing in this class configures the web view or loads content into it.
   */
  @NonNull
  public final CustomWebView speedtestOoklaWebview;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvResultSubtitle;

  @NonNull
  public final TextView tvResultTitle;

  private FragmentNexxtSpeedtestOoklaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSpeedtestKo, @NonNull Button btnSpeedtestOk, @NonNull ImageView ivLineIcon,
      @NonNull LinearLayout llResult, @NonNull CustomWebView speedtestOoklaWebview,
      @NonNull TextView tvLineName, @NonNull TextView tvResultSubtitle,
      @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnSpeedtestKo = btnSpeedtestKo;
    this.btnSpeedtestOk = btnSpeedtestOk;
    this.ivLineIcon = ivLineIcon;
    this.llResult = llResult;
    this.speedtestOoklaWebview = speedtestOoklaWebview;
    this.tvLineName = tvLineName;
    this.tvResultSubtitle = tvResultSubtitle;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtSpeedtestOoklaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater always gets false, so the returned
   * root is the inflated LinearLayout itself; it is added to parent by hand before bind and stays
   * added even if bind then throws.
   */
  @NonNull
  public static FragmentNexxtSpeedtestOoklaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexxt_speedtest_ookla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtSpeedtestOoklaBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. For example, if ll_result is missing, the
    // three ids before it pass and the exception names ll_result.
    missingId: {
      id = R.id.btn_speedtest_ko;
      Button btnSpeedtestKo = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedtestKo == null) {
        break missingId;
      }

      id = R.id.btn_speedtest_ok;
      Button btnSpeedtestOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedtestOk == null) {
        break missingId;
      }

      id = R.id.iv_line_icon;
      ImageView ivLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineIcon == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.speedtest_ookla_webview;
      CustomWebView speedtestOoklaWebview = ViewBindings.findChildViewById(rootView, id);
      if (speedtestOoklaWebview == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_result_subtitle;
      TextView tvResultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      return new FragmentNexxtSpeedtestOoklaBinding((LinearLayout) rootView, btnSpeedtestKo,
          btnSpeedtestOk, ivLineIcon, llResult, speedtestOoklaWebview, tvLineName, tvResultSubtitle,
          tvResultTitle);
    }
    // Maps the failed numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
