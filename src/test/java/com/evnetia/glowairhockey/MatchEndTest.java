/*
 * Robolectric tests of how a match scores and ends: goals count after a countdown, seven wins, a
 * video offered to player 2 lets play run to nine, and the lost menu follows exit, timeout or no
 * video. They also cover the pause menu, settings carried into play, the hard-mode limits and the
 * end-of-game menu branches. Helpers place the puck and wait. They read sound and vibration
 * through Robolectric shadows, reaching the SoundPool inside its wrapper by reflection.
 */
package com.evnetia.glowairhockey;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.SoundPool;
import android.os.Vibrator;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import com.evnetia.star.SDKAgent;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.VunglePub;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MatchEndTest {
	Screens s;

	static first f() {
		return first.mostCurrent;
	}

	void open(String... taps) {
		// Each call relaunches from main with fresh process state and taps the given buttons. It
		// then waits 3500 ms for the loading screen to clear.
		s = new Screens().launch(main.class);
		for (String t : taps)
			s.tap(t);
		s.waitMs(3500);
	}

	void puck(float y, long ms) {
		// x 2.4 is the middle of the 4.8-wide stage; the wait lets goal checks and countdowns run.
		f().ballBody.setTransform2(2.4f, y, 0);
		s.waitMs(ms);
	}

	static float y() {
		return f().ballBody.getPosition().y;
	}

	/**
	 * Reads a field by name even when private.
	 */
	static Object get(Class<?> c, Object o, String n) throws Exception {
		Field fl = c.getDeclaredField(n);
		fl.setAccessible(true);
		return fl.get(o);
	}

	static int played() throws Exception {
		// Number of sounds played so far on the match's pool, taken from the shadow's playedSounds
		// list.
		return ((List<?>) get(ShadowSoundPool.class, shadowOf((SoundPool) get(SoundPoolWrapper.class, first._sp1, "pool")), "playedSounds")).size();
	}

	static long vibrated() {
		// Total milliseconds the vibrator was asked to run.
		return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	static String labels() {
		return f().score1Label.getText() + ":" + f().score2Label.getText();
	}

	@Test
	public void goalsScoreAfterCountdownAndSevenWins() throws Exception {
		open("button2");
		float y0 = first._start_pos_ball_y;
		// A puck past the top line scores for player 1 only after a countdown: nothing at 800 ms,
		// 1:0 by 1200 ms.
		puck(8.2f, 800);
		assertEquals(0, first._score1);
		s.waitMs(400);
		assertEquals("1:0", labels());
		// The puck restarts 0.8 from its start on the side that conceded: above after player 1's
		// goal, below after player 2's.
		assertEquals(y0 + 0.8f, y(), 0.01);
		assertTrue(played() > 0);
		puck(0.7f, 1200);
		assertEquals("1:1", labels());
		assertEquals(y0 - 0.8f, y(), 0.01);
		// Six more top goals make 7:1, which opens the win menu; resuming resets both scores.
		for (int i = 0; i < 6; i++)
			puck(8.2f, 1200);
		assertTrue(first._winmenu);
		s.tap("WinMenuResume");
		assertFalse(first._winmenu);
		assertEquals("0:0", labels());
		assertEquals(0, first._score1 + first._score2);
		// From 6, one goal wins again, and the win menu's Menu button returns to main.
		first._score1 = 6;
		puck(8.2f, 1200);
		s.tap("WinMenuMenu");
		assertTrue(s.current() instanceof main);
	}

	@Test
	public void sevenForPlayerTwoOffersVideoThenPlaysToNine() {
		open("button2");
		first._score2 = 6;
		puck(0.7f, 1200);
		// Seven for player 2 opens a timer menu, not the lost menu, and the pause button does
		// nothing while it is up.
		assertTrue(first._timermenu);
		assertNotNull(Screens.actor("MenuExit"));
		s.tap("MenuPause");
		assertFalse(first._paused);
		assertNull(Screens.actor("PauseMenuResume"));
		s.waitMs(2000);
		// Two seconds in, the timer bar is between 70% and 85% of its full width.
		float w = f().loading1Image.getWidth() / first._timer_bar_width;
		assertTrue(w < 0.85 && w > 0.7);
		s.tap("MenuVideo");
		assertFalse(first._timermenu);
		assertTrue(first._videoshowed);
		// After the video, 8 does not end the match; 9 opens the lost menu.
		puck(0.7f, 1200);
		assertEquals(8, first._score2);
		assertFalse(first._lostmenu);
		puck(0.7f, 1200);
		assertTrue(first._lostmenu);
		s.tap("LostMenuResume");
		// Resuming from the lost menu clears the video-used flag and both scores.
		assertFalse(first._lostmenu || first._videoshowed);
		assertEquals("0:0", labels());
	}

	@Test
	public void lostMenuOnExitTimeoutOrNoVideo() {
		open("button2");
		first._score2 = 6;
		puck(0.7f, 1200);
		// Exit on the timer menu goes straight to the lost menu.
		s.tap("MenuExit");
		assertTrue(first._lostmenu && !first._timermenu);
		s.tap("LostMenuResume");
		first._score2 = 6;
		puck(0.7f, 1200);
		// Left alone, the timer menu is still up after 9 s and gives way to the lost menu 1.5 s
		// later.
		s.waitMs(9000);
		assertTrue(first._timermenu && !first._lostmenu);
		s.waitMs(1500);
		assertTrue(first._lostmenu && !first._timermenu);
		s.tap("LostMenuResume");
		UnityAds.available = false;
		VunglePub.getInstance().playable = false;
		// The finally puts both networks back even if the goal throws, so no later test runs
		// without video.
		try {
			first._score2 = 6;
			puck(0.7f, 1200);
		} finally {
			UnityAds.available = true;
			VunglePub.getInstance().playable = true;
		}
		// With no video from either network, the offer is skipped.
		assertTrue(first._lostmenu && !first._timermenu);
		s.tap("LostMenuMenu");
		assertTrue(s.current() instanceof main);
	}

	@Test
	public void pauseStopsWorldAndItsMenuWorks() throws Exception {
		open("button2");
		// The puck moves upward, so the test can see the world freeze while paused and move again
		// after resume.
		f().ballBody.setLinearVelocity2(0, 1);
		s.tap("MenuPause");
		float y = y();
		s.waitMs(500);
		assertEquals(y, y(), 0);
		// While an option is off (muted, or vibration disabled) its extra button actor is shown;
		// turning it back on removes it.
		s.tap("PauseMenuSound");
		assertTrue(main._ismuted);
		assertNotNull(Screens.actor("PauseMenuSoundButton"));
		s.tap("PauseMenuSound").tap("PauseMenuVib");
		assertFalse(main._ismuted || main._vibrationenabled);
		assertNull(Screens.actor("PauseMenuSoundButton"));
		assertNotNull(Screens.actor("PauseMenuVibButton"));
		s.tap("PauseMenuVib");
		assertTrue(main._vibrationenabled);
		assertNull(Screens.actor("PauseMenuVibButton"));
		s.tap("PauseMenuResume").waitMs(300);
		assertFalse(first._paused);
		assertTrue(y() > y + 0.2);
		// Back opens and closes the pause menu; going to the background pauses the match.
		s.back();
		assertTrue(first._paused);
		s.back();
		assertFalse(first._paused);
		assertNull(Screens.actor("PauseMenuResume"));
		s.controller().pause().resume();
		s.waitMs(100);
		assertTrue(first._paused);
		s.tap("PauseMenuMenu");
		assertTrue(s.current() instanceof main);
	}

	@Test
	public void settingsPickColoursSoundAndVibration() throws Exception {
		s = new Screens().launch(main.class);
		// Turns sound and vibration off, picks both paddle colours in setting1, then the puck
		// colour in setting2.
		s.tap("button3").tap("imageview3").tap("imageview4").tap("button1").tap("imageview9").tap("imageview14").tap("button1");
		s.tap("button2").tap("imageview4").tap("button1").tap("button3");
		String p = "03-01/Change_";
		// The picks swap the paddle and puck image names for the chosen colours' files.
		assertEquals(p + "Paddles_Green.png", first._pickthemedimage(p + "Paddles_Red.png"));
		assertEquals(p + "Paddles_Yellow.png", first._pickthemedimage(p + "Paddles_Blue.png"));
		assertEquals(p + "Puck_Red.png", first._pickthemedimage(p + "Puck_Yellow.png"));
		s.tap("button2").waitMs(3500);
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
			log.append(l.msg).append('\n');
		// The B4A log must name the chosen image for each body: green for pad1, yellow for pad2,
		// red for the ball.
		for (String b : new String[] {"paddle_green \\S+ pad1", "paddle_yellow \\S+ pad2", "puck_red \\S+ ball"})
			assertTrue(b, log.toString().matches("(?s).*Body:" + b + "\n.*"));
		f().ballBody.setLinearVelocity2(-5, 0);
		s.waitMs(1000);
		puck(8.2f, 1500);
		// With sound and vibration off, a bounce and a goal make neither. With both switched on in
		// the pause menu, a bounce gives sound and one 50 ms vibration.
		assertEquals(0, played() + vibrated());
		s.tap("MenuPause").tap("PauseMenuSound").tap("PauseMenuVib").tap("PauseMenuResume");
		f().ballBody.setLinearVelocity2(-5, 0);
		s.waitMs(1000);
		assertTrue(played() > 0);
		assertEquals(50, vibrated());
	}

	@Test
	public void hardSetsComputerSpeedAndPuckCap() {
		// button1 then button3 opens diff and picks level 3.
		open("button1", "button3");
		assertEquals(10f, first._cpu_speed, 0);
		assertEquals(14f, first._mainspeed_control, 0);
		f().ballBody.setLinearVelocity2(0, -30);
		s.waitMs(30);
		// A push of 30 is cut to speed 14 within a 30 ms wait.
		assertEquals(14f, f().ballBody.getLinearVelocity().dst_xy(0, 0), 0.01);
	}

	@Test
	public void goalLineCountdownAndSingleCount() {
		open("button2");
		// At y 8.0 the puck has not crossed the goal line, so no point.
		puck(8.0f, 1500);
		assertEquals(0, first._score1);
		puck(8.2f, 100);
		// Pausing holds the countdown: still no point 2 s later. It then completes after resume
		// and counts only once.
		s.tap("MenuPause").waitMs(2000);
		assertEquals(0, first._score1);
		s.tap("PauseMenuResume").waitMs(1200);
		assertEquals(1, first._score1);
		s.waitMs(1500);
		assertEquals(1, first._score1);
	}

	@Test
	public void endOfGameMenuBranches() throws Exception {
		// Clears the static interstitial that earlier tests may have left, so hasInterstitial
		// starts true.
		Field i = SDKAgent.class.getDeclaredField("interstitial");
		i.setAccessible(true);
		i.set(null, null);
		open("button2");
		// Branch 1 opens the timer menu with its video button.
		first._showendofgamemenu(1);
		assertTrue(first._timermenu);
		assertNotNull(Screens.actor("MenuVideo"));
		first._endtimeoutmenu();
		first._showendofgamemenu(2);
		Object b = f().lostResumeButton;
		// Branch 2 twice keeps the same lost-menu resume button, so the menu is not built again,
		// and no interstitial shows here.
		first._showendofgamemenu(2);
		s.waitMs(100);
		assertSame(b, f().lostResumeButton);
		assertTrue(first._lostmenu);
		assertNull(ShadowDialog.getLatestDialog());
		s.tap("LostMenuResume");
		// Branch 5 also opens the lost menu and this time shows an interstitial.
		first._showendofgamemenu(5);
		s.waitMs(100);
		assertTrue(first._lostmenu);
		assertNotNull(ShadowDialog.getLatestDialog());
	}
}
