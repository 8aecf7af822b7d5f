/*
 * Holds the current shop, site and group ids and the group list, and wraps the group requests made
 * through RetrofitUilts. Insert, delete and sort show the loading state before calling. Every
 * callback hides the loading state and, on failure, shows the error text as a toast. On success,
 * queries post the list itself, while insert, delete and sort post true to a flag, and the
 * activity answers that flag by calling getGroupData again. postValue is used, which is accepted
 * from any thread.
 */
package com.example.cyymall.ui.activity.group;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CreateGroupReq;
import com.example.cyymall.nets.requestBean.GroupReq;
import com.example.cyymall.nets.requestBean.GroupSortReq;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class GroupSettingViewModel extends CyyBaseViewModel {
    /**
     * Filled only by getGroupData, and only with a non-null list. The activity's drag handler
     * swaps entries of this list in place, and sortList reads it.
     */
    public MutableLiveData<List<GroupBean>> groupList = new MutableLiveData<>();
    /**
     * Set after a successful insert or delete; only true is ever posted.
     */
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> sortSuccessLiveData = new MutableLiveData<>();

    public int shopId;
    public int siteId;
    public int groupId;

    /**
     * A null intent leaves the ids at their current values, which start at 0; each missing extra
     * becomes 0.
     */
    public void getData(Intent extras) {
        if (extras != null) {
            shopId = extras.getIntExtra("shopId", 0);
            siteId = extras.getIntExtra("siteId", 0);
            groupId = extras.getIntExtra("groupId", 0);
        }
    }

    /**
     * On success the activity reloads through successLiveData. On failure the loading state is
     * hidden, the error text is shown and nothing is retried.
     */
    public void deleteGroup(int id) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).deleteGroup(id, new BaseObserver<>(new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Boolean response, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    public void insertGroup() {
        // Creates a group for the current shop and site; the new entry appears only after the
        // reload that successLiveData triggers.
        CreateGroupReq req = new CreateGroupReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);

        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).insertGroup(req, new BaseObserver<>(new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Boolean response, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    public void getGroupData() {
        GroupReq req = new GroupReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setType(0);


        RetrofitUilts.getInstance(AppHelper.getApplication()).queryGroupList(req, new BaseObserver<>(new ResponseCallback<List<GroupBean>>() {
            @Override
            public void onSuccess(List<GroupBean> groupBeans, int code) {
                showOrHideLoading(false);
                // A null body leaves the previous list in place, while an empty list is posted and
                // clears the screen.
                if (groupBeans != null) {
                    groupList.postValue(groupBeans);
                }
            }

            @Override
            public void onFault(String errorCode, List<GroupBean> response, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    public void requestGroupData() {
        // Skips the query until both ids are non-zero, for example after a launch that carried no
        // extras.
        if (shopId == 0 || siteId == 0) {
            return;
        }
        getGroupData();
    }

    public void sortList() {
        GroupSortReq req = new GroupSortReq();
        // The new list holds the same bean objects, so setSort also changes the beans held in
        // groupList. For [B, C, A] the sort values become B=1, C=2, A=3.
        List<GroupBean> temp = new ArrayList<>();
        // groupList must already hold a list, because its value is copied here.
        temp.addAll(groupList.getValue());
        for (int i = 0; i < temp.size(); i++) {
            GroupBean bean = temp.get(i);
            bean.setSort(i + 1);
        }
        req.setList(temp);

        showOrHideLoading(true);
        // On success the activity reloads the list through sortSuccessLiveData; on failure the
        // local order stays as it was dragged.
        RetrofitUilts.getInstance(AppHelper.getApplication()).sortGroup(req, new BaseObserver<>(new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean, int code) {
                showOrHideLoading(false);
                sortSuccessLiveData.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Boolean response, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
