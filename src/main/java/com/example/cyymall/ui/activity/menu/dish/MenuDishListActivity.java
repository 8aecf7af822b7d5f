/*
 * Shows a menu's dishes as a left list of categories and a right panel. The panel holds either the
 * selected category's dishes or plan benefit packages with their deliverables, and the view
 * model's panel mode decides which. The activity renders LiveData from MenuDishListViewModel and
 * passes category clicks back to it. A dish tap opens the ingredient purchase page, but only for a
 * configured dish. A deliverable tap opens a file list or a claim. The share popup builds a link
 * from the member's phone and the menu id, then sends it to WeChat or copies it to the clipboard.
 */
package com.example.cyymall.ui.activity.menu.dish;

import deliverable.DeliverableClaimHelper;
import config.ApiConfig;
import app.common.BitmapCompressor;
import app.track.TrackSdk;
import app.common.ListUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMenuDishListBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.menu.MenuProductBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitPackageBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.menu.dish.adapter.MenuDishCategoryAdapter;
import com.example.cyymall.ui.activity.menu.dish.adapter.MenuDishProductAdapter;
import com.example.cyymall.ui.activity.menu.ingredient.MenuIngredientBuyActivity;
import com.example.cyymall.ui.activity.virtual.VirtualDeliverableFileListActivity;
import com.example.cyymall.ui.activity.virtual.plan.adapter.VirtualPlanDeliverableAdapter;
import com.example.cyymall.ui.activity.virtual.plan.adapter.VirtualPlanPackageTabAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.popup.SharePopup;
import com.example.cyymall.utils.AppHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能说明：菜单-菜品列表
 */
public class MenuDishListActivity extends CyyBaseVMActivity<ActivityMenuDishListBinding, MenuDishListViewModel> {

    private MenuDishCategoryAdapter categoryAdapter;
    private MenuDishProductAdapter productAdapter;
    private VirtualPlanPackageTabAdapter tabAdapter;
    private VirtualPlanDeliverableAdapter deliverableAdapter;
    private SharePopup sharePopup;

    /**
     * Packages from the last packageListLiveData update, never null after that update;
     * selectedPackageIndex indexes into it and is reset to 0 on every new list.
     */
    private List<VirtualBenefitPackageBean> packageList = new ArrayList<>();
    private int selectedPackageIndex;
    /**
     * Copy of the last rendered mode, so the empty-state observer can keep the dish empty text
     * hidden while plan materials are shown; starts as DISH_LIST.
     */
    private MenuDishListPolicy.RightPanelMode currentRightPanelMode = MenuDishListPolicy.RightPanelMode.DISH_LIST;

    public static void intoMenuDishListActivity(Context context, long menuId, String menuName, String menuImgUrl, String skuCode, int shopId, int siteId) {
        // Without a context or with a non-positive menuId no screen is opened; the other arguments
        // are passed as extras unchecked, for example a null menuName or a shopId of 0.
        if (context == null || menuId <= 0) {
            return;
        }
        Intent intent = new Intent(context, MenuDishListActivity.class);
        intent.putExtra("menuId", menuId);
        intent.putExtra("menuName", menuName);
        intent.putExtra("menuImgUrl", menuImgUrl);
        intent.putExtra("skuCode", skuCode);
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        context.startActivity(intent);
    }

    @Override
    public Class<MenuDishListViewModel> getViewModelClass() {
        return MenuDishListViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.initData(getIntent());
        binding.titleBar.setCenterText(viewModel.menuName).build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initAdapters();
        // Adapters are created before the base setup runs, so they already exist if that setup
        // goes on to register the observers that fill them.
        super.initView(savedInstanceState);
    }

    @Override
    public void initListener() {
        initSharePopup();
    }

    @Override
    public void startObserver() {
        viewModel.categoryLiveData.observe(this, categories -> categoryAdapter.setList(categories));
        viewModel.productLiveData.observe(this, products -> productAdapter.setList(products));
        // The empty text shows only when empty is true and the panel is in dish-list mode; for
        // example empty=true under PLAN_MATERIALS gives GONE. Boolean.TRUE.equals treats a null
        // value as not empty.
        viewModel.emptyLiveData.observe(this, empty -> binding.textView.setVisibility(currentRightPanelMode == MenuDishListPolicy.RightPanelMode.DISH_LIST && Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE));
        viewModel.rightPanelModeLiveData.observe(this, this::renderRightPanelMode);
        viewModel.packageListLiveData.observe(this, packages -> {
            // A null package list becomes an empty list, and selection always restarts at the
            // first tab before rendering.
            packageList = packages == null ? new ArrayList<>() : packages;
            selectedPackageIndex = 0;
            renderPackages();
        });
        viewModel.getMessageState().observe(this, message -> {
            // Null or empty messages are ignored; any other message is shown as an error toast.
            if (message != null && message.length() > 0) {
                com.example.cyymall.ui.custom_view.CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
            }
        });
    }

