/*
 * Deferred unit of work for one broadcast: it holds the receiving BroadcastHandler plus that
 * broadcast's Context and Intent, and on execute passes the handler's stored target, callback,
 * call context and arguments to BroadcastHandler.invokeTarget.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.content.Context;
import android.content.Intent;

final class BroadcastTask extends BaseTask {

    private BroadcastHandler handler;

    private Context context;

    private Intent intent;

    BroadcastTask(BroadcastHandler handler, Context context, Intent intent) {
        this.handler = handler;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        BroadcastHandler.invokeTarget(handler, handler.target, handler.callback, handler.callContext, handler.args, context, intent);
    }
}
