package com.ironsource.adqualitysdk.sdk.bidding;

import java.util.List;

/**
 * An event bus listener that calls its target with itself and the message before its args.
 */
final class BindingCallback implements EventMessage {

    private final List<Object> args;

    private final CallTarget target;

    private final CommandCallback callback;

    private final CallContext callContext;

    BindingCallback(List<Object> args, CallTarget target, CommandCallback callback, CallContext callContext) {
        this.args = args;
        this.target = target;
        this.callback = callback;
        this.callContext = callContext;
    }

    @Override
    public final void onMessage(Object message) {
        target.invoke(callback, callContext, WebViewBridge.appendArgs(args, new Object[]{this, message}));
    }
}
