package com.ironsource.adqualitysdk.sdk.bidding;

import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes an ad network's SDK to the command engine: its version, the handlers the engine can
 * call by name and its classes by name.
 */
public abstract class SdkDescriptor {

    /**
     * A function of the SDK that the command engine calls with its args.
     */
    public interface Handler {
        Object handle(List<Object> args, BidContext bidContext);
    }

    private final String name;

    SdkDescriptor(String name) {
        this.name = name;
    }

    public String getVersion() {
        return null;
    }

    Map<String, Handler> buildHandlerMap() {
        return new HashMap<>();
    }

    Class findClassByName(String className) {
        return null;
    }

    /**
     * The version's leading number, or null when there is no version.
     */
    public String parseMajorVersion() {
        String version = getVersion();
        return version == null ? null : version.split("\\.")[0];
    }

    /**
     * Records a call that went through one of the descriptor's wrappers.
     */
    void recordCall(Object wrapper, BidContext bidContext, String method, Object... args) {
        Log.d(name, wrapper.getClass().getSimpleName() + "." + method + Arrays.toString(args));
    }
}
