/*
 * Sizes Android text views to fit their content: it finds the narrowest width that keeps a label's
 * wrapped height, a width that reaches a requested height, or a font size that fills a fixed box.
 * _sizetofitwidth is the base step that the other sizing routines call: it sets a width, then sets
 * the height to the measured multiline text height at that width. _sizetofitheight and the three
 * font routines run bounded searches around it, first bracketing a range and then bisecting it.
 * _measureexpectedsize runs those searches on a hidden copy added to the current activity, and
 * _resetuserfontscale walks a panel tree dividing text sizes by the user's font scale. The
 * routines that size a view log an error and do nothing unless it is initialized and has a parent,
 * and _bigwidth must be set by _process_globals before _sizetofitheight or _measureexpectedsize
 * use it.
 */
package resistor.color.code.tronisoft;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Every method is static and takes the caller's BA; apart from _bigwidth, set in _process_globals,
 * the sizing code keeps no state between calls.
 */
public class sizetofit {
    private static sizetofit mostCurrent = new sizetofit();

    /**
     * Always throws, because a code module exposes no wrapped object; callers use the static
     * methods directly.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Resolves the activity BA from processBA when it is set, else from the given BA, then reads
     * that activity's "vg" field by reflection and wraps the layout, giving _measureexpectedsize a
     * parent to which it can add its temporary label.
     */
    public static ActivityWrapper _getcurrentactivity(BA _ba) throws Exception {
        Reflection _r = new Reflection();
        _r.Target = _r.GetActivityBA(_ba.processBA != null ? _ba.processBA : _ba);
        return (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _r.GetField("vg"));
    }

    /**
     * Returns the label's current text size, which the font searches use as their starting point.
     */
    public static float _getfontsize(BA _ba, LabelWrapper _label) throws Exception {
        return _label.getTextSize();
    }

    /**
     * Button counterpart of _getfontsize, read by _sizefonttofitb when it shrinks the font.
     */
    public static float _getfontsizeb(BA _ba, ButtonWrapper _button) throws Exception {
        return _button.getTextSize();
    }

    /**
     * Predicts the size a label would take without touching it: it copies text, typeface, text
     * size and padding into an invisible, disabled temporary label, sizes that copy, reads its
     * width, height and font size into a new metrics object, then removes it. Width and height
     * choose the mode: both zero gives the narrowest natural width, only height fits the width to
     * that height, only width fits the height to that width, and both nonzero fits the font into
     * that box.
     */
    public static _sizetofit_metrics _measureexpectedsize(BA _ba, LabelWrapper _source, float _width, float _height) throws Exception {
        LabelWrapper _target = new LabelWrapper();
        _sizetofit_metrics _metrics = new _sizetofit_metrics();
        _target.Initialize(_ba, "");
        _target.setText(BA.ObjectToCharSequence(_source.getText()));
        _target.setVisible(false);
        _target.setTypeface(_source.getTypeface());
        _target.setTextSize(_source.getTextSize());
        _target.setPadding(_source.getPadding());
        _target.setEnabled(false);
        ActivityWrapper _a = _getcurrentactivity(_ba);
        // The copy needs a parent or every sizing routine refuses to run; the 1x1 dip starting
        // size is replaced by the sizing call that follows.
        _a.AddView(_target.getObject(), 0, 0, Common.DipToCurrent(1), Common.DipToCurrent(1));
        if (_width == 0 && _height == 0) {
            // _bigwidth is negative, so the copy first takes a huge width and is then narrowed to
            // the least width that keeps that height; if _process_globals has not run, _bigwidth
            // is 0 and only the height is measured.
            _sizetofitwidth(_ba, _target, _bigwidth);
        } else if (_height != 0 && _width == 0) {
            // A negative height is passed through unchanged, which makes _sizetofitheight end by
            // narrowing to the least width that keeps the height it reaches.
            _sizetofitheight(_ba, _target, _height);
        } else if (_width != 0 && _height == 0) {
            _sizetofitwidth(_ba, _target, _width);
        } else {
            // Signs are dropped here, so negative box sizes behave like their absolute values.
            _target.setWidth((int) (Common.Abs(_width)));
            _target.setHeight((int) (Common.Abs(_height)));
            _sizefonttofit(_ba, _target, _target.getText());
        }
        _metrics.Width = _target.getWidth();
        _metrics.Height = _target.getHeight();
        _metrics.Fontsize = _getfontsize(_ba, _target);
        // Removing the copy after reading the metrics leaves the activity's view tree as it was
        // before the call.
        _target.RemoveView();
        return _metrics;
    }

