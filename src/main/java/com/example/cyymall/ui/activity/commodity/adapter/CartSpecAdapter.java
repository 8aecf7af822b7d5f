/*
 * Builds one chip view per sale-unit spec for a FlowLayout. Each chip shows the spec's unit, how
 * many base units it holds, and an approximate price per base unit. The base unit is the unit name
 * of the item at position 0, stored in spec when that chip is built, so later chips depend on
 * position 0 having been built first. Selection styling comes from each SpecBean's own isSelect
 * flag, in one of two color schemes picked by buyModel. The setters replace or append data and
 * call notifyChange so the layout rebuilds.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;

import app.common.CartListUtils;
import app.common.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class CartSpecAdapter extends FlowLayoutAdapter {

    private List<SpecBean> dataList;

    private int mCheckedPosition = -1;
    /**
     * 0 picks one selected-chip style; any other value picks the alternate style.
     */
    private int buyModel;
    /**
     * Unit name of the first spec; it is empty or null until position 0 has been built.
     */
    private String spec;

    public CartSpecAdapter(){
        this.dataList = new ArrayList<>();
    }
    public CartSpecAdapter(List<SpecBean> dataList){
        this.dataList = dataList;
    }


    @Override
    public View createView(Context context, FlowLayout parent, int position) {
        // A new view is inflated for every position; FlowLayoutAdapter gives nothing to reuse
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.a2,null);
        LinearLayout llRoot =  (LinearLayout)view.findViewById(R.id.K8);
        TextView tvContent = (TextView) view.findViewById(R.id.bk);
        TextView tv_price = (TextView) view.findViewById(R.id.xi);
        TextView tv_unit = (TextView) view.findViewById(R.id.zj);

        SpecBean specBean = dataList.get(position);
        // Stores the base unit that every later chip's rate and price are expressed in.
        if (position==0){
            spec=specBean.getSkuSaleUnitName();
        }
        if ( specBean.isSelect()){

            if (buyModel==0) {
                llRoot.setBackgroundResource(R.drawable.P);
                tv_price.setTextColor(ColorUtils.getColor(R.color.c));
                tvContent.setTextColor(ColorUtils.getColor(R.color.c));
            }else {
                llRoot.setBackgroundResource(R.drawable.Q);
                tv_price.setTextColor(ColorUtils.getColor(R.color.w));
                tvContent.setTextColor(ColorUtils.getColor(R.color.w));
            }
        }else {
            llRoot.setBackgroundResource(R.drawable.O);
            tvContent.setTextColor(ColorUtils.getColor(R.color.r));
            tv_price.setTextColor(ColorUtils.getColor(R.color.u));

        }

        // With no base unit, only the unit is shown, e.g. "1" followed by the unit name.
        if (TextUtils.isEmpty(spec)){
            tvContent.setText( 1+ specBean.getSkuSaleUnitName() );
        }else {
            // Example: base unit "bottle", spec unit "case" with unitRate 6 gives
            // "1case(6bottle)".
            tvContent.setText( 1 + specBean.getSkuSaleUnitName() +"("+specBean.getUnitRate()+spec+")");
        }
        // Price per base unit is salePrice divided by unitRate: 60 over 6 gives 10, shown as
        // approximately ¥10 per base unit.
        tv_price.setText("约¥" + (CartListUtils.formatMoney2((specBean.getSalePrice()/specBean.getUnitRate())))+"/"+spec);
        //设置边距
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dip2px(context, 12);
        params.rightMargin = dip2px(context, 12);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public SpecBean getItem(int position) {
        if (dataList==null)
            return null;
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList==null ? 0 : dataList.size();
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 12dp at density
        // 2.75 is 33.0, plus 0.5 gives 33.5, truncated to 33.
        return (int) (dpValue * scale + 0.5f);
    }

    public void addData(List<SpecBean> dataList){
        // Appends to the current list. Nothing happens if either list is null, so an adapter built
        // with a null list stays empty until setNewData or setDataList.
        if (dataList==null||this.dataList==null)
            return;
        this.dataList.addAll(dataList);

        notifyChange();
    }

    public void setCheckedPosition(int checkedPosition) {
        if (mCheckedPosition == checkedPosition) {
            mCheckedPosition = -1;//重复点击,取消选中状态
        } else {
            mCheckedPosition = checkedPosition;
        }
        notifyChange();//切记点击后一定要刷新
    }

    public void setDataList(List<SpecBean> dataList) {
        // Keeps the caller's list itself, so later changes to that list show on the next refresh.
        this.dataList = dataList;
        notifyChange();
    }


    public void setBuyModel(int buyModel) {
        // Does not refresh; the new style appears on the next rebuild, such as one from a data
        // setter.
        this.buyModel = buyModel;
    }

    public void setNewData(List<SpecBean> dataList) {
        if (dataList==null)
            return;
        // Clears the current list in place, and that list is the caller's own if one was passed to
        // the constructor or to setDataList.
        if (this.dataList==null){
            this.dataList = new ArrayList<>();
        }else {
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        notifyChange();
    }
}
