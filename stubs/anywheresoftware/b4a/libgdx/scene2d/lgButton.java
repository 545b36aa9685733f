// Stand-in for B4A's libGDX lgButton, not a renderer: a tap raises <name>_Click(true).
package anywheresoftware.b4a.libgdx.scene2d;

import anywheresoftware.b4a.BA;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class lgButton extends Actor {
	private BA ba;
	private String eventName;
	public lgButtonStyle style;

	public static class lgButtonStyle {
		public lgTextureRegionDrawable up, down;

		public void Initialize(lgTextureRegionDrawable up, lgTextureRegionDrawable down) {
			this.up = up;
			this.down = down;
		}
	}

	public void Initialize(BA ba, lgButtonStyle style, String eventName) {
		this.ba = ba;
		this.style = style;
		this.eventName = eventName;
		setName(eventName);
	}

	@Override
	public boolean clicks() {
		return ba.subExists(eventName + "_Click");
	}

	@Override
	public void click(float x, float y) {
		ba.raiseEvent(this, eventName + "_Click", true);
	}
}
