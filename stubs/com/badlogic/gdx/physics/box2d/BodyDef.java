// Stand-in for libGDX's Box2D BodyDef: a body type (lgWorld.BODYTYPE_*) and a position.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.dynamics.BodyType;

public class BodyDef {
	public BodyType type = BodyType.STATIC;
	public final Vector2 position = new Vector2();
}
