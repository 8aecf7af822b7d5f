/*
 * Re-renders a failed rich text on the main thread through SpannableUtil.setRichText, using the
 * callback's stored target, builder, text view and image height.
 */
package app.common;

public class SpannableImageRetry implements Runnable {

    public final SpannableImageCallback callback;

    public SpannableImageRetry(SpannableImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        SpannableUtil.setRichText(callback.target, callback.builder, callback.textView, callback.height);
    }

}
