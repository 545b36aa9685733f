// Stand-in for libGDX's Box2D Fixture, over a jbox2d Fixture.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	private final org.jbox2d.dynamics.Fixture fixture;

	public Fixture(org.jbox2d.dynamics.Fixture fixture) {
		this.fixture = fixture;
	}

	/** The project's Body wrapper, kept as the jbox2d body's user data. */
	public Body getBody() {
		return (Body) fixture.getBody().getUserData();
	}
}
