/*
 * Drives a paged list screen on top of a view model: initData hands the launch intent to the view
 * model, builds the views and adapter, installs the refresh and load-more listener, then asks for
 * the first page. Each emission of viewModel.dataList reaches startObserver, which picks the
 * success or empty status layout and passes the page to onDataLoaded. onDataLoaded replaces the
 * adapter list on the first page or appends on later ones, then closes the refresh and load-more
 * indicators. Subclasses supply the refresh layout, recycler view and adapter through the three
 * abstract getters.
 */
package com.example.cyymall.mvvm.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.cyymall.mvvm.CyyBaseListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager
import java.io.Serializable

abstract class CyyBaseListActivity<V : ViewBinding,VM : CyyBaseListViewModel<T,R>,T : Serializable,R,A : BaseQuickAdapter<T,*>> : CyyBaseVMActivity<V, VM>() {

    companion object{

        /**
         * Copies the extras of the given intent onto a new explicit intent; with null extras the
         * activity starts with none.
         */
        fun startActivity(context: Context, activityClass: Class<*>?, extras: Intent?) {
            val intent = Intent(context, activityClass)
            extras?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }

    }

    var refreshLayout: SmartRefreshLayout? = null
    var adapter: A?=null
    var recyclerView: SwipeRecyclerView? = null
    var statusLayoutManager: StatusLayoutManager? = null

    override fun initData() {
        // 1. 初始化数据
        val intent = intent
        // Runs before refreshData at the end of this method, so the view model already holds the
        // intent when the first page is requested.
        viewModel.initData(intent)
        initViews()
        // 2. 初始化适配器
        initAdapter()
        // 3. 初始化刷新加载
        initRefreshLayout()
        // 4. 初始化监听器
        initListener()
        // 5. 初始加载数据
        refreshData()
    }

    open fun getEmptyLayoutId(): Int{
        return com.example.cyymall.R.layout.I3
    }

    open fun getEmptyClickId(): Int{
        return com.example.cyymall.R.id.T3
    }

    /**
     * 初始化views
     */
    open fun initViews() {
        refreshLayout = getRefreshLayoutReally()
        recyclerView = getRecyclerViewReally()
        // The !! requires getRecyclerViewReally to return a view here; the status layout wraps the
        // recycler view and uses the two overridable empty-layout getters.
        statusLayoutManager = StatusLayoutManager.Builder(recyclerView!!)
            .setEmptyLayout(getEmptyLayoutId())
            .setEmptyClickViewID(getEmptyClickId())
            .build()
    }

    /**
     * 初始化适配器
     */
    open fun initAdapter() {
        adapter = createAdapterReally()
        // Depends on initViews having run first; with a null recyclerView the safe call leaves the
        // adapter unattached.
        recyclerView?.setAdapter(adapter)
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads the clicked row from the adapter's own data and passes it, cast to T, with
                // its position to onItemClick.
                onItemClick(adapter.data[position] as T,position)
            }
        })
    }

    /**
     * 子类可重写此方法处理item点击
     */
    open fun onItemClick(item: T,position: Int) {
        // 子类实现
    }

    /**
     * 初始化刷新加载监听
     */
    fun initRefreshLayout() {
        refreshLayout?.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A next page is requested only when more pages exist and no request is running;
                // otherwise the footer is closed at once so it does not stay spinning.
                if (viewModel.hasNextPage && !viewModel.isLoading) {
                    viewModel.loadData(true)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

        })

    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        viewModel.refreshData()
    }

    /**
     * 数据加载完成回调
     */
     fun onDataLoaded(data: List<T>?, isLoadMore: Boolean, hasNext: Boolean) {


        // A null or empty page leaves the adapter contents unchanged; only the indicators below
        // are reset.
        if (!data.isNullOrEmpty()) {
            // 有数据
            if (isLoadMore) {
                adapter?.addData(data)
            } else {
                adapter?.setList(data)
            }
        }
        // 刷新和加载状态
        refreshLayout?.finishRefresh()
        // When hasNext is false the footer switches to the no-more-data state.
        if (!hasNext) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }

    override fun initListener() {

    }

    override fun startObserver() {
        // pageNum decides replace or append: pageNum 1 with 10 items replaces the list, pageNum 3
        // with 10 items appends them.
        viewModel.dataList.observe(this) { list->
            if (!list.isNullOrEmpty()) {
                statusLayoutManager?.showSuccessLayout()
                onDataLoaded(list, viewModel.pageNum > 1, viewModel.hasNextPage())
            } else {
                // An empty first page shows the empty layout; an empty later page keeps the
                // existing rows and ends load-more with no more data.
                if(viewModel.pageNum <= 1){
                    statusLayoutManager?.showEmptyLayout()
                }
                onDataLoaded(list, viewModel.pageNum > 1, false)
            }
        }
    }

    /**
     * Called once from initViews, before the adapter is created.
     */
    abstract fun getRefreshLayoutReally(): SmartRefreshLayout
    abstract fun getRecyclerViewReally(): SwipeRecyclerView
    abstract fun createAdapterReally(): A?

    /**
     * 设置标题 (可选重写)
     */
    open fun setTitle(title: String) {
    }

    /**
     * 设置返回按钮点击事件 (可选重写)
     */
    open fun setBackClickListener() {
    }
}
