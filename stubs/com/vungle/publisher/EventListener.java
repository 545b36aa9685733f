// Stand-in for the Vungle SDK: the listener that VunglePub calls back.
package com.vungle.publisher;

public interface EventListener {
    void onAdEnd(boolean skipped);
    void onAdPlayableChanged(boolean isAdPlayable);
    void onAdStart();
    void onAdUnavailable(String reason);
    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
}
