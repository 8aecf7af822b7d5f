/*
 * Tracking entry point for the process. init builds a single shared instance under a lock; its
 * constructor stores the config, gives the config a TrackHandler and registers activity lifecycle
 * callbacks that send a page-view event the first time each activity instance starts. The send
 * methods copy shop, session, phone and member ids from the config onto the request, and in
 * sendCart the site id too, then pass it to the TrackPipeline for that config. Each of them
 * catches and prints its exceptions, so tracking failures never reach the caller.
 */
package app.track;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.cart.model.AddCarMultiRequest;
import app.cart.model.TrackPoint;

import com.cc.track.bean.CartOrderReq;
import com.cc.track.bean.CartReq;
import com.cc.track.pipeline.TrackPipeline;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.Disposer;
import app.page.ActivityUtil;
import app.log.TrackLogger;
import app.event.EventFactory;

public class TrackSdk {
    public static class TrackHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the TrackSdk reachable; get() can return null
         * once it is collected.
         */
        public WeakReference owner;

        public TrackHandler(TrackSdk trackSdk) {
            owner = new WeakReference(trackSdk);
        }


        public void handleMessage(Message msg) {
            if(msg.what == 2) {
                Iterator iterator = getQueue((TrackSdk) owner.get()).iterator();
                if(iterator.hasNext()) {
                    Disposer.dispose(iterator.next());
                    TrackPoint model = (TrackPoint) msg.obj;
                    throw null;
                }
            }

        }
    }

    /**
     * Keyed by the activity's hashCode as a string; false means a page view was already sent for
     * that instance.
     */
    public Map activityFlags;
    public TrackConfig config;
    /**
     * Shared by all instances and matched against String.valueOf(activity.hashCode()), so entries
     * must be in that form.
     */
    public static List ignoredActivities = new ArrayList();
    /**
     * Guards the creation of instance in init.
     */
    public static final Object lock = new Object();
    public List queue;
    public static TrackSdk instance;

    /**
     * Setup errors are printed, not thrown, so init still returns an instance even when lifecycle
     * registration failed.
     */
    public TrackSdk(TrackConfig trackConfig) {
        activityFlags = new LinkedHashMap();
        queue = new ArrayList();
        try {
            TrackLogger.log("track init", "构造开始", trackConfig);
            config = trackConfig;
            TrackHandler trackHandler = new TrackHandler(this);
            config.setHandler(trackHandler);
            registerLifecycle(trackConfig.getApplication());
            TrackLogger.log("track init", "构造成功", trackConfig);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;

    }

    public static TrackConfig getConfig(TrackSdk trackSdk) {
        return trackSdk.config;
    }

    /**
     * Null until init has run.
     */
    public static TrackSdk getInstance() {
        return instance;

    }

    public static List getIgnoredActivities() {
        return ignoredActivities;

    }

    public static Map getActivityFlags(TrackSdk trackSdk) {
        return trackSdk.activityFlags;
    }

    public static List getQueue(TrackSdk trackSdk) {
        return trackSdk.queue;
    }

    /**
     * Only the first call creates the instance; later calls return it and their config is only
     * logged.
     */
    public static TrackSdk init(TrackConfig TrackConfig) {
        TrackLogger.log("track init", "开始 init", TrackConfig);
        synchronized (lock) {
            if (instance == null) {
                instance = new TrackSdk(TrackConfig);
            }
        }
        TrackLogger.log("track init", "init 成功", TrackConfig);
        return instance;
    }


    public final void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) {
                try {
                    if (getIgnoredActivities().contains(String.valueOf(activity.hashCode()))) {
                        return;
                    }

                    // Activities with no entry yet get none here, so their first onActivityStarted
                    // still sends a page view.
                    if (getActivityFlags(TrackSdk.this).containsKey(String.valueOf(activity.hashCode()))) {
                        getActivityFlags(TrackSdk.this).put(String.valueOf(activity.hashCode()), Boolean.valueOf(false));
                        return;
                    }
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    return;
                }
            }

            public void onActivityDestroyed(Activity activity) {
                try {
                    // Removing the entry makes a later activity with the same hashCode count as
                    // new.
                    getActivityFlags(TrackSdk.this).remove(String.valueOf(activity.hashCode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityStarted(Activity activity) {
                try {
                    if (getIgnoredActivities().contains(String.valueOf(activity.hashCode()))) {
                        return;
                    }
                    // Sends when there is no entry for this activity or its flag is true; after
                    // the first start the flag is false, so later restarts send nothing.
                    if (getActivityFlags(TrackSdk.this).isEmpty() || !getActivityFlags(TrackSdk.this).containsKey(String.valueOf(activity.hashCode())) || ((Boolean) getActivityFlags(TrackSdk.this).get(String.valueOf(activity.hashCode()))).booleanValue()) {
                        TrackPoint pageView = EventFactory.createPageView(ActivityUtil.getPageName(activity), null, getConfig(TrackSdk.this));
                        // The flag is set before sending, so an exception in sendEvent is not
                        // retried on the next start.
                        getActivityFlags(TrackSdk.this).put(String.valueOf(activity.hashCode()), Boolean.valueOf(false));
                        TrackPipeline.getInstance(getConfig(TrackSdk.this)).sendEvent(pageView);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onActivityStopped(Activity activity) {
            }
        });
    }

    /**
     * Arguments go to EventFactory.create in the same order; any exception gives null.
     */
    public TrackPoint createEvent(String category, String action, String location, String pagePath, String eventName, String refer, boolean isReport, Map extras) {
        try {
            return EventFactory.create(category, action, location, pagePath, eventName, refer, isReport, extras, config);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An exposure point for a list item, built but not sent; the caller collects the points and
     * hands them to sendAll. Null when it cannot be built.
     */
    public TrackPoint createTrackExposure(String fromPage, String module, String position, String page, String fromUri, String toUri, boolean withRelation, Map paramsMap) {
        // Maps positionally: fromPage to category, module to action, position to location, page to
        // pagePath, fromUri to eventName, toUri to refer, withRelation to isReport.
        return createEvent(fromPage, module, position, page, fromUri, toUri, withRelation, paramsMap);
    }

    /**
     * One try covers the whole loop, so a failure on one point, such as a non-TrackPoint element,
     * stops the rest of the list.
     */
    public void sendAll(List list) {
        try {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                TrackPoint model = (TrackPoint) iterator.next();

                TrackPipeline.getInstance(config).sendEvent(model);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overwrites whatever shop, site, session, phone and member values the caller set.
     */
    public void sendCart(CartReq trackCartReq) {
        try {
            trackCartReq.setShopId(config.getShopId());
            trackCartReq.setSiteId(config.getSiteId());
            trackCartReq.setSessionId(config.getSessionId());
            trackCartReq.setPhone(config.getPhone());
            trackCartReq.setMemberId(config.getMemberId());
            TrackPipeline.getInstance(config).sendCart(trackCartReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as sendCart but sets no site id and goes through sendCarRequest.
     */
    public void sendWithCommon(AddCarMultiRequest addCarMultiRequest) {
        try {
            addCarMultiRequest.setShopId(config.getShopId());
            addCarMultiRequest.setSessionId(config.getSessionId());
            addCarMultiRequest.setMemberId(config.getMemberId());
            addCarMultiRequest.setPhone(config.getPhone());
            TrackPipeline.getInstance(config).sendCarRequest(addCarMultiRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates unchanged to sendWithCommon.
     */
    public void report(AddCarMultiRequest addCarMultiRequest) {
        sendWithCommon(addCarMultiRequest);
    }

    public void sendOrder(CartOrderReq cartOrderReq) {
        try {
            cartOrderReq.setShopId(config.getShopId());
            cartOrderReq.setSessionId(config.getSessionId());
            cartOrderReq.setMemberId(config.getMemberId());
            cartOrderReq.setPhone(config.getPhone());
            TrackPipeline.getInstance(config).sendCartOrder(cartOrderReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the point with createSimple, which takes no page name, code or report flag.
     */
    public void sendEvent(String category, String action, String location, String pagePath, Map extras) {
        try {
            TrackPoint eventWithLevel = EventFactory.createSimple(category, action, location, pagePath, extras, config);
            TrackPipeline.getInstance(config).sendEvent(eventWithLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like sendEventWithFlag, but stamps isUpload on the point before sending.
     */
    public void sendEventWithCode(String category, String action, String location, String pagePath, String pageName, String pageCode, Map extras, int isUpload, boolean isReport) {
        try {
            TrackPoint create = EventFactory.create(category, action, location, pagePath, pageName, pageCode, isReport, extras, config);
            create.setIsUpload(isUpload);
            TrackPipeline.getInstance(config).sendEvent(create);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A creation or sending failure is printed, and nothing is sent.
     */
    public void sendEventWithFlag(String category, String action, String location, String pagePath, String pageName, String pageCode, boolean isReport, Map extras) {
        try {
            TrackPipeline.getInstance(config).sendEvent(EventFactory.create(category, action, location, pagePath, pageName, pageCode, isReport, extras, config));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
