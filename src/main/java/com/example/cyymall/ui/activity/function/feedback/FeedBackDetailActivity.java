/*
 * Shows one past feedback record read-only: its type name, content and attached images. The static
 * launcher puts the record into the Intent as the "bean" extra, initData passes that Intent to the
 * view model, and the feedbackRecordMutableLiveData observer fills the views. Tapping an image
 * opens ImagePagerActivity on the whole list at that position.
 */
package com.example.cyymall.ui.activity.function.feedback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.databinding.ActivityFeedBackDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.feedback.FeedbackRecord;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.refund.adapter.ImageAdapter;

import app.common.CartListUtils;

import java.util.List;

public class FeedBackDetailActivity extends CyyBaseVMActivity<ActivityFeedBackDetailBinding, FeedBackViewModel> {
    private ImageAdapter imageAdapter;

    /**
     * FeedbackRecord goes through Intent.putExtra, so it has to be Parcelable or Serializable for
     * this call to compile.
     */
    public static void IntoFeedBackDetailActivity(Context context, FeedbackRecord feedbackRecord) {
        Intent intent = new Intent();
        intent.putExtra("bean",feedbackRecord);
        intent.setClass(context, FeedBackDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Class<FeedBackViewModel> getViewModelClass() {
        return FeedBackViewModel.class;
    }


    @Override
    public void initData() {
        viewModel.getData(getIntent());
        initAdapter();
    }

    private void initAdapter() {
        binding.titleBar.setBackListener(v->finish()).build();
        imageAdapter = new ImageAdapter();
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<String> strings = imageAdapter.getData();
                // Guards against a null or empty list before opening the pager with the tapped
                // index.
                if (
                        strings != null&&strings.size() != 0
                ) {
                    ImagePagerActivity.IntoImagePagerActivity(mContext, false, strings, position);
                }
            }
        });
        binding.recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void startObserver() {
        viewModel.feedbackRecordMutableLiveData.observe(this,record->{
            if(record==null){
                return;
            }
            binding.secondText.setText(record.getFeedbackName());
            binding.firstText.setText(record.getContent());
            // The img field is split on commas into the image list. A null or empty result hides
            // the whole image section and returns before the adapter is touched.
            viewModel.strings = CartListUtils.splitCommaList(record.getImg());
            if(viewModel.strings  == null||viewModel.strings.size()==0){
                binding.layout.setVisibility(View.GONE);
                return;
            }
            binding.layout.setVisibility(View.VISIBLE);
            // The count label shows how many images were split out of the record.
            binding.fifthText.setText("" + viewModel.strings.size());
            imageAdapter.setType(1);
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public ActivityFeedBackDetailBinding getViewBinding() {
        return ActivityFeedBackDetailBinding.inflate(getLayoutInflater());
    }
}
