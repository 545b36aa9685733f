// Stand-in for the Unity Ads SDK: it has an ad once initialised; showing one runs the listener's
// callbacks of a completed, unskipped video. `available` is there for tests: false means no ad.
package com.unity3d.ads.android;

public class UnityAds {
    public static boolean available = true;
    static IUnityAdsListener listener;

    public static void init(IUnityAdsListener l) {
        listener = l;
    }

    public static boolean canShow() {
        return listener != null && available;
    }

    public static void show() {
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted("video", false);
        listener.onHide();
    }
}
