/*
 * Lets a user rate the goods and the order itself, then submits the result or saves it as a draft;
 * the order is rated on packaging, service and delivery levels with phrase tags, text, pictures
 * and one video. The view model reads the launch intent, and the evaluatePageData observer fills
 * the item adapter, restores any draft and lists earlier reviews below an anchor. Level choices
 * are boolean triples on the view model, toggled by the set*TagStatus methods. Picked media are
 * compressed, uploaded and merged back through LiveData, with placeholder entries for the add
 * buttons.
 */
package com.example.cyymall.ui.activity.evaluate;

import app.config.EvaluateSuccessEvent;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityAddEvaluateBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.nets.responseBean.PicOrVideoFileList;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.evaluate.adapter.EvaluateDishAdapter;
import com.example.cyymall.ui.activity.evaluate.adapter.ItemEvaluatedAdapter;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PicVideoAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.AppHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import video.VideoCompressor;
import org.greenrobot.eventbus.EventBus;
import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.KeyboardListener;
import app.common.ListUtils;
import app.common.NumberParser;
import app.common.SpannableUtil;
import app.common.StringSplitUtils;
import app.common.AppExecutor;
import app.common.TagViewUtils;
import media.ImageCompressor;
import media.MimeTypeChecker;
import com.luck.picture.lib.config.SelectMimeType;
import config.ApiConfig;
import engine.PickerImageEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Most form state lives in public view model fields: level flags, counters, the current row
 * position and the public switch. Listeners here read and write those fields directly, so a change
 * to their meaning must be made on both sides. The submit handler and addCache turn the same state
 * into one SubmitEvaluateListBean.
 */
public class AddEvaluateActivity extends CyyBaseVMActivity<ActivityAddEvaluateBinding, AddEvaluateViewModel> {

    /**
     * Rows of the goods list, one ToEvaluateListBean each. Row indexes from this adapter are what
     * the view model gets back as positions in its events, so the rows must not be reordered while
     * requests are pending.
     */
    private EvaluateDishAdapter evaluateDishAdapter;
    /**
     * Order-level media grid. Entry type 0 is an uploaded picture and 1 an uploaded video; 2 is
     * the add-picture tile and 3 the add-video tile. Only types 0 and 1 count as content when
     * checking input or building the request.
     */
    private PicVideoAdapter picVideoAdapter;
    /**
     * Created in initListener, registered only while one of the text boxes has focus, and released
     * in onDestroy.
     */
    private KeyboardListener keyboardMonitor;


    /* 为每个标签布局创建单独的标签列表 */
    private List<ReviewTagLayout.TagItem> mPackageReviewTags = new ArrayList<>();    // 包装评价标签
    /**
     * Tag lists for the service and delivery layouts, alongside mPackageReviewTags for packaging.
     * Each list is cleared and refilled when tags for its dimension arrive through
     * orderEvaluateContent, so the layout shows only the latest fetch.
     */
    private List<ReviewTagLayout.TagItem> mServiceReviewTags1 = new ArrayList<>();   // 履约评价标签
    private List<ReviewTagLayout.TagItem> mSendReviewTags2 = new ArrayList<>();      // 配送评价标签
    /**
     * Order draft returned with the page data; it is null when no draft exists. Its saved levels
     * and text are restored into the form, and its phrases are merged into later tag fetches
     * through SpannableUtil.mergeTags.
     */
    private EvaluatePageBean.OrderEvaluateBean orderEvaluateData;
    /**
     * Result handler for the order-level picker opened by setPicVideo(boolean); it uploads into
     * the shared viewModel.fileList.
     */
    private OnResultCallbackListener<LocalMedia> listener;//选择照片监听
    /**
     * Result handler for pickers opened from a goods row; it uploads into the row at
     * viewModel.currentParentPosition.
     */
    private OnResultCallbackListener<LocalMedia> adapterListener;//选择照片监听

    /**
     * Opens the screen for one order; the intent carries only the shopId and orderId extras.
     */
    public static void IntoAddEvaluateActivity(Context context, int shopId, String orderId) {
        Intent dbEvaluateport = new Intent();
        dbEvaluateport.putExtra("shopId", shopId);
        dbEvaluateport.putExtra("orderId", orderId);
        dbEvaluateport.setClass(context, AddEvaluateActivity.class);
        context.startActivity(dbEvaluateport);
    }
    /**
     * Same as the short launcher, plus the fromPage extra. The page shows its evaluation-list link
     * only when viewModel.fromPage is non-empty.
     */
    public static void IntoAddEvaluateActivityMore(Context context, int shopId, String orderId, String suffix, String unit,String fromPage) {
        Intent dbEvaluateport = new Intent();
        dbEvaluateport.putExtra("shopId", shopId);
        dbEvaluateport.putExtra("orderId", orderId);
        dbEvaluateport.putExtra("fromPage", fromPage);
        dbEvaluateport.setClass(context, AddEvaluateActivity.class);
        context.startActivity(dbEvaluateport);
    }

    /**
     * Same parameters as IntoAddEvaluateActivityMore, but the intent carries only shopId and
     * orderId.
     */
    public static void IntoAddEvaluateActivity(Context context, int shopId, String orderId, String suffix, String unit,String fromPage) {
        Intent dbEvaluateport = new Intent();
        dbEvaluateport.putExtra("shopId", shopId);
        dbEvaluateport.putExtra("orderId", orderId);
        dbEvaluateport.setClass(context, AddEvaluateActivity.class);
        context.startActivity(dbEvaluateport);
    }

