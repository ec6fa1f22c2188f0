// Stand-in for the B4A runtime library, written for this project: loads layout files and runs
// their designer scripts. Its layout files are JSON (read with Android's org.json), not B4A's own
// binary format.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * A layout file is {"views": [view, ...]}, each view {"name", "type" (Panel, Label, Button or
 * ImageView), "left", "top", "width", "height" in dip, optional "text", "textSize", "textColor",
 * "color" (#RRGGBB or #AARRGGBB), "center" (true centres the text) and "views" (its children)}.
 */
public class LayoutBuilder {
    private static double scaleRate;
    private static int screenWidth, screenHeight;

    /**
     * Builds the views of the layout file (from the assets, its name lower-cased, .bal added when
     * missing) inside parent, binds each to the field _name of the module that ba belongs to,
     * wires name_click and name_longclick, then runs the layout's designer script.
     */
    public static void loadLayout(String file, BA ba, PanelWrapper parent) throws Exception {
        String name = file.toLowerCase(BA.cul);
        if (!name.endsWith(".bal"))
            name += ".bal";
        JSONObject layout;
        try (InputStream in = ba.context.getAssets().open(name); Scanner s = new Scanner(in, "UTF-8")) {
            layout = new JSONObject(s.useDelimiter("\\A").next());
        }
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        addViews(layout.getJSONArray("views"), ba, parent, views);
        screenWidth = ba.vg.getWidth();
        screenHeight = ba.vg.getHeight();
        String script = name.substring(0, name.length() - 4);
        Class<?> ls;
        try {
            ls = Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + script);
        } catch (ClassNotFoundException e) {
            return;
        }
        ls.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, parent.getWidth(), parent.getHeight(), BALayout.getDeviceScale());
    }

    private static void addViews(JSONArray list, BA ba, PanelWrapper parent,
                                 Map<String, ViewWrapperAndAnchor> views) throws Exception {
        float density = BALayout.getDeviceScale();
        for (int i = 0; i < list.length(); i++) {
            JSONObject j = list.getJSONObject(i);
            String name = j.getString("name").toLowerCase(BA.cul);
            String type = j.getString("type");
            View v;
            if (type.equals("Panel"))
                v = new BALayout(ba.context);
            else if (type.equals("Button"))
                v = new Button(ba.context);
            else if (type.equals("Label"))
                v = new TextView(ba.context);
            else
                v = new ImageView(ba.context);
            parent.AddView(v, (int) (j.getInt("left") * density), (int) (j.getInt("top") * density),
                    (int) (j.getInt("width") * density), (int) (j.getInt("height") * density));
            if (j.has("color"))
                v.setBackgroundColor(Color.parseColor(j.getString("color")));
            if (v instanceof TextView) {
                LabelWrapper t = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), v);
                t.setText(j.optString("text"));
                t.setTextSize((float) j.optDouble("textSize", 14));
                t.setTextColor(Color.parseColor(j.optString("textColor", "#000000")));
                if (j.optBoolean("center"))
                    ((TextView) v).setGravity(Gravity.CENTER);
            }
            ViewWrapper.initializeEvents(v, ba, name);
            bind(ba.getEventsTarget(), name, v);
            ConcreteViewWrapper vw = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
            views.put(name, new ViewWrapperAndAnchor(vw));
            if (j.has("views"))
                addViews(j.getJSONArray("views"), ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), v), views);
        }
    }

    /** Points the module's wrapper field _name, if it has one, at view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(Object module, String name, View view) throws Exception {
        Field f;
        try {
            f = module.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (!AbsObjectWrapper.class.isAssignableFrom(f.getType()))
            return;
        AbsObjectWrapper w = (AbsObjectWrapper) f.get(module);
        if (w == null) {
            w = (AbsObjectWrapper) f.getType().getConstructor().newInstance();
            f.set(module, w);
        }
        w.setObject(view);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * AutoScale of every view: position, size and text size times 1 + rate * ((100%x + 100%y) /
     * (320dip + 480dip) - 1), where 100%x and 100%y are the activity's width and height.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double delta = (screenWidth + screenHeight) / ((320 + 480) * BALayout.getDeviceScale()) - 1;
        double scale = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper w = v.vw;
            w.setLeft((int) (w.getLeft() * scale));
            w.setTop((int) (w.getTop() * scale));
            w.setWidth((int) (w.getWidth() * scale));
            w.setHeight((int) (w.getHeight() * scale));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
            }
        }
    }

    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw;

        public ViewWrapperAndAnchor(ConcreteViewWrapper vw) {
            this.vw = vw;
        }
    }
}
