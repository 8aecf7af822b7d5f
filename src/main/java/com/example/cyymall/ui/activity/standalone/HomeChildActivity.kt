/*
 * Shows a single home page group on its own screen by hosting HomeChildStandAloneFragment, built
 * from the HomePageGroupBean passed in the launch intent. setupFragment first copies the shop,
 * site, phone and visitor status from AppHelper.session into the HomeViewModel, then creates the
 * fragment and wires its buy, label and "check more" callbacks back into this activity. Buying
 * opens the SpecPopup, a label click asks the ViewModel for property details that come back
 * through startObserver as a QualityPopupDialog, and "check more" opens SecondProActivity. While
 * the activity is started, it is registered with EventBus so CommodityRefreshEvent2 reloads the
 * fragment.
 */
package com.example.cyymall.ui.activity.standalone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.draneria.cyymall.ui.fragment.homeFragment.HomeViewModel
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityHomeChildBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.AppHelper
import app.common.DebounceUtils
import app.config.CommodityRefreshEvent2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 独立首页页面Activity
 */
class HomeChildActivity : CyyBaseVMActivity<ActivityHomeChildBinding, HomeViewModel>() {


    /**
     * Read on first access from the extra that start() puts in the intent, so the activity must be
     * launched through start() with a non-null group.
     */
    val tabType: HomePageGroupBean by lazy { intent.getSerializableExtra(KEY_TAB_TYPE) as HomePageGroupBean }
    /**
     * Starts true and flips on each title-bar right-text tap, switching the root background
     * between R.color.o and R.color.j.
     */
    private var isFullStyle = true
    private var homeChildFragment: HomeChildStandAloneFragment? = null


    override fun getViewBinding(): ActivityHomeChildBinding {
        return ActivityHomeChildBinding.inflate(layoutInflater)
    }

    /**
     * Built on the first buy. The listeners can refer to specPopup itself because they run only
     * after the lazy value is set. Every action dismisses the popup first.
     */
    private val specPopup: SpecPopup by lazy {
        val popup = SpecPopup(this, "home_shopCar_second_Source")
        popup.setPayListener(object : SpecPopup.PayListener {

            override fun add(bean: SpecBean, discountPrice: Int) {
                specPopup.dismiss()
                viewModel.addOrderCart(bean, discountPrice)
            }

            override fun jump() {
                specPopup.dismiss()
                val intent = Intent(this@HomeChildActivity, ReserveActivity::class.java)
                // Opens ReserveActivity with status 1, while jumpDyd opens it without any status
                // extra.
                intent.putExtra("status", 1)
                startActivity(intent)
            }

            override fun jumpDyd() {
                specPopup.dismiss()
                startActivity(Intent(this@HomeChildActivity, ReserveActivity::class.java))
            }
        })
        popup
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 标题栏
        binding.titleBar.setCenterText(tabType.groupName)
        binding.titleBar.setRightTextClickListener {
            isFullStyle = !isFullStyle
            if (isFullStyle) {
                binding.root.setBackgroundResource(R.color.o)
            } else {
                binding.root.setBackgroundResource(R.color.j)
            }
            // Passes the new style to the fragment, if one was created, so its content matches the
            // background.
            homeChildFragment?.setStyle(isFullStyle)
        }

        // 子页
        setupFragment()
    }

    override fun startObserver() {
        // remark holds a JSON object. Missing imgUrl, imgRatio or text keys become empty strings,
        // while malformed JSON shows no dialog at all.
        viewModel.mPropertyValueDetailBean.observe(this) {
            if (it==null) return@observe
            if (!TextUtils.isEmpty(it.remark)) {
                try {
                    val obj = JSONObject(it.remark)
                    //链接
                    val url = obj.optString("imgUrl", "")
                    //比例
                    val imgRatio = obj.optString("imgRatio", "")
                    val content = obj.optString("text", "")
                    showQualityPopup(url, it.propertyName, content, imgRatio)
                } catch (e: JSONException) {
                }
            }
        }

    }

