/*
 * Holds the colour values for a light and a dark theme as static packed ARGB ints. Every field
 * reads 0 until _process_globals assigns it, so code that reads these colours depends on
 * _process_globals having run first. The module keeps no per-instance state beyond its references
 * to other modules.
 */
package resistor.color.code.tronisoft;

import anywheresoftware.b4a.keywords.Common;

public class colour {
/**
 * The only instance is private. getObject always throws, because this module offers no object to
 * callers.
 */
private static colour mostCurrent = new colour();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _light_head = 0;
public static int _light_menubarcolor = 0;
public static int _light_menupressedcolor = 0;
public static int _light_lvcolor = 0;
public static int _light_resultfontcolor = 0;
public static int _light_resistorbackcolor = 0;
public static int _light_resultscreenbackcolor = 0;
public static int _light_menubutton = 0;
public static int _dark_head = 0;
public static int _dark_resistorbackcolor = 0;
public static int _dark_resultscreenbackcolor = 0;
public static int _dark_resultfontcolor = 0;
public static int _dark_lvcolor = 0;
public static int _dark_menupressedcolor = 0;
public static int _dark_menubarcolor = 0;
public resistor.color.code.tronisoft.main _main = null;
public resistor.color.code.tronisoft.accalc _accalc = null;
public resistor.color.code.tronisoft.achome _achome = null;
public resistor.color.code.tronisoft.achistory _achistory = null;
public resistor.color.code.tronisoft.sizetofit _sizetofit = null;
public resistor.color.code.tronisoft.acresistor _acresistor = null;
public resistor.color.code.tronisoft.acinfo _acinfo = null;
public resistor.color.code.tronisoft.achelp _achelp = null;
public resistor.color.code.tronisoft.starter _starter = null;
/**
 * Colors.RGB produces fully opaque colours, while _light_resultscreenbackcolor is given directly
 * as a packed int. _dark_resistorbackcolor is assigned twice; the later value (66,66,66) is the
 * one that remains.
 */
public static String  _process_globals() throws Exception{
_light_head = Common.Colors.White;
_light_menubarcolor = Common.Colors.RGB((int) (89),(int) (167),(int) (229));
_light_menupressedcolor = Common.Colors.LightGray;
_light_lvcolor = Common.Colors.RGB((int) (234),(int) (234),(int) (234));
_light_resultfontcolor = Common.Colors.RGB((int) (2),(int) (2),(int) (2));
_light_resistorbackcolor = Common.Colors.White;
_light_resultscreenbackcolor = -353703190;
_light_menubutton = Common.Colors.RGB((int) (89),(int) (167),(int) (229));
_dark_head = Common.Colors.RGB((int) (2),(int) (2),(int) (2));
_dark_resistorbackcolor = Common.Colors.RGB((int) (38),(int) (38),(int) (38));
_dark_resultscreenbackcolor = Common.Colors.RGB((int) (66),(int) (66),(int) (66));
_dark_resultfontcolor = Common.Colors.RGB((int) (244),(int) (244),(int) (244));
_dark_resistorbackcolor = Common.Colors.RGB((int) (66),(int) (66),(int) (66));
_dark_lvcolor = Common.Colors.RGB((int) (234),(int) (234),(int) (234));
_dark_menupressedcolor = Common.Colors.RGB((int) (66),(int) (66),(int) (66));
_dark_menubarcolor = Common.Colors.RGB((int) (2),(int) (2),(int) (2));
return "";
}
}
