package cn.jpush.android.api;

/**
 * Stand-in for JPush's CustomMessage: a pass-through (custom) message; message is its body.
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='"
                + message + "', extra='" + extra + "'}";
    }
}
