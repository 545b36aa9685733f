// Stand-in for B4A's libGDX lgLabel, not a renderer: an actor with text, sized to it when packed.
package anywheresoftware.b4a.libgdx.scene2d;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class lgLabel extends Actor {
	private CharSequence text;
	private lgLabelStyle style;
	private boolean autoPack, wrap;
	private int alignment;

	public static class lgLabelStyle {
		public lgBitmapFont font;
		public Color fontColor;

		public void Initialize(lgBitmapFont font, Color color) {
			this.font = font;
			fontColor = color;
		}
	}

	public void Initialize(BA ba, CharSequence text, lgLabelStyle style, String eventName) {
		this.style = style;
		setName(eventName);
		setText(text);
	}

	public CharSequence getText() {
		return text;
	}

	public void setText(CharSequence t) {
		text = t;
		if (autoPack) {
			lgBitmapFont.TextBounds b = style.font.GetBounds(t);
			setSize(b.Width, b.Height);
		}
	}

	public void setAutoPack(boolean a) {
		autoPack = a;
	}

	/**
	 * Wrap and alignment are stored only, and nothing here reads them, whereas libGDX's Label
	 * wraps and aligns its text by them.
	 */
	public void setWrap(boolean w) {
		wrap = w;
	}

	public void SetAlignment2(int a) {
		alignment = a;
	}
}
