package com.ironsource.adqualitysdk.sdk.bidding;

import java.util.ArrayList;
import java.util.List;

/**
 * Argument helpers of the command classes. A wrong index or type throws.
 */
public abstract class BaseCommand {

    static <T> T getArgument(List<Object> list, int index, Class<T> type) {
        return type.cast(list.get(index));
    }

    static <T> T getArg(List<Object> list, int index, Class<T> type) {
        return getArgument(list, index, type);
    }

    static <T> T getParam(List<Object> list, int index, Class<T> type) {
        return getArgument(list, index, type);
    }

    static boolean isInstanceAt(List<Object> list, int index, Class<?> type) {
        return type.isInstance(list.get(index));
    }

    static boolean isParamOfType(List<Object> list, int index, Class<?> type) {
        return isInstanceAt(list, index, type);
    }

    /**
     * A new, modifiable list of the elements from index from on.
     */
    static List<Object> subListFrom(List<Object> list, int from) {
        return new ArrayList<>(list.subList(from, list.size()));
    }

    static List<Object> subParams(List<Object> list, int from) {
        return subListFrom(list, from);
    }

    /**
     * The list at index, or an empty list when the list is shorter.
     */
    @SuppressWarnings("unchecked")
    static List<Object> getList(List<Object> list, int index) {
        return list.size() > index ? getArgument(list, index, List.class) : new ArrayList<>();
    }
}
