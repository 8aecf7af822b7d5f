/*
 * Shows a searchable, region-filtered, paged list of stores and lets the user pick one as the
 * current shop. Typing a search, picking a region or resuming the screen restarts paging: the
 * adapter is emptied and the view model's page fields are reset before it is asked for a page.
 * Results arrive through the shopList LiveData, where a "frozenTag" header row is inserted before
 * the first frozen store. Confirming an unselected, non-frozen store saves it to the session and
 * the "bsm_sp" preferences, then requests a site; when siteBeanLiveData fires, refresh events are
 * posted and the screen closes. Leaving without a store is blocked unless the user status is 3.
 */
package com.example.cyymall.ui.fragment.StoreFragment;

import app.config.CartUpdateEvent;
import app.config.NoticeRefreshEvent;
import app.config.CommodityRefreshEvent;
import app.config.HomeRefreshEvent;
import app.config.MemberCenterRefreshEvent;

import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.DisplayUtils;
import app.common.GsonUtils;
import app.common.SpUtils;
import app.common.SpaceItemDecoration;

import config.ApiConfig;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityStoreListBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreListAdapter;
import com.example.cyymall.ui.popup.StoreDetailPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import java.util.List;

public class StoreListActivity extends CyyBaseVMActivity<ActivityStoreListBinding, StoreListViewModel> {


    private LinearLayoutManager mLayoutManager;
    private StoreListAdapter adapter;

    /**
     * Confirmation shown before switching to a tapped store; rebuilt on every tap and dismissed in
     * onDestroy.
     */
    private CyyDialog dialog;

    /**
     * Notice shown when dayLiveData reports the store as frozen for inactivity.
     */
    private CyyDialog djDialog;

    @Override
    public Class<StoreListViewModel> getViewModelClass() {
        return StoreListViewModel.class;
    }

    @Override
    public ActivityStoreListBinding getViewBinding() {
        return ActivityStoreListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The adapter is created before the listeners are attached, because several listeners call
        // getShopList, which clears the adapter's data.
        viewModel.initShopBean(getIntent());
        initRecyclerView();
        initListener();
    }

