/*
 * Gives typed access to the views of the fragment_shops_gms layout. inflate builds the view tree,
 * bind looks up each required child by id, and the private constructor stores the results in
 * public final fields. The lookups run in a fixed order, and the first missing view aborts with a
 * NullPointerException naming its resource, so a returned binding has no null field. The root must
 * be a ConstraintLayout and is exposed twice, through getRoot() and through fragmentShopsRoot.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Provides direct access to all the views of the layout
 */
public final class FragmentShopsGmsBinding implements ViewBinding {
    /**
     * Holds the top view of the layout that getRoot returns; it is the same object as
     * fragmentShopsRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * R.id.btn_center_position
     */
    @NonNull
    public final ImageView btnCenterPosition;

    /**
     * R.id.call_btn
     */
    @NonNull
    public final ConstraintLayout callBtn;

    /**
     * R.id.directions_btn
     */
    @NonNull
    public final ConstraintLayout directionsBtn;

    /**
     * This field is not looked up by id: bind casts the root itself, so it and getRoot() return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout fragmentShopsRoot;

    /**
     * R.id.fragment_shops_search_text
     */
    @NonNull
    public final EditText fragmentShopsSearchText;

    /**
     * R.id.ic_info_window
     */
    @NonNull
    public final ImageView icInfoWindow;

    /**
     * R.id.ic_info_window_arrow
     */
    @NonNull
    public final ImageView icInfoWindowArrow;

    /**
     * R.id.info_window
     */
    @NonNull
    public final LinearLayout infoWindow;

    /**
     * R.id.info_window_btn
     */
    @NonNull
    public final ConstraintLayout infoWindowBtn;

    /**
     * R.id.shops_btn_search
     */
    @NonNull
    public final ImageView shopsBtnSearch;

    /**
     * R.id.tv_info_window_title
     */
    @NonNull
    public final TextView tvInfoWindowTitle;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so each
     * argument is non-null.
     */
    private FragmentShopsGmsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnCenterPosition, @NonNull ConstraintLayout callBtn,
            @NonNull ConstraintLayout directionsBtn, @NonNull ConstraintLayout fragmentShopsRoot,
            @NonNull EditText fragmentShopsSearchText, @NonNull ImageView icInfoWindow,
            @NonNull ImageView icInfoWindowArrow, @NonNull LinearLayout infoWindow,
            @NonNull ConstraintLayout infoWindowBtn, @NonNull ImageView shopsBtnSearch,
            @NonNull TextView tvInfoWindowTitle) {
        this.rootView = rootView;
        this.btnCenterPosition = btnCenterPosition;
        this.callBtn = callBtn;
        this.directionsBtn = directionsBtn;
        this.fragmentShopsRoot = fragmentShopsRoot;
        this.fragmentShopsSearchText = fragmentShopsSearchText;
        this.icInfoWindow = icInfoWindow;
        this.icInfoWindowArrow = icInfoWindowArrow;
        this.infoWindow = infoWindow;
        this.infoWindowBtn = infoWindowBtn;
        this.shopsBtnSearch = shopsBtnSearch;
        this.tvInfoWindowTitle = tvInfoWindowTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the layout parameters declared on the layout's root
     * element.
     */
    @NonNull
    public static FragmentShopsGmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root by hand. Unless
     * attachToParent is true, parent only supplies layout parameters. When it is true, parent must
     * not be null or addView throws. In both cases the returned binding wraps the inflated root,
     * not the parent.
     */
    @NonNull
    public static FragmentShopsGmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shops_gms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopsGmsBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break it names the view that was not found.
        int id;
        // Each break leaves this labelled block and falls through to the exception, so only a
        // complete set of views reaches the return.
        missingId: {
            id = R.id.btn_center_position;
            // findChildViewById searches the views below rootView. A match of another class fails
            // with ClassCastException at this assignment, not with the missing-view error.
            ImageView btnCenterPosition = ViewBindings.findChildViewById(rootView, id);
            if (btnCenterPosition == null) {
                break missingId;
            }

            id = R.id.call_btn;
            ConstraintLayout callBtn = ViewBindings.findChildViewById(rootView, id);
            if (callBtn == null) {
                break missingId;
            }

            id = R.id.directions_btn;
            ConstraintLayout directionsBtn = ViewBindings.findChildViewById(rootView, id);
            if (directionsBtn == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // first three lookups have already passed.
            ConstraintLayout fragmentShopsRoot = (ConstraintLayout) rootView;

            id = R.id.fragment_shops_search_text;
            EditText fragmentShopsSearchText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopsSearchText == null) {
                break missingId;
            }

            id = R.id.ic_info_window;
            ImageView icInfoWindow = ViewBindings.findChildViewById(rootView, id);
            if (icInfoWindow == null) {
                break missingId;
            }

            id = R.id.ic_info_window_arrow;
            ImageView icInfoWindowArrow = ViewBindings.findChildViewById(rootView, id);
            if (icInfoWindowArrow == null) {
                break missingId;
            }

            id = R.id.info_window;
            LinearLayout infoWindow = ViewBindings.findChildViewById(rootView, id);
            if (infoWindow == null) {
                break missingId;
            }

            id = R.id.info_window_btn;
            ConstraintLayout infoWindowBtn = ViewBindings.findChildViewById(rootView, id);
            if (infoWindowBtn == null) {
                break missingId;
            }

            id = R.id.shops_btn_search;
            ImageView shopsBtnSearch = ViewBindings.findChildViewById(rootView, id);
            if (shopsBtnSearch == null) {
                break missingId;
            }

            id = R.id.tv_info_window_title;
            TextView tvInfoWindowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoWindowTitle == null) {
                break missingId;
            }

            return new FragmentShopsGmsBinding((ConstraintLayout) rootView, btnCenterPosition,
                    callBtn, directionsBtn, fragmentShopsRoot, fragmentShopsSearchText, icInfoWindow,
                    icInfoWindowArrow, infoWindow, infoWindowBtn, shopsBtnSearch,
                    tvInfoWindowTitle);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
