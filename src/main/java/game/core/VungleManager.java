package game.core;

import android.app.Activity;

/** Holds what MyVungleListener rewards with; SDKAgent sets both on each resume. */
public class VungleManager {
    public interface Listener {
        void reward(Activity activity);
    }

    static final VungleManager manager = new VungleManager();
    public Activity activity;
    public Listener listener;

    public static VungleManager get() {
        return manager;
    }
}
