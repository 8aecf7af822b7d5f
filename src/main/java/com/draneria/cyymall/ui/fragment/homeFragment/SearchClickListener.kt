/*
 * Routes taps on the home search box to one of three screens. A user with no session goes to
 * login, and a user whose shop id is 0 goes to the store application. Anyone else reaches the
 * product search page, which gets the site and shop ids, type 1, the site's cut-off time and the
 * box's current hint. Only this last route sends a tracking event.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import android.content.Intent
import android.text.TextUtils
import app.common.DebounceUtils
import app.track.TrackSdk
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.custom_view.CyySearchView
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.utils.AppHelper

/**
 * 首页顶部搜索框：未登录去登录，没有门店去申请开店，否则打开商品搜索页（带上当前的提示词）。
 */
class SearchClickListener(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : CyySearchView.OnSearchClickListener {

    override fun onSearchClick(text: String?) {
        // The tap is ignored when the fragment is detached or DebounceUtils reports it as
        // repeated.
        if (!fragment.isAdded || DebounceUtils.isRepeated(1)) return
        val activity = fragment.requireActivity()
        if (AppHelper.getSession().getUser() == null) {
            fragment.startActivity(Intent(activity, LoginActivity::class.java))
            return
        }
        val viewModel = fragment.viewModel
        if (viewModel.myShopId == 0) {
            StoreApplyActivity.intoStoreApplyActivity(activity)
            return
        }
        TrackSdk.getInstance().sendEvent(HomeFragment::class.java.simpleName, "", "topArea", "search", null)
        val intent = Intent(activity, CommoditySearchActivity::class.java)
        intent.putExtra("siteId", viewModel.mySiteId)
        intent.putExtra("shopId", viewModel.myShopId)
        intent.putExtra("type", 1)
        // Null when the site LiveData has no value yet.
        intent.putExtra("driver_time", viewModel.siteBeanLiveData.value?.cutOffAt)
        val searchHint = binding.searchView.currentHintText
        // A null or empty hint leaves the extra out entirely.
        if (!TextUtils.isEmpty(searchHint)) {
            intent.putExtra("searchHint", searchHint)
        }
        fragment.startActivity(intent)
    }

    /**
     * Clearing the text needs no action here.
     */
    override fun onSearchClear() {
    }
}
