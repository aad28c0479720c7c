/*
 * Shows the user's picture and routes taps by the editable argument. In editable mode a camera
 * icon is shown and both views send taps to a change-picture handler; otherwise a tap asks the
 * host activity to open the profile. The photo that UserDataBL returns for the session gender is
 * shown first. Unless simple loading was asked for, a MyProfileImageFragPresenterImpl is also
 * started with this fragment as its HomeProfileBanner and can replace the picture through
 * loadUserImage.
 */
package it.telnotor.myfastweb.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.activities.itf.HomeProfileBanner;
import it.telnotor.myfastweb.activities.itf.OpenProfileFragmentCallback;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.UserDataBL;
import it.telnotor.myfastweb.databinding.FragmentMyProfileImageBinding;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.presenter.MyProfileImageFragPresenter;
import it.telnotor.myfastweb.presenter.MyProfileImageFragPresenterImpl;

/**
 * The user's picture: small in the toolbar (a tap opens the profile) or big in the profile page
 * (with the camera icon that lets the user change it).
 */
public class MyProfileImageFragment extends BaseFragment implements HomeProfileBanner {

    /**
     * Argument keys; a fragment without arguments is read as not editable and as simple loading.
     */
    private static final String ARG_EDITABLE = "arg_editable";
    private static final String ARG_SIMPLE_LOADING = "arg_simple_loading";

    private FragmentMyProfileImageBinding binding;
    private OpenProfileFragmentCallback mCallback;
    private MyProfileImageFragPresenter mPresenter;

    public MyProfileImageFragment() {
    }

    /**
     * @param editable      the picture can be changed (profile page) instead of opening the profile
     * @param simpleLoading the picture saved on the device is shown, without asking the server
     */
    public static MyProfileImageFragment newInstance(boolean editable, boolean simpleLoading) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_EDITABLE, editable);
        args.putBoolean(ARG_SIMPLE_LOADING, simpleLoading);
        MyProfileImageFragment fragment = new MyProfileImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host becomes the callback only if it implements OpenProfileFragmentCallback;
        // otherwise a tap outside a MyProfileFragment does nothing.
        if (context instanceof OpenProfileFragmentCallback) {
            mCallback = (OpenProfileFragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment holds no reference to the activity after detach.
        mCallback = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyProfileImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean editable = getArguments() != null && getArguments().getBoolean(ARG_EDITABLE, false);
        // Simple loading defaults to true, so without arguments no presenter is created.
        boolean simpleLoading = getArguments() == null || getArguments().getBoolean(ARG_SIMPLE_LOADING, true);

        binding.currentProfileImagePhotoIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
        if (editable) {
            View.OnClickListener changePicture = v -> {
                // Inside the profile page the parent MyProfileFragment handles the change;
                // elsewhere the host callback does, and with neither the tap is ignored.
                if (getParentFragment() instanceof MyProfileFragment) {
                    ((MyProfileFragment) getParentFragment()).onChangePictureBtnClicked();
                } else if (mCallback != null) {
                    mCallback.onChangeProfileImageClicked();
                }
            };
            binding.currentProfileImage.setOnClickListener(changePicture);
            binding.currentProfileImagePhotoIcon.setOnClickListener(changePicture);
        } else {
            binding.currentProfileImage.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onProfileImageClicked();
                }
            });
        }

        // The saved picture is shown at once; otherwise it is downloaded, saved and then shown.
        loadUserImage(UserDataBL.getUserPhoto(SessionManager.getInstance().getGender()));
        // The presenter is created per view, like the binding, and receives this fragment as the
        // view it updates.
        if (!simpleLoading) {
            mPresenter = new MyProfileImageFragPresenterImpl(this);
            mPresenter.init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both loadUserImage overloads check for null here, since they can be called after the
        // view is destroyed.
        binding = null;
    }

    @Override
    public void loadUserImage(Bitmap bitmap) {
        // A null bitmap keeps the current image, so a missing saved photo does not blank the view;
        // a null binding means the view is gone and the call is dropped.
        if (binding != null && bitmap != null) {
            binding.currentProfileImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Shows a picture picked on the device, before it is saved.
     */
    public void loadUserImage(Uri uri) {
        // Same guards as the bitmap overload: without a view or a URI the current image stays.
        if (binding != null && uri != null) {
            binding.currentProfileImage.setImageURI(uri);
        }
    }
}
