// Stand-in for libGDX's Matrix4: a plain holder of 16 values, column-major, identity at first.
package com.badlogic.gdx.math;

public class Matrix4 {
	public final float[] val = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
