/*
 * Holds the state and network calls for the shop staff screen. getData reads the current shop id
 * from the stored shop JSON, then memberAccount fetches staff ten at a time. After each successful
 * page it advances pageNum and updates hasNextPage. bind adds a staff member by phone to that
 * shop. Results reach the activity through the memberList and isSuccess LiveData, posted with
 * postValue.
 */
package com.example.cyymall.ui.activity.function.store;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MemberReq;
import com.example.cyymall.nets.requestBean.RefundReq;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.List;

public class MemberViewModel extends CyyBaseViewModel {
    /**
     * Holds only the most recently fetched page; each successful response replaces it.
     */
    public MutableLiveData<List> memberList = new MutableLiveData<>();//门店员工

    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();//成功

    /**
     * Left at 0 when getData finds no stored ShopBean.
     */
    public int shopId;//门店id
    /**
     * The 1-based number of the next page to request.
     */
    public int pageNum = 1;//当前页码
    public boolean hasNextPage = false;//是否还有下一页

    /**
     * 获取数据
     */
    public void getData() {
        //获取门店id
        ShopBean shopBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean != null) {
            shopId = shopBean.getId();
        }

        //获取门店员工列表
        memberAccount();
    }

    /**
     * 获取门店员工列表
     */
    public void memberAccount() {
        showOrHideLoading(true);

        // RefundReq doubles as the paging request here: shop id, a page size of 10, and the
        // current page.
        RefundReq bean = new RefundReq();
        bean.setShopId(shopId);
        bean.setPageSize(10);
        bean.setPageNum(pageNum);

        RetrofitUilts.getInstance(AppHelper.getApplication()).memberAccount(bean, new BaseObserver<>(new ResponseCallback<ResPageBean>() {
            @Override
            public void onSuccess(ResPageBean result, int id) {
                showOrHideLoading(false);

                // Example: once page 1 loads, pageNum becomes 2, so the next load-more asks for
                // page 2. A null result changes nothing, so the same page would be requested
                // again.
                if (result != null) {
                    hasNextPage = result.isHasNextPage();
                    memberList.postValue(result.getList());
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean result, String errMsg) {
                // On failure only the loading indicator is hidden; pageNum and hasNextPage keep
                // their values.
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 绑定门店员工
     */
    public void bind(String phone) {
        showOrHideLoading(true);

        MemberReq bean = new MemberReq();
        bean.setShopId(shopId);
        bean.setPhone(phone);

        RetrofitUilts.getInstance(AppHelper.getApplication()).bind(bean, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o, int id) {
                // Posting true tells the activity to reload the list from page 1.
                isSuccess.postValue(true);
                CyyIconToast.showSuccess("添加成功");
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errCode, Object data, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
