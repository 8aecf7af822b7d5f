package framework;

import dispatch.EventDispatcher;

/**
 * Stand-in for the in-house app framework's entry point. init keeps the host and the dispatcher the
 * host creates; nothing else is started.
 */
public class FrameworkManager {
    private static final FrameworkManager INSTANCE = new FrameworkManager();

    private AppHost host;
    private EventDispatcher dispatcher;

    public static FrameworkManager getInstance() {
        return INSTANCE;
    }

    public void init(AppHost host) {
        this.host = host;
        this.dispatcher = host.createEventDispatcher();
    }
}
