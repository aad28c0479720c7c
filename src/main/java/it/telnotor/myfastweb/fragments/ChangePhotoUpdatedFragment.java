/*
 * Nothing is saved here: every choice is forwarded to the first MyProfileView found, and the Save
 * button unlocks only after an avatar or a device picture has been passed on. An avatar tap marks
 * that avatar alone as selected and sends its image as a bitmap. The device picker result is
 * forwarded with its own request code. Save and Cancel forward the save request code with the
 * matching result, leaving removal of the panel to the profile screen.
 */
package it.telnotor.myfastweb.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import it.telnotor.myfastweb.activities.itf.MyProfileView;
import it.telnotor.myfastweb.databinding.FragmentChangePhotoBinding;
import it.telnotor.myfastweb.fragments.base.BaseFragment;

/**
 * Panel to change the profile picture: one of the avatars or a picture of the device, then save
 * or cancel. The choice goes to the profile screen (MyProfileView), which previews and saves it.
 */
public class ChangePhotoUpdatedFragment extends BaseFragment {

    public static final String TAG_FRAGMENT_MANAGER = "change_photo_fragment";

    /**
     * Request codes the profile screen handles: save the choice, and a picture picked on the
     * device.
     */
    private static final int REQUEST_SAVE_PHOTO = 3;
    private static final int REQUEST_PICK_PHOTO = 11;

    private FragmentChangePhotoBinding binding;

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> pickPicture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                MyProfileView profileView = findProfileView();
                if (profileView != null) {
                    // Every picker result is forwarded, cancelled ones included. Save unlocks only
                    // for RESULT_OK with data, and only if the view still exists when the result
                    // returns.
                    profileView.onActivityResultPicture(REQUEST_PICK_PHOTO, result.getResultCode(), result.getData());
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && binding != null) {
                        binding.btnSavePhoto.setEnabled(true);
                    }
                }
            });

    public ChangePhotoUpdatedFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChangePhotoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView[] avatars = {binding.ivAvatar1, binding.ivAvatar2, binding.ivAvatar3, binding.ivAvatar4, binding.ivAvatar5};
        for (ImageView avatar : avatars) {
            avatar.setOnClickListener(v -> onAvatarClicked(avatars, (ImageView) v));
        }
        binding.tableRowTakePicture.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            pickPicture.launch(intent);
        });
        // Save starts disabled on every new view, even when a choice was forwarded earlier.
        binding.btnSavePhoto.setEnabled(false);
        binding.btnSavePhoto.setOnClickListener(v -> close(Activity.RESULT_OK));
        binding.btnCancel.setOnClickListener(v -> close(Activity.RESULT_CANCELED));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onAvatarClicked(ImageView[] avatars, ImageView chosen) {
        for (ImageView avatar : avatars) {
            avatar.setSelected(avatar == chosen);
        }
        Bitmap bitmap = toBitmap(chosen.getDrawable());
        MyProfileView profileView = findProfileView();
        // A drawable-less avatar or a missing profile screen leaves Save disabled, although the
        // avatar still shows as selected.
        if (bitmap != null && profileView != null) {
            profileView.onAvatarSelected(bitmap);
            binding.btnSavePhoto.setEnabled(true);
        }
    }

    /**
     * Saving or cancelling is handed to the profile screen, which then removes this panel; with no
     * profile screen the panel just closes.
     */
    private void close(int resultCode) {
        MyProfileView profileView = findProfileView();
        if (profileView != null) {
            profileView.onActivityResultPicture(REQUEST_SAVE_PHOTO, resultCode, null);
        } else if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Lookup order is the parent fragment, then the activity's fragments and each one's direct
     * children, returning the first match; deeper nesting is not searched.
     */
    private MyProfileView findProfileView() {
        if (getParentFragment() instanceof MyProfileView) {
            return (MyProfileView) getParentFragment();
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyProfileView) {
                return (MyProfileView) fragment;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof MyProfileView) {
                    return (MyProfileView) child;
                }
            }
        }
        return null;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A bitmap drawable's own bitmap is returned as is; any other drawable is drawn into a new
        // bitmap.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so each side is clamped to at least 1; a
        // ColorDrawable, for example, gives a 1×1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the bitmap so the drawable fills it entirely.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
