// Stand-in for B4A's libGDX lgParticleEffect, not a renderer: reads its file and runs for its duration.
package anywheresoftware.b4a.libgdx.particles;

import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.lgFileHandle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class lgParticleEffect {
	float duration;
	String image;
	private float x, y, time;

	public void Initialize() {
		time = -1;
	}

	/** Duration (ms) is the lowMin after "- Duration -"; the image path is relative to imagesDir. */
	public void Load(lgFileHandle effectFile, lgFileHandle imagesDir) throws IOException {
		try (BufferedReader r = new BufferedReader(new InputStreamReader(effectFile.read()))) {
			for (String l; (l = r.readLine()) != null;) {
				if (l.startsWith("- Duration -"))
					duration = Float.parseFloat(r.readLine().substring("lowMin:".length()).trim());
				else if (l.startsWith("- Image Path -"))
					image = r.readLine().trim();
			}
		}
		imagesDir.child(image).read().close();
	}

	public void SetPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void Start() {
		time = 0;
	}

	/** Advances the time by delta seconds. */
	public void Draw2(lgSpriteBatch batch, float delta) {
		if (time >= 0)
			time += delta * 1000;
	}

	public boolean IsComplete() {
		return time >= duration;
	}

	public void dispose() {
	}
}