    @Override
    public ActivityMenuDishListBinding getViewBinding() {
        return ActivityMenuDishListBinding.inflate(getLayoutInflater());
    }

    private void initAdapters() {
        categoryAdapter = new MenuDishCategoryAdapter();
        productAdapter = new MenuDishProductAdapter();
        tabAdapter = new VirtualPlanPackageTabAdapter();
        deliverableAdapter = new VirtualPlanDeliverableAdapter();

        // recyclerView1 holds categories, recyclerView4 dishes, recyclerView3 the horizontal
        // package tabs and recyclerView2 the selected package's deliverables.
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView1.setAdapter(categoryAdapter);

        binding.recyclerView4.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView4.setAdapter(productAdapter);

        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView3.setAdapter(tabAdapter);

        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView2.setAdapter(deliverableAdapter);

        // This empty view applies only to the deliverable list; its label is replaced only when
        // the layout contains tv_empty.
        View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
        com.example.cyymall.ui.custom_view.CyyTextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        if (tvEmpty != null) {
            tvEmpty.setOriginalText("暂无方案交付物");
        }
        deliverableAdapter.setEmptyView(emptyView);

        categoryAdapter.setOnCategoryClickListener(category -> viewModel.selectCategory(category));
        productAdapter.setOnDishActionListener(product -> {
            // A dish that fails isDishConfigured gets a warning toast instead of opening the
            // ingredient page.
            if (!MenuDishListPolicy.isDishConfigured(product)) {
                CyyIconToast.show("该菜品暂未配置食材", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            openIngredientPage(product);
        });
        tabAdapter.setOnPackageClickListener(this::selectPackage);
        deliverableAdapter.setOnDeliverableClickListener(this::openClaimContent);
    }

    private void renderRightPanelMode(MenuDishListPolicy.RightPanelMode mode) {
        // A null mode falls back to DISH_LIST. Plan mode hides the dish list and its empty text
        // and shows the package container. Dish mode reverses the two containers but does not show
        // the empty text again; that waits for the next emptyLiveData value.
        currentRightPanelMode = mode == null ? MenuDishListPolicy.RightPanelMode.DISH_LIST : mode;
        boolean showPlan = currentRightPanelMode == MenuDishListPolicy.RightPanelMode.PLAN_MATERIALS;
        binding.recyclerView4.setVisibility(showPlan ? View.GONE : View.VISIBLE);
        binding.linearLayout.setVisibility(showPlan ? View.VISIBLE : View.GONE);
        if (showPlan) {
            binding.textView.setVisibility(View.GONE);
        }
    }

    private void renderPackages() {
        // The tab row is hidden for an empty list; selectPackage then finds no package at index 0
        // and clears the deliverables.
        binding.recyclerView3.setVisibility(ListUtils.isNotEmpty(packageList) ? View.VISIBLE : View.GONE);
        tabAdapter.setSelectedIndex(selectedPackageIndex);
        tabAdapter.setList(packageList);
        selectPackage(selectedPackageIndex);
    }

    private void selectPackage(int index) {
        VirtualBenefitPackageBean bean = ListUtils.getOrNull(packageList, index);
        // When no package is found for the index, the deliverable list is cleared and the tab
        // selection is left unchanged.
        if (bean == null) {
            deliverableAdapter.setList(new ArrayList<>());
            return;
        }
        // The index is recomputed with indexOf, which returns the first equal element, so a
        // package that equals an earlier one selects the earlier position.
        selectedPackageIndex = packageList.indexOf(bean);
        tabAdapter.setSelectedIndex(selectedPackageIndex);
        // A full refresh redraws every tab against the new selected index, so the previous
        // highlight goes away as well.
        tabAdapter.notifyDataSetChanged();
        List<VirtualDeliverableItemBean> deliverableList = ListUtils.getDeliverables(bean);
        deliverableAdapter.setList(deliverableList);
    }

    private void openClaimContent(VirtualDeliverableItemBean deliverable) {
        // Deliverables with two or more files open the file list. Anything else, including null or
        // a single file, goes to the claim helper, which receives the deliverable as it is,
        // possibly null.
        if (deliverable != null && deliverable.getFileList() != null && deliverable.getFileList().size() >= 2) {
            VirtualDeliverableFileListActivity.start(this, deliverable);
            return;
        }
        DeliverableClaimHelper.openClaim(this, deliverable);
    }

    private void openIngredientPage(MenuProductBean product) {
        MenuIngredientBuyActivity.start(this, viewModel.menuId, product.getProductClassifyId(), product.getId());
    }

    private void initSharePopup() {
        sharePopup = new SharePopup(mContext);
        sharePopup.setListener(new SharePopup.ShareListener() {
            @Override
            public void onSave() {
            }

            @Override
            public void onShare() {
                sharePopup.dismiss();
                // Sharing runs on a new thread because sendWeChatShareReq downloads the thumbnail
                // over the network, which Android does not allow on the main thread.
                new Thread(() -> {
                    try {
                        shareToWeChatFriend();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }).start();
            }

            @Override
            public void onShareFriend() {
                sharePopup.dismiss();
                new Thread(() -> {
                    try {
                        shareToWeChatTimeline();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }).start();
            }

            @Override
            public void onCopy() {
                copyShareLink();
                sharePopup.dismiss();
            }
        });
    }

    private void showSharePopup() {
        if (sharePopup != null && !sharePopup.isShowing()) {
            sharePopup.showPopupWindow();
        }
    }

    private void shareToWeChatFriend() throws MalformedURLException {
        sendWeChatShareReq(SendMessageToWX.Req.WXSceneSession);
    }

    private void shareToWeChatTimeline() throws MalformedURLException {
        sendWeChatShareReq(SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Builds a webpage message for the given scene from the share link, with the menu name as
     * title and description and an optional thumbnail. It then logs a tracking event and sends the
     * request through the application's shared WeChat API.
     */
    private void sendWeChatShareReq(int scene) throws MalformedURLException {
        WXWebpageObject webpage = new WXWebpageObject();
        String url = buildShareLink();
        webpage.webpageUrl = url;

        // The tracking payload records the shared link and the menu id under the keys used here.
        HashMap<String, String> trackData = new HashMap<>();
        trackData.put("linkUrl", url);
        trackData.put("prodcutId", String.valueOf(viewModel.menuId));
        TrackSdk.getInstance().sendEvent(MenuDishListActivity.class.getSimpleName(), "", "topArea", "share", trackData);

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = viewModel.menuName;
        msg.description = viewModel.menuName;

        String thumbUrl = viewModel.menuImgUrl;
        if (!TextUtils.isEmpty(thumbUrl)) {
            // Relative image paths get the image base URL in front; anything starting with http,
            // https included, is used as it is.
            if (!thumbUrl.startsWith("http")) {
                thumbUrl = ApiConfig.getImageBaseUrl() + thumbUrl;
            }
            try {
                java.net.URL u = new java.net.URL(thumbUrl);
                Bitmap bmpOriginal;
                try (java.io.InputStream in = u.openStream()) {
                    bmpOriginal = BitmapFactory.decodeStream(in);
                }
                // the thumbnail is optional, so an undecodable image is skipped
                if (bmpOriginal != null) {
                    // The image is scaled to a fixed 120x120 whatever its aspect ratio. The
                    // original, unless scaling returned it as is, is recycled at once to free its memory.
                    Bitmap bmpThumb = Bitmap.createScaledBitmap(bmpOriginal, 120, 120, true);
                    if (bmpThumb != bmpOriginal) {
                        bmpOriginal.recycle();
                    }
                    // compressToLimit turns the thumbnail into the bytes stored in thumbData; the
                    // bitmap is recycled right after because only the bytes are kept.
                    msg.thumbData = BitmapCompressor.compressToLimit(bmpThumb);
                    bmpThumb.recycle();
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so requests made in
        // different milliseconds get different ids.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        MyApplication.wxApi.sendReq(req);
    }

    private String buildShareLink() {
        // With no phone in the session the phone parameter is left empty; for example menuId 12
        // gives shareDetail?phone=&menuId=12 after the share base URL.
        return ApiConfig.getShareBaseUrl() + "shareDetail?phone=" + getCurrentPhone() + "&menuId=" + viewModel.menuId;
    }

    private void copyShareLink() {
        String url = buildShareLink();
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service makes copying do nothing, with no message to the user.
        if (cmb == null) {
            return;
        }
        ClipData clip = ClipData.newPlainText(null, url);
        cmb.setPrimaryClip(clip);
    }

    private String getCurrentPhone() {
        UserBean user = AppHelper.getSession().getUser();
        // No user or no phone gives an empty string, so a share link can still be built.
        if (user == null || user.getMemberPhone() == null) {
            return "";
        }
        return user.getMemberPhone();
    }
}
