/*
 * A bottom-sheet dialog fragment that loads the sites of the session's current shop, lets the user
 * search them, pick one and confirm it. onCreateView inflates the binding, wires the adapter and
 * buttons, and starts the first load. onViewCreated then caps the sheet height and expands it once
 * layout has run. Two ids work together: mCurUserSelectSitid is the id the user tapped or that
 * setData supplied, and mCurSitid is the id highlighted in the list now shown, which each
 * successful load works out again. Confirming saves the highlighted entry to preferences and to
 * the session, then reports it to the listener.
 */
package com.example.cyymall.ui.popup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.DisplayUtils
import app.common.GsonUtils
import app.common.SpUtils
import app.common.SpaceItemDecoration
import app.config.CommodityRefreshEvent
import app.config.HomeRefreshEvent
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.cyymall.R
import com.example.cyymall.databinding.ChooseSitePopBinding
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.fragment.StoreFragment.adapter.SiteAdapter
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResListBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * 切换门店弹框
 */
@Suppress("DEPRECATION")
class ChooseSitePopup : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so any method that touches it must run only after the view exists.
     */
    private lateinit var mBinding: ChooseSitePopBinding
    /**
     * Null until initAdapter runs, so a setData call made before the view exists keeps only the
     * ids and skips the list.
     */
    private var adapter: SiteAdapter? = null
    /**
     * Id drawn as selected in the current list, and the id the confirm button looks up in the
     * adapter data.
     */
    private var mCurSitid = 0
    /**
     * Preferred id that every reload tries to keep highlighted, even when a search result does not
     * contain it.
     */
    private var mCurUserSelectSitid = 0
    private var mListener: SiteSelectListener? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * 确保RecyclerView有正确的高度设置
     */
    private fun ensureRecyclerViewHeight() {
        // A height of zero or less means the list has not been measured yet. Since the layout
        // listener fires on every pass, the height is set only once; for example, a 2000px screen
        // gives 800px.
        if (mBinding.rvSite.height <= 0) {

            // 根据屏幕高度设置RecyclerView高度
            val maxHeight = (DisplayUtils.getScreenHeight() * 0.4).toInt()
            val params = mBinding.rvSite.layoutParams
            params.height = maxHeight
            mBinding.rvSite.setLayoutParams(params)
            mBinding.rvSite.requestLayout()
        }
    }

    private fun initAdapter() {
        adapter = SiteAdapter().apply {
            setSiteId(mCurSitid)
        }
        // A tap sets both ids, so later searches keep this entry highlighted if it is present. The
        // full refresh redraws the highlight on every row.
        adapter!!.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val selectItem = adapter!!.data[position]
            mCurUserSelectSitid = selectItem.id
            mCurSitid = mCurUserSelectSitid
            mBinding.emptyTip.visibility = View.GONE
            adapter!!.setSiteId(mCurSitid)
            adapter!!.notifyDataSetChanged()
        }
        layoutManager = LinearLayoutManager(context)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvSite.layoutManager = layoutManager
        mBinding.rvSite.addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPx(context, 16F)));
        mBinding.rvSite.adapter = adapter
        mBinding.btnSearch.setOnClickListener(View.OnClickListener {
            val keyword: String = mBinding.etSearch.getText().toString()
            getSiteList(keyword)
            KeyboardUtils.hideSoftInput(mBinding.etSearch)
        })
        // Only the IME search action is consumed here; returning false for other actions leaves
        // them to default handling.
        mBinding.etSearch?.setOnEditorActionListener(TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 处理回车/完成按钮的点击事件
                val keyword: String = mBinding.etSearch.getText().toString()
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                getSiteList(keyword)
                return@OnEditorActionListener true
            }
            false
        })
        // Clearing the text also fires afterTextChanged, which hides this button. mCurSitid goes
        // back to the user's choice before the list reloads with an empty keyword.
        mBinding.btnClear.setOnClickListener(View.OnClickListener {
            mBinding.etSearch.setText("")
            mCurSitid = mCurUserSelectSitid
            getSiteList(mBinding.etSearch.getText().toString())
        })
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The clear button is shown only while the field has text.
                mBinding.btnClear.setVisibility(if (s.length > 0) View.VISIBLE else View.GONE)
            }
        })
        // With no listener set, the button only dismisses. With a listener, the refresh events are
        // posted before the lookup, so they go out even when no site is found.
        mBinding.btnConfirm.setOnClickListener(View.OnClickListener {
            if (mListener != null) {
                EventBus.getDefault().post(HomeRefreshEvent())
                EventBus.getDefault().post(CommodityRefreshEvent())
                var site: SiteBean? = null

                // site stays null when no loaded entry has mCurSitid, for example after an empty
                // search; the popup then closes without storing or reporting anything.
                adapter?.let { a ->
                    site = a.data.firstOrNull { it?.id == mCurSitid }
                }
                if (site == null) {
                    dismiss()
                    return@OnClickListener
                }
                // Three flags under "bsm_sp" are set to true before the chosen site is stored
                // there as JSON under "site".
                SpUtils.getInstance("bsm_sp").putBoolean("close_shop_popup", true)
                SpUtils.getInstance("bsm_sp").putBoolean("close_commodity_popup", true)
                SpUtils.getInstance("bsm_sp").putBoolean("close_my_popup", true)

                SpUtils.getInstance("bsm_sp").putString("site", GsonUtils.toJson(site))
                // The listener is called before the session is updated, with a site that is known
                // to be non-null here.
                mListener!!.onSiteSelected(site)
                AppHelper.getSession().setSite(site)
            }
            dismiss()
        })
    }

    fun getSiteList(searchKey: String? = null) {
        // Results are scoped by the session's current shop id; the keyword is null on first load
        // and empty after clearing.
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteList(
            AppHelper.getSession().getShop().getId(),
            searchKey,
            BaseObserver<ResListBean<SiteBean?>?>(object : ResponseCallback<MutableList<SiteBean?>> {
                // On failure, only a toast is shown; the list, the ids and the empty tip stay as
                // they were.
                override fun onFault(errCode: String?, errBody: MutableList<SiteBean?>?, errMsg: String?) {
                    // 处理网络请求失败
                    CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR)
                }

                override fun onSuccess(siteList: MutableList<SiteBean?>?, totalPage: Int) {

                    // 2. 空数据检查
                    if (siteList.isNullOrEmpty()) {
                        // 更新UI为空状态
                        adapter?.setList(mutableListOf<SiteBean?>())
                        // The empty view is shown by the adapter; its text is set only if the
                        // layout has a tv_empty view.
                        adapter?.setEmptyView(R.layout.layout_empty)
                        val emptyLayout = adapter?.emptyLayout
                        val emptyText = emptyLayout?.findViewById<CyyTextView?>(R.id.tv_empty)
                        if (emptyText != null) {
                            emptyText.setOriginalText("未搜索到城市站点，重新搜索吧")
                        }

                        // 显示空状态提示
                        mBinding.emptyTip.visibility = View.VISIBLE

                        // The height change is posted so that it runs after the pending layout of
                        // the emptied list, which keeps the sheet from shrinking to nothing.
                        mBinding.rvSite.post {
                            // 固定 RecyclerView 高度
                            val layoutParams = mBinding.rvSite.layoutParams
                            layoutParams.height = DisplayUtils.dpToPx(context, 300f)
                            mBinding.rvSite.layoutParams = layoutParams
                        }
                        // mCurSitid keeps its old value here, so a confirm made after this point
                        // finds no entry and only dismisses.
                        return
                    }


                    // 4. 处理有效数据
                    adapter?.setList(siteList)

                    // 5. 调整RecyclerView高度

                    mBinding.rvSite.post {
                        // 重置 RecyclerView 高度为默认值
                        val layoutParams = mBinding.rvSite.layoutParams
                        // WRAP_CONTENT and MATCH_PARENT are negative, so they pass this check. A
                        // positive height is kept, such as the 300dp set by an empty result or the
                        // value from ensureRecyclerViewHeight.
                        if (layoutParams.height <= 0) {

                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            mBinding.rvSite.layoutParams = layoutParams
                        }
                    }

                    // 6. 更新选中状态
                    val selectedSite = siteList.firstOrNull { it?.id == mCurUserSelectSitid }
                        ?: siteList.first()

                    // The user's preferred id wins, and otherwise the first entry is used.
                    // Example: the user tapped id 7, then a search returns ids 3 and 5. Id 3 is
                    // highlighted and mCurSitid becomes 3, while mCurUserSelectSitid stays 7, so
                    // clearing the search can bring 7 back.
                    selectedSite?.let {
                        adapter?.setSiteId(it.id)
                        mCurSitid = it.id
                    }
                    mBinding.emptyTip.visibility = View.GONE
                }
            })
        )
    }

    /**
     * The theme must be set here, before the dialog is created, for it to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container, because the dialog hosts the root view.
        mBinding = ChooseSitePopBinding.inflate(inflater, container, false)
        initAdapter()
        initListener()
        // The member tip is shown only when a user exists and their member type is "2".
        mBinding.memberTip.visibility =
            if (AppHelper.getSession().getUser() == null ||
                AppHelper.getSession().getUser().getMemberType() != "2"
            ) View.GONE else View.VISIBLE
        getSiteList()

        // Pan mode moves the window up for the keyboard instead of resizing it, so the search
        // field stays visible.
        dialog?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 使用 ViewTreeObserver 确保在布局完成后设置底部 sheet 为展开状态
        view.getViewTreeObserver().addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // This listener is never removed, so it runs after every layout pass. Each pass checks
            // the height cap again and sets the expanded state again.
            override fun onGlobalLayout() {
                // 获取底部 sheet 的 behavior
                val dialog = getDialog()
                if (dialog is BottomSheetDialog) {
                    val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        // 设置背景为透明色
                        bottomSheet.setBackgroundResource(android.R.color.transparent)
                        // 小卡片样式，限制弹窗高度
                        val viewHeight = bottomSheet.height
                        // The sheet is capped at 65% of the screen; on a 2000px screen, a sheet
                        // taller than 1300px is cut to 1300px.
                        val maxHeight = (DisplayUtils.getScreenHeight() * 0.65f).toInt() // 小卡片
                        if (viewHeight > maxHeight) {
                            val layoutParams = bottomSheet.layoutParams
                            layoutParams.height = maxHeight
                            bottomSheet.layoutParams = layoutParams
                        }

                        // 确保内部RecyclerView有正确的高度约束
                        ensureRecyclerViewHeight()

                        val behavior: BottomSheetBehavior<FrameLayout> =
                            BottomSheetBehavior.from(bottomSheet)
                        // 设置底部 sheet 为展开状态
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                        // With collapse skipped and hiding allowed, dragging down hides the sheet
                        // directly instead of stopping at a peek height.
                        behavior.setSkipCollapsed(true)
                        behavior.setHideable(true)
                    }
                }
            }
        })
    }

    fun initListener() {
        // Closing dismisses without storing anything or calling the listener.
        mBinding.btnClose.setOnClickListener(View.OnClickListener { dismiss() })
    }

    /**
     * Returns this so that the call can be chained before the popup is shown.
     */
    fun setChooseSiteListener(listener: SiteSelectListener?): ChooseSitePopup {
        mListener = listener
        return this
    }

    /**
     * Both ids are set to the given site. The list reaches the adapter only if initAdapter has
     * already run, and the first network load replaces it anyway.
     */
    fun setData(list: MutableList<SiteBean?>?, siteId: Int) {
        mCurSitid = siteId
        mCurUserSelectSitid = siteId
        adapter?.setList(list)
    }

    /**
     * Called only from the confirm button, and only after a matching site has been found in the
     * loaded list.
     */
    public interface SiteSelectListener {
        fun onSiteSelected(site: SiteBean?)
    }
}
