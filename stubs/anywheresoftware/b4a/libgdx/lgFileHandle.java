// Stand-in for B4A's libGDX library (internal file handle), not a renderer: a path in the assets.
package anywheresoftware.b4a.libgdx;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;

public class lgFileHandle {
	public final String path;

	public lgFileHandle(String path) {
		this.path = path.replace('\\', '/');
	}

	public lgFileHandle child(String name) {
		return new lgFileHandle(path.isEmpty() ? name : path + "/" + name);
	}

	/** Fails when the asset is missing. */
	public InputStream read() throws IOException {
		return BA.applicationContext.getAssets().open(path);
	}
}
