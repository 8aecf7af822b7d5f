/*
 * Shows one reserved commodity in a bottom sheet: a header with image, order, quantities and
 * price, and three tabs listing take records, arrival details and overdue entries. setData fills
 * the header, switches to the take tab and requests take records; tapping a tab switches the
 * visible list and requests that tab's data. Every request captures dataVersion, and
 * clearDetailData bumps it, so isCurrentRequest drops responses that arrive after a new setData or
 * a close instead of filling lists for another commodity. Arrival details load successfully at
 * most once per commodity, while take and overdue lists are fetched again on every tab tap.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ReserveDetailPopBinding;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.reserve.TakeRecordBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.activity.reserve.adapter.ArriveDetailAdapter;
import com.example.cyymall.ui.activity.reserve.adapter.OverdueAdapter;
import com.example.cyymall.ui.activity.reserve.adapter.TakeCommodityRecordAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;
import app.common.ColorUtils;
import app.common.ScreenUtils2;
import config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ReserveDetailPopup extends BasePopupWindow {

    /**
     * Bound in onViewCreated; initAdapter, initListener and setData all dereference it, so setData
     * must not be called before the view is created.
     */
    private ReserveDetailPopBinding mBinding;
    private TakeCommodityRecordAdapter adapter;
    private ArriveDetailAdapter arriveDetailAdapter;
    private OverdueAdapter overdueAdapter;
    /**
     * The commodity currently shown; it is null after clearDetailData, and isCurrentRequest then
     * treats every response as stale.
     */
    private AllReserveCommodity reserveCommodity;
    private int currentTab = TAB_TAKE;
    /**
     * arriveLoading blocks a second arrival request while one is in flight; arriveLoaded blocks
     * refetching once a success, even an empty one, has arrived; clearDetailData resets both for
     * each new commodity.
     */
    private boolean arriveLoading;
    private boolean arriveLoaded;
    /**
     * Incremented on each clear; a request remembers the value it started with, and its callbacks
     * apply only while that value is unchanged.
     */
    private int dataVersion;

    private static final int TAB_TAKE = 0;
    private static final int TAB_ARRIVE = 1;
    private static final int TAB_OVERDUE = 2;


    public ReserveDetailPopup(Context context) {
        super(context);
        setContentView(R.layout.reserve_detail_pop);
        // Neither an outside touch nor back closes the sheet, so inside the popup the close image
        // is the way out, and it also clears the data.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        // Capped at three quarters of the screen height, e.g. 2400 px gives 1800 px; multiplying
        // before dividing keeps integer rounding to one step (2401 * 3 / 4 = 1800).
        setMaxHeight(getMaxHeight());
        setPopupGravity(Gravity.BOTTOM);
    }

    private int getMaxHeight() {
        return ScreenUtils2.getScreenHeight() * 3 / 4;
    }

    private void initAdapter() {
        adapter = new TakeCommodityRecordAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                // The listener parameter named adapter is the raw BaseQuickAdapter and shadows the
                // field, so the typed field is reached through ReserveDetailPopup.this to get a
                // TakeRecordBean.
                TakeRecordBean item = ReserveDetailPopup.this.adapter.getItem(i);
                if (item == null) {
                    return;
                }
                // Only take records open the order detail on tap; the arrival and overdue adapters
                // get no item listener.
                OrderDetailActivity.IntoOrderDetailActivity(getContext(), item.getTakeOrderId(),"", 100);
            }
        });
        mBinding.recyclerView1.setAdapter(adapter);
        arriveDetailAdapter = new ArriveDetailAdapter();
        mBinding.recyclerView3.setAdapter(arriveDetailAdapter);

        overdueAdapter = new OverdueAdapter();
        mBinding.recyclerView2.setAdapter(overdueAdapter);
    }

    public void initListener() {
        mBinding.firstImage.setOnClickListener(v -> {
            // Clearing before dismissing bumps dataVersion, so a request still in flight finds a
            // changed version and leaves the emptied lists alone.
            clearDetailData();
            dismiss();
        });
        mBinding.cyyTextView2.setOnClickListener(v -> {
            // Each tab switches the visible list first and then queries; the query methods return
            // early when no commodity is set, so taps before setData only change the tab style.
            switchTab(TAB_TAKE);
            queryTakeDetail();
        });
        mBinding.cyyTextView1.setOnClickListener(v -> {
            switchTab(TAB_ARRIVE);
            queryArriveDetail();
        });
        mBinding.cyyTextView3.setOnClickListener(v -> {
            switchTab(TAB_OVERDUE);
            queryOverTime();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        // The binding has to exist before initAdapter and initListener, which attach adapters and
        // click handlers to its views.
        mBinding = ReserveDetailPopBinding.bind(view);
        initAdapter();
        initListener();
    }

    public void queryArriveDetail() {
        // Returns when there is no commodity, when arrival data already arrived for this
        // commodity, or while a request is pending, so repeated taps send at most one request at a
        // time.
        if (reserveCommodity == null || arriveLoaded || arriveLoading) {
            return;
        }
        // The request needs both the order id and the item id; if either is empty an error toast
        // about missing arrival parameters appears and no flag is set, so a later tap checks
        // again.
        if (TextUtils.isEmpty(reserveCommodity.getOrderId()) || TextUtils.isEmpty(reserveCommodity.getId())) {
            CyyIconToast.show("到货详情参数缺失", 0, CyyIconToast.LEVEL_ERROR);
            return;
        }

        arriveLoading = true;
        int requestVersion = dataVersion;
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryArriveDetailByOrderIdAndItemId(reserveCommodity.getOrderId(), reserveCommodity.getId(), new BaseObserver(new ResponseCallback<List>() {
            @Override
            public void onSuccess(List data, int count) {
                // A stale response returns without touching the flags, because clearDetailData
                // already reset them for the newer commodity.
                if (!isCurrentRequest(requestVersion)) {
                    return;
                }
                arriveLoading = false;
                // Marked loaded even for an empty result, so an empty arrival list is not
                // requested again until the next setData.
                arriveLoaded = true;
                if (data == null || data.isEmpty()) {
                    arriveDetailAdapter.setList(new ArrayList<>());
                    arriveDetailAdapter.setEmptyView(R.layout.layout_arrive_empty);
                    return;
                }
                arriveDetailAdapter.setList(data);
            }

            @Override
            public void onFault(String code, List msg, String errorMessage) {
                if (!isCurrentRequest(requestVersion)) {
                    return;
                }
                // Only arriveLoading is reset on failure; arriveLoaded stays false, so tapping the
                // tab again retries.
                arriveLoading = false;
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    public void queryOverTime() {
        // Unlike the arrival query there is no loading flag, so every tap on the overdue tab sends
        // a new request and its success replaces the list.
        if (reserveCommodity == null) {
            return;
        }
        int requestVersion = dataVersion;
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryOverTimeByItemId(reserveCommodity.getId(), new BaseObserver(new ResponseCallback<List>() {
            @Override
            public void onSuccess(List data, int count) {
                if (!isCurrentRequest(requestVersion)) {
                    return;
                }
                if (data == null || data.isEmpty()) {
                    overdueAdapter.setList(new ArrayList<>());
                    overdueAdapter.setEmptyView(R.layout.layout_overdue_empty);
                    return;
                }
                overdueAdapter.setList(data);
            }

            @Override
            public void onFault(String code, List msg, String errorMessage) {
                if (!isCurrentRequest(requestVersion)) {
                    return;
                }
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    public void queryTakeDetail() {
        if (reserveCommodity == null) {
            return;
        }
        int requestVersion = dataVersion;
        // Take records are requested by item id together with the sale unit; an empty or null
        // result shows the take empty layout instead of rows.
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryTakeDetailByItemId(reserveCommodity.getId(), reserveCommodity.getSkuSaleUnit(), new BaseObserver<>(new ResponseCallback<List<TakeRecordBean>>() {
            @Override
            public void onSuccess(List<TakeRecordBean> data, int count) {
                if (!isCurrentRequest(requestVersion)) {
                    return;
                }
                if (data == null || data.isEmpty()) {
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(R.layout.layout_take_empty);
                    return;
                }
                adapter.setList(data);
            }

            @Override
            public void onFault(String code, List<TakeRecordBean> msg, String errorMessage) {
                if (!isCurrentRequest(requestVersion)) {
                    return;
                }
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    public void setData(AllReserveCommodity reserveCommodity) {
        // Clearing first bumps dataVersion and empties all three lists, so responses for the
        // previous commodity are dropped; with a null argument the method stops after that and the
        // header texts stay as they were.
        clearDetailData();
        this.reserveCommodity = reserveCommodity;
        if (reserveCommodity == null) {
            return;
        }
        String imgUrl = reserveCommodity.getImgUrl();

        // An imgUrl containing the text "imgUrl" is parsed as JSON into an ImgBean that drives the
        // blurred background on both image views; anything else, including an empty or null value,
        // is appended to the API base URL and loaded into roundImage only.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("imgUrl")) {
            com.example.cyymall.nets.responseBean.ImgBean imgBean = GsonUtils.fromJsonClass(imgUrl, ImgBean.class);
            // If parsing yields null nothing is loaded and both image views keep what they showed
            // before.
            if (imgBean != null) {
                ImageLoader.loadBlurredBackground(
                        getContext(),
                        imgBean.getImgUrl(),
                        imgBean.getMarkUrl(),
                        mBinding.roundImage,
                        mBinding.secondImage
                );
            }
        } else {
            Glide.with(getContext()).load(ApiConfig.getBaseUrl() + imgUrl)
                    .placeholder(R.mipmap.ic_default_image)
                    .into(mBinding.roundImage);
        }

        mBinding.textView9.setText(reserveCommodity.getOrderAt());
        mBinding.textView5.setText(reserveCommodity.getOrderId());
        // Appending "" turns the numbers into strings; passing an int to setText would instead be
        // read as a string resource id.
        mBinding.textView1.setText(reserveCommodity.getSkuQty() + "");
        mBinding.textView12.setText(reserveCommodity.getSkuTakeQty() + "");
        mBinding.textView8.setText(reserveCommodity.getCanTakeQty() + "");
        mBinding.textView14.setText(reserveCommodity.getTimeOverQty() + "");
        mBinding.textView3.setText(reserveCommodity.getSkuName());
        // Reset to empty because append adds to the current text; the result is the price span at
        // size 16 followed by "/" and the sale unit.
        mBinding.textView6.setText("");
        mBinding.textView6.append(CartListUtils.buildPriceSpan(reserveCommodity.getListPrice(), 16));
        mBinding.textView6.append("/" + reserveCommodity.getSkuSaleUnit());
        mBinding.textView2.setText("¥" + CartListUtils.formatMoney2(reserveCommodity.getSkuPayAmt()));

        // Units are set before any arrival or overdue request, so rows loaded later for this
        // commodity show the same unit as the header.
        overdueAdapter.setUnit(reserveCommodity.getSkuSaleUnit());
        arriveDetailAdapter.setUnit(reserveCommodity.getSkuSaleUnit());

        // Each new commodity opens on the take tab, whatever tab was selected before.
        switchTab(TAB_TAKE);
        queryTakeDetail();
    }

    private void clearDetailData() {
        // Bumping the version is what invalidates every request sent before this call.
        dataVersion++;
        reserveCommodity = null;
        arriveLoaded = false;
        arriveLoading = false;
        currentTab = TAB_TAKE;
        // Adapters are null-checked because they exist only after onViewCreated has run.
        if (adapter != null) {
            adapter.setList(new ArrayList<>());
        }
        if (arriveDetailAdapter != null) {
            arriveDetailAdapter.setList(new ArrayList<>());
        }
        if (overdueAdapter != null) {
            overdueAdapter.setList(new ArrayList<>());
        }
    }

    // A response only applies if no newer setData or clear happened since the request was sent
    private boolean isCurrentRequest(int requestVersion) {
        return reserveCommodity != null && requestVersion == dataVersion;
    }

    private void switchTab(int tabIndex) {
        currentTab = tabIndex;
        // Tabs map as take to cyyTextView2 and recyclerView1, arrive to cyyTextView1 and
        // recyclerView3, overdue to cyyTextView3 and recyclerView2; the selected list is visible
        // and the other two are GONE.
        setTabStyle(mBinding.cyyTextView2, tabIndex == TAB_TAKE);
        setTabStyle(mBinding.cyyTextView1, tabIndex == TAB_ARRIVE);
        setTabStyle(mBinding.cyyTextView3, tabIndex == TAB_OVERDUE);

        mBinding.recyclerView1.setVisibility(tabIndex == TAB_TAKE ? View.VISIBLE : View.GONE);
        mBinding.recyclerView3.setVisibility(tabIndex == TAB_ARRIVE ? View.VISIBLE : View.GONE);
        mBinding.recyclerView2.setVisibility(tabIndex == TAB_OVERDUE ? View.VISIBLE : View.GONE);
    }

    private void setTabStyle(TextView tabView, boolean selected) {
        tabView.setTextColor(ColorUtils.getColor(selected ? R.color.tab_selected : R.color.tab_normal));
        // Typeface.create derives the style from the tab's current typeface, so the font family is
        // kept and only bold versus normal changes.
        tabView.setTypeface(Typeface.create(tabView.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
