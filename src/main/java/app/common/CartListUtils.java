/*
 * Static helpers that the cart, order, promotion, address and commodity screens use to turn server
 * beans into list rows or picker entities, keep selection flags consistent, filter and count items
 * by their flags, and build formatted strings and text spans. The class holds no state and has
 * only static members, so each call depends only on its arguments. Many methods change the beans
 * they are given, such as select or reserve flags, so callers see those changes in their own
 * lists. Most methods treat a null or empty list as nothing to do and return an empty list, 0,
 * false, null or the input, but some require a non-null list.
 */
package app.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.responseBean.address.CityBean;
import com.example.cyymall.nets.responseBean.address.CountyBean;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryAndGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.commodity.TagCommodityBean;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.nets.responseBean.coupon.CouponSiteBean;
import com.example.cyymall.nets.responseBean.delivery.TransportBean;
import com.example.cyymall.nets.responseBean.menu.MenuBean;
import com.example.cyymall.nets.responseBean.my.RechargeBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.map.AddressBean;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CartListUtils {

    /**
     * Returns the id of the first group, in list order, whose name is exactly 我的收藏. -1 covers a
     * null list, an empty list and no matching name, so callers must check for -1 before using the
     * result as an id.
     */
    public static int getFavoriteGroupId(List<GroupBean> groupBeans) {
        if (groupBeans == null || groupBeans.size() == 0) {
            return -1;
        }
        for (int i = 0; i < groupBeans.size(); i++) {
            if ("我的收藏".equals(groupBeans.get(i).getGroupName())) {
                return groupBeans.get(i).getId();
            }
        }
        return -1;
    }

    // 拼接参与活动的门店名称
    public static String joinStoreNames(List<CouponSiteBean> siteList) {
        // Each store name is followed by two spaces, the last one included, so stores A and B give
        // "A  B  ". A null or empty list gives an empty string.
        if (siteList == null || siteList.size() == 0) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (CouponSiteBean siteBean : siteList) {
            stringBuilder.append(siteBean.getStoreName() + "  ");
        }
        return stringBuilder.toString();
    }

    // 基于地址类，获取地址信息，省市区
    public static String[] splitRegionAddress(String address) {
        // Stays null when the pattern finds nothing, so callers get null rather than an array. The
        // area group is the only required one, so a match needs at least one of the suffixes 省, 市,
        // 自治区, 自治州, 县 or 区.
        String[] addrInfo = null;

        //省市区匹配规则
        String regex = "(?<province>.+?省|.+?自治区|.+?自治州|.+?市)?" +
                "(?<city>.+?市|.+?县|.+?区)?" +
                "(?<area>.+?省|.+?市|.+?自治区|.+?自治州|.+?县|.+?区)";

        // 2.编译正则
        Pattern pattern = Pattern.compile(regex);
        // 3.开始匹配
        Matcher matcher = pattern.matcher(address);
        // 4.匹配的结果分组提取
        if (matcher.find()) {
            addrInfo = new String[3];
            // Named groups are read only on API 26 and above. On older systems the array keeps
            // three nulls. None of the overrides below can then fire, because each one compares
            // addrInfo[0] with a fixed name, so the caller gets {null, null, null}.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The lazy groups each take the shortest prefix ending in one of their suffixes.
                // For 广东省深圳市南山区科技路 this gives 广东省, 深圳市 and 南山区, and the street text is left
                // unmatched. For 北京市朝阳区 the required area group needs 朝阳区, so the optional city
                // group backs off to no match and group returns null.
                addrInfo[0] = matcher.group("province");
                addrInfo[1] = matcher.group("city");
                addrInfo[2] = matcher.group("area");
            }
            // 4. 排除 `北京市、上海市、天津市、重庆市` 四个特殊城市
            if ("北京市".equals(addrInfo[0])
                    || "上海市".equals(addrInfo[0])
                    || "天津市".equals(addrInfo[0])
                    || "重庆市".equals(addrInfo[0])) {
                // For the four municipalities the city slot is overwritten with 市辖区, whatever was
                // matched there. So 北京市朝阳区 ends as {北京市, 市辖区, 朝阳区}.
                addrInfo[1] = "市辖区";
            }

            // 排除 `重庆市` XX县
            if ("重庆市".equals(addrInfo[0]) && addrInfo[2].contains("县")) {
                // Runs after the municipality rule, so a 重庆市 address whose area contains 县 ends
                // with 县 in the city slot instead of 市辖区. addrInfo[2] is non-null here because the
                // area group always takes part in a match.
                addrInfo[1] = "县";
            }

            // 排除 `海南省` XX县
            if ("海南省".equals(addrInfo[0]) && addrInfo[1] == null) {
                // Fills the city slot only when the pattern found no city, so a 海南省 address that
                // did match a city keeps it.
                addrInfo[1] = "省直辖县级行政区划";
            }

            // 排除 `新疆维吾尔自治区` XX县
            if ("新疆维吾尔自治区".equals(addrInfo[0]) && addrInfo[1] == null) {
                // Same rule as for 海南省: only an empty city slot is filled.
                addrInfo[1] = "自治区直辖县级行政区划";
            }
        }
        return addrInfo;
    }

    // 判断手机号长度是否为11位
    public static boolean isPhoneNumber(String number) {
        // Only the length is tested, so any 11-character string passes whatever its characters.
        // number must not be null.
        if (number.length() != 11) return false;
        return true;
    }

    // 菜单转换为分组
    public static List<GroupBean> menuToGroups(List<MenuBean> menuBeans) {
        // A null or empty menu list gives a new empty list rather than null.
        if (menuBeans == null || menuBeans.size() == 0) return new ArrayList<>();
        List<GroupBean> groupBeans = new ArrayList<>();
        for (MenuBean menuBean : menuBeans) {
            // Each group copies id, name and alias from its menu, starts unselected and gets group
            // type 1. Menu order is kept.
            GroupBean groupBean = new GroupBean();
            groupBean.setId(menuBean.getId());
            groupBean.setGroupName(menuBean.getGroupName());
            groupBean.setSelect(false);
            groupBean.setAlias(menuBean.getAlias());
            groupBean.setGroupType(1);

            groupBeans.add(groupBean);
        }
        return groupBeans;
    }

    /**
     * 设置ReserveCommodity的选中状态，全选时仅选中可购买或预定数量大于0的商品
     *
     * @param reserveCommodities
     * @return
     */
    public static List<AllReserveCommodity> setAllReserveSelected(List<AllReserveCommodity> reserveCommodities, boolean isSelected) {
        // A null list is returned as null. Otherwise the same list is returned after its elements
        // have been changed in place.
        if (reserveCommodities == null) return reserveCommodities;

        for (AllReserveCommodity commodity : reserveCommodities) {
            // Clearing deselects every item. Selecting marks an item only when bdcNum plus ydcNum
            // is above 0. For example, counts 2 and 0 give selected, while 0 and 0 give unselected
            // even when selecting all. reserveSelected checks for exactly this state.
            if (!isSelected) commodity.setSelectFlag(false);
            else commodity.setSelectFlag(commodity.getBdcNum() + commodity.getYdcNum() > 0);
        }
        return reserveCommodities;
    }

    /**
     * 将zonetag分组的商品展开为列表项
     *
     * @param tagCommodityBeans
     * @return
     */
    public static List<CommodityTypeBean> flattenTagCommodities(List<TagCommodityBean> tagCommodityBeans) {
        // 对数据结构进行重构
        if (tagCommodityBeans == null || tagCommodityBeans.size() == 0)
            return new ArrayList<>();

        // Produces a flat list for a multi-type adapter. Each tag group gives one title row, then
        // one data row per commodity, then a more row only when the group reports more. For
        // example, a group with two commodities and more set gives title, data, data, more.
        List<CommodityTypeBean> commodityTypeBeans = new ArrayList<>();

        for (TagCommodityBean bean : tagCommodityBeans) {
            CommodityTypeBean type1 = new CommodityTypeBean();
            type1.setItemType(CommodityTypeBean.ITEM_TYPE_TITLE);
            type1.setZoneTagId(bean.getZoneTagId());
            type1.setZoneTagName(bean.getZoneTagName());

            commodityTypeBeans.add(type1);

            // A group with a null commodity list still gets its title row, but the continue also
            // skips its more row.
            if (bean.getSearchSkuVOList() == null) continue;

            for (CommodityBean commodityBean : bean.getSearchSkuVOList()) {
                CommodityTypeBean type = new CommodityTypeBean();
                type.setItemType(CommodityTypeBean.ITEM_TYPE_DATA);

                // Data rows carry the tag id and name as well, so a row can be tied to its group
                // without looking back for the title row.
                type.setZoneTagName(bean.getZoneTagName());
                type.setZoneTagId(bean.getZoneTagId());
                type.setCommodityBean(commodityBean);

                commodityTypeBeans.add(type);
            }
            if (bean.isMore()) {
                CommodityTypeBean type = new CommodityTypeBean();
                type.setItemType(CommodityTypeBean.ITEM_TYPE_MORE);
                type.setZoneTagName(bean.getZoneTagName());
                type.setZoneTagId(bean.getZoneTagId());
                commodityTypeBeans.add(type);
            }
        }
        return commodityTypeBeans;
    }

    // 统计预定数量大于0的商品数
    public static int countReservedCommodities(List<AllReserveCommodity> reserveCommodities) {
        // Counts only items whose ydcNum is above 0. An item with bdcNum 5 and ydcNum 0 is not
        // counted, whereas the selection rules in setAllReserveSelected and reserveSelected add
        // both numbers.
        if (reserveCommodities == null || reserveCommodities.size() == 0) return 0;
        int count = 0;
        for (AllReserveCommodity commodity : reserveCommodities) {
            if (commodity.getYdcNum() > 0) count++;
        }
        return count;
    }

    /**
     * Keeps the first three and last four characters of an 11-character value, so 12345678901
     * becomes 123****8901. Null and every other length come back unchanged.
     */
    public static String maskPhoneNumber(String phone) {
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        } else {
            return phone;
        }
    }



    /**
     * 判断当前是否包含指定分类或者分组
     *
     * @param requestBeans
     * @param categoryId
     * @param groupId
     * @return
     */
    public static boolean containsCategoryGroup(List<CategoryAndGroupBean> requestBeans, int categoryId, int groupId) {
        // A null or empty list contains nothing, so the result is false.
        if (requestBeans == null || requestBeans.size() == 0) return false;

        for (CategoryAndGroupBean requestBean : requestBeans) {
            // 不考虑分类下分组的情况
            if (categoryId == requestBean.getCategoryId() && groupId == 0) return true;
            // Reached only when groupId is non-zero or the category differs; both ids must then
            // match the same entry. For entries {(3, 7)}, asking (3, 0) returns true through the
            // check above, (3, 7) returns true here, and (3, 8) returns false.
            if (categoryId == requestBean.getCategoryId() && groupId == requestBean.getGroupId())
                return true;
        }
        return false;
    }

    // 选中默认站点：只有一个或没有配送方式为"0"的站点时选中第一个
    public static SiteBean selectDefaultSite(List<SiteBean> siteBeans) {
        // Chooses one site, marks it selected and returns it. The choice is the only site, else
        // the first whose distribution mode is the string 0, else the first site in the list. The
        // other sites' flags are left as they were. Null or empty input returns null with nothing
        // marked.
        if (siteBeans == null || siteBeans.size() == 0) return null;
        if (siteBeans.size() == 1) {
            siteBeans.get(0).setSelect(true);
            return siteBeans.get(0);
        }
        for (int i = 0; i < siteBeans.size(); i++) {
            if ("0".equals(siteBeans.get(i).getDistributionMode())) {
                siteBeans.get(i).setSelect(true);
                return siteBeans.get(i);
            }
        }
        siteBeans.get(0).setSelect(true);
        return siteBeans.get(0);
    }

    /**
     * 保留前三位，其余字符替换为"*"
     *
     * @param userInput
     * @return
     */
    public static String maskAllButPrefix(String userInput) {
        // null and inputs shorter than 3 are returned as given. An input of exactly 3 characters
        // comes back unmasked because the loop below runs zero times.
        if (userInput == null || userInput.length() < 3) {
            return userInput; // 如果输入为空或长度小于3，不处理
        }

        StringBuilder result = new StringBuilder(userInput.substring(0, 3)); // 添加前三位

        // Appends one * per character after the prefix, so the output has the same length as the
        // input: abcdef becomes abc***.
        for (int i = 0; i < userInput.length() - 3; i++) {
            result.append("*"); // 添加*
        }

        return result.toString();
    }

    /**
     * 判断该集合中是否有退款中的商品
     *
     * @param orderBeans
     * @return
     */
    public static boolean hasRefundingItem(List<OrderDetailItemBean> orderBeans) {
        // The whole list is scanned even after a hit. Any item whose refund info is exactly 退款中
        // makes the result true. The list must not be null, and an empty list gives false.
        boolean select = false;
        for (int j = 0; j < orderBeans.size(); j++) {
            if ("退款中".equals(orderBeans.get(j).getRefundInfo())) {
                select = true;
            }
        }
        return select;
    }

    /**
     * Delegates with color 0, which in buildRemainingSpan means only the size span is applied.
     */
    public static SpannableString buildRemainingText(int stock, int textSize, String unit) {
        return buildRemainingSpan(stock, textSize, unit, 0);
    }

    public static SpannableString buildPriceSpan(double amount, int textSize) {
        // Splits ¥ plus the default double text on the dot to measure the yuan sign and the
        // integer digits. For example, 12.5 gives ¥12, so len is 3.
        String[] units = ("¥" + amount).split("\\.");

        int len = 0;

        if (units == null && units.length == 0) len = 0;
        else len = units[0].length();

        // The displayed text uses the two-decimal form, so 12.5 is shown as ¥12.50.
        SpannableString builder = new SpannableString("¥" + CartListUtils.formatMoney2(amount));

        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize, true);

        // The size span runs from index 1 up to, but not including, len + 1. For ¥12.50 that is
        // indices 1 to 3, which are 1, 2 and the dot, so ¥ and the decimals keep the default size.
        builder.setSpan(span, 1, len + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static boolean isAllItemsSelected(List<OrderDetailItemBean> orderSkuBeans) {
        // A null or empty list is not treated as all selected. Otherwise the result is true only
        // when every item's select flag is set.
        if (orderSkuBeans == null || orderSkuBeans.size() == 0) return false;
        boolean select = true;
        for (int i = 0; i < orderSkuBeans.size(); i++) {
            if (!orderSkuBeans.get(i).isSelect()) {
                select = false;
            }
        }
        return select;
    }

    public static SpannableString buildRemainingSpan(int stock, int cSize, String stockUnit, int color) {
        // Builds 仅剩 followed by stock and the unit. For stock 25 with unit 件 this gives 仅剩25件.
        String num = "仅剩" + stock + stockUnit;

        String s = stock + "";
        // localNum is the number of characters in the stock's decimal text. For 25 it is 2, so
        // both spans cover indices 2 to 4. For a negative stock the minus sign is inside the range
        // too.
        int localNum = TextUtils.isEmpty(s) ? 0 : s.length();

        SpannableString spannableString = new SpannableString(num);

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(cSize, true);
        // 2表示"仅剩"的长度
        spannableString.setSpan(absoluteSizeSpan, 2, 2 + localNum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Color 0 means leave the text color alone. Any other int is applied as an ARGB color over
        // the same digit range as the size span.
        if (color != 0) {
            ForegroundColorSpan coloSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(coloSpan, 2, 2 + localNum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 对省市区进行组装
     *
     * @param provinceList 级联数据结构
     * @return 省份列表
     */
    public static List<ProvinceEntity> toProvinceEntities(List<ProvinceBean> provinceList) {
        // A null or empty list gives a new empty list.
        if (provinceList == null || provinceList.size() == 0) return new ArrayList<>();

        List<ProvinceEntity> provinceEntities = new ArrayList<>();

        for (ProvinceBean provinceBean : provinceList) {
            ProvinceEntity provinceEntity = new ProvinceEntity();
            provinceEntity.setName(provinceBean.getName());
            provinceEntity.setCode(provinceBean.getCode());
            List<CityEntity> cityEntities = new ArrayList<>();
            // Each province's city list starts with a 请选择 entry that has an empty code, so a
            // province with two cities gets a city list of three, with the placeholder at index 0.
            CityEntity defaultCityEntity = new CityEntity();

            defaultCityEntity.setName("请选择");
            defaultCityEntity.setCode("");

            cityEntities.add(defaultCityEntity);

            // Child lists are iterated directly, so getChildren must return a non-null list at
            // both the province and the city level.
            for (CityBean cityBean : provinceBean.getChildren()) {
                CityEntity cityEntity = new CityEntity();
                cityEntity.setName(cityBean.getName());
                cityEntity.setCode(cityBean.getCode());

                List<CountyEntity> countyEntities = new ArrayList<>();

                // Each city's county list likewise starts with a 请选择 placeholder that has an empty
                // code, ahead of the real counties in server order.
                CountyEntity defaultCountyEntity = new CountyEntity();
                defaultCountyEntity.setName("请选择");
                defaultCountyEntity.setCode("");
                countyEntities.add(defaultCountyEntity);

                for (CountyBean countyBean : cityBean.getChildren()) {
                    CountyEntity countyEntity = new CountyEntity();
                    countyEntity.setName(countyBean.getName());
                    countyEntity.setCode(countyBean.getCode());

                    countyEntities.add(countyEntity);
                }

                cityEntity.setCountyList(countyEntities);
                cityEntities.add(cityEntity);
            }

            provinceEntity.setCityList(cityEntities);
            provinceEntities.add(provinceEntity);
        }
        return provinceEntities;
    }

    /**
     * 全选或者全不选商品
     *
     * @param commodityBeans
     * @return
     */
    public static List<CommodityBean> setAllCommoditySelected(List<CommodityBean> commodityBeans, boolean isSelect) {
        // Sets every bean's flag in place and returns a new list holding the same bean objects, so
        // the change shows through both the caller's list and the result.
        List<CommodityBean> beans = new ArrayList<>();
        if (commodityBeans == null || commodityBeans.size() == 0) return beans;
        for (CommodityBean commodityBean : commodityBeans) {
            commodityBean.setSelect(isSelect);
            beans.add(commodityBean);
        }
        return beans;
    }

    /**
     * 过滤掉非"advance.take"的预售商品
     *
     * @param orderDetailItemBeans
     * @return
     */
    public static List<OrderStoreBean> excludePreSaleStores(List<OrderStoreBean> orderDetailItemBeans) {
        // The input must not be null.
        if (orderDetailItemBeans.size() == 0)
            return new ArrayList<>();

        List<OrderStoreBean> storeBeans = new ArrayList<>();

        for (OrderStoreBean orderStoreBean : orderDetailItemBeans) {
            // Drops a store only when it is pre-sale and its item flag is not advance.take. All
            // stores that are not pre-sale are kept, and so are pre-sale stores flagged
            // advance.take. This is the exact complement of filterPreSaleStores, so over the same
            // input the two results hold every store once between them.
            if (!("advance.take".equals(orderStoreBean.getItemGoodFlag())) && orderStoreBean.isPreSaleFlag())
                continue;
            storeBeans.add(orderStoreBean);
        }
        return storeBeans;
    }

    /**
     * 仅保留非"advance.take"的预售商品
     *
     * @param orderStoreBeans
     * @return
     */
    public static List<OrderStoreBean> filterPreSaleStores(List<OrderStoreBean> orderStoreBeans) {
        // The input must not be null.
        if (orderStoreBeans.size() == 0)
            return new ArrayList<>();

        List<OrderStoreBean> storeBeans = new ArrayList<>();

        for (OrderStoreBean orderStoreBean : orderStoreBeans) {
            // Keeps only pre-sale stores whose item flag is not advance.take, in input order.
            if (orderStoreBean.isPreSaleFlag() && !"advance.take".equals(orderStoreBean.getItemGoodFlag()))
                storeBeans.add(orderStoreBean);
        }
        return storeBeans;
    }

    // 选中指定位置的充值项，位置越界时选中第一个
    public static void selectRechargeAt(List<RechargeBean> rechargeBeans, int index) {
        if (rechargeBeans == null || rechargeBeans.size() == 0) return;
        // An index past the end selects the first item and returns at once, without clearing the
        // others.
        if (index > rechargeBeans.size() - 1) {
            rechargeBeans.get(0).setSelect(true);
            return;
        }
        // Single choice: only the item at index is set and the rest are cleared. A negative index
        // matches no position and so clears every flag.
        for (int i = 0; i < rechargeBeans.size(); i++) {
            if (index == i) rechargeBeans.get(i).setSelect(true);
            else rechargeBeans.get(i).setSelect(false);
        }
    }

    /**
     * Single choice over addresses: the item at index is selected and all others are cleared. An
     * out-of-range index, high or low, clears them all.
     */
    public static void selectAddressAt(List<AddressBean> mAddressBeanList, int index) {
        if (mAddressBeanList == null || mAddressBeanList.size() == 0) return;
        for (int i = 0; i < mAddressBeanList.size(); i++) {
            if (i == index) mAddressBeanList.get(i).setSelect(true);
            else mAddressBeanList.get(i).setSelect(false);
        }
    }

    /**
     * 筛选状态为0的活动
     *
     * @param promoSelectBeans
     */
    public static List<PromoBean> filterActivePromos(List<PromoBean> promoSelectBeans) {
        List<PromoBean> promoList = new ArrayList<>();
        if (promoSelectBeans == null) return new ArrayList<>();

        for (int a = 0; a < promoSelectBeans.size(); a++) {
            // Keeps promos whose status is 0, in order. A null list gives an empty list.
            if (promoSelectBeans.get(a).getStatus() == 0) promoList.add(promoSelectBeans.get(a));
        }
        return promoList;
    }

    public static List<CommodityTypeBean> buildSortedCommodityItems(List<CommodityBean> skuVOList, String zoneTagName, int hasSort, String sortName, String sortSaleType, String sortPriceType, Boolean isAll, Boolean isFilter) {
        List<CommodityTypeBean> typeBeans = new ArrayList<>();
        // A title row holding the sort settings is added first only when the zone tag name is
        // non-empty and hasSort is exactly 1. Any other hasSort value gives data rows only.
        if (!TextUtils.isEmpty(zoneTagName) && (hasSort == 1)) {
            CommodityTypeBean type = new CommodityTypeBean();
            type.setItemType(CommodityTypeBean.ITEM_TYPE_TITLE);
            type.setHasSort(true);
            type.setSortName(sortName);
            type.setSortSaleType(sortSaleType);
            type.setSortPriceType(sortPriceType);
            type.setZoneTagName(zoneTagName);
            // isAll and isFilter are assigned to fields directly and are boxed Booleans, so null
            // can be stored.
            type.isAll = isAll;
            type.isFilter = isFilter;
            typeBeans.add(type);
        }


        // skuVOList must not be null. Every commodity becomes one data row, in input order, after
        // the optional title row.
        for (CommodityBean commodityBean : skuVOList) {
            CommodityTypeBean typeBean = new CommodityTypeBean();
            typeBean.setItemType(CommodityTypeBean.ITEM_TYPE_DATA);
            typeBean.setCommodityBean(commodityBean);

            typeBeans.add(typeBean);
        }
        return typeBeans;
    }

    public static List<PromoBean> filterSelectedPromos(List<PromoBean> promoSelectBeans) {
        List<PromoBean> promoList = new ArrayList<>();
        if (promoSelectBeans == null || promoSelectBeans.size() == 0) return new ArrayList<>();
        for (PromoBean promoBean : promoSelectBeans) {
            // Returns a new list of the promos whose select flag is set, in their original order.
            if (promoBean.getSelectFlag() == true) {
                promoList.add(promoBean);
            }
        }
        return promoList;
    }

    /**
     * Single choice over sites: the site at index is selected and all others are cleared. An index
     * outside the list clears every site.
     */
    public static void selectSiteAt(List<SiteBean> siteBeans, int index) {
        if (siteBeans == null || siteBeans.size() == 0) return;
        for (int i = 0; i < siteBeans.size(); i++) {
            if (i == index) siteBeans.get(i).setSelect(true);
            else siteBeans.get(i).setSelect(false);
        }
    }

    /**
     * 统计与指定活动商品标识相同（非normal）的活动数量
     *
     * @param promoBeans
     * @param promoSelectBean
     * @return
     */
    public static int countSameGoodFlag(List<PromoBean> promoBeans, PromoBean promoSelectBean) {
        int count = 0;
        // A null or empty list gives 0.
        if (promoBeans == null || promoBeans.size() == 0) return 0;

        for (int a = 0; a < promoBeans.size(); a++) {
            //  普通类型
            if ("normal".equals(promoBeans.get(a).getItemGoodFlag())) continue;;

            // Promos flagged normal were skipped just above, so only non-normal promos are counted
            // when their flag equals the given promo's. For example, flags [normal, A, A, B]
            // checked against an A promo give 2. promoSelectBean and its flag must be non-null
            // once any non-normal promo is reached.
            if (promoSelectBean.getItemGoodFlag().equals(promoBeans.get(a).getItemGoodFlag()))
                count++;
        }
        return count;
    }

    /**
     * 判断活动是否全部选中
     *
     * @param promoSelectBean
     * @param customPromos
     * @return
     */
    public static boolean areAllPromosSelected(List<PromoSelectBean> promoSelectBean, List<PromoBean> customPromos) {
        // Merges every group's promos with the custom promos. Each group's getList must be
        // non-null.
        List<PromoBean> list = new ArrayList<>();
        if (promoSelectBean != null) {
            for (PromoSelectBean promoBean : promoSelectBean) {
                list.addAll(promoBean.getList());
            }
        }
        if (customPromos != null) {
            list.addAll(customPromos);
        }

        // An empty merged list counts as not all selected.
        if (list.size() == 0) return false;
        boolean selected = true;

        // Every merged promo must be selected, whatever its status. isAllPromosSelected instead
        // ignores promos whose status is not 0.
        for (int j = 0; j < list.size(); j++) {
            if (!list.get(j).getSelectFlag()) selected = false;
        };
        return selected;
    }

    /**
     * The sign is dropped before formatting, so -3.456 and 3.456 both give 3.46, and callers must
     * show any sign themselves. String.format uses the default locale, which sets the decimal
     * separator.
     */
    public static String formatMoney2(double mAmount) {
        mAmount = Math.abs(mAmount);
        return String.format("%.2f", mAmount);
    }

    /**
     * Same as formatMoney2 but with six decimals, so -1.5 gives 1.500000.
     */
    public static String formatMoney6(double mAmount) {
        mAmount = Math.abs(mAmount);
        return String.format("%.6f", mAmount);
    }

    // 去掉末尾的0，不使用科学计数法
    public static String formatPlainNumber(double value) {
        // BigDecimal.valueOf uses the double's shortest decimal text. 2.50 gives "2.5" and 100.0
        // gives "100" rather than "1E+2", and 0.1 gives "0.1".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * Joins payment subtype descriptions with |, so [A, B] gives A|B. A null or empty list gives
     * an empty string.
     */
    public static String joinPaymentSubTypes(List<OrderPayBean> orderPayBeans) {
        if (orderPayBeans == null || orderPayBeans.size() == 0) return "";
        StringBuilder paySubtypeDes = new StringBuilder();
        for (OrderPayBean childBean : orderPayBeans) {
            paySubtypeDes.append(childBean.getPaymentSubTypeDesc() + "|");
        }

        if (TextUtils.isEmpty(paySubtypeDes)) return "";

        // Removes the | appended after the last description.
        return paySubtypeDes.substring(0, paySubtypeDes.length() - 1).toString();
    }

    public static String joinOuterPaymentIds(List<OrderPayBean> orderPayBeans) {
        if (orderPayBeans == null || orderPayBeans.size() == 0) return "";
        StringBuilder orderBuilder = new StringBuilder();
        for (OrderPayBean orderPayBean : orderPayBeans) {
            // Ids that are empty or equal to the text null are skipped. The rest are joined with
            // no separator, so 12, null and 34 give 1234.
            if (TextUtils.isEmpty(orderPayBean.getOuterPaymentId()) || "null".equals(orderPayBean.getOuterPaymentId())) {
                continue;
            }
            orderBuilder.append(orderPayBean.getOuterPaymentId());
        }
        return orderBuilder.toString();
    }

    /**
     * Counts selected promos whatever their status. countSelectedActivePromos also requires status
     * 0.
     */
    public static int countSelectedPromoItems(List<PromoBean> promoBeans) {
        if (promoBeans == null || promoBeans.size() == 0) return 0;
        int count = 0;
        for (int j = 0; j < promoBeans.size(); j++) {
            if (promoBeans.get(j).getSelectFlag()) count++;
        }
        return count;
    }

    /**
     * 判断活动类是否全选中
     *
     * @param promoSelectBeans
     * @return
     */
    public static boolean isAllPromosSelected(List<PromoBean> promoSelectBeans) {
        // Works on a copy of the input, and a null input makes the copy empty.
        List<PromoBean> promoBeans = new ArrayList<>();
        if (promoSelectBeans != null) {
            promoBeans.addAll(promoSelectBeans);
        }

        // An empty list counts as not all selected.
        if (promoBeans.size() == 0) return false;

        boolean selected = true;

        for (int j = 0; j < promoBeans.size(); j++) {
            // Only a promo with status 0 can make the result false; an unselected promo with any
            // other status is ignored. So [selected with status 0, unselected with status 1] gives
            // true, and [unselected with status 0] gives false.
            if (!promoBeans.get(j).getSelectFlag() && promoBeans.get(j).getStatus() == 0)
                selected = false;
        };
        return selected;
    }

    public static int findCartCount(List<CartCountBean> cartCountBeans, String skuCode) {
        // 0 is returned for a missing list, an empty sku code or no matching entry, so a missing
        // sku cannot be told apart from a count of 0.
        if (cartCountBeans == null || cartCountBeans.isEmpty() || TextUtils.isEmpty(skuCode))
            return 0;

        for (CartCountBean cartCountBean : cartCountBeans) {
            // Returns the count of the first entry whose sku code equals skuCode.
            if (cartCountBean.getSkuCode().equals(skuCode)) return cartCountBean.getCount();
        }
        return 0;
    }

    public static List<OrderDetailItemBean> filterNonRefundItems(List<OrderDetailItemBean> itemsBeans) {
        if (itemsBeans == null || itemsBeans.size() == 0) return new ArrayList<>();
        List<OrderDetailItemBean> beans = new ArrayList<>();
        for (OrderDetailItemBean itemsBean : itemsBeans) {
            // Keeps only items whose refund info is null or empty, so any refund text, 退款中
            // included, removes the item.
            if (TextUtils.isEmpty(itemsBean.getRefundInfo())) {
                beans.add(itemsBean);
            }
        }
        return beans;
    }

    /**
     * A shallow copy: a new list holding the same PromoBean objects. Changing a promo's flags
     * through it changes the original, while adding or removing entries does not.
     */
    public static List<PromoBean> copyPromos(List<PromoBean> promoBeans) {
        List<PromoBean> beans = new ArrayList<>();
        if (promoBeans == null || promoBeans.size() == 0) return new ArrayList<>();
        for (PromoBean promoBean : promoBeans) {
            beans.add(promoBean);
        }
        return beans;
    }

    public static List<PromoBean> flattenLimitSplitPromos(List<PromoBean> promoBeans) {
        List<PromoBean> limitSplitPromos = new ArrayList<>();
        if (promoBeans == null || promoBeans.size() == 0) return new ArrayList<>();

        for (PromoBean promoBean : promoBeans) {
            // A promo with a non-empty split sub-list is replaced by its sub-promos, and the
            // parent itself is left out. Promos without sub-promos pass through. For example, [P
            // with S1 and S2, Q] gives [S1, S2, Q].
            if (promoBean.getLimitSplitSubList() != null && promoBean.getLimitSplitSubList().size() > 0) {
                limitSplitPromos.addAll(promoBean.getLimitSplitSubList());
            } else {
                limitSplitPromos.add(promoBean);
            }
        }
        return limitSplitPromos;
    }

    // 展开拆分子活动后，获取选中的活动
    public static List<PromoBean> getSelectedSplitPromos(List<PromoBean> promoBeans) {
        List<PromoBean> limitSplitPromos = new ArrayList<>();
        if (promoBeans == null || promoBeans.size() == 0) return new ArrayList<>();

        for (PromoBean promoBean : promoBeans) {
            // Expands split parents the same way as flattenLimitSplitPromos but keeps only
            // selected entries. A parent that has sub-promos is judged only through them, and its
            // own flag is ignored.
            if (promoBean.getLimitSplitSubList() != null && promoBean.getLimitSplitSubList().size() > 0) {
                for (PromoBean limitSplitSub : promoBean.getLimitSplitSubList()) {
                    if (limitSplitSub.getSelectFlag())
                        limitSplitPromos.add(limitSplitSub);
                }
            } else {
                if (promoBean.getSelectFlag())
                    limitSplitPromos.add(promoBean);
            }
        }
        return limitSplitPromos;
    }

    /**
     * 将非预售（或"advance.take"）商品转换为仅包含图片的OrderStoreBean
     *
     * @param orderBeans
     * @return
     */
    public static List<OrderStoreBean> toOrderStoresExcludingPreSale(List<OrderDetailItemBean> orderBeans) {
        // The input must not be null.
        if (orderBeans.size() == 0) return new ArrayList<>();

        List<OrderStoreBean> orderStoreBeans = new ArrayList<>();

        for (OrderDetailItemBean bean : orderBeans) {
            // Uses the same keep rule as excludePreSaleStores, applied to order items: skip
            // pre-sale items unless they are flagged advance.take.
            if (!("advance.take".equals(bean.getItemGoodFlag())) && bean.getIsPreSale())
                continue;

            // Each kept item becomes a new OrderStoreBean carrying only its image URL.
            OrderStoreBean orderStoreBean = new OrderStoreBean();
            orderStoreBean.setImgUrl(bean.getImgUrl());
            orderStoreBeans.add(orderStoreBean);
        }

        return orderStoreBeans;
    }

    /**
     * 将非"advance.take"的预售商品转换为仅包含图片的OrderStoreBean
     *
     * @param orderBeans
     * @return
     */
    public static List<OrderStoreBean> toPreSaleOrderStores(List<OrderDetailItemBean> orderBeans) {
        // The input must not be null.
        if (orderBeans.size() == 0) return new ArrayList<>();

        List<OrderStoreBean> orderStoreBeans = new ArrayList<>();

        for (OrderDetailItemBean bean : orderBeans) {
            // The complement of toOrderStoresExcludingPreSale: only pre-sale items not flagged
            // advance.take become image-only OrderStoreBeans.
            if (bean.getIsPreSale() && !"advance.take".equals(bean.getItemGoodFlag())) {
                OrderStoreBean orderStoreBean = new OrderStoreBean();
                orderStoreBean.setImgUrl(bean.getImgUrl());
                orderStoreBeans.add(orderStoreBean);
            }
        }

        return orderStoreBeans;
    }

    public static int countSelectedActivePromos(List<PromoBean> promoBeans) {
        if (promoBeans == null || promoBeans.size() == 0) return 0;
        int count = 0;
        for (int j = 0; j < promoBeans.size(); j++) {
            // Counts promos that are both selected and of status 0. getSelectedActivePromos
            // returns the same set.
            if (promoBeans.get(j).getSelectFlag() && promoBeans.get(j).getStatus() == 0)
                count++;
        }
        return count;
    }

    public static int countPhotoFiles(List<PicOrVideoFile> files) {
        if (files == null || files.isEmpty()) return 0;
        int count = 0;
        for (PicOrVideoFile file : files) {
            // Counts files of type 0. countVideoFiles counts type 1, and files with any other type
            // value are counted by neither.
            if (file.getType() == 0) count++;
        }
        return count;
    }

    public static int countVideoFiles(List<PicOrVideoFile> files) {
        if (files == null || files.isEmpty()) return 0;
        int count = 0;
        for (PicOrVideoFile file : files) {
            // Counts files of type 1.
            if (file.getType() == 1) count++;
        }
        return count;
    }

    public static List<PromoBean> getSelectedActivePromos(List<PromoBean> promoBeans) {
        List<PromoBean> promoBeanList = new ArrayList<>();
        if (promoBeans == null || promoBeans.size() == 0) return new ArrayList<>();

        for (PromoBean promoBean : promoBeans) {
            // Keeps promos that are selected and of status 0, in order.
            if (promoBean.getSelectFlag() && promoBean.getStatus() == 0)
                promoBeanList.add(promoBean);
        }
        return promoBeanList;
    }

    public static String joinWithComma(List<String> zoneTagNames) {
        StringBuilder zoneTagName = new StringBuilder();
        for (int i = 0; i < zoneTagNames.size(); i++) {
            // Puts a comma between entries and none after the last, so [a, b, c] gives a,b,c. An
            // empty list gives an empty string, and a null list is not accepted. splitCommaList
            // reverses this when entries are non-empty and contain no comma.
            if (i == zoneTagNames.size() - 1) zoneTagName.append(zoneTagNames.get(i));
            else zoneTagName.append(zoneTagNames.get(i) + ",");

        }
        return zoneTagName.toString();
    }

    public static List<String> splitCommaList(String zoneTagName) {
        List<String> zoneTagNames = new ArrayList<>();

        // Null or empty text gives a new empty list.
        if (TextUtils.isEmpty(zoneTagName)) return new ArrayList<>();

        // Text without a comma becomes a one-element list; split would give the same result.
        if (!zoneTagName.contains(",")) {
            zoneTagNames.add(zoneTagName);
            return zoneTagNames;
        }

        // String.split drops trailing empty strings but keeps leading ones, so a,b, gives [a, b]
        // and ,a gives an empty string followed by a.
        String[] split = zoneTagName.split(",");

        for (int i = 0; i < split.length; i++) {
            zoneTagNames.add(split[i]);
        }

        return zoneTagNames;
    }

    public static List<PromoBean> filterSelectedSplitPromoGroups(List<PromoSelectBean> promoBeans) {
        List<PromoBean> limitSplitPromos = new ArrayList<>();
        if (promoBeans == null || promoBeans.size() == 0) return new ArrayList<>();

        for (PromoSelectBean promoSelectBean : promoBeans) {
            // Same expansion and selection rule as getSelectedSplitPromos, applied to every
            // group's list in turn. Each getList must be non-null.
            for (PromoBean promoBean : promoSelectBean.getList()) {
                if (promoBean.getLimitSplitSubList() != null && promoBean.getLimitSplitSubList().size() > 0) {
                    for (PromoBean limitSplitSub : promoBean.getLimitSplitSubList()) {
                        if (limitSplitSub.getSelectFlag())
                            limitSplitPromos.add(limitSplitSub);
                    }
                } else {
                    if (promoBean.getSelectFlag())
                        limitSplitPromos.add(promoBean);
                }
            }
        }
        return limitSplitPromos;
    }

    /**
     * 基于公式<pre>
     *     所有可购买和预定商品全部选中
     * </pre>
     *
     * @param requestBeans
     */
    public static boolean reserveSelected(List<AllReserveCommodity> requestBeans) {
        // A null or empty list gives false.
        if (requestBeans == null || requestBeans.size() == 0) return false;

        boolean contains = false;
        boolean select = true;

        for (int j = 0; j < requestBeans.size(); j++) {
            int num = requestBeans.get(j).getBdcNum() + requestBeans.get(j).getYdcNum();
            // Items whose bdcNum plus ydcNum is 0 are ignored. The result is true only when at
            // least one item has a positive total and every such item is selected. For example,
            // totals 3 (selected) and 0 (unselected) give true, while totals 0 and 0 give false
            // because no item counts.
            if (num > 0) {
                contains = true;
                if (!requestBeans.get(j).isSelectFlag()) select = false;
            }
        }
        return contains == true && select == true;
    }


    public static List<CommodityBean> getSelectedCommodities(List<CommodityBean> commodityBeans) {
        List<CommodityBean> commodities = new ArrayList<>();

        if (commodityBeans == null || commodityBeans.size() == 0) return commodities;
        for (CommodityBean bean : commodityBeans) {
            // Returns a new list of the selected beans in order. A null or empty input gives an
            // empty list.
            if (bean.isSelect()) commodities.add(bean);
        }
        return commodities;
    }

    /**
     * 获取选中的ReserveCommodity集合
     *
     * @param reserveCommodities
     * @return
     */
    public static List<AllReserveCommodity> getSelectedReserveCommodities(List<AllReserveCommodity> reserveCommodities) {
        if (reserveCommodities == null || reserveCommodities.size() == 0) return new ArrayList<>();

        List<AllReserveCommodity> selectedCommodities = new ArrayList<>();
        // 1 当前存在选中的AllReservesCommodity
        for (AllReserveCommodity reserveCommodity : reserveCommodities) {
            // Keeps items with the select flag set, whatever their bdcNum and ydcNum are.
            if (reserveCommodity.isSelectFlag()) selectedCommodities.add(reserveCommodity);
        }
        return selectedCommodities;
    }

    /**
     * 获取选中的规格
     *
     * @param requestBeans
     * @return
     */
    public static SpecBean getSelectedSpec(List<SpecBean> requestBeans) {
        if (requestBeans == null || requestBeans.size() == 0) return null;
        for (int a = 0; a < requestBeans.size(); a++) {
            // Returns the first selected spec in list order, or null when none is selected.
            // selectSpecAt leaves at most one spec set.
            if (requestBeans.get(a).isSelect()) return requestBeans.get(a);
        }
        return null;
    }

    public static boolean isAllCommoditySelected(List<CommodityBean> commodityBeans) {
        if (commodityBeans == null || commodityBeans.size() == 0) return false;
        for (CommodityBean commodityBean : commodityBeans) {
            // Returns false at the first unselected bean. A null or empty list also gives false.
            if (!commodityBean.isSelect()) return false;
        }
        return true;
    }

    public static void selectTransportAt(List<TransportBean> transportBeans, int index) {
        // Single choice over transport options: the item at index is selected and all others are
        // cleared. An out-of-range index clears all.
        if (transportBeans != null && transportBeans.size() != 0) {
            for (int i = 0; i < transportBeans.size(); i++) {
                if (index == i) transportBeans.get(i).setSelect(true);
                else transportBeans.get(i).setSelect(false);
            }
        }
    }

    /**
     * 设置所有规格的预定状态
     *
     * @param specBeans
     */
    public static void setAllSpecReserve(List<SpecBean> specBeans, boolean isReserve) {
        if (specBeans == null || specBeans.size() == 0) return;

        for (int a = 0; a < specBeans.size(); a++) {
            // Every spec gets the same reserve flag. Selection flags are not touched.
            specBeans.get(a).setReserve(isReserve);
        }
    }

    public static void selectSpecAt(List<SpecBean> requestBeans, int i) {
        if (requestBeans == null || requestBeans.size() == 0) return;
        // Selects only the spec at i and clears the rest. An i outside the list leaves none
        // selected.
        for (int a = 0; a < requestBeans.size(); a++) {
            if (i == a) requestBeans.get(a).setSelect(true);
            else requestBeans.get(a).setSelect(false);
        }
    }

    // 切换指定位置商品的选中状态
    public static void toggleItemSelect(List<OrderDetailItemBean> itemBeans, int position) {
        if (itemBeans == null || itemBeans.size() == 0) return;
        // position must be a valid index. Only a null or empty list is guarded against.
        itemBeans.get(position).setSelect(!itemBeans.get(position).isSelect());
    }

    public static int indexOfCategoryId(List<CategoryBean> categoryBeans, int categoryId) {
        if (categoryBeans == null || categoryBeans.size() == 0) return 0;

        // Returns the position of the first category with a matching id.
        for (int a = 0; a < categoryBeans.size(); a++) {
            if (categoryBeans.get(a).getId() == categoryId) {
                return a;
            }
        }
        // The fallback is 0, the same as a match at the first position, so callers cannot tell a
        // miss from a first-entry match; a miss points at the first entry.
        return 0;
    }

    public static int indexOfCommodityGroupId(List<CommodityGroupBean> groupBeans, int groupId) {
        if (groupBeans == null || groupBeans.size() == 0) return 0;

        // Same lookup as indexOfCategoryId, with the same 0 fallback when the id is missing.
        for (int a = 0; a < groupBeans.size(); a++) {
            if (groupBeans.get(a).getId() == groupId) {
                return a;
            }
        }
        return 0;
    }

    public static void selectZoneTagAt(List<ZoneTagBean> zoneTagBeans, int position) {
        if (zoneTagBeans == null || zoneTagBeans.size() == 0) return;
        // Single choice over zone tags: only position is selected. An out-of-range position clears
        // all.
        for (int a = 0; a < zoneTagBeans.size(); a++) {
            if (position == a) zoneTagBeans.get(a).setSelect(true);
            else zoneTagBeans.get(a).setSelect(false);
        }
    }

    public static void selectCategoryAt(List<CategoryBean> categoryBeans, int index) {
        if (categoryBeans == null || categoryBeans.size() == 0) return;
        // Single choice over categories, using the same rule as the other select-at helpers.
        for (int a = 0; a < categoryBeans.size(); a++) {
            if (index == a) categoryBeans.get(a).setSelect(true);
            else categoryBeans.get(a).setSelect(false);
        }
    }

    public static void selectCommodityGroupAt(List<CommodityGroupBean> groupBeans, int index) {
        if (groupBeans == null || groupBeans.size() == 0) return;
        // Single choice over commodity groups: the group at index is selected and the others are
        // cleared.
        for (int a = 0; a < groupBeans.size(); a++) {
            if (index == a) groupBeans.get(a).setSelect(true);
            else groupBeans.get(a).setSelect(false);
        }
    }

    public static void selectGroupAt(List<GroupBean> groupBeans, int index) {
        if (groupBeans == null || groupBeans.size() == 0) return;
        // Single choice over groups. An index outside the list leaves every group unselected.
        for (int a = 0; a < groupBeans.size(); a++) {
            if (a == index) groupBeans.get(a).setSelect(true);
            else groupBeans.get(a).setSelect(false);
        }
    }

    public static List<PromoBean> flattenPromoSelects(List<PromoSelectBean> promoSelectBeans) {
        List<PromoBean> promos = new ArrayList<>();
        if (promoSelectBeans == null || promoSelectBeans.size() == 0) return new ArrayList<>();

        for (PromoSelectBean promoSelectBean : promoSelectBeans) {
            // Expands every group into one list, replacing each split parent by its sub-promos
            // whatever their flags. This is the unfiltered counterpart of
            // filterSelectedSplitPromoGroups. Each getList must be non-null.
            for (PromoBean promoBean : promoSelectBean.getList()) {
                if (promoBean.getLimitSplitSubList() != null && promoBean.getLimitSplitSubList().size() > 0) {
                    for (PromoBean limitSplitSub : promoBean.getLimitSplitSubList()) {
                        promos.add(limitSplitSub);
                    }
                } else {
                    promos.add(promoBean);
                }
            }
        }
        return promos;
    }

    public static void selectShop(List<ShopBean> shopBeans, ShopBean shopBean) {
        if (shopBeans == null || shopBeans.size() == 0 || shopBean == null) return;
        for (int a = 0; a < shopBeans.size(); a++) {
            // Selection goes by id rather than by object, so shopBean need not be one of the
            // list's own objects. Every entry with an equal id is selected and the rest are
            // cleared. A null shopBean returns early and changes no flags.
            if (shopBean.getId() == shopBeans.get(a).getId())
                shopBeans.get(a).setSelect(true);
            else shopBeans.get(a).setSelect(false);
        }
    }

    public static List<ZoneTagBean> limitZoneTags(List<ZoneTagBean> zoneTagBeans) {
        if (zoneTagBeans == null || zoneTagBeans.size() == 0) return new ArrayList<>();

        // Six or fewer tags come back as the same list object, not a copy.
        if (zoneTagBeans.size() <= 6) return zoneTagBeans;

        List<ZoneTagBean> beans = new ArrayList<>();

        for (int i = 0; i < zoneTagBeans.size(); i++) {
            // With seven or more tags, only the first five are copied, leaving room for the extra
            // entry.
            if (i < 5) beans.add(zoneTagBeans.get(i));
            else break;
        }

        // The added 更多 entry has only a name and an unselected flag set, and every other field
        // keeps its default. The result therefore has six entries; nine tags, for example, give
        // tags 0 to 4 plus 更多.
        ZoneTagBean bean = new ZoneTagBean();
        bean.setSelect(false);
        bean.setZoneTagName("更多");

        beans.add(bean);

        return beans;
    }
}
