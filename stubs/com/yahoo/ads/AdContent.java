// Stand-in for the Yahoo ad SDK's AdContent (not served by any registry): only the members this project calls.
package com.yahoo.ads;

import java.util.Map;

public class AdContent {
    private String content;
    private Map<String, Object> metadata;

    public String getContent() {
        return content;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
