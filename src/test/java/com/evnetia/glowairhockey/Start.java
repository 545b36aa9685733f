package com.evnetia.glowairhockey;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: launches main in the Robolectric host and prints each screen, then takes
 * the taps in -Dtaps (comma separated: a view or stage actor name, back, wait:ms). Not part of the
 * normal test run: mvn -q test -Dtest=Start -Dtaps=button1,button2,wait:4000
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		Screens s = new Screens().launch(main.class);
		print(s);
		String taps = System.getProperty("taps", "");
		for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
			System.out.println("> " + tap);
			if (tap.equals("back"))
				s.back();
			else if (tap.startsWith("wait:"))
				s.waitMs(Long.parseLong(tap.substring(5)));
			else
				s.tap(tap);
			print(s);
		}
	}

	private static void print(Screens s) {
		if (s.current() == null) {
			System.out.println("(no screen: the program has finished)");
			return;
		}
		System.out.println("== " + s.current().getClass().getSimpleName());
		printViews(s, (ViewGroup) s.current().findViewById(android.R.id.content));
		if (s.current() instanceof first && first.mostCurrent != null && first.mostCurrent.stage != null) {
			System.out.println("  actors (stage units, visible only):");
			for (int i = 0; i < first.mostCurrent.stage.GetActorsList().Size(); i++) {
				Actor a = (Actor) first.mostCurrent.stage.GetActorsList().Get(i);
				if (a.getVisible())
					System.out.printf("    %-20s %5.2f,%5.2f %5.2fx%.2f%n", a.getName(), a.getX(), a.getY(), a.getWidth(), a.getHeight());
			}
			System.out.println("  score " + first._score1 + " : " + first._score2);
		}
	}

	/** Each view inside the group, depth first, with its bounds in the window; the layout itself is left out. */
	private static void printViews(Screens s, ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			int[] at = new int[2];
			v.getLocationInWindow(at);
			if (!(v instanceof BALayout))
				System.out.printf("  %-12s %-14s %4d,%4d %4dx%-4d %-8s %s%n", name(s, v), v.getClass().getSimpleName(), at[0], at[1],
						v.getWidth(), v.getHeight(), v.isShown() ? "visible" : "hidden",
						v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : "");
			if (v instanceof ViewGroup)
				printViews(s, (ViewGroup) v);
		}
	}

	private static String name(Screens s, View v) {
		for (Field f : s.current().getClass().getFields()) {
			try {
				if (ViewWrapper.class.isAssignableFrom(f.getType()) && f.get(s.current()) != null
						&& ((ViewWrapper<?>) f.get(s.current())).getObject() == v)
					return f.getName().startsWith("_") ? f.getName().substring(1) : f.getName();
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return "-";
	}
}
