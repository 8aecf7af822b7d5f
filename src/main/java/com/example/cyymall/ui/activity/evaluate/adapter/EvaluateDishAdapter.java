/*
 * Binds one dish-review row per order item: product image, name, a three-level rating (A, B, C),
 * optional review tags, a 500-character text box and a grid of photos and a video, all written
 * straight back into each ToEvaluateListBean. Row clicks raise flags on the bean and forward work
 * to an OnEvaluateListener: fetching tags for a level, updating counts, picking media and tracking
 * which order is expanded. The host answers through setReviewTags, which rewrites an item's tag
 * list and rebinds the row. Only one row is expanded at a time, because setDataExpand collapses
 * every other item before refreshing the whole list.
 */
package com.example.cyymall.ui.activity.evaluate.adapter;

import config.ApiConfig;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.RecyclerViewContainer;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.ui.custom_view.ScrollableEditText;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PicVideoAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;

import app.common.GsonUtils;
import app.common.StringSplitUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 菜品评价列表的适配器
 */
public class EvaluateDishAdapter extends BaseQuickAdapter<EvaluatePageBean.ToEvaluateListBean, BaseViewHolder> {
    /**
     * Receives every rating, tag, text, media and expand event; each call checks it for null, so
     * the adapter also works with no listener set.
     */
    private OnEvaluateListener onEvaluateListener;
    private OnItemFocusChangeListener focusChangeListener;
    /**
     * Raised only around the programmatic setText in convert, so that onTextChanged does not treat
     * filling the box as user input.
     */
    private boolean isSettingText = false;
    /**
     * Replaced on every bind, so it refers to whichever row was bound last; per-row callbacks
     * capture their own local copy instead.
     */
    private PicVideoAdapter picVideoAdapter;
    public List<PicOrVideoFile> fileList=new ArrayList<>();

    /**
     * Collects every EditText this adapter has bound, so hasAnyEditTextFocus can check them;
     * recycled holders reuse the same view, which the contains check keeps from being added twice.
     */
    private List<EditText> editTexts = new ArrayList();

    public EvaluateDishAdapter() {
        this(R.layout.r2);
    }

