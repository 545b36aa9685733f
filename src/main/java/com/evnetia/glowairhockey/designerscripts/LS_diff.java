/*
 * Sizes and places the named views of one screen as fractions of the width and height passed in,
 * so the same arrangement stretches to any screen size. LS_general is the only method. It looks up
 * each view by name in the supplied map and writes its top, left, height and width in place. A
 * horizontally centred view gets its left edge from the width it was just given, so that view's
 * width must be set before its left. Every name used must be in the map: a missing key makes get
 * return null, and the following .vw access throws.
 */
package com.evnetia.glowairhockey.designerscripts;

public class LS_diff {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewsData,
	int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

// imageview1 covers the whole area, with top and left at zero and height and width equal to the
// full height and width.
designerViewsData.get("imageview1").vw.setTop((int)((0 *height)));
designerViewsData.get("imageview1").vw.setLeft((int)((0 *width)));
designerViewsData.get("imageview1").vw.setHeight((int)((1 *height)));
designerViewsData.get("imageview1").vw.setWidth((int)((1 *width)));

designerViewsData.get("imageview2").vw.setHeight((int)((0.11 *height)));
designerViewsData.get("imageview2").vw.setWidth((int)((0.61 *width)));
designerViewsData.get("imageview2").vw.setTop((int)((0.14 *height)));
// The centring reads back the width set two lines above, so the two lines cannot swap. For a width
// of 1080, the width is (int)(0.61*1080) = 658, and the left is (int)((1080 - 658) / 2.0) = 211.
designerViewsData.get("imageview2").vw.setLeft((int)((1 *width -(designerViewsData.get("imageview2").vw.getWidth()))/2.0));

// The four buttons from here on share a height of 0.12 and have tops at 0.3, 0.42, 0.54 and 0.66,
// so each bottom edge meets the next top edge. Changing one height without shifting the later tops
// opens a gap or makes the buttons overlap.
designerViewsData.get("button1").vw.setHeight((int)((0.12 *height)));
designerViewsData.get("button1").vw.setWidth((int)((0.88 *width)));
designerViewsData.get("button1").vw.setTop((int)((0.3 *height)));
designerViewsData.get("button1").vw.setLeft((int)((1 *width -(designerViewsData.get("button1").vw.getWidth()))/2.0));

designerViewsData.get("button2").vw.setHeight((int)((0.12 *height)));
designerViewsData.get("button2").vw.setWidth((int)((0.88 *width)));
designerViewsData.get("button2").vw.setTop((int)((0.42 *height)));
designerViewsData.get("button2").vw.setLeft((int)((1 *width -(designerViewsData.get("button2").vw.getWidth()))/2.0));

designerViewsData.get("button3").vw.setHeight((int)((0.12 *height)));
designerViewsData.get("button3").vw.setWidth((int)((0.88 *width)));
designerViewsData.get("button3").vw.setTop((int)((0.54 *height)));
designerViewsData.get("button3").vw.setLeft((int)((1 *width -(designerViewsData.get("button3").vw.getWidth()))/2.0));

designerViewsData.get("button4").vw.setHeight((int)((0.12 *height)));
designerViewsData.get("button4").vw.setWidth((int)((0.88 *width)));
designerViewsData.get("button4").vw.setTop((int)((0.66 *height)));
designerViewsData.get("button4").vw.setLeft((int)((1 *width -(designerViewsData.get("button4").vw.getWidth()))/2.0));

// button5 starts at 0.78, right where button4 ends. It is shorter in width and taller (0.17), so
// it ends at 0.95 of the height.
designerViewsData.get("button5").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("button5").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("button5").vw.setTop((int)((0.78 *height)));
designerViewsData.get("button5").vw.setLeft((int)((1 *width -(designerViewsData.get("button5").vw.getWidth()))/2.0));

}
}
