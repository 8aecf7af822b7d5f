/*
 * Shows the delivery tracking for one order, which the server splits into delivery batches. The
 * launching intent goes whole to the view model, and the observers in startObserver fill the batch
 * list, the receiver line and the latest delivery-abnormal report. Whether a batch is chosen on
 * first load or by a tap, showPackage marks it selected, swaps the commodity preview and the route
 * timeline, and asks for that batch's latest abnormal record when it has a tracking number. The
 * observers use the adapters without null checks, so the adapters from initData must exist before
 * any data arrives.
 */
package com.example.cyymall.ui.activity.logistics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityLogisticsBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.delivery.DeliveryListBean;
import com.example.cyymall.nets.responseBean.delivery.LogisticsStoreBean;
import com.example.cyymall.nets.responseBean.delivery.TransportBean;
import com.example.cyymall.nets.responseBean.deliveryabnormal.DeliveryAbnormalLatestBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.logistics.adapter.LogisticsDetailAdapter;
import com.example.cyymall.ui.activity.logistics.adapter.LogisticsImageAdapter;
import com.example.cyymall.ui.activity.logistics.adapter.PackageAdapter;
import com.example.cyymall.ui.activity.order.adapter.LogisticsCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.LogisticsOrderPopup;
import com.example.cyymall.ui.webView.PayActivity;

