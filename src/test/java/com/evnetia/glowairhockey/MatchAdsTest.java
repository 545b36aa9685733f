/*
 * Robolectric tests of how a match uses the ad bridge: the rewarded video offer after a losing
 * goal, interstitials on pauses, the win menu and backgrounding, the native ad in place of the
 * banner, and which activity the video managers follow. Tests put in UnityManager subclasses and
 * Vungle listeners that record into got, and switch the availability flags on UnityAds and
 * VunglePub. restore resets all of that after each test.
 */
package com.evnetia.glowairhockey;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.VunglePub;
import game.core.*;
import java.util.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MatchAdsTest {
	/**
	 * Kept between match() calls within a test, so later matches are reached by leaving through
	 * the pause menu instead of relaunching.
	 */
	Screens s;
	final List<Object> got = new ArrayList<>();

	@After
	public void restore() {
		// Both networks back to available; tests turn them off to force the fallback paths.
		UnityAds.available = VunglePub.getInstance().playable = true;
		UnityManager.instance = null;
		VungleManager.get().activity = null;
		VungleManager.get().listener = null;
		RewardState.rewardPending = false;
		// Closes the dialogs the test left showing.
		ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
	}

	/**
	 * Waits 3500 ms, long enough for the loading screen to clear, and returns the match activity.
	 */
	first match() {
		s = s == null ? new Screens().launch(main.class) : s.tap("MenuPause").tap("PauseMenuMenu");
		s.tap("button2").waitMs(3500);
		return first.mostCurrent;
	}

	/** The puck into the bottom goal (y 0.5, a point for player 2) or the top one (8.2), then the countdown. */
	void goal(float y) {
		first.mostCurrent.ballBody.setTransform2(2.4f, y, 0);
		s.waitMs(1500);
	}

	static TextView ad(View v) {
		assertEquals("Ad", ((TextView) v).getText().toString());
		return (TextView) v;
	}

	@Test
	public void videoOfferPlaysOnUnityElseVungleElseLostMenu() {
		// Records the pending flag at reward time and the activity rewarded. This proves the flag
		// was still set and that the current match got the reward.
		UnityManager.instance = new UnityManager() {
			public void reward(Activity a) {
				got.add("U" + RewardState.rewardPending);
				got.add(a);
			}
		};
		// The first pass plays on Unity. Unity is then made unavailable, so the second pass must
		// fall back to Vungle.
		for (String net : new String[] {"U", "V"}) {
			first a = match();
			VungleManager.get().listener = b -> got.addAll(List.of("V" + RewardState.rewardPending, b));
			// One short of seven for player 2, so the goal at 0.5 ends the match and opens the
			// timer menu with its video offer.
			first._score2 = 6;
			goal(0.5f);
			assertTrue(first._timermenu);
			s.tap("MenuVideo");
			assertEquals(List.of(net + "true", a), got);
			assertFalse(RewardState.rewardPending);
			got.clear();
			UnityAds.available = false;
		}
		// With both networks off, the same goal skips the offer and opens the lost menu.
		VunglePub.getInstance().playable = false;
		match();
		first._score2 = 6;
		goal(0.5f);
		assertFalse(first._timermenu);
		assertTrue(first._lostmenu);
	}

	@Test
	public void everyThirdPauseTheWinMenuAndBackgroundShowAnInterstitial() throws Exception {
		match();
		// Two pauses show no interstitial. The third, by the back key, does.
		s.tap("MenuPause").tap("PauseMenuResume").tap("MenuPause").tap("PauseMenuResume");
		assertNull(ShadowDialog.getLatestDialog());
		s.back();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		// The dialog's content is the placeholder; tapping it closes the dialog.
		ad(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).performClick();
		assertFalse(d.isShowing());
		s.back();
		first._score1 = 6;
		goal(8.2f);
		assertTrue(first._winmenu);
		// Seven for player 1 opens the win menu and a new dialog with it.
		assertNotSame(d, d = ShadowDialog.getLatestDialog());
		assertTrue(d.isShowing());
		d.dismiss();
		s.tap("WinMenuResume");
		// Sending the activity to the background shows yet another one.
		s.controller().pause();
		s.waitMs(50);
		assertNotSame(d, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aMenuShowsTheNativeAdInPlaceOfTheBanner() {
		first f = match();
		ViewGroup nad = (ViewGroup) f.nadView.getObject(), c = f.findViewById(android.R.id.content);
		// The banner is the last child added to the content frame and sits flush with its bottom.
		TextView b = ad(c.getChildAt(c.getChildCount() - 1));
		assertEquals(c.getHeight(), b.getBottom());
		assertTrue(b.isShown());
		assertEquals(0, nad.getChildCount());
		// The pause menu fills the native container and hides the banner; resuming reverses both.
		s.tap("MenuPause");
		ad(nad.getChildAt(0));
		assertFalse(b.isShown());
		s.tap("PauseMenuResume");
		assertEquals(0, nad.getChildCount());
		assertTrue(b.isShown());
	}

	@Test
	public void videoManagersFollowTheCurrentMatchActivity() throws Exception {
		// Records each activity that start receives, to check the managers follow restarts and new
		// matches.
		UnityManager.instance = new UnityManager() {
			public void start(Activity a) {
				super.start(a);
				got.add(a);
			}
		};
		first a = match();
		s.controller().pause().resume();
		s.waitMs(50);
		// Launch and the pause/resume both started Unity with the same activity.
		assertEquals(List.of(a, a), got);
		assertSame(a, VungleManager.get().activity);
		s.tap("PauseMenuMenu").tap("button2");
		// Leaving to the menu and starting again gives a new match activity, which both managers
		// must now hold.
		assertNotSame(a, first.mostCurrent);
		assertSame(first.mostCurrent, got.get(2));
		assertSame(first.mostCurrent, VungleManager.get().activity);
	}

	@Test
	public void noVideoPlaysNothingAShownOneLetsPlayOnAndStopsThePauseMenuInterstitialsDoNotStack() throws Exception {
		match();
		UnityAds.available = VunglePub.getInstance().playable = false;
		// With nothing available, asking for a video neither marks one shown nor sets the reward
		// flag.
		first._show_vad(null);
		assertFalse(first._videoshowed || RewardState.rewardPending);
		UnityAds.available = true;
		// After one video has played, a losing goal opens neither menu, and backgrounding neither
		// pauses nor shows an interstitial.
		first._show_vad(null);
		first._score2 = 6;
		first._ball_goal_ply = true;
		first._check_ball();
		assertFalse(first._timermenu || first._lostmenu);
		s.controller().pause();
		s.waitMs(50);
		assertFalse(first._paused);
		assertNull(ShadowDialog.getLatestDialog());
		s.controller().resume();
		// An end-of-game menu shows an interstitial. The win menu right after finds it still
		// showing and adds none.
		first._showendofgamemenu(3);
		s.waitMs(50);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(first._lostmenu && d.isShowing());
		first._showwinmenu();
		s.waitMs(50);
		assertSame(d, ShadowDialog.getLatestDialog());
	}

}
