package com.ironsource.adqualitysdk.sdk.bidding;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends BaseCommand {

    private static int counter = 1;

    private static int position;

    private static char alphabetSize = '\u0005';

    private static char[] alphabet = {};

    public final Object map(final CallContext context, final List<Object> args) {
        List<Object> items = getArgument(args, 0, List.class);
        try {
            CallTarget callTarget = getArgument(args, 1, CallTarget.class);
            List<Object> callArgs = new ArrayList<>();
            CallContext target;
            if (args.size() > 2 && isInstanceAt(args, 2, CallContext.class)) {
                counter = (position + 45) % 128;
                target = getArgument(args, 2, CallContext.class);
                if (args.size() > 3) {
                    callArgs = subListFrom(args, 3);
                }
            } else {
                if (args.size() > 2) {
                    callArgs = subListFrom(args, 2);
                    position = (counter + 21) % 128;
                }
                target = context;
            }
            List<Object> list = new ArrayList<>();
            counter = (position + 125) % 128;
            for (int i = 0; i < items.size(); i++) {
                callArgs.add(0, items.get(i));
                list.add(callTarget.invoke(target.getScope(), target, callArgs).getValue());
                callArgs.remove(0);
            }
            return list;
        } catch (Exception exc) {
            String message = decryptString((byte) (70 - (ViewConfiguration.getScrollBarSize() >> 8)), "", (ViewConfiguration.getLongPressTimeout() >> 16) + 33);
            Logger.error(context.getTag(), message.intern(), exc);
            return items;
        }
    }

    public final Object filter(final CallContext context, final List<Object> args) {
        List<Object> items = getArgument(args, 0, List.class);
        try {
            CallTarget callTarget = getArgument(args, 1, CallTarget.class);
            List<Object> callArgs = new ArrayList<>();
            CallContext target;
            if (args.size() > 2 && isInstanceAt(args, 2, CallContext.class)) {
                position = (counter + 67) % 128;
                target = getArgument(args, 2, CallContext.class);
                if (args.size() > 3) {
                    int next = counter + 119;
                    position = next % 128;
                    if (next % 2 == 0) {
                        callArgs = subListFrom(args, 3);
                    } else {
                        callArgs = subListFrom(args, 2);
                    }
                }
            } else {
                if (args.size() > 2) {
                    callArgs = subListFrom(args, 2);
                    counter = (position + 87) % 128;
                }
                target = context;
            }

            List<Object> list = new ArrayList<>();
            int i = 0;
            while (i < items.size()) {
                counter = (position + 27) % 128;
                callArgs.add(0, items.get(i));
                if (callTarget.invoke(target.getScope(), target, callArgs).isTrue()) {
                    list.add(items.get(i));
                }
                callArgs.remove(0);
                i++;
                position = (counter + 109) % 128;
            }
            return list;
        } catch (Exception exc) {
            String message = decryptString((byte) (-16777199 - Color.rgb(0, 0, 0)), "", Color.red(0) + 28);
            Logger.error(context.getTag(), message.intern(), exc);
            return items;
        }
    }

    public final Object forEach(final CallContext context, final List<Object> args) {
        counter = (position + 121) % 128;
        map(context, args);
        int next = counter + 43;
        position = next % 128;
        // counter always stays odd, so this branch is never taken
        if (next % 2 != 0) {
            ((ListFunctions) null).superHashCode();
        }
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static String decryptString(byte key, String prefix, int length) {
        synchronized (SharedState.lock) {
            char[] chars = prefix != null ? prefix.toCharArray() : null;
            char[] dictionary = alphabet;
            char size = alphabetSize;
            char[] buffer = new char[length];

            if (length % 2 != 0) {
                length--;
                buffer[length] = (char) (chars[length] - key);
            }

            if (length > 1) {
                SharedState.sharedPosition = 0;
                while (SharedState.sharedPosition < length) {
                    SharedState.sharedCharA = chars[SharedState.sharedPosition];
                    SharedState.sharedCharB = chars[SharedState.sharedPosition + 1];
                    if (SharedState.sharedCharA == SharedState.sharedCharB) {
                        buffer[SharedState.sharedPosition] = (char) (SharedState.sharedCharA - key);
                        buffer[SharedState.sharedPosition + 1] = (char) (SharedState.sharedCharB - key);
                    } else {
                        SharedState.sharedQuotientA = SharedState.sharedCharA / size;
                        SharedState.sharedRemA = SharedState.sharedCharA % size;
                        SharedState.sharedQuotientB = SharedState.sharedCharB / size;
                        SharedState.sharedRemB = SharedState.sharedCharB % size;
                        if (SharedState.sharedRemA == SharedState.sharedRemB) {
                            SharedState.sharedQuotientA = (SharedState.sharedQuotientA + size - 1) % size;
                            SharedState.sharedQuotientB = (SharedState.sharedQuotientB + size - 1) % size;
                            int indexA = SharedState.sharedQuotientA * size + SharedState.sharedRemA;
                            int indexB = SharedState.sharedQuotientB * size + SharedState.sharedRemB;
                            buffer[SharedState.sharedPosition] = dictionary[indexA];
                            buffer[SharedState.sharedPosition + 1] = dictionary[indexB];
                        } else if (SharedState.sharedQuotientA == SharedState.sharedQuotientB) {
                            SharedState.sharedRemA = (SharedState.sharedRemA + size - 1) % size;
                            SharedState.sharedRemB = (SharedState.sharedRemB + size - 1) % size;
                            int indexA = SharedState.sharedQuotientA * size + SharedState.sharedRemA;
                            int indexB = SharedState.sharedQuotientB * size + SharedState.sharedRemB;
                            buffer[SharedState.sharedPosition] = dictionary[indexA];
                            buffer[SharedState.sharedPosition + 1] = dictionary[indexB];
                        } else {
                            int swapA = SharedState.sharedQuotientA * size + SharedState.sharedRemB;
                            int swapB = SharedState.sharedQuotientB * size + SharedState.sharedRemA;
                            buffer[SharedState.sharedPosition] = dictionary[swapA];
                            buffer[SharedState.sharedPosition + 1] = dictionary[swapB];
                        }
                    }
                    SharedState.sharedPosition += 2;
                }
            }

            return new String(buffer);
        }
    }
}
