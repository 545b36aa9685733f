// Stand-in for libGDX's MathUtils: first.java creates one and reads its radians-to-degrees factor.
package com.badlogic.gdx.math;

public class MathUtils {
	public static final float radiansToDegrees = 180f / (float) Math.PI;
}
