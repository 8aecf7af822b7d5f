/*
 * A custom View that cycles through a list of strings by scrolling each one upward out of view
 * while the next one rises from below, with an optional icon glyph, a rounded background and a
 * border. Styled attributes set the defaults in init. setTextList stores the original texts and
 * the truncated ones, measures the current and next widths, and derives a target width that
 * onMeasure uses for wrap_content. start marks the view running and calls startScrolling, which
 * animates scrollOffset from 0 to the view height. When that animation ends, a runnable is posted
 * that advances the indices, re-measures the widths and scrolls again after textSwitchInterval.
 * onDraw reads scrollOffset, the indices and the cached widths on every frame, and attaching or
 * detaching the view starts or stops the cycle.
 */
package com.example.cyymall.ui.custom_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.common.DisplayUtils
import app.common.EventTracker
import com.example.cyymall.R
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import kotlin.math.max
import kotlin.math.min

/**
 * 功能效果：
 * 1、支持文字切换时的宽度平滑过渡
 * 2、支持边框和背景颜色，可单独控制显示
 * 3、动画过程中宽度自适应文字宽度
 * 4、支持手动设置最大文本长度，超出部分显示省略号
 * 5、完善测量逻辑，适配不同布局参数
 */
class CyyVerticalMarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 文字列表
    private var textList: List<String> = listOf()

    // 未截断的原始文字列表
    private var originalTextList: List<String> = listOf()

    // 当前显示的文字索引
    private var currentIndex = 0

    // 下一个文字的索引
    private var nextIndex = 0

    // 文字动画滚动的偏移量
    private var scrollOffset = 0f

    // 测量使用的宽度
    private var currentWidth = 0

    // 文字画笔
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    // 字符画笔(用于绘制图标或特殊字符)
    private val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    // 背景画笔
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 边框画笔
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 文本边界
    private val textBounds = Rect()
    // 图标文本边界
    private val iconBounds = Rect()

    // 绘制区域
    private val bgRect = RectF()

    // 动画
    private var scrollAnimator: ValueAnimator? = null

    // 宽度变化动画
    private var widthAnimator: ValueAnimator? = null

    // 当前文字的宽度
    private var currentTextWidth = 0

    // 下一个文字的宽度
    private var nextTextWidth = 0

    // 目标总宽度
    private var targetWidth = 0

    // 是否已经被初始化
    private var isInitialized = false

    // 滚动动画时长(毫秒)
    private var animationDuration: Long = 500

    // 文字切换间隔(毫秒)
    private var textSwitchInterval: Long = 3000

    // 文字颜色
    private var textColor: Int = 0

    // 文字大小(sp)
    private var textSizeSp: Float = 0f

    // 左右内边距
    private var horizontalPadding: Int = 0

    // 上下内边距
    private var verticalPadding: Int = 0

    // 背景颜色
    private var bgColor: Int = 0

    // 边框颜色
    private var borderColor: Int = 0

    // 边框宽度(px)
    private var borderWidth: Float = 0f

    // 圆角半径(px)
    private var cornerRadius: Float = 0f

    // 是否自动开始
    private var autoStart: Boolean = false

    // 是否绘制边框
    private var drawBorder: Boolean = false

    // 是否绘制背景
    private var drawBackground: Boolean = false

    // 边框宽度是否动态调整
    private var dynamicBorderWidth: Boolean = false

    // 图标文本内容
    private var iconText: String = ""

    // 图标大小(sp)
    private var iconSizeSp: Float = 0f

    // 图标颜色
    private var iconColor: Int = 0

    // 图标与文字间距
    private var iconTextGap: Int = 0

    // 图标位置
    private var iconPosition: IconPosition = IconPosition.LEFT

    // 图标宽度
    private var iconWidth: Int = 0

    // 是否显示图标
    private var showIcon: Boolean = false

    // 图标字体
    private var iconTypeface: Typeface? = null

    // 文本切换定时器
    private var switchTextRunnable: Runnable? = null

    // 最大文本长度
    private var maxTextLength: Int = 0

    /**
     * processTextWithLimit appends this after the first maxTextLength characters, so a truncated
     * entry is maxTextLength + 3 characters long; for example, a limit of 4 turns "abcdefg" into
     * "abcd...".
     */
    private val ellipsis = "..."

    // 图标位置
    enum class IconPosition {
        /**
         * The iconPosition attribute maps 1 to RIGHT; every other value, including the default 0,
         * maps to LEFT.
         */
        LEFT, RIGHT
    }

    /**
     * Tag passed to EventTracker for every log line this view writes.
     */
    private val TAG = "CyyVerticalMarqueeView"

    /**
     * Each default set below is read again from the styled attributes with the same fallback
     * value, and the paints are configured only after both steps, so they pick up the final
     * values.
     */
    init {
        // 默认文字颜色
        textColor = ContextCompat.getColor(context, R.color.marquee_text)

        // 默认文字大小
        textSizeSp = 14F

        // 默认左右内边距
        horizontalPadding = DisplayUtils.dpToPx(context, 10F)

        // 默认上下内边距
        verticalPadding = DisplayUtils.dpToPx(context, 5F)

        // 默认背景色
        bgColor = ContextCompat.getColor(context, android.R.color.transparent) // 默认无背景

        // 默认边框颜色
        borderColor = ContextCompat.getColor(context, R.color.marquee_text)

        // 默认边框宽度
        borderWidth = DisplayUtils.dpToPx(context, 1F).toFloat()

        // 默认圆角半径
        cornerRadius = DisplayUtils.dpToPx(context, 4F).toFloat()

        // 默认边框宽度动态调整
        dynamicBorderWidth = true

        // With an empty iconText, calculateIconWidth yields 0 and onDraw skips the glyph until
        // setIconText supplies one.
        iconText = ""
        iconSizeSp = 14F
        iconColor = ContextCompat.getColor(context, R.color.marquee_icon)
        iconTextGap = DisplayUtils.dpToPx(context, 5F)
        iconPosition = IconPosition.LEFT

        // The array must be recycled after reading; the finally block does this even if a getter
        // throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CyyVerticalMarqueeView)

        try {
            // 初始化文字相关属性
            textColor = typedArray.getColor(
                R.styleable.CyyVerticalMarqueeView_textColor,
                ContextCompat.getColor(context, R.color.marquee_text)
            )

            // getDimension returns pixels, and dividing by scaledDensity turns that back into sp.
            // The default is 14sp converted to pixels first, so it comes back as 14sp.
            textSizeSp = typedArray.getDimension(
                R.styleable.CyyVerticalMarqueeView_textSize,
                14F * context.resources.displayMetrics.scaledDensity
            ) / context.resources.displayMetrics.scaledDensity

            // getDimension returns pixels as a Float, and the padding fields truncate it to Int;
            // for example, 10.7px becomes 10.
            horizontalPadding = typedArray.getDimension(
                R.styleable.CyyVerticalMarqueeView_horizontalPadding,
                DisplayUtils.dpToPx(context, 10F).toFloat()
            ).toInt()

            // The Int attribute is widened to Long because both ValueAnimator.duration and
            // postDelayed take milliseconds as Long.
            animationDuration = typedArray.getInteger(
                R.styleable.CyyVerticalMarqueeView_animationDuration, 500
            ).toLong()

            textSwitchInterval = typedArray.getInteger(
                R.styleable.CyyVerticalMarqueeView_textSwitchInterval, 3000
            ).toLong()

            // autoStart only takes effect when text is present: onAttachedToWindow, setTextList
            // and setAutoStart each check for a non-empty list before calling start.
            autoStart = typedArray.getBoolean(R.styleable.CyyVerticalMarqueeView_autoStart, false)

            // 背景和边框属性
            bgColor = typedArray.getColor(
                R.styleable.CyyVerticalMarqueeView_bgColor,
                ContextCompat.getColor(context, android.R.color.transparent)
            )

            borderColor = typedArray.getColor(
                R.styleable.CyyVerticalMarqueeView_borderColor,
                ContextCompat.getColor(context, R.color.marquee_text)
            )

            // borderWidth stays in pixels as a Float; onDraw insets the background rectangle by
            // half of it on every side.
            borderWidth = typedArray.getDimension(
                R.styleable.CyyVerticalMarqueeView_borderWidth,
                DisplayUtils.dpToPx(context, 1F).toFloat()
            )

            cornerRadius = typedArray.getDimension(
                R.styleable.CyyVerticalMarqueeView_cornerRadius,
                DisplayUtils.dpToPx(context, 4F).toFloat()
            )

            // Both flags default to false, so nothing is painted behind the text unless the
            // attributes or setters turn them on.
            drawBorder = typedArray.getBoolean(R.styleable.CyyVerticalMarqueeView_drawBorder, false)
            drawBackground = typedArray.getBoolean(R.styleable.CyyVerticalMarqueeView_drawBackground, false)

            // 垂直内边距
            verticalPadding = typedArray.getDimension(
                R.styleable.CyyVerticalMarqueeView_verticalPadding,
                DisplayUtils.dpToPx(context, 5F).toFloat()
            ).toInt()

            // 边框宽度动态调整
            dynamicBorderWidth = typedArray.getBoolean(
                R.styleable.CyyVerticalMarqueeView_dynamicBorderWidth, true
            )

            // 图标属性
            iconText = typedArray.getString(R.styleable.CyyVerticalMarqueeView_iconText) ?: ""

            // This is the same pixel-to-sp round trip as textSize; updateIconPaintSize converts
            // the value back to pixels for the paint.
            iconSizeSp = typedArray.getDimension(
                R.styleable.CyyVerticalMarqueeView_iconSize,
                14F * context.resources.displayMetrics.scaledDensity
            ) / context.resources.displayMetrics.scaledDensity

            iconColor = typedArray.getColor(
                R.styleable.CyyVerticalMarqueeView_iconColor,
                ContextCompat.getColor(context, R.color.marquee_icon)
            )

            iconTextGap = typedArray.getDimension(
                R.styleable.CyyVerticalMarqueeView_iconTextGap,
                DisplayUtils.dpToPx(context, 5F).toFloat()
            ).toInt()

            showIcon = typedArray.getBoolean(R.styleable.CyyVerticalMarqueeView_showIcon, false)

            iconPosition = when (typedArray.getInt(R.styleable.CyyVerticalMarqueeView_iconPosition, 0)) {
                1 -> IconPosition.RIGHT
                else -> IconPosition.LEFT
            }

            // 读取最大文本长度配置
            maxTextLength = typedArray.getInt(R.styleable.CyyVerticalMarqueeView_maxTextLength, 0)
        } finally {
            typedArray.recycle()
        }

        // 初始化文字画笔
        textPaint.color = textColor
        // calculateTextWidths measures with this paint, so the size must be set before any width
        // is computed.
        updateTextPaintSize()
        // LEFT alignment makes the x passed to drawText the left edge of the text, which the x
        // coordinates computed in onDraw rely on.
        textPaint.textAlign = Paint.Align.LEFT

        // 初始化图标画笔
        iconPaint.color = iconColor
        updateIconPaintSize()
        iconPaint.textAlign = Paint.Align.LEFT

        // 初始化背景画笔
        bgPaint.color = bgColor
        bgPaint.style = Paint.Style.FILL
        bgPaint.isAntiAlias = true

        // 初始化边框画笔
        borderPaint.color = borderColor
        // STROKE paints only the outline of the rounded rectangle, so the border can be drawn over
        // the filled background without hiding it.
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.isAntiAlias = true

        // 加载图标字体
        try {
            // If the asset cannot be loaded, iconTypeface stays null, and calculateIconWidth and
            // onDraw both treat the icon as absent.
            iconTypeface = Typeface.createFromAsset(context.assets, "fonts/iconfont.ttf")
            iconPaint.typeface = iconTypeface
        } catch (e: Exception) {
            // The failure is logged and construction carries on without the icon font.
            EventTracker.logError(TAG, "加载图标字体失败: ${e.message}")
        }

        // 初始计算图标宽度
        calculateIconWidth()
    }

    /**
     * 计算图标宽度
     */
    private fun calculateIconWidth() {
        // All three conditions must allow the icon for it to take space; otherwise a width of 0
        // leaves no icon room in calculateTargetWidth or onDraw.
        if (iconText.isEmpty() || !showIcon || iconTypeface == null) {
            iconWidth = 0
            return
        }
        // getTextBounds gives the tight ink bounds of the glyph, and the gap is added once; for
        // example, a 20px glyph with a 13px gap gives an iconWidth of 33.
        iconPaint.getTextBounds(iconText, 0, iconText.length, iconBounds)
        iconWidth = iconBounds.width() + iconTextGap
        EventTracker.logEvent(TAG, "计算图标宽度: iconWidth=${iconWidth}")
    }

    /**
     * 计算目标宽度
     */
    private fun calculateTargetWidth() {
        // With no text, the target width becomes 0 and the currentWidth field is left unchanged.
        if (textList.isEmpty()) {
            targetWidth = 0
            return
        }

        // 计算动画过程中的最大可能宽度
        val maxTextWidth = max(currentTextWidth, nextTextWidth)
        val iconExtraWidth = if (showIcon) iconWidth else 0
        targetWidth = maxTextWidth + iconExtraWidth + horizontalPadding * 2
        // requestLayout is issued only when the width actually changes, and onMeasure reads the
        // new value through the currentWidth field.
        if (currentWidth != targetWidth) {
            currentWidth = targetWidth
            requestLayout()
        }

        EventTracker.logEvent(TAG, "计算目标宽度: targetWidth=${targetWidth}")
    }

    /**
     * 计算当前和下一个文字的宽度
     */
    private fun calculateTextWidths() {
        // The indices stay within textList because setTextList resets them and the switch runnable
        // advances them modulo the list size.
        if (textList.isEmpty()) {
            return
        }
        val currentText = textList[currentIndex]
        // textBounds is shared scratch space; each measurement overwrites it, so the width is
        // copied out immediately.
        textPaint.getTextBounds(currentText, 0, currentText.length, textBounds)
        currentTextWidth = textBounds.width()

        if (textList.size > 1) {
            val nextText = textList[nextIndex]
            textPaint.getTextBounds(nextText, 0, nextText.length, textBounds)
            nextTextWidth = textBounds.width()
        } else {
            // With a single entry nextIndex is 0, so the next text is the same string and its
            // width is copied instead of measured again.
            nextTextWidth = currentTextWidth
        }
    }

    /**
     * A cycle that is already running is left alone; together with the stop in
     * onDetachedFromWindow, reattaching resumes from the current indices.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart && !isRunning && textList.isNotEmpty()) {
            start()
        }
    }

    /**
     * 处理文本，超出最大长度则截断并添加省略号
     */
    private fun processTextWithLimit(text: String): String {
        // A limit of 0 or less turns truncation off; the limit counts String characters.
        if (maxTextLength <= 0 || text.length <= maxTextLength) {
            return text
        }
        return text.substring(0, maxTextLength) + ellipsis
    }

    /**
     * stop clears isRunning and removes the animator and the pending runnable, so no scroll keeps
     * running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    /**
     * Each frame draws two texts: the current one lifted by scrollOffset and the next one a full
     * view height below it, so at an offset equal to the height the next text sits exactly where
     * the current one started.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (textList.isEmpty()) {
            return
        }

        val currentText = textList[currentIndex]
        val nextText = textList[nextIndex]

        // 计算文字基线位置
        textPaint.getTextBounds(currentText, 0, currentText.length, textBounds)
        val textHeight = textBounds.height()
        // The baseline is half the view height plus half the current text's ink height, both using
        // integer division, minus DisplayUtils.dpToPxRounded(0.5f); for example, a height of 60
        // and a text height of 20 give 30 + 10 before that subtraction.
        val centerY = height / 2 + (textHeight / 2) - DisplayUtils.dpToPxRounded(0.5f)

        // 计算动态宽度（默认为固定宽度）
        val currentWidth = if (dynamicBorderWidth) {
            // 动画过程中，根据滚动的进度，逐步变换到目标宽度
            val progress = minOf(1f, scrollOffset / height * 1.2f) // 获得滚动进度
            // 现有宽度插值滚动到目标宽度的逐步展开过程的实时宽度
            val animateWidth =
                currentTextWidth + (nextTextWidth - currentTextWidth) * progress + if (showIcon) iconWidth else 0
            // progress reaches 1 once scrollOffset passes height / 1.2, so the box settles before
            // the text finishes moving; for example, a height of 60 and an offset of 30 give
            // progress 0.6, and widths of 80 and 120 give 80 + 40 * 0.6 = 104 before padding. The
            // result is never narrower than the two paddings.
            maxOf((animateWidth + horizontalPadding * 2).toInt(), horizontalPadding * 2)
        } else {
            // Without dynamic width, the box spans the measured view width; the local currentWidth
            // here shadows the field that onMeasure reads.
            width
        }

        // 绘制背景
        if (drawBackground || drawBorder) {
            // A stroke is centered on its path, so insetting by half the stroke on every side
            // keeps the whole border inside the view.
            val bgRectLeft = borderWidth / 2
            val bgRectRight = if (dynamicBorderWidth) {
                currentWidth.toFloat() - borderWidth / 2
            } else {
                width.toFloat() - borderWidth / 2
            }

            bgRect.set(
                bgRectLeft,
                borderWidth / 2,
                bgRectRight,
                height.toFloat() - borderWidth / 2
            )

            // 绘制背景
            if (drawBackground) {
                // 绘制圆角矩形
                canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint)
            }

            // 绘制边框
            if (drawBorder) {
                // 绘制圆角矩形
                canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, borderPaint)
            }
        }

        // 计算X坐标
        val currentTextX: Float
        val nextTextX: Float
        val currentIconX: Float
        val nextIconX: Float

        // 根据图标位置调整X坐标
        if (iconPosition == IconPosition.LEFT) {
            // With the icon on the left, both icons start at the left padding and both texts start
            // after iconWidth, which already includes the gap.
            currentIconX = horizontalPadding.toFloat()
            nextIconX = horizontalPadding.toFloat()
            if (showIcon) {
                // iconWidth is 0 when calculateIconWidth found no icon text, no typeface or
                // showIcon off, and the text then starts at the padding.
                currentTextX = if (iconWidth > 0) {
                    currentIconX + iconWidth
                } else {
                    horizontalPadding.toFloat()
                }
                nextTextX = currentTextX
            } else {
                currentTextX = horizontalPadding.toFloat()
                nextTextX = horizontalPadding.toFloat()
            }
        } else {
            // With the icon on the right, each icon starts at the end of its own text's measured
            // width, so the current and next icons can sit at different x positions during a
            // scroll.
            currentTextX = horizontalPadding.toFloat()
            currentIconX = currentTextX + if (currentTextWidth > 0) currentTextWidth else 0
            nextTextX = horizontalPadding.toFloat()
            nextIconX = nextTextX + if (nextTextWidth > 0) nextTextWidth else 0
        }

        // 绘制当前文字
        canvas.drawText(
            currentText, currentTextX, centerY - scrollOffset, textPaint
        )
        // 绘制下一个文字
        canvas.drawText(
            nextText, nextTextX, centerY + height - scrollOffset, textPaint
        )

        // 绘制图标（如果有）
        if (showIcon && iconText.isNotEmpty() && iconTypeface != null) {
            // 绘制当前图标
            canvas.drawText(
                iconText, currentIconX, centerY - scrollOffset, iconPaint
            )

            // 绘制下一个图标
            canvas.drawText(
                iconText, nextIconX, centerY + height - scrollOffset, iconPaint
            )
        }
    }

    /**
     * The default height is DisplayUtils.dpToPx(context, 30F) plus verticalPadding for the top and
     * for the bottom.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算默认高度
        val defaultHeight = DisplayUtils.dpToPx(context, 30F) + verticalPadding * 2

        // 获取宽度测量规则
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // 获取高度测量规则
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // 计算最终宽度
        var finalWidth = when (widthMode) {
            // For wrap_content, the target width is capped by the parent's limit; for example, a
            // target of 156 with 300 available measures 156, and with 120 available it measures
            // 120. Before any width is known, all the available width is taken.
            MeasureSpec.AT_MOST -> {
                // currentWidth is the field, set whenever the target width is recalculated. While
                // it is 0, wrap_content takes all the available width.
                if (currentWidth > 0) {
                    min(currentWidth, widthSize)
                } else {
                    widthSize
                }
            }

            MeasureSpec.EXACTLY -> widthSize
            // With no limit from the parent, the target width is used as it is; before any text is
            // set, the spec size is used.
            MeasureSpec.UNSPECIFIED -> {
                if (currentWidth > 0) {
                    currentWidth
                } else {
                    widthSize
                }
            }

            else -> widthSize
        }
        EventTracker.logEvent(TAG, "width=${finalWidth}")

        // 计算最终的高度
        val finalHeight = when (heightMode) {
            // wrap_content caps the default height by the parent's limit, an exact spec uses its
            // size, and any other mode uses the default height.
            MeasureSpec.AT_MOST -> min(defaultHeight, heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> defaultHeight
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * 开始滚动动画
     */
    fun start() {
        // Calling start while running or with no text does nothing, so the repeated calls from
        // attach, setTextList and setAutoStart do not stack animators.
        if (textList.isEmpty() || isRunning) {
            return
        }
        // isRunning is set before scrolling starts, so the retry after layout and the end callback
        // already see the view as running.
        isRunning = true
        // Widths are computed first because calculateTargetWidth reads currentTextWidth and
        // nextTextWidth.
        calculateTextWidths()
        calculateTargetWidth()
        startScrolling()
    }

    /**
     * 开始文字滚动动画
     */
    private fun startScrolling() {
        // 确保视图高度已经测量
        if (height <= 0) {
            // The animator runs from 0 to height, so it needs a measured height; until layout
            // gives one, this retries after the next layout.
            doOnNextLayout { startScrolling() }
            return
        }

        // 取消之前的动画
        scrollAnimator?.cancel()
        // The old animator is cancelled before the pending runnable is removed, because cancelling
        // also fires onAnimationEnd, which posts a new runnable; the removal that follows takes
        // that one out.
        scrollOffset = 0f

        // 取消已有的定时任务
        switchTextRunnable?.let { removeCallbacks(it) }

        // 创建文字滚动动画
        val scrollAnimator = ValueAnimator.ofFloat(0f, height.toFloat()).apply {
            // Each scroll moves at a constant speed for animationDuration, and the pause of
            // textSwitchInterval counts from the end of the scroll; with the defaults, each text
            // takes about 500 + 3000 = 3500 ms.
            duration = animationDuration
            interpolator = LinearInterpolator()
            // onDraw reads scrollOffset; at the final value, which is the view height, the next
            // text occupies the current text's place.
            addUpdateListener { animation ->
                // 更新滚动偏移量
                scrollOffset = animation.animatedValue as Float

                // 触发重绘
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                // This also runs when the animator is cancelled, which is why stopScrolling and
                // startScrolling remove the runnable only after cancelling.
                override fun onAnimationEnd(animation: Animator) {
                    // 创建新定时任务
                    switchTextRunnable = Runnable {
                        // The isRunning check makes an already posted runnable do nothing once
                        // stop has been called.
                        if (isRunning) {
                            // 更新索引
                            currentIndex = nextIndex
                            // The modulo wraps from the last entry back to the first; for example,
                            // with 3 texts the pairs go (0,1), (1,2), (2,0), (0,1). With one text
                            // both indices stay 0.
                            nextIndex = (nextIndex + 1) % textList.size

                            // 重新计算文字宽度
                            calculateTextWidths()
                            // The target width can change with each pair of texts;
                            // calculateTargetWidth requests a layout only when it does.
                            calculateTargetWidth()

                            // 开始下一文字滚动
                            startScrolling()
                        }
                    }
                    // 延迟指定时间后执行下一次滚动
                    postDelayed(switchTextRunnable, textSwitchInterval)
                }
            })
        }

        // 开始动画
        scrollAnimator.start()

        // 保存动画引用
        this.scrollAnimator = scrollAnimator
    }

    /**
     * 停止所有动画
     */
    private fun stopScrolling() {
        // The animator is cancelled before the runnable is removed, for the same reason as in
        // startScrolling: the end callback fired by cancel stores a new runnable in
        // switchTextRunnable, and the removal below catches it.
        scrollAnimator?.cancel()
        scrollAnimator = null

        widthAnimator?.cancel()
        widthAnimator = null

        // 取消定时任务
        switchTextRunnable?.let {
            removeCallbacks(it)
            switchTextRunnable = null
        }
    }

    // 是否正在展示文字滚动动画
    private var isRunning: Boolean = false

    /**
     * 停止滚动
     */
    fun stop() {
        // isRunning is cleared before anything is cancelled, so any runnable still queued sees
        // false and does nothing.
        isRunning = false
        stopScrolling()
    }

    /**
     * 更新图标画笔大小
     */
    private fun updateIconPaintSize() {
        // setIconSize recalculates iconWidth after this, since the glyph bounds depend on the
        // paint size.
        iconPaint.textSize = DisplayUtils.spToPx(context, iconSizeSp).toFloat()
    }

    /**
     * 更新文字画笔大小
     */
    private fun updateTextPaintSize() {
        // setTextSize re-measures the texts after this, since every width comes from this paint.
        textPaint.textSize = DisplayUtils.spToPx(context, textSizeSp).toFloat()
    }

    /**
     * 获取最大文本长度
     */
    fun getMaxTextLength(): Int = maxTextLength

    /**
     * 设置最大文本长度，并对已有文字重新应用限制
     */
    fun setMaxTextLength(length: Int) {
        // An unchanged limit returns early and leaves the indices where they are.
        if (maxTextLength != length) {
            maxTextLength = length
            if (textList.isNotEmpty()) {
                // The limit is applied to the original texts, so a larger limit restores them.
                // This also resets both indices to the start.
                setTextList(originalTextList)
            }
        }
    }

    /**
     * 设置文字列表
     */
    fun setTextList(list: List<String>) {
        // An empty list is ignored, so the previous texts, indices and running state stay as they
        // were.
        if (list.isEmpty()) {
            return
        }

        // 应用最大长度限制
        val processedList = list.map { processTextWithLimit(it) }
        // originalTextList keeps the input untruncated so that setMaxTextLength can apply a
        // different limit; textList holds what is measured and drawn.
        this.originalTextList = list
        this.textList = processedList

        // 重置索引
        currentIndex = 0
        // Two or more entries start with the pair (0, 1); a single entry is paired with itself.
        nextIndex = if (list.size > 1) 1 else 0

        // 计算文字宽度
        calculateTextWidths()

        // 计算目标宽度
        calculateTargetWidth()

        // 如果正在滚动，重新开始滚动
        if (isRunning) {
            // A running cycle restarts on the new list at index 0 at once, without waiting for the
            // switch interval.
            stopScrolling()
            startScrolling()
        } else {
            // 立即更新宽度
            currentWidth = targetWidth

            // 请求重新布局
            requestLayout()

            // 如果设置了自动开始，则开始动画
            if (autoStart && !isRunning && textList.isNotEmpty()) {
                // Without autoStart, the first entry is shown without scrolling until start is
                // called.
                start()
            }
        }

        isInitialized = true
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(textColor: Int) {
        // Colour does not affect any width, so only a redraw is needed.
        this.textColor = textColor
        textPaint.color = textColor
        invalidate()
    }

    /**
     * 设置动画时长
     */
    fun setAnimationDuration(duration: Long) {
        // The value is read when the next scroll animator is created, so a scroll already in
        // progress keeps its old duration.
        this.animationDuration = duration
    }

    /**
     * 设置文字切换间隔
     */
    fun setTextSwitchInterval(interval: Long) {
        // The value is read when onAnimationEnd posts the next runnable, so a switch that is
        // already posted keeps its old delay.
        this.textSwitchInterval = interval
    }

    /**
     * 设置文字大小（SP）
     */
    fun setTextSize(sp: Float) {
        // The size is in sp and updateTextPaintSize converts it; the widths are then re-measured
        // with the new paint.
        this.textSizeSp = sp
        updateTextPaintSize()

        // 重新计算文字宽度
        calculateTextWidths()

        // 重新计算目标宽度
        calculateTargetWidth()
        invalidate()
    }

    /**
     * 设置水平内边距（DP）
     */
    fun setHorizontalPadding(dp: Float) {
        // The value is in dp here, while the XML attribute is a pixel dimension; onDraw reads the
        // new padding for its x positions on the next frame.
        this.horizontalPadding = DisplayUtils.dpToPx(context, dp)

        // 重新计算动画宽度
        calculateTargetWidth()
        invalidate()
    }

    /**
     * 设置垂直内边距（DP）
     */
    fun setVerticalPadding(dp: Float) {
        // Vertical padding only enters the default height in onMeasure, so a layout pass is
        // needed; the drawn text stays centered on the actual height.
        this.verticalPadding = DisplayUtils.dpToPx(context, dp)
        requestLayout()
        invalidate()
    }

    /**
     * 设置是否自动开始动画
     */
    fun setAutoStart(auto: Boolean) {
        // Setting true with text present starts the cycle at once; setting false does not stop a
        // cycle that is already running.
        this.autoStart = auto

        // 立即检查是否需要开始动画
        if (auto && !isRunning && textList.isNotEmpty()) {
            start()
        }
    }

    /**
     * 设置图标内容
     */
    fun setIconText(text: String) {
        // A new icon text changes iconWidth and therefore the target width; requestLayout is
        // called here even if calculateTargetWidth has already called it.
        this.iconText = text

        // 重新计算图标宽度
        calculateIconWidth()

        // 重新计算动画宽度
        calculateTargetWidth()

        // 重新布局
        requestLayout()
        invalidate()
    }

    /**
     * 设置图标大小（SP）
     */
    fun setIconSize(sp: Float) {
        // A new size changes the glyph bounds, so the order paint size, then iconWidth, then
        // target width must be kept.
        this.iconSizeSp = sp
        updateIconPaintSize()

        // 重新计算图标宽度
        calculateIconWidth()

        // 重新计算动画宽度
        calculateTargetWidth()

        // 重新布局
        requestLayout()
        invalidate()
    }

    /**
     * 设置图标颜色
     */
    fun setIconColor(iconColor: Int) {
        this.iconColor = iconColor
        iconPaint.color = iconColor
        invalidate()
    }

    /**
     * 设置图标与文字间距
     */
    fun setIconTextGap(dp: Float) {
        // The gap is part of iconWidth, so both the text's x position and the target width shift
        // by the change.
        this.iconTextGap = DisplayUtils.dpToPx(context, dp)

        // 重新计算图标宽度
        calculateIconWidth()

        // 重新计算动画宽度
        calculateTargetWidth()

        // 重新布局
        requestLayout()
        invalidate()
    }

    /**
     * 设置图标位置
     */
    fun setIconPosition(position: IconPosition) {
        // Position only changes the x coordinates used in onDraw, not the total width, so only a
        // redraw is requested.
        this.iconPosition = position
        invalidate()
    }

    /**
     * 设置是否显示图标
     */
    fun setShowIcon(show: Boolean) {
        // Turning the icon on only adds width if an icon text and a typeface are also present.
        this.showIcon = show

        // 重新计算图标宽度
        calculateIconWidth()

        // 重新计算动画宽度
        calculateTargetWidth()

        // 重新布局
        requestLayout()
        invalidate()
    }

    /**
     * 设置图标字体
     */
    fun setIconTypeface(typeface: Typeface) {
        // A typeface set here also lets the icon appear when the asset font failed to load, since
        // calculateIconWidth requires a non-null typeface.
        this.iconTypeface = typeface
        iconPaint.typeface = typeface

        // 重新计算图标宽度
        calculateIconWidth()

        // 重新计算动画宽度
        calculateTargetWidth()

        // 重新布局
        requestLayout()
        invalidate()
    }

    /**
     * 设置背景颜色
     */
    fun setBgColor(bgColor: Int) {
        // Only used when drawBackground is true.
        this.bgColor = bgColor
        bgPaint.color = bgColor
        invalidate()
    }

    /**
     * 设置边框颜色
     */
    fun setBorderColor(borderColor: Int) {
        this.borderColor = borderColor
        borderPaint.color = borderColor
        invalidate()
    }

    /**
     * 设置边框宽度（DP）
     */
    fun setBorderWidth(dp: Float) {
        // The stroke width and the half-stroke inset in onDraw both use this new pixel value.
        this.borderWidth = DisplayUtils.dpToPx(context, dp).toFloat()
        borderPaint.strokeWidth = this.borderWidth
        invalidate()
    }

    /**
     * 设置圆角半径（DP）
     */
    fun setCornerRadius(dp: Float) {
        // The same radius is used for both the background fill and the border.
        this.cornerRadius = DisplayUtils.dpToPx(context, dp).toFloat()
        invalidate()
    }

    /**
     * 设置是否绘制边框
     */
    fun setDrawBorder(draw: Boolean) {
        // Toggling changes only what onDraw paints; the rectangle geometry is shared with the
        // background.
        this.drawBorder = draw
        invalidate()
    }

    /**
     * 设置是否绘制背景
     */
    fun setDrawBackground(draw: Boolean) {
        this.drawBackground = draw
        invalidate()
    }

    /**
     * 设置边框宽度是否动态调整
     */
    fun setDynamicBorderWidth(dynamic: Boolean) {
        // With dynamic width off, the box spans the full view width; measuring is unaffected
        // either way.
        this.dynamicBorderWidth = dynamic
        invalidate()
    }
}