    public static String _process_globals() throws Exception {
        // The negation of Integer.MAX_VALUE: its absolute value still fits in an int for setWidth,
        // and the negative sign tells _sizetofitwidth to shrink back to the narrowest width that
        // keeps the measured height.
        _bigwidth = -2147483647;
        _access = new Accessibility();
        return "";
    }

    /**
     * Walks every child of the panel, descending into nested containers, and divides each text
     * view's size by the user font scale; for example, 18 at a scale of 1.5 becomes 12. Nothing
     * records that a view was already adjusted, so calling this twice on the same views divides
     * twice.
     */
    public static String _resetuserfontscale(BA _ba, PanelWrapper _panel) throws Exception {
        int _i = 0;
        // The child count is read once; the loop only changes text sizes and never adds or removes
        // children.
        int _j = _panel.getSize();
        while (_i < _j) {
            ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new ConcreteViewWrapper(),
                    _panel.Get(_i)
            );
            // Containers are tested first, so nested panels are descended into rather than treated
            // as leaves.
            if (_v.getObjectOrNull() instanceof ViewGroup) {
                _resetuserfontscale(
                        _ba,
                        (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new PanelWrapper(),
                                _v.getObject()
                        )
                );
            } else if (_v.getObjectOrNull() instanceof TextView) {
                LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new LabelWrapper(),
                        _v.getObject()
                );
                // Text sizes are floats, so the division keeps fractions instead of rounding to
                // whole units.
                _l.setTextSize((float) ((_l.getTextSize()) / ((double) (Accessibility.GetUserFontScale()))));
            } else if (_v.getObjectOrNull() instanceof Button) {
                ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new ButtonWrapper(),
                        _v.getObject()
                );
                _b.setTextSize((float) ((_b.getTextSize()) / ((double) (Accessibility.GetUserFontScale()))));
            }
            _i++;
        }
        return "";
    }

    public static String _setfontsize(BA _ba, LabelWrapper _label, float _fontsize) throws Exception {
        _label.setTextSize(_fontsize);
        return "";
    }

    public static String _setfontsizeb(BA _ba, ButtonWrapper _button, float _fontsize) throws Exception {
        _button.setTextSize(_fontsize);
        return "";
    }

    /**
     * Changes the label's font size so the given text, wrapped at the label's current width, fills
     * its current height as closely as the search allows. It brackets a size by scaling the font
     * by 2/3 or 3/2 per step, then bisects that bracket in 0.1 steps. The width stays as it was,
     * but the label's height ends as the measured text height at the final font, not the original
     * height.
     */
    public static String _sizefonttofit(BA _ba, LabelWrapper _label, Object _text) throws Exception {
        float _lowerfont = 0f;
        float _upperfont = 0f;
        float _middlefont = 0f;
        float _width = 0f;
        float _height = 0f;
        int _i = 0;
        if (Common.Not(_label.IsInitialized())) {
            Common.LogImpl("07929857", "*** ERROR: Label is not initialized", 0);
        }
        if (_label.getParent() == null) {
            Common.LogImpl("07929858", "*** ERROR: Label does not have a Parent (to be able to size it properly)", 0);
        }
        // Both checks must pass; otherwise the logged errors are the only effect and neither the
        // text nor the size changes.
        if (!Common.Not(_label.IsInitialized()) && !(_label.getParent() == null)) {
            {
                _width = _label.getWidth();
                _height = _label.getHeight();
                _middlefont = 0;
                _label.setText(BA.ObjectToCharSequence(_text));
                // The width is positive here, so this only re-measures the height for the new text
                // without changing the width.
                _sizetofitwidth(_ba, _label, _width);
                // An exact height match means the current font already fits, and no search is
                // done.
                if ((_label.getHeight() != _height)) {
                    // Widen the font range geometrically until it brackets the target height
                    if ((_label.getHeight() > _height)) {
                        _lowerfont = _getfontsize(_ba, _label);
                        _upperfont = 0;
                        // Each step keeps the previous size as the upper bound and shrinks by 2/3
                        // until the text is shorter than the box or the font drops to 1 or below,
                        // for example 20, then 13.33, then 8.89.
                        while (!((_label.getHeight() < _height)) && !(!(_lowerfont > (1)))) {
                            _upperfont = _lowerfont;
                            _lowerfont = (float) ((_lowerfont / (double) (3)) * (2));
                            _setfontsize(_ba, _label, _lowerfont);
                            _sizetofitwidth(_ba, _label, _width);
                        }
                    } else {
                        _upperfont = _getfontsize(_ba, _label);
                        _lowerfont = 0;
                        // Grows by 3/2 per step, for example 10, then 15, then 22.5, keeping the
                        // previous size as the lower bound, until the text is taller than the box
                        // or the font reaches 500.
                        while (!((_label.getHeight() > _height)) && !(!(_upperfont < (500)))) {
                            _lowerfont = _upperfont;
                            _upperfont = (float) ((3 * _upperfont / (double) (2)));
                            _setfontsize(_ba, _label, _upperfont);
                            _sizetofitwidth(_ba, _label, _width);
                        }
                    }
                    // Binary search between the bounds
                    if (!Common.Not(_lowerfont > (1)) && !Common.Not(_upperfont < (500))) {
                        _i = 0;
                        // Stops when the bounds cross at one-decimal resolution or after 21
                        // probes, and the 0.1 step on each move guarantees progress. For example,
                        // a bracket of 13.33 to 20 probes 16.67, and if that is too tall the upper
                        // bound becomes 16.57.
                        while (!((Common.Floor(_lowerfont * (10)) > Common.Floor(_upperfont * (10)))) && !(!(_i <= (20)))) {
                            _middlefont = (float) (_lowerfont + ((_upperfont - _lowerfont) / (double) (2)));
                            _setfontsize(_ba, _label, _middlefont);
                            _sizetofitwidth(_ba, _label, _width);
                            // A probe that exactly fills the box still pulls the upper bound down,
                            // and the label keeps the font of the last probe, whichever way that
                            // probe moved the bounds.
                            if (_label.getHeight() >= _height) {
                                _upperfont = (float) (_middlefont - (0.1));
                            } else {
                                _lowerfont = (float) (_middlefont + (0.1));
                            }
                            _i++;
                        }
                        // _i passes 20 only when all 21 allowed probes ran.
                        if (_i > (20)) {
                            Common.LogImpl("07929905", "WARNING: Exceeded 20 iterations: " + Common.SmartStringFormatter("", _lowerfont) + " <= " + Common.SmartStringFormatter("", _middlefont) + " <= " + Common.SmartStringFormatter("", _upperfont) + ")", 0);
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Button form of _sizefonttofit with the same bracketing and bisection: sizes are set through
     * ButtonWrapper, while each re-measure wraps the button's view in a LabelWrapper so
     * _sizetofitwidth can be reused.
     */
    public static String _sizefonttofitb(BA _ba, ButtonWrapper _button, Object _text) throws Exception {
        float _lowerfont = 0f;
        float _upperfont = 0f;
        float _middlefont = 0f;
        float _width = 0f;
        float _height = 0f;
        int _i = 0;
        if (Common.Not(_button.IsInitialized())) {
            Common.LogImpl("08126465", "*** ERROR: Label is not initialized", 0);
        }
        if (_button.getParent() == null) {
            Common.LogImpl("08126466", "*** ERROR: Label does not have a Parent (to be able to size it properly)", 0);
        }
        if (!Common.Not(_button.IsInitialized()) && !(_button.getParent() == null)) {
            {
                _width = _button.getWidth();
                _height = _button.getHeight();
                _middlefont = 0;
                _button.setText(BA.ObjectToCharSequence(_text));
                // The wrapper is a new wrapper over the same view, so the width and height it sets
                // are what _button.getHeight() reads back.
                _sizetofitwidth(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new LabelWrapper(),
                        _button.getObject()), _width);
                if ((_button.getHeight() != _height)) {
                    if ((_button.getHeight() > _height)) {
                        _lowerfont = _getfontsizeb(_ba, _button);
                        _upperfont = 0;
                        // Same shrink steps as the label version: multiply by 2/3 until the text
                        // is shorter than the box or the font is at 1 or below.
                        while (!((_button.getHeight() < _height)) && !(!(_lowerfont > (1)))) {
                            _upperfont = _lowerfont;
                            _lowerfont = (float) ((_lowerfont / (double) (3)) * (2));
                            _setfontsizeb(_ba, _button, _lowerfont);
                            _sizetofitwidth(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), _button.getObject()), _width);
                        }
                    } else {
                        // Reads the same view's text size through a LabelWrapper instead of the
                        // ButtonWrapper.
                        _upperfont = _getfontsize(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new LabelWrapper(),
                                _button.getObject()));
                        _lowerfont = 0;
                        while (!((_button.getHeight() > _height)) && !(!(_upperfont < (500)))) {
                            _lowerfont = _upperfont;
                            _upperfont = (float) ((3 * _upperfont / (double) (2)));
                            _setfontsizeb(_ba, _button, _upperfont);
                            _sizetofitwidth(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), _button.getObject()), _width);
                        }
                    }
                    // As in the label version, bisection runs only when the bracket stayed
                    // strictly between 1 and 500.
                    if (!Common.Not(_lowerfont > (1)) && !Common.Not(_upperfont < (500))) {
                        _i = 0;
                        while (!((Common.Floor(_lowerfont * (10)) > Common.Floor(_upperfont * (10)))) && !(!(_i <= (20)))) {
                            _middlefont = (float) (_lowerfont + ((_upperfont - _lowerfont) / (double) (2)));
                            _setfontsizeb(_ba, _button, _middlefont);
                            _sizetofitwidth(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), _button.getObject()), _width);
                            if (_button.getHeight() >= _height) {
                                _upperfont = (float) (_middlefont - (0.1));
                            } else {
                                _lowerfont = (float) (_middlefont + (0.1));
                            }
                            _i++;
                        }
                        if (_i > (20)) {
                            Common.LogImpl("08126513", "WARNING: Exceeded 20 iterations: " + Common.SmartStringFormatter("", _lowerfont) + " <= " + Common.SmartStringFormatter("", _middlefont) + " <= " + Common.SmartStringFormatter("", _upperfont) + ")", 0);
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Another button form of the same search, which sends every read and write of the font size
     * through a LabelWrapper over the button's view and resets _middlefont to 0 just before
     * bisection.
     */
    public static String _sizefonttofitbutton(BA _ba, ButtonWrapper _button, Object _text) throws Exception {
        float _lowerfont = 0f;
        float _upperfont = 0f;
        float _middlefont = 0f;
        float _width = 0f;
        float _height = 0f;
        int _i = 0;
        if (Common.Not(_button.IsInitialized())) {
            Common.LogImpl("07995393", "*** ERROR: Label is not initialized", 0);
        }
        if (_button.getParent() == null) {
            Common.LogImpl("07995394", "*** ERROR: Label does not have a Parent (to be able to size it properly)", 0);
        }
        if (!Common.Not(_button.IsInitialized()) && !(_button.getParent() == null)) {
            {
                _width = _button.getWidth();
                _height = _button.getHeight();
                _button.setText(BA.ObjectToCharSequence(_text));
                _sizetofitwidth(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new LabelWrapper(),
                        _button.getObject()), _width);
                if ((_button.getHeight() != _height)) {
                    if ((_button.getHeight() > _height)) {
                        // Wrapping the same view on each call lets the label-only helpers reach
                        // the button's text size.
                        _lowerfont = _getfontsize(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new LabelWrapper(),
                                _button.getObject()));
                        _upperfont = 0;
                        while (!((_button.getHeight() < _height)) && !(!(_lowerfont > (1)))) {
                            _upperfont = _lowerfont;
                            _lowerfont = (float) ((_lowerfont / (double) (3)) * (2));
                            _setfontsize(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new LabelWrapper(),
                                    _button.getObject()), _lowerfont);
                            _sizetofitwidth(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new LabelWrapper(),
                                    _button.getObject()), _width);
                        }
                    } else {
                        _upperfont = _getfontsize(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new LabelWrapper(),
                                _button.getObject()));
                        _lowerfont = 0;
                        // Grows by 3/2 per step until the button's text is taller than its box or
                        // the font reaches 500.
                        while (!((_button.getHeight() > _height)) && !(!(_upperfont < (500)))) {
                            _lowerfont = _upperfont;
                            _upperfont = (float) ((3 * _upperfont / (double) (2)));
                            _setfontsize(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new LabelWrapper(),
                                    _button.getObject()), _upperfont);
                            _sizetofitwidth(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new LabelWrapper(),
                                    _button.getObject()), _width);
                        }
                    }
                    if (!Common.Not(_lowerfont > (1)) && !Common.Not(_upperfont < (500))) {
                        _i = 0;
                        _middlefont = 0;
                        while (!((Common.Floor(_lowerfont * (10)) > Common.Floor(_upperfont * (10)))) && !(!(_i <= (20)))) {
                            _middlefont = (float) (_lowerfont + ((_upperfont - _lowerfont) / (double) (2)));
                            _setfontsize(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new LabelWrapper(),
                                    _button.getObject()), _middlefont);
                            _sizetofitwidth(_ba, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new LabelWrapper(),
                                    _button.getObject()), _width);
                            // Probes that fill or overflow the height pull the upper bound down to
                            // the probe minus 0.1; shorter probes push the lower bound up to the
                            // probe plus 0.1.
                            if (_button.getHeight() >= _height) {
                                _upperfont = (float) (_middlefont - (0.1));
                            } else {
                                _lowerfont = (float) (_middlefont + (0.1));
                            }
                            _i++;
                        }
                        if (_i > (20)) {
                            Common.LogImpl("07995441", "WARNING: Exceeded 20 iterations: " + Common.SmartStringFormatter("", _lowerfont) + " <= " + Common.SmartStringFormatter("", _middlefont) + " <= " + Common.SmartStringFormatter("", _upperfont) + ")", 0);
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Finds a width at which the label's wrapped text reaches the given height: starting from the
     * narrowest fit of its widest layout, it halves the width until the text is tall enough, then
     * bisects whole-pixel widths between the last two halving steps. A height of 0 means the
     * label's current height, and a negative height uses its absolute value as the target. If the
     * text is already at least that tall after the first fit, the label is left at that fit.
     */
    public static String _sizetofitheight(BA _ba, LabelWrapper _label, float _height) throws Exception {
        float _refheight = 0f;
        float _bestwidth = 0f;
        float _lastwidth = 0f;
        float _lowerwidth = 0f;
        float _middlewidth = 0f;
        int _i = 0;
        if (Common.Not(_label.IsInitialized())) {
            Common.LogImpl("07864321", "*** ERROR: Label is not initialized", 0);
        }
        if (_label.getParent() == null) {
            Common.LogImpl("07864322", "*** ERROR: Label does not have a Parent (to be able to size it properly)", 0);
        }
        if (!Common.Not(_label.IsInitialized()) && !(_label.getParent() == null)) {
            {
                if (_height == 0) {
                    _height = _label.getHeight();
                }
                _refheight = (float) (Common.Abs(_height));
                // With _bigwidth this gives the text its widest layout, wrapping only where it
                // must, and the narrowest width for that height; it relies on _process_globals
                // having run.
                _sizetofitwidth(_ba, _label, _bigwidth);
                if ((_label.getHeight() < _refheight)) {
                    _lastwidth = 0;
                    _middlewidth = 0;
                    _bestwidth = _label.getWidth();
                    _lowerwidth = (float) (Common.Ceil(_label.getWidth()));
                    // Halve the width until the text reaches the requested height
                    while (!((_label.getHeight() >= _refheight)) && !(!(_lowerwidth > (1)))) {
                        // The width is saved before each halving, so when the loop ends
                        // _lowerwidth is tall enough and _lastwidth was not; for example, 800 to
                        // 400 to 200 leaves a range of 200 to 400.
                        _lastwidth = (float) (Common.Ceil(_lowerwidth));
                        _lowerwidth = (float) (_lowerwidth / (double) (2));
                        _sizetofitwidth(_ba, _label, _lowerwidth);
                    }
                    // If halving ended at 1 pixel or below, bisection is skipped and _bestwidth
                    // keeps the width from the first fit.
                    if (!Common.Not(_lowerwidth > (1))) {
                        _i = 0;
                        // Binary search over whole-pixel widths. _bestwidth follows the last probe
                        // whose height stayed under the target, and an exact match is kept and
                        // stops the search early.
                        while (!((Common.Floor(_lowerwidth) > Common.Floor(_lastwidth))) && !(!(_i <= (20)))) {
                            // Widths are passed positive here, so each probe only sets the width,
                            // truncated to an int, and measures the height.
                            _middlewidth = (float) (_lowerwidth + ((_lastwidth - _lowerwidth) / (double) (2)));
                            _sizetofitwidth(_ba, _label, _middlewidth);
                            if (_label.getHeight() == _refheight) {
                                _bestwidth = _middlewidth;
                                break;
                            } else if (_label.getHeight() < _refheight) {
                                _lastwidth = _middlewidth - 1;
                                _bestwidth = _middlewidth;
                            } else {
                                _lowerwidth = 1 + _middlewidth;
                            }
                            _i++;
                        }
                        if (_i > (20)) {
                            Common.LogImpl("07864362", "WARNING: Exceeded 20 iterations: " + Common.SmartStringFormatter("", _lowerwidth) + " <= " + Common.SmartStringFormatter("", _middlewidth) + " <= " + Common.SmartStringFormatter("", _lastwidth) + " == " + Common.SmartStringFormatter("", _label.getHeight()) + " (" + Common.SmartStringFormatter("", _height) + ")", 0);
                        }
                    }
                    // Negating makes the final _sizetofitwidth call narrow the label to the least
                    // width that keeps the height it lands on, instead of just setting the width.
                    if ((_height < 0)) {
                        _bestwidth = -_bestwidth;
                    }
                    // The last probe may have left a different width, so the chosen width is
                    // applied again.
                    _sizetofitwidth(_ba, _label, _bestwidth);
                }
            }
        }
        return "";
    }

    /**
     * Sets the label's width when width is nonzero, then sets its height to the measured height of
     * its text wrapped at that width. A positive width is applied as given and zero keeps the
     * current width. A negative width applies its absolute value first, then narrows the label to
     * the least width whose measured height equals the height at that starting width.
     */
    public static String _sizetofitwidth(BA _ba, LabelWrapper _label, float _width) throws Exception {
        StringUtils _sutils = new StringUtils();
        float _refheight = 0f;
        float _refwidth = 0f;
        float _bestwidth = 0f;
        float _lastwidth = 0f;
        int _i = 0;
        if (Common.Not(_label.IsInitialized())) {
            Common.LogImpl("07733249", "*** ERROR: Label is not initialized", 0);
        }
        if (_label.getParent() == null) {
            Common.LogImpl("07733250", "*** ERROR: Label does not have a Parent (to be able to size it properly)", 0);
        }
        if (!Common.Not(_label.IsInitialized()) && !(_label.getParent() == null)) {
            {
                if (_width != 0) {
                    // The int cast truncates, so 120.7 becomes 120.
                    _label.setWidth((int) (Common.Abs(_width)));
                }
                // The height always follows the text at the width now in place, so callers can
                // read getHeight() afterwards as the fitted height.
                _label.setHeight(_sutils.MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_label.getText())));
                // A negative width asks for the narrowest width that keeps the current height
                if (_width < 0) {
                    // A single character cannot wrap, so its width is measured directly on a
                    // throwaway 1x1 dip bitmap canvas, using the label's typeface and text size,
                    // and rounded up.
                    if ((_label.getText().length() == 1)) {
                        CanvasWrapper.BitmapWrapper _bw = new CanvasWrapper.BitmapWrapper();
                        _bw.InitializeMutable(Common.DipToCurrent(1), Common.DipToCurrent(1));
                        CanvasWrapper _cw = new CanvasWrapper();
                        _cw.Initialize2(_bw.getObject());
                        _label.setWidth((int) (Common.Ceil(_cw.MeasureStringWidth(_label.getText(), _label.getTypeface(), _label.getTextSize()))));
                    } else {
                        _refheight = _label.getHeight();
                        _refwidth = _label.getWidth();
                        _bestwidth = _label.getWidth();
                        // Halves while the height is unchanged, and _bestwidth keeps the last
                        // width that still matched; for example, 400 to 200 to 100 stops with
                        // _bestwidth at 200 if 100 wraps to more lines.
                        _label.setWidth((int) (_label.getWidth() / (double) (2)));
                        while ((_sutils.MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_label.getText())) == _refheight) && !(!(_label.getWidth() > (1)))) {
                            _bestwidth = _label.getWidth();
                            _label.setWidth((int) (_label.getWidth() / (double) (2)));
                        }
                        _lastwidth = _label.getWidth();
                        _i = 0;
                        // Bisects between the failing _lastwidth and the passing _bestwidth,
                        // moving each bound one pixel past the probe, while _refwidth holds the
                        // narrowest width seen that keeps the height. For example, a range of 100
                        // to 200 probes 150; if that wraps, _lastwidth becomes 151, otherwise
                        // _refwidth becomes 150 and _bestwidth 149.
                        while (!((Common.Floor(_lastwidth) > Common.Floor(_bestwidth))) && !(!(_i <= (20)))) {
                            _label.setWidth((int) (_lastwidth + ((_bestwidth - _lastwidth) / (double) (2))));
                            if (_sutils.MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_label.getText())) > _refheight) {
                                _lastwidth = _label.getWidth() + 1;
                            } else {
                                _refwidth = _label.getWidth();
                                _bestwidth = _label.getWidth() - 1;
                            }
                            _i++;
                        }
                        if (_i > (20)) {
                            Common.LogImpl("07733291", "WARNING: Exceeded 20 iterations: " + Common.SmartStringFormatter("", _lastwidth) + " <= " + Common.SmartStringFormatter("", _label.getWidth()) + " <= " + Common.SmartStringFormatter("", _bestwidth) + " == " + Common.SmartStringFormatter("", _label.getHeight()) + " (" + Common.SmartStringFormatter("", _refheight) + ")", 0);
                        }
                        // Applies the narrowest passing width; the height set earlier stays, since
                        // no width stored in _refwidth measured taller than it.
                        _label.setWidth((int) (_refwidth));
                    }
                }
            }
        }
        return "";
    }

    /**
     * Starts at 0 and holds its negative value only after _process_globals runs.
     */
    public static int _bigwidth = 0;
    public static Accessibility _access = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public resistor.color.code.tronisoft.main _main = null;
    public resistor.color.code.tronisoft.accalc _accalc = null;
    public resistor.color.code.tronisoft.achome _achome = null;
    public resistor.color.code.tronisoft.achistory _achistory = null;
    public resistor.color.code.tronisoft.acresistor _acresistor = null;
    public resistor.color.code.tronisoft.acinfo _acinfo = null;
    public resistor.color.code.tronisoft.achelp _achelp = null;
    public resistor.color.code.tronisoft.colour _colour = null;
    public resistor.color.code.tronisoft.starter _starter = null;

    /**
     * Result of _measureexpectedsize: the temporary label's width and height as its view getters
     * report them, and its final text size.
     */
    public static class _sizetofit_metrics {
        public boolean IsInitialized;
        public float Width;
        public float Height;
        public float Fontsize;

        /**
         * Sets the flag and zeroes the three values; _measureexpectedsize fills the fields
         * directly without calling this.
         */
        public void Initialize() {
            IsInitialized = true;
            Width = 0f;
            Height = 0f;
            Fontsize = 0f;
        }

        @Override
        public String toString() {
            // Formats the fields through the B4A runtime's type printer, for logging.
            return BA.TypeToString(this, false);
        }
    }
}
