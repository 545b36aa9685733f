// Stand-in for libGDX's MathUtils: first.java only creates one.
package com.badlogic.gdx.math;

public class MathUtils {
}
