/*
 * Holds final, typed references to every required view of the fastwebup_contacts layout: text
 * fields and their input layouts, icons, labels, a list, a send button, an inner ConstraintLayout
 * and a nested loader binding. inflate creates the layout and hands its root to bind. bind finds
 * the 28 ids one after another and calls the private constructor only when all of them are
 * present. The first absent id stops the search and is reported by resource name in a
 * NullPointerException, so a caller gets either a complete object or an exception.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendRequest;

  /**
   * Found by searching below the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts; getRoot returns rootView, not this one.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText etCause;

  @NonNull
  public final TextInputEditText etContactsCodeClient;

  @NonNull
  public final TextInputEditText etContactsEmail;

  @NonNull
  public final TextInputEditText etContactsName;

  @NonNull
  public final TextInputEditText etContactsPhoneNumber;

  @NonNull
  public final TextInputEditText etContactsSurname;

  /**
   * Declared as a plain EditText, unlike the six TextInputEditText fields, so the view with this
   * id only has to be an EditText.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivCause;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivContactsEmail;

  @NonNull
  public final ImageView ivContactsPhoneNumber;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMessageOk;

  @NonNull
  public final ListView listView;

  /**
   * A nested binding made from the view with id loader, so the loader's children are reached
   * through that binding and not through fields here.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final TextInputLayout tilCause;

  @NonNull
  public final TextInputLayout tilContactsCodeClients;

  @NonNull
  public final TextInputLayout tilContactsEmail;

  @NonNull
  public final TextInputLayout tilContactsName;

  @NonNull
  public final TextInputLayout tilContactsPhoneNumber;

  @NonNull
  public final TextInputLayout tilContactsSurname;

  @NonNull
  public final TextView tvContactsDescription;

  @NonNull
  public final TextView tvContactsTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvServiceNumber;

  /**
   * Reached only from bind, so every field is set to a view that was actually found. Many
   * parameters share a type, so a reordered argument in bind would still compile but would store
   * the wrong view; the order here and in that call must match.
   */
  private FragmentFastwebupContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendRequest, @NonNull ConstraintLayout clRoot,
      @NonNull TextInputEditText etCause, @NonNull TextInputEditText etContactsCodeClient,
      @NonNull TextInputEditText etContactsEmail, @NonNull TextInputEditText etContactsName,
      @NonNull TextInputEditText etContactsPhoneNumber,
      @NonNull TextInputEditText etContactsSurname, @NonNull EditText etMessage,
      @NonNull ImageView ivCause, @NonNull ImageView ivContacts,
      @NonNull ImageView ivContactsEmail, @NonNull ImageView ivContactsPhoneNumber,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMessageOk, @NonNull ListView listView,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull TextInputLayout tilCause,
      @NonNull TextInputLayout tilContactsCodeClients, @NonNull TextInputLayout tilContactsEmail,
      @NonNull TextInputLayout tilContactsName,
      @NonNull TextInputLayout tilContactsPhoneNumber,
      @NonNull TextInputLayout tilContactsSurname,
      @NonNull TextView tvContactsDescription, @NonNull TextView tvContactsTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvOr, @NonNull TextView tvServiceNumber) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.clRoot = clRoot;
    this.etCause = etCause;
    this.etContactsCodeClient = etContactsCodeClient;
    this.etContactsEmail = etContactsEmail;
    this.etContactsName = etContactsName;
    this.etContactsPhoneNumber = etContactsPhoneNumber;
    this.etContactsSurname = etContactsSurname;
    this.etMessage = etMessage;
    this.ivCause = ivCause;
    this.ivContacts = ivContacts;
    this.ivContactsEmail = ivContactsEmail;
    this.ivContactsPhoneNumber = ivContactsPhoneNumber;
    this.ivLogo = ivLogo;
    this.ivMessageOk = ivMessageOk;
    this.listView = listView;
    this.loader = loader;
    this.tilCause = tilCause;
    this.tilContactsCodeClients = tilContactsCodeClients;
    this.tilContactsEmail = tilContactsEmail;
    this.tilContactsName = tilContactsName;
    this.tilContactsPhoneNumber = tilContactsPhoneNumber;
    this.tilContactsSurname = tilContactsSurname;
    this.tvContactsDescription = tvContactsDescription;
    this.tvContactsTitle = tvContactsTitle;
    this.tvMessage = tvMessage;
    this.tvOr = tvOr;
    this.tvServiceNumber = tvServiceNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent is applied below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fastwebup_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves id at the id being searched for and jumps straight to the error
    // path below, skipping the remaining lookups and the constructor.
    missingId: {
      // Lookups run in alphabetical order of id name, from btn_send_request to tv_service_number.
      // When several views are missing, only the first in this order is reported.
      id = R.id.btn_send_request;
      Button btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_cause;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // TextInputEditText, the assignment throws a ClassCastException instead of reaching the null
      // check.
      TextInputEditText etCause = ViewBindings.findChildViewById(rootView, id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.et_contacts_code_client;
      TextInputEditText etContactsCodeClient = ViewBindings.findChildViewById(rootView, id);
      if (etContactsCodeClient == null) {
        break missingId;
      }

      id = R.id.et_contacts_email;
      TextInputEditText etContactsEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactsEmail == null) {
        break missingId;
      }

      id = R.id.et_contacts_name;
      TextInputEditText etContactsName = ViewBindings.findChildViewById(rootView, id);
      if (etContactsName == null) {
        break missingId;
      }

      id = R.id.et_contacts_phone_number;
      TextInputEditText etContactsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_contacts_surname;
      TextInputEditText etContactsSurname = ViewBindings.findChildViewById(rootView, id);
      if (etContactsSurname == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_cause;
      ImageView ivCause = ViewBindings.findChildViewById(rootView, id);
      if (ivCause == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_contacts_email;
      ImageView ivContactsEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsEmail == null) {
        break missingId;
      }

      id = R.id.iv_contacts_phone_number;
      ImageView ivContactsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_message_ok;
      ImageView ivMessageOk = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageOk == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The loader is found as a plain View and then wrapped by
      // LayoutFastwebupGenericLoaderBinding.bind. That call happens before the til_ and tv_
      // lookups, so it runs even when one of those ids later turns out to be missing.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.til_cause;
      TextInputLayout tilCause = ViewBindings.findChildViewById(rootView, id);
      if (tilCause == null) {
        break missingId;
      }

      id = R.id.til_contacts_code_clients;
      TextInputLayout tilContactsCodeClients = ViewBindings.findChildViewById(rootView, id);
      if (tilContactsCodeClients == null) {
        break missingId;
      }

      id = R.id.til_contacts_email;
      TextInputLayout tilContactsEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilContactsEmail == null) {
        break missingId;
      }

      id = R.id.til_contacts_name;
      TextInputLayout tilContactsName = ViewBindings.findChildViewById(rootView, id);
      if (tilContactsName == null) {
        break missingId;
      }

      id = R.id.til_contacts_phone_number;
      TextInputLayout tilContactsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilContactsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.til_contacts_surname;
      TextInputLayout tilContactsSurname = ViewBindings.findChildViewById(rootView, id);
      if (tilContactsSurname == null) {
        break missingId;
      }

      id = R.id.tv_contacts_description;
      TextView tvContactsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsDescription == null) {
        break missingId;
      }

      id = R.id.tv_contacts_title;
      TextView tvContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_service_number;
      TextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws after all 28 lookups have
      // succeeded. The arguments follow the constructor's parameter order exactly.
      return new FragmentFastwebupContactsBinding((ConstraintLayout) rootView, btnSendRequest,
          clRoot, etCause, etContactsCodeClient, etContactsEmail, etContactsName,
          etContactsPhoneNumber, etContactsSurname, etMessage, ivCause, ivContacts,
          ivContactsEmail, ivContactsPhoneNumber, ivLogo, ivMessageOk, listView, binding_loader,
          tilCause, tilContactsCodeClients, tilContactsEmail, tilContactsName,
          tilContactsPhoneNumber, tilContactsSurname, tvContactsDescription, tvContactsTitle,
          tvMessage, tvOr, tvServiceNumber);
    }
    // For example, if both iv_logo and tv_or are absent, the search stops at iv_logo, the
    // fourteenth lookup. Only iv_logo's full resource name appears in the message, and tv_or goes
    // unreported until iv_logo exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
