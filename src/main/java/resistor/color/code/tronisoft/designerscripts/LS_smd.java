/*
 * Lays out the SMD screen: a centred resistor panel five eighths of the width holds six equal
 * buttons in a row. A label sits on each side of the panel, and a result label matches the panel's
 * width and left.
 */
package resistor.color.code.tronisoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_smd{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
                             int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
String _columnwidth = BA.NumberToString(1.0*width/8);
//panel
views.get("panel1").vw.setWidth((int)(1.0*width));
//resistor panels
views.get("pnlresistor").vw.setWidth((int)(Double.parseDouble(_columnwidth)*5));
// For a width of 800, the panel is 500 wide and starts at 150.
views.get("pnlresistor").vw.setLeft((int)(1.0*width/2-(views.get("pnlresistor").vw.getWidth()/2.0)));
//buttons
String _buttonWidth = BA.NumberToString(views.get("pnlresistor").vw.getWidth()/7.0);
// Six buttons, each preceded by a margin, take 6 widths plus 6 margins. Since 7 margins equal one
// width, this leaves one margin after b6, filling the panel before int truncation; a 500-wide
// panel gives 71-pixel buttons and margins of about 10.2.
String _smallmargin = BA.NumberToString(Double.parseDouble(_buttonWidth)/7);
views.get("b1").vw.setWidth((int)Double.parseDouble(_buttonWidth));
views.get("b2").vw.setWidth((int)Double.parseDouble(_buttonWidth));
views.get("b3").vw.setWidth((int)Double.parseDouble(_buttonWidth));
views.get("b4").vw.setWidth((int)Double.parseDouble(_buttonWidth));
views.get("b4").vw.setWidth((int)Double.parseDouble(_buttonWidth));
views.get("b5").vw.setWidth((int)Double.parseDouble(_buttonWidth));
views.get("b6").vw.setWidth((int)Double.parseDouble(_buttonWidth));
views.get("b1").vw.setLeft((int)Double.parseDouble(_smallmargin));
views.get("b2").vw.setLeft((int)(views.get("b1").vw.getLeft()+views.get("b1").vw.getWidth()+Double.parseDouble(_smallmargin)));
views.get("b3").vw.setLeft((int)(views.get("b2").vw.getLeft()+views.get("b2").vw.getWidth()+Double.parseDouble(_smallmargin)));
views.get("b4").vw.setLeft((int)(views.get("b3").vw.getLeft()+views.get("b3").vw.getWidth()+Double.parseDouble(_smallmargin)));
views.get("b5").vw.setLeft((int)(views.get("b4").vw.getLeft()+views.get("b4").vw.getWidth()+Double.parseDouble(_smallmargin)));
// Each button is chained after the previous one, so they must be set in order from b1 to b6.
views.get("b6").vw.setLeft((int)(views.get("b5").vw.getLeft()+views.get("b5").vw.getWidth()+Double.parseDouble(_smallmargin)));

// lbrec sits 3*scale left of the panel and lbtype 3*scale right of it, both keeping their scaled
// widths.
views.get("lbrec").vw.setLeft((int)(views.get("pnlresistor").vw.getLeft()-3.0*scale - views.get("lbrec").vw.getWidth()));
views.get("lbtype").vw.setLeft((int)(views.get("pnlresistor").vw.getLeft()+views.get("pnlresistor").vw.getWidth()+3.0*scale));
views.get("lbresult").vw.setWidth((int)(views.get("pnlresistor").vw.getWidth()));
views.get("lbresult").vw.setLeft(views.get("pnlresistor").vw.getLeft());

}
}
