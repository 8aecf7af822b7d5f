/*
 * Implements the dispatcher by handing each posted event to greenrobot's default EventBus.
 */
package events;

import org.greenrobot.eventbus.EventBus;

import dispatch.EventDispatcher;

/**
 * 框架事件转发到 EventBus
 */
public class EventBusHelper implements EventDispatcher {

    @Override
    public void post(Object event) {
        // Only subscribers registered on the default bus instance receive this event.
        EventBus.getDefault().post(event);
    }
}
