/*
 * Holds the state for the edit-group screen and its three requests. getData only stores the
 * extras. The load happens in setData, which the activity calls on each resume and which runs
 * getListByGroup when shopId and siteId are both nonzero. deleteSku removes the chosen SKUs from
 * the group and reloads the list on success, so commodityList always reflects the server after a
 * delete. insertGroupName reports its result through isChangeNameSuccess for both outcomes, which
 * lets the screen keep or restore the name.
 */
package com.example.cyymall.ui.activity.group;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.DeleteGroupCommodityReq;
import com.example.cyymall.nets.requestBean.InsertNameReq;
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

public class EditGroupViewModel extends CyyBaseViewModel {

    public MutableLiveData<List<CommodityBean>> commodityList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelectAll = new MutableLiveData<>(false);
    public int shopId;
    public int siteId;
    public int groupId;
    public int id;
    /**
     * The last name the server accepted. It starts from the intent and is updated by the activity
     * after a successful rename.
     */
    public String name;
    public MutableLiveData<Boolean> isChangeNameSuccess = new MutableLiveData<>();




    public void deleteSku(List<CommodityBean> list){
        showOrHideLoading(true);
        DeleteGroupCommodityReq req = new DeleteGroupCommodityReq();
        // The group is identified by groupId here and in the list query. The id field is only
        // passed on to the add screen.
        req.setId(groupId+"");
        if(list != null && list.size() > 0){
            List<Integer> skuIds = new ArrayList<>();
            for(CommodityBean bean : list){
                skuIds.add(bean.getId());
            }

            req.setSkuIds(skuIds);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).deleteSku(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onFault(String errCode, Object errMsg, String msg) {
                CyyIconToast.show(msg,0,CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                // The list is fetched again instead of being trimmed locally, so the observer
                // receives the server's current contents.
                getListByGroup();
            }
        }));

    }




    public void getData(Intent intent){
        if(intent != null){
            shopId = intent.getIntExtra("shopId",0);
            siteId = intent.getIntExtra("siteId",0);
            id = intent.getIntExtra("id",0);
            groupId = intent.getIntExtra("groupId",0);
            name = intent.getStringExtra("name");

        }

    }

    public void setData(){
        // Missing extras read as 0, and then nothing is loaded.
        if(shopId != 0 && siteId != 0){
            getListByGroup();
        }
    }

    public void getListByGroup(){
        showOrHideLoading(true);
        ListByGroupReq req = new ListByGroupReq();
        req.setId(groupId+"");
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setType(0);
        req.setPageNum(1);
        // A page size of 9999 asks for the whole group in a single page.
        req.setPageSize(9999);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getListByGroup(req, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> data, int code) {
                showOrHideLoading(false);
                if(data != null){
                    // A null body posts nothing, so the screen keeps its previous rows.
                    commodityList.postValue(data.getList());
                }

            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> errMsg, String msg) {
                CyyIconToast.show(msg,0,CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    public void insertGroupName(String groupName){
        InsertNameReq req = new InsertNameReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setGroupName(groupName);
        req.setId(groupId+"");
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).insertGroupName(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onFault(String errCode, Object errMsg, String msg) {
                CyyIconToast.show(msg,0,CyyIconToast.LEVEL_ERROR);
                // false is posted as well, so the activity puts back the saved name instead of
                // keeping the rejected text.
                isChangeNameSuccess.postValue(false);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                isChangeNameSuccess.postValue(true);
            }
        }));

    }


}
