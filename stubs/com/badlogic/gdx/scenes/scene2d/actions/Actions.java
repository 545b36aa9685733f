// Stand-in for B4A's libGDX Actions, not a renderer: actions that change an actor over time.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Builds actions that an actor runs each frame: timed ones read the actor's starting values on
 * their first act, then move linearly to the targets until the duration ends; sequences run their
 * parts in turn, parallels together until both finish.
 */
public class Actions {
	/** Goes linearly from the values at its start to its end values over the duration. */
	private static class Temporal extends Action {
		private final float duration;
		private float time;
		private boolean began;

		Temporal(float duration) {
			this.duration = duration;
		}

		public boolean act(Actor a, float delta) {
			if (!began) {
				began = true;
				begin(a);
			}
			time += delta;
			float p = duration <= 0 ? 1 : Math.min(1, time / duration);
			update(a, p);
			return p >= 1;
		}

		void begin(Actor a) {}
		void update(Actor a, float p) {}
	}

	public static Action Delay(float duration) {
		return new Temporal(duration);
	}

	public static Action Show() {
		return new Temporal(0) {
			void update(Actor a, float p) { a.setVisible(true); }
		};
	}

	public static Action Hide() {
		return new Temporal(0) {
			void update(Actor a, float p) { a.setVisible(false); }
		};
	}

	public static Action ScaleTo2(final float x, final float y, float duration) {
		return new Temporal(duration) {
			float sx, sy;
			void begin(Actor a) { sx = a.getScaleX(); sy = a.getScaleY(); }
			void update(Actor a, float p) { a.setScale(sx + (x - sx) * p, sy + (y - sy) * p); }
		};
	}

	public static Action Alpha2(final float alpha, float duration) {
		return new Temporal(duration) {
			float start;
			void begin(Actor a) { start = a.getColor().a; }
			void update(Actor a, float p) { a.getColor().a = start + (alpha - start) * p; }
		};
	}

	public static Action FadeIn(float duration) {
		return Alpha2(1, duration);
	}

	public static Action FadeOut(float duration) {
		return Alpha2(0, duration);
	}

	public static Action Sequence2(Action a, Action b) {
		return sequence(a, b);
	}

	public static Action Sequence3(Action a, Action b, Action c) {
		return sequence(a, b, c);
	}

	/** One after the other; the next starts on the following act. */
	private static Action sequence(final Action... list) {
		return new Action() {
			int i;
			public boolean act(Actor a, float delta) {
				if (list[i].act(a, delta))
					i++;
				return i >= list.length;
			}
		};
	}

	public static Action Parallel2(final Action first, final Action second) {
		return new Action() {
			boolean done1, done2;
			public boolean act(Actor a, float delta) {
				if (!done1)
					done1 = first.act(a, delta);
				if (!done2)
					done2 = second.act(a, delta);
				return done1 && done2;
			}
		};
	}
}
