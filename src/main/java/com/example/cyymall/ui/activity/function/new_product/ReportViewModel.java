/*
 * Holds the state and network calls behind the report screens: a paged list of proposals filtered
 * by status, liking a proposal, loading feedback types, submitting a proposal or feedback, and
 * uploading an image. addData must run first, because it builds the two page fragments and reads
 * the site, shop and user from the "bsm_sp" preferences, and like and commitPropose copy those
 * into their requests. Each request shows the loading indicator and hides it again in both
 * callbacks. Results reach the UI through the MutableLiveData fields. Paging state lives in
 * pageNum and hasNextPage, which the list screen resets and reads around each call to likePage.
 */
package com.example.cyymall.ui.activity.function.new_product;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.FeedBackBean;
import com.example.cyymall.nets.requestBean.LikeReq;
import com.example.cyymall.nets.requestBean.ReportReq;
import com.example.cyymall.nets.requestBean.SubmitReportReq;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.nets.responseBean.report.SuccessBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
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

public class ReportViewModel extends CyyBaseViewModel {
    
    /**
     * Filter that likePage sends as the request type; the list fragment sets it to "all", "like"
     * or "notLike" before each load.
     */
    public String status;
    
    /**
     * Site, shop and user parsed by addData; each may be null, and then like and commitPropose
     * leave the matching request fields unset.
     */
    SiteBean siteBean;
    
    ShopBean shopBean;
    
    UserBean userBean;
    
    /**
     * Set from the "type" intent extra by getDetail, and 0 when that extra is absent.
     */
    public int type;
    
    public int typeId;
    
    /**
     * Receives each page from likePage, or an empty list when the request fails; observers cast
     * the value to a list of ReportBean.
     */
    public MutableLiveData reportList = new MutableLiveData();
    
    public MutableLiveData<ReportBean> reportBeanMutableLiveData = new MutableLiveData<>();
    
    public MutableLiveData<String> urlString = new MutableLiveData<>();
    
    /**
     * Number of the next page likePage will request; it starts at 1 and is raised only after a
     * successful reply.
     */
    public int pageNum = 1;
    
    /**
     * Copied from the last successful page; it stays false until a page says otherwise, so
     * load-more makes no request before the first reply.
     */
    public boolean hasNextPage = false;
    
    public List<Fragment> fragmentList = new ArrayList<>();
    
    public List<String> strings = new ArrayList<>();
    
    /**
     * Carries a SuccessBean holding the list position of the item whose like call succeeded.
     */
    public MutableLiveData successBeanMutableLiveData = new MutableLiveData();
    
    /**
     * Set to true after commitPropose or feedback succeeds.
     */
    public MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();
    
    public MutableLiveData<List<FeedbackTypeBean>> feedBackBeanList = new MutableLiveData<>();
    
