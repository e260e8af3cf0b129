package com.ironsource.adqualitysdk.sdk.bidding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

import com.ironsource.adqualitysdk.sdk.bidding.NetworkMetadata.NamePair;

public final class FairBidInfo implements NetworkStrings {
    private static long tempSeed;
    private static int tempIndex = 0;
    private static char tempChar = 10413;
    private static int tempCounter = 1;
    private static int tempState;

    // Decodes an obfuscated string constant with a key stream seeded from the two key strings.
    private static String decryptString(String str, String str2, int offset, String str3, char c) {
        char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
        char[] charArray2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
        char[] charArray3 = (char[]) (str != null ? str.toCharArray() : str);
        String str4;
        synchronized (KeystreamState.lock) {
            char[] cArr = charArray3.clone();
            char[] cArr2 = charArray2.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + offset);
            int length = charArray.length;
            char[] cArr3 = new char[length];
            KeystreamState.index = 0;
            while (KeystreamState.index < length) {
                int i = (KeystreamState.index + 2) % 4;
                int i2 = (KeystreamState.index + 3) % 4;
                KeystreamState.value = (char) ((cArr2[i] + (cArr[KeystreamState.index % 4] * 32718)) % 65535);
                cArr2[i2] = (char) ((cArr2[i] + (cArr[i2] * 32718)) / 65535);
                cArr[i2] = KeystreamState.value;
                cArr3[KeystreamState.index] = (char) (charArray[KeystreamState.index] ^ cArr[i2] ^ tempSeed ^ tempIndex ^ tempChar);
                KeystreamState.index++;
            }
            str4 = new String(cArr3);
        }
        return str4;
    }

    @Override
    public final String getSdkName() {
        int i = tempCounter + 17;
        tempState = i % 128;
        int i2 = i % 2;
        String intern = decryptString("", "\u0000\u0000\u0000\u0000", -2109645652 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", (char) (60918 + (ViewConfiguration.getTapTimeout() >> 16))).intern();
        int i3 = tempState + 75;
        tempCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 'X' : '9') != 'X') {
            return intern;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSdkVersion() {
        int i = tempState + 81;
        tempCounter = i % 128;
        int i2 = i % 2;
        String intern = decryptString("", "\u0000\u0000\u0000\u0000", -2015742984 - Gravity.getAbsoluteGravity(0, 0), "", (char) Color.blue(0)).intern();
        int i3 = tempCounter + 11;
        tempState = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    @Override
    public final NamePair getNamePair() {
        NamePair namePair = new NamePair(decryptString("", "\u0000\u0000\u0000\u0000", -1 - TextUtils.indexOf("", '0'), "", (char) (29333 - KeyEvent.keyCodeFromString(""))).intern(), decryptString("", "\u0000\u0000\u0000\u0000", View.resolveSize(0, 0) + 1189367883, "", (char) (32147 - Color.red(0))).intern());
        int i = tempState + 91;
        tempCounter = i % 128;
        if ((i % 2 == 0 ? '2' : '3') != '3') {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return namePair;
            } catch (Throwable th) {
                throw th;
            }
        }
        return namePair;
    }

    @Override
    public final Class getSdkClass() {
        Class<FairBid> cls;
        int i = tempState + 67;
        tempCounter = i % 128;
        if ((i % 2 == 0 ? 'F' : '/') != '/') {
            cls = FairBid.class;
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            cls = FairBid.class;
        }
        int i2 = tempCounter + 5;
        tempState = i2 % 128;
        if ((i2 % 2 != 0 ? '\u0000' : (char) 1) != 1) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return cls;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return cls;
    }

    @Override
    public final SdkDescriptor getDescriptor() {
        FairBidDescriptor fairBidDescriptor = new FairBidDescriptor(decryptString("", "\u0000\u0000\u0000\u0000", ImageFormat.getBitsPerPixel(0) - 2015742983, "", (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
        int i = tempState + 35;
        tempCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            return fairBidDescriptor;
        }
        try {
            ((Object) null).hashCode();
            return fairBidDescriptor;
        } catch (Throwable th) {
            throw th;
        }
    }
}
