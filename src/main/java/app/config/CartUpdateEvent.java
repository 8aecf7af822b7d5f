/*
 * Event that names a bottom-tab position with one int. Every named constant is an alias equal to
 * one of the four TAB_POSITION values, so each alias simply picks its tab.
 */
package app.config;

/**
 * 事件：切换主页底部标签（并刷新购物车数量）。type 为目标标签的位置：0 首页、1 商品、2 购物车、3 我的；
 * 同一标签的多个常量是各页面对同一去处的叫法（如 H5 返回码 A2006 回首页、A2002 去商品、A2004 去购物车、
 * A2005 去我的）。首页收到 0 时重新加载。
 */
public class CartUpdateEvent {

    /**
     * The constructor does not check the range, so a value outside 0–3 is stored as given.
     */
    public static final int TAB_POSITION_HOME = 0;
    public static final int TAB_POSITION_COMMODITY = 1;
    public static final int TAB_POSITION_CART = 2;
    public static final int TAB_POSITION_MY = 3;

    // 首页
    public static final int HOME = TAB_POSITION_HOME;
    public static final int TAB_HOME = TAB_POSITION_HOME;
    public static final int TYPE_HOME = TAB_POSITION_HOME;
    public static final int TYPE_GO_HOME = TAB_POSITION_HOME;
    /**
     * Every alias is a plain copy of a position. Differently named constants such as TYPE_REFRESH
     * and TYPE_SHOP_CLEAR are therefore equal, and a receiver cannot tell them apart.
     */
    public static final int TYPE_ALL = TAB_POSITION_HOME;
    public static final int TYPE_BACK = TAB_POSITION_HOME;
    public static final int TARGET_A2006 = TAB_POSITION_HOME;
    public static final int TYPE_REFRESH = TAB_POSITION_HOME;
    public static final int TYPE_SWITCH = TAB_POSITION_HOME;
    public static final int TYPE_SHOP_SWITCH = TAB_POSITION_HOME;
    public static final int TYPE_SHOP_CHANGED = TAB_POSITION_HOME;
    public static final int TYPE_SHOP_CLEAR = TAB_POSITION_HOME;

    // 商品
    public static final int GOODS = TAB_POSITION_COMMODITY;
    public static final int TAB_GOODS = TAB_POSITION_COMMODITY;
    public static final int TYPE_GOODS = TAB_POSITION_COMMODITY;
    public static final int TYPE_COMMODITY = TAB_POSITION_COMMODITY;
    public static final int TYPE_GROUP = TAB_POSITION_COMMODITY;
    public static final int TARGET_A2002 = TAB_POSITION_COMMODITY;
    public static final int GO_SHOPPING = TAB_POSITION_COMMODITY;

    // 购物车
    public static final int CART = TAB_POSITION_CART;
    public static final int TYPE_CART = TAB_POSITION_CART;
    /**
     * REFRESH resolves to 2, the cart tab, while TYPE_REFRESH in the home group resolves to 0.
     */
    public static final int REFRESH = TAB_POSITION_CART;
    public static final int TYPE_STORE = TAB_POSITION_CART;
    public static final int TYPE_CLOSE = TAB_POSITION_CART;
    public static final int TARGET_A2004 = TAB_POSITION_CART;
    public static final int DEFAULT_TYPE = TAB_POSITION_CART;
    public static final int TYPE_ORDER_SUCCESS = TAB_POSITION_CART;
    public static final int TYPE_FINISH_COUPON = TAB_POSITION_CART;

    // 我的
    public static final int TYPE_ORDER = TAB_POSITION_MY;
    public static final int TYPE_PERSON_CENTER = TAB_POSITION_MY;
    public static final int TARGET_A2005 = TAB_POSITION_MY;

    public final int type;
    /**
     * 要选中的底部标签位置，与 type 相同
     */
    public final int mainTab;

    /**
     * Both fields get the same value. For example, new CartUpdateEvent(TARGET_A2004) gives type 2
     * and mainTab 2.
     */
    public CartUpdateEvent(int type) {
        this.type = type;
        this.mainTab = type;
    }

    public int getType() {
        return type;
    }
}
