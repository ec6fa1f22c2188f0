/*
 * Lays out one screen by first scaling every view at rate 0.3, then overriding positions and sizes
 * from the screen width and height. A header strip and a resistor panel stack from the top,
 * followed by result and input panels. The lower 55% is a container of buttons in four columns and
 * five rows, and two square icons sit at the header's right. Derived sizes are kept as strings and
 * parsed back at each use. Most placements read the geometry of a view set earlier, so the order
 * of statements carries the layout.
 */
package resistor.color.code.tronisoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dvcalup {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
		
		/////////////////one column width
		String BwidthStr= BA.NumberToString(1d*width /5);
		
		
        /////////////////// row height
        String rowhStr=BA.NumberToString((1d*height - height*0.45)/6d );
        // The row gap is a tenth of the row height; with height 1000 the row height is 550/6 ≈
        // 91.67 and the gap ≈ 9.17.
        String row_gapStr=BA.NumberToString(Double.parseDouble(rowhStr)/10);
		// Recomputes the row height instead of parsing rowhStr, then adds the gap: 91.67 + 9.17 ≈
		// 100.83 for height 1000. Every button in the container uses this as its height.
		String rowPlusGapStr= BA.NumberToString((1d*height - height*0.45)/6d + Double.parseDouble(row_gapStr));
		
		
		/////////// button gap
		String gapStr= BA.NumberToString(Double.parseDouble(BwidthStr)/5d);

		
		
		/////////////top of container
		String containerTop=BA.NumberToString(height*0.450);
		
		
        
        
        /////////////////// title label at top ////////
        
        views.get("lbrelulttext").vw.setLeft((int) (0d*scale));
        
		// Spans the full screen width; the left set above is 0 whatever the scale.
		views.get("lbrelulttext").vw.setWidth((int) (1d*width));
		
		
		///////////////////head area

        views.get("pnlmenuhead").vw.setTop(0);
        views.get("pnlmenuhead").vw.setLeft(0);
        views.get("pnlmenuhead").vw.setWidth((int)(1d*width));
        // The header is one row height tall, 91 for height 1000 once the int cast truncates.
        views.get("pnlmenuhead").vw.setHeight((int)Double.parseDouble(rowhStr));
        
        /////////////////// resistor color area

        
        views.get("pnlresistorcal").vw.setTop(views.get("pnlmenuhead").vw.getTop() + views.get("pnlmenuhead").vw.getHeight());
        views.get("pnlresistorcal").vw.setLeft(0);
        views.get("pnlresistorcal").vw.setWidth((int)(1d*width));
        // One and a half button heights including the gap: (int)(1.5 × 100.83) = 151 for height
        // 1000. Its top, set just above, sits directly below the header, so the header must be
        // sized first.
        views.get("pnlresistorcal").vw.setHeight((int)(1.5d*Double.parseDouble(rowPlusGapStr)));
          
        ///////////////// result calculation text ////////////////
        
        views.get("pnlresultcal").vw.setTop((int)(views.get("pnlresistorcal").vw.getTop() + views.get("pnlresistorcal").vw.getHeight() + 4d*scale));
        // The top set above leaves 4×scale below the resistor panel, 91 + 151 + 4 = 246 at scale
        // 1. This panel's height is not set here, so it keeps the value left by scaleAll.
        views.get("pnlresultcal").vw.setLeft(0);
		views.get("pnlresultcal").vw.setWidth((int)(1d*width));
        
        views.get("pnlinputcal").vw.setLeft(0);
		views.get("pnlinputcal").vw.setWidth((int)(1d*width));
		views.get("pnlinputcal").vw.setHeight((int)(Double.parseDouble(rowhStr)*1.5d));
		// Placed after its size because the top reads the result panel's top and height, so it
		// sits directly beneath that panel whatever height scaling gave it.
		views.get("pnlinputcal").vw.setTop(views.get("pnlresultcal").vw.getTop() + views.get("pnlresultcal").vw.getHeight());
        
        
        // A fixed 1/11 of the screen height (90 for height 1000), independent of the row sizes.
        views.get("pnlresis").vw.setHeight((int)(1d*height/11d));
        // Half the resistor panel's height minus half its own, centring it against that height:
        // 151/2 − 90/2 = 30.5, truncated to 30.
        views.get("pnlresis").vw.setTop((int)(views.get("pnlresistorcal").vw.getHeight()/2d - views.get("pnlresis").vw.getHeight()/2d));
        views.get("pnlresis").vw.setLeft(0);
        views.get("pnlresis").vw.setWidth((int)(1d*width));
     
		// Copies the input panel's height, which is set earlier in this method, so this line has
		// to stay after that one.
		views.get("lbleda").vw.setHeight((int)(views.get("pnlinputcal").vw.getHeight()));
		
		views.get("pnlcalw2").vw.setTop(0);
		views.get("pnlcalw2").vw.setLeft(0);
		// Each header tab is one column plus half a gap wide. The column is width/5 and the gap a
		// fifth of a column, so with width 500 the tab is 100 + 10 = 110.
		views.get("pnlcalw2").vw.setWidth((int)(Double.parseDouble(BwidthStr)+ Double.parseDouble(gapStr)/2));
		views.get("pnlcalw2").vw.setHeight((int)(views.get("pnlmenuhead").vw.getHeight()));
		
		
		views.get("btncalw2").vw.setTop(0);
		views.get("btncalw2").vw.setLeft(0);
		// The button fills its panel exactly, so it must come after the panel is sized.
		views.get("btncalw2").vw.setHeight((int)((views.get("pnlcalw2").vw.getHeight())));
		views.get("btncalw2").vw.setWidth((int)((views.get("pnlcalw2").vw.getWidth())));
		
		views.get("pnlcodew2").vw.setTop(0);
		// Starts where the first tab ends, 0 + 110 = 110, putting the two tabs side by side from
		// the left edge.
		views.get("pnlcodew2").vw.setLeft(views.get("pnlcalw2").vw.getLeft() + views.get("pnlcalw2").vw.getWidth());
		views.get("pnlcodew2").vw.setWidth((int)(Double.parseDouble(BwidthStr)+ Double.parseDouble(gapStr)/2));
		views.get("pnlcodew2").vw.setHeight((int)(views.get("pnlmenuhead").vw.getHeight()));
		
		
		// Fills pnlcodew2 the same way btncalw2 fills pnlcalw2.
		views.get("btncodew2").vw.setTop(0);
		views.get("btncodew2").vw.setLeft(0);
		views.get("btncodew2").vw.setHeight((int)((views.get("pnlcodew2").vw.getHeight())));
		views.get("btncodew2").vw.setWidth((int)((views.get("pnlcodew2").vw.getWidth())));
		
		
		
		
        /////////////// Big buttons container area/////////
        
        views.get("pnlcontainer").vw.setHeight((int)(height*0.550));
        // The top is parsed back from containerTop, 45% of the height, and the container is 55%
        // tall, so with height 1000 it covers 450 to 1000.
        views.get("pnlcontainer").vw.setTop((int)(Double.parseDouble(containerTop)));
        views.get("pnlcontainer").vw.setWidth((int)(1d*width));
        views.get("pnlcontainer").vw.setLeft(0);
        
        views.get("btnc").vw.setTop((int)(0));
        views.get("btnc").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btnc").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        // The first column starts one gap in. With width 500 each column is 100 and the gap 20, so
        // lefts run 20, 140, 260 and 380 with a right margin of 20: four columns and five gaps
        // fill the width exactly.
        views.get("btnc").vw.setLeft((int)(Double.parseDouble(gapStr)));
       
        
        views.get("btnband").vw.setTop(0);
        views.get("btnband").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btnband").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        // Each next column's left is the previous button's left plus its width plus one gap, so
        // the column to its left must be placed first.
        views.get("btnband").vw.setLeft((int)(views.get("btnc").vw.getLeft() + views.get("btnc").vw.getWidth() + Double.parseDouble(gapStr)));
       
        views.get("btnx").vw.setTop(0);
        views.get("btnx").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btnx").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btnx").vw.setLeft((int)(views.get("btnband").vw.getLeft() + views.get("btnband").vw.getWidth() + Double.parseDouble(gapStr)));
        
        views.get("btntol").vw.setTop(0);
        views.get("btntol").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btntol").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btntol").vw.setLeft((int)(views.get("btnx").vw.getLeft() + views.get("btnx").vw.getWidth() + Double.parseDouble(gapStr)));
       
      
        
        // Each later row's top is the top plus height of the button above, plus the row gap. With
        // height 1000 the truncated heights are 100, giving row tops 0, 109, 218, 327 and 436, so
        // the last row ends at 536, inside the 550-tall container.
        views.get("btn7").vw.setTop((int)(views.get("btnc").vw.getTop() + views.get("btnc").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn7").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn7").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn7").vw.setLeft((int)(Double.parseDouble(gapStr)));
        
        
        views.get("btn8").vw.setTop((int)(views.get("btnband").vw.getTop() + views.get("btnband").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn8").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn8").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn8").vw.setLeft((int)(views.get("btn7").vw.getLeft() + views.get("btn7").vw.getWidth() + Double.parseDouble(gapStr)));
        
        
        views.get("btn9").vw.setTop((int)(views.get("btnx").vw.getTop() + views.get("btnx").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn9").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn9").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn9").vw.setLeft((int)(views.get("btn8").vw.getLeft() + views.get("btn8").vw.getWidth() + Double.parseDouble(gapStr)));
      
		// In this row the fourth column holds two views, btnohmmenu and btnohm, which get
		// identical geometry directly under btntol.
		views.get("btnohmmenu").vw.setTop((int)(views.get("btntol").vw.getTop() + views.get("btntol").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btnohmmenu").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btnohmmenu").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btnohmmenu").vw.setLeft((int)(views.get("btn9").vw.getLeft() + views.get("btn9").vw.getWidth() + Double.parseDouble(gapStr)));
      
	   views.get("btnohm").vw.setTop((int)(views.get("btntol").vw.getTop() + views.get("btntol").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btnohm").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btnohm").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btnohm").vw.setLeft((int)(views.get("btn9").vw.getLeft() + views.get("btn9").vw.getWidth() + Double.parseDouble(gapStr)));
      
        
        views.get("btn4").vw.setTop((int)(views.get("btn7").vw.getTop() + views.get("btn7").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn4").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn4").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn4").vw.setLeft((int)(Double.parseDouble(gapStr)));
       
        views.get("btn5").vw.setTop((int)(views.get("btn8").vw.getTop() + views.get("btn8").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn5").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn5").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn5").vw.setLeft((int)(views.get("btn4").vw.getLeft() + views.get("btn4").vw.getWidth() + Double.parseDouble(gapStr)));
       
        views.get("btn6").vw.setTop((int)(views.get("btn9").vw.getTop() + views.get("btn9").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn6").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn6").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn6").vw.setLeft((int)(views.get("btn5").vw.getLeft() + views.get("btn5").vw.getWidth() + Double.parseDouble(gapStr)));
      
		// Takes its top from btnohmmenu, the first of the two views sharing the cell above, so
		// btnohmmenu must be placed before it.
		views.get("btnkohm").vw.setTop((int)(views.get("btnohmmenu").vw.getTop() + views.get("btnohmmenu").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btnkohm").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btnkohm").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btnkohm").vw.setLeft((int)(views.get("btn6").vw.getLeft() + views.get("btn6").vw.getWidth() + Double.parseDouble(gapStr)));
       
		
		
		
		
		
		
        views.get("btn1").vw.setTop((int)(views.get("btn4").vw.getTop() + views.get("btn4").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn1").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn1").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn1").vw.setLeft((int)(Double.parseDouble(gapStr)));
        
        views.get("btn2").vw.setTop((int)(views.get("btn5").vw.getTop() + views.get("btn5").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn2").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn2").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn2").vw.setLeft((int)(views.get("btn1").vw.getLeft() + views.get("btn1").vw.getWidth() + Double.parseDouble(gapStr)));
      
        views.get("btn3").vw.setTop((int)(views.get("btn6").vw.getTop() + views.get("btn6").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn3").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn3").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn3").vw.setLeft((int)(views.get("btn2").vw.getLeft() + views.get("btn2").vw.getWidth() + Double.parseDouble(gapStr)));
      
        // Continues the fourth column one row below btnkohm.
        views.get("btnmohm").vw.setTop((int)(views.get("btnkohm").vw.getTop() + views.get("btnkohm").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btnmohm").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btnmohm").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btnmohm").vw.setLeft((int)(views.get("btn3").vw.getLeft() + views.get("btn3").vw.getWidth() + Double.parseDouble(gapStr)));
      

   /////////////////////row of btn o .
   
   views.get("btn0").vw.setTop((int)(views.get("btn1").vw.getTop() + views.get("btn1").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btn0").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btn0").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btn0").vw.setLeft((int)(Double.parseDouble(gapStr)));
      
		 // The last row has single-width buttons only in the first two columns; btnequal takes the
		 // remaining two.
		 views.get("btndot").vw.setTop((int)(views.get("btn2").vw.getTop() + views.get("btn2").vw.getHeight() + Double.parseDouble(row_gapStr)));
        views.get("btndot").vw.setWidth((int)(Double.parseDouble(BwidthStr)));
        views.get("btndot").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        views.get("btndot").vw.setLeft((int)(views.get("btn0").vw.getLeft() + views.get("btn0").vw.getWidth() + Double.parseDouble(gapStr)));
      
        
        //////////////////////////right icons
      
	    views.get("btnhomew2").vw.setTop(-1);
      // Both header icons are squares one row height across, 91 for height 1000, with their top
      // set one unit above 0.
      views.get("btnhomew2").vw.setWidth((int)(Double.parseDouble(rowhStr)));
      views.get("btnhomew2").vw.setHeight((int)(Double.parseDouble(rowhStr)));
      // Right-aligned: left = width − own width, 500 − 91 = 409, so the width must be set before
      // this line.
      views.get("btnhomew2").vw.setLeft((int)(1d*width - views.get("btnhomew2").vw.getWidth()));
      
	  views.get("btnm").vw.setTop(-1);
      views.get("btnm").vw.setWidth((int)(Double.parseDouble(rowhStr)));
      views.get("btnm").vw.setHeight((int)(Double.parseDouble(rowhStr)));
      // Sits just left of btnhomew2, at 409 − 91 = 318, so btnhomew2 must be placed first.
      views.get("btnm").vw.setLeft((int)(views.get("btnhomew2").vw.getLeft() - views.get("btnm").vw.getWidth()));
      
      /////////////////////////big button equal
        views.get("btnequal").vw.setTop((int)(views.get("btn3").vw.getTop() + views.get("btn3").vw.getHeight() + Double.parseDouble(row_gapStr)));
        // Spans two columns plus the gap between them: 20 + 2×100 = 220 for width 500.
        views.get("btnequal").vw.setWidth((int)(Double.parseDouble(gapStr) + 2d*Double.parseDouble(BwidthStr)));
        views.get("btnequal").vw.setHeight((int)(Double.parseDouble(rowPlusGapStr)));
        // Starts one gap after btndot, at 140 + 100 + 20 = 260, and ends at 480, keeping the same
        // right margin as the rows above.
        views.get("btnequal").vw.setLeft((int)(views.get("btndot").vw.getLeft() + views.get("btndot").vw.getWidth() + Double.parseDouble(gapStr)));
      
      

    }

}
