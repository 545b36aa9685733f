/*
 * Arranges a full-screen image, a centred header image, two pairs of images side by side and three
 * centred buttons, each sized and placed as a fraction of the given width and height. LS_general
 * fetches each view by name from the supplied map and sets its geometry directly. A name missing
 * from the map makes get return null, and the .vw access then throws. For centred views the width
 * is set before the left, because the left is computed from it.
 */
package com.evnetia.glowairhockey.designerscripts;

public class LS_setting {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewsData,
	int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

designerViewsData.get("imageview1").vw.setLeft((int)((0 *width)));
designerViewsData.get("imageview1").vw.setTop((int)((0 *height)));
designerViewsData.get("imageview1").vw.setWidth((int)((1 *width)));
designerViewsData.get("imageview1").vw.setHeight((int)((1 *height)));

// For a width of 1080, the width is (int)(0.59*1080) = 637, and the centred left is (int)((1080 -
// 637) / 2.0) = (int)221.5 = 221.
designerViewsData.get("imageview2").vw.setWidth((int)((0.59 *width)));
designerViewsData.get("imageview2").vw.setHeight((int)((0.11 *height)));
designerViewsData.get("imageview2").vw.setTop((int)((0.14 *height)));
designerViewsData.get("imageview2").vw.setLeft((int)((1 *width -(designerViewsData.get("imageview2").vw.getWidth()))/2.0));

// imageview3 spans 0.21 to 0.45 of the width and 0.28 to 0.44 of the height. imageview5 below
// spans 0.22 to 0.41 and 0.28 to 0.39, so it lies inside imageview3's area.
designerViewsData.get("imageview3").vw.setWidth((int)((0.24 *width)));
designerViewsData.get("imageview3").vw.setHeight((int)((0.16 *height)));
designerViewsData.get("imageview3").vw.setTop((int)((0.28 *height)));
designerViewsData.get("imageview3").vw.setLeft((int)((0.21 *width)));

// imageview4 (0.59 to 0.83 across) likewise encloses imageview6 (0.62 to 0.81 across). Both pairs
// start at the same top of 0.28.
designerViewsData.get("imageview4").vw.setWidth((int)((0.24 *width)));
designerViewsData.get("imageview4").vw.setHeight((int)((0.16 *height)));
designerViewsData.get("imageview4").vw.setTop((int)((0.28 *height)));
designerViewsData.get("imageview4").vw.setLeft((int)((0.59 *width)));

designerViewsData.get("imageview5").vw.setWidth((int)((0.19 *width)));
designerViewsData.get("imageview5").vw.setHeight((int)((0.11 *height)));
designerViewsData.get("imageview5").vw.setTop((int)((0.28 *height)));
designerViewsData.get("imageview5").vw.setLeft((int)((0.22 *width)));

designerViewsData.get("imageview6").vw.setWidth((int)((0.19 *width)));
designerViewsData.get("imageview6").vw.setHeight((int)((0.11 *height)));
designerViewsData.get("imageview6").vw.setTop((int)((0.28 *height)));
designerViewsData.get("imageview6").vw.setLeft((int)((0.62 *width)));

// button1 and button2 are each 0.11 tall, at tops 0.45 and 0.56, so they touch. button3 follows at
// 0.67, runs down to 0.84, and is centred with the same formula.
designerViewsData.get("button1").vw.setWidth((int)((0.85 *width)));
designerViewsData.get("button1").vw.setHeight((int)((0.11 *height)));
designerViewsData.get("button1").vw.setTop((int)((0.45 *height)));
designerViewsData.get("button1").vw.setLeft((int)((1 *width -(designerViewsData.get("button1").vw.getWidth()))/2.0));

designerViewsData.get("button2").vw.setWidth((int)((0.85 *width)));
designerViewsData.get("button2").vw.setHeight((int)((0.11 *height)));
designerViewsData.get("button2").vw.setTop((int)((0.56 *height)));
designerViewsData.get("button2").vw.setLeft((int)((1 *width -(designerViewsData.get("button2").vw.getWidth()))/2.0));

designerViewsData.get("button3").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("button3").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("button3").vw.setTop((int)((0.67 *height)));
designerViewsData.get("button3").vw.setLeft((int)((1 *width -(designerViewsData.get("button3").vw.getWidth()))/2.0));


}
}
