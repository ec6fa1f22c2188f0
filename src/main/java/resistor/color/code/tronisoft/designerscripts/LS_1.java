/*
 * Sets a scale rate of 0.3, then scales every view in the supplied map by it, with no further
 * placement of any single view.
 */
package resistor.color.code.tronisoft.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1 {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        
    }

}
