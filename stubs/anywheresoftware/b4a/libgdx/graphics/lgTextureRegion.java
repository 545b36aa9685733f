// Stand-in for B4A's libGDX lgTextureRegion, not a renderer: the whole of a texture.
package anywheresoftware.b4a.libgdx.graphics;

public class lgTextureRegion {
	public lgTexture texture;

	public void InitializeWithTexture(lgTexture texture) {
		this.texture = texture;
	}
}
