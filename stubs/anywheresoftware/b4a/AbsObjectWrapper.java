package anywheresoftware.b4a;

/*
 * Stand-in for B4A's AbsObjectWrapper (outside code): a wrapper that holds one object.
 */
public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}
}
