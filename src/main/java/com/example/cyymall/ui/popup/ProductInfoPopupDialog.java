/*
 * Shows a bottom sheet that lists product properties, one row per PropertyBean, each with its
 * values laid out in a FlowLayout. The caller sets the property list and an optional label-click
 * listener before the view is created. onCreateView inflates the layout, and initViews binds the
 * close and confirm buttons and calls updateUI, which builds the rows from the stored list.
 * onViewCreated then waits for the first global layout to make the sheet background transparent
 * and open the sheet fully expanded. Tapping a value whose remark flag is 0 forwards that value to
 * the listener, while values with any other flag are drawn as plain text.
 */
package com.example.cyymall.ui.popup;


import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.common.ColorUtils;
import app.common.DisplayUtils;

import com.example.cyymall.R;
import com.example.cyymall.nets.retrofit.bean.commodity.PropertyBean;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class ProductInfoPopupDialog extends BottomSheetDialogFragment {
    private static final String TAG = "QualityPopupDialog";

    private ImageView ivClose;
    private TextView btnConfirm;
    private View rootView;
    private ClickLabelListener clickLableListener;
    private DismissListener dismissListener;
    private LinearLayout llProductInfoBox;
    /**
     * Only updateUI reads this list, and updateUI runs during onCreateView, so setting the list
     * after the view exists does not rebuild the rows.
     */
    private List<PropertyBean> propertyBeanList;

    public static ProductInfoPopupDialog newInstance() {
        return new ProductInfoPopupDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for theme R.style.a to
        // apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, com.example.cyymall.R.style.a);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.f1, container, false);
        initViews();
        return rootView;
    }

    private void initViews() {
        ivClose = rootView.findViewById(R.id.X2);
        btnConfirm = rootView.findViewById(R.id.O);
        llProductInfoBox = rootView.findViewById(R.id.n8);

        ivClose.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> dismiss());
        // This call must come after the three findViewById calls because updateUI writes into
        // llProductInfoBox.
        updateUI();
    }

    private void updateUI() {

        // With no list set, the box keeps its inflated content untouched.
        if (propertyBeanList != null) {
            // Clearing the box first means a repeated call replaces the rows instead of appending
            // duplicates.
            llProductInfoBox.removeAllViews();
            // One params object is shared by every row: full width, content height and 12 dp above
            // and below. LinearLayout margins add up, so adjacent rows sit 24 dp apart.
            LinearLayout.LayoutParams overAllViewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            //设置margin
            overAllViewParams.bottomMargin = DisplayUtils.dpToPxRounded(12.0F);
            overAllViewParams.topMargin = DisplayUtils.dpToPxRounded(12.0F);

            for (PropertyBean propertyBean : propertyBeanList) {
                // Each row is inflated with no parent, so its layout params come from
                // overAllViewParams when it is added at the end of the loop.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.c4, null);
                TextView tvPropertyName = view.findViewById(R.id.Ri);
                tvPropertyName.setText(propertyBean.getPropertyName());
                FlowLayout flowLayout = view.findViewById(R.id.b2);

                // valueList is final so the click lambda and the adapter below can capture it, and
                // both index into it by position.
                final List<PropertyBean.PropertySearchVOList> valueList = propertyBean.getPropertySearchVOList();
                //监听事件
                flowLayout.setOnItemClickListener((parent, itemAdapter, index, position) -> {
                    PropertyBean.PropertySearchVOList item = valueList.get(position);
                    // A value is forwarded only when its remark flag is 0 and a listener has been
                    // set; otherwise the click does nothing.
                    if (item.getRemarkFlag() == 0) {
                        if (clickLableListener != null) {
                            clickLableListener.onLabelClick(item);
                        }
                    }
                });
                // A property with a null or empty value list still gets a row, but with only its
                // name and no adapter.
                if (valueList != null && valueList.size() > 0) {
                    FlowLayoutAdapter flowLayoutAdapter = new FlowLayoutAdapter() {
                        @Override
                        public int getItemCount() {
                            return valueList.size();
                        }

                        @Override
                        public Object getItem(int position) {
                            return valueList.get(position);
                        }

                        @Override
                        public View createView(Context context, FlowLayout parent, int position) {
                            PropertyBean.PropertySearchVOList item = valueList.get(position);
                            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(com.example.cyymall.R.layout.A5, parent, false);
                            // A remark flag of 0 gives color e, background Y and a trailing icon
                            // x0; any other flag gives 14 sp text in color r on color b.
                            if (item.getRemarkFlag() == 0) {
                                textView.setText(item.getPropertyValueName());
                                textView.setTextColor(ColorUtils.getColor(R.color.e));
                                textView.setBackgroundResource(R.drawable.Y);
                                Drawable drawable = getContext().getDrawable(R.mipmap.x0);
                                // setCompoundDrawables draws nothing without bounds, so the icon
                                // is given its intrinsic size at the origin.
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                textView.setCompoundDrawables(null, null, drawable, null);
                            } else {
                                textView.setTextColor(ColorUtils.getColor(R.color.r));
                                textView.setBackgroundColor(ColorUtils.getColor(R.color.b));
                                textView.setText(item.getPropertyValueName());
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            }
                            return textView;
                        }
                    };
                    flowLayout.setAdapter(flowLayoutAdapter);
                }

                llProductInfoBox.addView(view, overAllViewParams);
            }
        }
    }

    public void setPropertyBeanList(List<PropertyBean> propertyBeanList) {
        this.propertyBeanList = propertyBeanList;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置窗口背景透明
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs after the first layout, once the BottomSheetDialog has its
                // design_bottom_sheet container. The listener removes itself at the end so that
                // later layouts do not reset the sheet state.
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                if (dialog != null) {
                    FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        // Clearing the container's background leaves only the inflated layout's
                        // own background visible.
                        bottomSheet.setBackgroundResource(android.R.color.transparent);
                        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                        // The sheet opens fully expanded. With skipCollapsed and hideable both
                        // set, dragging the sheet down hides it instead of stopping at the
                        // collapsed height.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setSkipCollapsed(true);
                        behavior.setHideable(true);
                    }
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    public void setOnDismissListener(DismissListener listener) {

    }


    /**
     * The listener is read at click time, so it can be set before or after the rows are built.
     */
    public void setClickLableListener(ClickLabelListener clickLableListener) {
        this.clickLableListener = clickLableListener;
    }

    public interface ClickLabelListener {
        void onLabelClick(PropertyBean.PropertySearchVOList data);
    }

    public interface DismissListener {
    }
}
