// Stand-in for the Yahoo ad SDK's CreativeInfo (not served by any registry): only the members this project calls.
package com.yahoo.ads;

public class CreativeInfo {
    private String creativeId;
    private String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
