/*
 * Binds each RuleItemBean row by its title. Each of the three known titles sets its own L4 image,
 * and the message goes into fh. A row with any other title sets nothing, so a reused view keeps
 * what its previous item showed.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.cart.RuleItemBean;

//购物车提示：运费规则、温馨提示、准时保
public class CartTipAdapter extends BaseQuickAdapter<RuleItemBean, BaseViewHolder> {

    public CartTipAdapter() {
        this(R.layout.b2);
    }

    public CartTipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, RuleItemBean item) {
        getItemPosition(item);
        if ("运费规则".equals(item.getTitle())) {
            helper.setImageResource(R.id.L4, R.mipmap.s);
            helper.setText(R.id.fh, item.getMsg());
        } else if ("温馨提示".equals(item.getTitle())) {
            helper.setImageResource(R.id.L4, R.mipmap.c1);
            // getString formats the message into the y string resource. Html.fromHtml then turns
            // any markup in that result into styled text, while the other two titles show the
            // message as plain text.
            helper.setText(R.id.fh, Html.fromHtml(getContext().getString(R.string.y, item.getMsg())));
        } else  if ("准时保".equals(item.getTitle())) {
            helper.setImageResource(R.id.L4, R.mipmap.f1);
            helper.setText(R.id.fh, item.getMsg());
        }
    }
}
