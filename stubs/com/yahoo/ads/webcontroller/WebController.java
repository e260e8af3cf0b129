// Stand-in for the Yahoo ad SDK's WebController (not served by any registry): only the members this project calls.
package com.yahoo.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
