package framework;

import android.content.Context;

import dispatch.EventDispatcher;

/**
 * Stand-in for the in-house app framework's host interface: the Application hands the framework
 * its context and the dispatcher the framework posts its events through.
 */
public interface AppHost {
    Context getContext();

    EventDispatcher createEventDispatcher();
}
