// Stand-in for the Yahoo ad SDK's WaterfallResult (not served by any registry): only its name is used.
package com.yahoo.ads;

public class WaterfallResult {
}
