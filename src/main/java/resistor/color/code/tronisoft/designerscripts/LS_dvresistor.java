/*
 * Places the top navigation row of the resistor screen: two wide buttons from the left edge and
 * two square buttons at the right edge. The row height is 0.55 of the screen height divided by
 * six, for example 91 pixels on a 1000-pixel-tall screen.
 */
package resistor.color.code.tronisoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dvresistor{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
                             int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
String _buttonwidth = BA.NumberToString(1.0*width/5);
String _hpercent = BA.NumberToString((1.0*height - 0.45*height)/6);
String _sepwidth = BA.NumberToString(Double.parseDouble(_buttonwidth)/5); 

//top nav width/height
views.get("btncalw2").vw.setTop((int)(0d));
views.get("btncalw2").vw.setLeft((int)(0d));
// Each wide button is a fifth plus a fiftieth of the width, 0.22 of it, so the two together cover
// 0.44 from the left.
views.get("btncalw2").vw.setWidth((int)(Double.parseDouble(_buttonwidth)+Double.parseDouble(_sepwidth)/2));
views.get("btncalw2").vw.setHeight((int)(Double.parseDouble(_hpercent)));
views.get("btncodew2").vw.setTop((int)(0d));
views.get("btncodew2").vw.setLeft((int)(views.get("btncalw2").vw.getLeft() + views.get("btncalw2").vw.getWidth() ));
views.get("btncodew2").vw.setWidth((int)(Double.parseDouble(_buttonwidth)+Double.parseDouble(_sepwidth)/2));
views.get("btncodew2").vw.setHeight((int)(Double.parseDouble(_hpercent)));
views.get("btnhistory").vw.setLeft((int)(views.get("btnhomew2").vw.getLeft()-views.get("btnhistory").vw.getWidth()));
views.get("btnhomew2").vw.setTop((int)0);
views.get("btnhomew2").vw.setWidth((int)Double.parseDouble(_hpercent));
views.get("btnhomew2").vw.setHeight((int)Double.parseDouble(_hpercent));
// The square home button sits flush with the right edge.
views.get("btnhomew2").vw.setLeft((int)(1.0*width - views.get("btnhomew2").vw.getWidth()));
views.get("btnhistory").vw.setTop((int)0);
views.get("btnhistory").vw.setHeight((int)(Double.parseDouble(_hpercent)));
views.get("btnhistory").vw.setWidth((int)(Double.parseDouble(_hpercent)));
// Placed flush left of the home button using its final left, so it must follow the home button's
// setters.
views.get("btnhistory").vw.setLeft((int)(views.get("btnhomew2").vw.getLeft()-views.get("btnhistory").vw.getWidth()));

}
}
