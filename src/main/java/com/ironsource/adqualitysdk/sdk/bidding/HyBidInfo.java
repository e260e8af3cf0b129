package com.ironsource.adqualitysdk.sdk.bidding;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import net.pubnative.lite.sdk.HyBid;

import com.ironsource.adqualitysdk.sdk.bidding.NetworkMetadata.NamePair;

public final class HyBidInfo implements NetworkStrings {
    private static long tempSeed = -8562863004816837321L;
    private static int tempIndex = 1;
    private static int tempState;

    // Decodes an obfuscated string constant; the first four decoded chars act as the key.
    private static String decryptString(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String str2;
        synchronized (MapDecoder.lock) {
            char[] decode = MapDecoder.decode(tempSeed, charArray, i);
            MapDecoder.index = 4;
            while (MapDecoder.index < decode.length) {
                MapDecoder.offset = MapDecoder.index - 4;
                decode[MapDecoder.index] = (char) (decode[MapDecoder.index] ^ (decode[MapDecoder.index % 4] ^ (MapDecoder.offset * tempSeed)));
                MapDecoder.index++;
            }
            str2 = new String(decode, 4, decode.length - 4);
        }
        return str2;
    }

    @Override
    public final String getSdkName() {
        int i = tempState + 87;
        tempIndex = i % 128;
        int i2 = i % 2;
        String intern = decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern();
        int i3 = tempState + 105;
        tempIndex = i3 % 128;
        if ((i3 % 2 != 0 ? '\u0000' : (char) 1) != 0) {
            try {
                int i4 = 9 / 0;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    @Override
    public final String getSdkVersion() {
        int i = tempIndex + 47;
        tempState = i % 128;
        String intern = ((i % 2 != 0 ? '\u0013' : '=') != '=' ? decryptString("", 0 - View.getDefaultSize(1, 0)) : decryptString("", 1 - View.getDefaultSize(0, 0))).intern();
        int i2 = tempState + 5;
        tempIndex = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    @Override
    public final NamePair getNamePair() {
        NamePair namePair = new NamePair(decryptString("", 1 + TextUtils.getTrimmedLength("")).intern(), decryptString("", 1 + (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        int i = tempIndex + 57;
        tempState = i % 128;
        int i2 = i % 2;
        return namePair;
    }

    @Override
    public final Class getSdkClass() {
        Class<HyBid> cls;
        int i = tempState + 45;
        tempIndex = i % 128;
        if ((i % 2 == 0 ? '\u0000' : (char) 1) != 0) {
            cls = HyBid.class;
        } else {
            cls = HyBid.class;
            try {
                int i2 = 28 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = tempIndex + 17;
        tempState = i3 % 128;
        if ((i3 % 2 != 0 ? '\u0001' : '\u0000') != 1) {
            return cls;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return cls;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public final SdkDescriptor getDescriptor() {
        HyBidDescriptor hyBidDescriptor = new HyBidDescriptor(decryptString("", -ExpandableListView.getPackedPositionChild(0)).intern());
        int i = tempIndex + 11;
        tempState = i % 128;
        if ((i % 2 != 0 ? (char) 0 : (char) 1) != 0) {
            return hyBidDescriptor;
        }
        try {
            ((Object) null).hashCode();
            return hyBidDescriptor;
        } catch (Throwable th) {
            throw th;
        }
    }
}
