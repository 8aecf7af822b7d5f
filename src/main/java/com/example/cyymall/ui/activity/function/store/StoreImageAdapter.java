/*
 * Shows exactly two tiles: a fixed sample picture at position 0 that opens a full-screen pager on
 * the default image URL, and at position 1 either the uploaded store image loaded through Glide or
 * an add placeholder. The host passes state in through setImageUrl and setEnabled, and each of
 * these rebinds only position 1. Taps on that tile reach the host through OnAddClickListener.
 * getItemViewType decides which branch bindItem takes, so it must stay in step with the fixed item
 * count of two.
 */
package com.example.cyymall.ui.activity.function.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.custom_view.RoundImageView;

import config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

public class StoreImageAdapter extends RecyclerView.Adapter {

    /**
     * Used both for Glide loads and for starting the image pager, so it must be a context that can
     * launch an activity.
     */
    public final Context context;
    /**
     * Read once when the adapter is built; tapping the sample tile opens this URL, not the bundled
     * mipmap the tile displays.
     */
    public String defaultImageUrl = ApiConfig.getDefaultImageUrl();
    /**
     * Holds a relative path; bindItem prefixes it with ApiConfig.getImageBaseUrl(), and a null or
     * empty value shows the add placeholder instead.
     */
    public String imageUrl;
    public boolean enabled = true;
    public OnAddClickListener onAddClickListener;
    public OnImageChangeListener imageChangeListener;


    public StoreImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageViewHolder) holder, position);
    }

    /**
     * Visibility, alpha and the click listener are set in both branches, because a rebind after
     * notifyItemChanged reuses the holder and would otherwise keep the previous state.
     */
    public void bindItem(ImageViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            // 第一张为默认图片
            holder.placeholderView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            // The sample tile stays clickable at full opacity whatever the enabled flag says.
            holder.itemView.setClickable(true);
            holder.itemView.setAlpha(1.0f);
            holder.imageView.setImageResource(R.mipmap.ic_store_sample);
            holder.itemView.setOnClickListener(v -> {
                List<String> mImageList = new ArrayList<>();
                mImageList.add(defaultImageUrl);
                ImagePagerActivity.IntoImagePagerActivity(context, false, mImageList, 0);
            });
        } else {
            boolean empty = TextUtils.isEmpty(imageUrl);
            // A disabled tile is dimmed to half opacity. The listener below checks enabled again
            // because setOnClickListener makes a view clickable, which undoes this
            // setClickable(false).
            holder.itemView.setClickable(enabled);
            holder.itemView.setAlpha(enabled ? 1.0f : 0.5f);

            if (!empty) {
                holder.placeholderView.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.VISIBLE);
                // For example, imageUrl "a.png" loads the base URL followed by "a.png", with
                // ic_image_default shown until the load finishes.
                Glide.with(context)
                        .load(ApiConfig.getImageBaseUrl() + imageUrl)
                        .placeholder(R.mipmap.ic_image_default)
                        .fitCenter()
                        .into(holder.imageView);
            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.placeholderView.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(v -> {
                if (enabled && onAddClickListener != null) {
                    onAddClickListener.onAddClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two; adding positions would need matching cases in getItemViewType and
        // bindItem.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0 (the sample) and every other position maps to type 1 (the
        // uploaded image).
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }


    public void setImageChangeListener(OnImageChangeListener listener) {
        this.imageChangeListener = listener;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.onAddClickListener = listener;
    }

    /**
     * Only the second tile depends on enabled, so only position 1 is rebound.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyItemChanged(1);
    }

    /**
     * Takes a path relative to the image base URL; passing null or an empty string switches the
     * tile back to the add placeholder.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyItemChanged(1);
    }


    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView imageView;
        public View placeholderView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_store_image);
            placeholderView = itemView.findViewById(R.id.view_add_image);
        }
    }


    public interface OnImageChangeListener {
        void onImageChange();
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
