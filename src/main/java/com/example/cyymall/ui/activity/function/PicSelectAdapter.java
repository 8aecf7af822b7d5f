/*
 * Drives a fixed two-cell picture picker: cell 0 shows a built-in image that opens a full-screen
 * preview of previewPath, and cell 1 shows either an add placeholder or the chosen image loaded
 * from the server base URL plus imagePath. The host wires in the add and delete callbacks, pushes
 * the selected path through setImagePath and toggles editable. bindItem reads these public fields
 * at bind time, so a change to them only shows on the next bind of a cell.
 */
package com.example.cyymall.ui.activity.function;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.custom_view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import config.ApiConfig;

public class PicSelectAdapter extends RecyclerView.Adapter {
    public String imagePath;
    /**
     * Read only when a cell is bound or clicked; assigning it directly triggers no rebind, so the
     * host must notify the adapter before the dimmed look and clickability change.
     */
    public boolean editable = true;
    /**
     * Single URL handed to the preview pager when cell 0 is tapped; the click lambda reads it at
     * tap time, so a new value applies to the next tap without rebinding.
     */
    public String previewPath = ApiConfig.getSampleImageUrl();

    public final Context context;
    public OnDeleteClickListener deleteListener;
    public OnAddClickListener addListener;

    public PicSelectAdapter(Context context){
        this.context=context;
    }
    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.e4,parent,false);

        PicViewHolder viewHolder=new PicViewHolder(view);
        return viewHolder;
    }
    public void setDeleteListener(OnDeleteClickListener listener){
        deleteListener=listener;
    }
    public void setAddListener(OnAddClickListener listener){
        addListener=listener;
    }
    /**
     * Only cell 1 depends on the path, so only it is rebound; a null or empty path makes that cell
     * show the add view again.
     */
    public void setImagePath(String path){
        imagePath=path;
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PicViewHolder viewHolder=(PicViewHolder) holder;
        bindItem(viewHolder,position);
    }
    public void bindItem(PicViewHolder holder,int position) {
        // Each branch sets visibility, clickability and alpha explicitly, so a reused holder never
        // keeps the state of an earlier bind.
        int vType = getItemViewType(position);
        switch (vType){
            case 0:
                holder.addView.setVisibility(View.GONE);
                holder.picView.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.itemView.setClickable(true);
                holder.itemView.setAlpha(1.0f);
                holder.picView.setImageResource(R.mipmap.Q0);
                holder.itemView.setOnClickListener(v-> {
                    // Wraps the one preview URL in a fresh list and opens the pager at index 0.
                    List<String> list=new ArrayList<>();
                    list.add(previewPath);
                    ImagePagerActivity.IntoImagePagerActivity(context,false,list,0);
                });
                break;
            case 1:
                boolean isEmpty = TextUtils.isEmpty(imagePath);
                holder.itemView.setClickable(editable);
                // A non-editable cell is drawn at half opacity and made unclickable; the listeners
                // below check editable again, so a holder bound while editable cannot fire
                // callbacks after editable turns false.
                holder.itemView.setAlpha(editable?1.0f:0.5f);
                if(!isEmpty){
                    holder.addView.setVisibility(View.GONE);
                    holder.picView.setVisibility(View.VISIBLE);
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    // For example, imagePath "a/b.jpg" loads getImageBaseUrl() + "a/b.jpg", with
                    // the placeholder shown until the load completes.
                    Glide.with(context).load(ApiConfig.getImageBaseUrl()+imagePath).placeholder(R.mipmap.V0).fitCenter().into(holder.picView);
                }else{
                    holder.picView.setVisibility(View.GONE);
                    holder.deleteButton.setVisibility(View.GONE);
                    holder.addView.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(v-> {
                    if(editable&&addListener!=null){
                        addListener.onAddClick();
                    }
                });
                holder.deleteButton.setOnClickListener(v->{
                    if(editable&&deleteListener!=null){
                        deleteListener.onDeleteClick();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count stays at two whatever imagePath holds, so cell 1 is present in every state, as
        // either the add view or the chosen picture.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            //position=0为默认“样板图”
            return 0;
        }else{
            //position=1为“添加”按键或已选图片
            return 1;
        }
    }
    public interface OnDeleteClickListener{
        void onDeleteClick();
    }
    public interface OnAddClickListener{
        void onAddClick();
    }
    public static class PicViewHolder extends RecyclerView.ViewHolder {
        //View:图片和按键
        public RoundImageView picView;
        public View addView;
        public ImageView deleteButton;
        public PicViewHolder(View itemView){
            super(itemView);
            picView=itemView.findViewById(R.id.T3);
            addView=itemView.findViewById(R.id.T5);
            deleteButton=itemView.findViewById(R.id.ce);
        }
    }
}
