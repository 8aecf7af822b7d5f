package dispatch;

/**
 * Stand-in for the in-house app framework's event dispatcher: the framework posts its events
 * through the one the host creates.
 */
public interface EventDispatcher {
    void post(Object event);
}
