// Stand-in for B4A's libGDX lgOrthographicCamera, not a renderer: position and projection matrix.
package anywheresoftware.b4a.libgdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class lgOrthographicCamera {
	private float width, height;
	private final Vector3 position = new Vector3();
	private final Matrix4 combined = new Matrix4();

	public void Initialize2(float viewportWidth, float viewportHeight) {
		width = viewportWidth;
		height = viewportHeight;
		position.set(width / 2, height / 2, 0);
	}

	public Vector3 getPosition() {
		return position;
	}

	/** Maps the viewport around the position to -1..1 on x and y. */
	public void Update() {
		combined.val[0] = 2 / width;
		combined.val[5] = 2 / height;
		combined.val[12] = -2 * position.x / width;
		combined.val[13] = -2 * position.y / height;
	}

	public Matrix4 getCombined() {
		return combined;
	}
}
