/*
 * Lays out the history screen from width, height and the density factor scale: three nav buttons
 * along the top, a body panel with a list eight button-heights tall, and back and clear buttons
 * under the list. Sizes come from a unit of one fifth of the width by one tenth of the height.
 * Later views read positions set earlier, so the statement order matters.
 */
package resistor.color.code.tronisoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dvhistory{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
                             int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Auto-scales every view first; the setters below then override only the properties they set.
LayoutBuilder.scaleAll(views);
String _scrwid = BA.NumberToString(1.0*width);
String _buttonwidth = BA.NumberToString(1.0*width/5);
String _buttonheight = BA.NumberToString(1.0*height/10);
// The units are kept as text and parsed back to double at each use; a 500 by 800 screen gives 100,
// 80 and about 16.67.
String _sepwidth = BA.NumberToString(Double.parseDouble(_buttonwidth)/6); 


//top nav buttons
//cal
views.get("btncal").vw.setTop((int)(0d));
views.get("btncal").vw.setWidth((int)(Double.parseDouble(_buttonwidth)));
views.get("btncal").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
views.get("btncal").vw.setLeft((int)(0d));
//code
views.get("btncode").vw.setTop((int)(0d));
views.get("btncode").vw.setWidth((int)(Double.parseDouble(_buttonwidth)));
// Placed right after btncal, so btncal must be set first.
views.get("btncode").vw.setLeft((int)(views.get("btncal").vw.getLeft() + views.get("btncal").vw.getWidth() ));
views.get("btncode").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
//info button
views.get("btninfo").vw.setTop((int)(0d));
views.get("btninfo").vw.setWidth((int)(Double.parseDouble(_buttonwidth)));
views.get("btninfo").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
// Right-aligned by its own width, which is set just above.
views.get("btninfo").vw.setLeft((int)(1.0*width - views.get("btninfo").vw.getWidth()));

//body panels
views.get("pnlhistory").vw.setTop((int)(views.get("btncal").vw.getTop() + views.get("btncal").vw.getHeight()));
views.get("pnlhistory").vw.setWidth((int)(Double.parseDouble(_scrwid)));
views.get("pnlhistory").vw.setHeight((int)(1.0*height - Double.parseDouble(_buttonheight)));
views.get("pnlhistory").vw.setLeft((int)0);
views.get("clv1").vw.setTop((int)0);
views.get("clv1").vw.setHeight((int)(8*Double.parseDouble(_buttonheight)));
views.get("btnback").vw.setTop((int)(views.get("clv1").vw.getTop()+views.get("clv1").vw.getHeight()+2.0*scale));
views.get("btnback").vw.setLeft((int)Double.parseDouble(_sepwidth));
// Fills the height left below the list: for a height of 800 and a 640-pixel list this is 80 minus
// 5*scale.
views.get("btnback").vw.setHeight((int)(1.0*height - views.get("btninfo").vw.getHeight() - views.get("clv1").vw.getHeight()-5.0*scale));
views.get("btnback").vw.setWidth((int)(Double.parseDouble(_buttonwidth)+Double.parseDouble(_sepwidth)));
views.get("btnclear").vw.setTop((int)(views.get("clv1").vw.getTop()+views.get("clv1").vw.getHeight()+2.0*scale));
views.get("btnclear").vw.setLeft((int)(Double.parseDouble(_buttonwidth)+3*Double.parseDouble(_sepwidth)));
views.get("btnclear").vw.setHeight((int)(1.0*height - views.get("btninfo").vw.getHeight() - views.get("clv1").vw.getHeight()-5.0*scale));
// With width 500 the clear button starts at 150 and is 333 wide, leaving one sepwidth of right
// margin that matches the back button's left margin.
views.get("btnclear").vw.setWidth((int)(1.0*width - (Double.parseDouble(_buttonwidth)+4*Double.parseDouble(_sepwidth))));

}
}