    private fun setupFragment() {
        // Copied before the fragment is created. When there is no shop or site the id falls back
        // to 0, and isVisitor is true for any user status other than 2.
        viewModel.myShopId = AppHelper.session?.shop?.id ?: 0
        viewModel.mySiteId = AppHelper.session?.site?.id ?: 0
        viewModel.phone = AppHelper.session?.user?.memberPhone
        viewModel.isVisitor.value = AppHelper.getUserStatus() != 2


        if (tabType != null) {
            homeChildFragment = HomeChildStandAloneFragment.newInstance(
                tabType,
                AppHelper.session?.user,
                AppHelper.session?.shop,
                AppHelper.session?.site,
                true,
                true
            )
            // 1、购买回调
            homeChildFragment?.buyCallBack = setBuyCallBack@{ item, position ->
                if (DebounceUtils.isRepeated(item.id)) return@setBuyCallBack
                // the spec popup is only offered to logged-in users with a site
                val siteItem = (if (AppHelper.session.user != null) AppHelper.session?.site else null) ?: run {
                    // Reached when there is no user or no site. With no user the login page opens.
                    // A user with shop id 0 goes to the store application page. A user with a shop
                    // but no site gets no action.
                    if (AppHelper.session.user == null) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        if (viewModel.myShopId == 0) {
                            StoreApplyActivity.intoStoreApplyActivity(this)
                        }
                    }
                    return@setBuyCallBack
                }
                //跳出规格购买
                if (specPopup.openAddToCart(
                        siteItem.cutOffAt,
                        viewModel.myShopId,
                        viewModel.mySiteId,
                        "${item.id}",
                        item.productType
                    )
                ) {
                    // The popup opens only when openAddToCart returns true, and showSpecPopup will
                    // not reopen it while it is already visible.
                    showSpecPopup()
                }
            }

            // 2、点击标签
            homeChildFragment?.clickLableCallBack = setClickLableCallBack@{ item ->
                if (DebounceUtils.isRepeated(item.hashCode())) return@setClickLableCallBack
                // Debounced by the tag's hashCode, so repeated taps on the same tag are ignored by
                // DebounceUtils.
                handleLabelClick(item)
            }

            // 3、点击查看更多：进入列表
            homeChildFragment?.clickCheckMoreCallBack = setClickCheckMoreCallBack@{ area, areaBean ->
                if (DebounceUtils.isRepeated(area.hashCode())) return@setClickCheckMoreCallBack
                handleCheckMoreClick(area, areaBean)
            }

            // All three callbacks are assigned before the fragment is committed into the R.id.d2
            // container, so it has them from its first use.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.d2, homeChildFragment!!)
            transaction.commit()
        } else {
            CyyIconToast.show("参数错误", 0, CyyIconToast.LEVEL_ERROR)
            finish()
        }
    }

    /**
     * 跳转购买规格选项
     */
    private fun showSpecPopup() {
        if (!specPopup.isShowing) {
            specPopup.showPopupWindowAfterRouteCheck()
        }
    }

    /**
     * 点击查看更多：进入列表
     */
    fun handleCheckMoreClick(area: Area, areaBean: AreaBean) {
        // UP has no action. LEFT and RIGHT open the list page with the current session user, shop
        // and site plus the chosen area.
        when (area) {
            Area.UP -> { }
            Area.LEFT,
            Area.RIGHT -> {
                SecondProActivity.start(this,
                    AppHelper.session.user,
                    AppHelper.session.shop,
                    AppHelper.session.site,
                    areaBean,area)
            }
        }
    }

    /**
     * 点击标签
     */
    fun handleLabelClick(item: PropertyTag?) {
        if (item == null) return
        // A null tag or a propertyValueId of 0 sends no request. Otherwise the result arrives
        // through mPropertyValueDetailBean in startObserver.
        if (item.propertyValueId?.toInt() == 0) return
        viewModel.getPropertyValueDetail(item.propertyValueId.toInt(), item.propertyName)
    }

    private fun showQualityPopup(url: String?, name: String?, des: String, imgRatio: String) {
        //弹出对话框
        val dialog = QualityPopupDialog.newInstance()
        dialog.setImageUrl(url)
        dialog.setImageRatio(imgRatio)
        dialog.setTitle(name)
        dialog.setContent(des)
        // Shown under the tag "qualityDialog" on the activity's fragment manager.
        dialog.show(supportFragmentManager, "qualityDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
            // Drops the fragment reference so later events find nothing to refresh.
            homeChildFragment = null
    }

    /**
     * 刷新首页数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCommodityEvent(event: CommodityRefreshEvent2) {
        // Delivered on the main thread, and ignored when no fragment exists.
        homeChildFragment?.refreshData()
    }

    // register for refresh events only while the page is visible
    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a repeated onStart from registering twice. Events posted
        // between onStop and onStart are not delivered to this page.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    companion object {
        private const val KEY_TAB_TYPE = "tab_type"

        @JvmStatic
        fun start(context: Context, tabType: HomePageGroupBean?) {
            // A null group launches nothing, which keeps the non-null cast of tabType valid.
            if ( tabType != null) {
                val intent = Intent(context, HomeChildActivity::class.java)
                intent.putExtra(KEY_TAB_TYPE, tabType)
                Log.e("tag", "homeChildActivity-jingang=======>${tabType.id}-${tabType.zoneName}")
                context.startActivity(intent)
            }
        }
    }
}
