package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Part of the JPush stand-in (no such class in JPush): plays the push service's side. It hands
 * an event to the app's receivers the way JPush does: every receiver of this package declared in
 * the manifest for {@link #ACTION} (category = the app's package, as JPush asks; the intent
 * itself carries none) gets an intent carrying the event, and
 * {@link JPushMessageReceiver#onReceive} calls the matching callback, e.g.
 * {@code JPushDelivery.openNotification(context, message)} ends in onNotifyMessageOpened with a
 * NotificationMessage whose notificationExtras is the given extras JSON. Delivery is direct
 * (synchronous); with no declared receiver the intent is sent as a broadcast instead.
 */
public final class JPushDelivery {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTED = "cn.jpush.android.CONNECTION_CHANGE";

    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";
    public static final String EVENT_NOTIFICATION_DISMISSED = "notification_dismissed";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_CONNECTED = "connected";

    private JPushDelivery() {
    }

    /** The user taps a notification. */
    public static void openNotification(Context context, NotificationMessage message) {
        deliver(context, notificationIntent(EVENT_NOTIFICATION_OPENED, message));
    }

    /** A notification is shown. */
    public static void notificationArrived(Context context, NotificationMessage message) {
        deliver(context, notificationIntent(EVENT_NOTIFICATION_ARRIVED, message));
    }

    /** A pass-through (custom) message arrives. */
    public static void customMessage(Context context, CustomMessage message) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_EVENT, EVENT_MESSAGE);
        intent.putExtra(EXTRA_MSG_ID, message.messageId);
        intent.putExtra(EXTRA_TITLE, message.title);
        intent.putExtra(EXTRA_MESSAGE, message.message);
        intent.putExtra(EXTRA_EXTRA, message.extra);
        deliver(context, intent);
    }

    /** Registration finished with the given id. */
    public static void register(Context context, String registrationId) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_EVENT, EVENT_REGISTER);
        intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
        deliver(context, intent);
    }

    public static Intent notificationIntent(String event, NotificationMessage message) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_EVENT, event);
        intent.putExtra(EXTRA_MSG_ID, message.msgId);
        intent.putExtra(EXTRA_NOTIFICATION_ID, message.notificationId);
        intent.putExtra(EXTRA_TITLE, message.notificationTitle);
        intent.putExtra(EXTRA_ALERT, message.notificationContent);
        intent.putExtra(EXTRA_EXTRA, message.notificationExtras);
        return intent;
    }

    static NotificationMessage notificationOf(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
        message.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
        message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
        return message;
    }

    static CustomMessage customMessageOf(Intent intent) {
        CustomMessage message = new CustomMessage();
        message.messageId = intent.getStringExtra(EXTRA_MSG_ID);
        message.title = intent.getStringExtra(EXTRA_TITLE);
        message.message = intent.getStringExtra(EXTRA_MESSAGE);
        message.extra = intent.getStringExtra(EXTRA_EXTRA);
        return message;
    }

    /** Hands the intent to each declared receiver of this package, or broadcasts it. */
    public static void deliver(Context context, Intent intent) {
        String pkg = context.getPackageName();
        intent.setPackage(pkg);
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, PackageManager.GET_META_DATA);
        boolean delivered = false;
        if (receivers != null) {
            for (ResolveInfo info : receivers) {
                if (info.activityInfo == null || !pkg.equals(info.activityInfo.packageName)) {
                    continue;
                }
                try {
                    Class<?> type = Class.forName(info.activityInfo.name, true, context.getClassLoader());
                    BroadcastReceiver receiver = (BroadcastReceiver) type.getDeclaredConstructor().newInstance();
                    receiver.onReceive(context.getApplicationContext() != null ? context.getApplicationContext() : context, intent);
                    delivered = true;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create push receiver " + info.activityInfo.name, e);
                }
            }
        }
        if (!delivered) {
            context.sendBroadcast(intent);
        }
    }

    /** Hands the intent to the given receiver. */
    public static void deliver(JPushMessageReceiver receiver, Context context, Intent intent) {
        receiver.onReceive(context, intent);
    }
}
