package anywheresoftware.b4a.objects;

/*
 * Stand-in for B4A's ConcreteViewWrapper (outside code): a ViewWrapper of any view.
 */

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
