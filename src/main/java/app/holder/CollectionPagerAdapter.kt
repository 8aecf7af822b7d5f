/*
 * Supplies one ViewPager2 page for each entry of tabTitles and picks the fragment type from the
 * entry's groupCode. An entry whose code is "collect" becomes a CollectionFragment, which also
 * receives the group set through setGroup; every other entry becomes a HomeChildFragment. Both
 * fragment types get the buy and label callbacks, and only HomeChildFragment gets the check-more
 * callback. The last CollectionFragment built is kept so callers can reach it through
 * getCollectionFragment.
 */
package app.holder

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.CollectionFragment
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean

// Pager adapter for generating fragment instances per tab
class CollectionPagerAdapter(
    fragment: Fragment,
    private val tabTitles: List<HomePageGroupBean>,
    private val shop:  ShopBean?,
    private val site: SiteBean?,
    private val user: UserBean?,
    private val callBack: (CommodityBean, Int) -> Unit,
    private val clickLableCallBack: (PropertyTag) -> Unit,
    private val clickCheckMoreCallBack: (Area, AreaBean) -> Unit
) : FragmentStateAdapter(fragment) {
    /**
     * Read only when a "collect" page is created, so setGroup must run before that page's
     * createFragment to reach it. A later setGroup call is not forwarded by this adapter to a
     * fragment that already exists.
     */
    private  var group: GroupBean? = null
    /**
     * Null until a "collect" page is created, then overwritten on each such creation, so it refers
     * only to the most recent one.
     */
    private var collectionFragment: CollectionFragment? = null


    override fun getItemCount(): Int = tabTitles.size

    fun getGroup(): GroupBean? = group
    fun getCollectionFragment(): CollectionFragment? = collectionFragment
    fun setGroup(group: GroupBean?) {
        this.group = group
    }
    override fun createFragment(position: Int): Fragment {
        // The if branch leaves the function through its own return, while the else branch's last
        // expression becomes the value of the outer return.
        return if (tabTitles[position].groupCode == "collect") {
            collectionFragment = CollectionFragment.newInstance(tabTitles[position], user, shop, site, group)
            collectionFragment!!.buyCallBack = callBack
            collectionFragment!!.clickLableCallBack = clickLableCallBack
            return collectionFragment!!
        } else {
            val childFragment = HomeChildFragment.newInstance(tabTitles[position], user,shop,site)
            childFragment.buyCallBack = callBack
            childFragment.clickLableCallBack = clickLableCallBack
            childFragment.clickCheckMoreCallBack = clickCheckMoreCallBack
            childFragment

        }
    }
}
