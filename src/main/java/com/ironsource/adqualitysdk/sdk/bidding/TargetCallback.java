/*
 * The single-target counterpart of PairTask: run invokes the target on the caller's thread when
 * immediate is true, or from a task posted to the Dispatcher's background thread otherwise. The
 * result of the call is dropped.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import java.util.List;

/**
 * Calls its target with itself before its args when run: at once when immediate, else on the
 * Dispatcher's thread.
 */
final class TargetCallback implements Runnable {

    private final WebViewBridge bridge;

    private final List<Object> args;

    private final boolean immediate;

    private final CallTarget target;

    private final CommandCallback callback;

    private final CallContext callContext;

    TargetCallback(WebViewBridge bridge, List<Object> args, boolean immediate, CallTarget target, CommandCallback callback, CallContext callContext) {
        this.bridge = bridge;
        this.args = args;
        this.immediate = immediate;
        this.target = target;
        this.callback = callback;
        this.callContext = callContext;
    }

    private void invokeTarget() {
        // An exception from the target reaches run's caller when immediate is true; in a posted
        // task the executor captures it and does not report it.
        target.invoke(callback, callContext, WebViewBridge.appendArgs(args, new Object[]{this}));
    }

    @Override
    public final void run() {
        if (immediate) {
            invokeTarget();
            return;
        }
        // The anonymous task holds this callback, so it stays reachable until the task runs.
        Dispatcher.post(new BaseTask() {
            @Override
            public void execute() {
                invokeTarget();
            }
        });
    }
}
