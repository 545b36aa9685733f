package com.evnetia.glowairhockey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the program as a user would: taps, back and waiting, following each screen it opens. */
public class Screens {
	private static Screens last;
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();

	/** Starts the activity in a fresh process: the modules' static state is cleared first. */
	public Screens launch(Class<? extends Activity> activity) {
		if (last != null)
			while (!last.stack.isEmpty())
				last.stack.remove(last.stack.size() - 1).pause().stop().destroy();
		last = this;
		try {
			for (Class<?> module : new Class<?>[] {main.class, diff.class, setting.class, setting1.class, setting2.class, first.class}) {
				module.getField("processBA").set(null, null);
				module.getField("mostCurrent").set(null, null);
				java.lang.reflect.Field isFirst = module.getDeclaredField("isFirst");
				isFirst.setAccessible(true);
				isFirst.set(null, true);
			}
			java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
			run.setAccessible(true);
			run.set(null, false);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		stack.add(Robolectric.buildActivity(activity).setup());
		return waitMs(100);
	}

	/** The top activity's controller, to drive its lifecycle (the app going to the background). */
	public ActivityController<? extends Activity> controller() {
		return stack.get(stack.size() - 1);
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs the main looper for ms of program time, then follows opened and finished screens. */
	public Screens waitMs(long ms) {
		for (long t = 0; t < ms; t += 10)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, ms - t)));
		follow();
		return this;
	}

	private void follow() {
		Activity top = current();
		if (top == null)
			return;
		Intent next = shadowOf(top).getNextStartedActivity();
		if (next != null) {
			stack.get(stack.size() - 1).pause().stop();
			stack.add(Robolectric.buildActivity(activityClass(next), next).setup());
			waitMs(100);
		} else if (top.isFinishing()) {
			stack.remove(stack.size() - 1).pause().stop().destroy();
			if (!stack.isEmpty())
				stack.get(stack.size() - 1).restart().resume();
			waitMs(100);
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** The view that fills the activity's field _name, or null. */
	public View view(String name) {
		try {
			return ((ViewWrapper<?>) current().getClass().getField("_" + name).get(current())).getObject();
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** The first visible stage actor of the match with this name, or null. */
	public static Actor actor(String name) {
		if (first.mostCurrent == null || first.mostCurrent.stage == null)
			return null;
		for (int i = first.mostCurrent.stage.GetActorsList().Size() - 1; i >= 0; i--) {
			Actor a = (Actor) first.mostCurrent.stage.GetActorsList().Get(i);
			if (name.equals(a.getName()) && a.getVisible())
				return a;
		}
		return null;
	}

	/** A tap at the centre of a view or, on the match screen, of a stage actor. */
	public Screens tap(String name) {
		View v = view(name);
		Actor a = v == null ? actor(name) : null;
		if (v == null && a == null)
			throw new IllegalArgumentException("no view or actor " + name + " on " + current().getClass().getSimpleName());
		if (v != null) {
			int[] at = new int[2];
			v.getLocationInWindow(at);
			return touch(MotionEvent.ACTION_DOWN, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f)
					.touch(MotionEvent.ACTION_UP, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f).waitMs(50);
		}
		return touchStage(MotionEvent.ACTION_DOWN, a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2)
				.touchStage(MotionEvent.ACTION_UP, a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2).waitMs(50);
	}

	/** One touch event at px in the window. */
	public Screens touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		current().getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
		return this;
	}

	/** One touch event at a point in the match's stage units (4.8 x 8.0, y up). */
	public Screens touchStage(int action, float x, float y) {
		View root = current().getWindow().getDecorView();
		return touch(action, x / 4.8f * root.getWidth(), root.getHeight() - y / 8f * root.getHeight());
	}

	public Screens key(int keyCode) {
		current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return waitMs(50);
	}

	public Screens back() {
		return key(KeyEvent.KEYCODE_BACK);
	}
}
