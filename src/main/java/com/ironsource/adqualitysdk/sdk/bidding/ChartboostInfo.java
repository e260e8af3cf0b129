/*
 * Supplies this network's entries for NetworkStrings: SDK name, version, a name pair, a descriptor
 * and the Chartboost SDK class. Each string comes from decryptString with a fixed int key, offset
 * by an Android call that returns zero for its all-zero arguments. Every getter also updates the
 * static counters tempIndex and tempState by fixed steps modulo 128. In getSdkVersion the
 * counters' parity picks the key.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chartboost.sdk.Chartboost;

import com.ironsource.adqualitysdk.sdk.bidding.NetworkMetadata.NamePair;

public final class ChartboostInfo implements NetworkStrings {
    /**
     * Only the low 16 bits of this seed affect decoded chars, because each result is cast to char.
     */
    private static long tempSeed = -2406234301886122556L;
    private static int tempIndex = 1;
    private static int tempState;

    // Decodes an obfuscated string constant by XOR with a position-dependent key.
    private static String decryptString(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String str2;
        // Key and index are static fields of XorState shared by all callers, so the lock keeps
        // concurrent decodes from corrupting each other.
        synchronized (XorState.lock) {
            XorState.key = i;
            char[] cArr = new char[charArray.length];
            XorState.index = 0;
            while (XorState.index < charArray.length) {
                // Each char is XORed with index times key, then with tempSeed; at index 2 with key
                // 3 the mask part is 6.
                cArr[XorState.index] = (char) ((charArray[XorState.index] ^ (XorState.index * XorState.key)) ^ tempSeed);
                XorState.index++;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    @Override
    public final String getSdkName() {
        int i = tempIndex + 121;
        tempState = i % 128;
        int i2 = i % 2;
        String intern = decryptString("", 51991 + Drawable.resolveOpacity(0, 0)).intern();
        int i3 = tempIndex + 23;
        tempState = i3 % 128;
        if ((i3 % 2 == 0 ? 'b' : 0) != 0) {
            return intern;
        }
        try {
            ((Object) null).hashCode();
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSdkVersion() {
        int i = tempIndex + 71;
        tempState = i % 128;
        // An even sum picks key 13147; an odd one gives 12016 times zero, so key 0. Starting from
        // tempIndex 1, 1+71=72 is even, giving 13147.
        String intern = decryptString("", (i % 2 == 0 ? 'C' : (char) 0) != 0 ? 13147 - Color.green(0) : 12016 * Color.green(0)).intern();
        int i2 = tempState + 35;
        tempIndex = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    @Override
    public final NamePair getNamePair() {
        // Color.red(0) and combineMeasuredStates(0, 0) are both zero, so the keys are 49727 and
        // 25997.
        NamePair namePair = new NamePair(decryptString("", 49727 - Color.red(0)).intern(), decryptString("", 25997 - View.combineMeasuredStates(0, 0)).intern());
        int i = tempIndex + 25;
        tempState = i % 128;
        if ((i % 2 != 0 ? (char) 0 : (char) 1) != 0) {
            return namePair;
        }
        try {
            int i2 = 52 / 0;
            return namePair;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        Class<Chartboost> cls;
        int i = tempState + 105;
        tempIndex = i % 128;
        if ((i % 2 == 0 ? '>' : 'M') != 'M') {
            cls = Chartboost.class;
            try {
                int i2 = 21 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            cls = Chartboost.class;
        }
        return cls;
    }

    @Override
    public final SdkDescriptor getDescriptor() {
        // resolveSizeAndState(0, 0, 0) returns 0, so this uses key 13147.
        ChartboostDescriptor chartboostDescriptor = new ChartboostDescriptor(decryptString("", 13147 - View.resolveSizeAndState(0, 0, 0)).intern());
        int i = tempIndex + 39;
        tempState = i % 128;
        int i2 = i % 2;
        return chartboostDescriptor;
    }
}
