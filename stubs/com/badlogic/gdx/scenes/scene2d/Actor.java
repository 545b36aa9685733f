// Stand-in for libGDX's scene2d Actor (B4A member names), not a renderer: it keeps its state.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import java.util.ArrayList;
import java.util.List;

public class Actor {
	public static final boolean TOUCHABLE_Disabled = false;
	private float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
	private boolean visible = true, touchable = true;
	private Object tag;
	private String name;
	private final Color color = new Color(1, 1, 1, 1);
	private List<Actor> parent;
	private final ArrayList<Action> actions = new ArrayList<Action>();
	private final ArrayList<ClickListener> listeners = new ArrayList<ClickListener>();

	public float getX() { return x; }
	public void setX(float x) { this.x = x; }
	public float getY() { return y; }
	public void setY(float y) { this.y = y; }
	public void setPosition(float x, float y) { this.x = x; this.y = y; }
	public float getWidth() { return width; }
	public void setWidth(float w) { width = w; }
	public float getHeight() { return height; }
	public void setSize(float w, float h) { width = w; height = h; }
	public void SetBounds(float x, float y, float w, float h) { setPosition(x, y); setSize(w, h); }
	public float getOriginX() { return originX; }
	public float getOriginY() { return originY; }
	public void setOrigin(float x, float y) { originX = x; originY = y; }
	public float getScaleX() { return scaleX; }
	public float getScaleY() { return scaleY; }
	public void setScaleX(float s) { scaleX = s; }
	public void setScaleY(float s) { scaleY = s; }
	public void setScale(float sx, float sy) { scaleX = sx; scaleY = sy; }
	public float getRotation() { return rotation; }
	public void setRotation(float r) { rotation = r; }
	public boolean getVisible() { return visible; }
	public void setVisible(boolean v) { visible = v; }
	public void setTouchable(boolean t) { touchable = t; }
	public Object getTag() { return tag; }
	public void setTag(Object t) { tag = t; }
	public String getName() { return name; }
	public void setName(String n) { name = n; }
	/** Its alpha is what the alpha actions change. */
	public Color getColor() { return color; }

	/** Puts this actor on top of the list (a stage's actors). */
	public void addTo(List<Actor> list) {
		remove();
		parent = list;
		list.add(this);
	}

	public boolean remove() {
		boolean on = parent != null && parent.remove(this);
		parent = null;
		return on;
	}

	public void toFront() {
		if (parent != null)
			addTo(parent);
	}

	public void addAction(Action a) { actions.add(a); }
	public void addListener(ClickListener l) { listeners.add(l); }

	/** Runs the actions, dropping those that are done. */
	public void act(float delta) {
		for (int i = 0; i < actions.size(); i++)
			if (actions.get(i).act(this, delta))
				actions.remove(i--);
	}

	/** Stage point inside the shown, touchable rectangle. */
	public boolean holds(float px, float py) {
		return parent != null && visible && touchable && px >= x && px < x + width && py >= y && py < y + height;
	}

	/** Whether a tap raises a click sub. */
	public boolean clicks() {
		for (ClickListener l : listeners)
			if (l.exists("_Click"))
				return true;
		return false;
	}

	/** A tap at the stage point; listeners get it in actor coordinates. */
	public void click(float px, float py) {
		for (ClickListener l : listeners)
			l.raise("_Click", new InputEvent(), px - x, py - y);
	}
}
