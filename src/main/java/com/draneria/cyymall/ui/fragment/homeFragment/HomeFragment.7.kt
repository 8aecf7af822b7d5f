package com.draneria.cyymall.ui.fragment.homeFragment

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DebounceUtils
import app.common.DisplayUtils
import app.common.EventTracker
import app.common.GsonUtils
import app.common.ImageLoader
import app.common.SpUtils
import app.holder.CollectionPagerAdapter
import app.config.CommodityRefreshEvent
import org.greenrobot.eventbus.EventBus
import app.text.truncate
import app.track.TrackSdk
import com.draneria.cyymall.ui.fragment.homeFragment.track.HomeFragmentTrack
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.databinding.ItemHomeKingAreaBinding
import com.example.cyymall.databinding.LayoutHomeKingAreaBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.responseBean.KingAndAdRespon
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.popop.PopupBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity
import com.example.cyymall.ui.popup.PopPopup
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.AppHelper

class HomeFragment :
    CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>() {

    val track: HomeFragmentTrack by lazy { HomeFragmentTrack.newInstance() }
    private var pagerAdapter: CollectionPagerAdapter? = null
    /**
     * Built on first access with requireActivity(), so that first access must happen while the
     * fragment is attached.
     */
    val specPopup: SpecPopup by lazy {
        SpecPopup(requireActivity(), "home_shopCar_Source").apply {
            setPayListener(
                PayListener(
                    this@HomeFragment
                )
            )
        }
    }
    private lateinit var popPopup: PopPopup
    private val tabViews = mutableListOf<View>()

    private fun showSpecPopup() {
        // This skips the call if the popup is already up or the fragment is detached, since it
        // needs the activity.
        if (specPopup.isShowing) return
        if (!isAdded) return
        specPopup.showPopupWindowAfterRouteCheck()
    }

    private fun updateKingArea(kingZoneData: KingAndAdRespon.KingZoneList) {
        val items = mergeKingZoneData(kingZoneData)
        val screenWidth = DisplayUtils.getScreenWidth(requireActivity())
        // More than 10 items overflow two rows of five, so a wider separator is reserved and the
        // scroll indicator is shown further down.
        val separatorWidth = if (items.size > 10) {
            DisplayUtils.dpToPxRounded(55f)
        } else {
            DisplayUtils.dpToPxRounded(28f)
        }
        // Five cells fit across the screen after the separator is taken off. For example, a 1080
        // px screen with an 84 px separator gives (1080 - 84) / 5 = 199 px per cell.
        val itemWidth = (screenWidth - separatorWidth) / 5
        val total = items.size
        // An empty list hides the whole box and builds no RecyclerView.
        if (total <= 0) {
            binding.kingBox.visibility = View.GONE
            return
        }

        binding.kingBox.visibility = View.VISIBLE
        // Earlier king-area groups are removed so that repeated updates do not stack up.
        binding.kingBox.removeAllViews()

        val groupBinding = LayoutHomeKingAreaBinding.inflate(layoutInflater)
        val rv = groupBinding.rvKingArea
        rv.overScrollMode = View.OVER_SCROLL_NEVER
        rv.isHorizontalScrollBarEnabled = false
        rv.isVerticalScrollBarEnabled = false
        // With HORIZONTAL orientation the span count is the number of rows. Up to 5 items use one
        // row and more use two. Items fill each column top to bottom before moving right.
        val lm = GridLayoutManager(
            requireContext(),
            if (items.size <= 5) 1 else 2,
            GridLayoutManager.HORIZONTAL,
            false
        )
        rv.layoutManager = lm
        rv.addItemDecoration(SpacingDecoration(DisplayUtils.dpToPxRounded(0f)))
        rv.adapter = KingAreaAdapter(itemWidth, items)
        groupBinding.hIrvKingArea.visibility =
            if (items.size > 10) View.VISIBLE else View.GONE
        // Each row is 80dp high, so this must change together with the span count above.
        rv.layoutParams.height = if (items.size > 5) {
            DisplayUtils.dpToPxRounded(80f + 80f)
        } else {
            DisplayUtils.dpToPxRounded(80f)
        }
        groupBinding.hIrvKingArea.bindRecyclerView(groupBinding.rvKingArea)
        binding.kingBox.addView(
            groupBinding.root,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DisplayUtils.dpToPxRounded(12f)
                marginEnd = DisplayUtils.dpToPxRounded(12f)
            }
        )
    }

    private inner class KingAreaAdapter(
        private val itemWidth: Int,
        private val items: List<KingAndAdRespon.KingZoneList.Column>
    ) : RecyclerView.Adapter<KingAreaAdapter.KingAreaViewHolder>() {

        inner class KingAreaViewHolder(
            val root: ViewGroup,
            val icon: ImageView,
            val titleView: CyyTextView,
            val tipView: CyyTextView
        ) : RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KingAreaViewHolder {
            val binding = ItemHomeKingAreaBinding.inflate(layoutInflater, parent, false)
            binding.tvKingAreaTip.setTag(true)
            return KingAreaViewHolder(
                binding.root,
                binding.ivKingArea,
                binding.tvKingArea,
                binding.tvKingAreaTip
            )
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: KingAreaViewHolder, position: Int) {
            val item = items[position]

            // Placeholder cells (id -1000) keep their slot in the grid but stay invisible
            if (item.id == -1000) {
                holder.root.visibility = View.INVISIBLE
                // Size is set even on a placeholder so its slot stays the same width as a real
                // cell.
                holder.root.layoutParams = (holder.root.layoutParams as RecyclerView.LayoutParams).apply {
                    width = itemWidth
                    height = DisplayUtils.dpToPxRounded(71f)
                }
                return
            }

            // Holders are recycled, so a holder last used as a placeholder must be made visible
            // again.
            holder.root.visibility = View.VISIBLE
            holder.root.setOnClickListener { innerBannerCallBock }
            holder.root.layoutParams = (holder.root.layoutParams as RecyclerView.LayoutParams).apply {
                width = itemWidth
                height = DisplayUtils.dpToPxRounded(71f)
            }

            // Names are cut to 5 characters. A null result shows as empty text.
            holder.titleView.text = item.zoneName?.truncate(5) ?: ""

            // If the image fails to load, the local placeholder icon is used instead.
            try {
                if (item.zoneImg.isNullOrEmpty()) {
                    holder.icon.setImageResource(R.mipmap.ic_king_area_placeholder)
                } else {
                    ImageLoader.loadImageDefault(
                        requireContext(),
                        item.zoneImg,
                        holder.icon
                    )
                }
            } catch (e: Exception) {
                holder.icon.setImageResource(R.mipmap.ic_king_area_placeholder)
            }

            holder.root.setOnClickListener { onKingAreaClick(item) }

            // The tip needs openFoot == true and a non-empty label. Otherwise it is reset so a
            // recycled holder drops an earlier tip.
            if (item.openFoot == true && !item.footLabel.isNullOrEmpty()) {
                setupKingAreaTip(holder.tipView, item.footLabel, item.footAnimation)
            } else {
                resetKingAreaTip(holder.tipView)
            }
        }
    }

    private fun onKingAreaClick(column: KingAndAdRespon.KingZoneList.Column) {
        EventTracker.logEvent("HomeFragment", "点击金刚区: ${column.zoneName}")
        val params = LinkedHashMap<String, String>()
        params["jingangCode"] = column.id.toString()
        params["jingangName"] = column.zoneName
        TrackSdk.getInstance().sendEvent(
            HomeFragment::class.java.simpleName,
            "",
            "jingangDistrik",
            "jingangDistrik",
            params
        )
        Log.e("tag", "home-jingang=======>${column.id}-${column.zoneName}")
        handleKingAreaClick(column)
    }

    private fun handleSearchHintChanged(fragment: HomeFragment, hints: List<String>?) {
        fragment.binding.searchBar.setHintList(hints)
    }

    private fun handleSiteListChanged(fragment: HomeFragment, siteList: List<SiteBean>?) {
        if (siteList == null) return
        // The site list is saved as JSON before the chooser opens, and the app bar is expanded so
        // the chooser is in view.
        SpUtils.getInstance("bsm_sp").putString("siteList", GsonUtils.listToJson(siteList))
        fragment.showChooseSitePopip(siteList)
        fragment.binding.appBarLayout.setExpanded(true, true)
    }

    private fun handleLoginRequest(fragment: HomeFragment, isNeetLogin: Boolean?) {
        if (isNeetLogin == true) {
            val intent = Intent(fragment.requireActivity(), LoginActivity::class.java)
            // This clears the task so that Back from login cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            fragment.startActivity(intent)
        }
    }

    /**
     * The "noShop" flag is -1 for no shop, 1 for exactly one shop and 2 for several shops.
     */
    private fun handleShopListChange(fragment: HomeFragment, shopList: List<ShopBean?>?) {
        if (shopList.isNullOrEmpty()) {
            SpUtils.getInstance("bsm_sp").putInt("noShop", -1)
            fragment.viewModel.getSite()
            return
        }
        if (shopList.size == 1) {
            SpUtils.getInstance("bsm_sp").putInt("noShop", 1)
            // A null single entry returns after the flag is written, without saving the shop or
            // fetching the site.
            val shop = shopList[0] ?: return
            fragment.viewModel.shopBeanLiveData.value = shop
            fragment.viewModel.getSite()
            SpUtils.getInstance("bsm_sp").putString("shop", GsonUtils.toJson(shop))
            EventBus.getDefault().post(CommodityRefreshEvent())
            return
        }

        // With several shops the user is sent to pick one, and nothing is saved here.
        SpUtils.getInstance("bsm_sp").putInt("noShop", 2)
        StoreListActivity.toStoreListActivity(fragment.requireActivity())
    }

    private fun handleLoginStateChanged(fragment: HomeFragment, isLogin: Boolean) {
        if (!isLogin) {
            fragment.binding.flashSaleLayout.visibility = View.VISIBLE
            fragment.binding.gridContainer.visibility = View.GONE
            fragment.binding.iconRow.visibility = View.GONE
            return
        }

        fragment.binding.flashSaleLayout.visibility = View.GONE
        // The branches change container visibility before the text is set. Statuses other than 0,
        // 1 and 3 leave visibility as it was and set empty text.
        fragment.binding.moreText.setOriginalText(
            when (AppHelper.getUserStatus()) {
                0 -> {
                    fragment.binding.iconRow.visibility = View.GONE
                    fragment.binding.gridContainer.visibility = View.VISIBLE
                    "未登录{icon:e602}"
                }
                1, 3 -> {
                    fragment.binding.gridContainer.visibility = View.GONE
                    fragment.binding.iconRow.visibility = View.VISIBLE
                    "未注册门店{icon:e602}"
                }
                else -> ""
            }
        )
    }

    private fun handleSiteChanged(fragment: HomeFragment, site: SiteBean?) {
        val siteBean = site ?: return
        AppHelper.getSession().setSite(siteBean)
        // The site is saved to the session even when the fragment has no context.
        val ctx = fragment.context ?: return

        // setSiteName needs the text layout, which exists only after a layout pass. Until then the
        // call waits for a global layout.
        if (fragment.binding.subtitleText.layout != null) {
            fragment.setSiteName(ctx, siteBean)
            return
        }

        fragment.binding.subtitleText.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (fragment.binding.subtitleText.layout != null) {
                        fragment.setSiteName(ctx, siteBean)
                        // The listener removes itself only once the layout exists, so earlier
                        // passes keep waiting.
                        fragment.binding.subtitleText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        )
    }

    private fun handleDjDayChanged(fragment: HomeFragment, day: Int?) {
        if (day == null) return
        val shop = fragment.viewModel.shopBeanLiveData.value
        fragment.initDjDialog(shop?.businessMgPhone ?: "", day)
    }

    private fun handleShopChanged(fragment: HomeFragment, shop: ShopBean?) {
        val shopBean = shop ?: return
        AppHelper.getSession().setShop(shopBean)
        SpUtils.getInstance("bsm_sp").putString("shop", GsonUtils.toJson(shopBean))
        // Each new shop is saved to both the session and prefs, then its site is fetched again.
        fragment.viewModel.getSite()
    }

    private fun handleMenuListChanged(fragment: HomeFragment, list: List<HomePageGroupBean>?) {
        // A null list throws here, and an empty list keeps the current pager.
        if (list!!.isEmpty()) return

        // The pager is built from viewModel.menuList, not from the list passed in.
        fragment.pagerAdapter = CollectionPagerAdapter(
            fragment,
            fragment.viewModel.menuList.value ?: ArrayList(),
            fragment.viewModel.shopBeanLiveData.value,
            fragment.viewModel.siteBeanLiveData.value,
            AppHelper.getSession().token,
            { item, _ ->
                if (!DebounceUtils.isRepeated(item.id)) {
                    // Without a token the user goes to login. Without a shop the user goes to
                    // store apply. Without a site nothing happens, and otherwise openAddToCart
                    // decides whether the popup opens.
                    val token = AppHelper.getSession().token
                    if (token == null) {
                        fragment.startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
                    } else {
                        val shopBean = fragment.viewModel.shopBeanLiveData.value
                        if (shopBean == null) {
                            StoreApplyActivity.intoStoreApplyActivity(fragment.requireActivity())
                        } else {
                            val siteBean = fragment.viewModel.siteBeanLiveData.value
                            if (siteBean != null) {
                                val canOpen = fragment.specPopup.openAddToCart(
                                    siteBean.cutOffAt,
                                    fragment.viewModel.myShopId,
                                    fragment.viewModel.mySiteId,
                                    item.id.toString(),
                                    item.productType
                                )
                                if (canOpen) {
                                    fragment.showSpecPopup()
                                }
                            }
                        }
                    }
                }
            },
            { tag ->
                if (!DebounceUtils.isRepeated(tag.hashCode().toLong())) {
                    fragment.handleLabelClick(tag)
                }
            },
            { area, areaBean ->
                if (!DebounceUtils.isRepeated(area.hashCode().toLong())) {
                    fragment.handleCheckMoreClick(area, areaBean)
                }
            }
        )
        fragment.binding.bannerPager.adapter = fragment.pagerAdapter
        fragment.binding.bannerPager.offscreenPageLimit = 1
        // currentSelectedTab must already hold a value, or `!!` throws. The jump to that page is
        // not animated.
        fragment.binding.bannerPager.setCurrentItem(fragment.viewModel.currentSelectedTab.value!!, false)
        fragment.setupTabs(list)
    }

    private fun handleSelectedTabChanged(fragment: HomeFragment, index: Int?) {
        // Indexes outside the built tabs are ignored, including any that arrive before the tabs
        // exist.
        if (index != null && index >= 0 && index < fragment.tabViews.size) {
            fragment.selectTab(index)
        }
    }

    private fun handleCollectTabChanged(fragment: HomeFragment, tabs: List<GroupBean>?) {
        if (tabs != null) {
            fragment.setupTabsCollect(tabs)
        }
    }

    private fun handleShopAndDialogShown(fragment: HomeFragment, popup: PopupBean?) {
        if (popup == null) return
        val open =
            SpUtils.getInstance("bsm_sp").getBoolean("close_shop_popup", true)
        // The popup shows only if isPop is "1", popPage is "shop", it is enabled and it has
        // images.
        if ("1" == popup.isPop && "shop" == popup.popPage && open) {
            val items = popup.popImgVos
            if (items.isNullOrEmpty()) return
            fragment.track.sendPopupExpose(popup, true)
            fragment.showPopPopup()
            fragment.popPopup.setList(
                items,
                fragment.viewModel.myShopId,
                fragment.viewModel.mySiteId,
                popup.id
            )
        }
    }

    private fun handleNoticeUnReadChanged(fragment: HomeFragment, count: Int?) {
        // A null or zero count hides the badge. Counts above 99 show as "99+".
        if (count == null || count == 0) {
            fragment.binding.countText.visibility = View.GONE
            return
        }
        fragment.binding.countText.visibility = View.VISIBLE
        fragment.binding.countText.text = if (count > 99) "99+" else count.toString()
    }

    private fun handleShopInfoChanged(fragment: HomeFragment, detailBean: PropertyValueDetailBean?) {
        if (detailBean == null) return
        fragment.handlePropertyDetailResult(detailBean)
    }

    private fun handleKingZoneChanged(fragment: HomeFragment, zoneList: KingAndAdRespon.KingZoneList?) {
        if (zoneList != null) {
            fragment.updateKingArea(zoneList)
        }
    }

}
