/*
 * Draws its image clipped to a circle or to a rounded rectangle inside the padded content area. On
 * each onDraw the drawable, or the android:src bitmap decoded at construction, is turned into a
 * bitmap. That bitmap is scaled to the content size, painted through an SRC_IN mask onto a new
 * ARGB bitmap, and drawn at the padding offset. Circle mode scales uniformly to cover the area,
 * while rounded mode stretches to fill it exactly. onMeasure takes the offered sizes as they are.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.cyymall.R;

import app.common.ColorUtils;

/**
 * @Desc 圆角ImageView
 */

public class RoundImageView extends AppCompatImageView {

    /**
     * Decoded once from android:src in the constructor and used only when getDrawable returns
     * null.
     */
    private Bitmap mSrcBitmap;
    /**
     * Corner radius in pixels; the default of 0 gives square corners in rounded mode.
     */
    private float mRadius;
    private boolean mIsCircle;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mRadius = ta.getDimension(R.styleable.RoundImageView_radius, 0);
        mIsCircle = ta.getBoolean(R.styleable.RoundImageView_isCircle, false);
        // 代码中创建时没有属性集合
        int sid = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0)
                : 0;
        // A value of 0 means no src resource was given, either in XML or because attrs is null for
        // views created in code.
        if (sid != 0) {
            mSrcBitmap = BitmapFactory.decodeResource(getResources(), sid);

        }

        ta.recycle();
    }

    /**
     * 圆形按较小的边对图片进行裁剪
     */
    private Bitmap createCircleImage(Bitmap source, int width, int height) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        //将源图片绘制到这个圆中的位置不变，该模式基于目标图像和源图像的相应像素的透明度。
        //创建具有所需宽度和高度的位图
        Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //得到画布
        Canvas canvas = new Canvas(targetBitmap);
        //以(width/2, height/2)为圆心、较小边的一半为半径画圆形，到时候会用这个图来当做蒙板
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);

        // SRC_IN keeps the source pixels only where the circle already drawn is opaque, so
        // everything outside the circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Centers the source. A 200x100 source in a 100x100 area is drawn at (-50, 0), so its
        // middle lands inside a circle of radius 50.
        canvas.drawBitmap(source, (width - source.getWidth()) / 2, (height - source.getHeight()) / 2, paint);
        return targetBitmap;
    }

    /**
     * 圆角 圆形按较小的边切图
     * 创建圆角图片
     */
    private Bitmap createRoundImage(Bitmap source, int width, int height) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Only this color's alpha affects the result, because SRC_IN keeps the source pixels
        // scaled by the mask's alpha.
        paint.setColor(ColorUtils.getColor(R.color.round_image_mask));
        //将源图片绘制到这个圆角矩形的位置不变，该模式基于目标图像和源图像的相应像素的透明度。
        Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //得到画布
        Canvas canvas = new Canvas(targetBitmap);
        RectF targetRectF = new RectF(0, 0, width, height);
        //画圆角矩形作为蒙板
        canvas.drawRoundRect(targetRectF, mRadius, mRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Drawn at the origin because reSizeImage has already stretched the source to exactly
        // width by height.
        canvas.drawBitmap(source, 0, 0, paint);
        return targetBitmap;

    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        // A null drawable falls back to the decoded src bitmap; with neither, null is returned and
        // onDraw draws nothing.
        if (drawable == null) {
            if (mSrcBitmap != null) {
                return mSrcBitmap;

            }

        } else {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();

            }

            // Non-bitmap drawables are rendered once at their intrinsic size.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;

        }

        return null;

    }

    /**
     * 图片缩放 按比例缩放图片
     *
     * @param origin    原图
     * @param newWidth  新图的宽
     * @param newHeight 新图的高
     * @return new Bitmap
     */
    private Bitmap reSizeImage(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // The x and y scales are independent, so the aspect ratio is not kept. A 400x200 source
        // sized to 100x100 scales by 0.25 and 0.5.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        //得到新的图片
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;

    }

    /**
     * 按较大的边进行铺满
     */
    private Bitmap reSizeImageC(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        // These halved differences only test for equal sizes. Integer division truncates toward
        // zero, so 101 against 100 also gives 0 and counts as a match.
        int w = (newWidth - width) / 2;
        int h = (newHeight - height) / 2;
        // Only when the source already matches the view in both dimensions is it returned
        // unscaled.
        if (w == 0 && h == 0) {
            Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, null, true);
            return newBM;

        }

        // The scale makes the source cover the view on both sides. A 400x200 source in a
        // 100x100 view scales by 0.5 to 200x100.
        float scaleWidth = Math.max((float) newWidth / width, (float) newHeight / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The mask and the scaled image both use this padded content area.
        int viewWidth = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = canvas.getHeight() - getPaddingTop() - getPaddingBottom();
        Drawable drawable = getDrawable();
        Bitmap source = drawableToBitmap(drawable);
        if (source == null) {
            return;
        }

        Bitmap targetBitmap = null;
        if (mIsCircle) {
            source = reSizeImageC(source, viewWidth, viewHeight);
            targetBitmap = createCircleImage(source, viewWidth, viewHeight);

        } else {
            source = reSizeImage(source, viewWidth, viewHeight);
            targetBitmap = createRoundImage(source, viewWidth, viewHeight);

        }

        // Offset by the left and top padding so the result sits inside the content area.
        canvas.drawBitmap(targetBitmap, getPaddingLeft(), getPaddingTop(), null);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored, so wrap_content takes the size the parent offers rather than
        // the image's own size.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);

    }

}
