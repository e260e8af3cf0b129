/*
 * Android broadcast receiver that forwards each broadcast to a stored CallTarget along with the
 * stored callback and call context. With the immediate flag set, the target runs inside onReceive.
 * Otherwise a BroadcastTask goes to Dispatcher.post and later makes the same call through
 * invokeTarget. In both paths the receiver, the Context and the Intent come before the stored
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class BroadcastHandler extends BroadcastReceiver {

    private WebViewBridge bridge;

    /**
     * When true, onReceive calls the target on the thread delivering the broadcast instead of
     * posting a task.
     */
    private boolean immediate;

    /**
     * Package-private along with the next three fields so BroadcastTask can read them when it runs
     * later.
     */
    final CallTarget target;

    final CommandCallback callback;

    final CallContext callContext;

    /**
     * Caller arguments placed after the receiver, Context and Intent; if null, buildArgs skips
     * them and only those three are passed.
     */
    final List args;

    BroadcastHandler(WebViewBridge bridge, boolean immediate, CallTarget target, CommandCallback callback, CallContext callContext, List args) {
        this.bridge = bridge;
        this.immediate = immediate;
        this.target = target;
        this.callback = callback;
        this.callContext = callContext;
        this.args = args;
    }

    /**
     * Deferred-path entry used by BroadcastTask, building the same list as the immediate path:
     * stored args [a, b] become [handler, context, intent, a, b].
     */
    static void invokeTarget(BroadcastHandler handler, CallTarget target, CommandCallback callback, CallContext callContext, List args, Context context, Intent intent) {
        target.invoke(callback, callContext, WebViewBridge.appendArgs(args, new Object[]{handler, context, intent}));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.immediate) {
            this.target.invoke(this.callback, this.callContext, WebViewBridge.appendArgs(this.args, new Object[]{this, context, intent}));
            return;
        }
        // The broadcast's Context and Intent are captured in the task because they are not kept on
        // the receiver.
        Dispatcher.post(new BroadcastTask(this, context, intent));
    }
}
