// Stand-in for B4A's libGDX lgGL, not a renderer: GL calls do nothing.
package anywheresoftware.b4a.libgdx.graphics;

public class lgGL {
	public static final int GL10_COLOR_BUFFER_BIT = 16384;

	public void glClear(int mask) {
	}
}
