/*
 * Draws a filled, anti-aliased oval in a resource color behind the text. The oval fills the view's
 * full bounds, so a square view gets a circle and a wider view gets an ellipse.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.cyymall.R;

import app.common.ColorUtils;

public class ReserveCircleTextView extends AppCompatTextView {

    private Paint circlePaint;

    public ReserveCircleTextView(Context context) {
        super(context);
        init();
    }

    public ReserveCircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReserveCircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor, so the paint exists before the first onDraw.
     */
    private void init() {
        // 初始化画笔
        circlePaint = new Paint();
        // 设置圆的颜色
        circlePaint.setColor(ColorUtils.getColor(R.color.reserve_circle));
        // 设置画笔的样式为填充
        circlePaint.setStyle(Paint.Style.FILL);
        // 设置抗锯齿以使圆形更平滑
        circlePaint.setAntiAlias(true);
    }

    /**
     * The oval is painted before super.onDraw so the text lands on top of it. Padding is ignored
     * for the oval.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制圆形背景
        canvas.drawOval(new RectF(0, 0, getWidth(), getHeight()), circlePaint);

        // 调用父类onDraw方法绘制文本和其他内容
        super.onDraw(canvas);
    }
}
