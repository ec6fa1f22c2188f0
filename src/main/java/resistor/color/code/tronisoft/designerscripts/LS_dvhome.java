/*
 * Lays out the home screen as a vertical stack measured in header heights, a header being one
 * sixth of the screen. Header, icon area and menu are stacked, with a credit panel below and a
 * full-width bar at the bottom. The two menu buttons are centred as a pair with labels under them.
 * Many views copy sizes from views set earlier, so order matters.
 */
package resistor.color.code.tronisoft.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dvhome{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
                             int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//header panel
views.get("pnlhead").vw.setWidth((int)(1.0*width));
views.get("pnlhead").vw.setHeight((int)(1.0*height/6));

//icon panel
views.get("pnliconcontainer").vw.setWidth((int)(1.0*width));
views.get("pnliconcontainer").vw.setHeight((int)(1.5*views.get("pnlhead").vw.getHeight()));
// Starts at the header's bottom and, at 1.5 header heights tall, ends at 2.5, where pnlmenu
// begins.
views.get("pnliconcontainer").vw.setTop(views.get("pnlhead").vw.getHeight());
views.get("pnlgeticon").vw.setHeight((int)(views.get("pnlhead").vw.getHeight()));
// Keeps a 210:187 width to height ratio; a 200-pixel-tall icon gets 224 pixels wide after the int
// cast.
views.get("pnlgeticon").vw.setWidth((int)(210.0*views.get("pnlgeticon").vw.getHeight()/187));
views.get("pnlgeticon").vw.setLeft((int)(0.5*width-views.get("pnlgeticon").vw.getWidth()/2.0));
views.get("pnlgeticon").vw.setTop((int)(views.get("pnliconcontainer").vw.getHeight()/2.0 - views.get("pnlgeticon").vw.getHeight()/2.0));

//menu panel
views.get("pnlmenu").vw.setHeight((int)(1.5*views.get("pnlhead").vw.getHeight()));
views.get("pnlmenu").vw.setTop((int)(2.5*(views.get("pnlhead").vw.getHeight())));
views.get("pnlmenu").vw.setWidth((int)(1.0*width));

//menu buttons
views.get("btc2v").vw.setHeight((int)(views.get("pnlmenu").vw.getHeight()*60.0/100));
views.get("btv2c").vw.setHeight((int)(views.get("btc2v").vw.getHeight()));
views.get("btc2v").vw.setWidth((int)(views.get("btc2v").vw.getHeight() + 10.0*scale));
views.get("btv2c").vw.setWidth((int)(views.get("btv2c").vw.getHeight() + 10.0*scale));
views.get("btc2v").vw.setTop((int)(views.get("pnlmenu").vw.getHeight()/2.0 - views.get("btc2v").vw.getHeight()/2.0-2.0*scale));
// btc2v ends a quarter of its width left of the middle and btv2c starts a quarter of its width
// right of it. Because both have the same width, this leaves a half-width gap centred on the
// screen.
views.get("btc2v").vw.setLeft((int)(1.0*width/2 - 1.25*views.get("btc2v").vw.getWidth()));
views.get("btv2c").vw.setLeft((int)(width*0.5+views.get("btv2c").vw.getWidth()/4.0));
// Uses btc2v's height, which equals btv2c's, so both buttons share one top.
views.get("btv2c").vw.setTop((int)(views.get("pnlmenu").vw.getHeight()/2.0 - views.get("btc2v").vw.getHeight()/2.0-2.0*scale));


//tronisoft panel
views.get("pnltronisoft").vw.setTop((int)(4.1*views.get("pnlhead").vw.getHeight()));
// Centred using the width left by scaleAll, since no width is set for this label here.
views.get("lbtronisoft").vw.setLeft((int)(width*0.5-views.get("lbtronisoft").vw.getWidth()/2.0));
views.get("pnltronisoft").vw.setWidth((int)(1.0*width));
views.get("btlike").vw.setLeft((int)(views.get("lbtronisoft").vw.getLeft()+views.get("lbtronisoft").vw.getWidth()));

//labels below the menu buttons
views.get("lbc2v").vw.setTop((int)(views.get("btc2v").vw.getTop()+views.get("btc2v").vw.getHeight()));
views.get("lbv2c").vw.setTop((int)(views.get("btv2c").vw.getTop()+views.get("btv2c").vw.getHeight()));
views.get("lbc2v").vw.setLeft(views.get("btc2v").vw.getLeft());
views.get("lbv2c").vw.setLeft(views.get("btv2c").vw.getLeft());
views.get("lbc2v").vw.setWidth(views.get("btc2v").vw.getWidth());
views.get("lbv2c").vw.setWidth(views.get("btv2c").vw.getWidth());

//set position to titles
views.get("lbtitle").vw.setWidth((int)(1.0*width));
views.get("lbsubtitle").vw.setWidth((int)(1.0*width));
views.get("lbtitle").vw.setTop((int)0);
views.get("lbtitle").vw.setHeight((int)(views.get("pnlhead").vw.getHeight()/2.0));
views.get("lbsubtitle").vw.setTop((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()));
views.get("lbsubtitle").vw.setHeight((int)(views.get("lbtitle").vw.getHeight()));

//smd button
views.get("btsmd").vw.setHeight((int)(views.get("pnlhead").vw.getHeight()/3.0));
// Pinned to the bottom edge and one third of a header height tall.
views.get("btsmd").vw.setTop((int)(1.0*height-views.get("btsmd").vw.getHeight()));
views.get("btsmd").vw.setWidth((int)(1.0*width));

//download button
views.get("btdl").vw.setTop((int)(10.0*scale));
// Keeps a 10*scale margin from the top and right edges, using its scaled width.
views.get("btdl").vw.setLeft((int)(1.0*width-10.0*scale-(views.get("btdl").vw.getWidth())));




}
}
