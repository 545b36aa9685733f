// Stand-in for libGDX's Box2D Body (B4A wrapper member names), handing on to a jbox2d Body.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;

public class Body {
	/** The jbox2d body, whose user data is this wrapper; null for a placeholder. */
	public org.jbox2d.dynamics.Body body;
	private Object userData;

	public Body() {
	}

	public Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	public void setUserData(Object o) {
		userData = o;
	}

	public Object getUserData() {
		return userData;
	}

	public Fixture createFixture(FixtureDef d) {
		return createFixture(d, d.shape.shape);
	}

	/** A fixture of any jbox2d shape with d's density, friction, restitution and sensor flag. */
	public Fixture createFixture(FixtureDef d, Shape s) {
		org.jbox2d.dynamics.FixtureDef f = new org.jbox2d.dynamics.FixtureDef();
		f.shape = s;
		f.density = d.density;
		f.friction = d.friction;
		f.restitution = d.restitution;
		f.isSensor = d.isSensor;
		return new Fixture(body.createFixture(f));
	}

	private static Vector2 v(Vec2 p) {
		return new Vector2().Set(p.x, p.y);
	}

	public Vector2 getPosition() {
		return v(body.getPosition());
	}

	public Vector2 getLinearVelocity() {
		return v(body.getLinearVelocity());
	}

	public void setLinearVelocity(Vector2 v) {
		setLinearVelocity2(v.x, v.y);
	}

	public void setLinearVelocity2(float x, float y) {
		body.setLinearVelocity(new Vec2(x, y));
	}

	public void setTransform2(float x, float y, float angle) {
		body.setTransform(new Vec2(x, y), angle);
	}

	public float getAngle() {
		return body.getAngle();
	}

	public void setActive(boolean b) {
		body.setActive(b);
	}

	public void setFixedRotation(boolean b) {
		body.setFixedRotation(b);
	}

	public void setBullet(boolean b) {
		body.setBullet(b);
	}

	/** jbox2d wakes the body on any force, so wake is always met. */
	public void applyForceToCenter2(float fx, float fy, boolean wake) {
		body.applyForceToCenter(new Vec2(fx, fy));
	}
}
