package com.ironsource.adqualitysdk.sdk.bidding;

import java.util.List;

/**
 * Calls its target with its params. Two timer tasks for the same target are equal, so a timer
 * command reaches the timer that another command started for that target.
 */
final class TimerTask extends BaseTask {

    private final List<Object> params;

    private final CallTarget target;

    private final CommandCallback callback;

    private final CallContext callContext;

    TimerTask(List<Object> params, CallTarget target, CommandCallback callback, CallContext callContext) {
        this.params = params;
        this.target = target;
        this.callback = callback;
        this.callContext = callContext;
    }

    @Override
    public final void execute() {
        target.invoke(callback, callContext, params);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimerTask && ((TimerTask) other).target.equals(target);
    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }
}
