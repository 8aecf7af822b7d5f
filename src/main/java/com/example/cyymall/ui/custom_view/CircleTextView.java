/*
 * Draws a filled oval over the view's whole bounds behind its text, in a color taken from
 * ColorUtils; the oval is a circle only when width equals height.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.ColorUtils;

public class CircleTextView extends AppCompatTextView {
    private Paint circlePaint;

    public CircleTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public CircleTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The paint is built once here rather than in onDraw, which runs on every redraw.
        circlePaint = new Paint();
        circlePaint.setColor(ColorUtils.getColor(com.example.cyymall.R.color.k)); // 设置背景颜色
        circlePaint.setStyle(Paint.Style.FILL); // 填充圆形
        circlePaint.setAntiAlias(true); // 抗锯齿
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawOval(rectF, circlePaint); // 绘制圆形背景
        // The oval is drawn first so that the text lands on top of it.
        super.onDraw(canvas); // 绘制文本
    }
}
