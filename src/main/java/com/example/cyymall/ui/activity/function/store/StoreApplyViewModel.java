/*
 * Backs the store application screen with LiveData fields that the view observes, filled by
 * asynchronous RetrofitUilts calls. Most request methods show the loading indicator through
 * showOrHideLoading, build a request and, in both callbacks, hide the indicator and then either
 * post the result to one LiveData or show the server message as an error toast. getData should run
 * before getUser, because getUser's failure path reads the phone field that getData loads from
 * SpUtils. Public fields such as pageNum, lat and lon are shared state that the request methods
 * read or reset.
 */
package com.example.cyymall.ui.activity.function.store;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddressReq;
import com.example.cyymall.nets.requestBean.MemberApplyReq;
import com.example.cyymall.nets.requestBean.RecordReq;
import com.example.cyymall.nets.requestBean.ShopDetailReq;
import com.example.cyymall.nets.responseBean.AddressDataBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreApplyViewModel extends CyyBaseViewModel {
    public MutableLiveData shopBeanLiveData = new MutableLiveData();

    /**
     * Starts at 0, so observers see a count before applyList's first response arrives; after that
     * it holds the server's total record count, not the size of one page.
     */
    public MutableLiveData<Integer> numLiveData = new MutableLiveData<>(0);

    public MutableLiveData<AddressDataBean> addressDataBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<String> urlString = new MutableLiveData<>();

    public MutableLiveData<Boolean> success = new MutableLiveData<>();

    public MutableLiveData<List> shopListLiveData = new MutableLiveData<>();

    public MutableLiveData<UserBean> userBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isChoose = new MutableLiveData<>(false);

    public int shopId;

    public int siteId;

    /**
     * getParseData resets both to 0.0 each time address recognition succeeds.
     */
    public double lat, lon;

    /**
     * Sent by applyList; nothing in this class advances it, so it stays 1 unless a caller changes
     * it.
     */
    public int pageNum = 1;  //页数

    public SiteBean siteBean;
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    public MutableLiveData provinceList = new MutableLiveData();

    public String locationPhoto;

    /**
     * Set from the bsm_sp preferences by getData; getUser's failure callback checks it to choose
     * which user value to post.
     */
    public String phone;

    /**
     * Requests one page of ten records with object code 1 and posts only the page result's total
     * to numLiveData; the records themselves are not kept. A null or empty state leaves the verify
     * status unset on the request. On failure only the loading indicator is hidden, so numLiveData
     * keeps its previous value.
     */
    public void applyList(String state) {
        showOrHideLoading(true);
        RecordReq req = new RecordReq();
        req.setPageNum(pageNum);
        if (!TextUtils.isEmpty(state)) {
            req.setVerifyStatus(state);
        }
        req.setPageSize(10);
        req.setObjectCode(1);
        RetrofitUilts.getInstance(AppHelper.getApplication()).applyList(req, new BaseObserver(new ResponseCallback<ResPageBean>() {
            @Override
            public void onSuccess(ResPageBean data, int code) {
                showOrHideLoading(false);
                // A null page result leaves the count unchanged.
                if (data != null) {
                    numLiveData.postValue(data.getTotal());
                }
            }

            @Override
            public void onFault(String code, ResPageBean data, String message) {
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 新增门店
     *
     * @param shopVO
     */
    public void applyStore(ShopDetailReq shopVO) {
        showOrHideLoading(true);
        // Wraps the store details with apply type 1 and shop apply type "new". Success only posts
        // true to success and ignores the response body; failure shows the server message as an
        // error toast.
        MemberApplyReq req = new MemberApplyReq();
        req.setShopVO(shopVO);
        req.setApplyType(1);
        req.setShopApplyType("new");
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .memberApply(req, new BaseObserver(new ResponseCallback() {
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
     * Searches by keyword and posts the matches to shopListLiveData. A null list on success is
     * replaced by an empty list, so observers get a non-null list after every success; failure
     * posts nothing.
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
     * Reads the cached phone first, because getUser's failure callback depends on it. If the
     * cached userInfo JSON parses to a user, it is posted straight away and no network call is
     * made; otherwise getUser fetches it.
     */
    public void getData() {
        phone = SpUtils.getInstance("bsm_sp").getString("phone");
        UserBean bean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        if (bean != null) {
            userBeanMutableLiveData.postValue(bean);
        } else {
            getUser();
        }
    }

    /**
     * Sends free text for address recognition and posts the parsed AddressDataBean. The dialog is
     * dismissed only on success, so on failure it stays open and the text can be edited.
     */
    public void getParseData(String text, Dialog dialog) {
        showOrHideLoading(true);
        AddressReq req = new AddressReq();
        req.setText(text);
        RetrofitUilts.getInstance(AppHelper.getApplication()).addressRecognition(req, new BaseObserver(new ResponseCallback<AddressDataBean>() {
            @Override
            public void onSuccess(AddressDataBean data, int code) {
                showOrHideLoading(false);
                // Clears the coordinates of any earlier location so that they are not kept
                // alongside the newly parsed address.
                lat = 0.00;
                lon = 0.00;
                addressDataBeanMutableLiveData.postValue(data);
                dialog.dismiss();
            }

            @Override
            public void onFault(String code, AddressDataBean data, String message) {
                showOrHideLoading(false);
                // Code A00001 gets a centred hint asking the user to add more details or fill the
                // form in by hand; any other code shows the server message.
                if (code.equals("A00001")) {
                    CyyIconToast.showCenter("相关信息过少，无法自动识别，请补全相关信息或手动填写！");
                } else {
                    CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                }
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
                // With no cached phone, the callback's data is posted as received; with a phone,
                // the cached userInfo JSON is parsed again and that result is posted instead.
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
     * 上传图片
     *
     * @param fileUri  文件path
     * @param fileName 文件别名
     */
    public void upload(String fileUri, String fileName) {
        showOrHideLoading(true);
        // Both upload overloads post to the same urlString, so an observer cannot tell which call
        // produced a URL. An empty URL posts nothing, but the loading indicator is still hidden.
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
     * Same flow as the path-based overload, but it sends the Bitmap with the given file type.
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
}
