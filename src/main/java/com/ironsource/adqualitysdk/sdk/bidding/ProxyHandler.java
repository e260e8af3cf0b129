package com.ironsource.adqualitysdk.sdk.bidding;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The invocation handler of a proxy made by the bridge: a proxy equals only itself, and every other
 * call goes on to the instance.
 */
final class ProxyHandler implements InvocationHandler {

    private final WebViewBridge bridge;

    private final String name;

    private final boolean flag;

    private final CallContext callContext;

    Object instance;

    ProxyHandler(WebViewBridge bridge, String name, boolean flag, CallContext callContext) {
        this.bridge = bridge;
        this.name = name;
        this.flag = flag;
        this.callContext = callContext;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class && method.getName().equals("equals")) {
            return proxy == args[0];
        }
        try {
            return method.invoke(instance, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
