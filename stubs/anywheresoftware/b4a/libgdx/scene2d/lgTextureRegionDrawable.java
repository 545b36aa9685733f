// Stand-in for B4A's libGDX lgTextureRegionDrawable, not a renderer: holds its region.
package anywheresoftware.b4a.libgdx.scene2d;

import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;

public class lgTextureRegionDrawable {
	public lgTextureRegion region;

	public void Initialize2(lgTextureRegion region) {
		this.region = region;
	}
}