    public void addData() {
        // Each call appends both fragments again, so fragmentList grows by two per call; index 0
        // is SelectedReportFragment and index 1 is MyReportFragment, matching the pager positions
        // the activity selects.
        fragmentList.add(SelectedReportFragment.newInstance());
        fragmentList.add(MyReportFragment.newInstance());
        // The stored JSON is parsed again on every call, so later changes to these preferences are
        // picked up the next time addData runs.
        siteBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("site"), SiteBean.class);
        shopBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("shop"), ShopBean.class);
        userBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("userInfo"), UserBean.class);
    }
    
    //mark : 点赞
    public void like(int proposeId, final int position) {
        showOrHideLoading(true);
        LikeReq likeReq = new LikeReq();
        if (siteBean != null) {
            likeReq.setSiteName(siteBean.getSiteName());
            likeReq.setSiteId(siteBean.getId());
        }
        if (shopBean != null) {
            likeReq.setShopId(shopBean.getId());
            likeReq.setShopName(shopBean.getShopName());
        }
        if (userBean != null) {
            likeReq.setNickName(userBean.getMemberNick());
        }
        likeReq.setProposeId(proposeId);
        // The reply carries nothing the screen needs; only the position passed in is posted back,
        // so the list can update that one row.
        RetrofitUilts.getInstance(AppHelper.getApplication()).like(likeReq, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onFault(String errorCode, Object o, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
            
            @Override
            public void onSuccess(Object o, int code) {
                showOrHideLoading(false);
                SuccessBean successBean = new SuccessBean();
                successBean.setSuccess(true);
                successBean.setPosition(position);
                successBeanMutableLiveData.postValue(successBean);
            }
        }));
    }
    
    /**
     * Requests ten items of the current status at pageNum. Example: after a refresh pageNum is 1,
     * a successful reply is delivered while pageNum is still 1 so the list replaces its rows, and
     * then pageNum becomes 2 for the next load-more.
     */
    public void likePage() {
        showOrHideLoading(true);
        ReportReq reportReq = new ReportReq();
        reportReq.setPageNum(pageNum);
        reportReq.setType(status);
        reportReq.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication()).likePage(reportReq, new BaseObserver<>(new ResponseCallback<ResPageBean>() {

            @Override
            public void onFault(String errorCode, ResPageBean resPageBean, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
                // The empty list lets the fragment stop its refresh or load-more indicator and, on
                // page 1, show the empty view; pageNum and hasNextPage keep their values.
                reportList.postValue(new ArrayList<>());
            }
            
            @Override
            public void onSuccess(ResPageBean resPageBean, int code) {
                showOrHideLoading(false);
                // A null body posts nothing and leaves pageNum and hasNextPage unchanged.
                if (resPageBean != null) {
                    // setValue hands the list to active observers before it returns, so they still
                    // see the pageNum of the page just loaded; moving the increment above this
                    // line would make the first page be appended instead of replacing the rows.
                    reportList.setValue(resPageBean.getList());
                    hasNextPage = resPageBean.isHasNextPage();
                    pageNum = pageNum + 1;
                }
            }
        }));
    }
    
    //mark : 获取分类
    public void typeList() {
        showOrHideLoading(true);
        // A failure only hides the loading indicator, and feedBackBeanList keeps its previous
        // value.
        RetrofitUilts.getInstance(AppHelper.getApplication()).typeList( new BaseObserver<>(new ResponseCallback<List<FeedbackTypeBean>>() {
            @Override
            public void onFault(String message, List<FeedbackTypeBean> list, String errorCode) {
                showOrHideLoading(false);
            }
            
            @Override
            public void onSuccess(List<FeedbackTypeBean> list, int code) {
                showOrHideLoading(false);
                feedBackBeanList.postValue(list);
            }
        }));
    }
    
    //mark : 提交建议
    public void commitPropose(String title, String proposeContent, String proposeUrl) {
        showOrHideLoading(true);
        SubmitReportReq submitReportReq = new SubmitReportReq();
        if (siteBean != null) {
            submitReportReq.setSiteName(siteBean.getSiteName());
            submitReportReq.setSiteId(siteBean.getId());
        }
        if (shopBean != null) {
            submitReportReq.setShopId(shopBean.getId());
            submitReportReq.setShopName(shopBean.getShopName());
        }
        if (userBean != null) {
            submitReportReq.setNickName(userBean.getMemberNick());
        }
        // Title, content and image URL are sent as given, with no check for empty values.
        submitReportReq.setProposeName(title);
        submitReportReq.setProposeContent(proposeContent);
        submitReportReq.setProposeUrl(proposeUrl);
        RetrofitUilts.getInstance(AppHelper.getApplication()).commitPropose(submitReportReq, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onFault(String errorCode, Object o, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
            
            @Override
            public void onSuccess(Object o, int code) {
                showOrHideLoading(false);
                CyyIconToast.showSuccess("提交成功");
                submitSuccess.postValue(true);
            }
        }));
    }
    
    //mark : 提交反馈
    public void feedback(int typeId, String content, String url) {
        showOrHideLoading(true);
        // The typeId parameter is used here; the typeId field is left unchanged.
        FeedBackBean feedBackBean  = new FeedBackBean();
        feedBackBean.setImg(url);
        feedBackBean.setContent(content);
        feedBackBean.setTypeId(typeId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).feedback(feedBackBean, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onFault(String errorCode, Object o, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
            
            @Override
            public void onSuccess(Object o, int code) {
                showOrHideLoading(false);
                CyyIconToast.show("提交成功", R.mipmap.q);
                submitSuccess.postValue(true);
            }
        }));
    }
    
    /**
     * Calls addData first so the site, shop and user are loaded; with a null intent nothing else
     * is read, and when the "bean" extra is absent null is posted to reportBeanMutableLiveData.
     */
    public void getDetail(Intent intent) {
        addData();
        if (intent != null) {
            ReportBean reportBean = (ReportBean) intent.getSerializableExtra("bean");
            type = intent.getIntExtra("type", 0);
            reportBeanMutableLiveData.postValue(reportBean);
        }
    }
    
    //mark : 文件上传
    public void upload(String path, String imaeName) {
        showOrHideLoading(true);
        // On success the returned string is posted to urlString only when it is non-empty, so
        // observers get no update for an empty reply.
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadImage(path, imaeName, new BaseObserver<>(new ResponseCallback<String>() {
            
            @Override
            public void onFault(String errorCode, String pathString, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
            
            @Override
            public void onSuccess(String pathString, int code) {
                showOrHideLoading(false);
                if (!TextUtils.isEmpty(pathString)) {
                    urlString.postValue(pathString);
                }
            }
        }));
    }
}
