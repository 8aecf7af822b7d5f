/*
 * Holds the gallery's state and fetches more pages of review images. initData fills the fields
 * from the cached shop and the launching Intent, and the activity then reads and updates these
 * public fields directly. queryPage picks one of three endpoints from isEvaluated and userStatus
 * and sends the current pageNum with a page size of 10. It posts the response to overViewData or
 * orderList, where the activity appends the URLs and advances pageNum.
 */
package com.example.cyymall.ui.activity.commodity.image;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CommodityEvaluateReq;
import com.example.cyymall.nets.requestBean.ShopEvaluateReq;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import app.common.GsonUtils;
import app.common.NumberParser;
import app.common.SpUtils;

import java.util.List;

public class ImagePagerAutoAddViewModel extends CyyBaseViewModel {
    public List<String> imageResIds;
    public int position;
    /**
     * Page number for the next request. initData replaces the default 1 with the PageNum extra, or
     * with 0 when that extra is absent, and the activity's observers increment it.
     */
    public int pageNum = 1;
    public int status;
    public boolean canDownLoad = false;
    public int currentPage = 0; // 当前页码
    public static final int PAGE_SIZE = 10; // 每次加载10张
    public boolean isLoading = false; // 是否正在加载中
    public int previousPosition = -1; // 上一位置，默认-1表示未初始化
    public ShopBean shopBean;
    public int userStatus = 1;
    /**
     * Receives product-review pages as LatestEvaluateBean. The field is raw-typed, so the
     * activity's observer casts each value back.
     */
    public MutableLiveData overViewData = new MutableLiveData();
    /**
     * Receives shop-review pages as ResPageBean, which the activity casts the same way.
     */
    public MutableLiveData orderList = new MutableLiveData();
    /**
     * For product reviews this is true when the last page had evaluations; for shop reviews it is
     * the server's own hasNextPage flag.
     */
    public boolean hasNextPage;
    /**
     * Set from each product-review response; it stays -1 until one arrives.
     */
    public int total = -1;
    public boolean isEvaluated = false;//是否点评图片预览
    public String shopId;
    public String skuLevel;
    public String skuCode;
    public String formPage;
    public Boolean isPicture;
    public Boolean isLatest;

    /**
     * User status and the shop come from local storage. The "shop" entry of the "bsm_sp"
     * preferences is parsed from JSON into a ShopBean, which the activity's download check reads.
     */
    public void initData(Intent intent) {
        userStatus = AppHelper.getUserStatus();
        String shopStr = SpUtils.getInstance("bsm_sp").getString("shop");
        shopBean = GsonUtils.fromJsonClass(shopStr,ShopBean.class);
        if (intent != null) {
            // Missing extras fall back to the defaults given here. For example, the basic launcher
            // leaves shopId, skuLevel, skuCode and formPage null and status 0.
            imageResIds = intent.getStringArrayListExtra("images");
            position = intent.getIntExtra("position", 0);
            pageNum = intent.getIntExtra("PageNum", 0);
            status = intent.getIntExtra("status", 0);
            canDownLoad = intent.getBooleanExtra("canDownLoad", false);
            isEvaluated = intent.getBooleanExtra("isEvaluated", false);
            shopId = intent.getStringExtra("shopId");
            skuLevel = intent.getStringExtra("skuLevel");
            skuCode = intent.getStringExtra("skuCode");
            formPage = intent.getStringExtra("formPage");
            isPicture = intent.getBooleanExtra("isPicture", false);
            isLatest = intent.getBooleanExtra("isLatest", false);
        }
    }

    /**
     * Each call requests page pageNum. Only the activity's observers advance it, and only after a
     * non-empty page.
     */
    public void queryPage() {
        // A gallery opened with formPage "CommodityDetailActivity" never loads more, and no
        // loading indicator is shown.
        if("CommodityDetailActivity".equals(formPage)){
            return;
        }
        // The indicator is hidden again in every success and fault callback below.
        showOrHideLoading(true);
        if(!isEvaluated){
            CommodityEvaluateReq req = new CommodityEvaluateReq();
            // shopId stays a string here, whereas the shop-review branch parses it to an int and
            // uses 0 when parsing fails.
            req.setShopId(String.valueOf(shopId));
            req.setPicture(isPicture);
            req.setLatest(isLatest);
            req.setSkuLevel(skuLevel);
            req.setSkuCode(skuCode);
            req.setPageNum(pageNum);
            req.setPageSize(PAGE_SIZE);
            // User status 2 selects getOverViewEvaluate, and any other value selects
            // getOverViewEvaluateUa. Both take the same request and return the same bean type.
            if(userStatus == 2){
                RetrofitUilts.getInstance(AppHelper.getApplication()).getOverViewEvaluate(req, new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                    @Override
                    public void onSuccess(LatestEvaluateBean bean, int code) {
                        showOrHideLoading(false);
                        if (bean != null) {
                            overViewData.postValue(bean);
                            total = bean.getTotal();
                            // An empty evaluation list marks the end of the pages.
                            hasNextPage = bean.getEvaluateVOList() != null && !bean.getEvaluateVOList().isEmpty();
                        }
                    }

                    @Override
                    public void onFault(String code,LatestEvaluateBean bean,String msg) {
                        // The server message is shown as an error toast and nothing is posted, so
                        // pageNum stays the same and a later swipe to the end retries that page.
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
            }else{
                RetrofitUilts.getInstance(AppHelper.getApplication()).getOverViewEvaluateUa(req, new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                    @Override
                    public void onSuccess(LatestEvaluateBean bean, int code) {
                        showOrHideLoading(false);
                        if (bean != null) {
                            overViewData.postValue(bean);
                            total = bean.getTotal();
                            hasNextPage = bean.getEvaluateVOList() != null && !bean.getEvaluateVOList().isEmpty();
                        }
                    }

                    @Override
                    public void onFault(String code,LatestEvaluateBean bean,String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
            }
        }else{
            ShopEvaluateReq req = new ShopEvaluateReq();
            req.setShopId(NumberParser.parseIntOrDefault(shopId,0));
            req.setPageNum(pageNum);
            req.setPageSize(PAGE_SIZE);
            RetrofitUilts.getInstance(AppHelper.getApplication()).queryEvaluatedOrderList(req, new BaseObserver<>(new ResponseCallback<ResPageBean>() {
                @Override
                public void onSuccess(ResPageBean bean, int code) {
                    showOrHideLoading(false);
                    if (bean != null) {
                        orderList.postValue(bean);
                        // The shop-review endpoint reports whether a next page exists itself.
                        hasNextPage = bean.isHasNextPage();
                    }
                }

                @Override
                public void onFault(String code,ResPageBean bean,String msg) {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }
    }
}
