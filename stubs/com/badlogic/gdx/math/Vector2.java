// Stand-in for libGDX's Vector2 with the member names of B4A's libGDX wrapper that first.java calls.
package com.badlogic.gdx.math;

public class Vector2 {
	public float x, y;

	public Vector2 Set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 scl(float s) {
		return Set(x * s, y * s);
	}

	public float dst(Vector2 v) {
		return dst_xy(v.x, v.y);
	}

	public float dst_xy(float x, float y) {
		return (float) Math.hypot(this.x - x, this.y - y);
	}

	/** Shortens the vector to length l when it is longer. */
	public Vector2 limit(float l) {
		float len = dst_xy(0, 0);
		return len > l ? scl(l / len) : this;
	}
}
