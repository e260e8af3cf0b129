package com.ironsource.adqualitysdk.sdk.bidding;

import java.util.List;

/**
 * A function of the command engine that the commands call back.
 */
public interface CallTarget {

    Result invoke(CommandCallback callback, CallContext context, List<Object> args);

    /**
     * The value a call returned.
     */
    final class Result {

        private final Object value;

        public Result(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        public boolean isTrue() {
            return ValueConverter.toBoolean(value);
        }

        public boolean asBoolean() {
            return isTrue();
        }
    }
}
