/*
 * Scales all views at rate 0.3, then centres btndialog horizontally against the width pnlnames has
 * after that scaling.
 */
package resistor.color.code.tronisoft.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_detailsdialogs {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
      // With pnlnames 300 wide and btndialog 100 wide, left = 150 − 50 = 100.
      views.get("btndialog").vw.setLeft((int)(views.get("pnlnames").vw.getWidth()/2d - views.get("btndialog").vw.getWidth()/2d));
    }
}
