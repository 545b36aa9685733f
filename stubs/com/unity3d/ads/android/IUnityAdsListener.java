// Stand-in for the Unity Ads SDK: the listener that UnityAds calls back.
package com.unity3d.ads.android;

public interface IUnityAdsListener {
    void onFetchCompleted();
    void onFetchFailed();
    void onHide();
    void onShow();
    void onVideoCompleted(String rewardItem, boolean skipped);
    void onVideoStarted();
}
