// Stand-in for B4A's libGDX lgStage, not a renderer: holds the actors and is the input processor.
package anywheresoftware.b4a.libgdx.scene2d;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.GdxView;
import anywheresoftware.b4a.libgdx.utils.lgArray;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import java.util.ArrayList;
import java.util.HashMap;

public class lgStage {
	private static final String[] TOUCH = {"_TouchDown", "_TouchDragged", "_TouchUp"};
	/** In drawing order: the last is on top. */
	private final ArrayList<Actor> actors = new ArrayList<Actor>();
	private final ArrayList<InputListener> captures = new ArrayList<InputListener>();
	private final HashMap<Integer, Actor> pressed = new HashMap<Integer, Actor>();
	private float viewportWidth, viewportHeight;

	public void Initialize(BA ba, String eventName) {
		GdxView.stage = this;
	}

	public void AddCaptureListener(InputListener listener) {
		captures.add(listener);
	}

	public void AddActor(Actor actor) {
		actor.addTo(actors);
	}

	public lgArray GetActorsList() {
		return new lgArray(actors);
	}

	/** Runs the actions by the frame's delta time. */
	public void Act() {
		for (Actor a : new ArrayList<Actor>(actors))
			a.act(GdxView.delta);
	}

	public void Draw() {
	}

	/** Stretched over the whole view. */
	public void SetViewport(float width, float height, boolean keepAspectRatio) {
		viewportWidth = width;
		viewportHeight = height;
	}

	public void dispose() {
		actors.clear();
		captures.clear();
		if (GdxView.stage == this)
			GdxView.stage = null;
	}

	/**
	 * kind 0 down, 1 dragged, 2 up, at view pixels (y down). Capture listeners first; an up on the
	 * actor that the down hit raises its click.
	 */
	public void touch(int kind, float px, float py, int pointer, int viewWidth, int viewHeight) {
		float x = px * viewportWidth / viewWidth, y = (viewHeight - py) * viewportHeight / viewHeight;
		if (kind == 0)
			pressed.put(pointer, hit(x, y));
		for (InputListener l : new ArrayList<InputListener>(captures))
			l.raise(TOUCH[kind], new InputEvent(), x, y, pointer);
		if (kind == 2) {
			Actor a = pressed.remove(pointer);
			if (a != null && a.holds(x, y))
				a.click(x, y);
		}
	}

	/** The topmost actor at the point that has a click sub. */
	private Actor hit(float x, float y) {
		for (int i = actors.size() - 1; i >= 0; i--) {
			Actor a = actors.get(i);
			if (a.holds(x, y) && a.clicks())
				return a;
		}
		return null;
	}

	public void key(String event, int keyCode) {
		for (InputListener l : new ArrayList<InputListener>(captures))
			l.raise(event, new InputEvent(), keyCode);
	}
}
