// Stand-in for the Yahoo ad SDK's SDKInfo (not served by any registry): only the members this project calls.
package com.yahoo.ads;

public class SDKInfo {
    public String version;
}
