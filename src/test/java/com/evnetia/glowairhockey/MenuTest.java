/*
 * Robolectric tests of the menu screens: main's scripted layout, which screen each button opens,
 * and how diff sets the difficulty and one-player mode. They also check how the setting screens
 * toggle sound and vibration and move colour markers over the chosen image. Views are found
 * through Screens by their activity field names, and bounds are compared as "left,top
 * widthxheight" strings.
 */
package com.evnetia.glowairhockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private static void assertBounds(View v, int left, int top, int width, int height) {
		// One string, so a failure shows all four values at once.
		assertEquals(left + "," + top + " " + width + "x" + height, v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
	}

	/** The centre of marker lies on the centre of image. */
	private static void assertOver(View marker, View image) {
		// Centres compared within 1 px to absorb integer halving.
		assertEquals(image.getLeft() + image.getWidth() / 2, marker.getLeft() + marker.getWidth() / 2, 1);
		assertEquals(image.getTop() + image.getHeight() / 2, marker.getTop() + marker.getHeight() / 2, 1);
	}

	@Test
	public void launchLaysOutMainByItsScript() {
		Screens s = new Screens().launch(main.class);
		assertBounds(s.view("imageview1"), 0, 0, 480, 800);
		// Four buttons 96 px apart from y 240, each 417 wide at x 31.
		int[] tops = {240, 336, 432, 528};
		for (int i = 0; i < 4; i++)
			assertBounds(s.view("button" + (i + 1)), 31, tops[i], 417, 96);
	}

	@Test
	public void mainButtonsOpenTheirScreensAndExitFinishes() {
		Screens s = new Screens().launch(main.class).tap("button1");
		assertTrue(s.current() instanceof diff);
		s.back().tap("button3");
		assertTrue(s.current() instanceof setting);
		s.back().tap("button2");
		assertEquals(2, main._gamemode);
		assertTrue(s.current() instanceof first);
		// button4 finishes main, leaving no screen.
		assertNull(new Screens().launch(main.class).tap("button4").current());
	}

	@Test
	public void diffPicksDifficultyAndOpensTheMatch() {
		for (int level = 1; level <= 4; level++) {
			// Set to 2 first, so the test proves diff switches it to 1.
			main._gamemode = 2;
			Screens s = new Screens().launch(diff.class).tap("button" + level);
			assertEquals(level, main._difficulty);
			assertEquals(1, main._gamemode);
			assertTrue(s.current() instanceof first);
		}
		Screens s = new Screens().launch(diff.class);
		assertBounds(s.view("imageview2"), 94, 112, 292, 88);
		// button5 closes diff, leaving no screen.
		assertNull(s.tap("button5").current());
	}

	@Test
	public void settingTogglesSoundAndVibrationWithTheirMarks() {
		Screens s = new Screens().launch(main.class);
		// Vibration off before opening setting, so imageview6 shows; imageview5 shows only while
		// muted.
		main._vibrationenabled = false;
		s.tap("button3");
		assertFalse(s.view("imageview5").isShown());
		assertTrue(s.view("imageview6").isShown());
		s.tap("imageview3");
		assertTrue(main._ismuted);
		assertTrue(s.view("imageview5").isShown());
		s.tap("imageview4").tap("imageview3");
		assertTrue(main._vibrationenabled);
		assertFalse(main._ismuted);
		assertFalse(s.view("imageview5").isShown());
		assertFalse(s.view("imageview6").isShown());
		// button1 and button2 open setting1 and setting2, and button3 returns to main.
		assertTrue(s.tap("button1").current() instanceof setting1);
		assertTrue(s.back().tap("button2").current() instanceof setting2);
		assertTrue(s.back().tap("button3").current() instanceof main);
	}

	@Test
	public void setting1PicksBothPaddlesAndMovesTheMarkers() {
		Screens s = new Screens().launch(main.class);
		// Colours 3 and 4 put the markers over imageview9 and imageview14 on opening. Tapping
		// imageview8 and imageview11 then picks 2 and 1.
		main._paddle1color = 3;
		main._paddle2color = 4;
		s.tap("button3").tap("button1");
		assertBounds(s.view("imageview10"), 312, 208, 139, 136);
		assertOver(s.view("imageview15"), s.view("imageview9"));
		assertOver(s.view("imageview16"), s.view("imageview14"));
		s.tap("imageview8").tap("imageview11");
		assertEquals(2, main._paddle1color);
		assertEquals(1, main._paddle2color);
		assertOver(s.view("imageview15"), s.view("imageview8"));
		assertOver(s.view("imageview16"), s.view("imageview11"));
		assertTrue(s.tap("button1").current() instanceof setting);
	}

	@Test
	public void setting2PicksThePuckAndMovesTheMarker() {
		Screens s = new Screens().launch(main.class);
		s.tap("button3").tap("button2");
		// The marker starts over imageview6; tapping imageview7 picks puck colour 4 and moves the
		// marker there.
		assertOver(s.view("imageview8"), s.view("imageview6"));
		s.tap("imageview7");
		assertEquals(4, main._puckcolor);
		assertOver(s.view("imageview8"), s.view("imageview7"));
		assertTrue(s.tap("button1").current() instanceof setting);
	}
}
