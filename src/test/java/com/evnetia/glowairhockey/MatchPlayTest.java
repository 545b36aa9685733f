/*
 * Robolectric tests of the match screen: its layout and physics bodies, touch control of the
 * paddles, and puck bounces with sound, glow, particle ring and vibration. They also cover the
 * ten-slot particle pool, the per-player clamps on paddle targets and how image tags pick body
 * types. Helpers open a match in one- or two-player mode, place the puck, poll until a condition
 * holds and compare body positions within 0.05.
 */
package com.evnetia.glowairhockey;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.libgdx.GdxView;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import anywheresoftware.b4a.libgdx.scene2d.lgImage;
import anywheresoftware.b4a.libgdx.scene2d.lgStage;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.jbox2d.dynamics.BodyType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatchPlayTest {
	private static Screens open(boolean onePlayer) {
		Screens s = new Screens().launch(main.class);
		// One-player opens diff by button1 and picks level 2 with its button2. Otherwise button2
		// on main opens the two-player match directly.
		return (onePlayer ? s.tap("button1") : s).tap("button2");
	}

	private static boolean until(Screens s, BooleanSupplier c) {
		// Polls in 10 ms steps for at most 600 ms and returns the condition's final value for the
		// caller to assert.
		for (int i = 0; i < 60 && !c.getAsBoolean(); i++)
			s.waitMs(10);
		return c.getAsBoolean();
	}

	private static void puck(float x, float y, float vx, float vy) {
		first.mostCurrent.ballBody.setTransform2(x, y, 0);
		first.mostCurrent.ballBody.setLinearVelocity2(vx, vy);
	}

	private static void at(Body b, float x, float y) {
		assertEquals(x, b.getPosition().x, .05);
		assertEquals(y, b.getPosition().y, .05);
	}

	@Test
	public void matchOpensWithTableHudAndLoadingScreen() throws Exception {
		Screens s = open(false);
		first f = first.mostCurrent;
		View b = f.layout.getChildAt(0);
		assertEquals("384,360 62x64", b.getLeft() + "," + b.getTop() + " " + b.getWidth() + "x" + b.getHeight());
		assertEquals(10, f.layout.indexOfChild(f.gdxView.getObject()));
		ArrayList<String> names = new ArrayList<>();
		// Body names are read from each body's user data; sorting makes the check independent of
		// world order.
		for (org.jbox2d.dynamics.Body j = f.world.getInternalObject().getBodyList(); j != null; j = j.getNext())
			names.add(((first._objbodyinfo) ((Body) j.getUserData()).getUserData()).name);
		Collections.sort(names);
		assertEquals("[b10, b20, b30, b40, b50, b60, b70, b80, ball, pad1, pad2]", names.toString());
		assertNotNull(Screens.actor("MenuPause"));
		assertEquals("0 0", f.score1Label.getText() + " " + f.score2Label.getText());
		assertNotNull(Screens.actor("LoadMenu"));
		// The match starts paused behind the loading screen, which goes by about 3.3 s in and
		// unpauses play.
		assertTrue(first._paused);
		s.waitMs(700);
		assertTrue(first._loadingmenu);
		assertFalse(f.loadMenuImage.getVisible());
		s.waitMs(2600);
		assertNull(first._findactorbyname("LoadMenu"));
		assertFalse(first._paused);
	}

	@Test
	public void touchesDriveThePaddles() {
		Screens s = open(true).waitMs(3500);
		first f = first.mostCurrent;
		puck(1, 3, 0, 0);
		// A touch at the far left near the bottom drives pad1 to its clamped corner (0.72, 1.58),
		// while pad2 ends at the puck's x of 1.
		s.touchStage(MotionEvent.ACTION_DOWN, .05f, 1).waitMs(1000);
		at(f.pad1Body, .72f, 1.58f);
		at(f.pad2Body, 1, 7.26f);
		// Back on main, button2 starts a two-player match. There a top-right touch moves pad2 to
		// its clamp (4.08, 7.26), and lifting the touch stops it there.
		s.tap("MenuPause").tap("PauseMenuMenu").back().tap("button2").waitMs(3500);
		f = first.mostCurrent;
		s.touchStage(MotionEvent.ACTION_DOWN, 4.7f, 7.9f).waitMs(500);
		at(f.pad2Body, 4.08f, 7.26f);
		s.touchStage(MotionEvent.ACTION_UP, 4.7f, 7.9f).waitMs(100);
		assertEquals(0, f.pad2Body.getLinearVelocity().dst_xy(0, 0), 0);
		at(f.pad2Body, 4.08f, 7.26f);
	}

	@Test
	public void puckBouncesWithSoundGlowRingAndVibration() throws Exception {
		Screens s = open(false).waitMs(3500);
		first f = first.mostCurrent;
		Field p = SoundPoolWrapper.class.getDeclaredField("pool");
		p.setAccessible(true);
		SoundPool sp = (SoundPool) p.get(first._sp1);
		// asset-loaded sounds all get id 0 under Robolectric: give them telling ids
		first._hit_sound = sp.load(f, 1, 1);
		first._knock_sound = sp.load(f, 2, 1);
		Vibrator vib = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
		// Vibration off for the wall bounce, so none is expected then.
		main._vibrationenabled = false;
		Actor glow = first._findactorbyname("b31");
		// Sent left into the wall, the puck lights glow b31 and comes back with positive x speed.
		// Only the hit sound plays, and one kind-3 ring effect starts.
		puck(1, 3, -5, 0);
		assertTrue(until(s, glow::getVisible));
		assertTrue(f.ballBody.getLinearVelocity().x > 0);
		assertTrue(shadowOf(sp).wasResourcePlayed(1));
		assertFalse(shadowOf(sp).wasResourcePlayed(2));
		int rings = 0;
		for (int i = 0; i < 10; i++)
			if (f.activeFx[i] != null && first._particlekinds[i] == 3)
				rings++;
		assertEquals(1, rings);
		assertEquals(0, shadowOf(vib).getMilliseconds());
		s.waitMs(200);
		assertFalse(glow.getVisible());
		// Vibration back on. A bounce off the bottom plays the knock sound and one 50 ms
		// vibration.
		main._vibrationenabled = true;
		puck(2.4f, 3, 0, -5);
		assertTrue(until(s, () -> shadowOf(sp).wasResourcePlayed(2)));
		assertTrue(f.ballBody.getLinearVelocity().y > 0);
		assertEquals(50, shadowOf(vib).getMilliseconds());
		puck(2.4f, 3, 30, 0);
		s.waitMs(20);
		// A speed of 30 is cut to 15 in this mode within 20 ms.
		assertEquals(15, f.ballBody.getLinearVelocity().dst_xy(0, 0), .01);
		// A puck outside the table at x -0.5 is put back 0.8 below the start position.
		puck(-.5f, 3, 0, 0);
		s.waitMs(20);
		at(f.ballBody, first._start_pos_ball_x, first._start_pos_ball_y - .8f);
	}

	@Test
	public void effectsUseTenPooledSlotsAndLeavingDisposes() throws Exception {
		Screens s = open(false).waitMs(3500);
		first f = first.mostCurrent;
		// add_fx returns the text true on success. The kind-1 effect is still in slot 0 at 200 ms
		// and freed by 400 ms.
		assertEquals("true", first._add_fx(2.4f, 4, 1));
		lgParticleEffect e = f.activeFx[0];
		assertEquals(1, first._particlekinds[0]);
		s.waitMs(200);
		assertSame(e, f.activeFx[0]);
		s.waitMs(200);
		assertNull(f.activeFx[0]);
		// Ten more effects fill every slot, and slot 0 reuses the freed effect object. The next
		// call finds no free slot, returns empty and changes no kind.
		for (int i = 0; i < 10; i++)
			first._add_fx(1, 1, 1);
		assertSame(e, f.activeFx[0]);
		assertEquals("", first._add_fx(1, 1, 2));
		for (int k : first._particlekinds)
			assertEquals(1, k);
		lgStage st = f.stage;
		// Leaving the match clears its stage and the static GdxView stage.
		s.tap("MenuPause").tap("PauseMenuMenu");
		assertTrue(s.current() instanceof main);
		assertEquals(0, st.GetActorsList().Size());
		assertNull(GdxView.stage);
	}

	@Test
	public void clampsKeepTargetsInEachPlayersArea() throws Exception {
		open(false);
		// Rows are {player, input, expected}. Players 1 and 2 share x limits 0.72 to 4.08, and any
		// other player number leaves x as given.
		float[][] x = {{1, .5f, .72f}, {1, 2, 2}, {1, 5, 4.08f}, {2, .5f, .72f}, {2, 2, 2}, {2, 5, 4.08f}, {3, 5, 5}, {0, .1f, .1f}};
		for (float[] r : x)
			assertEquals(r[2], first._clamp_x((int) r[0], r[1]), 1e-5);
		// Player 1 is held to y 1.58 to 3.93 and player 2 to 4.98 to 7.26, so neither paddle
		// crosses into the other half.
		float[][] y = {{1, 1, 1.58f}, {1, 3, 3}, {1, 5, 3.93f}, {2, 4, 4.98f}, {2, 6, 6}, {2, 8, 7.26f}, {3, 8, 8}, {0, 1, 1}};
		for (float[] r : y)
			assertEquals(r[2], first._clamp_y((int) r[0], r[1]), 1e-5);
	}

	private static int kind(double rest) {
		// Index of the tag remainder among the five body-kind constants, or -1 for none.
		return BA.switchObjectToInt(rest, first._body_static, first._body_kinematic, first._body_dynamic, first._body_static_hide, first._body_static_sensor);
	}

	private static BodyType type(int tag) throws Exception {
		lgImage i = new lgImage();
		i.setName("x");
		i.setTag(tag);
		i.setSize(1.6f, .4f);
		// Builds a body from a fresh 1.6 x 0.4 image whose only setting besides its name is the
		// tag.
		return first._createbodyforimage("b10", i).body.getType();
	}

	@Test
	public void tagKindsPickTheBodyType() throws Exception {
		open(false);
		// The tag modulo 100 picks the kind: 3 matches the third constant, _body_dynamic, while 0
		// and 6 match none.
		assertEquals(2, kind(203 % 100.0));
		assertEquals(-1, kind(200 % 100.0));
		assertEquals(-1, kind(206 % 100.0));
		assertEquals(BodyType.DYNAMIC, type(203));
		assertEquals(BodyType.KINEMATIC, type(102));
		assertEquals(BodyType.STATIC, type(101));
	}
}
