/*
 * Base application that keeps a static record of the app's activities by registering lifecycle
 * callbacks in onCreate. Each created activity is appended to one shared list and removed when it
 * is destroyed. A counter rises on every start and falls on every stop, so it holds the number of
 * activities started but not yet stopped. isBackground reads that counter, and after each change
 * the start and stop callbacks pass the activity to the abstract hooks that subclasses must
 * implement. The static instance is set only in onCreate, so getInstance returns null before then.
 */
package com.example.cyymall.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import app.common.EventTracker;

import java.util.ArrayList;
import java.util.List;

public abstract class CyyBaseApp extends MultiDexApplication {


    /**
     * Started minus stopped activities. For example, A starts (1), B starts (2), then A stops (1);
     * zero means nothing is started.
     */
    private static int activityCount = 0;
    // 存放所有当前的活动acitivity
    private static List<Activity> activityList = new ArrayList<>();

    /**
     * 启动的Activity 数量
     */
    public static int getActivityCount() {
        return activityCount;
    }

    /**
     * 获取全部activity
     */
    public static List getActivities() {
        return activityList;
    }

    /**
     * Overwrites the counter outright; the lifecycle callbacks rely on this setter to apply their
     * +1 and -1.
     */
    public static void setActivityCount(int activityCount) {
        CyyBaseApp.activityCount = activityCount;
    }

    public static List<Activity> getActivityList() {
        return activityList;
    }


    private static CyyBaseApp instance;

    public static CyyBaseApp getInstance() {
        return instance;
    }

    /**
     * Logs the current count through EventTracker, then reports background only when the count is
     * exactly zero.
     */
    public static boolean isBackground() {
        EventTracker.logClick("isBackground count = ", activityCount + "");
        if (activityCount == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                getActivities().add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

                if (activity != null) {
                    EventTracker.logClick("onActivityStarted: ", activity.getClass().getSimpleName());
                }
                setActivityCount(getActivityCount() + 1);
                EventTracker.logClick("activityCount = ", getActivityCount() + "");
                // The hook runs after the increment, so the subclass already sees this activity
                // counted.
                CyyBaseApp.this.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity != null) {
                    EventTracker.logClick("onActivityStop: ", activity.getClass().getSimpleName());
                }
                setActivityCount(getActivityCount() - 1);
                EventTracker.logClick("activityCount = ", getActivityCount() + "");
                CyyBaseApp.this.onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy limits the list to activities still alive; an activity that
                // was never added is simply skipped.
                if (getActivities().contains(activity)) {
                    getActivities().remove(activity);
                }
            }
        });
    }

    public abstract void onActivityStarted(Activity activity);

    public abstract void onActivityStopped(Activity activity);
}
