/*
 * Shows one image in a zoomable photo view as a single pager page. The factory stores the URL in
 * the arguments bundle, onCreateView inflates the binding, and onViewCreated reads the URL back,
 * loads it with Glide and adds a tap that closes the host activity with a fade.
 */
package com.example.cyymall.ui.activity.commodity.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentImagePageBinding;

public class ImagePageFragment extends Fragment {
    private FragmentImagePageBinding binding;//提供方法绑定视图

    public ImagePageFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the URL through arguments lets it survive the system recreating the fragment through
     * the empty constructor.
     */
    public static ImagePageFragment newInstance(String url) {
        ImagePageFragment fragment = new ImagePageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImagePageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getArguments() == null ? null : getArguments().getString("url");
        // A missing URL leaves the photo view empty, with no zoom limits set and no tap-to-close
        // listener.
        if (url == null) return;//没有传入可用的数据就返回
        Glide.with(this).load(url)
                .placeholder(R.mipmap.ic_default_image)
                .into(binding.photoView);
        // Zoom is capped at five times the fitted size, with three times as the medium level.
        binding.photoView.setMaximumScale(5f);
        binding.photoView.setMediumScale(3f);
        //点击图片关闭页面
        binding.photoView.setOnPhotoTapListener((view1, x, y) -> {
            if (getActivity() != null) {
                getActivity().finish();
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
}
