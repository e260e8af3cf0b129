// Stand-in for the Yahoo ad SDK's YASActivity (not served by any registry): only the members this project calls.
package com.yahoo.ads.support;

public class YASActivity {
    public static class YASActivityConfig {
    }
}
