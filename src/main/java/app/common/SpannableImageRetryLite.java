/*
 * Re-renders through SpannableUtil.setRichText with the lite callback's stored values, so the
 * retry uses the full cached setup, not setRichTextCached.
 */
package app.common;

public class SpannableImageRetryLite implements Runnable {

    public final SpannableImageCallbackLite callback;

    public SpannableImageRetryLite(SpannableImageCallbackLite callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        SpannableUtil.setRichText(callback.target, callback.builder, callback.textView, callback.height);
    }
}
