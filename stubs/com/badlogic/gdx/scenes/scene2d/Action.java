// Stand-in for libGDX's scene2d Action, not a renderer: something an actor runs over time.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	/** Advances by delta seconds; true once done. */
	public abstract boolean act(Actor actor, float delta);
}
