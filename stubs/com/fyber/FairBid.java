// Stand-in for the Fyber FairBid SDK's FairBid (not served by any registry): only its name is used.
package com.fyber;

public class FairBid {
}