    @NonNull
    @Override
    public ActivityAddEvaluateBinding getViewBinding() {
        return ActivityAddEvaluateBinding.inflate(getLayoutInflater());
    }
    @Override
    public void initData() {
        // Listeners and adapters are set up before viewModel.initData reads the intent. This way
        // the adapters and pickers that the observers and callbacks use already exist when page
        // data arrives.
        initListener();
        initAdapter();
        viewModel.initData(getIntent());
        // 延迟检测，等待页面加载完成
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAnchorVisibility();
            }
        }, 1500);
        // 监听滚动
        NestedScrollView scrollView = binding.contentLayout.findViewById(R.id.scroll_view);
        // Each scroll event re-evaluates both floating buttons: the anchor button from the
        // anchor's position, and the back-to-top button from how far down the content is.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                checkAnchorVisibility();
                checkScrollToBottom(v, scrollY);
            }
        });

        // 设置锚点按钮点击事件
        binding.anchorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToAnchor();
            }
        });
    }

    /* 检查锚点可见性 */
    private void checkAnchorVisibility() {

        // With no earlier reviews the anchor section is hidden, so the anchor button is left as it
        // is.
        if (!viewModel.showEvaluatedView) return;

        // The button is hidden while the anchor itself is on screen and shown otherwise. For
        // example, if the anchor top is below the bottom edge of the scroll view, the button
        // appears.
        boolean isAnchorVisible = isViewVisible(binding.evaluatedAnchor);
        if (isAnchorVisible) {
            binding.anchorBtn.setVisibility(View.GONE);
        } else {
            binding.anchorBtn.setVisibility(View.VISIBLE);
        }
    }

    /* 根据滚动位置显示或隐藏回到顶部按钮 */
    private void checkScrollToBottom(View v, int scrollY) {
        // Shows the back-to-top button only past 80% of the scrollable range. Example: content
        // 3000 px tall in a 1000 px view gives a range of 2000, so the threshold is 1600. At
        // scrollY 1700 the button shows; at 1500 it hides.
        if (v instanceof NestedScrollView) {
            NestedScrollView scrollView = (NestedScrollView) v;
            View contentView = scrollView.getChildAt(0);

            if (contentView != null) {
                int contentHeight = contentView.getHeight();
                int scrollViewHeight = scrollView.getHeight();

                // 判断是否需要显示回到顶部按钮
                int scrollDistance = contentHeight - scrollViewHeight;
                // At the very top, scrollY is 0 and the button is always hidden, even when the
                // range is tiny or negative.
                if (scrollY > 0) {
                    if (scrollY > scrollDistance * 0.8) {
                        // 滚动超过80%时显示
                        binding.backToTopBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.backToTopBtn.setVisibility(View.GONE);
                    }
                } else {
                    binding.backToTopBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /* 判断View是否可见 */
    private boolean isViewVisible(View view) {
        // Tests only the top edge of the view against the vertical screen span of the scroll view.
        // The view counts as visible once its top lies inside that span, however little of it
        // shows.
        if (view == null) {
            return false;
        }

        // 获取View的屏幕坐标
        int[] viewLocation = new int[2];
        // Both positions are taken in screen coordinates, so the comparison does not depend on
        // scroll offset. Example: scroll view at screen y 300 and 1200 px tall spans 300 to 1500;
        // an anchor top at 1600 is not visible.
        view.getLocationOnScreen(viewLocation);

        // 获取ScrollView的屏幕坐标和尺寸
        NestedScrollView scrollView = binding.contentLayout.findViewById(R.id.scroll_view);
        int[] scrollViewLocation = new int[2];
        scrollView.getLocationOnScreen(scrollViewLocation);
        int scrollViewTop = scrollViewLocation[1];
        int scrollViewBottom = scrollViewTop + scrollView.getHeight();

        // 检查View是否在ScrollView的可见区域内
        int viewTop = viewLocation[1];

        return viewTop >= scrollViewTop && viewTop <= scrollViewBottom;
    }

    /* 滚动到锚点 */
    private void scrollToAnchor() {
        // Uses the same scroll_view that the scroll listener watches, so the button state and the
        // jump agree on one container.
        NestedScrollView scrollView = binding.contentLayout.findViewById(R.id.scroll_view);
        int targetY = calculateVerticalPosition(binding.evaluatedAnchor, scrollView);
        scrollView.smoothScrollTo(0, targetY);
    }

    /**
     * Turns the target's on-screen offset into a scrollY inside the content. Example: anchor at
     * window y 1400, scroll view at window y 200, already scrolled 300, so the target is 1200 +
     * 300 = 1500. Both locations come from getLocationInWindow so their origins match.
     */
    private int calculateVerticalPosition(View targetView, View scrollView) {
        int[] viewLocation = new int[2];
        targetView.getLocationInWindow(viewLocation);

        int[] scrollViewLocation = new int[2];
        scrollView.getLocationInWindow(scrollViewLocation);

        int relativeTop = viewLocation[1] - scrollViewLocation[1];
        // Only a NestedScrollView exposes the offset used here; any other view is treated as
        // unscrolled.
        int scrollViewY = (scrollView instanceof NestedScrollView) ? ((NestedScrollView) scrollView).getScrollY() : 0;

        return relativeTop + scrollViewY;
    }
    /* 回到顶部 */
    private void scrollToTop() {
        // Scrolls mainScrollView, the container named in the layout for the back-to-top action.
        binding.mainScrollView.smoothScrollTo(0, 0); // 平滑滚动到顶部
    }

    @Override
    public void initListener() {
        // The callback is attached now, but keyboard events are only watched after register() is
        // called from a focus listener.
        keyboardMonitor = KeyboardListener.getInstance(this);
        keyboardMonitor.addListener(keyboardListener);

        binding.backToTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });
        // Starts hidden; checkScrollToBottom decides later.
        binding.backToTopBtn.setVisibility(View.GONE);
        binding.evaluateListTv.setOnClickListener(v->{
            // Opens the shop's evaluation list; false and fromPage are passed through as given.
            EvaluateListActivity.IntoEvaluateActivityMore(mContext,viewModel.shopId,false,viewModel.fromPage);
        });
        // Back press always asks first. "取消" is wired as the yes button and only closes the
        // dialog. "确定" is the no button: it saves the current form as a draft and then leaves.
        binding.titleBar.setBackListener(v->{
            new CyyDialogBuilder.Builder(mContext)
                    .setTipImage(R.mipmap.ic_dialog_tip)
                    .setTitle("确认离开？")
                    .setTitleStyle(50, getResources().getColor(R.color.dialog_title), true)
                    .setMessage("您的真实反馈是我们进步的动力，花10秒点评一下本次采购体验吧~")
                    .setMessageBold(false)
                    .setYesButton("取消", new CyyDialogBuilder.OnYesClickListener() {
                        @Override
                        public void onYesClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setNoButton("确定", new CyyDialogBuilder.OnNoClickListener() {
                        @Override
                        public void onNoClick(Dialog dialog) {
                            // addCache only sends the draft request; finish runs at once and does
                            // not wait for evaluateCacheSuccess.
                            addCache();
                            finish();
                        }
                    })
                    .build().show();
        }).build();
        // The button hides itself once the extra order section (text and media) is shown.
        binding.expandOrderBtn.setOnClickListener(v -> {
            binding.expandOrderBtn.setVisibility(View.GONE);
            binding.orderExtraLayout.setVisibility(View.VISIBLE);
        });
        // Tapping the collapsed order bar replaces it with either the earlier order review, when
        // one exists (showOrder), or the editable dimension and extra sections.
        binding.orderCollapsedLayout.setOnClickListener(v -> {
            binding.orderCollapsedLayout.setVisibility(View.GONE);
            binding.orderLevelLayout.setVisibility(View.GONE);
            if (viewModel.showOrder) {
                binding.evaluatedOrderLayout.setVisibility(View.VISIBLE);
                binding.orderDimensionLayout.setVisibility(View.GONE);
                binding.orderExtraLayout.setVisibility(View.GONE);
            } else {
                binding.evaluatedOrderLayout.setVisibility(View.GONE);
                binding.orderDimensionLayout.setVisibility(View.VISIBLE);
                binding.orderExtraLayout.setVisibility(View.VISIBLE);
            }
        });
        // Rates every row and every order dimension as good.
        binding.oneClickGoodBtn.setOnClickListener((v -> {
            // 获取所有商品项
            List<EvaluatePageBean.ToEvaluateListBean> dishData = evaluateDishAdapter.getData();

            // Each row is expanded, and a "dish"/"A" request carries the row index. The
            // EvaluateTypeEventLiveDataOneClick observer then marks that row good, counts it and
            // fills its tags.
            for (int i = 0; i < dishData.size(); i++) {
                dishData.get(i).setExpand(true);
                viewModel.getEvaluateTypeAndLevelOneClick("dish", "A", dishData.get(i).getSkuCode(), i);
            }

            // 刷新适配器数据
            evaluateDishAdapter.setList(dishData);
            // The set*TagStatus methods toggle, so calling one on a dimension that is already good
            // would clear it. Only dimensions that are not yet good are touched, and the level row
            // is swapped for the dimension editor.
            if (!viewModel.packageGood || !viewModel.serviceGood || !viewModel.sendGood) {
                binding.orderLevelLayout.setVisibility(View.GONE);
                binding.orderDimensionLayout.setVisibility(View.VISIBLE);

                if (!viewModel.packageGood){
                    setPackageTagStatus("Good","A");
                }
                if (!viewModel.serviceGood){
                    setServiceTagStatus("Good","A");
                }
                if (!viewModel.sendGood) {
                    setSendTagStatus("Good","A");
                }
            }
        }));

        binding.submitBtn.setOnClickListener((v) -> {
            // A second tap within 2000 ms of the last one on the same button id is ignored, which
            // keeps one evaluation from being sent twice.
            if (DebounceUtils.isRepeatedWithin(binding.submitBtn.getId(), 2000)) {
                //当前点击不做处理
                return;
            }
            //准备数据给后端
            EvaluatePageBean.SubmitEvaluateListBean submitEvaluateListBean = new EvaluatePageBean.SubmitEvaluateListBean();
            submitEvaluateListBean.setOrderId(viewModel.orderId);
            ArrayList<EvaluatePageBean.EvaluateListBean> evaluateListBeans = new ArrayList<>();

            // Builds one "item" entry per row. Any rule failure shows a toast and returns, which
            // drops the whole submit, not just the row.
            for (int i = 0; i < evaluateDishAdapter.getItemCount(); i++) {
                EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getItem(i);
                if (toEvaluateListBean != null) {
                    EvaluatePageBean.EvaluateListBean params = new EvaluatePageBean.EvaluateListBean();
                    params.setType("item");
                    params.setSkuCode(toEvaluateListBean.getSkuCode());
                    params.setEvaluateModel(viewModel.evaluateModel);
                    // The three flags are assigned in the order C, B, A. If more than one were
                    // set, A would win because it is written last.
                    if (toEvaluateListBean.packageBad) {
                        params.setSkuLevel("C");
                    }
                    if (toEvaluateListBean.packageMiddle) {
                        params.setSkuLevel("B");
                    }
                    if (toEvaluateListBean.packageGood) {
                        params.setSkuLevel("A");
                    }
                    params.setEvaluateContent(toEvaluateListBean.getEvaluateContent());
                    // Text without a level aborts submission; a level is needed for any row the
                    // user has typed into.
                    if (!TextUtils.isEmpty(toEvaluateListBean.getEvaluateContent()) && !checkIsSelectGood(i)) {
                        CyyIconToast.showCenter("请为有评价内容的商品选择评价等级");
                        return;
                    }
                    // Selected row tags are sent as one comma-joined string; with no selection
                    // skuPhrase stays unset.
                    List<String> skuPhraseList = toEvaluateListBean.getSelectedTags();
                    if (skuPhraseList != null && !skuPhraseList.isEmpty()) {
                        params.setSkuPhrase(String.join(",", skuPhraseList));
                    }
                    List<PicOrVideoFile> data = toEvaluateListBean.getPicOrVideoFileList();
                    ArrayList<String> pictureList = new ArrayList<>();
                    ArrayList<String> videoList = new ArrayList<>();
                    // Only uploaded pictures (type 0) and videos (type 1) are collected, so the
                    // add tiles of types 2 and 3 never reach the request. isPicture is set as soon
                    // as one picture is found.
                    for (PicOrVideoFile file : data) {
                        if (file.getType() == 0) {
                            pictureList.add(file.getUrl());
                            params.setIsPicture(true);
                        }
                        if (file.getType() == 1) {
                            videoList.add(file.getUrl());
                        }
                    }
                    // Media without a level aborts submission, the same rule as for text.
                    if ((ListUtils.isNotEmpty(pictureList) || ListUtils.isNotEmpty(videoList)) && !checkIsSelectGood(i)) {
                        CyyIconToast.showCenter("请为有评价内容的商品选择评价等级");
                        return;
                    }

                    params.setPictureUrl(String.join(",", pictureList));
                    params.setVideoUrl(String.join(",", videoList));
                    // Rows are always public; only the order entry follows the public switch.
                    params.setViewRange("all");
                    // Rows with no level are left out entirely, so a row that was only looked at
                    // adds nothing to the request.
                    if(toEvaluateListBean.packageBad ||toEvaluateListBean.packageMiddle ||toEvaluateListBean.packageGood){
                        evaluateListBeans.add(params);

                    }

                }
            }
            //处理订单评价数据
            if (checkIsEvaluateOrder()) {
                // Reached only when checkIsEvaluateOrder is true: a level is chosen, text is
                // typed, or media is uploaded for the order.
                EvaluatePageBean.EvaluateListBean orderEvaluateBean = new EvaluatePageBean.EvaluateListBean();
                orderEvaluateBean.setType("order");
                orderEvaluateBean.setEvaluateModel(viewModel.evaluateModel);
                // Here the flags are assigned in the order A, B, C, so C would win if more than
                // one of a triple were set. The item mapping above runs the other way.
                if (viewModel.packageGood) {
                    orderEvaluateBean.setPackageLevel("A");
                }
                if (viewModel.packageMiddle) {
                    orderEvaluateBean.setPackageLevel("B");
                }
                if (viewModel.packageBad) {
                    orderEvaluateBean.setPackageLevel("C");
                }
                if (viewModel.serviceGood) {
                    orderEvaluateBean.setServerLevel("A");
                }
                if (viewModel.serviceMiddle) {
                    orderEvaluateBean.setServerLevel("B");
                }
                if (viewModel.serviceBad) {
                    orderEvaluateBean.setServerLevel("C");
                }
                if (viewModel.sendGood) {
                    orderEvaluateBean.setDeliveryLevel("A");
                }
                if (viewModel.sendMiddle) {
                    orderEvaluateBean.setDeliveryLevel("B");
                }
                if (viewModel.sendBad) {
                    orderEvaluateBean.setDeliveryLevel("C");
                }

                // Tags come from the layouts' current selection, not from the cached tag lists.
                List<String> selectedTagTexts = binding.packageTagLayout.getSelectedTagTexts();
                List<String> selectedTagTexts1 = binding.serviceTagLayout.getSelectedTagTexts();
                List<String> selectedTagTexts2 = binding.deliveryTagLayout.getSelectedTagTexts();

                if (selectedTagTexts != null && !selectedTagTexts.isEmpty()) {
                    orderEvaluateBean.setPackagePhrase(String.join(",", selectedTagTexts));
                }
                if (selectedTagTexts1 != null && !selectedTagTexts1.isEmpty()) {
                    orderEvaluateBean.setServerPhrase(String.join(",", selectedTagTexts1));
                }
                if (selectedTagTexts2 != null && !selectedTagTexts2.isEmpty()) {
                    orderEvaluateBean.setDeliveryPhrase(String.join(",", selectedTagTexts2));
                }
                //订单评论
                orderEvaluateBean.setEvaluateContent(binding.orderContentEt.getText().toString());
                // Order text needs at least one chosen dimension. The message depends on which
                // view is showing: the dimension editor, or the overall level row that the user
                // has not used yet.
                if(!TextUtils.isEmpty(binding.orderContentEt.getText().toString())){
                    if(!checkIsSelectEvaluateOrder()){
                        if(binding.orderDimensionLayout.getVisibility() == View.VISIBLE){
                            CyyIconToast.showCenter("请至少选择一个订单评价维度");
                            return;
                        }else{
                            CyyIconToast.showCenter("请选择评价等级");
                            return;
                        }
                    }
                }
                //订单图片/视频
                ArrayList<String> pictureList = new ArrayList<>();
                ArrayList<String> videoList = new ArrayList<>();
                List<PicOrVideoFile> data = picVideoAdapter.getData();
                for (PicOrVideoFile file : data) {
                    if (file.getType() == 0) {
                        pictureList.add(file.getUrl());
                        orderEvaluateBean.setIsPicture(true);
                    }
                    if (file.getType() == 1) {
                        videoList.add(file.getUrl());
                    }
                }

                // Uploaded order media need a chosen dimension too, with the same two messages.
                if((ListUtils.isNotEmpty(pictureList) || ListUtils.isNotEmpty(videoList)) && !checkIsSelectEvaluateOrder()){
                    if(binding.orderDimensionLayout.getVisibility() == View.VISIBLE){
                        CyyIconToast.showCenter("请至少选择一个订单评价维度");
                        return;
                    }else{
                        CyyIconToast.showCenter("请选择评价等级");
                        return;
                    }
                }
                orderEvaluateBean.setPictureUrl(String.join(",", pictureList));
                orderEvaluateBean.setVideoUrl(String.join(",", videoList));
                // The public switch decides the order entry's range: "all" when public, otherwise
                // "mine".
                if(viewModel.isPublic){
                    orderEvaluateBean.setViewRange("all");
                }else{
                    orderEvaluateBean.setViewRange("mine");
                }
                evaluateListBeans.add(orderEvaluateBean);
            }
            submitEvaluateListBean.setEvaluateListBeans(evaluateListBeans);
            Log.e("TAG", "onClick: \n" + GsonUtils.toJson(submitEvaluateListBean));
            // The result arrives through evaluateSuccess, which closes the page on success.
            viewModel.addEvaluate(submitEvaluateListBean);
        });
        //包装展开/关闭
        binding.packageExpandIv.setOnClickListener((v) -> {
            // Flips the packaging tag panel. When it opens with no level picked, tags for level A
            // are fetched so the panel is not empty.
            viewModel.showPackageTag = !viewModel.showPackageTag;
            if (viewModel.showPackageTag) {
                binding.packageTagLayout.setVisibility(View.VISIBLE);
                binding.packageExpandIv.setImageResource(R.mipmap.ic_arrow_up);
                if(!viewModel.packageBad && !viewModel.packageGood && !viewModel.packageMiddle ){
                    viewModel.getEvaluateTypeAndLevel("order.package","A","");
                }
            } else {
                binding.packageTagLayout.setVisibility(View.GONE);
                binding.packageExpandIv.setImageResource(R.mipmap.ic_arrow_down);
            }
        });
        //履约展开/关闭
        binding.serviceExpandIv.setOnClickListener((v) -> {
            // Same behaviour for the service panel, with type "order.server".
            viewModel.showServiceTag = !viewModel.showServiceTag;
            if (viewModel.showServiceTag) {
                binding.serviceTagLayout.setVisibility(View.VISIBLE);
                binding.serviceExpandIv.setImageResource(R.mipmap.ic_arrow_up);
                if(!viewModel.serviceBad && !viewModel.serviceGood && !viewModel.serviceMiddle ){
                    viewModel.getEvaluateTypeAndLevel("order.server","A","");
                }
            } else {
                binding.serviceTagLayout.setVisibility(View.GONE);
                binding.serviceExpandIv.setImageResource(R.mipmap.ic_arrow_down);
            }
        });
        //送达展开/关闭
        binding.deliveryExpandIv.setOnClickListener((v) -> {
            // Same behaviour for the delivery panel, with type "order.delivery".
            viewModel.showSendTag = !viewModel.showSendTag;
            if (viewModel.showSendTag) {
                binding.deliveryTagLayout.setVisibility(View.VISIBLE);
                binding.deliveryExpandIv.setImageResource(R.mipmap.ic_arrow_up);
                if(!viewModel.sendBad && !viewModel.sendGood && !viewModel.sendMiddle ){
                    viewModel.getEvaluateTypeAndLevel("order.delivery","A","");
                }
            } else {
                binding.deliveryTagLayout.setVisibility(View.GONE);
                binding.deliveryExpandIv.setImageResource(R.mipmap.ic_arrow_down);
            }
        });
        //公开/私密
        binding.publicLayout.setOnClickListener((v) -> {
            // Affects only the order entry's viewRange at submit and in the draft.
            viewModel.isPublic = !viewModel.isPublic;
            if (viewModel.isPublic) {
                binding.publicIv.setImageResource(R.mipmap.ic_check_selected);
            } else {
                binding.publicIv.setImageResource(R.mipmap.ic_check_normal);
            }
        });
        // Bad, middle and good map to levels C, B and A. Tapping the level that is already chosen
        // clears it, because the set*TagStatus methods toggle.
        binding.packageBadLayout.setOnClickListener((v) -> {
            setPackageTagStatus("Bad","C");
        });
        binding.packageMiddleLayout.setOnClickListener((v) -> {
            setPackageTagStatus("Middle","B");
        });
        binding.packageGoodLayout.setOnClickListener((v) -> {
            setPackageTagStatus("Good","A");
        });

        binding.serviceBadLayout.setOnClickListener((v) -> {
            setServiceTagStatus("Bad","C");
        });
        binding.serviceMiddleLayout.setOnClickListener((v) -> {
            setServiceTagStatus("Middle","B");
        });
        binding.serviceGoodLayout.setOnClickListener((v) -> {
            setServiceTagStatus("Good","A");
        });
        binding.deliveryBadLayout.setOnClickListener((v) -> {
            setSendTagStatus("Bad","C");
        });
        binding.deliveryMiddleLayout.setOnClickListener((v) -> {
            setSendTagStatus("Middle","B");
        });
        binding.deliveryGoodLayout.setOnClickListener((v) -> {
            setSendTagStatus("Good","A");
        });

        binding.orderContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 获取当前字数
                int currentLength = s.length();
                // Shows length over a fixed 500, e.g. "123/500". The cap on length is not enforced
                // here.
                binding.contentCountTv.setText(currentLength + "/500");
                //点评内容变动，重置对当前对点评内容敏感的数据
                viewModel.currentEvaluateContent = s.toString();
                viewModel.currentEvaluatePosition = -1;
                // Fires at 500 characters or more, i.e. once the 500-character limit is reached.
                if (currentLength > 499) {
                    CyyIconToast.showCenter("评价限定500字哦，谢谢你的评价～");
                }
                changeBtnStatus();
            }
        });
        // Order media flow: for a non-empty pick it records how many uploads to expect, resets the
        // counter, empties fileList and shows loading. Each file is then compressed and uploaded.
        listener =new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result!=null &&result.size()>0) {
                    viewModel.requestNum = result.size();
                    viewModel.uploadedCount.set(0);
                    viewModel.fileList.clear();
                    showOrHideLoading(true);
                }
                // Images are detected by the real path, compressed and sent through uploadImage.
                // Videos go through compressVideo. Other types are skipped.
                for (LocalMedia media : result) {
                    String realPath = media.getRealPath();
                    if (MimeTypeChecker.isImage(media.getRealPath())) {
                        lunch(media.getFileName(), media.getRealPath());
                        continue;
                    }
                    if (MimeTypeChecker.isVideo(media.getRealPath())) {
                        compressVideo(media.getRealPath(),media.getFileName());
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        };
        // Row media flow, same shape as the order flow. The expected and done counts live on the
        // row itself, and updateCurrentParentPositionData hides loading when they match.
        adapterListener =new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result!=null && result.size()>0) {
                    // The row comes from currentParentPosition, which the setPicVideo callback set
                    // before opening the picker. A later pick from another row overwrites that
                    // index.
                    EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getData().get(viewModel.currentParentPosition);
                    toEvaluateListBean.setRequestNum(result.size());
                    toEvaluateListBean.setUploadedCount(0);
                    showOrHideLoading(true);
                }
                for (LocalMedia media : result) {
                    String realPath = media.getRealPath();
                    if (MimeTypeChecker.isImage(media.getRealPath())) {
                        // The row index is passed along so that the upload result is merged into
                        // this row.
                        lunch(media.getFileName(), media.getRealPath(), viewModel.currentParentPosition);
                        continue;
                    }
                    if (MimeTypeChecker.isVideo(media.getRealPath())) {
                        compressVideo(media.getRealPath(), media.getFileName(), viewModel.currentParentPosition);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        };


        // Picking a tag while no packaging level is chosen quietly sets good. The flag is set
        // directly rather than through setPackageTagStatus, so the tags are not fetched again and
        // the panel stays as it is.
        binding.packageTagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tagItem, int position) {
                if(!viewModel.packageGood && !viewModel.packageMiddle && !viewModel.packageBad){
                    viewModel.packageGood = true;
                    binding.packageGoodIv.setImageResource(R.mipmap.ic_good_selected);
                    binding.packageGoodTv.setTextColor(getResources().getColor(R.color.text_selected, null));
                    changeBtnStatus();
                }

            }
        });

        // Same default-to-good rule for service tags.
        binding.serviceTagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tagItem, int position) {
                if(!viewModel.serviceGood && !viewModel.serviceMiddle && !viewModel.serviceBad){
                    viewModel.serviceGood = true;
                    binding.serviceGoodIv.setImageResource(R.mipmap.ic_good_selected);
                    binding.serviceGoodTv.setTextColor(getResources().getColor(R.color.text_selected, null));

                    changeBtnStatus();
                }

            }
        });
        // Same default-to-good rule for delivery tags.
        binding.deliveryTagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tagItem, int position) {
                if(!viewModel.sendGood && !viewModel.sendMiddle && !viewModel.sendBad){
                    viewModel.sendGood = true;
                    binding.deliveryGoodIv.setImageResource(R.mipmap.ic_good_selected);
                    binding.deliveryGoodTv.setTextColor(getResources().getColor(R.color.text_selected, null));

                    changeBtnStatus();
                }

            }
        });

        //差评
        binding.orderBadLayout.setOnClickListener(v -> {
            // The overall order level: C and B set only packaging, while A sets all three
            // dimensions (see showOrderEvaluateLevel).
            showOrderEvaluateLevel("C");
        });

        //中评
        binding.orderMiddleLayout.setOnClickListener(v -> {
            showOrderEvaluateLevel("B");

        });

        //好评
        binding.orderGoodLayout.setOnClickListener(v -> {
            showOrderEvaluateLevel("A");
        });
        // Opens the order detail of the earlier order review. It uses rootId and falls back to
        // orderId when rootId is empty; with neither present nothing happens.
        binding.orderNoTv.setOnClickListener(v -> {
            if (viewModel.evaluatedOrderBean != null) {
                String rootId = viewModel.evaluatedOrderBean.getRootId();
                String orderId = viewModel.evaluatedOrderBean.getOrderId();
                if(TextUtils.isEmpty(rootId)){
                    rootId = orderId;
                }
                if (!TextUtils.isEmpty(rootId)) {
                    OrderDetailActivity.IntoOrderDetailActivity(mContext, rootId, "",100);
                }
            }
        });
    }


    private void initAdapter() {
        evaluateDishAdapter = new EvaluateDishAdapter();
        // Adapter callbacks lead into the view model (tag and level requests), into the pickers
        // (media), and back into this screen (counter, button and order section state).
        binding.dishRv.setAdapter(evaluateDishAdapter);
        //设置商品评价回调
        evaluateDishAdapter.setOnEvaluateListener(new EvaluateDishAdapter.OnEvaluateListener() {
            @Override
            public void getEvaluateTypeAndLevel(String evaluateType, String evaluateLevel, String evaluateContent, int position) {
                viewModel.getEvaluateTypeAndLevel(evaluateType, evaluateLevel, evaluateContent, position);
            }

            @Override
            public void getDefaultEvaluateTypeAndLevel(String evaluateType, String evaluateLevel, String evaluateContent, int position) {
                viewModel.getDefaultEvaluateTypeAndLevel(evaluateType, evaluateLevel, evaluateContent, position);
            }

            @Override
            public void setPicVideo(Boolean add, int position) {
                // Records the row so adapterListener can route the results. The limits are counted
                // from that row's current files.
                viewModel.currentParentPosition = position;
                int picCount = CartListUtils.countPhotoFiles(evaluateDishAdapter.getData().get(position).getPicOrVideoFileList());
                int videoCount = CartListUtils.countVideoFiles(evaluateDishAdapter.getData().get(position).getPicOrVideoFileList());
                // add true means the video tile. The gallery allows any media, with 1 - videoCount
                // items, so 1 when there is no video and 0 when there is one.
                if (add) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofAll())
                            .setImageEngine(PickerImageEngine.getInstance())
                            .isDisplayCamera(true)
                            .setMaxSelectNum(1 - videoCount)
                            .setMaxVideoSelectNum(1 - videoCount)
                            .setImageSpanCount(1)
                            .setRecyclerAnimationMode(1)
                            .isPreviewImage(true)
                            .isWithSelectVideoImage(false)
                            .forResult(adapterListener);
                } else {
                    // The picture tile opens an image-only gallery capped at 5 - picCount; for
                    // example a row with 3 pictures may add 2 more.
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(PickerImageEngine.getInstance())
                            .isDisplayCamera(true)
                            .setMaxSelectNum(5 - picCount)
                            .setMaxVideoSelectNum(5)
                            .setImageSpanCount(3)
                            .setRecyclerAnimationMode(3)
                            .isPreviewImage(true)
                            .isWithSelectVideoImage(false)
                            .forResult(adapterListener);
                }

            }

            @Override
            public void onTextChanged(String currentEvaluateContent, int currentEvaluatePosition) {
                Log.e("TAG", "onTextChanged: "+currentEvaluateContent );
                //点评内容变动
                changeBtnStatus();
                // Stored so that, when the keyboard hides, the text of this row is checked through
                // getEvaluateModel.
                viewModel.currentEvaluateContent = currentEvaluateContent;
                viewModel.currentEvaluatePosition = currentEvaluatePosition;
            }

            @Override
            public void updateEvaluateNum(Boolean add,int position) {
                // Adding counts a row once (see incrementEvaluateNum); removing lowers the counter
                // with a floor of 0.
                if (add) {
                    incrementEvaluateNum(position);
                } else {
                    minusEvaluateNum();
                }
            }

            // The view model call is delayed by 300 ms; nothing here cancels or merges repeated
            // calls for the same row.
            @Override
            public void setEvaluateTypeAndLevel(String evaluateType, String evaluateLevel, String evaluateContent, String evaluateTags, int position) {
                // 延迟300毫秒后请求
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.setEvaluateTypeAndLevel(evaluateType, evaluateLevel, evaluateContent, evaluateTags, position);
                    }
                }, 300);
            }

            @Override
            public void updateBtnStatus(int position) {
                changeBtnStatus();
            }

            @Override
            public void updateOrderExpand(int position) {
                // Collapses the editable order sections. If no dimension is chosen, an earlier
                // order review shows the collapsed bar, and otherwise the level row and expand
                // button show. If a dimension is chosen, the collapsed bar shows.
                binding.orderDimensionLayout.setVisibility(View.GONE);
                binding.orderExtraLayout.setVisibility(View.GONE);
                binding.evaluatedOrderLayout.setVisibility(View.GONE);
                if(!checkIsSelectEvaluateOrder()){
                    if(viewModel.showOrder) {
                        binding.orderCollapsedLayout.setVisibility(View.VISIBLE);
                        binding.orderLevelLayout.setVisibility(View.GONE);
                        binding.expandOrderBtn.setVisibility(View.GONE);
                    }else{
                        binding.orderCollapsedLayout.setVisibility(View.GONE);
                        binding.orderLevelLayout.setVisibility(View.VISIBLE);
                        binding.expandOrderBtn.setVisibility(View.VISIBLE);
                    }
                }else{
                    binding.orderCollapsedLayout.setVisibility(View.VISIBLE);
                    binding.orderLevelLayout.setVisibility(View.GONE);
                    binding.expandOrderBtn.setVisibility(View.GONE);
                }

            }
        });
        picVideoAdapter = new PicVideoAdapter();
        // Four tiles per row in the order media grid.
        binding.picVideoRv.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        binding.picVideoRv. setAdapter(picVideoAdapter);
        // Delete tap: removes the entry at pos and restores missing add tiles. The add-picture
        // tile goes in front of the last entry and the add-video tile at the end.
        picVideoAdapter.setListener(new PicVideoAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                picVideoAdapter.getData().remove(pos);
                int picCount = CartListUtils.countPhotoFiles(picVideoAdapter.getData());
                int videoCount = CartListUtils.countVideoFiles(picVideoAdapter.getData());
                // Example: 5 pictures and a video, delete one picture, leaves 4 pictures. No type
                // 2 tile exists, so one is inserted before the last entry.
                if (picCount < 5) {
                    if (!picVideoAdapter.getData().stream().anyMatch(file->file!= null && file.getType() == 2)) {
                        picVideoAdapter.getData().add(picVideoAdapter.getData().size() -1, new PicOrVideoFile(2, ""));
                    }
                }
                if (videoCount < 1) {
                    if (!picVideoAdapter.getData().stream().anyMatch(file->file!= null && file.getType() == 3)) {
                        picVideoAdapter.getData().add(new PicOrVideoFile(3, ""));
                    }
                }
                picVideoAdapter.notifyDataSetChanged();
                changeBtnStatus();
            }

        });
        // Tile taps by type: 0 opens the picture viewer, 2 opens the picture picker, 3 opens the
        // video picker, and anything else with a URL plays as a video.
        picVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PicOrVideoFile picOrVideoFile = picVideoAdapter.getData().get(position);
                if (picOrVideoFile != null) {
                    if (picOrVideoFile.getType() == 0) {
                        List<String> selectIMG = new ArrayList<>();
                        selectIMG.add(picOrVideoFile.getUrl());
                        if (selectIMG.size() != 0) {
                            ImagePagerActivity.IntoImagePagerActivity(mContext, false, selectIMG, 0);
                        }
                    } else if (picOrVideoFile.getType() == 2 ) {
                        //添加图片
                        setPicVideo(false);
                    }else if (picOrVideoFile.getType() == 3 ) {
                        //添加视频
                        setPicVideo(true);
                    }else {
                        if (!TextUtils.isEmpty(picOrVideoFile.getUrl())) {
                            // Video URLs are stored relative and are prefixed with
                            // ApiConfig.getBaseUrl before playing.
                            VideoActivity.IntoVideoActivity(
                                    mContext, ApiConfig.getBaseUrl() + picOrVideoFile.getUrl()
                            );
                        }

                    }
                }
            }
        });
        // 设置输入框焦点监听
        setupFocusListeners();

    }

    /**
     * Order-level picker. isVideo true allows 1 - videoCount items of any type; false allows 5 -
     * picCount images. Results go to listener, which fills viewModel.fileList.
     */
    private void setPicVideo(boolean isVideo) {
        int picCount = CartListUtils.countPhotoFiles(picVideoAdapter.getData());
        int videoCount = CartListUtils.countVideoFiles(picVideoAdapter.getData());
        if (isVideo) {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofAll())
                    .setImageEngine(PickerImageEngine.getInstance())
                    .isDisplayCamera(true)
                    .setMaxSelectNum(1 - videoCount)
                    .setMaxVideoSelectNum(1 - videoCount)
                    .setImageSpanCount(3)
                    .setRecyclerAnimationMode(3)
                    .isPreviewImage(true)
                    .isWithSelectVideoImage(false)
                    .forResult(listener);
            return;
        }
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PickerImageEngine.getInstance())
                .isDisplayCamera(true)
                .setMaxSelectNum(5 - picCount)
                .setMaxVideoSelectNum(5)
                .setImageSpanCount(3)
                .setRecyclerAnimationMode(3)
                .isPreviewImage(true)
                .isWithSelectVideoImage(false)
                .forResult(listener);
    }

    /**
     * Keyboard watching is on only while any text box has focus. Leaving a box with text in it
     * sends that text to getEvaluateModel, tagged with -1 for the order box or with the row index.
     */
    private void setupFocusListeners() {
        // 1. 订单评价输入框焦点变化
        binding.orderContentEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 获得焦点时启用监听
                    keyboardMonitor.register();
                } else {
                    // Focus may move straight to another box, so the watch is dropped only when no
                    // box keeps focus.
                    if(!hasAnyEditTextFocus()){
                        // 失去焦点时禁用监听
                        keyboardMonitor.unregister();
                    }
                }

                // 失去焦点时进行评价
                String content = binding.orderContentEt.getText().toString();
                // Leaving the order box with text in it starts the content check, whose result
                // comes back through evaluateModelData.
                if (!hasFocus && !TextUtils.isEmpty(content)) {
                    viewModel.getEvaluateModel(content, -1);
                }
            }
        });

        // 2. 商品评价输入框焦点变化（需要在适配器中设置）
        evaluateDishAdapter.setOnItemFocusChangeListener(new EvaluateDishAdapter.OnItemFocusChangeListener() {
            @Override
            public void onItemFocusChange(boolean hasFocus, int position) {
                // 根据焦点状态启用或禁用键盘高度监听
                if (hasFocus) {
                    // 获得焦点时启用监听
                    keyboardMonitor.register();
                } else {
                    if(!hasAnyEditTextFocus()){
                        // 失去焦点时禁用监听
                        keyboardMonitor.unregister();
                    }
                }
                // 失去焦点时进行评价
                EditText editText = evaluateDishAdapter.getEditTextAtPosition(position);
                // The row's EditText may not exist, for example when the row is off screen, and
                // then the check is skipped.
                if (editText != null) {
                    String content = editText.getText().toString();
                    if (!hasFocus && !TextUtils.isEmpty(content)) {
                        viewModel.getEvaluateModel(content, position);
                    }
                }
            }
        });
    }

    /**
     * True if the order box or any row box in the adapter holds focus.
     */
    private boolean hasAnyEditTextFocus() {
        // 检查订单评价输入框是否有焦点
        if (binding.orderContentEt.hasFocus()) {
            return true;
        }
        if(evaluateDishAdapter.hasAnyEditTextFocus()){
            return true;
        }
        return false;
    }
    /**
     * Hiding the keyboard without moving focus also sends the last text for checking.
     * currentEvaluatePosition says which box the text came from (-1 is the order box).
     */
    private KeyboardListener.KeyboardCallback keyboardListener = new KeyboardListener.KeyboardCallback() {
        @Override
        public void onKeyboardShown() {

        }

        @Override
        public void onKeyboardHidden() {
            if(!TextUtils.isEmpty(viewModel.currentEvaluateContent)){
                viewModel.getEvaluateModel(viewModel.currentEvaluateContent,viewModel.currentEvaluatePosition);

            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardMonitor.removeListener(keyboardListener);
        keyboardMonitor.release();
    }
    /**
     * The submit button is enabled if any one of these holds: the counter is above 0, the order
     * has any input, any row is marked evaluated, or any row has text or media. Otherwise it shows
     * the prompt text and is disabled.
     */
    private void changeBtnStatus() {
        Boolean isInput = false;
        if (viewModel.evaluateNum.getValue() != null && viewModel.evaluateNum.getValue() > 0) {
            isInput = true;
        }
        if (checkIsEvaluateOrder()) {
            isInput = true;
        }
        if (checkIsSelectGood()) {
            isInput = true;
        }
        if (checkIsInputEvaluateGoods()) {
            isInput = true;
        }
        if(isInput){
            binding.submitBtn.setText("可提交，后续可继续评价");
            binding.submitBtn.setBackgroundResource(R.mipmap.submit_enable_bg);
            binding.submitBtn.setEnabled(true);
        }else{
            binding.submitBtn.setText("评价任意商品/订单即可提交");
            binding.submitBtn.setBackgroundResource(R.mipmap.submit_disable_bg);
            binding.submitBtn.setEnabled(false);
        }
    }

    /**
     * Lowers the counter by one with a floor of 0: 3 becomes 2, while 1 or null becomes 0.
     */
    private void minusEvaluateNum() {
        if (viewModel.evaluateNum.getValue() != null && viewModel.evaluateNum.getValue() > 1) {
            viewModel.evaluateNum.setValue(viewModel.evaluateNum.getValue() != null ? viewModel.evaluateNum.getValue() - 1 : 1);
        } else {
            viewModel.evaluateNum.setValue(0);
        }
    }

    /**
     * Counts a row as evaluated at most once. The evaluated flag makes a repeated call return
     * early, and the counter is capped at the row count.
     */
    private void incrementEvaluateNum(int position) {
        EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getData().get(position);
        if(toEvaluateListBean.evaluated){
            return;
        }
        Log.e("TAG", "incrementEvaluateNum: "+viewModel.evaluateNum.getValue() );
        Log.e("TAG", "evaluateDishAdapter.getData().size(): "+evaluateDishAdapter.getData().size() );

        // Example with 5 rows: 2 becomes 3. At 5, or when the value is null, the else branch
        // writes 5.
        if (viewModel.evaluateNum.getValue() != null && viewModel.evaluateNum.getValue() < evaluateDishAdapter.getData().size()) {
            viewModel.evaluateNum.setValue(viewModel.evaluateNum.getValue() != null ? viewModel.evaluateNum.getValue() + 1 : 1);
        } else {
            viewModel.evaluateNum.setValue(evaluateDishAdapter.getData().size());
        }
        Log.e("TAG", "incrementEvaluateNum: "+viewModel.evaluateNum.getValue() );
        toEvaluateListBean.evaluated = true;
    }

    @Override
    public void startObserver() {
        //评价数目监听
        viewModel.evaluateNum.observe(this, num -> {
            binding.dishEvaluateCountTv.setText("商品评价(" + num + "/" + viewModel.evaluateTotalNum + ")");
            if (num > 0) {
                binding.submitBtn.setText("可提交，后续可继续评价");
                binding.submitBtn.setBackgroundResource(R.mipmap.submit_enable_bg);
                binding.submitBtn.setEnabled(true);
            } else {
                if(!checkIsEvaluateOrder() && !checkIsInputEvaluateGoods()) {
                    binding.submitBtn.setText("评价任意商品/订单即可提交");
                    binding.submitBtn.setBackgroundResource(R.mipmap.submit_disable_bg);
                    binding.submitBtn.setEnabled(false);
                }
            }
        });
        //获取当前页面数据监听
        viewModel.evaluatePageData.observe(this, evaluatePageBean -> {
            if (evaluatePageBean != null) {
                EvaluatePageBean.OrderHeaderVO orderHeaderVO = evaluatePageBean.getOrderHeaderVO();
                if (orderHeaderVO !=null) {
                    // The order time and shop names are kept on the view model; the earlier-review
                    // section reuses the order time below.
                    viewModel.orderAt = orderHeaderVO.getOrderAt();
                    viewModel.shopName = orderHeaderVO.getShopName();
                    viewModel.siteName = orderHeaderVO.getSiteName();
                    binding.shopNameTv.setText(viewModel.shopName+"丨"+ viewModel.siteName);
                    if(!TextUtils.isEmpty(viewModel.orderAt)){
                        binding.orderTimeTv.setText("下单时间:"+viewModel.orderAt);
                    }
                    if(!TextUtils.isEmpty(viewModel.fromPage)){
                        binding.evaluateListTv.setVisibility(View.VISIBLE);
                    }
                }

                // Collects every review media URL so the image pager can page through all of them
                // from any tile.
                if (ListUtils.isNotEmpty(evaluatePageBean.getUrlList())) {
                    viewModel.imageVideoUrls.addAll(evaluatePageBean.getUrlList());
                }

                List<EvaluatePageBean.ToEvaluateListBean> toEvaluateList = evaluatePageBean.getToEvaluateList();
                // The total for the goods counter is the row count. The visible counter starts at
                // 0 here, whatever the restored levels are.
                viewModel.evaluateTotalNum = toEvaluateList.size();
                binding.dishEvaluateCountTv.setText("商品评价(0/" + viewModel.evaluateTotalNum + ")");

                if(ListUtils.isEmpty(toEvaluateList)){
                    binding.toEvaluateLayout.setVisibility(View.GONE);
                }
                if(ListUtils.isNotEmpty(toEvaluateList)){
                    for(int i = 0;i<toEvaluateList.size();i++){
                        EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = toEvaluateList.get(i);
                        // Only the first row starts expanded; every row starts public with an
                        // empty tag list.
                        toEvaluateListBean.setExpand(i < 1);
                        toEvaluateListBean.setPublic(true);
                        toEvaluateListBean.setTagItems(new ArrayList<>());
                    }
                }
                evaluateDishAdapter.setList(toEvaluateList);
                // Rows without a saved level get default tags. Rows with a saved draft level have
                // it restored by the adapter.
                for(EvaluatePageBean.ToEvaluateListBean toEvaluateListBean : toEvaluateList){
                    if(TextUtils.isEmpty(toEvaluateListBean.getSkuLevel())){
                        evaluateDishAdapter.getDefaultTag(toEvaluateListBean);

                    }else{
                        evaluateDishAdapter.setEvaluateTypeAndLevel(toEvaluateListBean);
                    }
                }
                //为每一条数据都生成一个PicOrVideoFileList()
                if(ListUtils.isNotEmpty(toEvaluateList)){
                    // Rebuilds each row's media from the comma-separated pictureUrl and videoUrl
                    // strings; pictures are type 0 and videos type 1.
                    for (int i = 0; i < toEvaluateList.size(); i++) {
                        PicOrVideoFileList fileList = new PicOrVideoFileList();
                        fileList.setPicOrVideoFiles(new ArrayList<>());
                        fileList.setPosition(i);
                        EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getData().get(i);
                        String pictureUrls = toEvaluateListBean.getPictureUrl();
                        if(!TextUtils.isEmpty(pictureUrls)){
                            String[] split = pictureUrls.split(",");
                            for (String item : split) {
                                PicOrVideoFile picOrVideoFile = new PicOrVideoFile(0, item);
                                fileList.getPicOrVideoFiles().add(picOrVideoFile);
                            }
                        }
                        String videoUrls = toEvaluateListBean.getVideoUrl();
                        if(!TextUtils.isEmpty(videoUrls)){
                            String[] split = videoUrls.split(",");
                            for (String item : split) {
                                PicOrVideoFile picOrVideoFile = new PicOrVideoFile(1, item);
                                fileList.getPicOrVideoFiles().add(picOrVideoFile);
                            }
                        }
                        // setValue hands the list at once to the
                        // picOrVideoFileEventMutableLiveData observer, which merges it into the
                        // row and adds the add tiles. Rows are therefore finished one at a time.
                        viewModel.picOrVideoFileEventMutableLiveData.setValue(fileList);

                    }
                }

                viewModel.toEvaluateOrder = evaluatePageBean.isToEvaluateOrder();
                if(!TextUtils.isEmpty(viewModel.orderAt)){
                    binding.evaluatedOrderTimeTv.setText("下单时间:"+viewModel.orderAt);
                }
                orderEvaluateData = evaluatePageBean.getOrderEvaluate();
                // Restores the order draft. With no levels saved, the level row is shown; with any
                // level saved, the collapsed bar is shown.
                if(orderEvaluateData != null){
                    String packageLevel = orderEvaluateData.getPackageLevel();
                    String serverLevel = orderEvaluateData.getServerLevel();
                    String deliveryLevel = orderEvaluateData.getDeliveryLevel();
                    if (TextUtils.isEmpty(packageLevel) && TextUtils.isEmpty(serverLevel) && TextUtils.isEmpty(deliveryLevel)) {
                        //没有进行评价
                        binding.orderLevelLayout.setVisibility(View.VISIBLE);
                        binding.orderDimensionLayout.setVisibility(View.GONE);
                        binding.orderCollapsedLayout.setVisibility(View.GONE);
                    }else{
                        //已有评价
                        binding.orderLevelLayout.setVisibility(View.GONE);
                        binding.orderDimensionLayout.setVisibility(View.GONE);
                        binding.orderCollapsedLayout.setVisibility(View.VISIBLE);
                    }
                    //确认包装评价等级
                    if (!TextUtils.isEmpty(packageLevel)) {
                        switch (packageLevel) {
                            case "A":
                                setPackageTagStatus("Good","A");
                                break;
                            case "B":
                                setPackageTagStatus("Middle","B");
                                break;
                            case "C":
                                setPackageTagStatus("Bad","C");
                                break;
                        }
                    }
                    //确认履约评价等级
                    if (!TextUtils.isEmpty(serverLevel)) {
                        switch (serverLevel) {
                            case "A":
                                setServiceTagStatus("Good","A");
                                break;
                            case "B":
                                setServiceTagStatus("Middle","B");
                                break;
                            case "C":
                                setServiceTagStatus("Bad","C");
                                break;
                        }
                    }
                    //配送评价等级
                    if (!TextUtils.isEmpty(deliveryLevel)) {
                        switch (deliveryLevel) {
                            case "A":
                                setSendTagStatus("Good","A");
                                break;
                            case "B":
                                setSendTagStatus("Middle","B");
                                break;
                            case "C":
                                setSendTagStatus("Bad","C");
                                break;
                        }
                    }
                    // Restoring the text also fires the order text watcher, which updates the
                    // character count and the button state.
                    binding.orderContentEt.setText(orderEvaluateData.getEvaluateContent());
                    picVideoAdapter.getData();
                    List<PicOrVideoFile> data = new ArrayList<>();
                    String pictureUrl = orderEvaluateData.getPictureUrl();
                    if (!TextUtils.isEmpty(pictureUrl)) {
                        String[] split = pictureUrl.split(",");
                        for (String item : split) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile(0, item);
                            data.add(picOrVideoFile);
                        }
                    }
                    String videoUrls = orderEvaluateData.getVideoUrl();
                    if (!TextUtils.isEmpty(videoUrls)) {
                        String[] split = videoUrls.split(",");
                        for (String item : split) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile(1, item);
                            data.add(picOrVideoFile);
                        }
                    }
                    // With no saved media, fileList is posted so that the fileListMutableLiveData
                    // observer builds the add tiles from an empty grid. postValue delivers on a
                    // later main-thread pass.
                    if (data.isEmpty()) {
                        viewModel.fileListMutableLiveData.postValue(viewModel.fileList);
                    } else {
                        int picCount = CartListUtils.countPhotoFiles(data);
                        int videoCount = CartListUtils.countVideoFiles(data);
                        // With saved media, the add tiles are appended here directly: the picture
                        // tile below 5 pictures and the video tile with no video.
                        if (picCount < 5) {
                            data.add(new PicOrVideoFile(2, ""));
                        }
                        if (videoCount < 1) {
                            data.add(new PicOrVideoFile(3, ""));
                        }
                    }
                    picVideoAdapter.setList(data);
                }

                List<EvaluatePageBean.EvaluateListBean> evaluateListBeans = evaluatePageBean.getEvaluateList();
                ArrayList<EvaluatePageBean.EvaluateListBean> evaluateBeanList = new ArrayList<>();
                // Earlier reviews without null or deleted entries. A deleted order review sets
                // isDelete, which later hides the earlier-order header and info.
                for (EvaluatePageBean.EvaluateListBean bean : evaluateListBeans) {
                    if (bean == null || "delete".equals(bean.getReviewStatus())) {
                        if (bean != null &&"order".equals(bean.getType())) {
                            viewModel.isDelete = true;
                        }
                        continue;
                    } else {
                        evaluateBeanList.add(bean);
                    }
                }
                // showEvaluatedView turns on the anchor-button logic in checkAnchorVisibility.
                if (ListUtils.isEmpty(evaluateBeanList)) {
                    binding.evaluatedLayout.setVisibility(View.GONE);
                    viewModel.showEvaluatedView = false;
                } else {
                    binding.evaluatedLayout.setVisibility(View.VISIBLE);
                    viewModel.showEvaluatedView = true;
                }
                if(ListUtils.isNotEmpty(evaluateBeanList)){

                    Boolean hasItem = false;
                    Boolean hasOrder = false;
                    ArrayList<EvaluatePageBean.EvaluateListBean> itemList = new ArrayList<>();
                    // At most one order review is expected. If more than one came, the last one
                    // would set evaluatedOrderBean, but each one writes to the same views.
                    for (EvaluatePageBean.EvaluateListBean bean : evaluateBeanList) {
                        if("order".equals(bean.getType())){
                            viewModel.evaluatedOrderBean = bean;
                            hasOrder = true;
                            binding.evaluatedContentTv.setText(bean.getEvaluateContent());
                            if(TextUtils.isEmpty(bean.getEvaluateContent())){
                                binding.evaluatedContentTv.setVisibility(View.GONE);
                            }else{
                                binding.evaluatedContentTv.setVisibility(View.VISIBLE);
                            }
                            binding.orderNoTv.setText("订单编号：" + bean.getOrderId());
                            String packageLevel = bean.getPackageLevel();
                            String serverLevel = bean.getServerLevel();
                            String deliveryLevel = bean.getDeliveryLevel();
                            if(!TextUtils.isEmpty(packageLevel)){
                                binding.evaluatedPackageLayout.setVisibility(View.VISIBLE);
                            }else{
                                binding.evaluatedPackageLayout.setVisibility(View.GONE);
                            }

                            // A null level shows as A in the switch, but the whole dimension block
                            // is hidden above, so nothing false is shown.
                            switch (packageLevel == null ? "A" : packageLevel) {
                                case "A":
                                    binding.evaluatedPackageLevelIv.setImageResource(R.mipmap.ic_good_selected);
                                    binding.evaluatedPackageLevelTv.setText("好评");
                                    break;
                                case "B":
                                    binding.evaluatedPackageLevelIv.setImageResource(R.mipmap.ic_middle_selected);
                                    binding.evaluatedPackageLevelTv.setText("中评");
                                    break;
                                case "C":
                                    binding.evaluatedPackageLevelIv.setImageResource(R.mipmap.ic_bad_selected);
                                    binding.evaluatedPackageLevelTv.setText("差评");
                                    break;
                            }
                            String packagePhrase = bean.getPackagePhrase();
                            if (!TextUtils.isEmpty(packagePhrase)) {
                                // Phrase strings are turned into tag views inside the
                                // earlier-review layout.
                                TagViewUtils.addTagViews(this, binding.evaluatedPackageTagLayout, packagePhrase);
                            }
                            if(!TextUtils.isEmpty(serverLevel)){
                                binding.evaluatedServiceLayout.setVisibility(View.VISIBLE);
                            }else{
                                binding.evaluatedServiceLayout.setVisibility(View.GONE);
                            }
                            switch (serverLevel == null ? "A" : serverLevel) {
                                case "A":
                                    binding.evaluatedServiceLevelIv.setImageResource(R.mipmap.ic_good_selected);
                                    binding.evaluatedServiceLevelTv.setText("好评");
                                    break;
                                case "B":
                                    binding.evaluatedServiceLevelIv.setImageResource(R.mipmap.ic_middle_selected);
                                    binding.evaluatedServiceLevelTv.setText("中评");
                                    break;
                                case "C":
                                    binding.evaluatedServiceLevelIv.setImageResource(R.mipmap.ic_bad_selected);
                                    binding.evaluatedServiceLevelTv.setText("差评");
                                    break;
                            }
                            String serverPhrase = bean.getServerPhrase();
                            if (!TextUtils.isEmpty(serverPhrase)) {
                                TagViewUtils.addTagViews(this, binding.evaluatedServiceTagLayout, serverPhrase);
                            }

                            if(!TextUtils.isEmpty(deliveryLevel)){
                                binding.evaluatedDeliveryLayout.setVisibility(View.VISIBLE);
                            }else{
                                binding.evaluatedDeliveryLayout.setVisibility(View.GONE);
                            }
                            switch (deliveryLevel == null ? "A" : deliveryLevel) {
                                case "A":
                                    binding.evaluatedDeliveryLevelIv.setImageResource(R.mipmap.ic_good_selected);
                                    binding.evaluatedDeliveryLevelTv.setText("好评");
                                    break;
                                case "B":
                                    binding.evaluatedDeliveryLevelIv.setImageResource(R.mipmap.ic_middle_selected);
                                    binding.evaluatedDeliveryLevelTv.setText("中评");
                                    break;
                                case "C":
                                    binding.evaluatedDeliveryLevelIv.setImageResource(R.mipmap.ic_bad_selected);
                                    binding.evaluatedDeliveryLevelTv.setText("差评");
                                    break;
                            }
                            String deliveryPhrase = bean.getDeliveryPhrase();
                            if (!TextUtils.isEmpty(deliveryPhrase)) {
                                TagViewUtils.addTagViews(this, binding.evaluatedDeliveryTagLayout, deliveryPhrase);
                            }

                        }
                        if("item".equals(bean.getType())){
                            hasItem = true;
                            itemList.add(bean);
                        }
                    }
                    // showOrder tells the collapsed-bar click and updateOrderExpand whether an
                    // earlier order review can be shown.
                    viewModel.showOrder = hasOrder;
                    if(hasOrder){
                        binding.orderCollapsedLayout. setVisibility(View.VISIBLE);
                        for (EvaluatePageBean.EvaluateListBean bean : evaluateBeanList) {
                            if("order".equals(bean.getType())){
                                // Builds the media grid for the order review; videos are listed
                                // before pictures.
                                EvaluateImageVideoAdapter adapter = getOrderEvaluateImageVideoAdapter(bean);
                                binding.evaluatedOrderImageRv.setAdapter(adapter);
                                // The reply block shows only when a reply message exists, titled
                                // with its reply time.
                                if (!TextUtils.isEmpty(bean.getReplyMsg())) {
                                    binding.replyTitleTv.setText("平台回复：(" + bean.getReplyAt() + ")");
                                    binding.replyMsgTv.setText(bean.getReplyMsg());
                                    binding.replyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    binding.replyLayout.setVisibility(View.GONE);
                                }
                                //追加评价
                                if (!TextUtils.isEmpty(bean.getAppendMsg())) {
                                    // The follow-up block shows when appendMsg is set. Its text
                                    // comes from appendModel, and its media grid is built from
                                    // appendModel as well.
                                    binding.appendTitleTv.setText("用户追评：(" + bean.getAppendAt() + ")");

                                    if (bean.getAppendModel() != null) {
                                        if (!TextUtils.isEmpty(bean.getAppendModel().getMsg())) {
                                            binding.appendMsgTv.setVisibility(View.VISIBLE);
                                            binding.appendMsgTv.setText(bean.getAppendModel().getMsg());
                                        } else {
                                            binding.appendMsgTv.setVisibility(View.GONE);
                                        }
                                    }

                                    binding.appendLayout.setVisibility(View.VISIBLE);
                                    EvaluateImageVideoAdapter adapter1 = getAppendEvaluateImageVideoAdapter(bean);
                                    binding.appendImageRv.setAdapter(adapter1);
                                } else {
                                    binding.appendLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }else{
                        binding.orderCollapsedLayout. setVisibility(View.GONE);
                        // With no order review left and the order review deleted, the
                        // earlier-order header and info are hidden.
                        if(viewModel.isDelete ){
                            binding.evaluatedOrderTitleLayout.setVisibility(View.GONE);
                            binding.evaluatedOrderInfoLayout.setVisibility(View.GONE);
                        }
                    }
                    if(hasItem){
                        binding.evaluatedItemRv.setVisibility(View.VISIBLE);
                    }else{
                        binding.evaluatedItemRv.setVisibility(View.GONE);
                    }
                    if(ListUtils.isNotEmpty(itemList)){
                        // Earlier goods reviews are listed read-only. Tapping media opens the
                        // shared pager, and tapping a product opens its detail page.
                        ItemEvaluatedAdapter adapter = new ItemEvaluatedAdapter();
                        adapter.setOnEvaluateListener(new ItemEvaluatedAdapter.OnEvaluateListener() {
                            @Override
                            public void deleteEvaluate(String json, int model) {

                            }

                            @Override
                            public void appendEvaluate(String evaluateType, int isDelete) {

                            }

                            @Override
                            public void openImagePagerActivity(List<String> urls, boolean isAppend, String url) {
                                // The pager gets the full page URL list and starts at the tapped
                                // URL's index in it.
                                int index = viewModel.imageVideoUrls.indexOf(url);
                                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext, false, viewModel.imageVideoUrls, index,"CommodityDetailActivity");
                            }

                            @Override
                            public void intoCommodity(int shopId,String siteTypeName, int skuType) {
                                // Product navigation needs the session site's id and cut-off time,
                                // both read at tap time.
                                int userId = AppHelper.getSession().getSite().getId();
                                String cutOffAt = AppHelper.getSession().getSite().getCutOffAt();
                                CommodityNavigator.navigateToDetailById(mContext, shopId, userId, siteTypeName, cutOffAt);
                            }
                        });
                        binding.evaluatedItemRv.setAdapter(adapter);
                        for (EvaluatePageBean.EvaluateListBean bean : itemList) {
                            // Earlier goods reviews are shown fully expanded.
                            bean.expand = true;
                        }
                        adapter.setList(itemList);
                    }

                }else{
                    viewModel.showOrder = false;
                    if(viewModel.isDelete ){
                        binding.evaluatedOrderTitleLayout.setVisibility(View.GONE);
                        binding.evaluatedOrderInfoLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        //一键好评类别监听
        viewModel.EvaluateTypeEventLiveDataOneClick.observe(this, evaluateTypeEventBean -> {
            // One-click response for one row: it sets the row to good alone, counts it once, then
            // fills the row's tags from quickEvaluateContent.
            String evaluateType = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getEvaluateType();
            String evaluateLevel = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getEvaluateLevel();
            if ("dish".equals(evaluateType)) {
                if("A".equals(evaluateLevel)){
                    // The row index comes back from the request made with it, so it matches the
                    // row at call time.
                    evaluateDishAdapter.getData().get(evaluateTypeEventBean.getPosition()).packageMiddle = false;
                    evaluateDishAdapter.getData().get(evaluateTypeEventBean.getPosition()).packageBad = false;
                    evaluateDishAdapter.getData().get(evaluateTypeEventBean.getPosition()).packageGood = true;
                    // packageGood was just set to true, so the increment path is taken.
                    if(evaluateDishAdapter.getData().get(evaluateTypeEventBean.getPosition()).packageGood){
                        incrementEvaluateNum(evaluateTypeEventBean.getPosition());
                    }else{
                        evaluateDishAdapter.getData().get(evaluateTypeEventBean.getPosition()).evaluated = false;
                        minusEvaluateNum();
                    }
                }
                //获取到点评数据后，填充数据
                String quickEvaluateContent = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getQuickEvaluateContent();

                evaluateDishAdapter.setReviewTags(quickEvaluateContent, "", evaluateTypeEventBean.getPosition());
            }
        });
        //默认包装类别监听
        viewModel.DefaultEvaluateTypeEventLiveData.observe(this, evaluateTypeEventBean -> {

            // Default-tag response: fills the row's tags without selecting any, whatever the type
            // and level.
            String evaluateType = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getEvaluateType();
            String evaluateLevel = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getEvaluateLevel();
            //获取到点评数据后，填充数据
            String quickEvaluateContent = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getQuickEvaluateContent();

            evaluateDishAdapter.setReviewTags(quickEvaluateContent, "", evaluateTypeEventBean.getPosition());
        });
        //包装类别监听
        viewModel.EvaluateTypeEventLiveData.observe(this, evaluateTypeEventBean -> {

            // Level-change response: only "dish" types refill the row's tags, again with none
            // selected.
            String evaluateType = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getEvaluateType();
            if ("dish".equals(evaluateType)) {
                //获取到点评数据后，填充数据
                String quickEvaluateContent = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getQuickEvaluateContent();

                evaluateDishAdapter.setReviewTags(quickEvaluateContent, "", evaluateTypeEventBean.getPosition());

            }
        });
        //标签监听
        viewModel.reviewEvaluateTypeEventLiveData.observe(this, evaluateTypeEventBean -> {

            // Saved-tag response: "dish" types refill the row's tags and pass the saved phrase so
            // it can be shown as selected.
            String evaluateType = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getEvaluateType();
            String tags = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getSkuPhrase();
            if ("dish".equals(evaluateType)) {
                //获取到点评数据后，填充数据
                String quickEvaluateContent = evaluateTypeEventBean.getEvaluateTypeAndLevelBean().getQuickEvaluateContent();

                evaluateDishAdapter.setReviewTags(quickEvaluateContent, tags, evaluateTypeEventBean.getPosition());

            }
        });
        //订单评价标签获取成功监听
        viewModel.orderEvaluateContent.observe(this, evaluateTypeEventBean -> {

            String quickEvaluateContent = evaluateTypeEventBean.getQuickEvaluateContent();
            // An empty content string gives no tags; otherwise tags are split on commas. Example:
            // "a,b" gives two tags.
            String[] split = quickEvaluateContent.isEmpty() ? new String[0] : quickEvaluateContent.split(",");
            // The type picks the dimension. With a draft phrase for it, the fetched tags are
            // merged with that phrase; without one, every tag starts unselected.
            if("order.package".equals(evaluateTypeEventBean.getEvaluateType())){
                if(orderEvaluateData != null && !TextUtils.isEmpty(orderEvaluateData.getPackagePhrase())){
                    String packagePhrase = orderEvaluateData.getPackagePhrase();
                    // The split tags are joined back into one comma string so mergeTags gets the
                    // same format as the saved phrase.
                    List<ReviewTagLayout.TagItem> tags = SpannableUtil.mergeTags(String.join(",", split), packagePhrase);
                    mPackageReviewTags.clear();
                    mPackageReviewTags.addAll(tags);
                    binding.packageTagLayout.setTagItems(mPackageReviewTags);
                }else{
                    mPackageReviewTags.clear();
                    for (String s : split) {
                        mPackageReviewTags.add(new ReviewTagLayout.TagItem(s, false));
                    }
                    binding.packageTagLayout.setTagItems(mPackageReviewTags);
                    if(viewModel.packageGood){
                    }
                }
            }
            if("order.server".equals(evaluateTypeEventBean.getEvaluateType())){
                if(orderEvaluateData != null && !TextUtils.isEmpty(orderEvaluateData.getServerPhrase())){
                    String serverPhrase = orderEvaluateData.getServerPhrase();
                    List<ReviewTagLayout.TagItem> tags = SpannableUtil.mergeTags(String.join(",", split), serverPhrase);
                    mServiceReviewTags1.clear();
                    mServiceReviewTags1.addAll(tags);
                    binding.serviceTagLayout.setTagItems(mServiceReviewTags1);
                }else{
                    mServiceReviewTags1.clear();
                    for (String s : split) {
                        mServiceReviewTags1.add(new ReviewTagLayout.TagItem(s, false));
                    }
                    binding.serviceTagLayout.setTagItems(mServiceReviewTags1);
                    if(viewModel.serviceGood){
                    }
                }
            }
            if("order.delivery".equals(evaluateTypeEventBean.getEvaluateType())){

                if(orderEvaluateData != null && !TextUtils.isEmpty(orderEvaluateData.getDeliveryPhrase())){
                    String deliveryPhrase = orderEvaluateData.getDeliveryPhrase();
                    List<ReviewTagLayout.TagItem> tags = SpannableUtil.mergeTags(String.join(",", split), deliveryPhrase);
                    mSendReviewTags2.clear();
                    mSendReviewTags2.addAll(tags);
                    binding.deliveryTagLayout.setTagItems(mSendReviewTags2);
                }else{
                    mSendReviewTags2.clear();
                    for (String s : split) {
                        mSendReviewTags2.add(new ReviewTagLayout.TagItem(s, false));
                    }
                    binding.deliveryTagLayout.setTagItems(mSendReviewTags2);
                    if(viewModel.sendGood){
                    }
                }
            }

        });
        //监听上传
        viewModel.updateCurrentParentPositionData.observe(this, integer -> {
            // Counts one finished upload for the given row. Loading hides when the count equals
            // the number picked. Example: pick 3, loading hides after the third.
            EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getData().get(integer);
            int updatePositionNum = toEvaluateListBean.getUploadedCount()+1;
            toEvaluateListBean.setUploadedCount(updatePositionNum);
            if((updatePositionNum == toEvaluateListBean.getRequestNum())){
                showOrHideLoading(false);
            }
        });
        //监听模型情况
        viewModel.evaluateModelData.observe(this, event -> {
            // Each result stores its model on the view model, and that model is sent with the next
            // submit or draft. isShowDialog keeps a second result from stacking another dialog.
            if(!viewModel.isShowDialog && event != null && !TextUtils.isEmpty(event.getModel())){
                viewModel.evaluateModel = event.getModel();
                // A model containing "violation" blocks the text. The dialog cannot be cancelled,
                // so the user must choose edit or clear.
                if(event.getModel().contains("violation")){
                    viewModel.isShowDialog = true;
                    new CyyDialogBuilder.Builder(mContext)
                            .setTipImage(R.mipmap.ic_dialog_tip)
                            .setCancelable(false)
                            .setMessage("抱歉，您的内容含有违禁词，请调整")
                            .setMessageBold(true)
                            .setYesButton("修改", new CyyDialogBuilder.OnYesClickListener() {
                                @Override
                                public void onYesClick(Dialog dialog) {
                                    dialog.dismiss();
                                    viewModel.isShowDialog = false;
                                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    int position = event.getPosition();
                                    // Position -1 means the order box. Any other value is a row
                                    // index, resolved through the adapter.
                                    if(position == -1){
                                        binding.orderContentEt.requestFocus();
                                        // 延迟显示键盘
                                        binding.orderContentEt.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                inputMethodManager.showSoftInput(binding.orderContentEt, InputMethodManager.SHOW_IMPLICIT);
                                            }
                                        }, 200);
                                    }else{
                                        EditText editText = evaluateDishAdapter.getEditTextAtPosition(position);
                                        if (editText != null) {
                                            editText.requestFocus();
                                            editText.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                                                }
                                            }, 200);
                                        }
                                    }
                                }
                            })
                            .setNoButton("清空", new CyyDialogBuilder.OnNoClickListener() {
                                // Clear empties only the box the text came from, either the order
                                // box or that row's box.
                                @Override
                                public void onNoClick(Dialog dialog) {
                                    viewModel.isShowDialog = false;
                                    int position = event.getPosition();
                                    if(position == -1){
                                        binding.orderContentEt.setText("");
                                    }else{
                                        evaluateDishAdapter.clearEditTextAtPosition(position);
                                    }
                                }
                            })
                            .build().show();
                }
            }
        });

        viewModel.fileListMutableLiveData.observe(this, new Observer<List<PicOrVideoFile>>() {
            @Override
            public void onChanged(List<PicOrVideoFile> ossUrlBeans) {
                // Receives uploaded order files, or the empty fileList used at startup, and
                // rebuilds the grid. A null list is ignored.
                if (ossUrlBeans == null) {
                    return;
                }
                List<PicOrVideoFile> data = picVideoAdapter.getData();
                // New files are appended to the adapter's own list, which is edited in place and
                // then handed back to setList.
                data.addAll(ossUrlBeans);
                int picCount = CartListUtils.countPhotoFiles(data);
                int videoCount = CartListUtils.countVideoFiles(data);
                // Below 5 pictures, a missing add-picture tile is put back in front of the last
                // entry, or as the only entry when the grid is empty. At 5 the tile is removed.
                if (picCount < 5) {
                    if (!data.stream().anyMatch(file -> file!= null&& file.getType() == 2)) {
                        if(data.isEmpty()){
                            data.add(new PicOrVideoFile(2, ""));
                        }else{
                            data.add(data.size() -1, new PicOrVideoFile(2, ""));
                        }
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getType() == 2) {
                            data.remove(i);
                        }
                    }
                }

                // Below one video the add-video tile is kept or added; once a video exists it is
                // removed.
                if (videoCount < 1) {
                    if (!data.stream().anyMatch(file -> file!= null&&file.getType() == 3)) {
                        data.add(new PicOrVideoFile(3, ""));
                    }
                }else{
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getType() == 3) {
                            data.remove(i);
                        }
                    }
                }
                // Sorting by type gives pictures, then videos, then the add-picture tile and the
                // add-video tile.
                data.sort(new Comparator<PicOrVideoFile>() {
                    @Override
                    public int compare(PicOrVideoFile o1, PicOrVideoFile o2) {
                        return o1.getType() - o2.getType();
                    }
                });
                picVideoAdapter.setList(data);
                EventTracker.logError(AddEvaluateActivity.this,"size=="+ossUrlBeans.size());
                changeBtnStatus();
            }
        });

        viewModel.picOrVideoFileEventMutableLiveData.observe(this, new Observer<PicOrVideoFileList>() {
            @Override
            public void onChanged(PicOrVideoFileList ossUrlBeans) {
                // Merges a row's new files into that row. It counts new and existing pictures and
                // videos, adds or removes add tiles against the limits of 5 pictures and 1 video,
                // then sorts by type. The row's file list must be non-null.
                List<PicOrVideoFile> picOrVideoFiles = ossUrlBeans.getPicOrVideoFiles();
                //统计图片数量
                int uploadPicNum = 0;
                for (PicOrVideoFile picOrVideoFile : picOrVideoFiles) {
                    if(picOrVideoFile.getType() == 0){
                        uploadPicNum++;
                    }
                }
                int uploadVidNum = 0;
                for (PicOrVideoFile picOrVideoFile : picOrVideoFiles) {
                    if(picOrVideoFile.getType() == 1){
                        uploadVidNum++;
                    }
                }

                int currentPicNum = 0;
                int currentVidNum = 0;
                int currentPosition = 0;
                currentPosition =ossUrlBeans.getPosition();
                EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getData().get(currentPosition);
                List<PicOrVideoFile> data = toEvaluateListBean.getPicOrVideoFileList();

                //统计图片数量
                for (PicOrVideoFile picOrVideoFile : data) {
                    if(picOrVideoFile.getType() == 0){
                        currentPicNum++;
                    }
                }

                //统计视频数量
                for (PicOrVideoFile picOrVideoFile : data) {
                    if(picOrVideoFile.getType() == 1){
                        currentVidNum++;
                    }
                }

                // Example: a row with 2 pictures gets 3 more, so 5 pictures and its add-picture
                // tile is removed. With 4 the tile stays, or is added if missing.
                if((uploadPicNum+currentPicNum) >= 5){
                    List<PicOrVideoFile> dataList = evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getType() == 2) {
                            dataList.remove(i);
                        }
                    }
                }else{
                    if(evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList() == null || evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList().isEmpty()){
                        picOrVideoFiles.add(new PicOrVideoFile(2));
                    }else{
                        Optional<PicOrVideoFile> first = evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList().stream().filter(e -> e.getType() == 2).findFirst();
                        if(first.isEmpty()){
                            picOrVideoFiles.add(new PicOrVideoFile(2));
                        }

                    }
                }
                // Any video, old or new, removes the row's add-video tile.
                if((uploadVidNum+currentVidNum) >= 1){
                    List<PicOrVideoFile> dataList = evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getType() == 3) {
                            dataList.remove(i);
                        }
                    }
                }else{
                    if(evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList() == null || evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList().isEmpty()){
                        picOrVideoFiles.add(new PicOrVideoFile(3));
                    }else{
                        Optional<PicOrVideoFile> first = evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList().stream().filter(e -> e.getType() == 3).findFirst();
                        if(first.isEmpty()){
                            picOrVideoFiles.add(new PicOrVideoFile(3));
                        }

                    }
                }


                picOrVideoFiles.sort(new Comparator<PicOrVideoFile>() {
                    @Override
                    public int compare(PicOrVideoFile o1, PicOrVideoFile o2) {
                        return o1.getType() - o2.getType();
                    }
                });
                List<PicOrVideoFile> picOrVideoFileList = evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList();
                // New files go to the front and the list is sorted again, so real files always
                // come before the add tiles.
                picOrVideoFileList.addAll(0,picOrVideoFiles);
                picOrVideoFileList.sort(Comparator.comparingInt(PicOrVideoFile::getType));
                //数据处理完成后，给参数赋值
                evaluateDishAdapter.getData().get(currentPosition).setPicOrVideoFileList(picOrVideoFileList);
                // Only this row is rebound, and the button state is rechecked because the row may
                // now have media.
                evaluateDishAdapter.notifyItemChanged(currentPosition);


                EventTracker.logError(AddEvaluateActivity.this, "size==" + picOrVideoFiles.size());
                changeBtnStatus();
            }
        });

        // On success: toast, an EvaluateSuccessEvent for other screens on the default EventBus,
        // the finish page, then this page closes. A false value does nothing.
        viewModel.evaluateSuccess.observe(this, aBoolean -> {
            if(aBoolean){
                CyyIconToast.showCenter( "评价成功");
                Log.e("TAG", "postEvent: +++++++++>" );
                EvaluateSuccessEvent successEvent = new EvaluateSuccessEvent();
                EventBus.getDefault().post(successEvent);
                EvaluateFinishActivity.IntoEvaluateFinishActivity(mContext,viewModel.shopId,viewModel.orderId);
                finish();
            }


        });
        // A saved draft closes the page. finish also runs right after addCache in the back dialog.
        viewModel.evaluateCacheSuccess.observe(this, aBoolean -> {
            if(aBoolean){
                finish();
            }
        });
    }

    /**
     * Order-image upload. It tries compression first and falls back to uploading the original file
     * when compression fails. An empty path is skipped, so that file never counts toward the
     * expected total.
     */
    private void lunch(String originalFileName, String originalFilePath) {
        //原文件路径为空则不进行任何操作
        if (TextUtils.isEmpty(originalFilePath)) {
            return;
        }
        ImageCompressor.getInstance().load(originalFilePath).compress(new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressedFile) {
                // 压缩成功，获取压缩后的图片地址进行上传
                String compressedImagePath = compressedFile.getPath();
                viewModel.uploadImage(originalFileName, compressedImagePath);
            }

            @Override
            public void onFailure() {
                // 压缩失败，使用原文件上传
                viewModel.uploadImage(originalFileName, originalFilePath);
            }
        });
    }

    /**
     * Row-image upload, same as above, with the row index passed to uploadImage so that the result
     * lands in that row.
     */
    private void lunch(String originalFileName, String originalFilePath,int currentPosition) {
        //原文件路径为空则不进行任何操作
        if (TextUtils.isEmpty(originalFilePath)) {
            return;
        }
        // 不为空则进行压缩
        //图片压缩
        ImageCompressor.getInstance().load(originalFilePath).compress(new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressedFile) {
                // 压缩成功，获取压缩后的图片地址进行上传
                String compressedImagePath = compressedFile.getPath();
                viewModel.uploadImage(originalFileName, compressedImagePath, currentPosition);
            }

            @Override
            public void onFailure() {
                // 压缩失败，使用原文件上传
                viewModel.uploadImage(originalFileName, originalFilePath, currentPosition);
            }
        });
    }

    /**
     * True when any of the nine level flags (three per dimension) is set.
     */
    private Boolean checkIsSelectEvaluateOrder(){
        if(viewModel.packageGood || viewModel.packageMiddle || viewModel.packageBad ||viewModel.serviceGood || viewModel.serviceMiddle || viewModel.serviceBad ||viewModel.sendGood || viewModel.sendMiddle || viewModel.sendBad){
            return true;
        }
        return false;
    }
    private Boolean checkIsInputEvaluateOrder(){
        //判断评价内容是否输入
        Boolean isInputContent = !TextUtils.isEmpty(binding.orderContentEt.getText());
        //判断订单图片/视频是否上传
        Boolean isInputImgOrVideo = false;
        List<PicOrVideoFile> data = picVideoAdapter.getData();
        for (PicOrVideoFile file : data) {
            if (file.getType() == 0 || file.getType() == 1) {
                isInputImgOrVideo = true;
                break;
            }
        }
        if(isInputContent || isInputImgOrVideo){
            return true;
        }
        return false;
    }
    /**
     * True when the order has any input: a level chosen, text typed, or an uploaded picture or
     * video. Add tiles do not count.
     */
    private Boolean checkIsEvaluateOrder(){
        //判断包装/履约/配送是否选择
        Boolean isSelect = checkIsSelectEvaluateOrder();
        //判断评价内容是否输入
        Boolean isInputContent = !TextUtils.isEmpty(binding.orderContentEt.getText());
        //判断订单图片/视频是否上传
        Boolean isInputImgOrVideo = false;
        List<PicOrVideoFile> data = picVideoAdapter.getData();
        for (PicOrVideoFile file : data) {
            if (file.getType() == 0 || file.getType() == 1) {
                isInputImgOrVideo = true;
                break;
            }
        }
        if(isSelect || isInputContent || isInputImgOrVideo){
            return true;
        }
        return false;
    }
    /**
     * True when any row has been counted as evaluated; a row's level flags alone are not checked
     * here.
     */
    private Boolean checkIsSelectGood(){
        List<EvaluatePageBean.ToEvaluateListBean> data = evaluateDishAdapter.getData();
        if(ListUtils.isEmpty(data)){
            return false;
        }
        boolean isSelectGood = false;
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).evaluated){
                isSelectGood = true;
            }
        }
        return isSelectGood;
    }

    /**
     * True when the row at position has one of its three level flags set; used by submit to
     * require a level for rows with input.
     */
    private Boolean checkIsSelectGood(int position){
        EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getData().get(position);
        if(toEvaluateListBean.packageGood || toEvaluateListBean.packageMiddle || toEvaluateListBean.packageBad){
            return true;
        }
        return false;
    }
    /**
     * True when any row has text or an uploaded picture or video. The inner break leaves only the
     * file loop; the scan goes on until a row with text breaks the outer loop.
     */
    private Boolean checkIsInputEvaluateGoods(){
        Boolean isSelect = false;
        List<EvaluatePageBean.ToEvaluateListBean> data = evaluateDishAdapter.getData();
        for (EvaluatePageBean.ToEvaluateListBean toEvaluateListBean : data) {
            if(!TextUtils.isEmpty(toEvaluateListBean.getEvaluateContent())){
                isSelect = true;
                break;
            }
            List<PicOrVideoFile> picOrVideoFileList = toEvaluateListBean.getPicOrVideoFileList();
            for (PicOrVideoFile file : picOrVideoFileList) {
                if (file.getType() == 0 || file.getType() == 1) {
                    isSelect = true;
                    break;
                }
            }
        }
        return isSelect;
    }
    /**
     * Resets all three packaging icons, then toggles the chosen level and clears the other two, so
     * at most one stays set. The tag panel opens when a level is set and closes when none is. Tags
     * for evaluateLevel are fetched even when the level was just cleared.
     */
    private void setPackageTagStatus(String level,String evaluateLevel) {
        binding.packageBadIv.setImageResource(R.mipmap.ic_bad_normal);
        binding.packageBadTv.setTextColor(getResources().getColor(R.color.text_normal, null));
        binding.packageMiddleIv.setImageResource(R.mipmap.ic_middle_normal);
        binding.packageMiddleTv.setTextColor(getResources().getColor(R.color.text_normal, null));
        binding.packageGoodIv.setImageResource(R.mipmap.ic_good_normal);
        binding.packageGoodTv.setTextColor(getResources().getColor(R.color.text_normal, null));
        binding.packageTagLayout.setVisibility(View.GONE);
        binding.packageExpandIv.setImageResource(R.mipmap.ic_arrow_down);
        // Example: with good set, tapping Bad gives bad true and good false. Tapping Bad again
        // gives all three false and closes the panel.
        if("Bad".equals(level)) {
            viewModel.packageBad = !viewModel.packageBad;
            viewModel.packageMiddle = false;
            viewModel.packageGood = false;
            if(viewModel.packageBad){
                binding.packageBadIv.setImageResource(R.mipmap.ic_bad_selected);
                binding.packageBadTv.setTextColor(getResources().getColor(R.color.text_selected, null));
            }else{
                binding.packageBadIv.setImageResource(R.mipmap.ic_bad_normal);
                binding.packageBadTv.setTextColor(getResources().getColor(R.color.text_normal, null));
            }

        }
        if("Middle".equals(level)) {
            viewModel.packageMiddle = !viewModel.packageMiddle;
            viewModel.packageBad = false;
            viewModel.packageGood = false;
            if(viewModel.packageMiddle){
                binding.packageMiddleIv.setImageResource(R.mipmap.ic_middle_selected);
                binding.packageMiddleTv.setTextColor(getResources().getColor(R.color.text_selected, null));
            }else{
                binding.packageMiddleIv.setImageResource(R.mipmap.ic_middle_normal);
                binding.packageMiddleTv.setTextColor(getResources().getColor(R.color.text_normal, null));
            }
        }
        if("Good".equals(level)) {
            viewModel.packageGood = !viewModel.packageGood;
            viewModel.packageMiddle = false;
            viewModel.packageBad = false;
            if(viewModel.packageGood){
                binding.packageGoodIv.setImageResource(R.mipmap.ic_good_selected);
                binding.packageGoodTv.setTextColor(getResources().getColor(R.color.text_selected, null));
            }else{
                binding.packageGoodIv.setImageResource(R.mipmap.ic_good_normal);
                binding.packageGoodTv.setTextColor(getResources().getColor(R.color.text_normal, null));
            }
        }
        if (!viewModel.packageBad && !viewModel.packageGood && !viewModel.packageMiddle) {
            binding.packageTagLayout.setVisibility(View.GONE);
            binding.packageExpandIv.setImageResource(R.mipmap.ic_arrow_down);
            viewModel.showPackageTag = false;
        }else{
            binding.packageTagLayout.setVisibility(View.VISIBLE);
            binding.packageExpandIv.setImageResource(R.mipmap.ic_arrow_up);
            viewModel.showPackageTag = true;
        }

        // The response comes back through orderEvaluateContent and replaces mPackageReviewTags.
        viewModel.getEvaluateTypeAndLevel("order.package",evaluateLevel,"");
        changeBtnStatus();
    }
    /**
     * Service version of the same toggle; tags are fetched with type "order.server".
     */
    private void setServiceTagStatus(String level,String evaluateLevel) {
        binding.serviceBadIv.setImageResource(R.mipmap.ic_bad_normal);
        binding.serviceBadTv.setTextColor(getResources().getColor(R.color.text_normal, null));
        binding.serviceMiddleIv.setImageResource(R.mipmap.ic_middle_normal);
        binding.serviceMiddleTv.setTextColor(getResources().getColor(R.color.text_normal, null));
        binding.serviceGoodIv.setImageResource(R.mipmap.ic_good_normal);
        binding.serviceGoodTv.setTextColor(getResources().getColor(R.color.text_normal, null));
        binding.serviceTagLayout.setVisibility(View.GONE);
        binding.serviceExpandIv.setImageResource(R.mipmap.ic_arrow_down);
        if("Bad".equals(level)) {
            viewModel.serviceBad = !viewModel.serviceBad;
            viewModel.serviceMiddle = false;
            viewModel.serviceGood = false;
            if(viewModel.serviceBad){
                binding.serviceBadIv.setImageResource(R.mipmap.ic_bad_selected);
                binding.serviceBadTv.setTextColor(getResources().getColor(R.color.text_selected, null));
            }else{
                binding.serviceBadIv.setImageResource(R.mipmap.ic_bad_normal);
                binding.serviceBadTv.setTextColor(getResources().getColor(R.color.text_normal, null));
            }

        }
        if("Middle".equals(level)) {
            viewModel.serviceMiddle = !viewModel.serviceMiddle;
            viewModel.serviceBad = false;
            viewModel.serviceGood = false;
            if(viewModel.serviceMiddle){
                binding.serviceMiddleIv.setImageResource(R.mipmap.ic_middle_selected);
                binding.serviceMiddleTv.setTextColor(getResources().getColor(R.color.text_selected, null));
            }else{
                binding.serviceMiddleIv.setImageResource(R.mipmap.ic_middle_normal);
                binding.serviceMiddleTv.setTextColor(getResources().getColor(R.color.text_normal, null));
            }
        }
        if("Good".equals(level)) {
            viewModel.serviceGood = !viewModel.serviceGood;
            viewModel.serviceMiddle = false;
            viewModel.serviceBad = false;
            if(viewModel.serviceGood){
                binding.serviceGoodIv.setImageResource(R.mipmap.ic_good_selected);
                binding.serviceGoodTv.setTextColor(getResources().getColor(R.color.text_selected, null));
            }else{
                binding.serviceGoodIv.setImageResource(R.mipmap.ic_good_normal);
                binding.serviceGoodTv.setTextColor(getResources().getColor(R.color.text_normal, null));
            }
        }
        if (!viewModel.serviceBad && !viewModel.serviceGood && !viewModel.serviceMiddle) {
            binding.serviceTagLayout.setVisibility(View.GONE);
            binding.serviceExpandIv.setImageResource(R.mipmap.ic_arrow_down);
            viewModel.showServiceTag = false;
        }else{
            binding.serviceTagLayout.setVisibility(View.VISIBLE);
            binding.serviceExpandIv.setImageResource(R.mipmap.ic_arrow_up);
            viewModel.showServiceTag = true;
        }

        viewModel.getEvaluateTypeAndLevel("order.server",evaluateLevel,"");
        changeBtnStatus();
    }
    /**
     * Delivery version of the same toggle; tags are fetched with type "order.delivery".
     */
    private void setSendTagStatus(String level,String evaluateLevel) {
        binding.deliveryBadIv.setImageResource(R.mipmap.ic_bad_normal);
        binding.deliveryBadTv.setTextColor(getResources().getColor(R.color.text_normal, null));
        binding.deliveryMiddleIv.setImageResource(R.mipmap.ic_middle_normal);
        binding.deliveryMiddleTv.setTextColor(getResources().getColor(R.color.text_normal, null));
        binding.deliveryGoodIv.setImageResource(R.mipmap.ic_good_normal);
        binding.deliveryGoodTv.setTextColor(getResources().getColor(R.color.text_normal, null));
        binding.deliveryTagLayout.setVisibility(View.GONE);
        binding.deliveryExpandIv.setImageResource(R.mipmap.ic_arrow_down);
        if("Bad".equals(level)) {
            viewModel.sendBad = !viewModel.sendBad;
            viewModel.sendMiddle = false;
            viewModel.sendGood = false;
            if(viewModel.sendBad){
                binding.deliveryBadIv.setImageResource(R.mipmap.ic_bad_selected);
                binding.deliveryBadTv.setTextColor(getResources().getColor(R.color.text_selected, null));
            }else{
                binding.deliveryBadIv.setImageResource(R.mipmap.ic_bad_normal);
                binding.deliveryBadTv.setTextColor(getResources().getColor(R.color.text_normal, null));
            }

        }
        if("Middle".equals(level)) {
            viewModel.sendMiddle = !viewModel.sendMiddle;
            viewModel.sendBad = false;
            viewModel.sendGood = false;
            if(viewModel.sendMiddle){
                binding.deliveryMiddleIv.setImageResource(R.mipmap.ic_middle_selected);
                binding.deliveryMiddleTv.setTextColor(getResources().getColor(R.color.text_selected, null));
            }else{
                binding.deliveryMiddleIv.setImageResource(R.mipmap.ic_middle_normal);
                binding.deliveryMiddleTv.setTextColor(getResources().getColor(R.color.text_normal, null));
            }
        }
        if("Good".equals(level)) {
            viewModel.sendGood = !viewModel.sendGood;
            viewModel.sendMiddle = false;
            viewModel.sendBad = false;
            if(viewModel.sendGood){
                binding.deliveryGoodIv.setImageResource(R.mipmap.ic_good_selected);
                binding.deliveryGoodTv.setTextColor(getResources().getColor(R.color.text_selected, null));
            }else{
                binding.deliveryGoodIv.setImageResource(R.mipmap.ic_good_normal);
                binding.deliveryGoodTv.setTextColor(getResources().getColor(R.color.text_normal, null));
            }
        }
        if (!viewModel.sendBad && !viewModel.sendGood && !viewModel.sendMiddle) {
            binding.deliveryTagLayout.setVisibility(View.GONE);
            binding.deliveryExpandIv.setImageResource(R.mipmap.ic_arrow_down);
            viewModel.showSendTag = false;
        }else{
            binding.deliveryTagLayout.setVisibility(View.VISIBLE);
            binding.deliveryExpandIv.setImageResource(R.mipmap.ic_arrow_up);
            viewModel.showSendTag = true;
        }
        viewModel.getEvaluateTypeAndLevel("order.delivery",evaluateLevel,"");
        changeBtnStatus();
    }
    /**
     * Opens the dimension editor from the overall level. A sets all three dimensions to good; B
     * and C set only packaging. Since the setters toggle, a dimension that already has that level
     * gets cleared.
     */
    private void showOrderEvaluateLevel(String level) {
        binding.orderLevelLayout.setVisibility(View.GONE);
        binding.orderDimensionLayout.setVisibility(View.VISIBLE);
        binding.orderExtraLayout.setVisibility(View.VISIBLE);
        switch (level) {
            case "A":
                setPackageTagStatus("Good","A");
                setServiceTagStatus("Good","A");
                setSendTagStatus("Good","A");
                break;
            case "B":
                setPackageTagStatus("Middle","B");
                break;
            case "C":
                setPackageTagStatus("Bad","C");

                break;
        }
    }
    /**
     * Reads width and height from the file's metadata. Missing or unparsable values become 0, and
     * any exception gives (0, 0); the retriever is released on both paths.
     */
    private Pair<Integer, Integer> getVideoSize(String videoPath) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            retriever.release();

            int width = NumberParser.parseIntOrDefault(widthStr,0);
            int height = NumberParser.parseIntOrDefault(heightStr,0);

            return new Pair<>(width, height);
        } catch (Exception e) {

            EventTracker.logError(this, "获取视频尺寸失败: " + e.getMessage());
            retriever.release();
            return new Pair<>(0, 0);
        }
    }

    /**
     * Order video upload. Compression runs on a worker thread, and the upload plus the loading
     * toggles run on the main thread. The compressed file is sent if a path came back, and the
     * original otherwise or on any error.
     */
    private void compressVideo(String videoPath, String fileName) {
        if (TextUtils.isEmpty(videoPath)) return;

        // 创建输出目录
        File outputDir = new File(getExternalFilesDir(null), "compressed_videos");
        if (!outputDir.exists()) outputDir.mkdirs();
        // Output is named after the source file name, so a later file with the same name
        // overwrites the earlier output.
        String outputPath = outputDir.getAbsolutePath() + "/" + fileName;

        // 记录开始时间并显示加载指示器
        AppExecutor.getInstance().postToMainThread(()->showOrHideLoading(true));
        long startTime = System.currentTimeMillis();
        EventTracker.logEvent(this, "开始压缩视频: " + fileName);

        AppExecutor.getInstance().submitTask(() -> {
            try {
                // 获取原始视频尺寸
                Pair<Integer, Integer> originalSize = getVideoSize(videoPath);
                // A size of 0 means the metadata could not be read; throwing sends the flow to the
                // catch block, which uploads the original.
                if (originalSize.first == 0 || originalSize.second == 0) {
                    throw new Exception("无法获取视频尺寸");
                }

                // 计算压缩比例 (限制最大宽度为720)
                Pair<Integer, Integer> compressSize = calculateCompressedSize(originalSize.first, originalSize.second);

                // 记录压缩参数
                EventTracker.logEvent(this, String.format(
                        "视频尺寸信息:\n原始尺寸: %dx%d\n压缩尺寸: %dx%d",
                        originalSize.first, originalSize.second, compressSize.first, compressSize.second
                ));

                // 执行压缩
                String compressedPath = VideoCompressor.getInstance(mContext)
                        .compress(videoPath, outputPath,
                                compressSize.first, compressSize.second, 0);

                // 计算耗时
                long costTime = System.currentTimeMillis() - startTime;
                File originalFile = new File(videoPath);
                File compressedFile = new File(compressedPath);
                long originalSizeKB = originalFile.length() / 1024;
                long compressedSizeKB = compressedFile.length() / 1024;
                // Percent saved, e.g. 10240 KB down to 2048 KB gives (1 - 0.2) * 100 = 80.00%. It
                // is used only in the log message.
                float compressRatio = (1 - (float)compressedSizeKB/originalSizeKB) * 100;

                // 记录详细的压缩信息
                EventTracker.logEvent(this, String.format(
                        "视频压缩完成: %s\n" +
                                "耗时: %d ms\n" +
                                "原大小: %d KB\n" +
                                "压缩后: %d KB\n" +
                                "压缩率: %.2f%%",
                        fileName, costTime, originalSizeKB, compressedSizeKB, compressRatio
                ));

                // Loading is hidden right after the upload call is made; the upload result itself
                // is handled in the view model.
                AppExecutor.getInstance().postToMainThread(() -> {
                    if (!TextUtils.isEmpty(compressedPath)){
                        viewModel.upload(fileName, compressedPath);
                    }else{
                        viewModel.upload(fileName, videoPath);
                    }
                    showOrHideLoading(false);
                });
            } catch (Exception e) {
                // 记录错误信息
                long costTime = System.currentTimeMillis() - startTime;
                EventTracker.logError(this, String.format(
                        "视频压缩失败: %s\n耗时: %d ms\n错误: %s",
                        fileName, costTime, e.getMessage()
                ));

                AppExecutor.getInstance().postToMainThread(() -> {
                    viewModel.upload(fileName, videoPath);
                    showOrHideLoading(false);
                });
            }
        });
    }

    /**
     * Row video upload, identical to the order version except that each upload call carries the
     * row index.
     */
    private void compressVideo(String videoPath, String fileName,int currentPosition) {
        if (TextUtils.isEmpty(videoPath)) return;

        // 创建输出目录
        File outputDir = new File(getExternalFilesDir(null), "compressed_videos");
        if (!outputDir.exists()) outputDir.mkdirs();
        String outputPath = outputDir.getAbsolutePath() + "/" + fileName;

        // 记录开始时间并显示加载指示器
        AppExecutor.getInstance().postToMainThread(()->showOrHideLoading(true));
        long startTime = System.currentTimeMillis();
        EventTracker.logEvent(this, "开始压缩视频: " + fileName);

        AppExecutor.getInstance().submitTask(() -> {
            try {
                // 获取原始视频尺寸
                Pair<Integer, Integer> originalSize = getVideoSize(videoPath);
                if (originalSize.first == 0 || originalSize.second == 0) {
                    throw new Exception("无法获取视频尺寸");
                }

                // 计算压缩比例 (限制最大宽度为720)
                Pair<Integer, Integer> compressSize = calculateCompressedSize(originalSize.first, originalSize.second);

                // 记录压缩参数
                EventTracker.logEvent(this, String.format(
                        "视频尺寸信息:\n原始尺寸: %dx%d\n压缩尺寸: %dx%d",
                        originalSize.first, originalSize.second, compressSize.first, compressSize.second
                ));

                // 执行压缩
                String compressedPath = VideoCompressor.getInstance(mContext)
                        .compress(videoPath, outputPath,
                                compressSize.first, compressSize.second, 0);

                // 计算耗时
                long costTime = System.currentTimeMillis() - startTime;
                File originalFile = new File(videoPath);
                File compressedFile = new File(compressedPath);
                long originalSizeKB = originalFile.length() / 1024;
                long compressedSizeKB = compressedFile.length() / 1024;
                float compressRatio = (1 - (float)compressedSizeKB/originalSizeKB) * 100;

                // 记录详细的压缩信息
                EventTracker.logEvent(this, String.format(
                        "视频压缩完成: %s\n" +
                                "耗时: %d ms\n" +
                                "原大小: %d KB\n" +
                                "压缩后: %d KB\n" +
                                "压缩率: %.2f%%",
                        fileName, costTime, originalSizeKB, compressedSizeKB, compressRatio
                ));

                AppExecutor.getInstance().postToMainThread(() -> {
                    if (!TextUtils.isEmpty(compressedPath)){
                        viewModel.upload(fileName, compressedPath,currentPosition);
                    }else{
                        viewModel.upload(fileName, videoPath,currentPosition);
                    }
                    showOrHideLoading(false);
                });
            } catch (Exception e) {
                // 记录错误信息
                long costTime = System.currentTimeMillis() - startTime;
                EventTracker.logError(this, String.format(
                        "视频压缩失败: %s\n耗时: %d ms\n错误: %s",
                        fileName, costTime, e.getMessage()
                ));

                AppExecutor.getInstance().postToMainThread(() -> {
                    viewModel.upload(fileName, videoPath,currentPosition);
                    showOrHideLoading(false);
                });
            }
        });
    }

    /**
     * Scales down to at most 720 px wide while keeping the aspect ratio. Narrower or equal videos
     * keep their size.
     */
    private Pair<Integer, Integer> calculateCompressedSize(int width, int height) {
        final int MAX_WIDTH = 720;
        if (width <= MAX_WIDTH) return new Pair<>(width, height);

        int newWidth = MAX_WIDTH;
        // Example: 1920x1080 gives 1080/1920*720 = 405, rounded up to the even 406. 1080x1920
        // gives 1280, already even. (n+1)&~1 leaves even numbers alone and raises odd ones by one.
        int newHeight = Math.round((float) height / width * newWidth);
        // 确保尺寸是偶数
        newHeight = (newHeight + 1) & ~1;
        return new Pair<>(newWidth, newHeight);
    }


    /**
     * Grid for the earlier order review: videos (type 1) first, then pictures (type 0), split from
     * the comma lists. Tapping opens the shared pager at that URL.
     */
    private EvaluateImageVideoAdapter getOrderEvaluateImageVideoAdapter(EvaluatePageBean.EvaluateListBean bean) {
        List<String> images = new ArrayList<>();
        List<String> videos = new ArrayList<>();
        List<ImgVideoBean> lists = new ArrayList<>();
        EvaluateImageVideoAdapter adapter = new EvaluateImageVideoAdapter();
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            List<String> vs = StringSplitUtils.split(bean.getVideoUrl());
            for (String v : vs) {
                lists.add(new ImgVideoBean(v, 1));
            }
        }
        if (!TextUtils.isEmpty(bean.getPictureUrl())) {
            List<String> imgs = StringSplitUtils.split(bean.getPictureUrl());
            for (String i : imgs) {
                lists.add(new ImgVideoBean(i, 0));
            }
        }
        //打开评价图片
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImgVideoBean imgVideoBean = (ImgVideoBean) adapter.getData().get(position);
                int index = viewModel.imageVideoUrls.indexOf(imgVideoBean.getUrl());
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext, false, viewModel.imageVideoUrls, index,"CommodityDetailActivity");
            }
        });
        adapter.setList(lists);
        return adapter;
    }

    /**
     * Grid for the follow-up review, built from appendModel in the same video-then-picture order.
     * Without appendModel the grid is empty.
     */
    private EvaluateImageVideoAdapter getAppendEvaluateImageVideoAdapter(EvaluatePageBean.EvaluateListBean bean) {
        List<String> images = new ArrayList<>();
        List<String> videos = new ArrayList<>();
        List<ImgVideoBean> lists = new ArrayList<>();
        EvaluateImageVideoAdapter adapter = new EvaluateImageVideoAdapter();
        if (bean.getAppendModel() != null) {
            List<String> vs = StringSplitUtils.split(bean.getAppendModel().getVideoUrl());
            for (String v : vs) {
                lists.add(new ImgVideoBean(v, 1));
            }
        }
        if (bean.getAppendModel() != null) {
            List<String> imgs = StringSplitUtils.split(bean.getAppendModel().getPictureUrl());
            for (String i : imgs) {
                lists.add(new ImgVideoBean(i, 0));
            }
        }
        //打开评价图片
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImgVideoBean imgVideoBean = (ImgVideoBean) adapter.getData().get(position);
                int index = viewModel.imageVideoUrls.indexOf(imgVideoBean.getUrl());
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext, false, viewModel.imageVideoUrls, index,"CommodityDetailActivity");
            }
        });
        adapter.setList(lists);
        return adapter;
    }

    /**
     * Builds the same request shape as submit but with no checks. Every row is included even
     * without a level, orderId is set on every entry, and the order entry is always added. It is
     * sent through addEvaluateCache.
     */
    private void addCache() {
        EvaluatePageBean.SubmitEvaluateListBean submitEvaluateListBean = new EvaluatePageBean.SubmitEvaluateListBean();
        submitEvaluateListBean.setOrderId(viewModel.orderId);
        ArrayList<EvaluatePageBean.EvaluateListBean> evaluateListBeans = new ArrayList<>();

        for (int i = 0; i < evaluateDishAdapter.getItemCount(); i++) {
            EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getItem(i);
            if (toEvaluateListBean != null) {
                EvaluatePageBean.EvaluateListBean params = new EvaluatePageBean.EvaluateListBean();
                params.setType("item");
                params.setOrderId(viewModel.orderId);
                params.setSkuCode(toEvaluateListBean.getSkuCode());
                params.setEvaluateModel(viewModel.evaluateModel);
                // Same C, B, A order as at submit, so A would win if more than one flag were set.
                if (toEvaluateListBean.packageBad) {
                    params.setSkuLevel("C");
                }
                if (toEvaluateListBean.packageMiddle) {
                    params.setSkuLevel("B");
                }
                if (toEvaluateListBean.packageGood) {
                    params.setSkuLevel("A");
                }
                params.setEvaluateContent(toEvaluateListBean.getEvaluateContent());
                List<String> skuPhraseList = toEvaluateListBean.getSelectedTags();
                if (skuPhraseList != null && !skuPhraseList.isEmpty()) {
                    params.setSkuPhrase(String.join(",", skuPhraseList));
                }
                List<PicOrVideoFile> data = toEvaluateListBean.getPicOrVideoFileList();
                ArrayList<String> pictureList = new ArrayList<>();
                ArrayList<String> videoList = new ArrayList<>();
                for (PicOrVideoFile file : data) {
                    if (file.getType() == 0) {
                        pictureList.add(file.getUrl());
                        params.setIsPicture(true);
                    }
                    if (file.getType() == 1) {
                        videoList.add(file.getUrl());
                    }
                }

                params.setPictureUrl(String.join(",", pictureList));
                params.setVideoUrl(String.join(",", videoList));
                params.setViewRange("all");
                // Unlike submit, rows with no level are kept, so the draft stores half-filled
                // rows.
                evaluateListBeans.add(params);
            }
        }
        //处理订单评价数据
        EvaluatePageBean.EvaluateListBean orderEvaluateBean = new EvaluatePageBean.EvaluateListBean();
        // The order entry is added even when every field is empty.
        orderEvaluateBean.setType("order");
        orderEvaluateBean.setOrderId(viewModel.orderId);
        orderEvaluateBean.setEvaluateModel(viewModel.evaluateModel);
        if (viewModel.packageGood) {
            orderEvaluateBean.setPackageLevel("A");
        }
        if (viewModel.packageMiddle) {
            orderEvaluateBean.setPackageLevel("B");
        }
        if (viewModel.packageBad) {
            orderEvaluateBean.setPackageLevel("C");
        }
        if (viewModel.serviceGood) {
            orderEvaluateBean.setServerLevel("A");
        }
        if (viewModel.serviceMiddle) {
            orderEvaluateBean.setServerLevel("B");
        }
        if (viewModel.serviceBad) {
            orderEvaluateBean.setServerLevel("C");
        }
        if (viewModel.sendGood) {
            orderEvaluateBean.setDeliveryLevel("A");
        }
        if (viewModel.sendMiddle) {
            orderEvaluateBean.setDeliveryLevel("B");
        }
        if (viewModel.sendBad) {
            orderEvaluateBean.setDeliveryLevel("C");
        }

        List<String> selectedTagTexts = binding.packageTagLayout.getSelectedTagTexts();
        List<String> selectedTagTexts1 = binding.serviceTagLayout.getSelectedTagTexts();
        List<String> selectedTagTexts2 = binding.deliveryTagLayout.getSelectedTagTexts();

        if (selectedTagTexts != null && !selectedTagTexts.isEmpty()) {
            orderEvaluateBean.setPackagePhrase(String.join(",", selectedTagTexts));
        }
        if (selectedTagTexts1 != null && !selectedTagTexts1.isEmpty()) {
            orderEvaluateBean.setServerPhrase(String.join(",", selectedTagTexts1));
        }
        if (selectedTagTexts2 != null && !selectedTagTexts2.isEmpty()) {
            orderEvaluateBean.setDeliveryPhrase(String.join(",", selectedTagTexts2));
        }
        //订单评论
        orderEvaluateBean.setEvaluateContent(binding.orderContentEt.getText().toString());
        //订单图片/视频
        ArrayList<String> pictureList = new ArrayList<>();
        ArrayList<String> videoList = new ArrayList<>();
        List<PicOrVideoFile> data = picVideoAdapter.getData();
        for (PicOrVideoFile file : data) {
            if (file.getType() == 0) {
                pictureList.add(file.getUrl());
                orderEvaluateBean.setIsPicture(true);
            }
            if (file.getType() == 1) {
                videoList.add(file.getUrl());
            }
        }
        orderEvaluateBean.setPictureUrl(String.join(",", pictureList));
        orderEvaluateBean.setVideoUrl(String.join(",", videoList));
        // The public switch decides the draft's order range just as it does at submit.
        if(viewModel.isPublic){
            orderEvaluateBean.setViewRange("all");
        }else{
            orderEvaluateBean.setViewRange("mine");
        }
        evaluateListBeans.add(orderEvaluateBean);
        submitEvaluateListBean.setEvaluateListBeans(evaluateListBeans);
        Log.e("TAG", "onClick: \n" + GsonUtils.toJson(submitEvaluateListBean));
        // Success is reported through evaluateCacheSuccess, which closes the page.
        viewModel.addEvaluateCache(submitEvaluateListBean);
    }
}
