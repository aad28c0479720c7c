/*
 * Keeps typed references to the views of fragment_profile_start_inner, whose root is a
 * ConstraintLayout, and holds a nested binding for the llProfileStartAreaKid subtree. inflate
 * builds the layout and hands its root to bind. bind walks the required ids in a fixed order and
 * throws at the first one it cannot find; otherwise it passes every view to the private
 * constructor. All fields are final and set once there, so a binding points at the same views for
 * its whole life.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentProfileStartInnerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in clRoot too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProfileStartCreate;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final LinearLayout llEnvironments;

  @NonNull
  public final LinearLayout llGuests;

  /**
   * Held as a binding object rather than a plain view, so callers go through it to reach that
   * subtree.
   */
  @NonNull
  public final LayoutProfileStartInnerAreaKidBinding llProfileStartAreaKid;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final RecyclerView rvActiveProfiles;

  @NonNull
  public final RecyclerView rvEnvironments;

  @NonNull
  public final RecyclerView rvGuests;

  @NonNull
  public final RecyclerView rvSecurity;

  @NonNull
  public final TextView tvProfileStartInnerTitlePersons;

  private FragmentProfileStartInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProfileStartCreate, @NonNull ConstraintLayout clRoot,
      @NonNull View horizontalSeparator, @NonNull LinearLayout llEnvironments,
      @NonNull LinearLayout llGuests, @NonNull LayoutProfileStartInnerAreaKidBinding llProfileStartAreaKid,
      @NonNull LinearLayout llSecurity, @NonNull RecyclerView rvActiveProfiles,
      @NonNull RecyclerView rvEnvironments, @NonNull RecyclerView rvGuests,
      @NonNull RecyclerView rvSecurity, @NonNull TextView tvProfileStartInnerTitlePersons) {
    this.rootView = rootView;
    this.btnProfileStartCreate = btnProfileStartCreate;
    this.clRoot = clRoot;
    this.horizontalSeparator = horizontalSeparator;
    this.llEnvironments = llEnvironments;
    this.llGuests = llGuests;
    this.llProfileStartAreaKid = llProfileStartAreaKid;
    this.llSecurity = llSecurity;
    this.rvActiveProfiles = rvActiveProfiles;
    this.rvEnvironments = rvEnvironments;
    this.rvGuests = rvGuests;
    this.rvSecurity = rvSecurity;
    this.tvProfileStartInnerTitlePersons = tvProfileStartInnerTitlePersons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStartInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStartInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply layout parameters at this step. When attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_profile_start_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStartInnerBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup skip the constructor call and go straight to the exception,
    // with id still holding the id that failed.
    int id;
    missingId: {
      id = R.id.btnProfileStartCreate;
      Button btnProfileStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileStartCreate == null) {
        break missingId;
      }

      // clRoot is the root itself: it is cast, not searched for. The root must therefore be a
      // ConstraintLayout, or a ClassCastException is thrown here before the remaining lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.horizontalSeparator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.llEnvironments;
      LinearLayout llEnvironments = ViewBindings.findChildViewById(rootView, id);
      if (llEnvironments == null) {
        break missingId;
      }

      id = R.id.llGuests;
      LinearLayout llGuests = ViewBindings.findChildViewById(rootView, id);
      if (llGuests == null) {
        break missingId;
      }

      // Only presence is checked here. The view that is found is then given to
      // LayoutProfileStartInnerAreaKidBinding.bind, and the constructor receives the returned
      // binding, not the raw view.
      id = R.id.llProfileStartAreaKid;
      View llProfileStartAreaKid = ViewBindings.findChildViewById(rootView, id);
      if (llProfileStartAreaKid == null) {
        break missingId;
      }
      LayoutProfileStartInnerAreaKidBinding binding_llProfileStartAreaKid = LayoutProfileStartInnerAreaKidBinding.bind(llProfileStartAreaKid);

      id = R.id.llSecurity;
      LinearLayout llSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.rvActiveProfiles;
      RecyclerView rvActiveProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveProfiles == null) {
        break missingId;
      }

      id = R.id.rvEnvironments;
      RecyclerView rvEnvironments = ViewBindings.findChildViewById(rootView, id);
      if (rvEnvironments == null) {
        break missingId;
      }

      id = R.id.rvGuests;
      RecyclerView rvGuests = ViewBindings.findChildViewById(rootView, id);
      if (rvGuests == null) {
        break missingId;
      }

      id = R.id.rvSecurity;
      RecyclerView rvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rvSecurity == null) {
        break missingId;
      }

      id = R.id.tvProfileStartInnerTitlePersons;
      TextView tvProfileStartInnerTitlePersons = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStartInnerTitlePersons == null) {
        break missingId;
      }

      return new FragmentProfileStartInnerBinding((ConstraintLayout) rootView, btnProfileStartCreate,
          clRoot, horizontalSeparator, llEnvironments, llGuests, binding_llProfileStartAreaKid,
          llSecurity, rvActiveProfiles, rvEnvironments, rvGuests, rvSecurity,
          tvProfileStartInnerTitlePersons);
    }
    // getResourceName gives the full package:type/entry name. For example, a layout without
    // rvGuests passes the eight earlier lookups and then fails, and the message ends in
    // id/rvGuests; the lookups for rvSecurity and the title are never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what any missing view produces here, even though no null argument
    // was passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
