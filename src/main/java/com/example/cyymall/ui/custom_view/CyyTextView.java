/*
 * Extends the app's text view so text can carry icon-font glyphs, written either as "&#xHEX;"
 * entities or as "{icon:code,size,color}" markers, and can have an optional rounded, stroked
 * background. Every text change is stored in originalText and run through processAllText, which
 * tries entity spans first and falls back to marker replacement. Only when neither applies does
 * the plain text reach the base setText. The isProcessingText flag keeps that work from
 * re-entering, and font or color changes rerun it from originalText so the spans pick up the new
 * values. The border and background fields feed a GradientDrawable that applyBorderAndBackground
 * rebuilds.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.draneria.cyymall.CustomTypefaceSpan;
import com.example.cyymall.R;
import com.example.cyymall.utils.TypefaceUtil;

import app.common.NumberParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The icon typeface is static and shared by every instance; all other state, including
 * originalText and the border fields, belongs to each view.
 */
public class CyyTextView extends AppCompatTextView {
    private static final String TAG = "CyyTextView";
    private boolean isLog = false;

    // Font type
    private TypefaceUtil.FontType fontType = TypefaceUtil.FontType.REGULAR;

    // Cached IconFont typeface
    private static Typeface iconFontTypeface;

    // Prevent repeated processing
    private boolean isProcessingText = false;

    // Original text
    private CharSequence originalText;


    // ========== Border and Background Properties ==========
    // Whether to show border
    private boolean showBorder = false;

    // Border color
    private int borderColor = Color.TRANSPARENT;

    // Border width (px)
    private float borderWidth = 1;

    // Border radius (px)
    private float borderRadius = 0;

    // Background color
    private int backgroundColor = Color.TRANSPARENT;

    // Background drawable
    private GradientDrawable backgroundDrawable;

    // Border drawing
    private Paint borderPaint;
    private RectF borderRect;

    // Custom icon code markers
    private static final String ICON_PREFIX = "{icon:";
    /**
     * The first "}" after a prefix closes the marker, so marker parameters cannot themselves
     * contain "}".
     */
    private static final String ICON_SUFFIX = "}";

