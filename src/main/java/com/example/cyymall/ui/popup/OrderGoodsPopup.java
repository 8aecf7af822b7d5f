/*
 * Bottom-sheet dialog fragment that lists order goods in a vertical list under a transparent
 * theme. setData may be called before or after the view exists. The items are kept in the
 * fragment's own list, copied into the adapter when onCreateView runs, and pushed to the adapter
 * directly once it exists. After the first layout, a one-shot listener reaches the Material
 * bottom-sheet container to clear its background, fix its height at 75% of the screen and set its
 * drag behavior.
 */
package com.example.cyymall.ui.popup;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.activity.order.adapter.OrderStoreAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.common.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsPopup extends BottomSheetDialogFragment {

    private OrderStoreAdapter adapter;
    /**
     * Final, so the adapter copies can always be rebuilt from it; only setData changes its
     * contents.
     */
    private final List<OrderDetailItemBean> data=new ArrayList<>();
    private GoodsItemClickListener onGoodsItemClickListener;
    //点击回调
    public interface GoodsItemClickListener{
    }




    // 使用透明主题
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is created, for the style to apply to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTransparent);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.order_goods_popup, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        ImageView ivClose = root.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dismiss());

        adapter=new OrderStoreAdapter();
        // setmData and setList each receive a separate copy, so later changes to data reach the
        // adapter only when setData pushes them.
        adapter.setmData(new ArrayList<>(data));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setList(new ArrayList<>(data));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 关键逻辑：拿到 BottomSheetDialog 的底层布局
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs after layout because the dialog and its sheet container exist only
                        // by then.
                        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                        // Returns without removing the listener, so the next layout pass tries
                        // again.
                        if (dialog == null) return;

                        FrameLayout bottomSheetLayout = dialog.findViewById(
                                com.google.android.material.R.id.design_bottom_sheet);
                        if (bottomSheetLayout == null) return;

                        // 透明背景
                        bottomSheetLayout.setBackgroundResource(android.R.color.transparent);

                        // 设置高度为屏幕高度的 75%
                        int desiredHeight = (int) (DisplayUtils.getScreenHeight() * 0.75f);
                        ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
                        layoutParams.height = desiredHeight;
                        bottomSheetLayout.setLayoutParams(layoutParams);

                        // 配置弹窗行为
                        BottomSheetBehavior<?> behavior =
                                BottomSheetBehavior.from(bottomSheetLayout);
                        behavior.setState(3);
                        // With skipCollapsed and hideable both true, dragging the sheet down hides
                        // it directly instead of stopping at a collapsed height.
                        behavior.setSkipCollapsed(true);
                        behavior.setHideable(true);

                        // 移除监听器（防止多次回调）
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    public void setData(List<OrderDetailItemBean> data) {
        // Null clears the list, and the adapter then shows no items.
        this.data.clear();
        if (data!=null){
            this.data.addAll(data);
        }
        if (adapter!=null){
            adapter.setmData(new ArrayList<>(this.data));
            adapter.setList(new ArrayList<>(this.data));
        }
    }

    public void setOnGoodsItemClickListener(GoodsItemClickListener onGoodsItemClickListener) {
    }
}
