// Stand-in for libGDX's Box2DDebugRenderer (B4A wrapper names); like the rest of the engine stand-in it draws nothing.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Matrix4;
import org.jbox2d.dynamics.World;

public class Box2DDebugRenderer {
	public void Initialize2(boolean bodies, boolean joints, boolean aabbs, boolean inactive, boolean velocities, boolean contacts) {
	}

	public void render(World world, Matrix4 projection) {
	}

	public void dispose() {
	}
}
