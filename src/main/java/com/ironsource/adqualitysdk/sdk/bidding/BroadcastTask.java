package com.ironsource.adqualitysdk.sdk.bidding;

import android.content.Context;
import android.content.Intent;

final class BroadcastTask extends BaseTask {

    private BroadcastHandler outer;

    private Context context;

    private Intent intent;

    BroadcastTask(BroadcastHandler bVar, Context context, Intent intent) {
        outer = bVar;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        BroadcastHandler bVar = outer;
        BroadcastHandler.access$11800(bVar, bVar.target, outer.callback, outer.callContext, outer.args, context, intent);
    }
}
