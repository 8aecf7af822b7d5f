/*
 * A bottom-anchored popup that lets the user pick a spec (sale unit) and quantity for one
 * commodity, then either buy directly or add the item to the reservation cart. A caller enters
 * through openAddToCart or setData; prepareData resets the counters, then a route check or
 * getDetail loads a CommodityBean. initData(CommodityBean) builds the spec list and calls upData
 * for the first spec, and getNumDetail then calls setCanTakeUI to seed the quantities. The fields
 * num, thNum, ydNum, stock, the limit values and buyModel are shared mutable state that every
 * click handler reads and writes. Most handlers return early while bean is still null. A version
 * counter and four route flags decide when the popup may show, so that callbacks from a superseded
 * check are ignored.
 */
package com.example.cyymall.ui.popup;

import app.config.AddCartEvent;

import app.adapter.SimpleTagAdapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.SpecPopBinding;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.CanTakeQtyReq;
import com.example.cyymall.nets.requestBean.CommodityDetailReq;
import com.example.cyymall.nets.requestBean.InStockTakeReq;
import com.example.cyymall.nets.requestBean.SkuPreOrderQtyReq;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.SkuAdvanceOrderQty;
import com.example.cyymall.nets.responseBean.SkuPreOrderQtyBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;
import com.example.cyymall.nets.responseBean.commodity.ShowTag;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.commodity.UserBehaviorBean;
import com.example.cyymall.nets.responseBean.reserve.NowCanTakeQtyBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.commodity.CommodityDetailHelper;
import com.example.cyymall.ui.activity.commodity.adapter.CartSpecAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.ScreenUtils2;
import app.common.SpannableUtil;
import app.common.CommodityRouteUtils;
import app.common.ColorUtils;
import app.common.DisplayUtils;
import app.common.ImageLoader;
import app.common.EventTracker;
import app.common.AppExecutor;
import app.common.CartListUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.track.TrackSdk;

import razerdp.basepopup.BasePopupWindow;

/**
 * Holds one direct-buy quantity (num), one pickup quantity for already reserved stock (thNum) and
 * one reservation quantity (ydNum). The bottom action button commits num and thNum together; a
 * separate button commits ydNum.
 */
public class SpecPopup extends BasePopupWindow {
    private SpecPopBinding mBinding;
    /**
     * Backing list handed to the promotion tag adapter at construction; showMyFlowLayout clears
     * and refills this same list.
     */
    private List<String> strings = new ArrayList<>();
    private SimpleTagAdapter myFlowLayoutAdapter;
    /**
     * Number-entry popups for the direct quantity (popup), the reservation quantity (ydPopup) and
     * the pickup quantity (thPopup); each writes its value back through its listener in initPopup.
     */
    private InputNumPopup popup;
    private InputNumPopup ydPopup;
    private InputNumPopup thPopup;
    private PayListener mListener;
    private CyyDialog dialog;
    private int shopId;
    private int siteId;
    private String skuId;
    /**
     * Commodity loaded by getDetail or the route check; null until one of them succeeds, and most
     * click handlers do nothing until then.
     */
    private CommodityBean bean;
    private String saleUnit;
    private List<SpecBean> specBeans = new ArrayList<>();
    /**
     * Spec currently selected in the spec grid; used to look up the reservation minimum for its
     * sale unit.
     */
    private SpecBean curSpecBean;
    private CartSpecAdapter adapter;
    /**
     * Base units per sale unit of the selected spec, taken from getUnitRate; stock is divided by
     * it to express stock in sale units.
     */
    private int specNum = 1;
    /**
     * Quantity to buy directly; together with thNum it decides whether the bottom action button is
     * enabled.
     */
    private int num = 0;
    /**
     * Stock in sale units, computed by upData as total stock divided by specNum with integer
     * division.
     */
    private int stock;
    //限购数量
    private int limitQty = 0;
    //最小预订数量
    private int minYDNum = 1;
    //预订数量
    private int ydNum = 1;
    /**
     * Remaining promotional stock of the selected spec, set only when the price flag marks a
     * limited or near-expiry promotion.
     */
    private int stockLimitQty;
    //预提数量
    private int thNum;
    /**
     * User-level reservation switch read from shared preferences; reservation mode needs this and
     * the commodity's own reserve flag.
     */
    private boolean isUserReserve = false;
    /**
     * True when reservation buying is offered for the loaded commodity; setCanTakeUI reads it when
     * deciding whether to switch to reservation mode.
     */
    private boolean isReserve = false;
    //是否首次刷新提货信息，首次无提货无库存时切换到预订模式
    private boolean isFirst = false;

    private String fromPage;
    /**
     * Set by upData when the selected spec carries a limited-stock or near-expiry price flag; the
     * limit toasts then compare against stockLimitQty as well as limitQty.
     */
    private boolean limitedPromotion = false;

    private String time;

    /**
     * Quantity the user may pick up now from earlier reservations, as returned by getNumDetail; 0
     * after a failure or a null response.
     */
    private int canTakeNum;

    private String limitMsg;

    /**
     * Current buying mode: 0 for direct buy and 1 for reservation. initData(int) sets it, and
     * upData, updatePreOrderQtyUI and the tracking map read it.
     */
    private int buyModel;

    /**
     * Reservation minimum rules fetched by getSkuPreOrderQty; null until that request succeeds,
     * and cleared again whenever the popup is shown.
     */
    private SkuAdvanceOrderQty skuAdvanceOrderQty;

    /**
     * Route-check state: waiting while a check runs, a show request queued during that wait, the
     * check handed to a virtual route, or the check passed and the popup may open.
     */
    private boolean waitingRouteCheck = false;
    private boolean showAfterRouteCheck = false;
    private boolean routeCheckConsumedByVirtual = false;
    private boolean routeCheckPassedNormal = false;
    //自增标识，用于丢弃过期的路由校验回调
    private int routeCheckVersion = 0;

    /**
     * Builds the popup from the spec_pop layout and anchors it to the bottom; fromPage is only
     * passed on as the fromEvent tracking value.
     */
    public SpecPopup(Context context, String fromPage) {
        super(context);
        setContentView(R.layout.spec_pop);
        setPopupGravity(Gravity.BOTTOM);
        this.fromPage = fromPage;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Binding must exist before the adapters, number popups and listeners are set up, because
        // all three read views from mBinding.
        mBinding = SpecPopBinding.bind(contentView);
        initAdapter();
        initPopup();
        initListener();
    }

