// Stand-in for B4A's libGDX Box2D world wrapper, handing on to a jbox2d World; contacts raise <eventName>_BeginContact etc.
package anywheresoftware.b4a.libgdx.box2d;

import anywheresoftware.b4a.BA;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.World;

/**
 * Wraps a jbox2d World in which new bodies take only the type and position of the gdx BodyDef; its
 * other fields, such as angle or damping, are ignored, unlike libGDX, which copies them.
 */
public class lgWorld {
	public static final BodyType BODYTYPE_Static = BodyType.STATIC, BODYTYPE_Kinematic = BodyType.KINEMATIC, BODYTYPE_Dynamic = BodyType.DYNAMIC;
	private World world;

	public void Initialize(final BA ba, Vector2 gravity, boolean doSleep, final String eventName) {
		world = new World(new Vec2(gravity.x, gravity.y));
		world.setAllowSleep(doSleep);
		world.setContactListener(new ContactListener() {
			/** Runs the sub during Step, and only where it exists. */
			private void raise(String event, org.jbox2d.dynamics.contacts.Contact c) {
				if (ba.subExists(eventName + event))
					ba.raiseEvent(lgWorld.this, eventName + event, new Contact(c));
			}

			public void beginContact(org.jbox2d.dynamics.contacts.Contact c) {
				raise("_BeginContact", c);
			}

			public void endContact(org.jbox2d.dynamics.contacts.Contact c) {
				raise("_EndContact", c);
			}

			public void preSolve(org.jbox2d.dynamics.contacts.Contact c, Manifold m) {
				raise("_PreSolve", c);
			}

			public void postSolve(org.jbox2d.dynamics.contacts.Contact c, ContactImpulse i) {
				raise("_PostSolve", c);
			}
		});
	}

	public void SetContinuousPhysics(boolean b) {
		world.setContinuousPhysics(b);
	}

	public void SetWarmStarting(boolean b) {
		world.setWarmStarting(b);
	}

	public Body CreateBody(BodyDef d) {
		org.jbox2d.dynamics.BodyDef j = new org.jbox2d.dynamics.BodyDef();
		j.type = d.type;
		j.position.set(d.position.x, d.position.y);
		return new Body(world.createBody(j));
	}

	public void Step(float dt, int velocityIterations, int positionIterations) {
		world.step(dt, velocityIterations, positionIterations);
	}

	/** A jbox2d world holds nothing native; it is left to the garbage collector. */
	public void dispose() {
	}

	public World getInternalObject() {
		return world;
	}
}
