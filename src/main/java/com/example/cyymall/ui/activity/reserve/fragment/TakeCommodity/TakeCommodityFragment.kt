/*
 * Shows a paged, pull-to-refresh list of reserved commodities that can be picked up, lets the user
 * select rows and edit local (bdcNum) or remote (ydcNum) pickup quantities, and submits the
 * selection to the cart. onResume asks the view model to load data from the fragment arguments,
 * and the orderList observer fills the adapter. Every selection or quantity change recomputes
 * viewModel.selectFlag through CartListUtils.reserveSelected, and that flag drives the select-all
 * icon. The submit button picks one of several confirm dialogs, and the confirm buttons that
 * submit call addOrderCart with the selected rows. A success result opens MainActivity and posts a
 * cart refresh event.
 */
package com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.common.CartListUtils
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.EventTracker
import app.common.SpaceItemDecoration
import app.config.CartUpdateEvent
import app.config.ReserveRuleEvent
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentTakeCommodityBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.requestBean.AllReserveCommodity
import com.example.cyymall.nets.responseBean.cart.PromoBean
import com.example.cyymall.ui.activity.main.MainActivity
import com.example.cyymall.ui.activity.reserve.ReserveOrderDetailActivity
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.popup.InputNumPopup
import com.example.cyymall.ui.popup.ReserveDetailPopup
import com.example.cyymall.ui.popup.TakeCommodityDetailPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述 ： 提货商品
 */
class TakeCommodityFragment : CyyBaseVMFragment<FragmentTakeCommodityBinding, TakeCommodityViewModel>() {
    /**
     * Created in initAdapter and non-null-asserted everywhere afterwards, so listeners and
     * observers assume initData has already run.
     */
    private var adapter: TakeCommodityAdapter? = null

    /**
     * Rebuilt on every initDialog call; it carries only an acknowledge button.
     */
    private var dialog : CyyDialog? = null
    /**
     * Rebuilt on every initYdDialog call.
     */
    private var haveYdDialog : CyyDialog? = null
    /**
     * Created lazily and shared by initBdDialog and initRemoteTakeDialog, so each of them rewrites
     * the message, the No-button visibility and both click handlers.
     */
    private var haveBdDialog : CyyDialog? = null

    private var inputNumPopup : InputNumPopup? = null
    /**
     * The row whose quantity is being edited; set in showInputNumPopup, then consumed and cleared
     * in onNumChanged.
     */
    private var inputNumTarget: AllReserveCommodity? = null
    /**
     * -1 means no row to refresh after an edit.
     */
    private var inputNumTargetPosition: Int = -1
    /**
     * 0 makes onNumChanged write bdcNum; any other value makes it write ydcNum.
     */
    private var inputNumTakeType: Int = 0

    private var takeCommodityDetailPopup : TakeCommodityDetailPopup?=null
    private var reserveDetailPopup : ReserveDetailPopup?=null


    companion object{
        /**
         * 创建提货商品页面
         */
        @JvmStatic
        fun newInstance(siteId: Int, shopId: Int) =
            TakeCommodityFragment().apply {
                // Read back in onResume, where the whole bundle is passed to viewModel.initData.
                arguments = Bundle().apply {
                    putInt("siteId", siteId)
                    putInt("shopId", shopId)
                }
            }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTakeCommodityBinding {
        return FragmentTakeCommodityBinding.inflate(inflater, container, false)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter(){
        binding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    EventTracker.logEvent("HomeChildFragment", "onLoadMore")
                    // With no next page the footer is closed at once instead of waiting for a load
                    // that never starts.
                    if (viewModel.hasNextPage) {
                        viewModel.queryNext()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    EventTracker.logEvent("HomeChildFragment", "onRefresh")
                    // The list observer replaces the list rather than appending when pageNum is 1
                    // after this reload.
                    viewModel.queryFrist()
                }

            })
        }
        adapter = TakeCommodityAdapter()
        adapter!!.setOnItemClickListener(TakeCommodityItemClickListener())
        adapter!!.setAddAndReduceListener(object : TakeCommodityAdapter.AddAndReduceListener {
            // Recomputes the aggregate select-all state whenever the adapter reports its selection
            // was cleared.
            override fun onSelectionCleared() {
                if (adapter!!.data != null) {
                    viewModel.selectFlag.postValue( CartListUtils.reserveSelected(adapter!!.data))
                }
            }

            override fun onQuantityChanged(
                currentNum: Int,
                takeType: Int
            ) {
                // A takeType of 0 shows the stock-limited notice; 1 shows the arrived-count notice
                // with currentNum.
                when (takeType) {
                    0 -> {//本地
                        initRemoteTakeDialog(currentNum)
                    }

                    1 -> {
                        initDialog(currentNum)
                    }
                    else -> {
                    }
                }

            }

            override fun onTakeClick(bean: AllReserveCommodity,position: Int) {
                // The row's flag is flipped in place, then only that row is redrawn and the
                // aggregate flag is recomputed over all rows.
                bean.isSelectFlag = !bean.isSelectFlag
                adapter!!.notifyItemChanged(position)
                if (adapter!!.data != null && adapter!!.data.size >= 0) {
                    viewModel.selectFlag.postValue( CartListUtils.reserveSelected(adapter!!.data))
                }

            }

            override fun onOrderClick(bean: AllReserveCommodity?) {
                if (bean == null) {
                    return
                }
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(requireActivity(), bean.orderId)
            }

            override fun onCommodityClick(bean: AllReserveCommodity?) {
                // reserveDetailPopup is created in initPopup, so this relies on initData having
                // run first.
                reserveDetailPopup!!.setData(bean)
                showPopup()
            }

            override fun onCountUpdated(bean: AllReserveCommodity?, currentNum: Int, takeType: Int) {
                if (bean!=null){
                    showInputNumPopup(bean,currentNum,takeType)
                }
            }
        })

