/*
 * Scales all views at rate 0.3, then lays out two buttons across the top, each a tenth of the
 * screen height tall: a narrow one at the left and a wide one filling the rest of the width.
 */
package resistor.color.code.tronisoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dvhelp {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
	
		
		
        ///////////one column width ///////
		String BwidthStr= BA.NumberToString(1d*width /5);
		
		//////////one row height/////////
		String rowhStr = BA.NumberToString(1d*height /10);
		
		/////////////////gap
		String gapStr = BA.NumberToString((1d*Double.parseDouble(BwidthStr)/6d));
		
    views.get("btnback").vw.setTop((int)(0));
    views.get("btnback").vw.setLeft((int)(Double.parseDouble(gapStr)));
    views.get("btnback").vw.setHeight((int)(Double.parseDouble(rowhStr)));
    // With width 600 the column is 120 and the gap 20, so this button spans 20 to 160.
    views.get("btnback").vw.setWidth((int)((Double.parseDouble(BwidthStr)+Double.parseDouble(gapStr))));
    
    
	views.get("btnrateus").vw.setTop((int)(0));
    views.get("btnrateus").vw.setLeft((int)((Double.parseDouble(BwidthStr)+3*Double.parseDouble(gapStr))));
    views.get("btnrateus").vw.setHeight((int)(Double.parseDouble(rowhStr)));
    // Starts two gaps after btnback ends, at 180, and is 600 − 200 = 400 wide, ending at 580 to
    // leave a right margin of one gap.
    views.get("btnrateus").vw.setWidth((int)((1d*width - (4*Double.parseDouble(gapStr) + Double.parseDouble(BwidthStr)))));
	
    }
}
