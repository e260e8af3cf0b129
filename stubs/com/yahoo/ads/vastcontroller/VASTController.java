// Stand-in for the Yahoo ad SDK's VASTController (not served by any registry): only the members this project calls.
package com.yahoo.ads.vastcontroller;

public class VASTController {
    public void setListener(VASTControllerListener listener) {
    }

    public interface VASTControllerListener {
    }
}
