// Stand-in for the B4A library class customfonts, written for this project: applies a font from
// the app's assets to the text views of a panel.
package njdude.fontawesome.lib;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class customfonts {
    private Typeface typeface;

    public String _initialize(BA ba, String fontFile) {
        typeface = Typeface.createFromAsset(ba.context.getAssets(), fontFile);
        return "";
    }

    /** Every TextView below panel takes the font, except those whose tag equals tag. */
    public String _setcustomfontstoallviewsexcept(PanelWrapper panel, String tag) {
        BA.IterableList views = panel.GetAllViewsRecursive();
        for (int i = 0; i < views.getSize(); i++) {
            View v = (View) views.Get(i);
            if (v instanceof TextView && !tag.equals(v.getTag()))
                ((TextView) v).setTypeface(typeface);
        }
        return "";
    }
}
