package com.ironsource.adqualitysdk.sdk.bidding;

import java.lang.reflect.Proxy;

final class ValueConverter {

    /**
     * null is false, a Boolean is itself, a number is true when not zero and a string when it
     * reads "true"; anything else is false.
     */
    static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return false;
    }

    /**
     * A proxy for the interface whose calls reach the instance through the handler.
     */
    static Object createProxy(Class iface, Object instance, ProxyHandler handler) {
        handler.instance = instance;
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class[]{iface}, handler);
    }
}
