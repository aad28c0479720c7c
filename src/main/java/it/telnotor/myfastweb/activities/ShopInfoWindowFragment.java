/*
 * Shows the details of one shop, read from the JSON "Shop" argument in `onViewCreated` into
 * `mShop`, which the other methods share. `setRecyclerView` turns each present field into one row
 * of the list. It hides the directions or call button when the address or phone is missing.
 * Buttons and rows report clicks to `MyInfoWindowPresenter`. The view methods this fragment
 * implements for that presenter start the dialer, browser, maps or mail app. `binding` is valid
 * only between `onCreateView` and `onDestroyView`.
 */
package it.telnotor.myfastweb.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.MyInfoWindowView;
import it.telnotor.myfastweb.adapters.MyInfoWindowAdapter;
import it.telnotor.myfastweb.databinding.FragmentMyInfoWindowBinding;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.MyInfoWindowParentModel;
import it.telnotor.myfastweb.model.Shop;
import it.telnotor.myfastweb.presenter.MyInfoWindowPresenter;
import it.telnotor.myfastweb.presenter.MyInfoWindowPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;

/**
 * The details of a shop picked on the shops map, shown as a section of the main screen (the same
 * content as MyInfoWindowActivity): address, opening hours, phone, website, mail, and the
 * directions and call buttons. The shop comes as JSON in the "Shop" argument.
 */
public class ShopInfoWindowFragment extends BaseFragment implements MyInfoWindowView {

    private static final String TAG = ShopInfoWindowFragment.class.getSimpleName();

    private FragmentMyInfoWindowBinding binding;
    private Shop mShop;
    /**
     * Built with the fragment itself as its view, one presenter per fragment instance.
     */
    private final MyInfoWindowPresenter mPresenter = new MyInfoWindowPresenterImpl(this);

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public ShopInfoWindowFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyInfoWindowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a missing "Shop" key leave `mShop` null. Only the back buttons are
        // then wired, and the detail list stays empty.
        String jsonText = getArguments() != null ? getArguments().getString("Shop") : null;
        mShop = jsonText != null ? new Gson().fromJson(jsonText, Shop.class) : null;

        // The card and the icon both go through the activity's back handling, the same path as the
        // system back key.
        View.OnClickListener back = v -> requireActivity().onBackPressed();
        binding.returnCard.setOnClickListener(back);
        binding.icReturn.setOnClickListener(back);

