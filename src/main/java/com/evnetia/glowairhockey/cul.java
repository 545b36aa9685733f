/*
 * Reads a JSON text file from the app's assets and takes the object under "widgetTree" as the root
 * node. _addnode stores each node's entry in _objectlist and then recurses into its children in
 * array order, while _tomap turns each options object into nested maps.
 */
package com.evnetia.glowairhockey;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.InputStream;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Level loader: reads a widget tree from the assets and lists every node depth first, each as a map
 * with "classname" and "options".
 */
public class cul {
public List _objectlist = null;
public String  _initialize(BA _ba,String _filename) throws Exception{
InputStream _in = _ba.context.getAssets().open(_filename);
String _text = new String(_in.readAllBytes(),"UTF-8");
_in.close();
_objectlist = new List();
_objectlist.Initialize();
// Throws if the text is not JSON or has no "widgetTree" object. Each call starts a fresh list, so
// _addnode needs _initialize to run first.
_addnode(new JSONObject(_text).getJSONObject("widgetTree"));
return "";
}
public String  _addnode(JSONObject _node) throws Exception{
Map.MyMap _entry = new Map.MyMap();
_entry.put("classname",_node.getString("classname"));
_entry.put("options",_tomap(_node.getJSONObject("options")));
_objectlist.Add(_entry);
JSONArray _children = _node.optJSONArray("children");
if (_children != null) { 
for (int _i = 0; _i < _children.length(); _i++) {
_addnode(_children.getJSONObject(_i));
}
}
return "";
}
public Map.MyMap  _tomap(JSONObject _obj) throws Exception{
Map.MyMap _m = new Map.MyMap();
for (Iterator<String> _keys = _obj.keys(); _keys.hasNext();) {
String _k = _keys.next();
Object _v = _obj.get(_k);
// Only nested objects become maps; arrays stay as JSONArray values.
_m.put(_k,_v instanceof JSONObject ? _tomap((JSONObject) _v) : _v);
}
return _m;
}
}
