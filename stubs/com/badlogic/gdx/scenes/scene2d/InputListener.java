// Stand-in for B4A's libGDX InputListener, not a renderer: raises <name>_<event> where the sub exists.
package com.badlogic.gdx.scenes.scene2d;

import anywheresoftware.b4a.BA;

public class InputListener {
	private BA ba;
	private String name;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		name = eventName;
	}

	public boolean exists(String event) {
		return ba.subExists(name + event);
	}

	public void raise(String event, Object... args) {
		ba.raiseEvent(this, name + event, args);
	}
}
