package anywheresoftware.b4j.object;

/*
 * Stand-in for B4A's JavaObject library (outside code): static and instance calls, constructors
 * and fields through real reflection. Boxed arguments reach primitive parameters.
 */

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The object becomes the class itself, for static calls. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (accepts(c, args)) {
				setObject(c.newInstance(args));
				return this;
			}
		}
		throw new NoSuchMethodException(className + " constructor");
	}

	public Object RunMethod(String method, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		Object target = getObject() instanceof Class ? null : getObject();
		Class<?> c = target == null ? (Class<?>) getObject() : target.getClass();
		for (Method m : c.getMethods()) {
			if (m.getName().equals(method) && accepts(m, args)) {
				try {
					return m.invoke(target, args);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		}
		throw new NoSuchMethodException(c.getName() + "." + method);
	}

	public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, params));
		return jo;
	}

	public Object GetField(String field) throws Exception {
		Object target = getObject() instanceof Class ? null : getObject();
		Class<?> c = target == null ? (Class<?>) getObject() : target.getClass();
		return c.getField(field).get(target);
	}

	private static boolean accepts(Executable e, Object[] args) {
		Class<?>[] types = e.getParameterTypes();
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i].isPrimitive() ? boxed(types[i]) : types[i];
			if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
				return false;
		}
		return true;
	}

	private static Class<?> boxed(Class<?> primitive) {
		if (primitive == int.class) return Integer.class;
		if (primitive == boolean.class) return Boolean.class;
		if (primitive == float.class) return Float.class;
		if (primitive == double.class) return Double.class;
		if (primitive == long.class) return Long.class;
		if (primitive == char.class) return Character.class;
		if (primitive == short.class) return Short.class;
		return Byte.class;
	}
}
