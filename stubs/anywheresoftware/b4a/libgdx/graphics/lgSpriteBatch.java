// Stand-in for B4A's libGDX lgSpriteBatch, not a renderer: drawing does nothing.
package anywheresoftware.b4a.libgdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class lgSpriteBatch {
	public void Initialize() {
	}

	public void setProjectionMatrix(Matrix4 projection) {
	}

	public void Begin() {
	}

	public void End() {
	}

	public void dispose() {
	}
}
