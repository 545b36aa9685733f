/*
 * Lays out sixteen images and one button as fractions of the given width and height: a full-screen
 * image, a centred header, two large centred panels with a centred caption on each, two rows of
 * four equal images, two smaller images and a bottom button. LS_general fetches each view by name
 * from the supplied map and writes its geometry in place. A missing name makes get return null,
 * and the .vw access throws. imageview2 to imageview6 are centred from their just-assigned widths,
 * so each width must come before its left.
 */
package com.evnetia.glowairhockey.designerscripts;

public class LS_setting1 {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewsData,
	int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

// imageview1 covers the whole area.
designerViewsData.get("imageview1").vw.setWidth((int)((1 *width)));
designerViewsData.get("imageview1").vw.setHeight((int)((1 *height)));
designerViewsData.get("imageview1").vw.setTop((int)((0 *height)));
designerViewsData.get("imageview1").vw.setLeft((int)((0 *width)));

// For a width of 720, the width is (int)(0.83*720) = 597, and the left is (int)((720 - 597) / 2.0)
// = (int)61.5 = 61.
designerViewsData.get("imageview2").vw.setWidth((int)((0.83 *width)));
designerViewsData.get("imageview2").vw.setHeight((int)((0.09 *height)));
designerViewsData.get("imageview2").vw.setTop((int)((0.08 *height)));
designerViewsData.get("imageview2").vw.setLeft((int)((1 *width -(designerViewsData.get("imageview2").vw.getWidth()))/2.0));

// imageview3 runs from 0.18 to 0.48 of the height and imageview4 from 0.47 to 0.77, so the two
// panels share a band 0.01 of the height deep.
designerViewsData.get("imageview3").vw.setWidth((int)((0.94 *width)));
designerViewsData.get("imageview3").vw.setHeight((int)((0.3 *height)));
designerViewsData.get("imageview3").vw.setTop((int)((0.18 *height)));
designerViewsData.get("imageview3").vw.setLeft((int)((1 *width -(designerViewsData.get("imageview3").vw.getWidth()))/2.0));

designerViewsData.get("imageview4").vw.setWidth((int)((0.94 *width)));
designerViewsData.get("imageview4").vw.setHeight((int)((0.3 *height)));
designerViewsData.get("imageview4").vw.setTop((int)((0.47 *height)));
designerViewsData.get("imageview4").vw.setLeft((int)((1 *width -(designerViewsData.get("imageview4").vw.getWidth()))/2.0));

// imageview5 (0.22 to 0.29 of the height) falls within imageview3's span, and imageview6 (0.51 to
// 0.58) falls within imageview4's.
designerViewsData.get("imageview5").vw.setWidth((int)((0.45 *width)));
designerViewsData.get("imageview5").vw.setHeight((int)((0.07 *height)));
designerViewsData.get("imageview5").vw.setTop((int)((0.22 *height)));
designerViewsData.get("imageview5").vw.setLeft((int)((1 *width -(designerViewsData.get("imageview5").vw.getWidth()))/2.0));

designerViewsData.get("imageview6").vw.setWidth((int)((0.38 *width)));
designerViewsData.get("imageview6").vw.setHeight((int)((0.07 *height)));
designerViewsData.get("imageview6").vw.setTop((int)((0.51 *height)));
designerViewsData.get("imageview6").vw.setLeft((int)((1 *width -(designerViewsData.get("imageview6").vw.getWidth()))/2.0));

// imageview7 to imageview10 form a row at top 0.26 with fixed lefts of 0.06, 0.25, 0.45 and 0.65.
// Each is 0.29 wide, more than the step between lefts, so neighbours overlap horizontally. The row
// ends at 0.43, inside imageview3.
designerViewsData.get("imageview7").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("imageview7").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("imageview7").vw.setTop((int)((0.26 *height)));
designerViewsData.get("imageview7").vw.setLeft((int)((0.06 *width)));

designerViewsData.get("imageview8").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("imageview8").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("imageview8").vw.setTop((int)((0.26 *height)));
designerViewsData.get("imageview8").vw.setLeft((int)((0.25 *width)));

designerViewsData.get("imageview9").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("imageview9").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("imageview9").vw.setTop((int)((0.26 *height)));
designerViewsData.get("imageview9").vw.setLeft((int)((0.45 *width)));

designerViewsData.get("imageview10").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("imageview10").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("imageview10").vw.setTop((int)((0.26 *height)));
designerViewsData.get("imageview10").vw.setLeft((int)((0.65 *width)));

// imageview11 to imageview14 repeat the same four columns at top 0.55 and end at 0.72, inside
// imageview4's span of 0.47 to 0.77.
designerViewsData.get("imageview11").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("imageview11").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("imageview11").vw.setTop((int)((0.55 *height)));
designerViewsData.get("imageview11").vw.setLeft((int)((0.06 *width)));

designerViewsData.get("imageview12").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("imageview12").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("imageview12").vw.setTop((int)((0.55 *height)));
designerViewsData.get("imageview12").vw.setLeft((int)((0.25 *width)));

designerViewsData.get("imageview13").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("imageview13").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("imageview13").vw.setTop((int)((0.55 *height)));
designerViewsData.get("imageview13").vw.setLeft((int)((0.45 *width)));

designerViewsData.get("imageview14").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("imageview14").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("imageview14").vw.setTop((int)((0.55 *height)));
designerViewsData.get("imageview14").vw.setLeft((int)((0.65 *width)));

// imageview15 and imageview16 (0.25 by 0.15, left 0.08) sit inside the first column of each row.
// Horizontally they span 0.08 to 0.33 against the column's 0.06 to 0.35. Their tops of 0.27 and
// 0.56 are just below the row tops of 0.26 and 0.55.
designerViewsData.get("imageview15").vw.setWidth((int)((0.25 *width)));
designerViewsData.get("imageview15").vw.setHeight((int)((0.15 *height)));
designerViewsData.get("imageview15").vw.setTop((int)((0.27 *height)));
designerViewsData.get("imageview15").vw.setLeft((int)((0.08 *width)));

designerViewsData.get("imageview16").vw.setWidth((int)((0.25 *width)));
designerViewsData.get("imageview16").vw.setHeight((int)((0.15 *height)));
designerViewsData.get("imageview16").vw.setTop((int)((0.56 *height)));
designerViewsData.get("imageview16").vw.setLeft((int)((0.08 *width)));

// button1 uses a fixed left of 0.36 instead of the centring formula, so its centre lands at 0.36 +
// 0.145 = 0.505 of the width. For a height of 1920, its top is (int)(0.73*1920) = 1401 and its
// height is (int)(0.17*1920) = 326.
designerViewsData.get("button1").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("button1").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("button1").vw.setTop((int)((0.73 *height)));
designerViewsData.get("button1").vw.setLeft((int)((0.36*width)));


}
}
