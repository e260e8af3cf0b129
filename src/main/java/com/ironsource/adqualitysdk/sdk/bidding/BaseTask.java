package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * A unit of work that the Dispatcher runs.
 */
public abstract class BaseTask {

    public abstract void execute();
}
