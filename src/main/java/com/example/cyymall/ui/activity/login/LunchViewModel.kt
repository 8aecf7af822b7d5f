/*
 * Loads the opening-screen advertisements into bannerData. getAdvertiseList reads the stored phone
 * and the session's site, shop and user, writes them back onto the session, then builds an
 * AdvertiseListReq for either a tourist or a shop audience and sends it through RetrofitUilts. The
 * callback posts the returned list, or an empty list when the result is null or the call fails, so
 * observers always receive a non-null list.
 */
package com.example.cyymall.ui.activity.login

import androidx.lifecycle.MutableLiveData
import app.common.SpUtils
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AdvertiseListReq
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type

class LunchViewModel : CyyBaseViewModel() {
    var phone: String = ""
    var mySiteId: Int = 0
    var myShopId: Int = 0
    var cutOffAt: String = ""
    public val bannerData =  MutableLiveData<List<*>>()

    private val siteBeanListType: Type
       get() = `$Gson$Types`.newParameterizedTypeWithOwner(
         null,
         List::class.java, SiteBean::class.java
      )
    /**
       * 广告列表
       */
    fun getAdvertiseList() {
        val user = AppHelper.getSession().getUser()
        phone = SpUtils.getInstance("bsm_sp").getString("phone", "")
        val site = AppHelper.getSession().getSite()
        if(site != null) {
            AppHelper.getSession().site = site
            mySiteId = site.id
            cutOffAt = site.cutOffAt ?: ""
        }
        val shop = AppHelper.getSession().getShop()
        AppHelper.getSession().shop = shop
        AppHelper.getSession().user = user
        myShopId = if(shop != null) shop.id else 0
        // Example: a saved phone with no shop in the session still gives myShopId 0, so the
        // request goes out as a tourist request.
        val isTourist = phone.isEmpty() || myShopId == 0 //未登陆或未选择门店时
        val req = AdvertiseListReq()
        // Tourist requests are signed with the device id instead of the phone and carry no site or
        // shop id.
        if(isTourist) {
            req.advertisePosition = "openAd"
            req.publishTarget = "tourist"
            req.channel = "az.app.cyy"
            req.sign = AppHelper.getDeviceId()
        } else {
            req.siteId = mySiteId.toString()
            req.advertisePosition = "openAd"
            req.publishTarget = "shop"
            req.channel = "az.app.cyy"
            req.sign = phone
            // Shop cannot be null here, because a null shop sets myShopId to 0 and forces the
            // tourist branch.
            req.shopId = shop?.id.toString()
        }

        RetrofitUilts.getInstance().advertiseListUa(req, BaseObserver(object : ResponseCallback<Any?> {
            override fun onSuccess(data: Any?, code: Int) {
                // If data is not a List, the cast throws a ClassCastException.
                postBanners(data as List<*>?, code)
            }

            override fun onFault(reason: String?, data: Any?, code: String?) {
                postEmptyBanners(reason, data as List<*>?, code)
            }

            fun postBanners(list: List<*>?,code: Int) {
                bannerData.postValue(list ?: emptyList<Any>())
            }
            // A failure always posts an empty list and drops the reason and code.
            fun postEmptyBanners(reason: String?, data: List<*>?, code: String?) {
                bannerData.postValue(emptyList<Any>())
            }
        }))
    }

}
