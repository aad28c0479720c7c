/*
 * Stand-in for Huawei Mobile Services (HMS Core) Map Kit, which no registry serves: only the
 * classes and members the app calls. A plain map without tiles: it keeps its markers, camera and
 * listeners, and draws nothing of its own.
 */
package com.huawei.hms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment holding a plain map; the map is handed to the callbacks once its view exists, then
 * it loads. A touch that ends where it began is a tap on the map.
 */
public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HuaweiMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new HuaweiMap(view);
        float[] down = new float[2];
        float slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        view.setOnTouchListener((touched, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                down[0] = event.getX();
                down[1] = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && map != null
                    && Math.hypot(event.getX() - down[0], event.getY() - down[1]) <= slop) {
                touched.performClick();
                map.tap(event.getX(), event.getY());
            }
            return true;
        });
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            deliver(callback);
        } else {
            pending.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        final HuaweiMap current = map;
        handler.post(() -> {
            if (current != null && current == map) {
                callback.onMapReady(current);
                // the map then loads, after the callbacks already waiting
                handler.post(() -> {
                    if (current == map) current.loaded();
                });
            }
        });
    }
}
