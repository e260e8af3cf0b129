/*
 * Holds a bridge, two call targets and an argument list. When immediate is true, run invokes both
 * targets on the caller's thread; otherwise it posts one Dispatcher task that invokes both in turn
 * on its single background thread.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import java.util.List;

/**
 * Calls its first, then its second target with itself before its args when run: at once when
 * immediate, else on the Dispatcher's thread.
 */
final class PairTask implements Runnable {

    private final WebViewBridge bridge;

    private final CallTarget first;

    private final CallTarget second;

    private final List<Object> args;

    private final boolean immediate;

    private final CommandCallback callback;

    private final CallContext callContext;

    PairTask(WebViewBridge bridge, CallTarget first, CallTarget second, List<Object> args, boolean immediate, CommandCallback callback, CallContext callContext) {
        this.bridge = bridge;
        this.first = first;
        this.second = second;
        this.args = args;
        this.immediate = immediate;
        this.callback = callback;
        this.callContext = callContext;
    }

    private void invokeTargets() {
        first.invoke(callback, callContext, WebViewBridge.appendArgs(args, new Object[]{this}));
        // Runs only after the first call returns, and an exception from the first skips it; the
        // results of both calls are dropped.
        second.invoke(callback, callContext, WebViewBridge.appendArgs(args, new Object[]{this}));
    }

    @Override
    public final void run() {
        if (immediate) {
            invokeTargets();
            return;
        }
        // One posted task keeps the two calls together and in order on the Dispatcher thread
        // instead of letting other tasks run between them.
        Dispatcher.post(new BaseTask() {
            @Override
            public void execute() {
                invokeTargets();
            }
        });
    }
}
