/*
 * Drives the multi-style home list, mapping each HomeEntity to a delegate by its itemType. The
 * init block registers delegates for types 14, 13, 10, 12, 16, 11 and 100, and installs itemTypeOf
 * as the view-type lookup. The type-11 and type-16 delegates are also kept in fields, so
 * setCartCountBeans can push cart counts to them after construction. productWidth is computed once
 * from the screen width and handed to the banner delegate.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.common.DisplayUtils
import app.home.delegate.ActivitySectionDelegate
import app.home.delegate.AreaItemDelegate
import app.home.delegate.BannerDelegate
import app.home.delegate.CommodityDelegate
import app.home.delegate.NoCollectionDelegate
import app.home.delegate.ProductItemDelegate
import app.home.delegate.TabBarItemDelegate
import com.chad.library.adapter4.BaseQuickAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.draneria.cyymall.ui.fragment.homeFragment.track.HomeFragmentTrack
import com.example.cyymall.databinding.ItemHomeActivitySectionBinding
import com.example.cyymall.databinding.ItemHomeBannerBinding
import com.example.cyymall.databinding.ItemHomeCategoryProductsBinding
import com.example.cyymall.databinding.ItemHomeTabBarBinding
import com.example.cyymall.databinding.ItemNoCollectionBinding
import com.example.cyymall.databinding.ItemProductCardBinding
import com.example.cyymall.databinding.ItemStoreCommodityFullBinding
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.cart.CartCountBean
import com.example.cyymall.utils.AppHelper

// ============ 首页多样式 Adapter ============

class HomeMultiAdapter internal constructor(
    data: MutableList<HomeEntity>,
    proClickCallBack: HomeChildFragment.ProClickCallBack,
    innerBannerCallBock: (BannerBean) -> Unit,
    track: HomeFragmentTrack? = null
) : BaseMultiItemAdapter<HomeEntity>(data) {

    /**
     * Set in init to the delegate registered for type 11; stays null only if init has not run.
     */
    private var sectionAdapter: ProductItemDelegate? = null
    /**
     * Set in init to the delegate registered for type 16.
     */
    private var tabAdapter: CommodityDelegate? = null
    /**
     * Half the screen width after subtracting 32dp. For example, a 1080px screen where 32dp rounds
     * to 84px gives (1080 - 84) / 2 = 498. BannerDelegate receives the Int value during init, so
     * assigning this var later does not change what the delegate holds.
     */
    var productWidth: Int =
        (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(32f)) / 2


    class TabBarHolder(
        val binding: ItemHomeTabBarBinding
    ) : RecyclerView.ViewHolder(binding.root)


    // ---- ViewHolders ----
    /**
     * 活动专区条目
     */
    class ActivitySectionHolder(
        val binding: ItemHomeActivitySectionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class CategoryProductsHolder(
        val binding: ItemHomeCategoryProductsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class BannerHolder(
        val binding: ItemHomeBannerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class StoreCommodityHolder(
        val binding: ItemStoreCommodityFullBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ProductCardHolder(
        val binding: ItemProductCardBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class NoCollectionHolder(val binding: ItemNoCollectionBinding) : RecyclerView.ViewHolder(binding.root)

    companion object HomeMultiAdapterCompanion {
        /**
         * A position outside the list returns BaseQuickAdapter.EMPTY_VIEW instead of throwing, so a
         * stale position never indexes past the end.
         */
        fun itemTypeOf(position: Int, list: List<HomeEntity>): Int {
            if (position in list.indices) {
                return list[position].itemType
            }
            return BaseQuickAdapter.EMPTY_VIEW
        }
    }

    fun setCartCountBeans(
        toList: MutableList<CartCountBean>?
    ) {
        // The same list goes to both delegates: the type-11 delegate takes it as its items and the
        // type-16 delegate as cartList. A null argument is passed on as null, and a field that is
        // still null is skipped by the safe call.
        sectionAdapter?.setItems(toList)
        tabAdapter?.cartList = toList

    }

    // ---- 绑定各样式 ViewHolder ----

    init {
        addItemType(
            14,
            ActivitySectionDelegate(proClickCallBack)
        )

        addItemType(
            13,
            AreaItemDelegate(proClickCallBack)
        )

        // item type 10
        addItemType(
            10,
            TabBarItemDelegate(AppHelper.getApplication())
        )
        // item type 12
        addItemType(
            12,
            BannerDelegate( AppHelper.getApplication(), productWidth, innerBannerCallBock, track)
        )
        // Create delegates and keep references so we can forward data updates
        sectionAdapter = ProductItemDelegate(proClickCallBack)
        // The instances are stored before registration, so the delegates that setCartCountBeans
        // updates are the same ones that bind rows.
        tabAdapter = CommodityDelegate(proClickCallBack)
        addItemType(16, tabAdapter!!)
        addItemType(11, sectionAdapter!!)
        // onItemViewType is chained on the value returned by the last addItemType. It sets the
        // position-to-type lookup for the whole adapter, so it can reach every type registered
        // above, not just type 100.
        addItemType(100, NoCollectionDelegate())
            .onItemViewType { position, list -> itemTypeOf(position, list) }
    }
}