import app.common.CartListUtils;
import app.common.DisplayUtils;
import app.common.SpUtils;
import app.common.SpaceItemDecoration;
import config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends CyyBaseVMActivity<ActivityLogisticsBinding, LogisticsViewModel> {

    /**
     * Intent extra keys written by the launcher below. EXTRA_LOGISTIC_NO is read back in
     * findRoutedPackagePosition to choose which batch opens first.
     */
    public static final String EXTRA_DELIVER_NO = "deliveryAbnormalDeliverNo";
    public static final String EXTRA_LOGISTIC_NO = "deliveryAbnormalLogisticNo";
    public static final String EXTRA_EVENT_TYPE = "deliveryAbnormalEventType";

    //商品适配器
    private LogisticsCommodityAdapter commodityAdapter;
    //物流信息适配器
    private LogisticsDetailAdapter adapter;
    /**
     * Holds the delivery batches. showPackage reads its data list by position, so this list is the
     * only source of truth for the current batch.
     */
    private PackageAdapter packageAdapter;

    private LogisticsOrderPopup logisticsOrderPopup;//多个商品弹窗

    /**
     * Images of the latest abnormal report. Tapping one opens the pager over this adapter's whole
     * list.
     */
    private LogisticsImageAdapter abnormalImageAdapter;
    //跳转到物流界面
    public static void IntoLogisticsActivity(Context context, String orderId) {
        // Passes null for the three abnormal extras, so findRoutedPackagePosition finds no target
        // and opens batch 0.
        IntoLogisticsActivity(context, orderId, null, null, null);
    }

    public static void IntoLogisticsActivity(Context context, String orderId, String deliverNo,
                                             String logisticNo, String eventType) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra(EXTRA_DELIVER_NO, deliverNo);
        intent.putExtra(EXTRA_LOGISTIC_NO, logisticNo);
        intent.putExtra(EXTRA_EVENT_TYPE, eventType);
        intent.setClass(context, LogisticsActivity.class);
        context.startActivity(intent);
    }


    @Override
    public Class<LogisticsViewModel> getViewModelClass() {
        return LogisticsViewModel.class;
    }

    @Override
    public void initData() {
        // The intent is handed whole to the view model, which loads the data. Results come back
        // only through the LiveData observed in startObserver.
        viewModel.getData(getIntent());
        initListener();
        initAdapter();
        initPopup();
    }

    //初始化点击事件
    @Override
    public void initListener() {
        //返回
        binding.ivBack.setOnClickListener(v -> finish());
        //查看更多商品
        binding.llMoreCommodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup shows the order list that showPackage stored for the currently
                // selected batch.
                logisticsOrderPopup.setList(viewModel.itemVOList);
                showPopup();
            }
        });
        //复制快递单号
        binding.tvLogisticNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLogisticNo();
            }
        });
        // The copy button and a tap on the number run the same action. It copies whatever text the
        // number view shows at that moment.
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLogisticNo();
            }
        });
        //联系客服
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the shop info has loaded, the tap does nothing.
                if (viewModel.shopBean != null) {

                    //联系客服 获取用户信息
                    SpUtils spUtils = SpUtils.getInstance("bsm_sp");
                    // The address has the form base + "customerCenter/sales?phone=P&afsMgId=A",
                    // and "&memberId=M" is added only once the user info has loaded. The phone is
                    // an empty string if none is stored under "phone".
                    String phone = spUtils.getString("phone", "");
                    StringBuilder cusServer = new StringBuilder();
                    cusServer.append(ApiConfig.getBaseUrl()
                            + "customerCenter/sales?phone=" + phone + "&afsMgId="
                            + viewModel.shopBean.getAfsMgId());
                    if (viewModel.userBean != null){
                        cusServer.append("&memberId=" + viewModel.userBean.getId());
                    }
                    PayActivity.IntoPayActivity(mContext, "", 6,
                            viewModel.shopBean.getId(), cusServer.toString());

                }
            }
        });

    }

    //初始化适配器
    private void initAdapter() {
        commodityAdapter = new LogisticsCommodityAdapter();
        binding.rvCommodity.setAdapter(commodityAdapter);

        adapter = new LogisticsDetailAdapter(this);
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press copies that route entry's text. Returning true consumes the long
                // press.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null,
                                LogisticsActivity.this.adapter.getItem(position).getContext()));
                CyyIconToast.show("物流信息复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });
        // Nested scrolling is off so the timeline moves with the enclosing page instead of
        // scrolling on its own.
        binding.rvLogisticsDetail.setNestedScrollingEnabled(false);
        binding.rvLogisticsDetail.setAdapter(adapter);

        abnormalImageAdapter = new LogisticsImageAdapter();
        abnormalImageAdapter.setOnItemClickListener((adapter1, view, position) ->
                ImagePagerActivity.IntoImagePagerActivity(this, false,
                        abnormalImageAdapter.getData(), position, 1));
        binding.rvAbnormalImage.setAdapter(abnormalImageAdapter);
        // The cast assumes the layout sets a LinearLayoutManager. If none is set, the null check
        // skips stacking from the end.
        LinearLayoutManager abnormalImageLayoutManager =
                (LinearLayoutManager) binding.rvAbnormalImage.getLayoutManager();
        if (abnormalImageLayoutManager != null) {
            abnormalImageLayoutManager.setStackFromEnd(true);
        }
        binding.rvAbnormalImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 12dp right gap after every image but the last. With 3 images, positions 0
                // and 1 get the gap and position 2 gets none. Position -1, for a view no longer
                // bound to the adapter, gets nothing.
                int position = parent.getChildAdapterPosition(view);
                if (position < 0 || position >= abnormalImageAdapter.getItemCount() - 1) {
                    return;
                }
                outRect.right = DisplayUtils.dpToPx(mContext, 12.0F);
            }
        });

        //关联发货信息
        packageAdapter = new PackageAdapter();
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a batch re-runs the full selection, which also queries that batch's
                // abnormal record again.
                showPackage(position, true);
            }
        });

        binding.rvPackage.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(mContext, 12.0F)));
        binding.rvPackage.setAdapter(packageAdapter);

    }

    private void initPopup() {
        logisticsOrderPopup = new LogisticsOrderPopup(mContext);
    }

    //展示弹窗
    private void showPopup() {
        // Skips the call while the popup is already open, so repeated taps do not show it twice.
        if (!logisticsOrderPopup.isShowing()) {
                logisticsOrderPopup.showPopupWindow();
        }
    }

    //监听数据
    @Override
    public void startObserver() {
        viewModel.beanMutableLiveData.observe(this, data -> {
            DeliveryListBean deliveryListBean = (DeliveryListBean) data;
            // On a null or empty result, the route list gets the empty layout and the count and
            // commodity rows are hidden. llPackage is left as it was.
            if (deliveryListBean == null || deliveryListBean.getDeliveryVOList() == null
                    || deliveryListBean.getDeliveryVOList().size() == 0) {
                adapter.setEmptyView(R.layout.layout_empty);
                binding.tvPackageCount.setVisibility(View.GONE);
                binding.rvCommodity.setVisibility(View.GONE);
            }else{
                binding.tvPackageCount.setVisibility(View.VISIBLE);
                binding.rvCommodity.setVisibility(View.VISIBLE);
                packageAdapter.setList(deliveryListBean.getDeliveryVOList());
                // With 3 batches the text reads "共3个发货批次".
                binding.tvPackageCount.setText("共" + deliveryListBean.getDeliveryVOList().size() + "个发货批次");

                binding.llPackage.setVisibility(View.VISIBLE);
                // Opens the batch whose tracking number was requested through the intent,
                // otherwise the first one.
                showPackage(findRoutedPackagePosition(deliveryListBean.getDeliveryVOList()), true);
            }
        });
        // A null result hides the abnormal section.
        viewModel.deliveryAbnormalLatestLiveData.observe(this, data -> renderDeliveryAbnormal((DeliveryAbnormalLatestBean) data));
        viewModel.orderDetailBeanMutableLiveData.observe(this, data -> {
            OrderDetailBean orderDetailBean = (OrderDetailBean) data;
            if (orderDetailBean == null){
                return;
            }
            binding.tvReceiverInfo.setText(orderDetailBean.getReceiverName() + " " + orderDetailBean.getReceiverPhone()
                    + " " + orderDetailBean.getReceiverAddressProvince() + " " + orderDetailBean.getReceiverAddressCity()
                    + " " + orderDetailBean.getReceiverAddressArea() + " " + orderDetailBean.getReceiverAddressDetail());
        });
    }

    /**
     * 复制快递单号
     *
     */
    private void copyLogisticNo() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // This copies the displayed text, not the selected batch's data. If the info row was
        // hidden for a batch without a number, the view still holds the last shown number.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, binding.tvLogisticNo.getText().toString()));
        CyyIconToast.show("快递单号复制成功", 0, CyyIconToast.LEVEL_INFO);
    }

    @Override
    public ActivityLogisticsBinding getViewBinding() {
        return ActivityLogisticsBinding.inflate(getLayoutInflater());
    }

    /**
     * Both callers pass true for queryAbnormal. When it is false, the abnormal section keeps
     * whatever it showed before.
     */
    private void showPackage(int position, boolean queryAbnormal) {
        List<TransportBean> deliveryVOList = packageAdapter.getData();
        // An out-of-range position, including any position on an empty list, is ignored and leaves
        // the screen unchanged.
        if (position < 0 || position >= deliveryVOList.size()){
            return;
        }

        // The whole list and the chosen index go to CartListUtils.selectTransportAt. The same list
        // is then set back on the adapter so the batch cards redraw.
        CartListUtils.selectTransportAt(deliveryVOList, position);
        packageAdapter.setList(deliveryVOList);

        TransportBean deliveryVO = deliveryVOList.get(position);
        // The popup opened by the "more commodities" row reads this list.
        viewModel.itemVOList = deliveryVO.getOrders();
        List<LogisticsStoreBean> itemList = deliveryVO.getItemVOList();
        List<LogisticsStoreBean> singleCommodityList = new ArrayList<>();
        // Only the first item is previewed. With 3 items, one row shows, the count reads "共3件" and
        // the more row is visible. With no items, the preview is cleared and the more row is
        // hidden, but the count text keeps its previous value.
        if (itemList != null && !itemList.isEmpty()){
            singleCommodityList.add(itemList.get(0));
            binding.llMoreCommodity.setVisibility(itemList.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvCommodityCount.setText("共" + itemList.size() + "件");
        } else {
            binding.llMoreCommodity.setVisibility(View.GONE);
        }
        commodityAdapter.setList(singleCommodityList);

        if (deliveryVO.getLogisticsRouteVO() != null && deliveryVO.getLogisticsRouteVO().getData() != null){
            // The route data is converted by the static LogisticsViewModel.getData. A batch
            // without a route clears the timeline so the previous batch's entries do not remain.
            adapter.setList(LogisticsViewModel.getData(deliveryVO.getLogisticsRouteVO().getData()));
        } else {
            adapter.setList(new ArrayList<>());
        }

        // With no tracking number, the info row and the abnormal section are hidden and no
        // abnormal query is made.
        if (TextUtils.isEmpty(deliveryVO.getLogisticNo())){
            binding.llLogisticInfo.setVisibility(View.GONE);
            renderDeliveryAbnormal(null);
            return;
        }

        binding.llLogisticInfo.setVisibility(View.VISIBLE);
        // An empty carrier name falls back to the fixed label "示例物流".
        binding.tvLogisticName.setText(TextUtils.isEmpty(deliveryVO.getLogisticName()) ? "示例物流" : deliveryVO.getLogisticName());
        binding.tvLogisticNo.setText(deliveryVO.getLogisticNo());
        // The query is keyed by the tracking number. Its answer arrives through
        // deliveryAbnormalLatestLiveData and goes to renderDeliveryAbnormal.
        if (queryAbnormal){
            viewModel.queryDeliveryAbnormalLatest(deliveryVO.getLogisticNo());
        }
    }

    /**
     * Returns the first batch whose tracking number equals the intent extra exactly. With the
     * extra "B" and numbers [A, B, B], the result is 1. With no extra or no match, the result is
     * 0.
     */
    private int findRoutedPackagePosition(List<TransportBean> list) {
        String targetLogisticNo = getIntent().getStringExtra(EXTRA_LOGISTIC_NO);
        if (TextUtils.isEmpty(targetLogisticNo)){
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (targetLogisticNo.equals(list.get(i).getLogisticNo())){
                return i;
            }
        }
        return 0;
    }

    /**
     * A null record hides the section and empties the image list, so images from a previously
     * selected batch cannot remain.
     */
    private void renderDeliveryAbnormal(DeliveryAbnormalLatestBean abnormalBean) {
        if (abnormalBean == null) {
            binding.llAbnormal.setVisibility(View.GONE);
            abnormalImageAdapter.setList(new ArrayList<>());
            return;
        }

        binding.llAbnormal.setVisibility(View.VISIBLE);
        binding.tvAbnormalType.setText(valueOrEmpty(abnormalBean.getAbnormalType()));
        // The type line is hidden when the type is empty. The driver row always shows, with "-" in
        // place of an empty name.
        binding.tvAbnormalType.setVisibility(TextUtils.isEmpty(abnormalBean.getAbnormalType()) ? View.GONE : View.VISIBLE);
        binding.tvAbnormalReason.setText(valueOrEmpty(abnormalBean.getAbnormalReason()));
        String driverName = valueOrEmpty(abnormalBean.getDriverName());
        binding.tvDriverName.setText(TextUtils.isEmpty(driverName) ? "-" : driverName);
        binding.tvDriverName.setVisibility(View.VISIBLE);
        binding.tvDriverNameLabel.setVisibility(View.VISIBLE);
        binding.tvReportedAt.setText(valueOrEmpty(abnormalBean.getReportedAt()));

        // A null image list counts as empty, which hides both the image label and the image strip.
        List<String> images = abnormalBean.getImgUrls() == null ? new ArrayList<>() : abnormalBean.getImgUrls();
        binding.tvAbnormalImageLabel.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvAbnormalImage.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        abnormalImageAdapter.setList(images);
    }

    /**
     * Turns null into "" so setText never receives null from the abnormal record.
     */
    private String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }
}
