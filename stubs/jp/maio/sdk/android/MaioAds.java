// Stand-in for the maio SDK's MaioAds (not served by any registry): only its name is used.
package jp.maio.sdk.android;

public class MaioAds {
}
