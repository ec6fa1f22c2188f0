/*
 * Lays out the info screen: a back button and a rate button side by side at the top, sized from a
 * unit of one fifth of the width by one tenth of the height, and a bottom panel two pixels taller
 * than that unit.
 */
package resistor.color.code.tronisoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dvinfo{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
                             int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
String _buttonwidth = BA.NumberToString(1.0*width/5);
String _buttonheight = BA.NumberToString(1.0*height/10);
String _sepwidth = BA.NumberToString(Double.parseDouble(_buttonwidth)/6); 

//Top btns
views.get("btnback").vw.setTop((int)0);
views.get("btnback").vw.setLeft((int)Double.parseDouble(_sepwidth));
views.get("btnback").vw.setHeight((int)Double.parseDouble(_buttonheight));
views.get("btnback").vw.setWidth((int)(Double.parseDouble(_buttonwidth)+Double.parseDouble(_sepwidth)));
views.get("btnrateus").vw.setTop((int)0);
views.get("btnrateus").vw.setLeft((int)(Double.parseDouble(_buttonwidth)+3*Double.parseDouble(_sepwidth)));
views.get("btnrateus").vw.setHeight((int)Double.parseDouble(_buttonheight));
// The width ends one sepwidth, a thirtieth of the screen width, short of the right edge, mirroring
// the back button's left margin.
views.get("btnrateus").vw.setWidth((int)(1.0*width - (Double.parseDouble(_buttonwidth)+4*Double.parseDouble(_sepwidth))));

//bottom
views.get("pnlbutom").vw.setHeight((int)(Double.parseDouble(_buttonheight)+2));

}
}