    @Override
    public void initListener() {
        // Status 3 is also the only status allowed to leave this screen while myShopId is 0.
        if (AppHelper.getUserStatus() == 3) {
            binding.linearLayout.setVisibility(View.VISIBLE);
        }
        // Clears the session shop, saves it, and posts TYPE_SHOP_CLEAR so other screens drop the
        // shop, then closes.
        binding.cyyTextView1.setOnClickListener(v->{
            AppHelper.getSession().clearShop();
            AppHelper.getSession().save();
            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TYPE_SHOP_CLEAR));
            finish();
        });
        binding.cyyTextView2.setOnClickListener(v -> {
            StringBuilder strUrl = new StringBuilder();
            strUrl.append(ApiConfig.getBaseUrl());
            strUrl.append("customerCenter/sales");
            // With no logged-in user the phone parameter is empty and memberId is left out of the
            // URL; the shop id passed on falls back to 0 when the session has no shop.
            strUrl.append("?phone=").append(AppHelper.getSession().getUser() == null ? "" : AppHelper.getSession().getUser().getMemberPhone());
            strUrl.append("&entry=kf");
            if(AppHelper.getSession().getUser()!=null){
                strUrl.append("&memberId=").append(AppHelper.getSession().getUser().getId());
            }
            PayActivity.IntoPayActivity(this, "", 6,
                    AppHelper.getSession().getShop()==null?0:
                            AppHelper.getSession().getShop().getId(),
                    strUrl.toString());
        });

        // Clearing all three region fields removes the region filter, so the reload uses only the
        // search text.
        binding.textView1.setOnClickListener(v->{
            viewModel.province="";
            viewModel.city="";
            viewModel.county="";
            binding.textView2.setText("请选择区域");
            getShopList(binding.editText.getText().toString());
        });

        binding.titleBar.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A myShopId of 0 counts as no store chosen: status 3 users leave with the shop
                // cleared, everyone else is kept here with a prompt.
                if (viewModel.myShopId == 0) {
                    if (AppHelper.getUserStatus() == 3) {
                        AppHelper.getSession().clearShop();
                        AppHelper.getSession().save();
                        EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TYPE_SHOP_CLEAR));
                    } else {
                        CyyIconToast.showInfo("请选择门店");
                        return;
                    }
                }
                finish();
            }
        });

        binding.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreApplyActivity.intoStoreApplyActivityForce(StoreListActivity.this);
            }
        });

        binding.textView2.setOnClickListener(v->{
            viewModel.getProvinceData();
        });

        binding.imageView2.setOnClickListener(v->{
            viewModel.getProvinceData();
        });

        binding.editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(!TextUtils.isEmpty(charSequence)){
                    binding.imageView1.setVisibility(View.VISIBLE);
                }else{
                    binding.imageView1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Search runs only for non-empty text, but the action is still consumed (true) when the
        // box is empty.
        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(!TextUtils.isEmpty(binding.editText.getText())){
                    getShopList(binding.editText.getText().toString());
                }
                return true;
            }
            return false;
        });
        // The clear icon also reloads the list with no name filter.
        binding.imageView1.setOnClickListener(v-> {
            binding.editText.setText("");
            getShopList("");
        });

        // Both gestures start disabled, so the listener below only runs if they are turned on
        // elsewhere.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadShopList(StoreListActivity.this, binding.editText.getText().toString());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps pageNum and the current rows and asks for the next page; with no
                // next page it just stops the loading indicator.
                if (viewModel.hasNextPage) {
                    viewModel.getShopList(binding.editText.getText().toString());
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    public static void loadShopList(StoreListActivity activity, String name) {
        activity.getShopList(name);
    }

    /**
     * Rows are removed at once so stale results are not shown while the request runs; pageNum goes
     * back to 1 and hasNextPage to false so the result is treated as a fresh first page.
     */
    private void getShopList(String name) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        viewModel.pageNum = 1;
        viewModel.hasNextPage = false;
        viewModel.getShopList(name);
    }


    @Override
    public void onBackPressed() {
        // Same rule as the title-bar back icon, except that here a status 3 user leaves without
        // the session shop being cleared.
        if (viewModel.myShopId == 0 && AppHelper.getUserStatus() != 3) {
            CyyIconToast.showInfo("请选择门店");
            return;
        }
        super.onBackPressed();
    }

    private void initDialog(ShopBean shopBean) {
        dialog = new CyyDialog(this, R.style.DialogStyle);
        dialog.setMessage("确定要切换店铺吗？");

        dialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            dialog.dismiss();
        });
        dialog.setYesOnclickListener(getString(R.string.confirm), () -> {
            dialog.dismiss();
            // Checked before the new shop is written, so NoticeRefreshEvent is posted only when a
            // shop was already stored.
            if(!TextUtils.isEmpty(SpUtils.getInstance("bsm_sp").getString("shop"))){
                EventBus.getDefault().post(new NoticeRefreshEvent());
            }

            SpUtils.getInstance("bsm_sp").putBoolean("close_shop_popup", true);
            SpUtils.getInstance("bsm_sp").putBoolean("close_commodity_popup", true);
            SpUtils.getInstance("bsm_sp").putBoolean("close_my_popup", true);

            // The shop is kept both in the session and as JSON under "shop"; "site" and "siteList"
            // are emptied so no site of the previous shop remains.
            AppHelper.getSession().setShop(shopBean);
            AppHelper.getSession().save();
            String result = GsonUtils.toJson(shopBean);
            SpUtils.getInstance("bsm_sp").putString("shop", result);
            SpUtils.getInstance("bsm_sp").putString("site", "");
            SpUtils.getInstance("bsm_sp").putString("siteList", "");
            AppHelper.getSession().save();
            // Setting myShopId lets the user leave afterwards; getSite's result reaches
            // siteBeanLiveData, whose observer finishes this screen.
            viewModel.myShopId = shopBean.getId();
            viewModel.getSite();
        });
        dialog.show();
    }

    public static void toStoreListActivity(Context context){
        Intent intent = new Intent()
                .setClass(context, StoreListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The view model's type is compared with 1 in startObserver to decide whether
     * MemberCenterRefreshEvent is posted.
     */
    public static void toStoreListActivity(Activity activity,int type){
        Intent intent = new Intent()
                .setClass(activity, StoreListActivity.class)
                .putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * day is inserted into the message; for example 30 gives "...超过30天未下单...". The confirm button
     * posts TYPE_SHOP_SWITCH, opens the page of type 3 using the manager phone and id, and closes
     * this screen.
     */
    private void initDjDialog(int day) {
        djDialog = new CyyDialog(mContext, R.style.DialogStyle);
        djDialog.setMessage("您好，系统检测您超过" + day + "天未下单，已自动冻结该门店。" +
                " 请联系您的客户经理解冻更新，获取您的最新权益!");

        djDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            djDialog.dismiss();
        });
        djDialog.setYesOnclickListener("联系客服", () -> {
            djDialog.dismiss();
            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TYPE_SHOP_SWITCH));
            PayActivity.IntoPayActivity(mContext, "", 3, viewModel.myShopId,
                    ApiConfig.getBaseUrl() + "customerService?phone=" + viewModel.businessMgPhone + "&businessId=" + viewModel.businessMgId);
            finish();

        });
        djDialog.show();
    }


    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(this,12.0F)));
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new StoreListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ShopBean shopBean = this.adapter.getItem(position);
            // "frozenTag" rows are the header placeholders built in startObserver and carry no
            // store, so taps on them are ignored.
            if ("frozenTag".equals(shopBean.getStatus())) return;
            if ("frozen".equals(shopBean.getStatus())) {//判断门店是否冻结
                showLinkePop(shopBean);
            } else {
                if (!shopBean.isSelect())
                    initDialog(shopBean);
                else
                    CyyIconToast.show("已选择该门店",0);
            }

        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void showLinkePop(ShopBean shopBean) {
        // A null store is passed on as id 0.
        new StoreDetailPopup().setShopId(shopBean == null ? 0 : shopBean.getId())
                .setStoreDetailListener(new StoreDetailPopup.StoreDetailListener() {})
                .show(getSupportFragmentManager(), "StoreDetailPopup");
    }

    /**
     * Called from the provinceList observer once data has arrived; the picker starts on the
     * previous choice only when a province is already set.
     */
    public void initRegionDialog() {
        List<ProvinceEntity> data = new ArrayList<>();
        data.addAll(CartListUtils.toProvinceEntities((List<ProvinceBean>) viewModel.provinceList.getValue()));
        AddressPicker picker = new AddressPicker(StoreListActivity.this);
        picker.onAddressReceived(data);
        if(!TextUtils.isEmpty(viewModel.province))
            picker.setDefaultValue(viewModel.province, viewModel.city,  viewModel.county);
        picker.setOnAddressPickedListener((province, city, county) -> {
                viewModel.province=picker.getFirstWheelView().formatItem(province);
                // A city or county whose wheel text equals the "请选择" placeholder is stored as
                // empty, meaning no filter at that level.
                if(!"请选择".equals(picker.getSecondWheelView().formatItem(city)))
                viewModel.city=picker.getSecondWheelView().formatItem(city);
                else viewModel.city="";
                if(!"请选择".equals(picker.getSecondWheelView().formatItem(county)))
                viewModel.county=picker.getThirdWheelView().formatItem(county);
                else
                viewModel.county="";
            // Reloads from the first page with the current search text plus the new region.
            getShopList(binding.editText.getText().toString());
            //判断市和区是否选择
            if(TextUtils.isEmpty(viewModel.city)){
                binding.textView2.setText(viewModel.province);
            }else if(TextUtils.isEmpty(viewModel.county)){
                binding.textView2.setText(viewModel.province+"·"+viewModel.city);
            }else if(!TextUtils.isEmpty(viewModel.city)&&!TextUtils.isEmpty(viewModel.county)){
                binding.textView2.setText(viewModel.province+"·"+viewModel.city+"·"+viewModel.county);
            }
        });
        picker.getTopLineView().setBackgroundResource(R.drawable.picker_top_line);
        picker.getCancelView().setTextColor(ColorUtils.getColor(R.color.picker_cancel_text));
        picker.getOkView().setTextColor(ColorUtils.getColor(R.color.picker_ok_text));
        picker.getCancelView().setTextSize(16);
        picker.getOkView().setTextSize(16);
        picker.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed here so none stays attached to a destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (djDialog != null) {
            djDialog.dismiss();
            djDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page with an empty name, whatever the search box holds.
        viewModel.pageNum = 1;
        viewModel.hasNextPage = false;
        if (adapter != null)
            adapter.setList(new ArrayList<>());
        viewModel.getShopList("");
    }

    @Override
    public void startObserver() {
        // Fires after a store switch: home and commodity screens are told to refresh, a visit is
        // recorded for the site id, and the screen closes.
        viewModel.siteBeanLiveData.observe(this, siteBean -> {
            EventBus.getDefault().post(new CommodityRefreshEvent());
            EventBus.getDefault().post(new HomeRefreshEvent());
            viewModel.shopVisit(siteBean.getId());
            if(viewModel.type==1)
                EventBus.getDefault().post(new MemberCenterRefreshEvent());
            finish();
        });

        viewModel.provinceList.observe(this, provinceList -> {
            // An empty or null province list opens no picker.
            if(provinceList==null||provinceList.size()==0){
                return;
            }
            initRegionDialog();
        });

        viewModel.shopList.observe(this, list -> {
            // An empty result stops whichever indicator is running; only on the first page after a
            // reset (pageNum 2) is the list replaced by the empty layout, so an empty later page
            // keeps the rows already shown.
            if (list == null || list.size() == 0) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if(viewModel.pageNum==2){
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(R.layout.layout_empty);
                }
                return;
            }
            // Marks the entry matching shopBeanLiveData as selected, which the item-click handler
            // reads through isSelect().
            CartListUtils.selectShop(list,viewModel.shopBeanLiveData.getValue());
            if (viewModel.pageNum == 2) {
                // Inserts one header before the first frozen store: [A, B(frozen), C] becomes [A,
                // tag, B, C]; the break keeps it to a single header.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals("frozen", list.get(i).getStatus())) {
                        ShopBean shopBean = new ShopBean();
                        shopBean.setStatus("frozenTag");
                        list.add(i, shopBean);
                        break;
                    }
                }

                this.adapter.setList(list);
            } else {
                // On later pages a header is added only if the adapter has none yet, so frozen
                // stores that span pages still get a single header.
                boolean isFrozen = false;
                for (int i = 0; i < this.adapter.getData().size(); i++) {
                    if (TextUtils.equals("frozenTag", this.adapter.getData().get(i).getStatus())) {
                        isFrozen = true;
                        break;
                    }
                }

                if (isFrozen) {
                    this.adapter.addData(list);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals("frozen", list.get(i).getStatus())) {
                            ShopBean shopBean = new ShopBean();
                            shopBean.setStatus("frozenTag");
                            list.add(i, shopBean);
                            break;
                        }
                    }
                    this.adapter.addData(list);
                }
            }
            // Stops the refresh or load indicator once the rows are in.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.dayLiveData.observe(this, day -> {
            // A null day is ignored, so no notice dialog is built.
            if (day == null) return;
            initDjDialog(day);

        });

    }
}
