// Stand-in for the Vungle SDK: it has an ad once initialised; playing one runs the listener's
// callbacks of a completed, unskipped video. `playable` is there for tests: false means no ad.
package com.vungle.publisher;

public class VunglePub {
    static final VunglePub pub = new VunglePub();
    public boolean playable = true;
    boolean initialised;
    EventListener listener;

    public static VunglePub getInstance() {
        return pub;
    }

    public void init() {
        initialised = true;
    }

    public void setEventListeners(EventListener l) {
        listener = l;
    }

    public boolean isAdPlayable() {
        return initialised && playable;
    }

    public void playAd() {
        listener.onAdStart();
        listener.onVideoView(true, 15000, 15000);
        listener.onAdEnd(false);
    }
}
