// Stand-in for libGDX's scene2d InputEvent, not a renderer.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
	public boolean handled;

	public void handle() {
		handled = true;
	}
}
