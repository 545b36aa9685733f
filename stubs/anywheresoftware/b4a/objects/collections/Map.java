package anywheresoftware.b4a.objects.collections;

/*
 * Stand-in for B4A's Map (outside code): a wrapper of an insertion-ordered MyMap.
 */

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public static class MyMap extends LinkedHashMap<Object, Object> {
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}
}