        // Adds 12dp of spacing between list items, converted to pixels for the current screen.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DisplayUtils.dpToPx(
                    activity,
                    12f
                )
            )
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * 展示详情
     */
    private fun showPopup() {
        // Skips showing when the popup is already visible, so repeated taps do not stack windows.
        if (!reserveDetailPopup!!.isShowing()) {
            reserveDetailPopup!!.showPopupWindow()
        }
    }
    /**
     * 展示提货详情
     */
    private fun showTakePopup() {
        if (!takeCommodityDetailPopup!!.isShowing()) {
            takeCommodityDetailPopup!!.showPopupWindow()
        }
    }
    private fun initBdDialog(){
        if (haveBdDialog == null) {
            haveBdDialog = CyyDialog(requireActivity(), R.style.b)
        }
        haveBdDialog!!.setMessage("确认是否继续提交至购物车付尾款？")
        haveBdDialog!!.setNoBtnVisible(View.VISIBLE)
        haveBdDialog!!.setYesOnclickListener(
            getString(R.string.A), ColorUtils.getColor(R.color.c)
        ) {
            haveBdDialog!!.dismiss()
            // Submits only the rows CartListUtils reports as selected at the moment of confirming.
            viewModel.addOrderCart(CartListUtils.getSelectedReserveCommodities(adapter!!.data))
        }.show()
        haveBdDialog!!.setNoOnclickListener(
            getString(R.string.b)
        ) {
            haveBdDialog!!.dismiss()
        }
    }





    private fun initPopup(){
        reserveDetailPopup = ReserveDetailPopup(requireActivity())
        takeCommodityDetailPopup = TakeCommodityDetailPopup(requireActivity())
        takeCommodityDetailPopup!!.setListener(object : TakeCommodityDetailPopup.DetailListener {
            override fun onConfirm() {
                takeCommodityDetailPopup!!.dismiss()
                // Same submit path as the confirm dialogs: the currently selected rows go to
                // addOrderCart.
                viewModel.addOrderCart(CartListUtils.getSelectedReserveCommodities(adapter!!.data))
            }
        })

        inputNumPopup = InputNumPopup(requireActivity())
        inputNumPopup!!.setEditTextListener(object : InputNumPopup.EditNumListener{
            override fun onNumChanged(num: Int) {
                // Callbacks that arrive with no pending target are ignored.
                val target = inputNumTarget ?: return
                if (inputNumTakeType == 0) {
                    target.bdcNum = num
                } else {
                    target.ydcNum = num
                }
                inputNumPopup!!.dismiss()
                // The row is redrawn only when a position was recorded; the select-all flag is
                // recomputed either way.
                if (inputNumTargetPosition >= 0) {
                    adapter!!.notifyItemChanged(inputNumTargetPosition)
                }
                viewModel.selectFlag.postValue( CartListUtils.reserveSelected(adapter!!.data))
                // Clearing the pending state stops a later callback from writing into the same row
                // again.
                inputNumTarget = null
                inputNumTargetPosition=-1
            }

            override fun onPromoChanged(promo: PromoBean?) {
            }

            })
    }

    private fun initDialog(num: Int){
        dialog = CyyDialog(requireActivity(), R.style.b)
        dialog!!.setMessage("当前已到货"+num+"件，请优先将现货可提数量加入购物车付尾款。")
        dialog!!.setYesOnclickListener(
            "我已知晓", ColorUtils.getColor(R.color.c)
        ) {
            dialog!!.dismiss()
        }.show()
        // Hidden after show(), so this notice offers only the acknowledge button.
        dialog!!.setNoBtnVisible(View.GONE)

    }
    private fun initYdDialog(num: Int){
        haveYdDialog = CyyDialog(requireActivity(), R.style.b)
        // num is the count of selected rows CartListUtils counts as remote-transfer items.
        haveYdDialog!!.setMessage("所选商品包含异地调货商品（共"+num+"款），异地调货商品预计1-7天发货，是否确认提交至购物车付尾款？")
        haveYdDialog!!.setYesOnclickListener(
            getString(R.string.A), ColorUtils.getColor(R.color.c)
        ) {
            haveYdDialog!!.dismiss()
            viewModel.addOrderCart(CartListUtils.getSelectedReserveCommodities(adapter!!.data))
        }.show()
        haveYdDialog!!.setNoOnclickListener(
            getString(R.string.b)
        ) {
            haveYdDialog!!.dismiss()
        }
    }


    private fun initRemoteTakeDialog(takeQty: Int){
        if (haveBdDialog == null) {
            haveBdDialog = CyyDialog(requireActivity(), R.style.b)
        }
        // Because haveBdDialog is shared, this overwrites the submit-confirm text; initBdDialog
        // sets the No button visible again when it reuses the dialog.
        haveBdDialog!!.setMessage("当前库存有限，请耐心等待本地仓或者异地仓到货!")
        haveBdDialog!!.setYesOnclickListener(
            getString(R.string.A), ColorUtils.getColor(R.color.c)
        ) {
            haveBdDialog!!.dismiss()
        }.show()
        haveBdDialog!!.setNoBtnVisible(View.GONE)
        haveBdDialog!!.setNoOnclickListener(
            getString(R.string.b)
        ) {
            haveBdDialog!!.dismiss()
        }

    }


    /**
     * Worked example for a remote edit (takeType 1) with nowCanTakeQty 5, futureCanTakeQty 8 and
     * remoteCanTakeQty null: remoteMax is Int.MAX_VALUE, so maxAllowed is 8. If bdcNum is 3, it is
     * below 5, so initDialog(5) is shown and the popup stays closed. A local edit caps at
     * nowCanTakeQty and is blocked while ydcNum is above 0.
     */
    private fun showInputNumPopup(bean: AllReserveCommodity,position: Int,takeType: Int){
        var takeNumMax = bean.nowCanTakeQty?:0
        val futureMax = bean.futureCanTakeQty ?: 0
        // A null remote limit means no cap, so minOf falls back to futureMax.
        val remoteMax = bean.remoteCanTakeQty ?: Int.MAX_VALUE
        val isRemoteTake = takeType == 1
        val maxAllowed = if (isRemoteTake) {
            minOf(futureMax, remoteMax)
        } else {
            takeNumMax
        }
        // A remote quantity can be edited only once the local quantity is at its full current
        // maximum, and a local quantity only while no remote quantity is set.
        if (isRemoteTake) {
            if (bean.bdcNum < takeNumMax) {
                initDialog(takeNumMax)
                return
            }
        }else{
            if(bean.ydcNum>0){
                initDialog(takeNumMax)
                return
            }
        }

        // A ceiling of zero or less gets a warning toast instead of a popup with an empty range.
        if (maxAllowed <= 0) {
            val hint = if (isRemoteTake) {
                "异地暂无可提数量"
            } else {
                "现货暂无可提数量"
            }
            CyyIconToast.show(hint, 0, CyyIconToast.LEVEL_WARN)
            return
        }

        inputNumTarget = bean
        inputNumTargetPosition = position
        inputNumTakeType = takeType


        // The popup's range is 1 to maxAllowed, prefilled with the row's current value for the
        // chosen take type.
        inputNumPopup!!.setTitle(
            if (isRemoteTake){
                "修改异地提货数量"
            }else{
                "修改现货提货数量"
            }
        ).setMinNum(1)
        .setMaxNum(maxAllowed).setNum(if(isRemoteTake) bean.ydcNum.toString() else bean.bdcNum.toString())

        if (!inputNumPopup!!.isShowing) {
            inputNumPopup!!.showPopupWindow()
        }


    }

    /**
     * The adapter is built first because the popup and button listeners read it.
     */
    override fun initData() {
        initAdapter()
        initPopup()
        initListener()
    }


    fun initListener(){
        binding.imageView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // An empty list leaves the select-all state untouched.
                if (adapter!!.data == null || adapter!!.data.size==0){
                    return
                }
                // Toggles relative to the last posted flag; a flag that was never set counts as
                // false.
                var selectFlag = viewModel.selectFlag.value ?: false
                selectFlag = !selectFlag
                CartListUtils.setAllReserveSelected(adapter!!.data, selectFlag)
                adapter!!.notifyDataSetChanged()
                // The recomputed flag is what gets posted, not the toggled one, so the icon
                // reflects only what reserveSelected accepts. A failed select-all shows the
                // warning.
                val validationResult = CartListUtils.reserveSelected(adapter!!.data)
                if (selectFlag && !validationResult) {
                    CyyIconToast.show("请先设置提货数量后再全选", 0, CyyIconToast.LEVEL_WARN)
                }
                viewModel.selectFlag.postValue( validationResult)

            }

        })

        binding.textView1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                //未选择商品
                if (CartListUtils.getSelectedReserveCommodities(adapter!!.data).size==0){
                    CyyIconToast.show("请选择需要提货的商品", 0, CyyIconToast.LEVEL_WARN)
                    return
                }
                //包含异地商品
                if (CartListUtils.countReservedCommodities(CartListUtils.getSelectedReserveCommodities(adapter!!.data))>0){
                    initYdDialog(CartListUtils.countReservedCommodities(CartListUtils.getSelectedReserveCommodities(adapter!!.data)))
                    return
                }
                initBdDialog()
            }
        })
    }




    override fun onDestroy() {
        super.onDestroy()
        // Each dialog is dismissed before its reference is dropped so no window stays attached to
        // a destroyed fragment.
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
        if (haveYdDialog != null) {
            haveYdDialog!!.dismiss()
            haveYdDialog = null
        }
        if (haveBdDialog != null) {
            haveBdDialog!!.dismiss()
            haveBdDialog = null
        }
        if (inputNumPopup != null) {
            inputNumPopup!!.dismiss()
            inputNumPopup = null
        }
    }

    override fun onResume() {
        EventTracker.logError("","TakeCommodityFragment")
        super.onResume()
        // Data reloads on every resume, not only on first creation.
        viewModel.initData(arguments)
    }

    override fun valveEventBus(): Boolean {
        // Returns true to the base class; refreshEvent depends on EventBus delivery for this
        // fragment.
        return true
    }

    /**
     * 推送获取提货规则
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: ReserveRuleEvent) {
        val ruleText = event.ruleText
        viewModel.reserveRuleMutableLiveData.postValue(ruleText)
    }

    override fun startObserver() {
        /**
         * 刷新订单列表
         */
        viewModel.orderList.observe(this,androidx.lifecycle.Observer {
            binding.refreshLayout.finishRefresh()
            // The third argument marks no more data when the view model reports no next page,
            // which disables further load-more.
            binding.refreshLayout.finishLoadMore(0, true, !viewModel.hasNextPage)
            // An empty first page clears the list, resets select-all and shows the empty view; an
            // empty later page keeps the rows already shown.
            if (it==null||it.size==0) {
                if (viewModel.pageNum==1) {
                    viewModel.selectFlag.postValue(false)
                    adapter!!.setList(ArrayList())
                    adapter!!.setEmptyView(R.layout.P3)
                }
                return@Observer
            }

            // Every load resets the quantities: local defaults to the full current pickup amount
            // (0 when unknown) and remote to 0, so earlier edits are discarded.
            it.forEach {item->
                item.bdcNum = item.nowCanTakeQty ?: 0
                item.ydcNum = 0
            }
            // Page 1 replaces the list; later pages append.
            if (viewModel.pageNum==1) {
                adapter!!.setList(it)
            }else{
                adapter!!.addData(it)
            }
        })

        /**
         * 全选控制
         */
        viewModel.selectFlag.observe(this, androidx.lifecycle.Observer {
            if (it == true) {
                binding.imageView.setImageResource(R.mipmap.E)
            } else {
                binding.imageView.setImageResource(R.mipmap.C)
            }
        })

        /**
         * 提交成功后回到首页并通知购物车刷新
         */
        viewModel.success.observe(this,androidx.lifecycle.Observer {
            // Only a true result navigates and posts the refresh; false or null leaves the screen
            // as it is.
            if (it==true) {
                startActivity(Intent().setClass(requireActivity(), MainActivity::class.java))
                val refresh = CartUpdateEvent(CartUpdateEvent.TYPE_REFRESH)
                EventBus.getDefault().post(refresh)
            }
        })
        viewModel.reserveRuleMutableLiveData.observe(this, Observer {
            // Null or empty rule text is ignored, so the text shown earlier stays in place.
            if (TextUtils.isEmpty(it)) return@Observer
            binding.textView2.text = it
        })
    }


}
