// Stand-in for B4A's libGDX lgTexture, not a renderer: reads the size of an asset image.
package anywheresoftware.b4a.libgdx.graphics;

import android.graphics.BitmapFactory;
import anywheresoftware.b4a.libgdx.lgFileHandle;
import java.io.IOException;
import java.io.InputStream;

public class lgTexture {
	public static final int FILTER_Linear = 9729;
	private int width, height;

	/** Fails when the asset is missing. */
	public void Initialize(String path) throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (InputStream in = new lgFileHandle(path).read()) {
			BitmapFactory.decodeStream(in, null, o);
		}
		width = o.outWidth;
		height = o.outHeight;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void SetFilter(int minFilter, int magFilter) {
	}

	public void dispose() {
	}
}
