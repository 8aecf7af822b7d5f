/*
 * Shows one product image, plus an optional second image loaded from markUrl, in a fragment backed
 * by ImageViewModel. newInstance packs the URLs, the full image list and this page's position into
 * the arguments. initData unpacks them through the view model and loads the pictures. A tap on the
 * first image opens ImagePagerActivity over the non-empty URLs of the list, starting at the
 * picture that matches this page.
 */
package com.example.cyymall.ui.activity.commodity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentImageBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;

import app.common.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends CyyBaseVMFragment<FragmentImageBinding, ImageViewModel> {
    /**
     * The list is cast to Serializable, so callers must pass a serializable List such as
     * ArrayList; any other List fails the cast with a ClassCastException.
     */
    public static ImageFragment newInstance(String url, String markUrl, List<ImgBean> list, int position) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("markUrl", markUrl);
        args.putInt("position", position);
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<ImageViewModel> getViewModelClass() {
        return ImageViewModel.class;
    }

    @Override
    public FragmentImageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageBinding.inflate(inflater, container, false);
    }

    @Override
    public void startObserver() {
    }

    @Override
    public void initData() {
        getViewModel().initFragmentData(getArguments());
        //加载图片
        if (TextUtils.isEmpty(getViewModel().url))
            binding.firstImage.setImageResource(R.mipmap.V0);
        else
            ImageLoader.loadImageDefault(getActivity(), getViewModel().url, binding.firstImage);
        //第二张图片
        if (!TextUtils.isEmpty(getViewModel().markUrl)) {
            ImageLoader.loadImageDefault(getActivity(), getViewModel().markUrl, binding.secondImage);
        }

        // Entries with empty URLs are dropped, so the start index counts only the kept URLs that
        // come before position. For example, URLs [a, "", b, c] with position 2 give list [a, b,
        // c] and pos 1, which is b.
        binding.firstImage.setOnClickListener(v -> {
            List<String> list=new ArrayList<>();
            int pos=0;
            int i=0;
            for(ImgBean imgBean:getViewModel().list){
                if(!TextUtils.isEmpty(imgBean.getImgUrl())){
                    if(i<getViewModel().position){
                        pos++;
                    }
                    list.add(imgBean.getImgUrl());
                }
                i++;
            }
            if(list.isEmpty()){
                return ;
            }
            // Math.min keeps the start index in range when position lies past the last kept URL.
            ImagePagerActivity.IntoImagePagerActivity(requireActivity(),true,list,Math.min(pos,list.size()-1));
        });
    }

}
