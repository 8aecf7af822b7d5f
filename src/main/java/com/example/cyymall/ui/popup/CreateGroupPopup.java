/*
 * Bottom sheet that collects one line of text and hands it to a SureListener. The constructor caps
 * the height and sets the layout. onViewCreated binds the views and wires both buttons, so the
 * click handlers exist only after that callback. Confirming does not dismiss the popup; closing is
 * left to the listener or to the other button.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CreateGroupPopBinding;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import app.common.ScreenUtils2;

import razerdp.basepopup.BasePopupWindow;

public class CreateGroupPopup extends BasePopupWindow {
    private CreateGroupPopBinding mBinding;
    private SureListener listener;

    public CreateGroupPopup(Context context) {
        super(context);
        // Height is capped at three quarters of the screen; for example, a 2400 px screen gives
        // 2400 * 3 / 4 = 1800 px, multiplied first so integer division truncates once.
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.create_group_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    private int getMaxHeight() {
        return ScreenUtils2.getScreenHeight() * 3 / 4;
    }

    public void initListener() {
        mBinding.textOne.setOnClickListener(v -> dismiss());
        mBinding.textTwo.setOnClickListener(v -> {
            if (listener != null) {
                // TextUtils.isEmpty only tests for zero length, so whitespace-only input passes;
                // with no listener set, the button does nothing and shows no warning.
                if (TextUtils.isEmpty(mBinding.editText.getText())) {
                    CyyIconToast.show("为你的分类添加一个标题", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                    return;
                }
                listener.onSure(mBinding.editText.getText().toString());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = CreateGroupPopBinding.bind(contentView);
        initListener();
    }

    public interface SureListener {
        void onSure(String content);
    }

    public void setListener(SureListener listener) {
        this.listener = listener;
    }
}
