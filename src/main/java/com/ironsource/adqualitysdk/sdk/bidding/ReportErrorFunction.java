/*
 * Builds an error name from the call context and passes an error report to ErrorReporter.
 * reportError takes an error name and a Throwable from the first two arguments, then an optional
 * JSONObject extra and Boolean upload flag from later positions. xorDecrypt holds XorState.lock
 * because its loop index and multiplier live in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.view.View;

import java.util.List;

import org.json.JSONObject;

public final class ReportErrorFunction extends BaseCommand {

    private static int counter = 1;
    private static int tempIndex;
    private static long key = -7063057791744873072L;

    public static Object reportError(final CallContext context, final List<Object> args) {
        boolean shouldUpload = false;
        String errorName = getArgument(args, 0, String.class);
        String tag = context.getTag();
        StringBuilder concatenated = new StringBuilder().append(tag);
        concatenated.append(xorDecrypt("", View.getDefaultSize(0, 0) + 28229).intern());
        // The name is the tag, then the xorDecrypt result, then the hex hash of errorName; for
        // example, "abc" hashes to 96354, which appends "17862".
        String name = concatenated.append(Integer.toHexString(errorName.hashCode())).toString();
        Throwable throwable = getArgument(args, 1, Throwable.class);
        boolean hasExtraObject = args.size() > 2;
        // optional extra arguments
        if (hasExtraObject) {
            int counter2 = tempIndex + 103;
            counter = counter2 % 128;
            JSONObject extra;
            if (!isInstanceAt(args, 2, JSONObject.class)) {
                // is the object a Boolean for shouldUpload ?
                if (isInstanceAt(args, 2, Boolean.class)) {
                    int i1 = counter + 43;
                    tempIndex = i1 % 128;
                    // The parity of i1 picks whether the flag is read from argument 3 or argument
                    // 2.
                    shouldUpload = i1 % 2 != 0 ? getArgument(args, 3, Boolean.class) : getArgument(args, 2, Boolean.class);
                }
                extra = null;
            } else {
                extra = getArgument(args, 2, JSONObject.class);
                if (args.size() > 3) {
                    tempIndex = (counter + 43) % 128;
                    if (isInstanceAt(args, 3, Boolean.class)) {
                        // The upload flag is only read here when argument 2 is a JSONObject and
                        // argument 3 is a Boolean.
                        shouldUpload = getArgument(args, 3, Boolean.class).booleanValue();
                    }
                }
            }
            ErrorReporter.report(context.getTag(), errorName, name, throwable, extra, shouldUpload);
        } else {
            // With two arguments, the report has no extra object and the upload flag is false.
            ErrorReporter.report(context.getTag(), errorName, name, throwable, null, false);
        }
        return null;
    }

    private static String xorDecrypt(String encryptedText, int keyLength) {
        char[] inputChars = encryptedText == null ? null : encryptedText.toCharArray();
        synchronized (XorState.lock) {
            XorState.multiplier = keyLength;
            char[] outputChars = new char[inputChars.length];
            XorState.index = 0;
            while (XorState.index < inputChars.length) {
                // Each char is XORed with its index times the multiplier and with the key
                // truncated to a char, so index 0 is XORed with the key alone.
                outputChars[XorState.index] = (char) (inputChars[XorState.index]
                        ^ (XorState.index * XorState.multiplier)
                        ^ key);
                XorState.index++;
            }
            return new String(outputChars);
        }
    }
}
