/*
 * Backs the store detail screen, which resubmits a store application. It takes the stored record
 * from the launching Intent, loads the user from cached preferences or the network, and sends the
 * edited store through memberRedoApply. Results reach the view through public LiveData fields.
 * Most request methods show the loading indicator, run a RetrofitUilts call and hide the indicator
 * in both callbacks, then either post data or show an error toast. getData should run before
 * getUser so that the private phone field is set when getUser's failure path checks it.
 */
package com.example.cyymall.ui.activity.function.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MemberApplyReq;
import com.example.cyymall.nets.requestBean.ShopDetailReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.StoreRecordBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.SpUtils;

import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import java.util.ArrayList;
import java.util.List;

public class StoreDetailViewModel extends CyyBaseViewModel {

    public int pageNum = 1;  //页数

    public double lat, lon;

    /**
     * Filled by either upload overload on success; empty results are never posted.
     */
    public MutableLiveData<String> urlString = new MutableLiveData<>();
    public MutableLiveData<StoreRecordBean> storeRecordBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> success = new MutableLiveData<>();

    public MutableLiveData<List> shopListLiveData = new MutableLiveData<>();

    public MutableLiveData<UserBean> userBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isChoose = new MutableLiveData<>(false);

    /**
     * Only getData assigns it, and only getUser's failure callback reads it.
     */
    private String phone;

    /**
     * Typed as a list of ProvinceBean, but getProvinceData posts the raw List from the response
     * unchecked, so element types are not verified here.
     */
    public MutableLiveData<List<ProvinceBean>> provinceList = new MutableLiveData<>();

    /**
     * A null success list becomes an empty list, so observers get a non-null list after every
     * success; failure only shows a toast and posts nothing.
     */
    public void contractPhone(String keyword) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).contractPhone(keyword, new BaseObserver(new ResponseCallback<List>() {
            @Override
            public void onSuccess(List data, int code) {
                showOrHideLoading(false);
                if (data != null) {
                    shopListLiveData.postValue(data);
                } else {
                    shopListLiveData.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFault(String code, List data, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Posts the cached user if the userInfo JSON parses, otherwise starts getUser, whose result
     * arrives later. When an intent is given, its "bean" extra is cast to StoreRecordBean and
     * posted. A missing extra posts null, and an extra of another type throws ClassCastException.
     */
    public void getData(Intent intent) {
        phone = SpUtils.getInstance("bsm_sp").getString("phone");
        UserBean bean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        if (bean != null) {
            userBeanMutableLiveData.postValue(bean);
        } else {
            getUser();
        }
        if (intent!=null){
            StoreRecordBean bean1=(StoreRecordBean)intent.getSerializableExtra("bean");
            storeRecordBeanMutableLiveData.postValue(bean1);
        }
    }

    /**
     * 获取省市区地址
     */
    public void getProvinceData() {
        // No loading indicator is shown before this call, but both callbacks hide it. A null list
        // leaves provinceList unchanged.
        RetrofitUilts.getInstance(AppHelper.getApplication()).listThree(new BaseObserver(new ResponseCallback<List>() {
            @Override
            public void onSuccess(List data, int code) {
                showOrHideLoading(false);
                if (data != null) {
                    provinceList.postValue(data);
                }
            }

            @Override
            public void onFault(String code, List data, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
    /**
     * 获取用户信息
     */
    public void getUser() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getUser(new BaseObserver(new ResponseCallback<UserBean>() {
            @Override
            public void onFault(String code, UserBean data, String message) {
                showOrHideLoading(false);
                // With no cached phone, the callback's data is posted as received; otherwise the
                // cached userInfo JSON is parsed again and posted.
                if (TextUtils.isEmpty(phone)) {
                    userBeanMutableLiveData.postValue(data);
                } else {
                    UserBean bean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
                    userBeanMutableLiveData.postValue(bean);
                }
            }

            @Override
            public void onSuccess(UserBean data, int code) {
                showOrHideLoading(false);
                // A null success body posts nothing, so observers keep the previous user.
                if (data != null) {
                    userBeanMutableLiveData.postValue(data);
                }
            }
        }));
    }

    /**
     * Builds the same request as StoreApplyViewModel.applyStore, with apply type 1 and shop apply
     * type "new", but sends it through memberRedoApply. Success posts true to success and ignores
     * the body; failure shows the server message.
     */
    public void memberRedoApply(ShopDetailReq shopVO) {
        showOrHideLoading(true);
        MemberApplyReq req = new MemberApplyReq();
        req.setShopVO(shopVO);
        req.setApplyType(1);
        req.setShopApplyType("new");
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .memberRedoApply(req, new BaseObserver(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data, int code) {
                        showOrHideLoading(false);
                        success.postValue(true);
                    }

                    @Override
                    public void onFault(String code, Object data, String message) {
                        showOrHideLoading(false);
                        CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * 上传图片
     *
     * @param fileUri  文件path
     * @param fileName 文件别名
     */
    public void upload(String fileUri, String fileName) {
        showOrHideLoading(true);
        // An empty URL on success posts nothing, but the loading indicator is still hidden.
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadImage(fileUri, fileName, new BaseObserver(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                showOrHideLoading(false);
                if (!TextUtils.isEmpty(data)) {
                    urlString.postValue(data);
                }
            }

            @Override
            public void onFault(String code, String data, String message) {
                showOrHideLoading(false);
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Same flow as the path-based overload, but it sends the Bitmap with the given file type and
     * posts to the same urlString.
     */
    public void upload(Bitmap bitMap, String fileType) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadBitMap(bitMap, fileType, new BaseObserver(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                showOrHideLoading(false);
                if (!TextUtils.isEmpty(data)) {
                    urlString.postValue(data);
                }
            }

            @Override
            public void onFault(String code, String data, String message) {
                showOrHideLoading(false);
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }
}
