/*
 * Exposes timer commands that each turn the incoming argument list into a task through
 * buildTimerTask and hand it to Dispatcher, with start and update also passing a number read by
 * getLongParam. buildTimerTask returns a BaseTask found at index 0 unchanged, or else wraps a
 * CallTarget and the trailing arguments in a new TimerTask. If building fails, the failure is
 * logged and the task is null. The log message is kept encoded and rebuilt by decrypt, which works
 * on static CipherHelper state under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.view.ViewConfiguration;

import java.util.List;

public final class TimerCommands extends BaseCommand {

    // Uses the Integer at index 1 when present, otherwise the one at index 2 if the list is long enough.
    private static long getLongParam(List<Object> list) {
        // Stays 0 when neither index applies. For example, [target, "a"] has size 2 and no Integer
        // at index 1, so the result is 0, while [target, "a", 250] falls through to index 2 and
        // gives 250.
        long param = 0;
        if (list.size() > 1 && isParamOfType(list, 1, Integer.class)) {
            // The Integer is unboxed and widened to long, so the range is that of int.
            param = getParam(list, 1, Integer.class);
        } else if (list.size() > 2) {
            param = getParam(list, 2, Integer.class);
        }
        return param;
    }

    public final Object startTimer(CallContext callContext, List<Object> list, CommandCallback commandCallback) {
        Dispatcher.start(buildTimerTask(callContext, list, commandCallback), getLongParam(list));
        return null;
    }

    public final Object stopTimer(CallContext callContext, List<Object> list, CommandCallback commandCallback) {
        Dispatcher.stop(buildTimerTask(callContext, list, commandCallback));
        return null;
    }

    public final Object clearTimer(CallContext callContext, List<Object> list, CommandCallback commandCallback) {
        Dispatcher.clear(buildTimerTask(callContext, list, commandCallback));
        return null;
    }

    public final Object pauseTimer(CallContext callContext, List<Object> list, CommandCallback commandCallback) {
        Dispatcher.pause(buildTimerTask(callContext, list, commandCallback));
        return null;
    }

    public final Object resumeTimer(CallContext callContext, List<Object> list, CommandCallback commandCallback) {
        Dispatcher.resume(buildTimerTask(callContext, list, commandCallback));
        return null;
    }

    public final BaseTask buildTimerTask(CallContext callContext, List<Object> list, CommandCallback commandCallback) {
        BaseTask taskFromParams;
        List<Object> taskParams;
        CallTarget callTarget;
        try {
            // A task object passed by the caller is returned as is rather than wrapped again.
            if (isParamOfType(list, 0, BaseTask.class)) {
                return getParam(list, 0, BaseTask.class);
            }
            callTarget = getParam(list, 0, CallTarget.class);
            // With more than two arguments, index 1 is skipped because it is the slot getLongParam
            // reads. For example, [target, 1000, a, b] yields parameters from index 2, while
            // [target, a] yields them from index 1.
            if (list.size() > 2) {
                taskParams = subParams(list, 2);
            } else {
                taskParams = subParams(list, 1);
            }
            taskFromParams = new TimerTask(taskParams, callTarget, commandCallback, callContext);
        } catch (Exception e) {
            // The kept length is 30 unless the touch slop is 256 or more, since only then does the
            // shift by 8 become nonzero.
            Logger.error(callContext.getName(), decrypt(new int[]{-1789753694, -1400765758, -987874729, 1083354218, 599519068, -343752363, 25009688, -1956350312, -2131791722, -481330225, 2139463713, 1769205157, 1578863049, -870133698, -1663691811, -222789317}, 30 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), e);
            taskFromParams = null;
        }
        return taskFromParams;
    }

    public final Object updateTimer(CallContext callContext, List<Object> list, CommandCallback commandCallback) {
        Dispatcher.update(buildTimerTask(callContext, list, commandCallback), getLongParam(list));
        return null;
    }

    private static int[] sKeyTable = {-852057624, 989785748, -196068347, 1328597801, -1877396682, 1726874529, -2123884031, 1077606825, -1564295028, 69464346, 792525119, -1785088860, 1074167799, -1228427309, -260858732, 737373835, -415697575, -1052175594};

    // Decodes an encoded string block by block with a 16-round Feistel cipher; length is the number of chars kept.
    private static String decrypt(int[] encrypted, int length) {

        // index, left and right are static fields on CipherHelper, so overlapping decodes without
        // this lock would overwrite each other's state.
        synchronized (CipherHelper.LOCK) {
            char[] block = new char[4];
            // Each input int becomes two chars, so 16 ints give 32 chars, of which length keeps
            // the first 30.
            char[] decrypted = new char[encrypted.length << 1];
            // Cloned per call, so whatever expandKey does to the table stays within this call.
            int[] keyTable = sKeyTable.clone();
            CipherHelper.index = 0;
            while (CipherHelper.index < encrypted.length) {
                block[0] = (char) (encrypted[CipherHelper.index] >> 16);
                block[1] = (char) encrypted[CipherHelper.index];
                block[2] = (char) (encrypted[CipherHelper.index + 1] >> 16);
                block[3] = (char) encrypted[CipherHelper.index + 1];
                // Each 32-bit half is rebuilt from two 16-bit chars.
                CipherHelper.left = (block[0] << 16) + block[1];
                CipherHelper.right = (block[2] << 16) + block[3];
                CipherHelper.expandKey(keyTable);
                // Each round XORs left with one key word, mixes the result into right through
                // round, then swaps the halves.
                for (int j = 0; j < 16; j++) {
                    CipherHelper.left ^= keyTable[j];
                    CipherHelper.right ^= CipherHelper.round(CipherHelper.left);
                    int i = CipherHelper.left;
                    CipherHelper.left = CipherHelper.right;
                    CipherHelper.right = i;
                }
                // Undoes the final round's swap, then XORs with the last two key words, 16 and 17.
                int i = CipherHelper.left;
                CipherHelper.left = CipherHelper.right;
                CipherHelper.right = i;
                CipherHelper.right ^= keyTable[16];
                CipherHelper.left ^= keyTable[17];
                block[0] = (char) (CipherHelper.left >>> 16);
                block[1] = (char) CipherHelper.left;
                block[2] = (char) (CipherHelper.right >>> 16);
                block[3] = (char) CipherHelper.right;
                CipherHelper.expandKey(keyTable);
                // The block read from int index i fills chars 2i to 2i+3, so index 2 fills chars 4
                // to 7.
                decrypted[CipherHelper.index << 1] = block[0];
                decrypted[(CipherHelper.index << 1) + 1] = block[1];
                decrypted[(CipherHelper.index << 1) + 2] = block[2];
                decrypted[(CipherHelper.index << 1) + 3] = block[3];
                CipherHelper.index += 2;
            }
            return new String(decrypted, 0, length);
        }
    }}
