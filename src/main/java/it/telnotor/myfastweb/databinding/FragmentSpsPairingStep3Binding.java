/*
 * Binds the step-three pairing layout to typed view references. inflate creates the view tree from
 * the layout resource and hands its root to bind, which looks up every required child by id. Only
 * when all eleven children are present does bind call the private constructor, which stores them
 * in final public fields. getRoot then gives back the scroll view at the top of the tree. The
 * binding holds nothing but these references, so each call to bind wraps the same views in a new
 * object.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSpsPairingStep3Binding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to this type, so a root of any
     * other class fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public field is final and assigned exactly once by the constructor, so once a binding
     * exists none of them is null.
     */
    @NonNull
    public final ConstraintLayout clCableConnection;

    @NonNull
    public final ConstraintLayout clWifiConnection;

    @NonNull
    public final RadioButton rbCableConnection;

    @NonNull
    public final RadioButton rbWifiConnection;

    @NonNull
    public final RadioGroup spsPairingRadioGroup;

    @NonNull
    public final Button spsPairingStep1ContinueButton;

    @NonNull
    public final TextView spsPairingStep3Title;

    @NonNull
    public final TextView tvCableConnectionDescription;

    @NonNull
    public final TextView tvCableConnectionTitle;

    @NonNull
    public final TextView tvCableWifiTitle;

    @NonNull
    public final TextView tvWifiConnectionDescription;

    /**
     * Private, so bind is the only way to build an instance. Arguments are matched by position, so
     * swapping two of the same type, such as two TextViews, would compile but wire the wrong view
     * to a field.
     */
    private FragmentSpsPairingStep3Binding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clCableConnection,
            @NonNull ConstraintLayout clWifiConnection, @NonNull RadioButton rbCableConnection,
            @NonNull RadioButton rbWifiConnection, @NonNull RadioGroup spsPairingRadioGroup,
            @NonNull Button spsPairingStep1ContinueButton, @NonNull TextView spsPairingStep3Title,
            @NonNull TextView tvCableConnectionDescription, @NonNull TextView tvCableConnectionTitle,
            @NonNull TextView tvCableWifiTitle, @NonNull TextView tvWifiConnectionDescription) {
        this.rootView = rootView;
        this.clCableConnection = clCableConnection;
        this.clWifiConnection = clWifiConnection;
        this.rbCableConnection = rbCableConnection;
        this.rbWifiConnection = rbWifiConnection;
        this.spsPairingRadioGroup = spsPairingRadioGroup;
        this.spsPairingStep1ContinueButton = spsPairingStep1ContinueButton;
        this.spsPairingStep3Title = spsPairingStep3Title;
        this.tvCableConnectionDescription = tvCableConnectionDescription;
        this.tvCableConnectionTitle = tvCableConnectionTitle;
        this.tvCableWifiTitle = tvCableWifiTitle;
        this.tvWifiConnectionDescription = tvWifiConnectionDescription;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attach, the root comes back standalone and without layout parameters
     * taken from a container, so the caller must add it somewhere.
     */
    @NonNull
    public static FragmentSpsPairingStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpsPairingStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. A non-null parent only lets it build layout
        // parameters suited to that parent, and attaching is done on the next lines.
        View root = inflater.inflate(R.layout.fragment_sps_pairing_step_3, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown while the
        // root already sits in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSpsPairingStep3Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump to the error code below with id still
        // holding the failing resource. Its last statement returns, so code after the block runs
        // only on a break.
        missingId: {
            // Lookups run in this order, so the earliest absent child is the one named. For
            // example, with clCableConnection and rbWifiConnection both missing, the message names
            // clCableConnection.
            id = R.id.clCableConnection;
            ConstraintLayout clCableConnection = ViewBindings.findChildViewById(rootView, id);
            if (clCableConnection == null) {
                break missingId;
            }

            id = R.id.clWifiConnection;
            ConstraintLayout clWifiConnection = ViewBindings.findChildViewById(rootView, id);
            if (clWifiConnection == null) {
                break missingId;
            }

            id = R.id.rbCableConnection;
            RadioButton rbCableConnection = ViewBindings.findChildViewById(rootView, id);
            if (rbCableConnection == null) {
                break missingId;
            }

            id = R.id.rbWifiConnection;
            RadioButton rbWifiConnection = ViewBindings.findChildViewById(rootView, id);
            if (rbWifiConnection == null) {
                break missingId;
            }

            id = R.id.spsPairingRadioGroup;
            RadioGroup spsPairingRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (spsPairingRadioGroup == null) {
                break missingId;
            }

            id = R.id.spsPairingStep1ContinueButton;
            Button spsPairingStep1ContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (spsPairingStep1ContinueButton == null) {
                break missingId;
            }

            id = R.id.spsPairingStep3Title;
            TextView spsPairingStep3Title = ViewBindings.findChildViewById(rootView, id);
            if (spsPairingStep3Title == null) {
                break missingId;
            }

            id = R.id.tvCableConnectionDescription;
            TextView tvCableConnectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCableConnectionDescription == null) {
                break missingId;
            }

            id = R.id.tvCableConnectionTitle;
            TextView tvCableConnectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCableConnectionTitle == null) {
                break missingId;
            }

            id = R.id.tvCableWifiTitle;
            TextView tvCableWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCableWifiTitle == null) {
                break missingId;
            }

            id = R.id.tvWifiConnectionDescription;
            TextView tvWifiConnectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiConnectionDescription == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view. The cast assumes the layout's
            // root element is a NestedScrollView.
            return new FragmentSpsPairingStep3Binding((NestedScrollView) rootView, clCableConnection,
                    clWifiConnection, rbCableConnection, rbWifiConnection, spsPairingRadioGroup,
                    spsPairingStep1ContinueButton, spsPairingStep3Title,
                    tvCableConnectionDescription, tvCableConnectionTitle, tvCableWifiTitle,
                    tvWifiConnectionDescription);
        }
        // getResourceName yields a package:type/entry string, which is appended to the fixed
        // prefix of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
