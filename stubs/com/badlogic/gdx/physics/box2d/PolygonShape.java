// Stand-in for libGDX's Box2D PolygonShape, holding a jbox2d PolygonShape.
package com.badlogic.gdx.physics.box2d;

public class PolygonShape {
	public final org.jbox2d.collision.shapes.PolygonShape shape = new org.jbox2d.collision.shapes.PolygonShape();

	public void SetAsBox(float hx, float hy) {
		shape.setAsBox(hx, hy);
	}

	/** Nothing native to free: fixtures keep their own copy of the shape. */
	public void dispose() {
	}
}
