/*
 * Screen that shows one shop's purchasable commodities in a paged vertical list, driving
 * PurchaseViewModel through pull-to-refresh and load-more. The view model's pageNum and
 * hasNextPage are shared state: refresh resets them, load-more advances them, and the list
 * observer uses pageNum to choose between replacing and appending. A buy tap opens the spec popup,
 * whose add callback hands the chosen spec and quantity to the view model's cart request. A
 * property tag tap requests that value's detail, and the observed result is parsed from its remark
 * JSON into a quality dialog. A sticky DismissEvent closes the screen.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import app.config.DismissEvent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPurchaseBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter;
import com.example.cyymall.ui.popup.QualityPopupDialog;
import com.example.cyymall.ui.popup.SpecPopup;

import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseActivity extends CyyBaseVMActivity<ActivityPurchaseBinding, PurchaseViewModel> {
    private StoreCommodityAdapter commodityAdapter;
    private LinearLayoutManager mLayoutManager;
    private SpecPopup specPopup;

    /**
     * The extra keys must match the ones PurchaseViewModel.initData reads, and types travels under
     * "driver_time"; a siteId or shopId of 0 means no list is ever requested.
     */
    public static void IntoPurchaseActivity(Context context, int siteId, int shopId, String types) {
        Intent intent = new Intent();
        intent.putExtra("siteId", siteId);
        intent.putExtra("shopId", shopId);
        intent.putExtra("driver_time", types);
        intent.setClass(context, PurchaseActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        // The first page is requested from the intent extras before the views are wired, and the
        // popup is built before the adapter whose buy callback uses it.
        viewModel.initData(this.getIntent());
        initPopup();
        initAdapter();
        initListener();
    }

    private void handlePropertyDetailResult(PropertyValueDetailBean bean) {
        // The remark carries the dialog content as JSON, so a null bean or an empty remark shows
        // nothing.
        if (bean == null || TextUtils.isEmpty(bean.getRemark())) return;
        try {
            // Missing keys fall back to empty strings, and malformed JSON is swallowed, so no
            // dialog appears.
            JSONObject obj = new JSONObject(bean.getRemark());
            String imgUrl = obj.optString("imgUrl", "");
            String imgRatio = obj.optString("imgRatio", "");
            String text = obj.optString("text", "");
            showQualityPopup(imgUrl, bean.getPropertyName(), text, imgRatio);
        } catch (JSONException ignored) {
        }
    }

    private void initAdapter() {
        commodityAdapter = new StoreCommodityAdapter();
        commodityAdapter.setType(0);
        commodityAdapter.setListener(new StoreCommodityAdapter.StoreCommodityListener() {
            @Override
            public void onPropertyTagClick(PropertyTag tag) {
                handleLabelClick(tag);
            }

            @Override
            public void buyClick(CommodityBean datas, int pos) {
                // The popup is shown only when openAddToCart accepts the item; the commodity id is
                // passed as a string.
                if (datas != null && getSpecPopup(PurchaseActivity.this).openAddToCart(viewModel.time, viewModel.shopId,viewModel.siteId, datas.getId()+ "", datas.getProductType())) {
                    showPurchasePopup(PurchaseActivity.this);
                }
            }
        });
        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommodityBean commodityBean = commodityAdapter.getItem(position);
            // The detail screen receives the same shop, site and delivery time this screen was
            // opened with.
            CommodityNavigator.navigateToDetailFromCommodity(mContext, viewModel.shopId, viewModel.siteId, commodityBean, viewModel.time);
        });
        mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 25dp of spacing between rows, converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(this, 25.0F)));
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(commodityAdapter);
    }

    private void initPopup() {
        specPopup = new SpecPopup(mContext, "");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean skuListData, int qty) {
                // Each popup callback dismisses the popup before acting; add then sends the chosen
                // spec and quantity to the cart request.
                getSpecPopup(PurchaseActivity.this).dismiss();
                viewModel.addOrderCart(skuListData, qty);
            }

            @Override
            public void jump() {
                getSpecPopup(PurchaseActivity.this).dismiss();
                // jump opens ReserveActivity with status 1, while jumpDyd opens it without extras.
                startActivity(new Intent().setClass(mContext, ReserveActivity.class).putExtra("status", 1));
            }

            @Override
            public void jumpDyd() {
                getSpecPopup(PurchaseActivity.this).dismiss();
                startActivity(new Intent().setClass(mContext, ReserveActivity.class));
            }
        });
    }

    /**
     * These static entry points reach private members through a given activity instance, which is
     * how the anonymous listeners above call them.
     */
    public static SpecPopup getSpecPopup(PurchaseActivity att) {
        return att.specPopup;
    }

    public static void resetPurchaseData(PurchaseActivity att) {
        att.resetData();
    }

    public static void showPurchasePopup(PurchaseActivity att) {
        att.showPopup();
    }

    private void resetData() {
        // Setting pageNum back to 1 makes the next list result replace rather than append, and
        // hasNextPage false blocks load-more until a response arrives.
        viewModel.pageNum = 1;
        viewModel.hasNextPage = false;
        commodityAdapter.getData().clear();
        commodityAdapter.notifyDataSetChanged();
    }

    private void showPopup() {
        // The check keeps a second buy tap from showing the popup again while it is already open.
        if (!specPopup.isShowing()) {
            specPopup.showPopupWindowAfterRouteCheck();
        }
    }

    @Override
    public Class<PurchaseViewModel> getViewModelClass() {
        return PurchaseViewModel.class;
    }

    @Override
    public ActivityPurchaseBinding getViewBinding() {
        return ActivityPurchaseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

        binding.titleBar.setBackListener(v -> finish()).build();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared first, then page 1 is requested.
                resetData();
                viewModel.getPurchase();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum advances only when the last response reported another page; otherwise
                // the load-more indicator is stopped at once so it does not spin with no request
                // behind it.
                if (viewModel.hasNextPage) {
                    viewModel.pageNum++;
                    viewModel.getPurchase();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Being sticky, a DismissEvent posted before this screen subscribed still closes it once it
     * subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(DismissEvent event) {
        //销毁当前页面
        finish();
    }


    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void startObserver() {
        //属性详情结果
        viewModel.mPropertyValueDetailBean.observe(this, given -> {
            PropertyValueDetailBean bean = given;
            if (bean == null) return;
            handlePropertyDetailResult(bean);
        });
        viewModel.commodityList.observe(this, given -> {
            List<CommodityBean> list = given;
            // Whichever indicator is running is stopped before the data is examined, so an empty
            // page also ends it.
            if (binding.refreshLayout.isRefreshing()) {
                //结束刷新
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            // An empty first page shows the empty view; an empty later page leaves the rows
            // already loaded.
            if (list == null || list.size() == 0) {
                if (viewModel.pageNum == 1) {
                    commodityAdapter.setEmptyView(R.layout.layout_empty_view);
                }
                return;
            }
            // Page 1 replaces the rows and later pages append, so a second page of 10 after a
            // first of 10 leaves 20 rows.
            if (viewModel.pageNum == 1) {
                commodityAdapter.setList(list);
            } else
                commodityAdapter.addData(list);
        });

    }

    /**
     * 点击属性标签，查询属性值详情
     */
    public void handleLabelClick(PropertyTag tag) {
        // A value id of 0 is ignored here without a message; the view model also rejects negative
        // ids, with a toast.
        if (tag == null || tag.getPropertyValueId() == 0) return;
        viewModel.getPropertyValueDetail(tag.getPropertyValueId(), tag.getPropertyName());
    }

    private void showQualityPopup(String imgUrl, String name, String remark, String imgRatio) {
        QualityPopupDialog dialog = QualityPopupDialog.newInstance();
        dialog.setImageUrl(imgUrl);
        dialog.setImageRatio(imgRatio);
        dialog.setTitle(name);
        dialog.setContent(remark);
        dialog.show(getSupportFragmentManager(), "qualityDialog");
    }


}
