/*
 * Binds each promotion group in the cart as one row. The row shows the promo tag and message, a
 * nested list of add-on offers (ExChangeAdapter) and a nested swipeable list of the group's cart
 * items (CartStoreAdapter). Taps from the row and from both nested adapters all go to the single
 * OnExchangeListener set here, so the host handles every cart action through one interface. Items
 * are flattened by getData before display, and the swipe menu reads the current items from a view
 * tag that each bind refreshes.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.ui.fragment.CartFragment.CartFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.common.ColorUtils;
import app.common.DisplayUtils;
import app.common.EventTracker;
import app.common.ListUtils;

import com.yanzhenjie.recyclerview.SwipeMenuItem;

import app.track.TrackSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartAdapter extends BaseQuickAdapter<PromoSelectBean, BaseViewHolder> {
    /**
     * Holds a copy of the last non-empty list passed to seNewtList; convert takes its rows from
     * the base adapter's data instead.
     */
    private List<PromoSelectBean> list = new ArrayList<>();

    /**
     * Copies the given items into list. A null or empty argument returns early and leaves the
     * previous contents in place instead of clearing them.
     */
    public void seNewtList(List<PromoSelectBean> list) {
        if (list == null || list.size() == 0) return;
        this.list.clear();
        this.list.addAll(list);
    }

    public CartAdapter() {
        this(R.layout.Z1);
    }

    public CartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, PromoSelectBean item) {
        // Computed once per bind and captured by the lambdas below, so the callbacks report the
        // position the row had when it was bound.
        int position = getItemPosition(item);
        helper.setText(R.id.Qi, item.getPromo().getPromoTag());
        helper.setText(R.id.Hf, "去凑单");
        helper.setText(R.id.fh, item.getPromo().getPromoMSg());
        helper.getView(R.id.V6).setOnClickListener(view -> {
            //商品兑换
            if (onExchangeListener != null) {
                // The tap is forwarded only when the promo has at least one add-on offer; a null
                // or empty offer list makes it do nothing.
                if (item.getPromo().getAddPurchaseList() == null || item.getPromo().getAddPurchaseList().size() <= 0)
                    return;
                onExchangeListener.onAddPurchase(position, item);
            }
        });
        helper.getView(R.id.d6).setOnClickListener(view -> {
            if (onExchangeListener != null) {
                onExchangeListener.onGoToPromo(position, item);
            }
        });
        RecyclerView recyclerView = helper.getView(R.id.mb);
        // A fresh ExChangeAdapter, built from the promo's purchase flag, is created on every bind
        // and replaces whatever adapter the recycled row held.
        ExChangeAdapter exChangeAdapter = new ExChangeAdapter(item.getPromo().getPurchaseFlag());
        exChangeAdapter.setListener(new ExChangeAdapter.OnExchangeListener() {
            @Override
            public void onAdd(PromoBean promoBean) {
                // getExchangeListener reads the field when the tap happens, so a listener set
                // after binding is still reached.
                if (getExchangeListener(CartAdapter.this) != null) {
                    getExchangeListener(CartAdapter.this).onItemSelect(promoBean);
                }
            }

            @Override
            public void onRemove(PromoBean promoBean) {
                if (getExchangeListener(CartAdapter.this) != null) {
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    // The sku id is sent as a string with the tracking event, and the event goes
                    // out before onAddToCart gets this row's position.
                    objectHashMap.put("productId", promoBean.getSkuId() + "");
                    TrackSdk.getInstance().sendEvent(CartFragment.class.getSimpleName(), "", "change", "addShopCar", objectHashMap);
                    getExchangeListener(CartAdapter.this).onAddToCart(position, promoBean);
                }
            }
        });
        exChangeAdapter.setList(item.getPromo().getAddPurchaseList());
        recyclerView.setAdapter(exChangeAdapter);
        // Ka shows only when the offer list is non-empty. With exactly one offer V6 and W6 are
        // hidden, and with two or more they are shown; for example 3 offers leave Ka, V6 and W6
        // all visible.
        if (ListUtils.isNotEmpty(item.getPromo().getAddPurchaseList())) {
            helper.setGone(R.id.Ka, false);
            if (item.getPromo().getAddPurchaseList().size() == 1) {
                helper.setGone(R.id.V6, true);
                helper.setGone(R.id.W6, true);
            } else {
                helper.setGone(R.id.V6, false);
                helper.setGone(R.id.W6, false);
            }
        } else {
            helper.setGone(R.id.Ka, true);
        }
        SwipeRecyclerView recyclerView1 = helper.getView(R.id.Ob);
        CartStoreAdapter cartAdapter = new CartStoreAdapter();
        // Each item action is passed on under a different listener name: image to onItemSelect,
        // select toggle to onItemCollect, delete to onItemAdd, reduce to onItemReduce, increase to
        // onItemRemove, and sku tap to onItemSwitch.
        cartAdapter.setAddAndReduceListener(new CartStoreAdapter.OnAddReduceListener() {
            @Override
            public void onImageClick(PromoBean promoBean) {
                if (getExchangeListener(CartAdapter.this) != null) {
                    getExchangeListener(CartAdapter.this).onItemSelect(promoBean);
                }
            }

            @Override
            public void onSelectToggle(PromoBean promoBean) {
                if (getExchangeListener(CartAdapter.this) != null) {
                    getExchangeListener(CartAdapter.this).onItemCollect(promoBean);
                }
            }

            @Override
            public void onDeleteItem(PromoBean promoBean) {
                if (getExchangeListener(CartAdapter.this) != null) {
                    getExchangeListener(CartAdapter.this).onItemAdd(promoBean);
                }
            }

            @Override
            public void onReduceQty(PromoBean promoBean) {
                if (getExchangeListener(CartAdapter.this) != null) {
                    getExchangeListener(CartAdapter.this).onItemReduce(promoBean);
                }
            }

            @Override
            public void onIncreaseQty(PromoBean promoBean) {
                if (getExchangeListener(CartAdapter.this) != null) {
                    getExchangeListener(CartAdapter.this).onItemRemove(promoBean);
                }
            }

            @Override
            public void onSkuClick(PromoBean promoBean) {
                if (getExchangeListener(CartAdapter.this) != null) {
                    getExchangeListener(CartAdapter.this).onItemSwitch(promoBean);
                }
            }
        });
        EventTracker.logError("CartAdapter", getData(item.getList()).size() + "000");
        // the swipe menu can only be set up before the first adapter is attached
        if (recyclerView1.getAdapter() == null) {
            EventTracker.logError("CartAdapter", "11111111111111");
            recyclerView1.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
                // Both menu items are 60dp wide, converted to pixels for this context, and fill
                // the row height.
                int width = DisplayUtils.dpToPx(getContext(), 60.0F);

                SwipeMenuItem colectItem = new SwipeMenuItem(getContext()); // 各种文字和图标属性
                colectItem.setBackgroundColor(ColorUtils.getColor(R.color.B));
                colectItem.setText("收藏");
                colectItem.setTextColor(Color.WHITE);
                colectItem.setWidth(width);
                colectItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Added first, so it is menu position 0 in the click handler.
                rightMenu.addMenuItem(colectItem); // 在Item右侧添加一个菜单。

                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()); // 各种文字和图标属性
                deleteItem.setBackground(R.drawable.F);
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setWidth(width);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Added second, so it is menu position 1.
                rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
            });

            // This handler is installed only on the row view's first bind, so it cannot capture
            // this bind's item. It reads the item list from the tag that every bind sets instead.
            recyclerView1.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
                EventTracker.logError("CartAdapter", adapterPosition + "");
                // The tag holds the flattened list from the latest bind, so adapterPosition
                // indexes the same list the inner adapter shows.
                List<PromoBean> boundItems = (List<PromoBean>) recyclerView1.getTag(R.id.Ob);
                EventTracker.logError("CartAdapter", boundItems.size() + "00");
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                // Direction -1 is the right-side menu, the only side the creator fills. Position 0
                // calls onSwipeDelete and position 1 calls onItemAdd, both with the swiped item.
                if (direction == -1 && menuPosition == 0) {
                    if (onExchangeListener != null) {
                        onExchangeListener.onSwipeDelete(boundItems.get(adapterPosition));
                    }
                }
                if (direction == -1 && menuPosition == 1) {
                    if (onExchangeListener != null) {
                        onExchangeListener.onItemAdd(boundItems.get(adapterPosition));
                    }

                }
            });
        }
        // getData runs twice, giving two separate lists with equal contents: one backs the adapter
        // and one goes into the tag. The tag is set before setAdapter, so a later swipe click
        // finds the new items.
        cartAdapter.setList(getData(item.getList()));
        recyclerView1.setTag(R.id.Ob, getData(item.getList()));
        recyclerView1.setAdapter(cartAdapter);
    }


    /**
     * Flattens a group's items in order. A bean with a non-empty limit-split sub list is replaced
     * by its sub items, and any other bean is kept as it is; for example [A, B{B1,B2}, C] becomes
     * [A, B1, B2, C]. Null or empty input gives a new empty list.
     */
    private List<PromoBean> getData(List<PromoBean> list) {
        if (list == null || list.size() == 0) return new ArrayList<>();
        List<PromoBean> list1 = new ArrayList<>();
        for (PromoBean bean : list) {
            if (bean.getLimitSplitSubList() != null && bean.getLimitSplitSubList().size() > 0) {
                list1.addAll(bean.getLimitSplitSubList());
            } else {
                list1.add(bean);
            }
        }
        return list1;
    }


    /**
     * Receives every forwarded action; while it is null, all taps in the row and its nested lists
     * are ignored.
     */
    private OnExchangeListener onExchangeListener;

    /**
     * Static accessor used by the anonymous listener classes inside convert.
     */
    public static OnExchangeListener getExchangeListener(CartAdapter adapter) {
        return adapter.onExchangeListener;
    }

    public void setOnExchangeListener(OnExchangeListener onExchangeListener) {
        this.onExchangeListener = onExchangeListener;
    }

    /**
     * Methods taking a position get the promo row's position captured at bind time; the others get
     * only the affected cart item.
     */
    public interface OnExchangeListener {
        void onItemSelect(PromoBean bean);

        void onItemCollect(PromoBean bean);

        void onItemAdd(PromoBean bean);

        void onItemReduce(PromoBean bean);

        void onItemRemove(PromoBean bean);

        void onItemSwitch(PromoBean bean);

        void onGoToPromo(int position, PromoSelectBean promoSelectBean);

        void onAddPurchase(int position, PromoSelectBean promoSelectBean);

        void onAddToCart(int position, PromoBean promoBean);

        void onSwipeDelete(PromoBean promoBean);
    }
}
