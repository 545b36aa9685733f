// Stand-in for libGDX's Box2D FixtureDef, read by Body.createFixture into a jbox2d FixtureDef.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
	public PolygonShape shape;
	public float density, friction = 0.2f, restitution;
	public boolean isSensor;
}
