/*
 * Shows a shop's orders split into two tabs, backed by EvaluateViewModel: tab 0 holds orders still
 * to be evaluated and tab 1 holds evaluated ones. Click handlers and refresh callbacks write
 * paging state (currentTab, pageNum, isSwitch, isView) straight into the view model and then call
 * queryPage. Results come back through orderList, whose observer decides whether to replace or
 * append adapter rows. onResume reloads unless isView was set before leaving for commodity or
 * order detail. Deleting goes through a confirm dialog, then the view model's deleteEvaluate, then
 * the deleteResult observer, which removes the remembered row.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityEvaluateBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.evaluate.adapter.EvaluateAdapter;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;

import app.common.GsonUtils;
import app.common.SpUtils;
import app.common.NumberParser;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListActivity extends CyyBaseVMActivity<ActivityEvaluateBinding, EvaluateViewModel> {

    /**
     * Created in initAdapter; refreshPage and every observer use it, so it has to exist before the
     * first onResume or LiveData delivery.
     */
    private EvaluateAdapter evaluateAdapter;

    /**
     * Writes the shopId and isView extras that EvaluateViewModel.initData reads back; with isView
     * true the screen opens on tab 1.
     */
    public static void IntoEvaluateActivity(Context context, int shopId, Boolean isView) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("isView", isView);
        intent.setClass(context, EvaluateListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as IntoEvaluateActivity plus fromPage; only the value CommodityEvaluateActivity changes
     * the back button, which then goes to MainActivity instead of just finishing.
     */
    public static void IntoEvaluateActivityMore(Context context, int shopId, Boolean isView, String fromPage) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("isView", isView);
        intent.putExtra("fromPage", fromPage);
        intent.setClass(context, EvaluateListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Selects tab 1: moves the R.mipmap.e background and the bold face from e to f, then restarts
     * paging at page 1 with isSwitch set, so the orderList observer replaces the rows and scrolls
     * to the top. Unlike the e click, it leaves isView untouched.
     */
    private void resetToEvaluatedTab() {
        viewModel.currentTab = 1;
        binding.e.setBackgroundResource(0);
        binding.f.setBackgroundResource(R.mipmap.e);
        binding.e.setTextColor(getResources().getColor(R.color.t, null));
        binding.f.setTextColor(getResources().getColor(R.color.g, null));
        binding.e.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL));
        binding.f.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
        viewModel.pageNum = 1;
        viewModel.isSwitch = true;
        viewModel.queryPage();
    }

    /**
     * CLEAR_TOP removes activities above an existing MainActivity in the task, and goMy is passed
     * for MainActivity to read; this screen then finishes.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("goMy", true);
        startActivity(intent);
        finish();
    }

    /**
     * The view model is filled from the launch intent first, so shopId, isView and fromPage are
     * set before any listener or the adapter can trigger a query.
     */
    @Override
    public void initData() {
        viewModel.initData(getIntent());
        initListener();
        initAdapter();
    }

    @Override
    public void initListener() {
        binding.d.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查fromPage的值
                if ("CommodityEvaluateActivity".equals(viewModel.fromPage)) {
                    // fromPage is compared by equals on the literal, so a null fromPage from a
                    // plain IntoEvaluateActivity launch just finishes.
                    goToMainActivity();
                } else {
                    // 如果是其他情况，直接finish当前Activity
                    finish();
                }
            }
        }).build();

        binding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of resetToEvaluatedTab for tab 0; it also clears isView, so the next
                // onResume reloads instead of skipping.
                viewModel.currentTab = 0;
                binding.e.setBackgroundResource(R.mipmap.e);
                binding.e.setTextColor(getResources().getColor(R.color.g, null));
                binding.f.setTextColor(getResources().getColor(R.color.t, null));
                binding.f.setBackgroundResource(0);
                binding.e.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
                binding.f.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL));
                viewModel.pageNum = 1;
                viewModel.isSwitch = true;
                viewModel.isView = false;
                viewModel.queryPage();
            }
        });
        binding.f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetToEvaluatedTab();
            }
        });
    }

    /**
     * 创建适配器
     */
    private void initAdapter() {
        evaluateAdapter = new EvaluateAdapter(this);
        // Initial empty layout; the orderList observer swaps it for G3 or F3 by tab once a load
        // comes back empty.
        evaluateAdapter.setEmptyView(R.layout.E3);
        // The member id comes from the user JSON stored under userInfo in the bsm_sp preferences
        // and is handed to the adapter as a string.
        UserBean userBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        evaluateAdapter.setMemberId(String.valueOf(userBean.getId()));
        binding.b.c.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnEvaluateListener(new EvaluateAdapter.OnEvaluateListener() {


            @Override
            public void goEvaluate(String id, int position) {
                // The order is looked up by adapter position, not by the id argument, so position
                // must match the current data.
                OrderBean orderBean = evaluateAdapter.getData().get(position);
                AddEvaluateActivity.IntoAddEvaluateActivity(EvaluateListActivity.this, viewModel.shopId, orderBean.getId(), orderBean.getOrderAt(), orderBean.getShopName(), orderBean.getSiteName());
            }
            @Override
            public void appendEvaluate(String id, int position) {
                // Request code 1001 is the one onActivityResult matches, so a RESULT_OK from the
                // append screen reloads the list.
                AppendEvaluateActivity.IntAppendEvaluateActivity(EvaluateListActivity.this, NumberParser.parseIntOrDefault(id, 0),1001);
            }

            @Override
            public void deleteEvaluate(String id, int position) {
                // The yes button, labelled cancel, only dismisses; the no button, labelled delete,
                // performs the deletion.
                new CyyDialogBuilder.Builder(mContext)
                        .setTipImage(R.mipmap.L0)
                        .setTitle("是否删除此评价？")
                        .setTitleStyle(50, getResources().getColor(R.color.g), true)
                        .setMessage("在“已评价”中删除且不可恢复")
                        .setMessageBold(false)
                        .setMessageTextColor(getResources().getColor(R.color.t))
                        .setYesButton("取消", new CyyDialogBuilder.OnYesClickListener() {
                            @Override
                            public void onYesClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setNoButton("删除", new CyyDialogBuilder.OnNoClickListener() {
                            @Override
                            public void onNoClick(Dialog dialog) {
                                if (!TextUtils.isEmpty(id)) {
                                    // The position is stored before the request so the
                                    // deleteResult observer knows which row to remove when success
                                    // arrives.
                                    viewModel.currentPosition = position;
                                    viewModel.deleteEvaluate(id);
                                }else {
                                    CyyIconToast.show("id为空");
                                }
                            }
                        })
                        .build().show();
            }

            /**
             * 跳转到商品详情
             */
            @Override
            public void intoCommodity(int commodityId, String commodityCode, int position) {
                // Both values come from the session's site; the site id is what gets passed as
                // memberId.
                int memberId = AppHelper.getSession().getSite().getId();
                String cutOffAt = AppHelper.getSession().getSite().getCutOffAt();
                CommodityNavigator.navigateToDetailById(mContext, commodityId, memberId, commodityCode, cutOffAt);
                // Set after starting the detail screen, so the onResume on return skips one reload
                // and keeps the current rows.
                viewModel.isView = true;
            }

            /**
             * 进入订单详情
             */
            @Override
            public void intoOrder(String input1, String input2, int position) {
                // input1 wins; input2 is used only when input1 is null or empty, and with both
                // empty nothing happens and isView stays as it was.
                String orderId = input1;
                if (TextUtils.isEmpty(orderId)) {
                    orderId = input2;
                }
                if (!TextUtils.isEmpty(orderId)) {
                    // Request code 100 is not one onActivityResult acts on, so no reload comes
                    // from the result; isView makes the next onResume skip its reload.
                    OrderDetailActivity.IntoOrderDetailActivity(mContext, orderId, "", 100);
                    viewModel.isView = true;
                }
            }

            @Override
            public void openImagePagerActivity(List datas, boolean isVideo, String url) {
                // indexOf gives -1 when url is not in the collected list, and that value is passed
                // on unchanged; pageNum here is already the next page to fetch, since queryPage
                // increments it after each success.
                int position = viewModel.imageVideoUrls.indexOf(url);
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext, isVideo, viewModel.imageVideoUrls, position, String.valueOf(viewModel.shopId), viewModel.pageNum,true);
            }
        });

        binding.b.b.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no further page, the load-more indicator is closed at once without a
                // request.
                if (getViewModel().hasNextPage) {
                    getViewModel().queryPage();
                } else {
                    binding.b.b.finishLoadMore();// 结束加载更多
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
    }

    /**
     * 刷新页面
     */
    private void refreshPage() {
        // Both the backing list and the adapter are emptied before the query, so whichever branch
        // the observer takes for the first page, only that page is shown.
        evaluateAdapter.getData().clear();
        evaluateAdapter.setList(new ArrayList<>());
        // Paging restarts at page 1 on whatever tab currentTab already holds; isSwitch is not
        // touched.
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().queryPage();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 from appendEvaluate with RESULT_OK reloads; other results are
        // ignored.
        if (requestCode==1001){
            if (resultCode== Activity.RESULT_OK){
                refreshPage();
            }
        }
    }

    @Override
    public ActivityEvaluateBinding getViewBinding() {
        return ActivityEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh load happens on every return unless isView is set, which skips one reload and is
        // then cleared. When launched with isView true, the first load comes from isViewLiveData
        // instead.
        if (!viewModel.isView) {
            refreshPage();
        } else {
            viewModel.isView = false;
        }
    }


    @Override
    public void startObserver() {
        // Fires only when initData posted true, that is a launch with isView true, and then
        // switches to tab 1 and queries it.
        getViewModel().isViewLiveData.observe(this, isView -> {
            if ((Boolean) isView) {
                resetToEvaluatedTab();
            }
        });

        // Called for both tabs and for both refresh and load more; the raw LiveData value is cast
        // to List<OrderBean>.
        getViewModel().orderList.observe(this, orderBeans -> {
            List<OrderBean> o = (List<OrderBean>) orderBeans;
            // total is written only by tab 0 responses and starts at -1, so the count appears only
            // after a tab 0 load with a positive total, e.g. total 3 gives 待评价 3, and it stays
            // while tab 1 is shown.
            if (viewModel.total > 0) {
                binding.e.setText("待评价 " + viewModel.total);
            } else {
                binding.e.setText("待评价");
            }
            if (o != null && !o.isEmpty()) {
                // 设置项的类型
                for (OrderBean element : o) {
                    // currentTab is read when the result is delivered and becomes each row's item
                    // type, so the adapter lays the row out for that tab.
                    element.setItemType(viewModel.currentTab);
                }
                binding.b.b.setEnableLoadMore(true);

                Log.e("pageNum", "===========" + viewModel.pageNum);
                // A tab switch always replaces the rows and jumps to the top, then clears the flag
                // so later pages append.
                if (viewModel.isSwitch) {
                    evaluateAdapter.setList(o);
                    // 切换tab时滚动到顶部
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.b.c.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                    viewModel.isSwitch = false;
                } else {
                    if (getViewModel().pageNum == 1) {
                        Log.e("pageNum1", "===========" + viewModel.pageNum);
                        evaluateAdapter.setList(o);
                        viewModel.isSwitch = false;
                    } else {
                        // 追加下一页的数据
                        evaluateAdapter.addData(o);
                    }
                }

                // Only one indicator is closed; refresh takes precedence over load more.
                if (binding.b.b.isRefreshing()) {
                    binding.b.b.finishRefresh();
                } else if (binding.b.b.isLoading()) {
                    binding.b.b.finishLoadMore();
                }
            } else {
                // An empty or null page still has to close whichever indicator is running.
                if (binding.b.b.isRefreshing()) {
                    binding.b.b.finishRefresh();
                } else if (binding.b.b.isLoading()) {
                    binding.b.b.finishLoadMore();
                }

                // On a tab switch, the previous tab's rows are replaced by this empty result;
                // otherwise rows already loaded stay.
                if (viewModel.isSwitch) {
                    evaluateAdapter.setList(o);
                }
                // 列表为空时显示对应的空视图
                if (evaluateAdapter.getData() == null || evaluateAdapter.getData().isEmpty()) {
                    // Tab 0 gets layout G3 and tab 1 gets F3, and load more is turned off since
                    // there is nothing to page.
                    if (viewModel.currentTab == 0) {
                        evaluateAdapter.setEmptyView(R.layout.G3);
                    } else {
                        evaluateAdapter.setEmptyView(R.layout.F3);
                    }
                    binding.b.b.setEnableLoadMore(false);
                }
            }

        });
        //判断删除是否成功
        getViewModel().deleteResult.observe(this,new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean isOrNot) {
                // The view model only ever posts true; the row at the stored currentPosition is
                // removed from the adapter.
                if (isOrNot){
                    CyyIconToast.show("删除成功", 0, CyyIconToast.LEVEL_SUCCESS);
                    evaluateAdapter.removeAt(viewModel.currentPosition);
                }
            }
        });
    }
}
