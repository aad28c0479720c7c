/*
 * Shows one banner image through a view binding and hands both its start-up and its tap to a
 * HomeBannerPresenterImpl. The presenter gets this fragment as its HomeBannerView and can push an
 * image URL into loadBannerImage. The image is then fetched through the app-wide network image
 * loader.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.itf.HomeBannerView;
import it.telnotor.myfastweb.databinding.FragmentHomeBannerBinding;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.presenter.HomeBannerPresenter;
import it.telnotor.myfastweb.presenter.HomeBannerPresenterImpl;

/**
 * Home box with the personal offer banner of the current account; a tap opens the banner's link.
 */
public class HomeBannerFragment extends BaseFragment implements HomeBannerView {

    private FragmentHomeBannerBinding binding;
    private HomeBannerPresenter mPresenter;

    public HomeBannerFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built each time the view is created, after the binding exists, so the
        // click listener and the start call reach the presenter of the current view.
        mPresenter = new HomeBannerPresenterImpl(requireActivity(), this);
        binding.fragmentHomeBannerImage.setOnClickListener(v -> mPresenter.onBannerClicked());
        mPresenter.onViewCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that loadBannerImage can tell the view is gone.
        binding = null;
    }

    @Override
    public void loadBannerImage(String url) {
        // A URL can arrive after onDestroyView; the null check then drops the update instead of
        // touching a released view.
        if (binding != null) {
            binding.fragmentHomeBannerImage.setImageUrl(url, MyTelnotor.getNetworkManger().getImageLoader());
        }
    }
}
