package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver, the base of the app's push receiver. As with JPush,
 * the app declares its subclass in the manifest with the action {@link JPushDelivery#ACTION}
 * (category = the app's package); {@link JPushDelivery} sends it the events JPush would, and
 * {@link #onReceive} turns each into the matching callback. Every callback does nothing here.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(JPushDelivery.EXTRA_EVENT);
        if (event == null) {
            return;
        }
        switch (event) {
            case JPushDelivery.EVENT_NOTIFICATION_ARRIVED:
                onNotifyMessageArrived(context, JPushDelivery.notificationOf(intent));
                break;
            case JPushDelivery.EVENT_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, JPushDelivery.notificationOf(intent));
                break;
            case JPushDelivery.EVENT_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, JPushDelivery.notificationOf(intent));
                break;
            case JPushDelivery.EVENT_MESSAGE:
                onMessage(context, JPushDelivery.customMessageOf(intent));
                break;
            case JPushDelivery.EVENT_REGISTER:
                onRegister(context, intent.getStringExtra(JPushDelivery.EXTRA_REGISTRATION_ID));
                break;
            case JPushDelivery.EVENT_CONNECTED:
                onConnected(context, intent.getBooleanExtra(JPushDelivery.EXTRA_CONNECTED, false));
                break;
            default:
                break;
        }
    }

    /**
     * Nothing in this stub calls the alias, tag, check-tag, mobile-number, command, multi-action
     * and settings-check callbacks, whereas JPush invokes them with the results of its SDK
     * operations, such as setAlias.
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