    public EvaluateDishAdapter(int layoutResId) {
        super(layoutResId);

    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull EvaluatePageBean.ToEvaluateListBean item) {
        String skuImg = item.getSkuImg();
        // skuImg is either a JSON string that GsonUtils can parse into an ImgBean, or a plain
        // path; both forms are appended to the base URL.
        if (!TextUtils.isEmpty(skuImg)) {
            ImgBean imgBean = GsonUtils.parseImgBean(skuImg);
            if (imgBean != null && !TextUtils.isEmpty(imgBean.getImgUrl())) {
                Glide.with(getContext())
                        .load(ApiConfig.getBaseUrl() + imgBean.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) holder.getView(R.id.L4));
            } else {
                Glide.with(getContext())
                        .load(ApiConfig.getBaseUrl() + skuImg)
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) holder.getView(R.id.L4));
            }
        } else {
            // Cancelling the pending Glide load stops a recycled view from later showing the
            // previous row's image once the placeholder is set.
            Glide.with(getContext()).clear((View) holder.getView(R.id.L4));
            holder.setImageResource(R.id.L4, R.mipmap.V0);
        }
        holder.setText(R.id.hh, item.getSkuName());

        //查看详情
        if (item.isExpand) {
            holder.setGone(R.id.w9, false);
            holder.setText(R.id.um, "收起");
            holder.setImageResource(R.id.T4, R.mipmap.A); // 向上箭头
        } else {
            holder.setGone(R.id.w9, true);
            holder.setText(R.id.um, "写评价");
            holder.setImageResource(R.id.T4, R.mipmap.z); // 向下箭头
        }

        //写评价父布局
        holder.getView(R.id.Za).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is reported as expanded before the item's own flag is checked, so the
                // host records the active order even when the row is already open.
                setOrderExpand(getItemPosition(item));
                if (!item.isExpand) {
                    item.isExpand = true;
                    setDataExpand(getItemPosition(item));
                }
            }
        });

        //查看详情子布局
        holder.getView(R.id.x9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int position = getItemPosition(item);
                setOrderExpand(getItemPosition(item));
                // Collapsing updates this holder's views at once and redraws only this row, while
                // expanding goes through setDataExpand, which also collapses every other row.
                if (item.isExpand) {
                    item.isExpand = false;

                    holder.setGone(R.id.w9, true);
                    holder.setText(R.id.um, "写评价");
                    holder.setImageResource(R.id.T4, R.mipmap.z); // 向下箭头

                    notifyItemChanged(position);
                } else {
                    item.isExpand = true;
                    holder.setGone(R.id.w9, false);
                    holder.setText(R.id.um, "收起");
                    holder.setImageResource(R.id.T4, R.mipmap.A); // 向上箭头
                    setDataExpand(position);
                }

            }
        });

        //切换是否公开
        holder.setImageResource(R.id.g4, item.isPublic ? R.mipmap.E : R.mipmap.R0);
        // Toggling public visibility only changes the bean flag and the icon; no listener is told.
        holder.getView(R.id.p8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.isPublic = !item.isPublic;
                if (item.isPublic) {
                    holder.setImageResource(R.id.g4, R.mipmap.E);
                } else {
                    holder.setImageResource(R.id.g4, R.mipmap.R0);
                }
            }
        });

        //差评（C级别）
        holder.getView(R.id.t9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOrderExpand(getItemPosition(item));
                if (!item.isExpand) {
                    item.isExpand = true;
                    setDataExpand(getItemPosition(item));
                }

                item.packageBad = !item.packageBad;
                item.packageGood = false;
                item.packageMiddle = false;
                setSelectType(holder, item);

                if (item.packageBad) {
                    holder.setGone(R.id.A2, false);
                    if (onEvaluateListener != null) {
                        onEvaluateListener.getEvaluateTypeAndLevel("dish", "C", item.getSkuCode(), getItemPosition(item));
                    }
                } else {
                    holder.setGone(R.id.A2, true);
                    item.cancelSelect = true;
                    item.evaluated = false;
                }

                // Any change of level drops the previously chosen tags, because each level has its
                // own tag set.
                item.setSelectedTags(new ArrayList<>());
                if (onEvaluateListener != null) {
                    // Receives the new state of this level, true when it was just selected and
                    // false when it was just deselected.
                    onEvaluateListener.updateEvaluateNum(item.packageBad, getItemPosition(item));
                }
            }
        });

        //中评（B级别）
        holder.getView(R.id.B9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOrderExpand(getItemPosition(item));
                if (!item.isExpand) {
                    item.isExpand = true;
                    setDataExpand(getItemPosition(item));
                }


                item.packageMiddle = !item.packageMiddle;
                item.packageGood = false;
                item.packageBad = false;
                setSelectType(holder, item);
                if (item.packageMiddle) {
                    holder.setGone(R.id.A2, false);

                    if (onEvaluateListener != null) {
                        onEvaluateListener.getEvaluateTypeAndLevel("dish", "B", item.getSkuCode(), getItemPosition(item));
                    }
                } else {
                    holder.setGone(R.id.A2, true);
                    item.cancelSelect = true;
                    item.evaluated = false;
                }

                item.setSelectedTags(new ArrayList<>());

                if (onEvaluateListener != null) {
                    onEvaluateListener.updateEvaluateNum(item.packageMiddle, getItemPosition(item));
                }
            }
        });

        //好评（A级别）
        holder.getView(R.id.y9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOrderExpand(getItemPosition(item));
                if (!item.isExpand) {
                    item.isExpand = true;
                    setDataExpand(getItemPosition(item));
                }

                item.packageGood = !item.packageGood;
                item.packageMiddle = false;
                item.packageBad = false;
                setSelectType(holder, item);
                if (item.packageGood) {
                    holder.setGone(R.id.A2, false);

                    if (onEvaluateListener != null) {
                        onEvaluateListener.getEvaluateTypeAndLevel("dish", "A", item.getSkuCode(), getItemPosition(item));
                    }
                } else {
                    holder.setGone(R.id.A2, true);
                    item.cancelSelect = true;
                    item.evaluated = false;
                }

                item.setSelectedTags(new ArrayList<>());
                if (onEvaluateListener != null) {
                    onEvaluateListener.updateEvaluateNum(item.packageGood, getItemPosition(item));
                }
            }
        });


        // Paints the icons from the current flags first; reviewTags may then set a level from the
        // server value and repaint that one icon on top.
        setSelectType(holder, item);

        reviewTags(holder, item);

        //标签布局
        ReviewTagLayout reviewTagLayout = holder.getView(R.id.A2);
        // 评价标签相关代码
        List<ReviewTagLayout.TagItem> tagItems = item.getTagItems();
        // Runs after reviewTags, so a row that reviewTags just opened is hidden again here until
        // the host supplies tags through setReviewTags.
        if (tagItems != null && !tagItems.isEmpty()) {
            holder.setGone(R.id.A2, false);
            reviewTagLayout.setTagItems(tagItems);
            // Reads the selection back from the layout, so the bean stays in step with whatever
            // the tag items marked as selected.
            item.setSelectedTags(reviewTagLayout.getSelectedTagTexts());
        } else {
            reviewTagLayout.clearTags();
            holder.setGone(R.id.A2, true);
        }

        //点击标签
        reviewTagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tagItem, int position) {
                setOrderExpand(getItemPosition(item));
                // Tapping a tag with no level chosen quietly selects A; only the good icon is
                // repainted, because the other two are already in their unselected state.
                if (!item.packageGood&&!item.packageMiddle&&!item.packageBad){
                    item.packageGood = true;

                    ImageView goodIcon = holder.getView(R.id.a5);
                    TextView goodLabel = holder.getView(R.id.vm);


                    goodIcon.setImageResource(R.mipmap.a0);
                    goodLabel.setTextColor(getContext().getResources().getColor(R.color.l, null));

                    if (onEvaluateListener != null) {
                        onEvaluateListener.updateEvaluateNum(tagItem.isSelected(), getItemPosition(item));
                    }
                }

                List<String> selectedTags = reviewTagLayout.getSelectedTagTexts();
                item.setSelectedTags(selectedTags);
            }
        });


        ScrollableEditText editText = (ScrollableEditText) holder.getView(R.id.B1);

        TextView tvTextLimit = holder.getView(R.id.zh);

        //清除可能存在的旧TextWatcher
        TextWatcher oldTag = (TextWatcher) editText.getTag(R.id.K1);
        if (oldTag != null) {
            editText.removeTextChangedListener(oldTag);
        }

        //设置EditText文本并更新字数统计
        isSettingText = true;
        // getEvaluateContent must not be null here, since its length is read straight away for the
        // counter.
        editText.setText(item.getEvaluateContent());
        tvTextLimit.setText(item.getEvaluateContent().length() + "/500");
        isSettingText = false;

        //创建并添加新的TextWatcher来更新字数统计
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //更新数据模型中的评价内容
                if (!isSettingText) {
                    // The item is looked up again by its current position, so this write is
                    // skipped when the row is no longer in the adapter.
                    int currentPosition = getItemPosition(item);
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        EvaluatePageBean.ToEvaluateListBean mItem = getItem(currentPosition);
                        mItem.setEvaluateContent(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                //更新
                item.setEvaluateContent(s.toString());
                //更新UI显示
                tvTextLimit.setText(length + "/500");

                // Only shows a toast once the text reaches 500 characters, for example "500/500";
                // this watcher does not cut the text.
                if (length > 499) {
                    //提示
                    CyyIconToast.showCenter("评价限定500字哦，谢谢你的评价～");
                }

                //必须触发评价内容变化的回调
                if (onEvaluateListener != null) {
                    // 必须传递原始文本内容（包含换行）
                    onEvaluateListener.onTextChanged(s.toString(), getItemPosition(item));
                }
            }
        };

        //设置TextWatcher
        editText.setTag(R.id.K1, textWatcher);
        // Added after setText, so filling the box on bind fires neither this watcher nor the
        // listener's onTextChanged.
        editText.addTextChangedListener(textWatcher);


        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setOrderExpand(getItemPosition(item));
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work normally after the order is marked expanded.
                return false;
            }
        });

        //焦点改变的监听
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (focusChangeListener != null) {
                    focusChangeListener.onItemFocusChange(hasFocus, getItemPosition(item));
                }
            }
        });

        // 记录EditText
        if (!editTexts.contains(editText)) {
            editTexts.add(editText);
        }

        //内部包含图片上传/展示
        initImgAdapter(holder, item, getItemPosition(item));
    }

    private void initImgAdapter(BaseViewHolder helper, EvaluatePageBean.ToEvaluateListBean item, int itemPosition) {
        // A fresh inner adapter is made on every bind; the final local below keeps the delete
        // callback tied to this row's adapter even after later binds replace the field.
        picVideoAdapter = new PicVideoAdapter();
        //当前item自己的图片视频adapter
        final PicVideoAdapter itemPicVideoAdapter = picVideoAdapter;
        RecyclerViewContainer temp = helper.getView(R.id.a);

        RecyclerView picVideoRv = helper.getView(R.id.fa);
        temp.setRecyclerView(picVideoRv);
        // Four columns are used for the photo and video thumbnails and their add icons.
        picVideoRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        picVideoRv.setAdapter(picVideoAdapter);

        temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOrderExpand(getItemPosition(item));
            }
        });

        List<PicOrVideoFile> datas = item.getPicOrVideoFileList();
        // The item's own list is handed to the inner adapter, and the delete handler stores that
        // list back on the item.
        picVideoAdapter.setList(datas);

        //处理item内部删除逻辑
        picVideoAdapter.setListener(new PicVideoAdapter.ItemClickListener() {
            // Handles deleting one entry. Afterwards it recounts types 0 (photo), 1 (video), 2
            // (add-photo icon) and 3 (add-video icon), puts back any add icon that is now needed,
            // and sorts by type. For example, five photos plus the add-video icon, minus one
            // photo, gives picCount 4 and no type 2, so one is appended; sorting gives four
            // photos, then add-photo, then add-video.
            @Override
            public void onItemClick(int position1) {
                //获取对应的PicVideoAdapter并删除指定位置的数据
                PicVideoAdapter picVideoAdapter = itemPicVideoAdapter;

                // 删除指定位置的数据
                picVideoAdapter.getData().remove(position1);

                //检查是否需要添加添加图标
                int picCount = 0;
                int videoCount = 0;
                int picIconCount = 0;
                int videoIconCount = 0;

                for (PicOrVideoFile pv : picVideoAdapter.getData()) {
                    if (pv.getType() == 0) {
                        picCount++;
                    }
                    if (pv.getType() == 1) {
                        videoCount++;
                    }
                    if (pv.getType() == 2) {
                        picIconCount++;
                    }
                    if (pv.getType() == 3) {
                        videoIconCount++;
                    }
                }

                //如果添加图片图标不存在且图片数量不足5张，添加一个
                if (picIconCount == 0) {
                    // The add-photo icon appears only while there are fewer than five photos, and
                    // the add-video icon only while there is no video.
                    if (picCount < 5) {
                        picVideoAdapter.getData().add(picVideoAdapter.getData().size(), new PicOrVideoFile(2));
                    }
                }

                if (videoIconCount == 0) {
                    if (videoCount < 1) {
                        picVideoAdapter.getData().add(new PicOrVideoFile(3));
                    }
                }
                // Sorting by type keeps media ahead of the add icons, photos before video and
                // add-photo before add-video.
                picVideoAdapter.getData().sort(Comparator.comparingInt(PicOrVideoFile::getType));

                item.setPicOrVideoFileList(picVideoAdapter.getData());

                picVideoAdapter.notifyDataSetChanged();      // 刷新内部Adapter的数据显示
                if (onEvaluateListener != null) {
                    // Reports the row's current position, unlike the add-media callbacks below.
                    onEvaluateListener.updateBtnStatus(getItemPosition(item));
                }
            }
        });

        picVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                setOrderExpand(getItemPosition(item));

                PicOrVideoFile picVideoFile = (PicOrVideoFile) adapter.getData().get(position);
                if (picVideoFile != null) {
                    // Type 0 opens the image pager on that single photo, types 2 and 3 ask the
                    // host to pick a photo or a video, and anything else (type 1) plays the video
                    // if it has a URL.
                    if (picVideoFile.getType() == 0) {   //点击查看图片功能
                        List<String> paths = new ArrayList<>();
                        paths.add(picVideoFile.getUrl());
                        if (paths.size() != 0) {
                            ImagePagerActivity.IntoImagePagerActivity(getContext(), false, paths, 0);
                        }
                    } else if (picVideoFile.getType() == 2) { //添加图片功能
                        if (onEvaluateListener != null) {
                            onEvaluateListener.setPicVideo(false, itemPosition);
                        }
                    } else if (picVideoFile.getType() == 3) { //添加视频功能
                        if (onEvaluateListener != null) {
                            onEvaluateListener.setPicVideo(true, itemPosition);
                        }
                    } else {
                        //点击查看视频功能
                        if (!TextUtils.isEmpty(picVideoFile.getUrl())) {
                            // Video URLs are stored relative to the server, like the product
                            // image, so the base URL is put in front.
                            VideoActivity.IntoVideoActivity(getContext(), ApiConfig.getBaseUrl() + picVideoFile.getUrl());

                        }
                    }
                }
            }
        });
    }


    /**
     * 一键好评
     */
    public void oneClickGood(BaseViewHolder helper, EvaluatePageBean.ToEvaluateListBean item) {
        // Forces level A whatever was selected before, leaves cancelSelect as it is, then follows
        // the same steps as a tap on the A button. The caller must pass the holder currently
        // showing this item.
        item.packageGood = true;
        item.packageMiddle = false;
        item.packageBad = false;

        setSelectType(helper, item);

        if (item.packageGood) {
            helper.setGone(R.id.A2, false);

            if (onEvaluateListener != null) {
                onEvaluateListener.getEvaluateTypeAndLevel("dish", "A", item.getSkuCode(), getItemPosition(item));
            }
        } else {
            helper.setGone(R.id.A2, true);

            item.evaluated = false;
        }

        item.setSelectedTags(new ArrayList<>());

        if (onEvaluateListener != null) {
            onEvaluateListener.updateEvaluateNum(item.packageGood, getItemPosition(item));
        }
    }


    /**
     * 回显标签
     */
    private void reviewTags(BaseViewHolder helper, EvaluatePageBean.ToEvaluateListBean item) {
        // Restores the server's level only when the user has not cancelled a selection and no
        // level is set yet; once a flag is set this block is skipped on later binds. Any skuLevel
        // other than "A", "B" or "C" leaves the row unrated.
        if (!item.cancelSelect&&!item.packageGood&&!item.packageMiddle&&!item.packageBad) {
            String skuLevel = item.getSkuLevel();
            if ("A".equals(skuLevel)) {
                item.packageGood = true;
                item.packageMiddle = false;
                item.packageBad = false;

                ImageView goodIcon = helper.getView(R.id.a5);
                TextView goodLabel = helper.getView(R.id.vm);

                boolean goodEnabled = item.packageGood;
                if (goodEnabled) {
                    goodIcon.setImageResource(R.mipmap.a0);
                    goodLabel.setTextColor(getContext().getResources().getColor(R.color.l, null));
                    helper.setGone(R.id.A2, false);
                }

                // Each restore clears the chosen tags and reports the level to the host as
                // selected.
                item.setSelectedTags(new ArrayList<>());
                if (onEvaluateListener != null) {
                    onEvaluateListener.updateEvaluateNum(item.packageGood, getItemPosition(item));
                }
            }

            if ("B".equals(skuLevel)) {
                item.packageMiddle = true;
                item.packageGood = false;
                item.packageBad = false;

                ImageView middleIcon = helper.getView(R.id.e5);
                TextView middleLabel = helper.getView(R.id.ym);
                boolean middleEnabled = item.packageMiddle;
                if (middleEnabled) {
                    middleIcon.setImageResource(R.mipmap.c0);
                    middleLabel.setTextColor(getContext().getResources().getColor(R.color.l, null));
                    helper.setGone(R.id.A2, false);
                }

                item.setSelectedTags(new ArrayList<>());
                if (onEvaluateListener != null) {
                    onEvaluateListener.updateEvaluateNum(item.packageMiddle, getItemPosition(item));
                }
            }

            if ("C".equals(skuLevel)) {
                item.packageGood = false;
                item.packageMiddle = false;
                item.packageBad = true;

                ImageView badIcon = helper.getView(R.id.U4);
                TextView badLabel = helper.getView(R.id.jm);

                boolean badEnabled = item.packageBad;
                if (badEnabled) {
                    badIcon.setImageResource(R.mipmap.Y);
                    badLabel.setTextColor(getContext().getResources().getColor(R.color.l, null));
                    helper.setGone(R.id.A2, false);
                }

                item.setSelectedTags(new ArrayList<>());
                if (onEvaluateListener != null) {
                    onEvaluateListener.updateEvaluateNum(item.packageBad, getItemPosition(item));
                }
            }
        }
    }

    /**
     * 清空指定位置的评论内容
     */
    public void clearEditTextAtPosition(int position) {
        // getViewByPosition returns null for rows that are not on screen, so nothing is cleared
        // there. For a visible row, setText("") runs the row's watcher, which empties the bean and
        // calls onTextChanged.
        EditText editText = (EditText) getViewByPosition(position, R.id.B1);
        if (editText != null) {
            editText.setText(""); // 清空评论内容
        }
    }

    /**
     * 获取指定位置的 EditText
     */
    public EditText getEditTextAtPosition(int position) {
        // Returns null when the row at that position has no view on screen.
        return (EditText) getViewByPosition(position, R.id.B1);
    }

    //刷新颜色
    private void setSelectType(BaseViewHolder helper, EvaluatePageBean.ToEvaluateListBean item) {
        ImageView badIcon = helper.getView(R.id.U4);
        TextView badLabel = helper.getView(R.id.jm);
        ImageView middleIcon = helper.getView(R.id.e5);
        TextView middleLabel = helper.getView(R.id.ym);
        ImageView goodIcon = helper.getView(R.id.a5);
        TextView goodLabel = helper.getView(R.id.vm);

        badIcon.setImageResource(R.mipmap.Z);
        badLabel.setTextColor(getContext().getResources().getColor(R.color.h, null));

        middleIcon.setImageResource(R.mipmap.d0);
        middleLabel.setTextColor(getContext().getResources().getColor(R.color.h, null));

        goodIcon.setImageResource(R.mipmap.b0);
        goodLabel.setTextColor(getContext().getResources().getColor(R.color.h, null));

        //根据选中状态来判断应该显示哪个
        item.getSkuLevel();
        if (item.packageBad) {
            badIcon.setImageResource(R.mipmap.Y);
            badLabel.setTextColor(getContext().getResources().getColor(R.color.l, null));
        } else {
            badIcon.setImageResource(R.mipmap.Z);
            badLabel.setTextColor(getContext().getResources().getColor(R.color.h, null));
        }

        if (item.packageMiddle) {
            middleIcon.setImageResource(R.mipmap.c0);
            middleLabel.setTextColor(getContext().getResources().getColor(R.color.l, null));
        } else {
            middleIcon.setImageResource(R.mipmap.d0);
            middleLabel.setTextColor(getContext().getResources().getColor(R.color.h, null));
        }

        if (item.packageGood) {
            goodIcon.setImageResource(R.mipmap.a0);
            goodLabel.setTextColor(getContext().getResources().getColor(R.color.l, null));
        } else {
            goodIcon.setImageResource(R.mipmap.b0);
            goodLabel.setTextColor(getContext().getResources().getColor(R.color.h, null));
        }
    }

    /**
     * Only forwards the position; the host decides what expanding an order means.
     */
    public void setOrderExpand(int orderPosition) {
        if (onEvaluateListener != null) {
            onEvaluateListener.updateOrderExpand(orderPosition); //跟置父数据
        }
    }

    public void setEvaluateTypeAndLevel(EvaluatePageBean.ToEvaluateListBean item) {
        if (onEvaluateListener != null) {
            // Sends skuPhrase in the evaluateContent argument, together with the item's level, sku
            // code and current position.
            onEvaluateListener.setEvaluateTypeAndLevel("dish", item.getSkuLevel(), item.getSkuPhrase(), item.getSkuCode(), getItemPosition(item));
        }
    }

    /**
     * 获取默认的标签类型（写评价的）
     */
    public void getDefaultTag(EvaluatePageBean.ToEvaluateListBean item) {
        // Asks for the level A tags only when no level is selected and the user has not cancelled
        // a selection, using getDefaultEvaluateTypeAndLevel instead of the regular request.
        if (!item.packageGood&&!item.packageMiddle&&!item.packageBad) {
            if (!item.cancelSelect) {
                if (onEvaluateListener != null) {
                    onEvaluateListener.getDefaultEvaluateTypeAndLevel("dish", "A", item.getSkuCode(), getItemPosition(item));
                }
            }

        }
    }

    /**
     * 刷新指定评论的标签列表
     *
     * @param allTags      包含所有标签的字符串
     * @param selectedTags 包含选中标签的字符串
     * @param position     指定评论项的位置
     */
    public void setReviewTags(String allTags, String selectedTags, int position) {
        // The item's tag list must already exist, because it is changed in place instead of being
        // replaced. A position outside the data throws.
        final List<ReviewTagLayout.TagItem> existingTagItems = getData().get(position).getTagItems();

        if (!TextUtils.isEmpty(selectedTags)) {
            final List<String> selectedTagList = StringSplitUtils.split(selectedTags);
            final List<String> allTagList = StringSplitUtils.split(allTags);

            final List<ReviewTagLayout.TagItem> updatedTagItems = new ArrayList<>();
            // Each tag is marked selected when it exactly matches a selected string. For example,
            // tags [x, y, z] with selected [y] give x off, y on, z off; duplicate tags give
            // duplicate items.
            for (String tag : allTagList) {
                boolean isSelected = false;
                for (String selectedTag : selectedTagList) {
                    if (tag.equals(selectedTag)) {
                        isSelected = true;
                        break;
                    }
                }
                updatedTagItems.add(new ReviewTagLayout.TagItem(tag, isSelected));
            }

            existingTagItems.clear();
            existingTagItems.addAll(updatedTagItems);
            // Redrawing the row runs convert again, which loads this list into the tag layout and
            // shows it.
            notifyItemChanged(position);
        } else {
            // With no selected tags, every tag item is built as unselected.
            final List<String> allTagList = StringSplitUtils.split(allTags);
            final List<ReviewTagLayout.TagItem> updatedTagItems = new ArrayList<>();
            for (String tag : allTagList) {
                updatedTagItems.add(new ReviewTagLayout.TagItem(tag, false));
            }

            existingTagItems.clear();
            existingTagItems.addAll(updatedTagItems);
            notifyItemChanged(position);
        }
    }

    public ReviewTagLayout getReviewTagLayout(int position) {
        final RecyclerView recyclerView = getRecyclerView();
        // Turns an adapter position into a child index by subtracting the adapter position of the
        // first attached child. For example, if the first child is item 3, position 5 maps to
        // child 2; a row that is not attached gives null.
        final View itemView = recyclerView.getChildAt(position - recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)));
        if (itemView == null) {
            return null;
        }

        return itemView.findViewById(R.id.A2);
    }


    /**
     * 获取指定评论项中选中的标签文本列表
     *
     * @param position 指定评论项的位置
     * @return 包含选中标签文本的列表
     */
    public List<String> getSelectedTags(int position) {
        ReviewTagLayout reviewTagLayout = getReviewTagLayout(position);
        if (reviewTagLayout != null) {
            return reviewTagLayout.getSelectedTagTexts();
        }
        // Returns an empty list when the row is not on screen.
        return new ArrayList<>();
    }

    /**
     * 设置所有Item为收起状态并更新数据
     */
    public void setAllExpand() {
        // Collapses every item and redraws the whole list; the listener is not told.
        for (int z = 0; z < getData().size(); z++) {
            EvaluatePageBean.ToEvaluateListBean all = getData().get(z);
            all.isExpand = false; //设置每个Data类都为收起状态
        }
        notifyDataSetChanged();
    }

    /**
     *
     * @param position data类的位置
     */
    public void setDataExpand(int position) {
        // Collapses every item except the given one; an out-of-range position such as -1 collapses
        // them all. After redrawing the whole list it reports the position to the listener, even
        // when the position is out of range.
        for (int z = 0; z < getData().size(); z++) {
            if (z != position) {
                EvaluatePageBean.ToEvaluateListBean all = getData().get(z);
                all.isExpand = false; //除了展开data类，其他都为收起状态
            }
        }
        if (position >= 0 && position < getData().size()) {
            EvaluatePageBean.ToEvaluateListBean dataItem = getData().get(position);
            dataItem.isExpand = true; //设置指定的Data类为展开状态
        }
        notifyDataSetChanged();

        if (onEvaluateListener != null) {
            onEvaluateListener.updateOrderExpand(position);
        }
    }

    public boolean hasAnyEditTextFocus() {
        // Checks every EditText ever bound, including views that are currently detached for reuse.
        for (EditText editText : editTexts) {
            if (editText.hasFocus()) {
                return true;
            }
        }
        return false;
    }

    public interface OnItemFocusChangeListener {
        void onItemFocusChange(boolean hasFocus, int position);
    }
    /**
     * Host callbacks. The positions passed are adapter positions, as getItemPosition returns them
     * at the moment of the event.
     */
    public interface OnEvaluateListener {
        void setPicVideo(Boolean video, int position);  //跳转到图片上传（true,传视频，false，传图片）
        void updateBtnStatus(int orderPosition);    //更新按钮状态
        /**
         * The flag passed is the new selected state of whichever level or tag triggered the call,
         * whatever the parameter name says.
         */
        void updateEvaluateNum(Boolean packageBad, int orderPosition);//更新评论数目
        void getEvaluateTypeAndLevel(String evaluateType, String evaluateLevel, String skuId,int orderPosition);//获取评论类型
        void getDefaultEvaluateTypeAndLevel(String evaluateType, String evaluateLevel, String skuId,int orderPosition);//获取默认评论类型
        void setEvaluateTypeAndLevel(String evaluateType, String evaluateLevel, String evaluateContent , String skuId,int orderPosition);
        void onTextChanged(String text,int position);//输入内容改变
        void updateOrderExpand(int position); //更新订单展开位置
    }



    public void setOnItemFocusChangeListener(final OnItemFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    /**
     * A single listener is kept, and setting a new one replaces the old.
     */
    public void setOnEvaluateListener(OnEvaluateListener listener) {
        this.onEvaluateListener = listener;
    }

}
