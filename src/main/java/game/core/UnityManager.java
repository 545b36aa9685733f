package game.core;

import android.app.Activity;

import com.evnetia.star.ads.video.MyUnityListener;
import com.unity3d.ads.android.UnityAds;

/** Rewarded video on Unity Ads; SDKAgent creates it and calls start on each resume. */
public class UnityManager {
    public static UnityManager instance;

    public void start(Activity activity) {
        UnityAds.init(new MyUnityListener(activity));
    }

    public boolean canShow() {
        return UnityAds.canShow();
    }

    public void show() {
        UnityAds.show();
    }

    public void reward(Activity activity) {
        Logger.log("Unity", "reward granted for " + activity);
    }
}