    /**
     * Resets per-commodity state before a new commodity loads: the cut-off label, the shop, site
     * and SKU ids, and the counters. It sets isFirst so that the first setCanTakeUI result may
     * switch to reservation mode.
     */
    private void prepareData(String time, int shopId, int siteId, String skuId) {
        this.time = time;
        // An empty time, or the literal text null, falls back to a fixed default cut-off.
        if (TextUtils.isEmpty(time) || "null".equals(time)) {
            this.time = "23:00";
        }
        String btn6Text1 = "每天 " + this.time + " 截单";
        SpannableString spannableString = new SpannableString(btn6Text1);
        // The label prefix is three characters long, so the span covers exactly the time text; for
        // 23:00 it covers characters 3 to 8 at 16dp.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 3, 3 + this.time.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.textView10.setText(spannableString);
        isUserReserve = SpUtils.getInstance("bsm_sp").getBoolean("isReserve", false);
        this.shopId = shopId;
        this.siteId = siteId;
        this.skuId = skuId;
        isFirst = true;
        num = 0;
        ydNum = 1;
        // Starts in direct-buy mode; setCanTakeUI may later switch to reservation mode.
        initData(0);
        mBinding.cyyTextView4.setText("" + num);
        mBinding.cyyTextView8.setText("" + ydNum);
        mBinding.textView1.setEnabled(true);
        mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_disabled);
    }

    private void initAdapter() {
        adapter = new CartSpecAdapter(specBeans);
        adapter.setBuyModel(0);
        mBinding.flowLayout1.setAdapter(adapter);
        // Tapping an unselected spec makes it current, redraws the grid and reloads price, stock
        // and limits for that position; tapping the already selected spec does nothing.
        mBinding.flowLayout1.setOnItemClickListener((parentView, adapter, moveViewTip, position) -> {
            if (specBeans.get(position).isSelect()) return;
            curSpecBean = specBeans.get(position);
            CartListUtils.selectSpecAt(specBeans, position);
            this.adapter.setDataList(specBeans);
            // specBeans is filled from the commodity's promotion list in the same order, so the
            // grid position indexes the same spec inside upData.
            upData(bean, position);
            // A spec change resets the direct quantity to 1 but does not touch thNum.
            num = 1;
            mBinding.cyyTextView4.setText("" + num);
            // 重新计算当前规格的预售数量
            updatePreOrderQtyUI(curSpecBean);
        });
        myFlowLayoutAdapter = new SimpleTagAdapter(strings);
        mBinding.flowLayout2.setAdapter(myFlowLayoutAdapter);
    }

    /**
     * Refreshes price, stock, limits and promotion texts for the spec at index of the commodity's
     * promotion list, and does nothing when that list is null or empty. In direct mode it also
     * requests the pickup quantity, whose callback then resets num through setCanTakeUI.
     */
    private void upData(CommodityBean responseBody, int index) {
        if (responseBody == null || responseBody.getPromotionList() == null || responseBody.getPromotionList().size() == 0) {
            return;
        }
        SpecBean specListBean = responseBody.getPromotionList().get(index);

        if (specListBean != null) {
            this.ydNum = 1;
            mBinding.cyyTextView8.setText("" + ydNum);

            this.limitedPromotion = false;

            if (TextUtils.isEmpty(specListBean.getPromoEndAt())) {
                mBinding.textView4.setVisibility(View.GONE);
            } else {
                mBinding.textView4.setVisibility(View.VISIBLE);
                mBinding.textView4.setText("活动至" + specListBean.getPromoEndAt() + "截止");
            }
            // These spec values feed the limit checks in the number popup and in the plus button,
            // and the stock division below.
            this.specNum = specListBean.getUnitRate();
            this.limitQty = specListBean.getLimitQty();
            this.saleUnit = specListBean.getSkuSaleUnitName();
            this.limitMsg = specListBean.getLimitMsg();
            // The limit message shows only in direct mode; initData(int) applies the same rule
            // when the mode changes.
            if (buyModel == 0) {
                if (!TextUtils.isEmpty(limitMsg)) {
                    mBinding.cyyTextView2.setVisibility(View.VISIBLE);
                    mBinding.cyyTextView2.setText(limitMsg);
                } else {
                    mBinding.cyyTextView2.setVisibility(View.GONE);
                }
            } else {
                mBinding.cyyTextView2.setVisibility(View.GONE);
            }
            // Example: 25 base units with a unit rate of 6 gives a stock of 4 sale units.
            this.stock = responseBody.getStockAllQuantity() / specNum;
            SpannableBuilder spannableBuilder1 = new SpannableBuilder(AppHelper.getApplication());
            spannableBuilder1.setSpecPrice(specListBean, R.color.color_price, null, mBinding.cyyTextView5,false,false);
            ShowTag showTag = responseBody.getShowTag();
            if (showTag != null) {
                mBinding.cyyTextView1.setVisibility(View.VISIBLE);
                SpannableUtil.appendImages(this, showTag.getDown(), new StringBuilder(), mBinding.cyyTextView1, "", true);
            } else {
                mBinding.cyyTextView1.setVisibility(View.GONE);
            }
            mBinding.textView15.setText("(" + saleUnit + ")");
            // 购买模式==预约购买，不需要查询提货数量以及限制购买规则
            if (buyModel == 0) {
                getNumDetail();
            }
            mBinding.textView12.setVisibility(View.GONE);
            // Only the limited-stock and near-expiry flags set stockLimitQty and limitedPromotion;
            // item.limit and item.promo leave both as they were reset above.
            if ("item.limit.stock".equals(specListBean.getSkuPriceFlag())) {
                mBinding.textView12.setVisibility(View.VISIBLE);
                mBinding.textView12.setTextColor(ColorUtils.getColor(R.color.color_theme));
                mBinding.textView12.setText("限量促销还剩" + specListBean.getLimitStockQty() + specListBean.getSkuSaleUnitName() + "，快来抢购吧！");
                stockLimitQty = specListBean.getLimitStockQty();
                limitedPromotion = true;
            } else if ("item.promo.advent".equals(specListBean.getSkuPriceFlag())) {
                mBinding.textView12.setVisibility(View.VISIBLE);
                mBinding.textView12.setText("临期促销商品，保质期不足30天，还剩" + specListBean.getLimitStockQty() + specListBean.getSkuSaleUnitName() + "，快来抢购吧！");
                mBinding.textView12.setTextColor(ColorUtils.getColor(R.color.text_gray));
                stockLimitQty = specListBean.getLimitStockQty();
                limitedPromotion = true;
            } else if ("item.limit".equals(specListBean.getSkuPriceFlag())) {

            } else if ("item.promo".equals(specListBean.getSkuPriceFlag())) {

            }

            // Rebuilds the promotion tag strip from the spec's rebate messages.
            showMyFlowLayout(specListBean.getSaleRebatePromoMsgList());
            EventTracker.logError("", "LimitStockQty=" + specListBean.getLimitStockQty());
            EventTracker.logError("", "LimitQty=" + specListBean.getLimitQty());

            // The visible stock uses the divided stock value, for example "(4" followed by the
            // sale unit and ")".
            mBinding.textView9.setText("(" + stock + specListBean.getSkuSaleUnitName()+")");
        }
    }


    /**
     * Creates the three number-entry popups once per content view and wires how each entered value
     * is checked against limits, stock or the pickup quantity.
     */
    private void initPopup() {
        popup = new InputNumPopup(getContext());
        popup.setNum(mBinding.cyyTextView4.getText().toString());

        popup.setEditTextListener(new InputNumPopup.EditNumListener() {

            // The limit checks here only warn with a toast, while the stock cap actually changes
            // num. Example: stockLimitQty 5 and limitQty 3 give minLimit 3, so entering 4 warns
            // that the fourth item sells at the original price.
            @Override
            public void onNumChanged(int value) {
                popup.dismiss();
                if (limitedPromotion) {
                    if (limitQty == 0) {
                        if (value > stockLimitQty) {
                            CyyIconToast.showCenter("促销限购" + stockLimitQty + "件，第" + (stockLimitQty + 1) + "件按原价售卖");
                        }
                    } else {
                        int minLimit = Math.min(stockLimitQty, limitQty);
                        if (value > minLimit) {
                            CyyIconToast.showCenter("活动限购" + minLimit + "件，第" + (minLimit + 1) + "件按原价售卖");
                        }
                    }
                } else {
                    if (limitQty != 0) {
                        if (value > limitQty) {
                            CyyIconToast.showCenter("活动限购" + limitQty + "件，第" + (limitQty + 1) + "件按原价售卖");
                        }
                    }
                }

                // Values above stock are cut to stock, and the method returns before the button
                // state is refreshed. A stock of 0 skips the cap completely.
                if (stock != 0) {
                    if (value > stock) {
                        num = stock;
                        mBinding.cyyTextView4.setText("" + num);
                        return;
                    }
                }

                num = value;

                // The action button stays usable while either a direct quantity or a pickup
                // quantity is left.
                if (num == 0 && thNum == 0) {
                    mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_disabled);
                    mBinding.textView1.setEnabled(false);
                } else {
                    mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_enabled);
                    mBinding.textView1.setEnabled(true);
                }

                mBinding.cyyTextView4.setText("" + num);
            }

            @Override
            public void onPromoChanged(PromoBean bean) {
            }

        });

        ydPopup = new InputNumPopup(getContext());
        ydPopup.setNum(mBinding.cyyTextView8.getText().toString());

        ydPopup.setEditTextListener(new InputNumPopup.EditNumListener() {

            @Override
            public void onNumChanged(int value) {
                ydPopup.dismiss();
                ydNum = value;
                mBinding.cyyTextView8.setText("" + ydNum);
            }

            @Override
            public void onPromoChanged(PromoBean bean) {
            }

        });

        thPopup = new InputNumPopup(getContext());
        thPopup.setNum(mBinding.cyyTextView6.getText().toString());

        thPopup.setEditTextListener(new InputNumPopup.EditNumListener() {

            // Pickup entry is bounded by canTakeNum, and anything below 1 becomes 0.
            @Override
            public void onNumChanged(int value) {
                thPopup.dismiss();
                // Example: canTakeNum 3 and an entry of 5 store 3 and return without re-evaluating
                // the button.
                if (value > canTakeNum) {
                    thNum = canTakeNum;
                    mBinding.cyyTextView6.setText("" + thNum);
                    return;
                }
                // Only a zero result can leave both quantities empty, so the button state is
                // checked again only on this path.
                if (value < 1) {
                    thNum = 0;
                    if (num == 0 && thNum == 0) {
                        mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_disabled);
                        mBinding.textView1.setEnabled(false);
                    } else {
                        mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_enabled);
                        mBinding.textView1.setEnabled(true);
                    }
                    mBinding.cyyTextView6.setText("" + thNum);
                    return;
                }

                thNum = value;

                mBinding.cyyTextView6.setText("" + thNum);
            }

            @Override
            public void onPromoChanged(PromoBean bean) {
            }

        });
    }

    /**
     * Wires the close areas, the mode tabs, the plus and minus controls for all three quantities,
     * the two commit buttons and the two navigation links reported to PayListener.
     */
    public void initListener() {

        mBinding.linearLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.cyyTextView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                popup.setNum(mBinding.cyyTextView4.getText().toString());
                showPopup();
            }
        });
        mBinding.cyyTextView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                thPopup.setNum(mBinding.cyyTextView6.getText().toString());
                showThPopup();
            }
        });
        mBinding.cyyTextView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                // Reservation entry starts from the current label and is floored at minYDNum, the
                // minimum taken from the reservation rules.
                ydPopup.setNum(mBinding.cyyTextView8.getText().toString()).setMinNum(minYDNum);
                showPopup1();
            }
        });
        mBinding.imageView2.setOnClickListener(V -> {
            dismiss();
        });

        // 直接购买，立即购买
        mBinding.textView18.setOnClickListener(new View.OnClickListener() {
            // Switching to direct mode also asks the server again for the pickup quantity, which
            // resets num through setCanTakeUI.
            @Override
            public void onClick(View v) {
                initData(0);
                getNumDetail();
            }
        });
        // 预定购买，预定加购
        mBinding.textView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to reservation mode needs no request; initData(1) alone swaps the
                // visible sections.
                initData(1);
            }
        });
        //直接购买-数量减
        mBinding.imageView5.setOnClickListener(V -> {
            // Minus does nothing below 1. For single-unit specs with a minimum purchase it stops
            // at that minimum: with a minimum of 3 and num 3 it only shows a toast.
            if (bean == null) return;
            if (num < 1) return;
            if (specNum == 1 && bean.getMinPurchase() != 0) {
                if (num - 1 < bean.getMinPurchase()) {
                    CyyIconToast.show("该商品" + bean.getMinPurchase() + bean.getUnitName() + "起购", Gravity.BOTTOM, CyyIconToast.LEVEL_INFO);
                    return;
                }
            }
            num--;

            if (num == 0 && thNum == 0) {
                mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_disabled);
                mBinding.textView1.setEnabled(false);
            }

            mBinding.cyyTextView4.setText("" + num);
        });
        //直接购买-数量加
        mBinding.imageView1.setOnClickListener(V -> {
            if (bean == null) return;
            // For single-unit specs with a minimum purchase, the first press jumps from below the
            // minimum straight to it (0 becomes 3 for a minimum of 3); later presses add one while
            // num stays within stock.
            if (specNum == 1 && bean.getMinPurchase() != 0) {
                // When stock is short, num is set to stock and the handler returns before the
                // label and button are updated.
                if (num < bean.getMinPurchase()) {
                    //起订量+当前数量>库存，直接给库存
                    if (bean.getMinPurchase() + num > stock) {
                        num = stock;
                        CyyIconToast.show("库存不足，无法购买更多商品", Gravity.BOTTOM, CyyIconToast.LEVEL_WARN);
                        return;
                    }
                    num = bean.getMinPurchase();
                } else {
                    if (num + 1 > stock) {
                        num = stock;
                        CyyIconToast.show("库存不足，无法购买更多商品", Gravity.BOTTOM, CyyIconToast.LEVEL_WARN);
                        return;
                    }
                    num += 1;
                }
            } else {
                if (num + 1 > stock) {
                    num = stock;
                    CyyIconToast.show("库存不足，无法购买更多商品", Gravity.BOTTOM, CyyIconToast.LEVEL_WARN);
                    return;
                }
                num += 1;
            }


            //限购
            if (limitedPromotion) {
                // Same warning rules as the number popup: promotional stock alone when no per-user
                // limit exists, otherwise the smaller of the two limits. These are only warnings,
                // so num keeps the larger value.
                if (limitQty == 0) {
                    if (num > stockLimitQty) {
                        CyyIconToast.showCenter("促销限购" + stockLimitQty + "件，第" + (stockLimitQty + 1) + "件按原价售卖");
                    }
                } else {
                    int minLimit = Math.min(stockLimitQty, limitQty);
                    if (num > minLimit) {
                        CyyIconToast.showCenter("活动限购" + minLimit + "件，第" + (minLimit + 1) + "件按原价售卖");
                    }
                }
            } else {
                if (limitQty != 0) {
                    if (num > limitQty) {
                        CyyIconToast.showCenter("活动限购" + limitQty + "件，第" + (limitQty + 1) + "件按原价售卖");
                    }
                }
            }

            // Plus can only raise quantities, so this path only ever enables the button.
            if (num > 0 || thNum > 0) {
                mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_enabled);
                mBinding.textView1.setEnabled(true);
            }

            mBinding.cyyTextView4.setText("" + num);
        });

        // Both actions may run from one click: a direct buy when num is positive and a pickup
        // request when thNum is positive.
        mBinding.textView1.setOnClickListener(V -> {
            if (bean == null) return;
            if (num > 0) {
                directBuy();
            }
            if (thNum > 0) {
                takeCommodity(thNum, saleUnit);
            }
        });
        mBinding.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                bookBuy();
            }
        });

        mBinding.imageView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pickup minus never goes below 0, and it disables the button once both quantities
                // reach 0.
                if (thNum < 1) return;
                thNum--;

                if (num == 0 && thNum == 0) {
                    mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_disabled);
                    mBinding.textView1.setEnabled(false);
                }

                mBinding.cyyTextView6.setText("" + thNum);
            }
        });

        mBinding.imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pickup plus is capped at canTakeNum with a toast.
                if (thNum >= canTakeNum) {
                    CyyIconToast.show("提货数量不能大于可提货数量", Gravity.BOTTOM, CyyIconToast.LEVEL_INFO);
                    return;
                }
                thNum++;

                if (num > 0 || thNum > 0) {
                    mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_enabled);
                    mBinding.textView1.setEnabled(true);
                }

                mBinding.cyyTextView6.setText("" + thNum);
            }
        });

        mBinding.imageView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reservation plus has no upper bound in this popup.
                ydNum++;

                mBinding.cyyTextView8.setText("" + ydNum);
                mBinding.imageView5.setClickable(true);
            }
        });
        mBinding.imageView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: 111111111111111");
                // Reservation minus is floored at minYDNum; with a minimum of 5 and ydNum 5 it
                // only shows the toast.
                if (ydNum - 1 < minYDNum) {
                    CyyIconToast.showCenter("此商品" + minYDNum + "起购");
                    return;
                }

                ydNum--;
                mBinding.cyyTextView8.setText("" + ydNum);
            }
        });
        mBinding.textView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.jump();
                }
            }
        });

        mBinding.textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.jumpDyd();
                }
            }
        });
    }

    /**
     * Rejects an empty or zero reservation quantity, records the add behaviour and re-checks the
     * commodity status, whose success callback adds ydNum to the reservation cart.
     */
    private void bookBuy() {
        if (TextUtils.isEmpty(mBinding.cyyTextView8.getText().toString()) || ydNum == 0) {
            CyyIconToast.show("数量不能为空", Gravity.BOTTOM, CyyIconToast.LEVEL_WARN);
            return;
        }

        // With no PayListener set, nothing is sent at all, not even the behaviour record.
        if (null != mListener) {
            behaviorAdd(ydNum);
            checkStatus(1);
        }
    }

    /**
     * Checks num for emptiness, the minimum purchase for single-unit specs and the stock, then
     * records the behaviour and runs checkStatus(0), which passes the selected spec and num to
     * PayListener.add.
     */
    private void directBuy() {
        if (TextUtils.isEmpty(mBinding.cyyTextView4.getText().toString()) || num == 0) {
            CyyIconToast.show("数量不能为空", Gravity.BOTTOM, CyyIconToast.LEVEL_WARN);
            return;
        }
        if (specNum == 1 && bean.getMinPurchase() != 0) {
            if (num < bean.getMinPurchase()) {
                CyyIconToast.show("该商品起购数为" + bean.getMinPurchase(), Gravity.BOTTOM, CyyIconToast.LEVEL_INFO);
                return;
            }
        }
        // Quantities above stock are rejected here rather than trimmed.
        if (num > stock) {
            CyyIconToast.show("此商品库存不足", Gravity.BOTTOM, CyyIconToast.LEVEL_WARN);
            return;
        }

        if (null != mListener) {
            behaviorAdd(num);
            checkStatus(0);
        }
    }

    /**
     * Confirmation dialog offering to add only the given stock amount; on yes it records that
     * amount but then runs checkStatus(0), which adds the current num.
     */
    private void initDialog(int stock) {
        dialog = new CyyDialog(getContext(), R.style.CyyDialogStyle);

        dialog.setTitle("是否加购?");
        dialog.setMessage("商品现库存剩余" + stock + "件，超过部分将预售发货，发货较慢，预计4-7天到货");

        dialog.setNoOnclickListener("否", new CyyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("是", new CyyDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                dialog.dismiss();
                if (null != mListener) {
                    behaviorAdd(stock);
                    checkStatus(0);
                }
            }
        });
        dialog.show();
    }

    /**
     * Fills the popup from a loaded commodity: tracking, reservation availability, image, title,
     * the first spec's details and the spec grid. Ignores null.
     */
    public void initData(CommodityBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getPromotionList() != null && bean.getPromotionList().size() > 0) {
            // The tracking event reports stock in sale units of the first spec, using the same
            // division as upData.
            HashMap<String, String> stringIntegerHashMap = getTrackHashMap(bean.getPromotionList().get(0), bean.getId() + "", ydNum);
            stringIntegerHashMap.put("stockAllQuantity", bean.getStockAllQuantity() / bean.getPromotionList().get(0).getUnitRate() + "");

            TrackSdk.getInstance().sendEvent(SpecPopup.class.getSimpleName(),
                    "", "stockAllQuantity", "stockAllQuantity", stringIntegerHashMap);
        }

        // Reservation is offered only when both the user preference and the commodity flag allow
        // it, and only then is the reservation minimum fetched.
        if (isUserReserve && bean.getIsReserve() == 1) {
            isReserve = true;
            mBinding.textView8.setVisibility(View.VISIBLE);
            mBinding.textView13.setVisibility(View.VISIBLE);
            getSkuPreOrderQty(bean.getSkuCode());
        } else {
            isReserve = false;
            mBinding.textView8.setVisibility(View.GONE);
            mBinding.textView13.setVisibility(View.GONE);
        }
        // An image URL containing the key imgUrl is treated as JSON and parsed into ImgBean for a
        // blurred background with a mark overlay; any other value loads as a plain rounded
        // thumbnail.
        if (bean.getImgUrl().contains("imgUrl")) {
            ImgBean speBean = GsonUtils.fromJsonClass(bean.getImgUrl(), ImgBean.class);
            if (null != speBean) {
                ImageLoader.loadBlurredBackground(getContext(), speBean.getImgUrl(), speBean.getMarkUrl(), mBinding.imageView4, mBinding.imageView3);
            }
        } else {

            ImageLoader.loadImageThumbnail(getContext(), bean.getImgUrl(), mBinding.imageView4, DisplayUtils.dpToPxRounded(6.0F));
        }
        SpannableUtil.setCommodityFrontTagWithSales(this, bean, bean.getSpuName(), mBinding.cyyTextView3, getContext());
        // upData runs before specBeans is rebuilt; it reads the commodity's own promotion list, so
        // the order does not change which spec it shows.
        upData(bean, 0);
        // Each spec is given the SPU name as its SKU name before the grid copy is refilled, and
        // the first spec is marked selected and made current.
        this.specBeans.clear();
        if (bean.getPromotionList() != null) {
            for (SpecBean specBean : bean.getPromotionList()) {
                specBean.setSkuName(bean.getSpuName());
            }
            this.specBeans.addAll(bean.getPromotionList());
        }
        CartListUtils.setAllSpecReserve(this.specBeans, isReserve);
        CartListUtils.selectSpecAt(this.specBeans, 0);
        if (ListUtils.isNotEmpty(specBeans)) {
            curSpecBean = specBeans.get(0);
        }
        adapter.setDataList(this.specBeans);
    }

    /**
     * Re-checks the commodity status on the server before committing. On success, type 0 hands the
     * selected spec and num to PayListener.add, and any other type adds ydNum to the reservation
     * cart; a failure only shows the server message.
     */
    public void checkStatus(int type) {
        if (bean == null) {
            return;
        }
        CommodityDetailReq commodityDetailReq = new CommodityDetailReq();
        commodityDetailReq.setShopId(shopId);
        commodityDetailReq.setSiteId(siteId);
        commodityDetailReq.setSkuId(bean.getId() + "");
        RetrofitUilts.getInstance(AppHelper.getApplication()).checkStatus(commodityDetailReq, new BaseObserver<>(new ResponseCallback<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean data, int moveViewTip) {
                // If no spec is selected, a successful check commits nothing.
                if (CartListUtils.getSelectedSpec(specBeans) != null) {
                    SpecBean selectedSpec = CartListUtils.getSelectedSpec(specBeans);
                    if (type == 0) {
                        HashMap<String, String> stringIntegerHashMap = getTrackHashMap(selectedSpec, bean.getId() + "", num);
                        TrackSdk.getInstance().sendEvent(SpecPopup.class.getSimpleName(), "", "addshopCar","addshopCar", stringIntegerHashMap);

                        // mListener is not checked here; both callers check it before calling
                        // checkStatus.
                        mListener.add(CartListUtils.getSelectedSpec(specBeans), num);

                    } else {
                        HashMap<String, String> stringIntegerHashMap = getTrackHashMap(selectedSpec, bean.getId() + "", ydNum);
                        TrackSdk.getInstance().sendEvent(SpecPopup.class.getSimpleName(), "", "addshopCar","addshopCar", stringIntegerHashMap);
                        addOrderCart(CartListUtils.getSelectedSpec(specBeans), ydNum);
                    }
                }


            }

            @Override
            public void onFault(String errCode, CommodityBean errData, String errMessage) {
                CyyIconToast.show(errMessage,0,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }


    /**
     * Fetches the commodity for the given SKU id and, on success, stores it in bean and fills the
     * popup through initData(CommodityBean); a null result is ignored.
     */
    public void getDetail(String id) {
        CommodityDetailReq commodityDetailReq = new CommodityDetailReq();
        commodityDetailReq.setShopId(shopId);
        commodityDetailReq.setSiteId(siteId);
        commodityDetailReq.setSkuId(id);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getDetail(commodityDetailReq, new BaseObserver<>(new ResponseCallback<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean data, int moveViewTip) {
                if (data != null) {
                    bean = data;
                    initData(bean);
                }
            }

            @Override
            public void onFault(String errCode, CommodityBean errData, String errMessage) {
                CyyIconToast.show(errMessage,0,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Records an add_buy behaviour with the given quantity; both callbacks are empty, so the
     * result does not affect the purchase flow.
     */
    public void behaviorAdd(int num) {
        if (bean == null) return;
        UserBehaviorBean userBehaviorBean = new UserBehaviorBean();
        userBehaviorBean.setNum(num);
        userBehaviorBean.setShopId(shopId);
        userBehaviorBean.setSiteId(siteId);
        userBehaviorBean.setSkuId(bean.getId() + "");
        userBehaviorBean.setUserBehavior("add_buy");
        RetrofitUilts.getInstance(AppHelper.getApplication()).behaviorAdd(userBehaviorBean, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int moveViewTip) {
            }

            @Override
            public void onFault(String errCode, Object errData, String errMessage) {
            }
        }));
    }

    /**
     * 获取剩余可提货数
     */
    public void getNumDetail() {
        // Asks how much of this SKU and sale unit can be picked up now, stores it in canTakeNum
        // and lets setCanTakeUI reset the quantities. A failure is treated as 0 available.
        if (bean == null) {
            return;
        }
        CanTakeQtyReq commodityDetailReq = new CanTakeQtyReq();
        // A shop id of 0 is left out of the request.
        if (shopId != 0) {
            commodityDetailReq.setShopId(shopId);
        }
        commodityDetailReq.setSiteId(siteId + "");
        commodityDetailReq.setSkuCode(bean.getSkuCode());
        commodityDetailReq.setSkuSaleUnit(saleUnit);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSkuDetailCanTakeInfo(commodityDetailReq, new BaseObserver<>(new ResponseCallback<NowCanTakeQtyBean>() {
            @Override
            public void onSuccess(NowCanTakeQtyBean data, int moveViewTip) {
                if (data != null) {
                    // A null response counts as nothing to pick up, the same as a failure.
                    canTakeNum = data.getNowCanTakeQty();
                } else {
                    canTakeNum = 0;
                }

                setCanTakeUI(canTakeNum, saleUnit);
            }

            @Override
            public void onFault(String errCode, NowCanTakeQtyBean errData, String errMessage) {
                canTakeNum = 0;
                setCanTakeUI(canTakeNum, saleUnit);
                CyyIconToast.show(errMessage,0,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * type=0 直接购买
     * type=1 预售购买
     *
     * @param type
     */
    private void initData(int type) {
        // Any type other than 0 selects reservation mode. Both branches push the mode into the
        // spec adapter, and both end by refreshing the reservation minimum hint.
        if (type == 0) {
            buyModel = 0;
            if (adapter != null) {
                adapter.setBuyModel(0);
                adapter.setDataList(specBeans);
            }

            // The pickup row shows only when the last pickup query returned a positive amount.
            if (canTakeNum > 0) {
                mBinding.linearLayout7.setVisibility(View.VISIBLE);
            } else {
                mBinding.linearLayout7.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(limitMsg)) {
                mBinding.cyyTextView2.setVisibility(View.VISIBLE);
                mBinding.cyyTextView2.setText(limitMsg);
            } else {
                mBinding.cyyTextView2.setVisibility(View.GONE);
            }

            mBinding.textView18.setTextColor(ColorUtils.getColor(R.color.color_theme));
            mBinding.textView13.setTextColor(ColorUtils.getColor(R.color.text_black));
            mBinding.textView18.setBackgroundResource(R.drawable.bg_tab_selected);
            mBinding.textView13.setBackgroundResource(R.drawable.bg_tab_normal);
            mBinding.linearLayout4.setVisibility(View.VISIBLE);
            mBinding.textView5.setTextColor(ColorUtils.getColor(R.color.text_black));
            mBinding.linearLayout9.setVisibility(View.GONE);
            mBinding.textView10.setVisibility(View.VISIBLE);
            mBinding.textView1.setVisibility(View.VISIBLE);
            mBinding.textView2.setVisibility(View.GONE);
        } else {
            // Reservation mode hides the direct quantity, the pickup row, the limit message and
            // the cut-off label, and shows the reservation quantity and its own commit button.
            buyModel = 1;
            if (adapter != null) {
                adapter.setBuyModel(1);
                adapter.setDataList(specBeans);
            }
            mBinding.cyyTextView2.setVisibility(View.GONE);
            mBinding.textView18.setTextColor(ColorUtils.getColor(R.color.text_black));
            mBinding.textView13.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.textView18.setBackgroundResource(R.drawable.bg_tab_normal);
            mBinding.textView13.setBackgroundResource(R.drawable.bg_tab_reserve_selected);
            mBinding.linearLayout4.setVisibility(View.GONE);
            mBinding.textView5.setTextColor(ColorUtils.getColor(R.color.text_gray));
            mBinding.textView10.setVisibility(View.GONE);
            mBinding.linearLayout9.setVisibility(View.VISIBLE);
            mBinding.linearLayout7.setVisibility(View.GONE);
            mBinding.textView1.setVisibility(View.GONE);
            mBinding.textView2.setVisibility(View.VISIBLE);
        }
        // 按当前购买模式刷新预订起购提示
        updatePreOrderQtyUI(curSpecBean);
    }

    /**
     * Adds one item of the given spec and quantity to the reservation cart.
     */
    public void addOrderCart(SpecBean specBean, int num) {
        List<AddCartBean> addCartBeanList = new ArrayList<>();
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setSkuQty(num);
        addCartBean.setSelectFlag(true);
        addCartBean.setListPrice(specBean.getListPrice());
        addCartBean.setSalePrice(specBean.getSalePrice());
        addCartBean.setSkuCode(specBean.getSkuCode());
        addCartBean.setSkuSaleUnit(specBean.getSkuSaleUnitName());
        addCartBeanList.add(addCartBean);
        AddCartReq addCartReq = new AddCartReq();
        addCartReq.setSiteId(siteId);
        addCartReq.setShopId(shopId);
        addCartReq.setCartItemList(addCartBeanList);
        // The cart model append is sent to the server with the single item.
        addCartReq.setCartModel("append");
        RetrofitUilts.getInstance(AppHelper.getApplication()).addReserveCart(addCartReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int moveViewTip) {
                // On success the popup closes, a toast confirms the add, and an AddCartEvent
                // carrying the quantity is posted on the default EventBus.
                if (isShowing()) {
                    dismiss();
                }

                CyyIconToast.show("加入预订袋成功", R.mipmap.ic_toast_success);
                AddCartEvent addCartEvent = new AddCartEvent(num);
                EventBus.getDefault().post(addCartEvent);
            }

            @Override
            public void onFault(String errCode, Object errData, String errMessage) {
                CyyIconToast.show(errMessage, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }


    /**
     * Each number popup opens only if it is not already showing, so repeated taps do not stack it.
     */
    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow(0, 800);
        }
    }

    private void showPopup1() {
        if (!ydPopup.isShowing()) {
            ydPopup.showPopupWindow(0, 800);
        }
    }

    private void showThPopup() {
        if (!thPopup.isShowing()) {
            thPopup.showPopupWindow(0, 800);
        }
    }

    /**
     * Enables or disables the direct-buy plus and minus buttons and the quantity field together.
     */
    private void setUIClick(boolean enabled) {
        mBinding.imageView5.setEnabled(enabled);
        mBinding.imageView1.setEnabled(enabled);
        mBinding.cyyTextView4.setEnabled(enabled);
    }

    /**
     * Chooses the direct-buy state from the pickup amount and stock: four cases decide whether the
     * pickup row shows, whether num starts at 0 or 1, and whether the quantity controls and action
     * button are enabled.
     */
    private void setCanTakeUI(int canTakeNum, String saleUnit) {
        // The pickup quantity starts at the full amount available, so the action button starts
        // enabled whenever something can be picked up.
        thNum = canTakeNum;
        EventTracker.logError(this, "num1====" + thNum);
        if (thNum > 0 && stock > 0) {
            //有提货

            mBinding.linearLayout7.setVisibility(View.VISIBLE);
            mBinding.textView6.setText("(" + thNum + saleUnit + ")");
            mBinding.cyyTextView6.setText("" + thNum);

            setUIClick(true);
            mBinding.imageView1.setImageResource(R.mipmap.ic_add);
            mBinding.imageView5.setImageResource(R.mipmap.ic_reduce);

            // When a pickup is available, the direct quantity starts at 0 so that committing picks
            // up only.
            num = 0;
            mBinding.cyyTextView4.setText("" + num);
            mBinding.cyyTextView4.setTextColor(ColorUtils.getColor(R.color.text_black));

            mBinding.textView1.setEnabled(true);
            mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_enabled);
        }

        if (thNum < 1 && stock > 0) {
            //无提货，有库存

            mBinding.linearLayout7.setVisibility(View.GONE);
            setUIClick(true);
            // With nothing to pick up but stock left, the direct quantity defaults to 1.
            num = 1;
            mBinding.imageView1.setImageResource(R.mipmap.ic_add);
            mBinding.imageView5.setImageResource(R.mipmap.ic_reduce);
            mBinding.cyyTextView4.setText("" + num);
            mBinding.cyyTextView4.setTextColor(ColorUtils.getColor(R.color.text_black));

            mBinding.textView1.setEnabled(true);
            mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_enabled);
        }

        if (thNum > 0 && stock < 1) {
            //有提货，无库存

            mBinding.linearLayout7.setVisibility(View.VISIBLE);
            mBinding.textView6.setText("(" + thNum + saleUnit + ")");
            mBinding.cyyTextView6.setText("" + thNum);

            // With a pickup available but no stock, only the pickup part stays usable; the
            // quantity controls are disabled and greyed out.
            setUIClick(false);

            mBinding.imageView1.setImageResource(R.mipmap.ic_add_disabled);
            mBinding.imageView5.setImageResource(R.mipmap.ic_reduce_disabled);

            num = 0;
            mBinding.cyyTextView4.setText("" + num);
            mBinding.cyyTextView4.setTextColor(ColorUtils.getColor(R.color.text_gray));

            mBinding.textView1.setEnabled(true);
            mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_enabled);
        }

        if (thNum < 1 && stock < 1) {
            //无提货，无库存

            mBinding.linearLayout7.setVisibility(View.GONE);
            setUIClick(false);
            mBinding.imageView1.setImageResource(R.mipmap.ic_add_disabled);
            mBinding.imageView5.setImageResource(R.mipmap.ic_reduce_disabled);
            num = 0;
            mBinding.cyyTextView4.setText("" + num);
            mBinding.cyyTextView4.setTextColor(ColorUtils.getColor(R.color.text_gray));

            mBinding.textView1.setEnabled(false);
            mBinding.textView1.setBackgroundResource(R.mipmap.bg_btn_disabled);
            //如果该商品可预售需要切换成预售模式
            if (isReserve && isFirst) {
                initData(1);
            }
        }
        // Cleared after the first result, so later pickup refreshes never switch the mode on their
        // own.
        isFirst = false;
    }

    /**
     * Replaces the tag strip texts with the message of each promotion tag, in order; an empty list
     * clears the strip.
     */
    private void showMyFlowLayout(List<PromoTag> promoTags) {
        List<PromoTag> tagList = new ArrayList<>();
        tagList.addAll(promoTags);

        strings.clear();
        if (tagList.size() > 0) {

            for (int i = 0; i < tagList.size(); i++) {
                strings.add(tagList.get(i).getMsg());

            }
        }
        myFlowLayoutAdapter.setNewData(strings);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // RichText.clear is submitted to the shared AppExecutor instead of running on the dismiss
        // path.
        AppExecutor.getInstance().submitTask(new Runnable() {
            @Override
            public void run() {
                RichText.clear(this);
            }
        });
    }

    /**
     * On destroy, closes and releases the confirmation dialog and the direct-quantity popup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        if (null != popup) {
            popup.dismiss();
            popup = null;
        }
    }

    /**
     * The listener receives direct-buy commits and the two navigation clicks; without it, bookBuy
     * and directBuy stop after validation.
     */
    public void setPayListener(PayListener listener) {
        this.mListener = listener;
    }

    /**
     * 预定预提
     */
    public void takeCommodity(int thNum, String saleUnit) {
        // Submits a pickup of the given quantity and sale unit for this SKU; success shows a
        // toast, and a failure gives no feedback.
        if (bean == null) {
            return;
        }
        InStockTakeReq commodityDetailReq = new InStockTakeReq();
        commodityDetailReq.setSkuQty(thNum);
        commodityDetailReq.setShopId(shopId);
        commodityDetailReq.setSiteId(siteId + "");
        commodityDetailReq.setSkuCode(bean.getSkuCode());
        commodityDetailReq.setSkuSaleUnit(saleUnit);
        RetrofitUilts.getInstance(AppHelper.getApplication()).advanceTake(commodityDetailReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int moveViewTip) {
                CyyIconToast.show("提货成功", R.mipmap.ic_toast_success);
            }

            @Override
            public void onFault(String errCode, Object errData, String errMessage) {
            }
        }));
    }

    /**
     * Callbacks to the host: add receives the selected spec and direct quantity after the status
     * check, and jump and jumpDyd are raised by the two link views.
     */
    public interface PayListener {
        void add(SpecBean specBean, int num);

        void jump();

        void jumpDyd();
    }

    /**
     * 拉取预加购数量
     *
     * @param skuCode
     */
    private void getSkuPreOrderQty(String skuCode) {
        // Fetches the reservation minimum rules for the SKU at this site and applies them to the
        // current spec once they arrive.
        SkuPreOrderQtyReq preOrderQtyReq = new SkuPreOrderQtyReq();
        preOrderQtyReq.setSiteId(siteId);
        preOrderQtyReq.setSkuCode(skuCode);
        RetrofitUilts.getInstance(AppHelper.getApplication()).calculateSkuPreOrderQty(preOrderQtyReq, new BaseObserver<>(new ResponseCallback<SkuPreOrderQtyBean>() {
            @Override
            public void onSuccess(SkuPreOrderQtyBean skuPreOrderQtyBean, int moveViewTip) {
                // Responses without rules leave any earlier rules in place, and the hint is not
                // refreshed.
                if (skuPreOrderQtyBean != null && skuPreOrderQtyBean.getSkuAdvanceOrderQty() != null) {
                    skuAdvanceOrderQty = skuPreOrderQtyBean.getSkuAdvanceOrderQty();
                    updatePreOrderQtyUI(curSpecBean);
                }
            }

            @Override
            public void onFault(String errCode, SkuPreOrderQtyBean errData, String errMessage) {
                CyyIconToast.show(errMessage, Gravity.BOTTOM, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 根据预加购规则刷新预订起购数量
     *
     * @param spec
     */
    private void updatePreOrderQtyUI(SpecBean spec) {
        // 校验预加购规则
        if (skuAdvanceOrderQty == null || spec == null) {
            // Without rules or a current spec, the minimum and hint stay as they are.
            return;
        }

        // The minimum is looked up by the spec's sale unit name and defaults to 1, and ydNum is
        // reset to it. An empty map keeps the previous minYDNum.
        if (skuAdvanceOrderQty.getAdvanceQtyMap() != null && !skuAdvanceOrderQty.getAdvanceQtyMap().isEmpty()) {
            minYDNum = skuAdvanceOrderQty.getAdvanceQtyMap().getOrDefault(spec.getSkuSaleUnitName(), 1);
            ydNum = minYDNum;
        }


        // The minimum-quantity hint shows only in reservation mode, for a minimum above 1 with a
        // positive unit advance quantity. Example: a minimum of 5 shows 5, then the unit name,
        // then the minimum-purchase suffix, and sets the quantity label to 5.
        if (minYDNum > 1 && skuAdvanceOrderQty.getUnitAdvanceQty() != null && skuAdvanceOrderQty.getUnitAdvanceQty() > 0 && buyModel == 1) {
            mBinding.cyyTextView7.setText(minYDNum + spec.getSkuSaleUnitName() + "起购");
            mBinding.cyyTextView8.setText("" + minYDNum);
            mBinding.cyyTextView7.setVisibility(View.VISIBLE);
        } else {
            mBinding.cyyTextView7.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the tracking parameters shared by the stock and add-to-cart events: product id, unit
     * label, unit rate, buy mode, quantity and the source page.
     */
    private HashMap<String, String> getTrackHashMap(SpecBean specBean, String productId, int num) {
        HashMap<String, String> strHashMap = new HashMap<>();
        strHashMap.put("productId", productId);
        String temp = "";
        // Only three sale unit names map to a label; any other unit is tracked as an empty string.
        switch (specBean.getSkuSaleUnitName()) {
            case "提":
                temp = "提规";
                break;
            case "袋":
                temp = "袋规";
                break;
            case "箱":
                temp = "箱规";
                break;
        }
        strHashMap.put("skuSaleUnit", temp);
        strHashMap.put("skuSpecNum", specBean.getUnitRate() + "");
        strHashMap.put("buyType", buyModel == 0 ? "直接购买" : "预定购买");
        strHashMap.put("skuQty", num + "");
        strHashMap.put("fromEvent", fromPage);
        return strHashMap;
    }


    /**
     * Five sixths of the screen height with integer math, for example 2400 pixels gives 2000.
     */
    private int getMaxHeight() {
        return ScreenUtils2.getScreenHeight() * 5 / 6;
    }

    /**
     * A plain show call never opens the popup directly. It clears the current spec and reservation
     * rules, then opens only when the route check has passed and a show request is queued.
     */
    @Override
    public void showPopupWindow() {
        try {
            curSpecBean = null;
            skuAdvanceOrderQty = null;
            showPendingPopupAfterRouteCheck();
        } catch (Exception e) {
        }
    }

    /**
     * 支持路由校验的弹窗入口，返回false表示已交由虚拟路由处理，不再展示弹窗
     **/
    public boolean openAddToCart(String time, int shopId, int siteId, String skuId, String routeKey) {
        // Each call takes a new version number, and callbacks compare against it so that results
        // from an earlier call are dropped.
        int currentVersion = ++routeCheckVersion;
        // Virtual route keys are handed to the route helper for navigation; the popup is marked as
        // consumed and false tells the caller not to show it.
        if (CommodityRouteUtils.isVirtualSolutionType(routeKey)) {
            waitingRouteCheck = false;
            showAfterRouteCheck = false;
            routeCheckConsumedByVirtual = true;
            routeCheckPassedNormal = false;
            //直接调用路由校验取值做跳转，校验通过后不做任何操作
            CommodityDetailHelper.routeCommodityDetail(getContext(), shopId, siteId, skuId, time, routeKey, null, null, new CommodityDetailHelper.DetailCallback() {
                @Override
                public void onLoaded(CommodityBean data) {
                }
            });
            return false;
        }

        // For normal keys the popup waits for the check, and the state is reset first so that a
        // show request arriving now is queued instead of shown.
        waitingRouteCheck = true;
        showAfterRouteCheck = false;
        routeCheckConsumedByVirtual = false;
        routeCheckPassedNormal = false;
        prepareData(time, shopId, siteId, skuId);

        CommodityDetailHelper.routeCommodityDetail(getContext(), shopId, siteId, skuId, time, routeKey, null, null, new CommodityDetailHelper.DetailCallback() {
            @Override
            public void onDone() {
                // onDone means the check was taken over for navigation, so a later show request is
                // ignored.
                if (currentVersion != routeCheckVersion) {
                    return;
                }
                waitingRouteCheck = false;
                showAfterRouteCheck = false;
                routeCheckConsumedByVirtual = true;
                routeCheckPassedNormal = false;
            }

            @Override
            public void onLoaded(CommodityBean data) {
                // Stale results are ignored so they cannot overwrite data or flags from a newer
                // request.
                if (currentVersion != routeCheckVersion) {
                    return;
                }
                waitingRouteCheck = false;
                routeCheckConsumedByVirtual = false;
                routeCheckPassedNormal = true;
                // Uses the commodity returned by the check when present, and otherwise falls back
                // to fetching the detail by SKU id.
                if (data != null) {
                    bean = data;
                    initData(bean);
                } else if (!TextUtils.isEmpty(skuId)) {
                    getDetail(skuId);
                }
                // Opens the popup now if a show request arrived while the check was running.
                showPendingPopupAfterRouteCheck();
            }
        });
        return true;
    }

    /**
     * Loads a commodity without a route check; the route flags are not touched, so
     * showPopupWindowAfterRouteCheck still follows the last check.
     */
    public void setData(String time, int shopId, int siteId, String skuId) {
        prepareData(time, shopId, siteId, skuId);

        if (!TextUtils.isEmpty(skuId)) {
            getDetail(skuId);
        }
    }

    /**
     * Callers' show request: ignored after a virtual route or while already showing, queued while
     * the check runs, and shown at once only after a passed check.
     */
    public void showPopupWindowAfterRouteCheck() {
        if (routeCheckConsumedByVirtual || isShowing()) {
            return;
        }
        if (waitingRouteCheck) {
            showAfterRouteCheck = true;
            return;
        }
        if (routeCheckPassedNormal) {
            super.showPopupWindow();
        }
    }

    /**
     * Shows the popup only when a passed check and a queued request are both present, and clears
     * the queue first so the popup opens once.
     */
    private void showPendingPopupAfterRouteCheck() {
        if (!routeCheckPassedNormal || !showAfterRouteCheck || isShowing()) {
            return;
        }
        showAfterRouteCheck = false;
        super.showPopupWindow();
    }

}
