// Stand-in for B4A's libGDX lgImage, not a renderer: an actor the size of its texture.
package anywheresoftware.b4a.libgdx.scene2d;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class lgImage extends Actor {
	public lgTexture texture;

	public void Initialize4(BA ba, lgTexture texture, String eventName) {
		this.texture = texture;
		setName(eventName);
		setSize(texture.getWidth(), texture.getHeight());
	}
}
