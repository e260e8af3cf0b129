/*
 * Gives a name-keyed dispatcher access to the ad SDK's bidding objects. buildHandlerMap registers
 * handlers under decoded names; each handler unpacks its positional argument list and calls a
 * static wrapper, which calls a private accessor that reads one getter on a DTBAdResponse,
 * DTBAdSize or ApsAd, or reads AdRegistration. findClassByName turns decoded class names into SDK
 * classes, and parseMajorVersion pulls one group out of the SDK version string. AmazonBidExecutor
 * and AmazonBidMap wrap an executor and a fetch-manager map, and report each execute or put
 * through recordCall with their BidContext before doing the real work. Every decoded name is a
 * slice of one static character table.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.os.Bundle;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Overrides getVersion, buildHandlerMap, findClassByName and parseMajorVersion from SdkDescriptor,
 * and inherits recordCall, which both inner classes call on their enclosing adapter.
 */
public final class AmazonBidAdapter
        extends SdkDescriptor {

    // State of the parity checks guarding the unreachable throw branches
    private static int callCounter = 1;
    private static int callIndex;

    /**
     * Holds every packed character that decode slices; the static initializer fills it once and
     * later code only reads it. Its 1191 entries are consumed end to end with no gaps: the version
     * pattern takes 0 to 12, class names take 13 to 752, and the handler names take the contiguous
     * run from 753 to 1190.
     */
    private static char[] charTable;
    /**
     * decode multiplies this by the position within a slice and XORs the result into each
     * character; only the low 16 bits of the product survive the cast to char, and at position 0
     * the term is zero.
     */
    private static long xorKey = -8374523145379340013L;

    static {
        // Runs once at class initialization; ByteBuffer reads chars big-endian by default, two
        // bytes per char, so filling 1191 chars takes 2382 bytes from the wrapped array.
        try {
            char[] chars = new char[1191];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 1191);
            charTable = chars;
        } catch (Throwable th) {
            // Rethrows any failure unchecked, so the class fails to initialize instead of leaving
            // charTable null for decode to dereference later.
            throw sneakyThrow(th);
        }
    }

    /**
     * Passes the descriptor name to SdkDescriptor; the adapter keeps no per-instance fields, and
     * the inner executors and maps it creates reach it through the enclosing-instance reference.
     */
    public AmazonBidAdapter(String name) {
        super(name);
    }

    /**
     * Reads the ad loader from an ApsAd, typed as ApsAdRequest; only extractAdLoaderForAd calls
     * it, and a null ad throws NullPointerException at the getter.
     */
    private static ApsAdRequest extractAdLoader(ApsAd apsAd) {
        int i = (callIndex + 111) % 128;
        callCounter = i;
        ApsAdRequest adLoader = apsAd.getAdLoader();
        int i2 = (callCounter + 69) % 128;
        callIndex = i2;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return adLoader;
    }

    /**
     * Returns the response's list of DTBAdSize entries as the SDK provides it, with no copying or
     * filtering here; only extractDtbAdsForResponse calls it.
     */
    private static List<DTBAdSize> extractDtbAds(DTBAdResponse adResponse) {
        int i = (callCounter + 73) % 128;
        callIndex = i;
        List<DTBAdSize> dtbAds = adResponse.getDTBAds();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return dtbAds;
    }

    /**
     * Reads the DTBAdView attached to an ApsAd; only extractAdViewForAd calls it.
     */
    private static DTBAdView extractAdView(ApsAd apsAd) {
        int i = (callIndex + 3) % 128;
        callCounter = i;
        DTBAdView adView = apsAd.getAdView();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return adView;
    }

    /**
     * Reads the rendering Bundle from a bid response; only extractRenderingBundleForResponse calls
     * it.
     */
    private static Bundle extractRenderingBundle(DTBAdResponse adResponse) {
        int i = (callCounter + 115) % 128;
        callIndex = i;
        Bundle renderingBundle = adResponse.getRenderingBundle();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callCounter + 79) % 128;
        callIndex = i2;
        return renderingBundle;
    }

    /**
     * Reads the ApsAdFormat of an ApsAd; only extractAdFormatForAd calls it.
     */
    private static ApsAdFormat extractAdFormat(ApsAd apsAd) {
        int i = (callIndex + 7) % 128;
        callCounter = i;
        ApsAdFormat apsAdFormat = apsAd.getApsAdFormat();
        if (i % 2 == 0) {
            int i2 = 38 / 0;
        }
        return apsAdFormat;
    }

    /**
     * Returns the process-wide DTBFetchFactory from getInstance rather than building one, so every
     * handler call yields the same factory object.
     */
    private static DTBFetchFactory getFetchFactory() {
        int i = (callCounter + 49) % 128;
        callIndex = i;
        DTBFetchFactory instance = DTBFetchFactory.getInstance();
        int i2 = (callIndex + 17) % 128;
        callCounter = i2;
        return instance;
    }

    /**
     * Reads the default custom parameters that the response supplies for video ad requests; only
     * extractCustomParamsForResponse calls it.
     */
    private static Map<String, String> extractCustomParams(DTBAdResponse adResponse) {
        int i = (callIndex + 85) % 128;
        callCounter = i;
        Map<String, String> defaultVideoAdsRequestCustomParams = adResponse.getDefaultVideoAdsRequestCustomParams();
        if (i % 2 == 0) {
            int i2 = 87 / 0;
        }
        int i3 = (callIndex + 51) % 128;
        callCounter = i3;
        if (i3 % 2 != 0) {
            return defaultVideoAdsRequestCustomParams;
        }
        Object obj = null;
        obj.hashCode();
        return defaultVideoAdsRequestCustomParams;
    }

    /**
     * Reads the slot UUID string of an ApsAd; it is distinct from extractSlotUUID, which reads the
     * same kind of value from a DTBAdSize.
     */
    private static String extractSlotId(ApsAd apsAd) {
        int i = (callCounter + 37) % 128;
        callIndex = i;
        String slotUuid = apsAd.getSlotUuid();
        int i2 = (callIndex + 9) % 128;
        callCounter = i2;
        return slotUuid;
    }

    /**
     * Reads the rendering map from a bid response; the value comes back typed as HashMap so the
     * handler map can return it as is.
     */
    private static HashMap<String, Object> extractRenderingMap(DTBAdResponse adResponse) {
        int i = (callCounter + 35) % 128;
        callIndex = i;
        HashMap<String, Object> renderingMap = adResponse.getRenderingMap();
        int i2 = (callCounter + 57) % 128;
        callIndex = i2;
        return renderingMap;
    }

    /**
     * Reads the single price point of an ApsAd, unlike extractPricePoints, which asks a
     * DTBAdResponse for the price points of one given size.
     */
    private static String extractPricePoint(ApsAd apsAd) {
        int i = (callIndex + 125) % 128;
        callCounter = i;
        String pricePoint = apsAd.getPricePoint();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callIndex + 121) % 128;
        callCounter = i2;
        return pricePoint;
    }

    /**
     * Package-visible bridge registered under the handler at offset 942; it returns a raw List
     * because handler results are carried as Object anyway.
     */
    static List extractDtbAdsForResponse(DTBAdResponse adResponse) {
        int i = (callIndex + 13) % 128;
        callCounter = i;
        List<DTBAdSize> dtbAds = extractDtbAds(adResponse);
        int i2 = (callCounter + 3) % 128;
        callIndex = i2;
        return dtbAds;
    }

    /**
     * Reads the bid info string of an ApsAd; only extractBidInfoForAd calls it.
     */
    private static String extractBidInfo(ApsAd apsAd) {
        int i = (callIndex + 27) % 128;
        callCounter = i;
        String bidInfo = apsAd.getBidInfo();
        int i2 = (callIndex + 55) % 128;
        callCounter = i2;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return bidInfo;
    }

    /**
     * Reads the impression URL string from a bid response; only extractImpressionUrlForResponse
     * calls it.
     */
    private static String extractImpressionUrl(DTBAdResponse adResponse) {
        int i = (callCounter + 101) % 128;
        callIndex = i;
        String impressionUrl = adResponse.getImpressionUrl();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callCounter + 65) % 128;
        callIndex = i2;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return impressionUrl;
    }

    /**
     * Asks the size entry whether it describes an interstitial ad; the primitive result is boxed
     * to Boolean when the handler at offset 1033 returns it.
     */
    private static boolean isInterstitial(DTBAdSize adSize) {
        int i = (callCounter + 45) % 128;
        callIndex = i;
        boolean isInterstitialAd = adSize.isInterstitialAd();
        int i2 = (callCounter + 3) % 128;
        callIndex = i2;
        return isInterstitialAd;
    }

    /**
     * Bridge for the handler at offset 1171; it forwards the ApsAd unchanged to extractAdLoader.
     */
    static ApsAdRequest extractAdLoaderForAd(ApsAd apsAd) {
        int i = (callCounter + 43) % 128;
        callIndex = i;
        ApsAdRequest adLoader = extractAdLoader(apsAd);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callCounter + 27) % 128;
        callIndex = i2;
        return adLoader;
    }

    /**
     * Bridge for the handler at offset 905, returning the response's video custom parameters as a
     * raw Map.
     */
    static Map extractCustomParamsForResponse(DTBAdResponse adResponse) {
        int i = (callIndex + 79) % 128;
        callCounter = i;
        Map<String, String> customParams = extractCustomParams(adResponse);
        int i2 = (callCounter + 73) % 128;
        callIndex = i2;
        return customParams;
    }

    /**
     * Reads the publisher settings JSONObject attached to a DTBAdSize; only
     * extractPubSettingsForSize calls it.
     */
    private static JSONObject extractPubSettings(DTBAdSize adSize) {
        int i = (callCounter + 111) % 128;
        callIndex = i;
        JSONObject pubSettings = adSize.getPubSettings();
        if (i % 2 != 0) {
            int i2 = 8 / 0;
        }
        return pubSettings;
    }

    /**
     * Reads the ApsAdRequest that produced an ApsAd; this getter differs from getAdLoader used by
     * extractAdLoader, although both return ApsAdRequest.
     */
    private static ApsAdRequest extractApsAdRequest(ApsAd apsAd) {
        int i = (callCounter + 43) % 128;
        callIndex = i;
        ApsAdRequest apsAdRequest = apsAd.getApsAdRequest();
        int i2 = (callCounter + 53) % 128;
        callIndex = i2;
        return apsAdRequest;
    }

    /**
     * Reads the bid identifier string from a bid response; only extractBidIdForResponse calls it.
     */
    private static String extractBidId(DTBAdResponse adResponse) {
        int i = (callCounter + 37) % 128;
        callIndex = i;
        String bidId = adResponse.getBidId();
        int i2 = (callIndex + 81) % 128;
        callCounter = i2;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return bidId;
    }

    /**
     * Reads the DTB AdType of a size entry; only extractAdTypeForSize calls it.
     */
    private static AdType extractAdType(DTBAdSize adSize) {
        int i = (callIndex + 11) % 128;
        callCounter = i;
        AdType adType = adSize.getDTBAdType();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callCounter + 57) % 128;
        callIndex = i2;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return adType;
    }

    /**
     * Bridge for the handler at offset 1182; it forwards the ApsAd unchanged to extractAdView.
     */
    static DTBAdView extractAdViewForAd(ApsAd apsAd) {
        int i = (callIndex + 65) % 128;
        callCounter = i;
        DTBAdView adView = extractAdView(apsAd);
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callCounter + 125) % 128;
        callIndex = i2;
        if (i2 % 2 != 0) {
            int i3 = 62 / 0;
        }
        return adView;
    }

    /**
     * Reads the creative id string from a bid response; only extractCridForResponse calls it.
     */
    private static String extractCrid(DTBAdResponse adResponse) {
        int i = (callCounter + 39) % 128;
        callIndex = i;
        String crid = adResponse.getCrid();
        if (i % 2 != 0) {
            int i2 = 65 / 0;
        }
        int i2 = (callIndex + 63) % 128;
        callCounter = i2;
        if (i2 % 2 != 0) {
            return crid;
        }
        int i3 = 35 / 0;
        return crid;
    }

    /**
     * Bridge for the handler at offset 1146, returning the ApsAd's slot UUID.
     */
    static String extractSlotIdForAd(ApsAd apsAd) {
        int i = (callCounter + 59) % 128;
        callIndex = i;
        String slotId = extractSlotId(apsAd);
        int i2 = (callCounter + 27) % 128;
        callIndex = i2;
        if (i2 % 2 == 0) {
            return slotId;
        }
        Object obj = null;
        obj.hashCode();
        return slotId;
    }

    /**
     * Bridge for the handler at offset 826, returning the response's impression URL.
     */
    static String extractImpressionUrlForResponse(DTBAdResponse adResponse) {
        int i = (callCounter + 39) % 128;
        callIndex = i;
        String impressionUrl = extractImpressionUrl(adResponse);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callCounter + 39) % 128;
        callIndex = i2;
        return impressionUrl;
    }

    /**
     * Bridge for the handler at offset 958; it is the only handler target taking two arguments,
     * the response first and the size second, in the same order the handler reads them from its
     * list.
     */
    static String extractPricePointsForResponse(DTBAdResponse adResponse, DTBAdSize adSize) {
        int i = (callIndex + 101) % 128;
        callCounter = i;
        String pricePoints = extractPricePoints(adResponse, adSize);
        int i2 = (callIndex + 125) % 128;
        callCounter = i2;
        return pricePoints;
    }

    /**
     * Bridge for the handler at offset 981, returning the slot UUID of a DTBAdSize.
     */
    static String extractSlotUUIDForSize(DTBAdSize adSize) {
        int i = (callCounter + 41) % 128;
        callIndex = i;
        String slotUUID = extractSlotUUID(adSize);
        if (i % 2 != 0) {
            int i2 = 57 / 0;
        }
        int i2 = (callIndex + 63) % 128;
        callCounter = i2;
        if (i2 % 2 != 0) {
            return slotUUID;
        }
        int i3 = 58 / 0;
        return slotUUID;
    }

    /**
     * Bridge for the handler at offset 753; it takes no arguments, so that handler ignores its
     * list entirely.
     */
    static String resolveAppKeyForAdapter() {
        int i = (callCounter + 57) % 128;
        callIndex = i;
        String appKey = resolveAppKey();
        if (i % 2 != 0) {
            int i2 = 39 / 0;
        }
        return appKey;
    }

    /**
     * Bridge for the handler at offset 1133, returning the ApsAd's price point.
     */
    static String extractPricePointForAd(ApsAd apsAd) {
        int i = (callIndex + 63) % 128;
        callCounter = i;
        String pricePoint = extractPricePoint(apsAd);
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return pricePoint;
    }

    /**
     * Bridge for the handler at offset 852, returning the response's rendering map as a raw
     * HashMap.
     */
    static HashMap extractRenderingMapForResponse(DTBAdResponse adResponse) {
        int i = (callCounter + 61) % 128;
        callIndex = i;
        HashMap<String, Object> renderingMap = extractRenderingMap(adResponse);
        if (i % 2 != 0) {
            int i2 = 41 / 0;
        }
        int i3 = (callIndex + 111) % 128;
        callCounter = i3;
        if (i3 % 2 != 0) {
            return renderingMap;
        }
        Object obj = null;
        obj.hashCode();
        return renderingMap;
    }

    /**
     * Bridge for the handler at offset 1013, returning the size entry's publisher settings.
     */
    static JSONObject extractPubSettingsForSize(DTBAdSize adSize) {
        int i = (callCounter + 87) % 128;
        callIndex = i;
        JSONObject pubSettings = extractPubSettings(adSize);
        int i2 = (callCounter + 1) % 128;
        callIndex = i2;
        return pubSettings;
    }

    /**
     * Bridge for the handler at offset 998, returning the size entry's AdType.
     */
    static AdType extractAdTypeForSize(DTBAdSize adSize) {
        int i = (callCounter + 109) % 128;
        callIndex = i;
        AdType adType = extractAdType(adSize);
        int i2 = (callIndex + 107) % 128;
        callCounter = i2;
        if (i2 % 2 != 0) {
            return adType;
        }
        int i3 = 72 / 0;
        return adType;
    }

    /**
     * Static bridge so the handler at offset 1085 can reach the private instance method; the
     * adapter argument supplies the enclosing instance the new executor is bound to.
     */
    static AmazonBidExecutor newBidExecutorForAdapter(AmazonBidAdapter adapter, ThreadPoolExecutor threadPoolExecutor, BidContext bidContext) {
        int i = (callIndex + 77) % 128;
        callCounter = i;
        AmazonBidExecutor executor = adapter.newBidExecutor(threadPoolExecutor, bidContext);
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return executor;
    }

    /**
     * Builds an executor whose pool settings and queue come from the given executor and whose
     * recordCall target is this adapter through the inner-class enclosing reference.
     */
    private AmazonBidExecutor newBidExecutor(ThreadPoolExecutor threadPoolExecutor, BidContext bidContext) {
        AmazonBidExecutor executor = new AmazonBidExecutor(threadPoolExecutor, bidContext);
        int i = (callCounter + 1) % 128;
        callIndex = i;
        return executor;
    }

    /**
     * Static bridge for the handler at offset 1055; the map argument arrives untyped from the
     * handler's list and is passed on as a raw HashMap.
     */
    static AmazonBidMap newFetchMapForAdapter(AmazonBidAdapter adapter, HashMap hashMap, BidContext bidContext) {
        int i = (callIndex + 73) % 128;
        callCounter = i;
        AmazonBidMap fetchMap = adapter.newFetchMap(hashMap, bidContext);
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callIndex + 73) % 128;
        callCounter = i2;
        return fetchMap;
    }

    /**
     * Reads the application key registered with AdRegistration; only resolveAppKeyForAdapter calls
     * it.
     */
    private static String resolveAppKey() {
        int i = (callIndex + 81) % 128;
        callCounter = i;
        String appKey = AdRegistration.getAppKey();
        int i2 = (callCounter + 91) % 128;
        callIndex = i2;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return appKey;
    }

    /**
     * Bridge for the handler at offset 1123, returning the ApsAd's bid info.
     */
    static String extractBidInfoForAd(ApsAd apsAd) {
        int i = (callCounter + 1) % 128;
        callIndex = i;
        String bidInfo = extractBidInfo(apsAd);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return bidInfo;
    }

    /**
     * Bridge for the handler at offset 785, returning the response's bid id.
     */
    static String extractBidIdForResponse(DTBAdResponse adResponse) {
        int i = (callCounter + 31) % 128;
        callIndex = i;
        String bidId = extractBidId(adResponse);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callIndex + 83) % 128;
        callCounter = i2;
        if (i2 % 2 == 0) {
            int i3 = 8 / 0;
        }
        return bidId;
    }

    /**
     * Bridge for the handler at offset 1157, returning the ApsAd's format.
     */
    static ApsAdFormat extractAdFormatForAd(ApsAd apsAd) {
        int i = (callIndex + 91) % 128;
        callCounter = i;
        ApsAdFormat adFormat = extractAdFormat(apsAd);
        int i2 = (callIndex + 43) % 128;
        callCounter = i2;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return adFormat;
    }

    /**
     * Bridge for the handler at offset 762; like the app-key bridge it needs no arguments.
     */
    static DTBFetchFactory getFetchFactoryForAdapter() {
        int i = (callCounter + 67) % 128;
        callIndex = i;
        DTBFetchFactory fetchFactory = getFetchFactory();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callCounter + 123) % 128;
        callIndex = i2;
        return fetchFactory;
    }

    /**
     * Bridge for the handler at offset 803, returning the response's creative id.
     */
    static String extractCridForResponse(DTBAdResponse adResponse) {
        int i = (callIndex + 27) % 128;
        callCounter = i;
        String crid = extractCrid(adResponse);
        int i2 = (callCounter + 77) % 128;
        callIndex = i2;
        return crid;
    }

    /**
     * Passes the chosen size back into the response so the price points returned belong to that
     * size entry.
     */
    private static String extractPricePoints(DTBAdResponse adResponse, DTBAdSize adSize) {
        int i = (callCounter + 125) % 128;
        callIndex = i;
        String pricePoints = adResponse.getPricePoints(adSize);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return pricePoints;
    }

    /**
     * Bridge for the handler at offset 1033, returning whether the size entry is an interstitial.
     */
    static boolean isInterstitialForSize(DTBAdSize adSize) {
        int i = (callCounter + 37) % 128;
        callIndex = i;
        boolean isInterstitial = isInterstitial(adSize);
        if (i % 2 != 0) {
            int i2 = 54 / 0;
        }
        return isInterstitial;
    }

    /**
     * Bridge for the handler at offset 877, returning the response's rendering Bundle.
     */
    static Bundle extractRenderingBundleForResponse(DTBAdResponse adResponse) {
        int i = (callIndex + 75) % 128;
        callCounter = i;
        Bundle renderingBundle = extractRenderingBundle(adResponse);
        int i2 = (callCounter + 91) % 128;
        callIndex = i2;
        return renderingBundle;
    }

    /**
     * Bridge for the handler at offset 1108, returning the request behind an ApsAd.
     */
    static ApsAdRequest extractApsAdRequestForAd(ApsAd apsAd) {
        int i = (callCounter + 51) % 128;
        callIndex = i;
        ApsAdRequest apsAdRequest = extractApsAdRequest(apsAd);
        if (i % 2 != 0) {
            int i2 = 87 / 0;
        }
        int i2 = (callCounter + 29) % 128;
        callIndex = i2;
        if (i2 % 2 == 0) {
            return apsAdRequest;
        }
        int i3 = 3 / 0;
        return apsAdRequest;
    }

    /**
     * Wraps the given fetch-manager map in an AmazonBidMap bound to this adapter, so later puts on
     * the wrapper are reported through this adapter's recordCall.
     */
    private AmazonBidMap newFetchMap(HashMap<String, DTBFetchManager> hashMap, BidContext bidContext) {
        AmazonBidMap fetchMap = new AmazonBidMap(hashMap, bidContext);
        int i = (callIndex + 123) % 128;
        callCounter = i;
        if (i % 2 == 0) {
            int i2 = 3 / 0;
        }
        return fetchMap;
    }

    // Builds a string from a slice of the packed character table
    private static String decode(int length, int offset, char key) {
        // Each output character is charTable[offset + i] XOR (i * xorKey) XOR key, narrowed to 16
        // bits; with key 0 the last term has no effect, and at i = 0 the middle term is zero, so
        // the first character is just the table entry XOR key.
        String result;
        // DecodeState.index is a shared static field used as the loop counter, so the whole loop
        // runs under DecodeState.lock; without the lock, two threads decoding at once would
        // overwrite each other's position.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                chars[DecodeState.index] = (char) (charTable[DecodeState.index + offset] ^ DecodeState.index * xorKey ^ key);
                DecodeState.index++;
            }
            // The table is only read, so decoding the same slice twice gives equal strings, and
            // callers intern them to share one pooled instance.
            result = new String(chars);
        }
        return result;
    }

    /**
     * Reads the slot UUID of a DTBAdSize; only extractSlotUUIDForSize calls it.
     */
    private static String extractSlotUUID(DTBAdSize adSize) {
        int i = (callIndex + 25) % 128;
        callCounter = i;
        String slotUUID = adSize.getSlotUUID();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (callCounter + 85) % 128;
        callIndex = i2;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return slotUUID;
    }

    /**
     * Reports the version string that AdRegistration gives; parseMajorVersion parses the same
     * value.
     */
    @Override
    public final String getVersion() {
        int i = (callCounter + 17) % 128;
        callIndex = i;
        String version = AdRegistration.getVersion();
        int i2 = (callCounter + 87) % 128;
        callIndex = i2;
        return version;
    }

    @Override
    final Map<String, SdkDescriptor.Handler> buildHandlerMap() {
        // A new map is built on every call, so each caller owns its copy; each of the 23 handlers
        // is keyed by a distinct contiguous slice of the table from offset 753 up to its end at
        // 1191.
        Map<String, SdkDescriptor.Handler> hashMap = new HashMap<>();
        // Captured for the anonymous handlers that need an instance, namely the fetch-map and
        // executor factories; the others call static bridges only.
        final AmazonBidAdapter adapter = this;
        // Handlers cast list elements by position, so an empty list throws
        // IndexOutOfBoundsException at list.get(0), a wrong element type throws
        // ClassCastException, and extra elements are ignored.
        hashMap.put(decode(9, 753, (char) 21475).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.resolveAppKeyForAdapter();
            }
        });
        hashMap.put(decode(23, 762, (char) 56394).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.getFetchFactoryForAdapter();
            }
        });
        hashMap.put(decode(18, 785, (char) 0).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractBidIdForResponse((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decode(23, 803, (char) 0).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractCridForResponse((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decode(26, 826, (char) 28115).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractImpressionUrlForResponse((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decode(25, 852, (char) 2159).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractRenderingMapForResponse((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decode(28, 877, (char) 2205).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractRenderingBundleForResponse((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decode(37, 905, (char) 0).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractCustomParamsForResponse((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decode(16, 942, (char) 0).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractDtbAdsForResponse((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decode(23, 958, (char) 0).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                // Reads two positions: the response at index 0 and the size at index 1, so a
                // one-element list fails at list.get(1).
                return AmazonBidAdapter.extractPricePointsForResponse((DTBAdResponse) list.get(0), (DTBAdSize) list.get(1));
            }
        });
        hashMap.put(decode(17, 981, (char) 0).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractSlotUUIDForSize((DTBAdSize) list.get(0));
            }
        });
        hashMap.put(decode(15, 998, (char) 0).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractAdTypeForSize((DTBAdSize) list.get(0));
            }
        });
        hashMap.put(decode(20, 1013, (char) 0).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractPubSettingsForSize((DTBAdSize) list.get(0));
            }
        });
        hashMap.put(decode(22, 1033, (char) 23849).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.isInterstitialForSize((DTBAdSize) list.get(0));
            }
        });
        hashMap.put(decode(30, 1055, (char) 65442).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                // Passes the handler's own BidContext into the new map, so calls recorded by that
                // map carry the context of the call that created it.
                return AmazonBidAdapter.newFetchMapForAdapter(adapter, (HashMap) list.get(0), bidContext);
            }
        });
        hashMap.put(decode(23, 1085, (char) 11450).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                // The list element must be a ThreadPoolExecutor; its pool settings and queue seed
                // the new wrapper, and the handler's BidContext is stored with it.
                return AmazonBidAdapter.newBidExecutorForAdapter(adapter, (ThreadPoolExecutor) list.get(0), bidContext);
            }
        });
        hashMap.put(decode(15, 1108, (char) 52057).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractApsAdRequestForAd((ApsAd) list.get(0));
            }
        });
        hashMap.put(decode(10, 1123, (char) 33392).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractBidInfoForAd((ApsAd) list.get(0));
            }
        });
        hashMap.put(decode(13, 1133, (char) 43934).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractPricePointForAd((ApsAd) list.get(0));
            }
        });
        hashMap.put(decode(11, 1146, (char) 10168).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractSlotIdForAd((ApsAd) list.get(0));
            }
        });
        hashMap.put(decode(14, 1157, (char) 0).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractAdFormatForAd((ApsAd) list.get(0));
            }
        });
        hashMap.put(decode(11, 1171, (char) 45387).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractAdLoaderForAd((ApsAd) list.get(0));
            }
        });
        hashMap.put(decode(9, 1182, (char) 2349).intern(), new SdkDescriptor.Handler() {
            @Override
            public final Object handle(List<Object> list, BidContext bidContext) {
                return AmazonBidAdapter.extractAdViewForAd((ApsAd) list.get(0));
            }
        });
        // The handler map is complete at this point; callers look handlers up by the interned
        // names used as keys above.
        int i = (callCounter + 77) % 128;
        callIndex = i;
        if (i % 2 == 0) {
            return hashMap;
        }
        Object obj = null;
        obj.hashCode();
        return hashMap;
    }

    // Maps a class name, matched by hash and then by value, to the SDK class it stands for
    @Override
    final Class findClassByName(String className) {
        int i = (callCounter + 89) % 128;
        callIndex = i;
        // Switching on the hash jumps straight to one candidate name, and the equals check inside
        // each case then rules out a different name that happens to share the hash; a null
        // className throws NullPointerException here.
        int hashCode = className.hashCode();
        if (i % 2 != 0) {
            int i2 = 68 / 0;
        }
        // Stays -1 when no case matches, which falls to the default branch of the second switch
        // and makes the method return null.
        int classIndex = -1;
        switch (hashCode) {
            case -2137858584:
                if (className.equals(decode(11, 204, (char) 52550).intern())) {
                    classIndex = 8;
                }
                break;
            case -2133119933:
                if (className.equals(decode(15, 673, (char) 38161).intern())) {
                    classIndex = 34;
                }
                break;
            case -1987686071:
                if (className.equals(decode(13, 482, (char) 0).intern())) {
                    classIndex = 24;
                }
                break;
            case -1885106463:
                if (className.equals(decode(11, 27, (char) 0).intern())) {
                    int i4 = (callIndex + 77) % 128;
                    callCounter = i4;
                    classIndex = 1;
                }
                break;
            case -1879113962:
                if (className.equals(decode(9, 280, (char) 0).intern())) {
                    classIndex = 13;
                }
                break;
            case -1879025222:
                if (className.equals(decode(9, 240, (char) 37630).intern())) {
                    classIndex = 11;
                }
                break;
            case -1554728876:
                if (className.equals(decode(45, 94, (char) 0).intern())) {
                    classIndex = 4;
                }
                break;
            case -1464660218:
                if (className.equals(decode(29, 394, (char) 0).intern())) {
                    int i4 = (callCounter + 61) % 128;
                    callIndex = i4;
                    classIndex = 20;
                }
                break;
            case -1358954558:
                if (className.equals(decode(15, 311, (char) 4508).intern())) {
                    classIndex = 15;
                }
                break;
            case -1293925587:
                if (className.equals(decode(23, 71, (char) 12364).intern())) {
                    classIndex = 3;
                }
                break;
            case -1291566264:
                if (className.equals(decode(12, 741, (char) 19397).intern())) {
                    classIndex = 39;
                }
                break;
            case -1092884085:
                if (className.equals(decode(35, 152, (char) 0).intern())) {
                    classIndex = 6;
                }
                break;
            case -1090060454:
                if (className.equals(decode(12, 215, (char) 0).intern())) {
                    classIndex = 9;
                }
                break;
            case -832298225:
                if (className.equals(decode(16, 495, (char) 0).intern())) {
                    int i4 = (callIndex + 93) % 128;
                    callCounter = i4;
                    classIndex = 25;
                }
                break;
            case -791598050:
                if (className.equals(decode(11, 721, (char) 64623).intern())) {
                    classIndex = 37;
                }
                break;
            case -723985259:
                if (className.equals(decode(11, 341, (char) 0).intern())) {
                    classIndex = 17;
                }
                break;
            case -696695160:
                if (className.equals(decode(33, 38, (char) 21541).intern())) {
                    classIndex = 2;
                }
                break;
            case -694845532:
                if (className.equals(decode(13, 139, (char) 52322).intern())) {
                    int i4 = (callIndex + 49) % 128;
                    callCounter = i4;
                    classIndex = 5;
                }
                break;
            case -466918522:
                if (className.equals(decode(23, 371, (char) 15900).intern())) {
                    classIndex = 19;
                }
                break;
            case -341719851:
                if (className.equals(decode(19, 352, (char) 38353).intern())) {
                    classIndex = 18;
                }
                break;
            case -300800492:
                if (className.equals(decode(17, 511, (char) 0).intern())) {
                    int i4 = (callIndex + 101) % 128;
                    callCounter = i4;
                    classIndex = 26;
                }
                break;
            case -197992833:
                if (className.equals(decode(23, 528, (char) 0).intern())) {
                    classIndex = 27;
                }
                break;
            case -27446238:
                if (className.equals(decode(21, 436, (char) 21625).intern())) {
                    classIndex = 22;
                }
                break;
            case 66052:
                if (className.equals(decode(3, 665, (char) 5522).intern())) {
                    int i4 = (callCounter + 93) % 128;
                    callIndex = i4;
                    classIndex = 32;
                }
                break;
            case 63478087:
                if (className.equals(decode(5, 668, (char) 4159).intern())) {
                    classIndex = 33;
                }
                break;
            case 355568411:
                if (className.equals(decode(13, 688, (char) 0).intern())) {
                    classIndex = 35;
                }
                break;
            case 568188517:
                if (className.equals(decode(15, 326, (char) 0).intern())) {
                    classIndex = 16;
                }
                break;
            case 620798166:
                if (className.equals(decode(13, 227, (char) 41172).intern())) {
                    classIndex = 10;
                }
                break;
            case 788901082:
                if (className.equals(decode(13, 423, (char) 65318).intern())) {
                    classIndex = 21;
                }
                break;
            case 1036908700:
                if (className.equals(decode(14, 13, (char) 8517).intern())) {
                    int i4 = (callCounter + 49) % 128;
                    callIndex = i4;
                    classIndex = 0;
                }
                break;
            case 1251356764:
                if (className.equals(decode(41, 615, (char) 22789).intern())) {
                    classIndex = 30;
                }
                break;
            case 1306698049:
                if (className.equals(decode(17, 187, (char) 0).intern())) {
                    classIndex = 7;
                }
                break;
            case 1328085269:
                if (className.equals(decode(25, 457, (char) 34354).intern())) {
                    classIndex = 23;
                }
                break;
            case 1340383521:
                if (className.equals(decode(9, 732, (char) 31741).intern())) {
                    classIndex = 38;
                }
                break;
            case 1340427404:
                if (className.equals(decode(9, 656, (char) 0).intern())) {
                    classIndex = 31;
                }
                break;
            case 1600627740:
                if (className.equals(decode(20, 701, (char) 0).intern())) {
                    int i4 = (callCounter + 41) % 128;
                    callIndex = i4;
                    classIndex = i4 % 2 != 0 ? 26 : 36;
                }
                break;
            case 1648408950:
                if (className.equals(decode(13, 602, (char) 0).intern())) {
                    int i4 = (callCounter + 77) % 128;
                    callIndex = i4;
                    classIndex = i4 % 2 != 0 ? 111 : 29;
                }
                break;
            case 1713728997:
                if (className.equals(decode(51, 551, (char) 0).intern())) {
                    classIndex = 28;
                }
                break;
            case 2019413793:
                if (className.equals(decode(31, 249, (char) 0).intern())) {
                    classIndex = 12;
                }
                break;
            case 2144664800:
                if (className.equals(decode(22, 289, (char) 0).intern())) {
                    classIndex = 14;
                }
                break;
            default:
                break;
        }
        // Several indexes share one class: 1 and 2 give DTBActivity, 3 and 4
        // DTBInterstitialActivity, 5 and 6 DTBAdActivity, 11 and 12 DTBAdView, 27 and 28
        // ApsInterstitialActivity, 29 and 30 ApsAdActivity, so two distinct names can resolve to
        // one class.
        switch (classIndex) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            // Indexes 25 and 26 resolve to this adapter's own wrapper classes rather than SDK
            // classes, so lookups for those names point at AmazonBidMap and AmazonBidExecutor.
            case 25:
                return AmazonBidMap.class;
            case 26:
                return AmazonBidExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            default:
                return null;
        }
    }

    @Override
    public final String parseMajorVersion() {
        int i = (callCounter + 51) % 128;
        callIndex = i;
        // Goes through this class's getVersion, so the parsed text is AdRegistration's reported
        // version.
        String version = getVersion();
        // matches() requires the whole version string to fit the pattern, not only a prefix; the
        // pattern is compiled anew on every call.
        Matcher matcher = Pattern.compile(decode(13, 0, (char) 22978).intern()).matcher(version);
        if (!matcher.matches()) {
            int i2 = (callIndex + 23) % 128;
            callCounter = i2;
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            // A version that does not fit the pattern gives null rather than a partial value, so
            // callers must handle null.
            return null;
        }
        int i3 = (callCounter + 97) % 128;
        callIndex = i3;
        // Returns capturing group 1; if that group took no part in the match, Matcher.group
        // returns null here as well.
        return matcher.group(1);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // declared RuntimeException return type lets callers write throw sneakyThrow(th), although
        // the method never returns normally.
        throw (T) thrown;
    }

    /**
     * An inner class, so each executor is tied to the adapter that created it; it implements
     * BidTask so the wrapper can hand itself out through getWrapped.
     */
    class AmazonBidExecutor extends ThreadPoolExecutor implements BidTask {
        private static int executorCounter = 1;
        /**
         * key0 to key3 are the four round keys used by decipher; key0 and key1 mix into the update
         * of the second char of each pair, key2 and key3 into the first.
         */
        private static char key1 = '\u43a6';
        private static int executorIndex;
        private static char key2 = '\u26ad';
        private static char key3 = '\ud985';
        private static char key0 = '\ubd90';
        /**
         * Set from the enclosing instance in the constructor and used only to call recordCall.
         */
        private AmazonBidAdapter adapter;
        private BidContext bidContext;

        public AmazonBidExecutor(ThreadPoolExecutor threadPoolExecutor, BidContext bidContext) {
            // Copies core size, maximum size and keep-alive time in milliseconds from the given
            // executor, and passes that executor's own queue, so both pools read one queue; thread
            // factory and rejection handler are the constructor defaults, not copied.
            super(threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(), threadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, threadPoolExecutor.getQueue());
            this.adapter = AmazonBidAdapter.this;
            this.bidContext = bidContext;
        }

        /**
         * Returns this executor itself; getWrapped uses it so the object handed out is the
         * wrapper, not the executor it was built from.
         */
        private ThreadPoolExecutor returnSelf() {
            int i = (executorIndex + 21) % 128;
            executorCounter = i;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            executorIndex = (i + 19) % 128;
            return this;
        }

        // Deciphers a string two characters at a time
        private static String decipher(String str, int length) {
            // The input length must be even, because each step reads chars[index] and chars[index
            // + 1].
            char[] chars = str != null ? str.toCharArray() : null;
            String result;
            synchronized (PairDecodeState.lock) {
                char[] out = new char[chars.length];
                PairDecodeState.index = 0;
                char[] pair = new char[2];
                while (PairDecodeState.index < chars.length) {
                    pair[0] = chars[PairDecodeState.index];
                    pair[1] = chars[PairDecodeState.index + 1];
                    // sum is an int that falls by 40503 each round; compound assignment to a char
                    // keeps only its low 16 bits, so its sign does not matter.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        // Since + binds tighter than ^, this subtracts (p0 + sum) XOR ((p0 << 4) +
                        // key0) XOR ((p0 >>> 5) + key1), narrowed to char.
                        pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key0 ^ (pair[0] >>> 5) + key1;
                        // Uses the pair[1] value just updated above, so swapping these two lines
                        // changes every result.
                        pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key2 ^ (pair[1] >>> 5) + key3;
                        sum -= 40503;
                    }
                    out[PairDecodeState.index] = pair[0];
                    out[PairDecodeState.index + 1] = pair[1];
                    PairDecodeState.index += 2;
                }
                // Keeps only the first length chars, dropping trailing padding from pair
                // processing; for example a 26-char input with length 25 yields 25 chars.
                result = new String(out, 0, length);
            }
            return result;
        }

        @Override
        public void execute(Runnable runnable) {
            int i = (executorIndex + 65) % 128;
            executorCounter = i;
            // Records first, then delegates: recordCall gets this wrapper, its BidContext, an
            // interned call name and the runnable, so the call is logged even if super.execute
            // then rejects the task with an exception.
            this.adapter.recordCall(this, this.bidContext, decipher("", 25).intern(), runnable);
            super.execute(runnable);
            int i2 = (executorCounter + 55) % 128;
            executorIndex = i2;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        @Override
        public final Object getWrapped() {
            int i = (executorIndex + 93) % 128;
            executorCounter = i;
            ThreadPoolExecutor executor = returnSelf();
            int i2 = (executorCounter + 39) % 128;
            executorIndex = i2;
            if (i2 % 2 == 0) {
                return executor;
            }
            Object obj = null;
            obj.hashCode();
            return executor;
        }
    }

    /**
     * An inner HashMap subclass tied to the adapter that created it; put is overridden so each
     * store is recorded before it happens.
     */
    class AmazonBidMap extends HashMap implements BidTask {
        /**
         * Used by decipher both as the argument to KeyDecodeState.prepare and as the multiplier in
         * the XOR loop.
         */
        private static long cipherKey = -4916746978550257439L;
        private static int mapIndex;
        private static int mapCounter = 1;
        private AmazonBidAdapter adapter;
        private BidContext bidContext;

        public AmazonBidMap(HashMap<String, DTBFetchManager> hashMap, BidContext bidContext) {
            // Starts the wrapper with the given map's entries; a null map throws
            // NullPointerException from the HashMap copy constructor.
            super(hashMap);
            this.adapter = AmazonBidAdapter.this;
            this.bidContext = bidContext;
        }

        /**
         * Returns this map itself for getWrapped, so callers receive the recording wrapper.
         */
        private HashMap<String, DTBFetchManager> returnSelf() {
            int i = (mapIndex + 81) % 128;
            mapCounter = i;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return this;
        }

        /**
         * Records the key and manager, then stores them; it returns the manager previously under
         * that key, or null if there was none, as HashMap.put does, and a duplicate key replaces
         * the old manager but is still recorded.
         */
        private DTBFetchManager storeManager(String key, DTBFetchManager fetchManager) {
            int i = (mapIndex + 115) % 128;
            mapCounter = i;
            this.adapter.recordCall(this, this.bidContext, decipher("", 1).intern(), key, fetchManager);
            // super.put bypasses the overridden put, which would otherwise call storeManager again
            // and record the same store twice.
            DTBFetchManager previous = (DTBFetchManager) super.put(key, fetchManager);
            int i2 = (mapIndex + 59) % 128;
            mapCounter = i2;
            if (i2 % 2 != 0) {
                return previous;
            }
            Object obj = null;
            obj.hashCode();
            return previous;
        }

        // Deciphers a string with a rolling key
        private static String decipher(String str, int length) {
            // The first four chars of the prepared buffer act as a repeating key and are left out
            // of the result; for example a 10-char buffer yields the 6 chars at indexes 4 to 9.
            char[] chars = str != null ? str.toCharArray() : null;
            String result;
            // KeyDecodeState.index and position are shared static fields, so the loop runs under
            // KeyDecodeState.lock.
            synchronized (KeyDecodeState.lock) {
                char[] out = KeyDecodeState.prepare(cipherKey, chars, length);
                KeyDecodeState.index = 4;
                while (KeyDecodeState.index < out.length) {
                    KeyDecodeState.position = KeyDecodeState.index - 4;
                    // At index 4 the position is 0, so that char is XORed only with out[0]; at
                    // index 5 it is XORed with out[1] and the low 16 bits of cipherKey, because
                    // the cast to char keeps 16 bits of the long product.
                    out[KeyDecodeState.index] = (char) (out[KeyDecodeState.index] ^ out[KeyDecodeState.index % 4] ^ KeyDecodeState.position * cipherKey);
                    KeyDecodeState.index++;
                }
                result = new String(out, 4, out.length - 4);
            }
            return result;
        }

        @Override
        public Object put(Object key, Object value) {
            int i = (mapCounter + 89) % 128;
            mapIndex = i;
            DTBFetchManager manager = storeManager((String) key, (DTBFetchManager) value);
            if (i % 2 != 0) {
                Object obj3 = null;
                obj3.hashCode();
            }
            int i2 = (mapCounter + 23) % 128;
            mapIndex = i2;
            if (i2 % 2 != 0) {
                Object obj4 = null;
                obj4.hashCode();
            }
            return manager;
        }

        @Override
        public final Object getWrapped() {
            int i = (mapIndex + 49) % 128;
            mapCounter = i;
            HashMap<String, DTBFetchManager> map = returnSelf();
            if (i % 2 == 0) {
                int i2 = 54 / 0;
            }
            return map;
        }
    }
}
