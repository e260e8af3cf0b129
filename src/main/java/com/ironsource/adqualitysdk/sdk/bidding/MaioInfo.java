package com.ironsource.adqualitysdk.sdk.bidding;

import jp.maio.sdk.android.MaioAds;

import com.ironsource.adqualitysdk.sdk.bidding.NetworkMetadata.NamePair;

public final class MaioInfo implements NetworkStrings {
    private static char[] tempChars = {};
    private static int tempIndex = 1;
    private static int tempState;

    // Decodes an obfuscated string constant from a slice of the shared char table;
    // the int array holds start, length, shift and rotation.
    private static String decryptChars(boolean z, int[] iArr, String str) {
        try {
            byte[] bytes = (byte[]) (str != null ? str.getBytes("") : str);
            String str2;
            synchronized (ArrayState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = tempChars;
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, i, cArr2, 0, i2);
                if (bytes != null) {
                    cArr = new char[i2];
                    ArrayState.index = 0;
                    char c = 0;
                    while (ArrayState.index < i2) {
                        cArr[ArrayState.index] = bytes[ArrayState.index] == 1 ? (char) (((cArr2[ArrayState.index] << 1) + 1) - c) : (char) ((cArr2[ArrayState.index] << 1) - c);
                        c = cArr[ArrayState.index];
                        ArrayState.index++;
                    }
                    cArr2 = cArr;
                }
                if (i4 > 0) {
                    cArr = new char[i2];
                    System.arraycopy(cArr2, 0, cArr, 0, i2);
                    int i5 = i2 - i4;
                    System.arraycopy(cArr, 0, cArr2, i5, i4);
                    System.arraycopy(cArr, i4, cArr2, 0, i5);
                }
                if (z) {
                    cArr = new char[i2];
                    ArrayState.index = 0;
                    while (ArrayState.index < i2) {
                        cArr[ArrayState.index] = cArr2[(i2 - ArrayState.index) - 1];
                        ArrayState.index++;
                    }
                    cArr2 = cArr;
                }
                if (i3 > 0) {
                    ArrayState.index = 0;
                    while (ArrayState.index < i2) {
                        cArr2[ArrayState.index] = (char) (cArr2[ArrayState.index] - iArr[2]);
                        ArrayState.index++;
                    }
                }
                str2 = new String(cArr2);
            }
            return str2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String getSdkName() {
        int i = tempIndex + 99;
        tempState = i % 128;
        return ((i % 2 != 0 ? (char) 6 : 'J') != 'J' ? decryptChars(false, new int[0], "") : decryptChars(true, new int[0], "")).intern();
    }

    @Override
    public final String getSdkVersion() {
        int i = tempIndex + 87;
        tempState = i % 128;
        int i2 = i % 2;
        String intern = decryptChars(true, new int[0], null).intern();
        int i3 = tempIndex + 47;
        tempState = i3 % 128;
        if ((i3 % 2 == 0 ? '\u0000' : (char) 1) != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    @Override
    public final NamePair getNamePair() {
        NamePair namePair = new NamePair(decryptChars(true, new int[0], "").intern(), decryptChars(true, new int[0], "").intern());
        int i = tempState + 41;
        tempIndex = i % 128;
        if ((i % 2 == 0 ? ':' : 'R') != 'R') {
            try {
                ((Object) null).hashCode();
                return namePair;
            } catch (Throwable th) {
                throw th;
            }
        }
        return namePair;
    }

    @Override
    public final Class getSdkClass() {
        int i = tempIndex + 91;
        tempState = i % 128;
        int i2 = i % 2;
        Class<MaioAds> cls = MaioAds.class;
        int i3 = tempState + 95;
        tempIndex = i3 % 128;
        int i4 = i3 % 2;
        return cls;
    }

    @Override
    public final SdkDescriptor getDescriptor() {
        MaioDescriptor maioDescriptor = new MaioDescriptor(decryptChars(true, new int[0], null).intern());
        int i = tempIndex + 111;
        tempState = i % 128;
        if ((i % 2 != 0 ? (char) 0 : '\u0001') != 0) {
            return maioDescriptor;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return maioDescriptor;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
