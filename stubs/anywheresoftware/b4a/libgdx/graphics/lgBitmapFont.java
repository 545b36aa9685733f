// Stand-in for B4A's libGDX lgBitmapFont, not a renderer: measures text with the TrueType font file.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.libgdx.lgFileHandle;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.io.InputStream;

public class lgBitmapFont {
	public static final int FILTER_Linear = 9729;
	private static final FontRenderContext FRC = new FontRenderContext(null, true, true);
	private Font font;
	private float scale = 1;

	public static class TextBounds {
		public float Width, Height;
	}

	/** The font at 48 px; the image file must exist. */
	public void Initialize3(lgFileHandle fontFile, lgFileHandle imageFile) throws Exception {
		try (InputStream in = fontFile.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(48f);
		}
		imageFile.read().close();
	}

	/** Adds amount to the scale, as libGDX's BitmapFont.scale does; bounds are multiplied by it. */
	public void Scale(float amount) {
		scale += amount;
	}

	/** Width is the advance, height the ink height of the text. */
	public TextBounds GetBounds(CharSequence text) {
		TextBounds b = new TextBounds();
		String s = text.toString();
		b.Width = (float) font.getStringBounds(s, FRC).getWidth() * scale;
		Rectangle2D ink = font.createGlyphVector(FRC, s).getVisualBounds();
		b.Height = (float) ink.getHeight() * scale;
		return b;
	}

	public void SetTextureFilter(int minFilter, int magFilter) {
	}

	public void setUseIntegerPositions(boolean use) {
	}

	public void dispose() {
	}
}
