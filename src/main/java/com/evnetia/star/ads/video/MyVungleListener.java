package com.evnetia.star.ads.video;

import com.vungle.publisher.EventListener;

import game.core.VungleManager;
import game.core.RewardState;
import game.core.Logger;

public class MyVungleListener implements EventListener {

    @Override
    public void onAdEnd(boolean skipped) {

        Logger.log(" onAdEnd ", "Video Vungle");
        // Rewards only when a reward is pending, the ad was not skipped and a listener is
        // registered. It passes the activity held by the manager.
        if (VungleManager.get().listener != null && RewardState.rewardPending && !skipped) {
            Logger.log(" onAdEnd ", "Vungle Start reward ... ");
            VungleManager.get().listener.reward(VungleManager.get().activity);
        }
        // Cleared whether or not a reward was given, so each pending request is used up by one ad
        // end.
        RewardState.rewardPending = false;

    }

    @Override
    public void onAdPlayableChanged(boolean isAdPlayable) {
        Logger.log(" onAdEnd ", "Vungle onAdPlayableChanged");
    }

    @Override
    public void onAdStart() {
        Logger.log("Vungle", " onAdStart ");
    }

    @Override
    public void onAdUnavailable(String reason) {
        Logger.log(" onAdEnd ", "Vungle onAdUnavailable");
    }

    @Override
    public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
        Logger.log("Vungle", " onVideoView ");
    }

}
