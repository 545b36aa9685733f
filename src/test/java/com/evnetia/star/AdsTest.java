/*
 * Drives the two video-ad listeners through a fixed sequence of calls, changing the static
 * RewardState flag and the managers' static hooks between them, and records each reward in the
 * rewarded list. Each step depends on the state the step before it left, and because these hooks
 * are static, tearDown must restore them so that neither test leaks into the other.
 */
package com.evnetia.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.evnetia.star.ads.video.MyUnityListener;
import com.evnetia.star.ads.video.MyVungleListener;

import game.core.RewardState;
import game.core.UnityManager;
import game.core.VungleManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video listeners reward once per pending request, only with a manager and an unskipped video, and clear the flag. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Activity activity;
    /**
     * Collects the Activity passed with each reward, so its size counts the rewards given and its
     * contents show which activity got them.
     */
    final List<Activity> rewarded = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Puts back all four static values the tests change, the flag included, so the two tests
        // pass in either order.
        UnityManager.instance = null;
        VungleManager.get().listener = null;
        VungleManager.get().activity = null;
        RewardState.rewardPending = false;
    }

    @Test
    public void unityRewardsOnlyWhenPendingAndManagerExists() {
        MyUnityListener listener = new MyUnityListener(activity);
        RewardState.rewardPending = true;
        // The flag is set but there is no manager yet, so the call clears the flag and nothing can
        // be rewarded.
        listener.onVideoCompleted("video", false);
        assertFalse(RewardState.rewardPending);

        UnityManager.instance = new UnityManager() {
            @Override
            public void reward(Activity a) {
                rewarded.add(a);
            }
        };
        // The manager now exists but the flag is false, so the list stays empty.
        listener.onVideoCompleted("video", false);
        assertEquals(0, rewarded.size());

        RewardState.rewardPending = true;
        listener.onVideoCompleted("video", false);
        assertFalse(RewardState.rewardPending);
        assertEquals(List.of(activity), rewarded);

        // The previous call already cleared the flag, so a second completion adds nothing and the
        // count stays at 1.
        listener.onVideoCompleted("video", false);
        assertEquals(1, rewarded.size());

        RewardState.rewardPending = true;
        // With true as the second argument the flag is still cleared, but no reward follows, so
        // the count stays 1.
        listener.onVideoCompleted("video", true);
        assertFalse(RewardState.rewardPending);
        assertEquals(1, rewarded.size());
    }

    @Test
    public void vungleRewardsOnlyWhenPendingAndListenerExists() {
        MyVungleListener listener = new MyVungleListener();
        VungleManager.get().activity = activity;
        RewardState.rewardPending = true;
        // The activity is set but the listener is null, so only the flag is cleared.
        listener.onAdEnd(false);
        assertFalse(RewardState.rewardPending);

        // The method reference serves as the listener, so each reward appends the manager's
        // activity to rewarded.
        VungleManager.get().listener = rewarded::add;
        listener.onAdEnd(false);
        assertEquals(0, rewarded.size());

        RewardState.rewardPending = true;
        listener.onAdEnd(false);
        assertFalse(RewardState.rewardPending);
        assertEquals(List.of(activity), rewarded);

        RewardState.rewardPending = true;
        listener.onAdEnd(true);
        assertFalse(RewardState.rewardPending);
        assertEquals(1, rewarded.size());
    }
}
