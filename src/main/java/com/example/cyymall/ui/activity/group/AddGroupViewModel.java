/*
 * Holds the state for the add-to-group screen and makes its two network calls. getData copies the
 * launch extras into public fields and, when shopId and siteId are both nonzero, loads the
 * commodities with getListByGroup. The activity then reads the result through commodityList and
 * getList, which leaves out the passed-in items. insertAllGroup posts the chosen SKU ids for
 * groupId and reports success through isSuccess. Loading is shown before each request and hidden
 * again in both callbacks.
 */
package com.example.cyymall.ui.activity.group;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.InsertGroupReq;
import com.example.cyymall.nets.requestBean.ListByGroupReq;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AddGroupViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<CommodityBean>> commodityList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelectAll = new MutableLiveData<>(false);
    public int shopId;
    public int siteId;
    public int groupId;
    public int id;
    /**
     * Replaced by the "list" extra in getData. It becomes null when that extra is missing, and
     * getList handles that case.
     */
    public List<CommodityBean> list = new ArrayList<>();
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();


    public void getData(Intent intent){
        if(intent != null){
            shopId = intent.getIntExtra("shopId",0);
            siteId = intent.getIntExtra("siteId",0);
            groupId = intent.getIntExtra("groupId",0);
            id = intent.getIntExtra("id",0);
            list = (List<CommodityBean>)intent.getSerializableExtra("list");
        }
        // Missing extras read as 0, so without both a shop and a site no request is sent and
        // commodityList stays unset.
        if(shopId != 0 && siteId != 0){
            getListByGroup();
        }

    }

    public List<CommodityBean> getList(){
        // The filter uses contains, so it depends on how CommodityBean defines equality. For
        // example, with server items A, B and C and a passed list holding B, the result is A and
        // C. With no passed list, the server list is returned as is.
        if(commodityList.getValue() == null || commodityList.getValue().size() == 0 ) return new ArrayList<>();
        if(list == null || list.size() == 0){
            return commodityList.getValue();
        }
        return commodityList.getValue().stream()
                .filter(item -> !list.contains(item))
                .collect(Collectors.toList());
    }

    public void getListByGroup(){
        showOrHideLoading(true);
        ListByGroupReq req = new ListByGroupReq();
        req.setId(id+"");
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setType(0);
        req.setPageNum(1);
        // Page 1 with a size of 9999 asks for every commodity in a single request, with no further
        // paging.
        req.setPageSize(9999);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getListByGroup(req, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> data, int code) {
                showOrHideLoading(false);
                if(data != null){
                    // A null body leaves commodityList unchanged, so the activity's observer is
                    // not called.
                    commodityList.postValue(data.getList());
                }

            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> errMsg, String msg) {
                // On failure only the server message is shown, and the last list stays on screen.
                CyyIconToast.show(msg,0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    public void insertAllGroup(List<CommodityBean> list){
        showOrHideLoading(true);
        InsertGroupReq req = new InsertGroupReq();
        req.setGroupId(groupId+"");
        // The SKU ids are the commodities' getId() values, in the order they were selected. With
        // an empty or null list, no ids are set on the request.
        if(list != null && list.size() > 0){
            List<Integer> skuIds = new ArrayList<>();
            for(CommodityBean bean : list){
                skuIds.add(bean.getId());
            }
            req.setSkuIds(skuIds);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).insertAllGroup(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onFault(String errCode, Object errMsg, String msg) {
                CyyIconToast.show(msg,0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                // On success a true value is posted, and the activity finishes on it.
                isSuccess.postValue(true);
            }
        }));




    }
}