        if (mShop == null) {
            return;
        }
        // The name is read as legacy-mode HTML, so markup in it shows formatted; a null name shows
        // empty.
        binding.shopName.setText(mShop.getName() != null
                ? HtmlCompat.fromHtml(mShop.getName(), HtmlCompat.FROM_HTML_MODE_LEGACY) : "");
        binding.indications.setOnClickListener(v -> mPresenter.onIndicationsClicked());
        binding.call.setOnClickListener(v -> mPresenter.onCallClicked());
        setRecyclerView();
    }

    /**
     * Rows follow a fixed order: address, opening hours, phone, website, mail, info, financing.
     * The opening-hours row alone has the flag true and empty text; the adapter also receives
     * `mShop`.
     */
    private void setRecyclerView() {
        ArrayList<MyInfoWindowParentModel> items = new ArrayList<>();
        if (mShop.getAddress() != null) {
            // For example, street "Via Roma 1", zip "20100", city "Milano" and province "MI" give
            // "Via Roma 1, 20100, Milano, MI".
            String address = String.format("%s, %s, %s, %s", mShop.getAddress().getStreetName(),
                    mShop.getAddress().getZipCode(), mShop.getAddress().getCity(), mShop.getAddress().getProvince());
            items.add(new MyInfoWindowParentModel(R.drawable.ic_place, address, false,
                    v -> mPresenter.onIndicationsRecyclerViewClicked()));
        } else {
            // Without an address there is no address row, and the directions button is hidden too.
            binding.indications.setVisibility(View.GONE);
        }
        if (mShop.getNewOpeningHours() != null) {
            items.add(new MyInfoWindowParentModel(R.drawable.ic_clock, "", true, null));
        }
        if (mShop.getPhone() != null) {
            items.add(new MyInfoWindowParentModel(R.drawable.ic_phone, mShop.getPhone(), false,
                    v -> mPresenter.onCallClicked()));
        } else {
            binding.call.setVisibility(View.GONE);
        }
        // Website and mail rows need non-empty text and financing needs non-blank text after
        // trimming. The phone row only needs a non-null value.
        if (mShop.getWebsite() != null && !mShop.getWebsite().isEmpty()) {
            items.add(new MyInfoWindowParentModel(R.drawable.ic_world, mShop.getWebsite(), false,
                    v -> mPresenter.onWebsiteClicked()));
        }
        if (mShop.getEmail() != null && !mShop.getEmail().isEmpty()) {
            items.add(new MyInfoWindowParentModel(R.drawable.ic_mail, mShop.getEmail(), false,
                    v -> mPresenter.onMailClicked()));
        }
        if (mShop.getInfo() != null && !mShop.getInfo().isEmpty()) {
            items.add(new MyInfoWindowParentModel(R.drawable.ic_info_for_info_window, mShop.getInfo(), false, null));
        }
        if (mShop.getFinancingInfo() != null && !mShop.getFinancingInfo().trim().isEmpty()) {
            items.add(new MyInfoWindowParentModel(R.drawable.ic_euro_for_info_window, mShop.getFinancingInfo(), false, null));
        }
        binding.shopDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.shopDetailsRecyclerView.setAdapter(new MyInfoWindowAdapter(requireContext(), items, mShop));
    }

    /**
     * The fragment can outlive its view, so the binding is dropped with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public String getScreenName() {
        return "Negozi - Dettaglio negozio";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    /**
     * `ACTION_DIAL` opens the dialer with the number filled in, without placing the call. With no
     * app to handle it, a toast is shown.
     */
    @Override
    public void callClient() {
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShop.getPhone())));
        } catch (ActivityNotFoundException ex) {
            showToast(MyTelnotor.getGlobalContext().getString(R.string.error_dial_activity_not_found));
        }
    }

    @Override
    public void goToWebsite() {
        String website = mShop != null ? mShop.getWebsite() : null;
        if (website != null) {
            if (!website.startsWith("http://") && !website.startsWith("https://")) {
                website = "https://" + website;
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
        }
    }

    @Override
    public void navigateToClient() {
        if (mShop == null || mShop.getGpsLocation() == null) {
            return;
        }
        // The empty path segment gives ".../maps/dir/?api=1&destination=...". The builder encodes
        // the query, so latitude 45.46 and longitude 9.19 become destination "45.46,9.19" with the
        // comma escaped.
        Uri uri = new Uri.Builder()
                .scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("destination", mShop.getGpsLocation().getLatitude() + "," + mShop.getGpsLocation().getLongitude())
                .build();
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onlyShowLocationOnMap() {
        if (mShop == null || mShop.getGpsLocation() == null) {
            return;
        }
        // The `geo:` intent is bound to the Google Maps package and started only if
        // `resolveActivity` finds it. Otherwise nothing happens, and any exception is only logged.
        try {
            Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + mShop.getGpsLocation().getLatitude() + "," + mShop.getGpsLocation().getLongitude()));
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        } catch (Exception ex) {
            DLog.e(TAG, ex.getMessage());
        }
    }

    @Override
    public void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mShop.getEmail()));
        // Opens a chooser titled with the new-mail hint only when some app answers the mailto
        // intent by default; otherwise a toast is shown.
        if (!requireContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            startActivity(Intent.createChooser(intent, MyTelnotor.getGlobalContext().getString(R.string.email_form_new_email_hint)));
        } else {
            showToast(MyTelnotor.getGlobalContext().getString(R.string.no_available_app_can_manage));
        }
    }
}
