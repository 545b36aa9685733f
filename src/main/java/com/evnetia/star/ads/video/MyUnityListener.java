/*
 * Receives Unity Ads callbacks and logs most of them; on video completion it grants a reward
 * through UnityManager, passing the activity given to the constructor.
 */
package com.evnetia.star.ads.video;

import android.app.Activity;

import com.unity3d.ads.android.IUnityAdsListener;

import game.core.UnityManager;
import game.core.RewardState;
import game.core.Logger;

public class MyUnityListener implements IUnityAdsListener {


    /**
     * Handed to UnityManager's reward when a video completes.
     */
    private Activity mActivity;

    public MyUnityListener(Activity activity) {
        this.mActivity = activity;
    }


    @Override
    public void onFetchCompleted() {
        Logger.log("Unity", " onFetchCompleted ");
    }

    @Override
    public void onFetchFailed() {
        Logger.log("Unity", " onFetchFailed ");
    }

    @Override
    public void onHide() {
        Logger.log("Unity", " onHide ");
    }

    @Override
    public void onShow() {
        Logger.log("Unity", " onShow ");

    }

    /**
     * Rewards only when a reward is pending, the video was not skipped and the manager exists.
     */
    @Override
    public void onVideoCompleted(String s, boolean skipped) {
        if (UnityManager.instance != null && RewardState.rewardPending && !skipped) {
            UnityManager.instance.reward(mActivity);
        }
        // Cleared on every completion, whether skipped or not, so a pending reward is granted at
        // most once.
        RewardState.rewardPending = false;

    }

    @Override
    public void onVideoStarted() {
        Logger.log("Unity", " onVideoStarted ");
    }

}