    /**
     * Code-only construction passes null attrs, so fontType stays REGULAR and the border fields
     * keep their initializer values.
     */
    public CyyTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CyyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CyyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs after the super constructor, which has already passed any XML text through setText,
     * so originalText is captured from getText() here.
     */
    private void init(Context context, AttributeSet attrs) {
        // Read custom properties
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CyyTextView);
            // A missing attribute reads as index 0, which maps to MEDIUM, so an XML-declared view
            // without fontType gets MEDIUM while a code-built one keeps REGULAR; any other index
            // leaves fontType unchanged.
            int fontTypeIndex = typedArray.getInt(R.styleable.CyyTextView_fontType, 0);
            switch (fontTypeIndex) {
                case 0:
                    fontType = TypefaceUtil.FontType.MEDIUM;
                    break;
                case 1:
                    fontType = TypefaceUtil.FontType.REGULAR;
                    break;
                case 2:
                    fontType = TypefaceUtil.FontType.BOLD;
                    break;

            }
            // Read border and background properties
            showBorder = typedArray.getBoolean(R.styleable.CyyTextView_showBorder, false);
            borderColor = typedArray.getColor(R.styleable.CyyTextView_borderColor, Color.TRANSPARENT);
            // The default is 1dp converted to px, e.g. 3px at density 3, whereas the field
            // initializer of 1 is already in px.
            borderWidth = typedArray.getDimension(R.styleable.CyyTextView_borderWidth, dpToPx(context, 1));
            borderRadius = typedArray.getDimension(R.styleable.CyyTextView_borderRadius, 0);
            backgroundColor = typedArray.getColor(R.styleable.CyyTextView_backgroundColor, Color.TRANSPARENT);
            typedArray.recycle();
        }
        Typeface typeface = TypefaceUtil.getTypeface(context, fontType);
        this.setTypeface(typeface);

        // Try to load IconFont
        try {
            // Once a load succeeds, later views reuse the typeface; a missing file or a load error
            // leaves it null, so the next construction tries again and both icon paths return
            // false in the meantime.
            if (iconFontTypeface == null) {
                // Check if file exists
                if (checkIconFontExists(context)) {
                    iconFontTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf");
                } else {
                    Log.e(TAG, "IconFont file not found in assets/fonts/");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to load IconFont: " + e.getMessage());
        }
        // Save original text
        originalText = getText() != null ? getText().toString() : "";
        // Process text
        if (!TextUtils.isEmpty(originalText)) {
            // originalText was just taken through toString(), so any spans in the XML text are
            // dropped; processing rebuilds spans only for entities and markers.
            processAllText();
        }
        // The paint is created after the attributes are read, so it picks up the XML border color
        // and width; applyBorderAndBackground then installs a drawable only if a border or
        // background color was given.
        initBorderPaint();
        applyBorderAndBackground();
    }

    /**
     * A stroke-only anti-aliased paint mirroring borderColor and borderWidth; the border setters
     * keep it in step whenever it exists.
     */
    private void initBorderPaint() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderRect = new RectF();
    }

    /**
     * Looks for an exact "iconfont.ttf" entry under assets/fonts so a missing asset takes the
     * logged "not found" branch; an IOException while listing counts as absent.
     */
    private boolean checkIconFontExists(Context context) {
        try {
            String[] files = context.getAssets().list("fonts");
            if (files != null) {
                for (String file : files) {
                    if ("iconfont.ttf".equals(file)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Error checking IconFont file: " + e.getMessage());
        }
        return false;
    }

    /**
     * Rerunning processAllText is needed because both span paths put the font type into a
     * CustomTypefaceSpan over the whole text.
     */
    public void setFontType(TypefaceUtil.FontType fontType) {
        this.fontType = fontType;
        this.setTypeface(TypefaceUtil.getTypeface(getContext(), fontType));
        // Reprocess text
        processAllText();
    }

    public TypefaceUtil.FontType getFontType() {
        return fontType;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A null text is ignored and the previous text stays; calls that arrive while processing
        // runs are also dropped, leaving originalText untouched.
        if (isProcessingText || text == null) {
            return;
        }
        // This is stored before processing because processAllText reads only originalText, not its
        // argument.
        originalText = text;
        // Process and set text
        if (!processAllText()) {
            // If no special processing, set original text
            super.setText(text, type);
        }
    }

    /**
     * setText(CharSequence) passes through the overridden setText(CharSequence, BufferType), which
     * stores the text again and processes it.
     */
    public void setOriginalText(CharSequence text) {
        this.originalText = text;
        setText(text);
    }


    /**
     * Process all text (custom icons and HTML entities)
     *
     * @return Whether processing was performed
     */
    private boolean processAllText() {
        // Returns false while a run is already active; the finally block clears the flag, so an
        // early return or an exception never leaves the view ignoring setText.
        if (isProcessingText) return false;

        isProcessingText = true;

        try {
            // Get original text directly
            CharSequence textToProcess = originalText;
            if (TextUtils.isEmpty(textToProcess)) {
                return false;
            }

            // First try processing HTML entities
            if (processHtmlEntityIcons(textToProcess)) {
                // Entities take precedence: if the text has any "&#x...;" entity, "{icon:...}"
                // markers in the same text stay literal.
                return true; // On success, exit early since processHtmlEntityIcons calls setText internally
            }

            // Then try processing custom icon codes
            return processCustomIcons(textToProcess);

        } catch (Exception e) {
            // Any exception yields false, so setText falls back to the unprocessed text.
            Log.e(TAG, "Error processing text: " + e.getMessage());
        } finally {
            isProcessingText = false;
        }

        return false;
    }

    private boolean processCustomIcons(CharSequence text) {
        // Without the icon typeface, markers remain literal text.
        if (iconFontTypeface == null) return false; // Font unavailable
        // Convert CharSequence to String
        String textStr = text.toString();
        // Exit if no custom icon markers
        if (!textStr.contains(ICON_PREFIX)) {
            return false;
        }
        try {
            // Create icon information list
            List<IconInfo> iconInfos = new ArrayList<>();
            // Use index search instead of regex
            int searchIndex = 0;
            final String PREFIX_VALUE = "{icon:";
            final String SUFFIX = "}";
            // Example: in "Pay {icon:e601,20,#FF0000} now" the prefix is found at 4 and the first
            // "}" at 25, so paramStr is "e601,20,#FF0000" and IconInfo spans 4 to 26. A prefix
            // with no closing "}" ends the scan, so it and all later markers stay as text.
            while (true) {
                // Find start marker
                int startIndex = textStr.indexOf(PREFIX_VALUE, searchIndex);
                if (startIndex == -1) break;

                // Find end marker
                int endIndex = textStr.indexOf(SUFFIX, startIndex);
                if (endIndex == -1) break;
                // Extract parameter string
                String paramStr = textStr.substring(startIndex + PREFIX_VALUE.length(), endIndex);
                // Split parameters
                String[] params = paramStr.split(",");
                // Create icon information
                if (params.length >= 1 && !TextUtils.isEmpty(params[0])) {
                    // An empty code such as "{icon:}" or "{icon:,20}" records nothing, so that
                    // marker stays literal. Only the code is trimmed: in "{icon:e601, 20,
                    // #FF0000}" the color " #FF0000" fails the "#" test and goes to the integer
                    // parser.
                    String code = params[0].trim();
                    // A size written in the marker is read in dp, because hasSize becomes
                    // AbsoluteSizeSpan's dip flag; with no size, the current text size in px is
                    // used. For example, "{icon:e601,20}" draws at 20dp.
                    float size = params.length >= 2 ? parseFloat(params[1], getTextSize()) : getTextSize();
                    boolean hasSize = params.length >= 2;
                    int color = params.length >= 3 ? parseColor(params[2], getCurrentTextColor()) : getCurrentTextColor();
                    iconInfos.add(new IconInfo(startIndex, endIndex + 1, code, size, color, hasSize));
                }
                // Update search position
                searchIndex = endIndex + 1;
            }
            if (iconInfos.isEmpty()) {
                return false;
            }
            // Replace icon codes
            StringBuilder replacedText = new StringBuilder(textStr);
            // Characters removed by earlier replacements
            int offset = 0;

            // Markers are replaced from left to right, and offset counts the characters that
            // earlier replacements removed, so original indices map into the shrinking builder. In
            // the example above, replacing 4..26 with one char adds 21 to offset, so a marker
            // originally at 30 now starts at 9.
            for (int i = 0, size = iconInfos.size(); i <= size - 1; i++) {
                IconInfo currentIcon = iconInfos.get(i);

                try {
                    // The code is read as hexadecimal, and the char cast keeps only the low 16
                    // bits, so each marker becomes exactly one char.
                    int unicode = NumberParser.parseIntRadixOrDefault(currentIcon.code, 16, 0);
                    String iconChar = String.valueOf((char) unicode);

                    int start = currentIcon.start - offset;
                    int end = currentIcon.end - offset;

                    replacedText.replace(start, end, iconChar);

                    currentIcon.replacedStart = start;
                    currentIcon.replacedEnd = start + 1;
                    offset += end - start - 1;
                } catch (NumberFormatException e) {
                    // If parsing throws, nothing is replaced and offset is unchanged, so later
                    // markers still line up; this marker keeps replacedStart -1 and gets no spans.
                    Log.e(TAG, "Invalid icon code: " + currentIcon.code);
                }

            }
            // Create Spannable
            SpannableString spannable = new SpannableString(replacedText);
            // Set default font
            Typeface defaultTypeface = TypefaceUtil.getTypeface(getContext(), fontType);
            // A base span with the view's own font covers the whole text, and each replaced glyph
            // then gets icon-font, size and color spans on top of it.
            spannable.setSpan(new CustomTypefaceSpan(defaultTypeface), 0, spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Apply styles
            for (IconInfo iconInfo : iconInfos) {
                // Skips markers whose replacement never happened, since both of their indices are
                // still -1.
                if (iconInfo.replacedStart >= 0 && iconInfo.replacedEnd <= spannable.length() &&
                        iconInfo.replacedStart < iconInfo.replacedEnd) {
                    spannable.setSpan(new CustomTypefaceSpan(iconFontTypeface), iconInfo.replacedStart, iconInfo.replacedEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new AbsoluteSizeSpan((int) iconInfo.size, iconInfo.hasSize), iconInfo.replacedStart,
                            iconInfo.replacedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannable.setSpan(new ForegroundColorSpan(iconInfo.color), iconInfo.replacedStart, iconInfo.replacedEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The base setText is used because the override drops calls while isProcessingText is
            // set, and originalText must keep the markers for later reruns.
            super.setText(spannable, BufferType.SPANNABLE);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Error processing text: " + e.getMessage());
            return false;
        }
    }

    /**
     * Sets the icon font over each "&#xHEX;" entity as written; the characters are not rewritten,
     * so "&#xe601;" keeps its 8 characters, spanned 0 to 8.
     */
    private boolean processHtmlEntityIcons(CharSequence text) {
        if (iconFontTypeface == null) return false; // Font unavailable

        // Only process if HTML entities exist
        Pattern pattern = Pattern.compile("&#x([0-9a-fA-F]+);");
        Matcher matcher = pattern.matcher(text);

        // find() serves only as an existence test; reset() follows so the loop below starts again
        // from the first match.
        if (!matcher.find()) {
            return false;
        }
        // Reset matcher
        matcher.reset();
        // Create Spannable
        SpannableString spannable = new SpannableString(text);
        // Set default font
        Typeface defaultTypeface = TypefaceUtil.getTypeface(getContext(), fontType);
        spannable.setSpan(new CustomTypefaceSpan(defaultTypeface), 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Apply the IconFont to each HTML entity
        boolean hasIcons = false;
        while (matcher.find()) {
            try {
                String hexCode = matcher.group(1);
                if (!TextUtils.isEmpty(hexCode)) {
                    // These are positions in the unmodified text and stay valid because nothing is
                    // replaced on this path.
                    int start = matcher.start();
                    int end = matcher.end();
                    NumberParser.parseIntRadixOrDefault(hexCode, 16, 0);
                    spannable.setSpan(new CustomTypefaceSpan(iconFontTypeface), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hasIcons = true;
                }
            } catch (NumberFormatException e) {
                Log.e(TAG, "Invalid hex code: " + e.getMessage());
            }
        }
        if (hasIcons) {
            // When no entity got a span, nothing is set, and returning false lets processAllText
            // try markers instead.
            super.setText(spannable, BufferType.SPANNABLE);
        }
        return hasIcons;
    }


    /**
     * Parse color value
     */
    private int parseColor(String colorStr, int defaultColor) {
        try {
            // "#RRGGBB" or "#AARRGGBB" strings go to Color.parseColor and anything else to the
            // integer parser, which matches the decimal color that insertIcon writes; parse
            // exceptions are caught and yield defaultColor.
            if (colorStr.startsWith("#")) {
                return Color.parseColor(colorStr);
            } else {
                // Parse as an integer color value
                return NumberParser.parseIntOrDefault(colorStr, defaultColor);
            }
        } catch (Exception e) {
            return defaultColor;
        }
    }

    /**
     * Parse float value
     */
    private float parseFloat(String value, float defaultValue) {
        return NumberParser.parseFloatOrDefault(value, defaultValue);
    }

    /**
     * Builds marker text only and leaves the view unchanged. The size is appended as float text
     * such as "42.0" and the color as a signed decimal int. A position in [0, length) inserts
     * before that character ("abc" at 1 gives "a{icon:...}bc"); any other value, including length,
     * appends. The result is a String, so spans on original are lost.
     */
    public String insertIcon(CharSequence original, String iconCode, int position, float size, int color) {

        // Build new icon code marker
        StringBuilder newText = new StringBuilder();
        newText.append(ICON_PREFIX).append(iconCode);
        newText.append(",").append(size);
        newText.append(",").append(color);
        newText.append(ICON_SUFFIX);
        // Insert icon code
        if (position >= 0 && position < original.length()) {
            return original.toString().substring(0, position) + newText + original.toString().substring(position);
        } else {
            // Append to end
            return original + newText.toString();
        }
    }

    public void insertIcon(String iconCode, int position) {
        // This passes the current px text size; because the marker then has a size field,
        // processCustomIcons reads that number with the dp flag.
        insertIcon(iconCode, position, getTextSize(), getCurrentTextColor());
    }

    public void insertIcon(String iconCode, int position, float size, int color) {
        // Builds on originalText, which still holds earlier markers, so repeated inserts
        // accumulate icons.
        setText(insertIcon(originalText, iconCode, position, size, color));
    }

    public void appendIcon(String iconCode) {
        appendIcon(iconCode, getTextSize(), getCurrentTextColor());
    }

    public void appendIcon(String iconCode, float size, int color) {
        setText(insertIcon(originalText, iconCode, -1, size, color));
    }

    @Override
    public void setTextColor(int color) {
        // The base color is set first so the rerun reads the new getCurrentTextColor() for icons
        // that have no color of their own.
        super.setTextColor(color);
        if (!TextUtils.isEmpty(originalText)) {
            processAllText();
        }
    }

    /**
     * Set HTML entity icon
     *
     * @param htmlEntity Text containing the HTML entity
     */
    public void setIconHtmlEntity(String htmlEntity) {
        setText(htmlEntity);
    }

    /**
     * Set border and background
     *
     * @param showBorder   Whether to show border
     * @param borderColor  Border color
     * @param borderWidth  Border width (dp)
     * @param borderRadius Border radius (dp)
     * @param bgColor      Background color
     */
    public void setBorderAndBackground(boolean showBorder, int borderColor, float borderWidth,
                                       float borderRadius, int bgColor) {
        this.showBorder = showBorder;
        this.borderColor = borderColor;
        // These parameters are in dp and converted here, e.g. 2dp at density 3 becomes 6px; XML
        // values arrive already in px.
        this.borderWidth = dpToPx(getContext(), borderWidth);
        this.borderRadius = dpToPx(getContext(), borderRadius);
        this.backgroundColor = bgColor;

        if (borderPaint != null) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(this.borderWidth);
        }

        applyBorderAndBackground();
    }

    /**
     * Set whether to show border
     */
    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        applyBorderAndBackground();
    }

    /**
     * Set border color
     */
    public void setBorderColor(int color) {
        this.borderColor = color;
        if (borderPaint != null) {
            borderPaint.setColor(color);
        }
        // Only an existing drawable with a visible border is updated; otherwise the color is kept
        // for the next applyBorderAndBackground. The stroke width is truncated, so 2.5px becomes
        // 2.
        if (backgroundDrawable != null && showBorder) {
            backgroundDrawable.setStroke((int) borderWidth, color);
        }
        invalidate();
    }

    /**
     * Set border width (dp)
     */
    public void setBorderWidth(float widthDp) {
        this.borderWidth = dpToPx(getContext(), widthDp);
        if (borderPaint != null) {
            borderPaint.setStrokeWidth(borderWidth);
        }
        if (backgroundDrawable != null && showBorder) {
            backgroundDrawable.setStroke((int) borderWidth, borderColor);
        }
        invalidate();
    }

    /**
     * Set border radius (dp)
     */
    public void setBorderRadius(float radiusDp) {
        this.borderRadius = dpToPx(getContext(), radiusDp);
        // Without a drawable, the radius is only stored until the next applyBorderAndBackground.
        if (backgroundDrawable != null) {
            backgroundDrawable.setCornerRadius(borderRadius);
        }
        invalidate();
    }

    /**
     * Set background color
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overrides View's method without calling it: the color goes into the GradientDrawable,
        // which applyBorderAndBackground creates when absent. With no border and no drawable,
        // Color.TRANSPARENT changes nothing.
        this.backgroundColor = color;
        if (backgroundDrawable != null) {
            backgroundDrawable.setColor(color);
        } else {
            applyBorderAndBackground();
        }
        invalidate();
    }

    /**
     * Apply border and background
     */
    private void applyBorderAndBackground() {
        // With neither border nor color, the current background stays as it is, unless an
        // earlier call set a drawable: that one is replaced so its border goes.
        if (!showBorder && backgroundColor == Color.TRANSPARENT && backgroundDrawable == null) {
            return; // No special settings, keep default
        }

        // Create GradientDrawable
        backgroundDrawable = new GradientDrawable();
        // Each call builds a fresh drawable and replaces the view background, so the in-place
        // setters only ever act on the most recent one.
        backgroundDrawable.setColor(backgroundColor);
        backgroundDrawable.setCornerRadius(borderRadius);

        if (showBorder) {
            backgroundDrawable.setStroke((int) borderWidth, borderColor);
        }

        setBackground(backgroundDrawable);
    }

    /**
     * dp to px
     */
    private float dpToPx(Context context, float dp) {
        // Multiplies by screen density, e.g. 2dp at density 2.75 gives 5.5px.
        return dp * context.getResources().getDisplayMetrics().density;
    }


    /**
     * Icon information class
     */
    public static class IconInfo {
        /**
         * Indices into the original text; end is exclusive, one past the "}".
         */
        public int start;
        public int end;
        public String code;
        public float size;
        public int color;
        public boolean hasSize;
        /**
         * Span range of the single replacement char in the rewritten text; -1 until the
         * replacement succeeds.
         */
        public int replacedStart;
        public int replacedEnd;

        public IconInfo(int start, int end, String code, float size, int color, boolean hasSize) {
            this.start = start;
            this.end = end;
            this.code = code;
            this.size = size;
            this.color = color;
            this.hasSize = hasSize;
            this.replacedStart = -1;
            this.replacedEnd = -1;
        }
    }

}
