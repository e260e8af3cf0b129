/*
 * Exposes parts of the YASAds SDK to BaseBidHandler by name. buildHandlerMap decodes a string key
 * for each supported operation and binds it to a Handler that casts the elements of the argument
 * list and calls one of the static getters here. Each getter passes the work to a private helper
 * that makes the SDK call. resolveClass turns a class name into an SDK Class object: it picks a
 * case by hash code, confirms the name against a decoded string, then maps the resulting index to
 * a class. Most methods also rewrite the two shared static counters, and decode reads the char
 * table filled once at class load.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YahooAdsBridge
    extends BaseBidHandler
{
  // Counters driving the always-true/always-false branch guards; opaqueSeed stays odd, opaqueState stays even.
  private static int opaqueSeed = 1;
  private static int opaqueState;
  /**
   * Char table filled once by the static initializer and read only by decode; every (offset,
   * length) pair passed to decode must stay inside its 1004 entries.
   */
  private static char[] encodedChars;
  /**
   * Per-position XOR multiplier used by decode; it is set once and never changed.
   */
  private static long decodeKey;

  /**
   * Runs once at class load, before any decode call, so the table and key are ready for
   * buildHandlerMap and resolveClass.
   */
  static
  {
    try
    {
      char[] chars = new char[1004];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1004);
      encodedChars = chars;
      decodeKey = -8352054881713132919L;
    }
    catch (Throwable thrown)
    {
      // rethrow never returns normally; writing throw here lets the compiler see that the block
      // cannot fall through, and the original throwable reaches the class loader unchanged.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Passes the name straight to BaseBidHandler; this class adds no instance state of its own.
   */
  public YahooAdsBridge(String name)
  {
    super(name);
  }
  
  /**
   * Reads the SDK info object from YASAds. opaqueSeed is always odd, so opaqueState becomes odd
   * plus 87, which is even (for example 1 + 87 = 88), and the branch below is skipped.
   */
  private static SDKInfo fetchSdkInfo()
  {
    opaqueState = (opaqueSeed + 87) % 128;
    SDKInfo sdkInfo = YASAds.getSDKInfo();
    if (opaqueState % 2 != 0) {
      int trap = 94 / 0;
    }
    opaqueState = (opaqueSeed + 115) % 128;
    return sdkInfo;
  }
  
  /**
   * Returns the AdSession of an inline view through extractInlineSession. The flag is computed
   * from the even opaqueState (for example 1 + 25 = 26), so it is false and only the session is
   * returned.
   */
  static AdSession getInlineSession(InlineAdView view)
  {
    opaqueState = (opaqueSeed + 25) % 128;
    boolean odd = opaqueState % 2 != 0;
    AdSession session = extractInlineSession(view);
    if (odd) {
      int length = ((Object[]) null).length;
    }
    return session;
  }
  
  /**
   * Reads the placement's CreativeInfo. opaqueState is even, so opaqueSeed becomes odd, and
   * opaqueSeed + 55 is even again, so the check below is false.
   */
  private static CreativeInfo extractCreativeInfo(YASPlacement placement)
  {
    opaqueSeed = (opaqueState + 71) % 128;
    CreativeInfo creativeInfo = placement.getCreativeInfo();
    opaqueState = (opaqueSeed + 55) % 128;
    if (opaqueState % 2 != 0) {
      int trap = 84 / 0;
    }
    return creativeInfo;
  }
  
  /**
   * Returns the text content of an AdContent through extractContentText. A null content fails with
   * a NullPointerException inside the helper, not here.
   */
  static String getContentText(AdContent content)
  {
    opaqueSeed = (opaqueState + 85) % 128;
    String text = extractContentText(content);
    opaqueState = (opaqueSeed + 81) % 128;
    return text;
  }
  
  /**
   * Reads the creative ID. The flag tests opaqueSeed just after it was set to an even value plus
   * 59, which is odd, so the flag is false.
   */
  private static String extractCreativeId(CreativeInfo info)
  {
    opaqueSeed = (opaqueState + 59) % 128;
    boolean even = opaqueSeed % 2 == 0;
    String creativeId = info.getCreativeId();
    if (even) {
      int length = ((Object[]) null).length;
    }
    opaqueSeed = (opaqueState + 83) % 128;
    return creativeId;
  }
  
  /**
   * Returns an interstitial's placement ID through extractPlacementId. It is reached from the
   * handler that casts the first list element to InterstitialAd.
   */
  static String getPlacementId(InterstitialAd ad)
  {
    opaqueSeed = (opaqueState + 19) % 128;
    boolean even = opaqueSeed % 2 == 0;
    String placementId = extractPlacementId(ad);
    if (even) {
      int length = ((Object[]) null).length;
    }
    return placementId;
  }
  
  /**
   * Returns the AdContent of a web interstitial adapter. The flag is taken from the even
   * opaqueState, so the hashCode branch is not taken.
   */
  static AdContent getWebAdContent(InterstitialWebAdapter adapter)
  {
    opaqueState = (opaqueSeed + 25) % 128;
    boolean odd = opaqueState % 2 != 0;
    AdContent content = extractWebAdContent(adapter);
    if (odd) {
      ((YahooAdsBridge) null).superHashCode();
    }
    return content;
  }
  
  /**
   * Returns the site ID reported by YASAds, through fetchSiteId; it needs no arguments, and its
   * handler ignores the list.
   */
  static String getSiteId()
  {
    opaqueState = (opaqueSeed + 119) % 128;
    String siteId = fetchSiteId();
    opaqueState = (opaqueSeed + 11) % 128;
    return siteId;
  }
  
  /**
   * Calls getContent on the AdContent; the result is returned as it comes, null included.
   */
  private static String extractContentText(AdContent content)
  {
    opaqueSeed = (opaqueState + 61) % 128;
    String text = content.getContent();
    opaqueState = (opaqueSeed + 41) % 128;
    if (opaqueState % 2 != 0) {
      int trap = 76 / 0;
    }
    return text;
  }
  
  /**
   * Public entry for the creative ID; it updates opaqueSeed and then opaqueState around the call
   * to extractCreativeId.
   */
  static String getCreativeId(CreativeInfo info)
  {
    opaqueSeed = (opaqueState + 47) % 128;
    String creativeId = extractCreativeId(info);
    opaqueState = (opaqueSeed + 101) % 128;
    return creativeId;
  }
  
  /**
   * Returns an inline view's placement ID through extractInlinePlacementId.
   */
  static String getInlinePlacementId(InlineAdView view)
  {
    opaqueSeed = (opaqueState + 25) % 128;
    String placementId = extractInlinePlacementId(view);
    opaqueState = (opaqueSeed + 105) % 128;
    return placementId;
  }
  
  /**
   * Reads the placement ID from the interstitial. opaqueState becomes odd plus 7, which is even,
   * and adding 123 makes opaqueSeed odd, so the even test below is false.
   */
  private static String extractPlacementId(InterstitialAd ad)
  {
    opaqueState = (opaqueSeed + 7) % 128;
    String placementId = ad.getPlacementId();
    opaqueSeed = (opaqueState + 123) % 128;
    if (opaqueSeed % 2 == 0) {
      int trap = 99 / 0;
    }
    return placementId;
  }
  
  /**
   * Reads the VAST adapter's AdContent. Both flags are taken from opaqueSeed after an odd constant
   * is added to the even opaqueState, so neither branch is taken.
   */
  private static AdContent extractVastAdContent(InterstitialVASTAdapter adapter)
  {
    opaqueSeed = (opaqueState + 77) % 128;
    boolean even = opaqueSeed % 2 == 0;
    AdContent content = adapter.getAdContent();
    if (even) {
      int trap = 41 / 0;
    }
    opaqueSeed = (opaqueState + 85) % 128;
    if (opaqueSeed % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return content;
  }
  
  /**
   * Reads the AdSession from the inline view. This is the only step between the public getter and
   * the SDK call.
   */
  private static AdSession extractInlineSession(InlineAdView view)
  {
    opaqueState = (opaqueSeed + 69) % 128;
    AdSession session = view.getAdSession();
    opaqueState = (opaqueSeed + 119) % 128;
    return session;
  }
  
  /**
   * Public entry for an interstitial's AdSession. It writes opaqueState before the helper and
   * opaqueSeed after it, and the helper itself also writes opaqueSeed.
   */
  static AdSession getInterstitialSession(InterstitialAd ad)
  {
    opaqueState = (opaqueSeed + 117) % 128;
    AdSession session = extractInterstitialSession(ad);
    opaqueSeed = (opaqueState + 73) % 128;
    return session;
  }
  
  /**
   * Returns a placement's CreativeInfo. The check after the call uses opaqueSeed + 81, which is
   * even, so the array access is skipped.
   */
  static CreativeInfo getCreativeInfo(YASPlacement placement)
  {
    opaqueState = (opaqueSeed + 119) % 128;
    CreativeInfo info = extractCreativeInfo(placement);
    opaqueState = (opaqueSeed + 81) % 128;
    if (opaqueState % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return info;
  }
  
  /**
   * Returns the SDKInfo object itself, while getSdkVersion reads only its version field.
   */
  static SDKInfo getSdkInfo()
  {
    opaqueSeed = (opaqueState + 61) % 128;
    SDKInfo info = fetchSdkInfo();
    opaqueState = (opaqueSeed + 21) % 128;
    if (opaqueState % 2 != 0) {
      ((YahooAdsBridge) null).superHashCode();
    }
    return info;
  }
  
  /**
   * Reads the demand source from the CreativeInfo. The flag uses opaqueSeed = even + 109, which is
   * odd, so the flag is false.
   */
  private static String extractDemandSource(CreativeInfo info)
  {
    opaqueSeed = (opaqueState + 109) % 128;
    boolean even = opaqueSeed % 2 == 0;
    String demandSource = info.getDemandSource();
    if (even) {
      int trap = 81 / 0;
    }
    return demandSource;
  }
  
  /**
   * Public entry for the demand source; it is called by the handler that casts the first list
   * element to CreativeInfo.
   */
  static String getDemandSource(CreativeInfo info)
  {
    opaqueSeed = (opaqueState + 21) % 128;
    boolean even = opaqueSeed % 2 == 0;
    String demandSource = extractDemandSource(info);
    if (even) {
      ((YahooAdsBridge) null).superHashCode();
    }
    return demandSource;
  }
  
  /**
   * Returns the AdContent metadata map without a type parameter, as the handler callers expect an
   * Object; the map is handed on as the SDK returns it.
   */
  static Map getMetadata(AdContent content)
  {
    opaqueState = (opaqueSeed + 9) % 128;
    boolean odd = opaqueState % 2 != 0;
    Map<String, Object> metadata = extractMetadata(content);
    if (odd) {
      int length = ((Object[]) null).length;
    }
    opaqueSeed = (opaqueState + 103) % 128;
    return metadata;
  }
  
  /**
   * Reads the web adapter's AdContent. The flag is false because opaqueSeed = even + 3 is odd.
   */
  private static AdContent extractWebAdContent(InterstitialWebAdapter adapter)
  {
    opaqueSeed = (opaqueState + 3) % 128;
    boolean even = opaqueSeed % 2 == 0;
    AdContent content = adapter.getAdContent();
    if (even) {
      int trap = 68 / 0;
    }
    opaqueSeed = (opaqueState + 77) % 128;
    return content;
  }
  
  /**
   * Reads the interstitial's AdSession. opaqueSeed becomes even + 7, which is odd, so the flag is
   * false.
   */
  private static AdSession extractInterstitialSession(InterstitialAd ad)
  {
    opaqueSeed = (opaqueState + 7) % 128;
    boolean even = opaqueSeed % 2 == 0;
    AdSession session = ad.getAdSession();
    if (even) {
      int trap = 20 / 0;
    }
    return session;
  }
  
  /**
   * Calls YASAds.getSiteId, a static call with no instance needed.
   */
  private static String fetchSiteId()
  {
    opaqueSeed = (opaqueState + 19) % 128;
    String siteId = YASAds.getSiteId();
    opaqueSeed = (opaqueState + 11) % 128;
    return siteId;
  }
  
  /**
   * Reads the metadata map. opaqueState becomes odd + 27, which is even, so the flag is false.
   */
  private static Map<String, Object> extractMetadata(AdContent content)
  {
    opaqueState = (opaqueSeed + 27) % 128;
    boolean odd = opaqueState % 2 != 0;
    Map<String, Object> metadata = content.getMetadata();
    if (odd) {
      int trap = 90 / 0;
    }
    return metadata;
  }
  
  /**
   * Registers the listener on the VAST controller. This is the only helper here with a side effect
   * on the SDK object; it returns nothing.
   */
  private static void attachListener(VASTController controller, VASTController.VASTControllerListener listener)
  {
    opaqueState = (opaqueSeed + 105) % 128;
    boolean odd = opaqueState % 2 != 0;
    controller.setListener(listener);
    if (odd) {
      ((YahooAdsBridge) null).superHashCode();
    }
    opaqueSeed = (opaqueState + 119) % 128;
    if (opaqueSeed % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  /**
   * Public entry for the VAST adapter's AdContent; it mirrors getWebAdContent, but for
   * InterstitialVASTAdapter.
   */
  static AdContent getVastAdContent(InterstitialVASTAdapter adapter)
  {
    opaqueSeed = (opaqueState + 51) % 128;
    boolean even = opaqueSeed % 2 == 0;
    AdContent content = extractVastAdContent(adapter);
    if (even) {
      ((YahooAdsBridge) null).superHashCode();
    }
    return content;
  }
  
  // Rebuilds a string from the encoded table by XOR-ing each char with its position times the key and a mask.
  private static String decode(int length, int offset, char mask)
  {
    String result;
    // The loop index lives in the shared DecodeState, so holding its lock keeps two threads from
    // moving each other's index in the middle of a string.
    synchronized (DecodeState.lock)
    {
      char[] chars = new char[length];
      // The index must be reset because it persists between calls; it is left equal to the
      // previous string's length.
      DecodeState.index = 0;
      while (DecodeState.index < length)
      {
        // The long product is truncated to its low 16 bits by the char cast. At position 0 the
        // product is 0, so the first char is simply encodedChars[offset] ^ mask.
        chars[DecodeState.index] = (char) (encodedChars[DecodeState.index + offset] ^ DecodeState.index * decodeKey ^ mask);
        DecodeState.index++;
      }
      result = new String(chars);
    }
    return result;
  }
  
  /**
   * Reads the inline view's placement ID. opaqueState becomes odd + 37, which is even, so the
   * null-array branch is skipped.
   */
  private static String extractInlinePlacementId(InlineAdView view)
  {
    opaqueState = (opaqueSeed + 21) % 128;
    String placementId = view.getPlacementId();
    opaqueState = (opaqueSeed + 37) % 128;
    if (opaqueState % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return placementId;
  }
  
  /**
   * Public entry that attaches a VASTControllerListener; it is reached only from the two-argument
   * handler in buildHandlerMap.
   */
  static void attachListenerToController(VASTController controller, VASTController.VASTControllerListener listener)
  {
    opaqueSeed = (opaqueState + 85) % 128;
    attachListener(controller, listener);
    opaqueState = (opaqueSeed + 95) % 128;
  }
  
  /**
   * Builds the table from operation name to Handler that BaseBidHandler dispatches through. The
   * map is new on each call, and each key is an interned string decoded from the shared table.
   * Each handler reads its arguments by position from the list, so a short list throws
   * IndexOutOfBoundsException and a wrong type throws ClassCastException.
   */
  @Override
  final Map<String, BaseBidHandler.Handler> buildHandlerMap()
  {
    // A plain HashMap, so a repeated key would keep only the later handler; the 14 keys must
    // decode to distinct strings.
    Map<String, BaseBidHandler.Handler> map = new HashMap<>();
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    // Interning lets callers compare the key by identity as well as by equals. This handler
    // ignores both the list and the context.
    map.put(decode(8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), TextUtils.getTrimmedLength("") + 749, (char) (11738 - (KeyEvent.getMaxKeyCode() >> 16))).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        // No cast is needed here because the site ID needs no argument.
        return YahooAdsBridge.getSiteId();
      }
    });
    map.put(decode(TextUtils.lastIndexOf("", '0', 0) + 11, 758 - View.getDefaultSize(0, 0), (char) (12012 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getSdkInfo();
      }
    });
    // Each decode argument is built from platform calls and sign tests, so the length, offset and
    // mask are all computed at run time.
    int placementIdLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    // The mask comes from the sign of the scroll friction: 1 minus that sign.
    map.put(decode(placementIdLength, 768 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        // Expects the InterstitialAd as element 0 of the list.
        return YahooAdsBridge.getPlacementId((InterstitialAd) list.get(0));
      }
    });
    map.put(decode((ViewConfiguration.getLongPressTimeout() >> 16) + 24, (byte) KeyEvent.getModifierMetaStateMask() + 795, (char) (Process.myPid() >> 22)).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        // Returns the AdSession object itself, not a copy made here.
        return YahooAdsBridge.getInterstitialSession((InterstitialAd) list.get(0));
      }
    });
    long elapsedCpuTime = Process.getElapsedCpuTime();
    // Color and MeasureSpec helpers give fixed values here; makeMeasureSpec(0, 0) is 0, so the
    // offset is 818.
    map.put(decode((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19, 818 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getInlinePlacementId((InlineAdView) list.get(0));
      }
    });
    long uptimeMillis = SystemClock.uptimeMillis();
    map.put(decode(19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 837 - ExpandableListView.getPackedPositionChild(0L), (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getInlineSession((InlineAdView) list.get(0));
      }
    });
    // Color.red(0) is 0, so the length is 15, starting at offset 855 minus the packed child
    // position.
    map.put(decode(Color.red(0) + 15, 855 - ExpandableListView.getPackedPositionChild(0L), (char) (View.resolveSize(0, 0) + 20065)).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getCreativeInfo((YASPlacement) list.get(0));
      }
    });
    map.put(decode((Process.myPid() >> 22) + 13, ExpandableListView.getPackedPositionGroup(0L) + 871, (char) TextUtils.getTrimmedLength("")).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getCreativeId((CreativeInfo) list.get(0));
      }
    });
    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    map.put(decode((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 16, 885 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (38536 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getDemandSource((CreativeInfo) list.get(0));
      }
    });
    // Color.alpha(0) is 0, so this key reads 31 chars.
    map.put(decode(31 - Color.alpha(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 899, (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getWebAdContent((InterstitialWebAdapter) list.get(0));
      }
    });
    map.put(decode((Process.getThreadPriority(0) + 20 >> 6) + 28, 930 - ExpandableListView.getPackedPositionGroup(0L), (char) TextUtils.indexOf("", "", 0)).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getVastAdContent((InterstitialVASTAdapter) list.get(0));
      }
    });
    int contentTextLength = (Process.myPid() >> 22) + 10;
    int contentTextOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 958;
    float pointLength = PointF.length(0.0F, 0.0F);
    map.put(decode(contentTextLength, contentTextOffset, (char) (20829 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getContentText((AdContent) list.get(0));
      }
    });
    int metadataLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
    float maxVolume = AudioTrack.getMaxVolume();
    map.put(decode(metadataLength, 969 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) View.MeasureSpec.getMode(0)).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        return YahooAdsBridge.getMetadata((AdContent) list.get(0));
      }
    });
    float zeroLength = PointF.length(0.0F, 0.0F);
    // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the offset is 979. PointF.length(0, 0) is
    // 0, so the length is 25, and the key reads indices 979 through 1003, the last entry of the
    // 1004-char table.
    map.put(decode((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 25, Color.rgb(0, 0, 0) + 16778195, (char) (40594 - Process.getGidForName(""))).intern(), new BaseBidHandler.Handler()
    {
      @Override
      public final Object handle(List<Object> list, BidContext context)
      {
        // The only handler that uses two list elements, the controller at index 0 and the listener
        // at index 1. It returns null because registering the listener has no result.
        YahooAdsBridge.attachListenerToController((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
        return null;
      }
    });
    // opaqueSeed is odd, so opaqueSeed + 29 is even and the map is returned without the null-array
    // access.
    opaqueState = (opaqueSeed + 29) % 128;
    if (opaqueState % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return map;
  }
  
  /**
   * Two steps: the hash code selects a case, and equals against the decoded name confirms it, so a
   * different string with the same hash still falls through to null. Several name pairs map to the
   * same class, for example indices 0 and 1 both give YASActivity.
   */
  @Override
  final Class resolveClass(String className)
  {
    opaqueSeed = (opaqueState + 13) % 128;
    // A null className throws NullPointerException here, before any lookup.
    int hash = className.hashCode();
    if (opaqueSeed % 2 == 0) {
      int trap = 8 / 0;
    }
    // -1 means no match, and it reaches the default branch of the second switch, which returns
    // null.
    int index = -1;
    // Each hash bucket confirms the match against the decoded class name before picking the class.
    switch (hash)
    {
    case -1985702360:
    {
      int length = 15 - TextUtils.indexOf("", "", 0, 0);
      int offset = 44 - (ViewConfiguration.getLongPressTimeout() >> 16);
      float minVolume = AudioTrack.getMinVolume();
      // AudioTrack.getMinVolume() is 0.0, so its sign is 0 and the mask is 5429.
      if (className.equals(decode(length, offset, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5429)).intern())) {
        index = 2;
      }
      break;
    }
    case -1930600868:
      if (className.equals(decode(ExpandableListView.getPackedPositionType(0L) + 17, 625 - View.getDefaultSize(0, 0), (char) (50045 - (byte) KeyEvent.getModifierMetaStateMask())).intern())) {
        opaqueState = (opaqueSeed + 91) % 128;
        index = 29;
      }
      break;
    case -1863073574:
    {
      int length = TextUtils.indexOf("", '0') + 13;
      float complexToFloat = TypedValue.complexToFloat(0);
      if (className.equals(decode(length, 487 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (32363 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern())) {
        index = 20;
      }
      break;
    }
    case -1684405659:
      if (className.equals(decode(Process.getGidForName("") + 7, 474 - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
        opaqueState = (opaqueSeed + 55) % 128;
        index = 18;
      }
      break;
    case -1628275736:
    {
      int length = 6 - MotionEvent.axisFromString("");
      float maxVolume = AudioTrack.getMaxVolume();
      if (className.equals(decode(length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 479, (char) (Drawable.resolveOpacity(0, 0) + 13630)).intern())) {
        opaqueSeed = (opaqueState + 101) % 128;
        index = 19;
      }
      break;
    }
    case -1275452944:
    {
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      if (className.equals(decode((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13, 678 - Color.blue(0), (char) TextUtils.getOffsetBefore("", 0)).intern())) {
        index = 32;
      }
      break;
    }
    case -1205394009:
      if (className.equals(decode(18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", '0', 0) + 292, (char) (TextUtils.indexOf("", "", 0, 0) + 59160)).intern())) {
        index = 10;
      }
      break;
    case -1041559633:
      if (className.equals(decode(AndroidCharacter.getMirror('0') - 33, 720 - ExpandableListView.getPackedPositionChild(0L), (char) (View.MeasureSpec.getMode(0) + 3353)).intern())) {
        index = 35;
      }
      break;
    case -934975289:
      if (className.equals(decode(TextUtils.lastIndexOf("", '0') + 24, 514 - TextUtils.indexOf("", '0', 0), (char) Color.red(0)).intern())) {
        index = 22;
      }
      break;
    case -744650788:
    {
      int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      if (className.equals(decode(length, 657 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) (7506 - TextUtils.indexOf("", '0', 0, 0))).intern())) {
        index = 31;
      }
      break;
    }
    case -716864842:
      if (className.equals(decode((ViewConfiguration.getEdgeSlop() >> 16) + 9, 553 - TextUtils.getTrimmedLength(""), (char) Color.green(0)).intern())) {
        index = 24;
      }
      break;
    case -709745342:
    {
      int length = 33 - Color.blue(0);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int offset = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      int gidForName = Process.getGidForName("");
      if (className.equals(decode(length, offset, (char) (gidForName + 1)).intern())) {
        index = 1;
      }
      break;
    }
    case -550936197:
      if (className.equals(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, (ViewConfiguration.getWindowTouchSlop() >> 8) + 111, (char) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern())) {
        opaqueSeed = (opaqueState + 27) % 128;
        index = 4;
      }
      break;
    case -498709917:
    {
      long uptimeMillis = SystemClock.uptimeMillis();
      if (className.equals(decode(23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 422 - ExpandableListView.getPackedPositionChild(0L), (char) (ImageFormat.getBitsPerPixel(0) + 23565)).intern())) {
        opaqueState = (opaqueSeed + 31) % 128;
        // opaqueState is always even here, since odd opaqueSeed + 31 is even (for example 1 + 31 =
        // 32), so this name always resolves to index 16, InterstitialAdListener, and never to 5.
        index = opaqueState % 2 == 0 ? 16 : 5;
      }
      break;
    }
    case -305273429:
      if (className.equals(decode(50 - (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getMode(0) + 123, (char) (View.MeasureSpec.getMode(0) + 61305)).intern())) {
        index = 5;
      }
      break;
    case -127691628:
    {
      float maxVolume = AudioTrack.getMaxVolume();
      if (className.equals(decode(30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (ViewConfiguration.getLongPressTimeout() >> 16) + 445, (char) (39745 - KeyEvent.getDeadChar(0, 0))).intern())) {
        index = 17;
      }
      break;
    }
    case -94572171:
    {
      int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40;
      int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 309;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      if (className.equals(decode(length, offset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17105)).intern())) {
        index = 11;
      }
      break;
    }
    case 19250561:
      if (className.equals(decode(TextUtils.indexOf("", "", 0) + 12, 237 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
        index = 8;
      }
      break;
    case 60535239:
      if (className.equals(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22, TextUtils.indexOf("", '0', 0, 0) + 581, (char) (ImageFormat.getBitsPerPixel(0) + 37212)).intern())) {
        index = 27;
      }
      break;
    case 250475836:
    {
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      if (className.equals(decode((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 248, (char) (TextUtils.lastIndexOf("", '0') + 19866)).intern())) {
        index = 9;
      }
      break;
    }
    case 282975770:
      if (className.equals(decode(52 - (Process.myPid() >> 22), TextUtils.getCapsMode("", 0, 0) + 59, (char) Color.green(0)).intern())) {
        index = 3;
      }
      break;
    case 316592339:
    {
      float scrollFriction = ViewConfiguration.getScrollFriction();
      if (className.equals(decode(10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), View.getDefaultSize(0, 0) + 562, (char) Color.argb(0, 0, 0, 0)).intern())) {
        index = 25;
      }
      break;
    }
    case 320151695:
      if (className.equals(decode(14 - (Process.myPid() >> 22), 409 - (Process.myPid() >> 22), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46346)).intern())) {
        index = 15;
      }
      break;
    case 562184145:
      if (className.equals(decode(TextUtils.indexOf("", '0') + 44, 194 - Color.red(0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
        opaqueState = (opaqueSeed + 71) % 128;
        index = 7;
      }
      break;
    case 658170611:
    {
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      if (className.equals(decode((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15, View.getDefaultSize(0, 0) + 538, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
        index = 23;
      }
      break;
    }
    case 791823967:
    {
      int length = (Process.myTid() >> 22) + 21;
      int offset = 172 - ImageFormat.getBitsPerPixel(0);
      long elapsedCpuTime = Process.getElapsedCpuTime();
      if (className.equals(decode(length, offset, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)).intern())) {
        index = 6;
      }
      break;
    }
    case 1082677956:
    {
      int length = 21 - KeyEvent.getDeadChar(0, 0);
      int offset = 690 - TextUtils.indexOf("", '0', 0, 0);
      float maxVolume = AudioTrack.getMaxVolume();
      if (className.equals(decode(length, offset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26626)).intern())) {
        index = 33;
      }
      break;
    }
    case 1229221076:
      if (className.equals(decode((ViewConfiguration.getLongPressTimeout() >> 16) + 13, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 736, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
        opaqueState = (opaqueSeed + 31) % 128;
        index = 36;
      }
      break;
    case 1327838359:
    {
      int length = ExpandableListView.getPackedPositionType(0L) + 23;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      if (className.equals(decode(length, 603 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)).intern())) {
        index = 28;
      }
      break;
    }
    case 1376601446:
      if (className.equals(decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35, 362 - Color.alpha(0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
        index = 13;
      }
      break;
    case 1580628368:
    {
      float minVolume = AudioTrack.getMinVolume();
      if (className.equals(decode((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16, TextUtils.getOffsetBefore("", 0) + 499, (char) TextUtils.getOffsetAfter("", 0)).intern())) {
        index = 21;
      }
      break;
    }
    case 1629516599:
      if (className.equals(decode(9 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 570 - TextUtils.lastIndexOf("", '0', 0), (char) Drawable.resolveOpacity(0, 0)).intern())) {
        index = 26;
      }
      break;
    case 1715070728:
      if (className.equals(decode(13 - TextUtils.lastIndexOf("", '0', 0), 642 - (Process.myPid() >> 22), (char) (20431 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern())) {
        index = 30;
      }
      break;
    case 1790335218:
    {
      float maxVolume = AudioTrack.getMaxVolume();
      float complexToFloat = TypedValue.complexToFloat(0);
      if (className.equals(decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8, 712 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) TextUtils.getOffsetAfter("", 0)).intern())) {
        index = 34;
      }
      break;
    }
    case 1836825076:
      if (className.equals(decode(13 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 349, (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
        opaqueSeed = (opaqueState + 67) % 128;
        index = 12;
      }
      break;
    case 1942105373:
      if (className.equals(decode(TextUtils.indexOf("", '0') + 13, View.MeasureSpec.getSize(0) + 397, (char) KeyEvent.keyCodeFromString("")).intern())) {
        index = 14;
      }
      break;
    case 2105422458:
      // Color.green(0) is 0, so this name is read from the very start of the table.
      if (className.equals(decode(11 - (Process.myTid() >> 22), Color.green(0), (char) Color.alpha(0)).intern())) {
        index = 0;
      }
      break;
    default:
      break;
    }
    // Turns the index found above into a Class; paired cases let two names resolve to the same SDK
    // class.
    switch (index)
    {
    case 0:
    case 1:
      return YASActivity.class;
    case 2:
    case 3:
      return WebViewActivity.class;
    case 4:
    case 5:
      return VASTActivity.class;
    case 6:
    case 7:
      return MRAIDExpandedActivity.class;
    case 8:
    case 9:
      return InlineAdView.class;
    case 10:
    case 11:
      return YASAdsMRAIDWebView.class;
    case 12:
    case 13:
      return YASAdsWebView.class;
    case 14:
      return CreativeInfo.class;
    case 15:
      return InterstitialAd.class;
    case 16:
      return InterstitialAd.InterstitialAdListener.class;
    case 17:
      return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
    case 18:
      return YASAds.class;
    case 19:
      return SDKInfo.class;
    case 20:
      return YASPlacement.class;
    case 21:
      return InlineAdView.InlineAdListener.class;
    case 22:
      return InlineAdAdapter.InlineAdAdapterListener.class;
    case 23:
      return InlineAdAdapter.class;
    case 24:
      return AdContent.class;
    case 25:
      return AdSession.class;
    case 26:
      return DataStore.class;
    case 27:
      return InterstitialWebAdapter.class;
    case 28:
      return InterstitialVASTAdapter.class;
    case 29:
      return YASActivity.YASActivityConfig.class;
    case 30:
      return VASTController.class;
    case 31:
      return VASTController.VASTControllerListener.class;
    case 32:
      return WebController.class;
    case 33:
      return WebController.WebControllerListener.class;
    case 34:
      return Waterfall.class;
    case 35:
      return WaterfallResult.class;
    case 36:
      return VASTVideoView.class;
    default:
      // opaqueState is even, so opaqueSeed + 63 is odd and the method returns null for an unknown
      // name.
      opaqueSeed = (opaqueState + 63) % 128;
      if (opaqueSeed % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return null;
    }
  }
  
  /**
   * Reads the version field straight from YASAds.getSDKInfo(), without going through getSdkInfo or
   * its helper.
   */
  @Override
  final String getSdkVersion()
  {
    opaqueSeed = (opaqueState + 107) % 128;
    // A null SDKInfo would throw NullPointerException here, because the field is read without a
    // check.
    String version = YASAds.getSDKInfo().version;
    opaqueSeed = (opaqueState + 13) % 128;
    return version;
  }

  // Rethrows any throwable without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Casting to the type variable T is unchecked and compiles to no runtime check, so the
    // original throwable propagates, checked or not, without being wrapped.
    throw (T) thrown;
  }

  /**
   * Calls the inherited hashCode directly, skipping any override that a subclass could add.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
