/*
 * Backs a screen that lists reserved commodities for one shop and site, and moves chosen
 * quantities of them into the cart. initData reads the cached site and the shop and site ids, then
 * loads page 1. queryPage sends the paged request and posts each result to orderList, recording
 * whether more pages exist. addOrderCart turns non-zero quantities into cart lines and submits
 * them. On success it sets success, broadcasts a HomeRefreshEvent and reloads page 1. Every
 * request shows the loading indicator first and hides it in both the success and the fault
 * callback.
 */
package com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity;

import app.config.HomeRefreshEvent;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.requestBean.ReserveOrderReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import org.greenrobot.eventbus.EventBus;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class TakeCommodityViewModel  extends CyyBaseViewModel {
    /**
     * Holds only the most recently loaded page; each response replaces the value rather than
     * appending to it.
     */
    public MutableLiveData<List<AllReserveCommodity>> orderList=new MutableLiveData<>();
    public MutableLiveData<Boolean> selectFlag=new MutableLiveData<>(false);
    /**
     * Set to true after a successful add-to-cart; nothing in this class sets it back to false.
     */
    public MutableLiveData<Boolean> success=new MutableLiveData<>(false);

    /**
     * Both ids come from the Bundle in initData; 0 means unset and makes queryPage return without
     * a request.
     */
    public int shopId;
    public SiteBean siteBean;
    public int siteId;
    public MutableLiveData<String> reserveRuleMutableLiveData=new MutableLiveData<>();
    /**
     * One-based page counter that queryFrist resets and queryNext advances before sending, so it
     * holds the number of the page being fetched.
     */
    public int pageNum=1;
    /**
     * Updated only when a non-null page arrives; a fault keeps the previous value.
     */
    public boolean hasNextPage=false;

    /**
     * Each commodity gives up to two cart lines that share its id, prices and unit. For example,
     * bdcNum 2 and ydcNum 3 give a line of qty 2 flagged "advance.take" and a line of qty 3
     * flagged "advance.take.yd". A commodity with both counts at 0 adds nothing, and the request
     * is still sent when the resulting list is empty.
     */
    public void addOrderCart(List<AllReserveCommodity> list){
        showOrHideLoading(true);
        // One cart line per non-zero quantity type of each commodity
        List<AddCartBean> cartBeans=new ArrayList<>();
        for (AllReserveCommodity allReserveCommodity : list) {
            if (allReserveCommodity.getBdcNum()>0){
                AddCartBean cartBean=new AddCartBean();
                cartBean.setSkuQty(allReserveCommodity.getBdcNum());
                cartBean.setSelectFlag(true);
                cartBean.setListPrice(allReserveCommodity.getListPrice());
                cartBean.setSalePrice(allReserveCommodity.getSalePrice());
                cartBean.setSkuCode(allReserveCommodity.getSkuCode());
                cartBean.setItemGoodFlag("advance.take");
                cartBean.setAdvanceItemId(allReserveCommodity.getId());
                cartBean.setSkuSaleUnit(allReserveCommodity.getSkuSaleUnit());
                cartBeans.add(cartBean);
            }
            if (allReserveCommodity.getYdcNum()>0){
                AddCartBean cartBean=new AddCartBean();
                cartBean.setSkuQty(allReserveCommodity.getYdcNum());
                cartBean.setSelectFlag(true);
                cartBean.setListPrice(allReserveCommodity.getListPrice());
                cartBean.setSalePrice(allReserveCommodity.getSalePrice());
                cartBean.setSkuCode(allReserveCommodity.getSkuCode());
                cartBean.setItemGoodFlag("advance.take.yd");
                cartBean.setAdvanceItemId(allReserveCommodity.getId());
                cartBean.setSkuSaleUnit(allReserveCommodity.getSkuSaleUnit());
                cartBeans.add(cartBean);
            }
        }
        AddCartReq addCartReqReq = new AddCartReq();
        addCartReqReq.setSiteId(siteId);
        addCartReqReq.setShopId(shopId);
        addCartReqReq.setCartItemList(cartBeans);
        addCartReqReq.setCartModel("append");

        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(addCartReqReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onFault(String statusCode, CartBean obj, String msg) {
                // On failure the server message is shown as an error toast; success and the list
                // stay unchanged.
                CyyIconToast.show(msg, 0,CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(CartBean bean, int statusCode) {
                showOrHideLoading(false);
                success.postValue(true);
                CyyIconToast.show("加入购物车成功", R.mipmap.p);
                HomeRefreshEvent event = new HomeRefreshEvent();
                EventBus.getDefault().post(event);
                // Restarts at page 1, so the list is fetched again after the cart changes.
                queryFrist();
            }
        }));

    }

    /**
     * siteBean is parsed from the JSON string stored under "site" in the "bsm_sp" preferences.
     * With a null Bundle the ids keep their current values and no query runs. A Bundle missing the
     * keys yields 0 from getInt, and queryPage then does nothing.
     */
    public void initData(Bundle bundle) {
        String string =  SpUtils.getInstance("bsm_sp").getString("site");
        siteBean=GsonUtils.fromJsonClass(string,SiteBean.class);
        if (bundle!=null){
            siteId=bundle.getInt("siteId");
            shopId=bundle.getInt("shopId");
            queryFrist();
        }
    }
    public void queryFrist() {
        pageNum=1;
        queryPage(1);
    }

    public void queryNext() {
        pageNum=pageNum+1;
        queryPage(pageNum);
    }

    public void queryPage(int pageNo) {
        // Guard: without both ids no request is made and the loading indicator is never shown.
        if (shopId == 0 || siteId == 0) {
            return;
        }

        showOrHideLoading(true);
        ReserveOrderReq reserveOnlineOrderRequest = new ReserveOrderReq();
        reserveOnlineOrderRequest.setPageNum(pageNo);
        // Asks for up to 100 rows. Each id is sent as a one-element string list; for example,
        // shopId 12 becomes ["12"].
        reserveOnlineOrderRequest.setPageSize(100);
        List<String> shopids=new ArrayList<>();
        shopids.add(shopId+"");
        reserveOnlineOrderRequest.setShopIdList(shopids);

        List<String> siteIds=new ArrayList<>();
        siteIds.add(siteId+"");
        reserveOnlineOrderRequest.setSiteIdList(siteIds);

        RetrofitUilts.getInstance(AppHelper.getApplication()).queryReservedList(reserveOnlineOrderRequest, new BaseObserver<>(new ResponseCallback<ResPageBean>() {
            @Override
            public void onFault(String statusCode, ResPageBean obj, String msg) {
                CyyIconToast.show(msg, 0,CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(ResPageBean resPageBean, int statusCode) {
                showOrHideLoading(false);
                if (resPageBean!=null){
                    // postValue lets the callback publish from any thread; observers receive the
                    // new page in place of the old list.
                    orderList.postValue(resPageBean.getList());
                    hasNextPage=resPageBean.isHasNextPage();
                }
            }
        }));
    }

}
