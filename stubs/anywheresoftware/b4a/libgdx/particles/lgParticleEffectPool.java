// Stand-in for B4A's libGDX lgParticleEffectPool, not a renderer: copies of a template, reused.
package anywheresoftware.b4a.libgdx.particles;

import java.util.ArrayList;

public class lgParticleEffectPool {
	private lgParticleEffect template;
	private int max;
	private final ArrayList<lgParticleEffect> free = new ArrayList<lgParticleEffect>();

	public void Initialize2(lgParticleEffect template, int initialCapacity, int max) {
		this.template = template;
		this.max = max;
	}

	/** A freed copy, or a new one; not started. */
	public lgParticleEffect Obtain() {
		lgParticleEffect e = free.isEmpty() ? new lgParticleEffect() : free.remove(free.size() - 1);
		e.Initialize();
		e.duration = template.duration;
		e.image = template.image;
		return e;
	}

	public void Free(lgParticleEffect effect) {
		if (free.size() < max)
			free.add(effect);
	}

	public void dispose() {
		free.clear();
	}
}
