// Stand-in for the Yahoo ad SDK's InlineAdAdapter (not served by any registry): only the members this project calls.
package com.yahoo.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
    }
}
