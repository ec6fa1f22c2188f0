{"views": [
 {"name": "pnlMenuHead", "type": "Panel", "left": 0, "top": 0, "width": 360, "height": 58, "color": "#4E82FF", "views": [
  {"name": "pnlCalW2", "type": "Panel", "left": 0, "top": 0, "width": 79, "height": 58, "views": [
   {"name": "btnCalW2", "type": "Button", "left": 0, "top": 0, "width": 79, "height": 58, "text": "Calc"}]},
  {"name": "pnlCodeW2", "type": "Panel", "left": 79, "top": 0, "width": 79, "height": 58, "views": [
   {"name": "btnCodeW2", "type": "Button", "left": 0, "top": 0, "width": 58, "height": 58, "text": "Code", "textSize": 10}]},
  {"name": "btnM", "type": "Button", "left": 244, "top": 0, "width": 58, "height": 58, "text": "Menu", "textSize": 10},
  {"name": "btnHomeW2", "type": "Button", "left": 302, "top": 0, "width": 58, "height": 58, "text": "Home", "textSize": 10}]},
 {"name": "pnlResistorCal", "type": "Panel", "left": 0, "top": 58, "width": 360, "height": 96, "views": [
  {"name": "pnlResis", "type": "Panel", "left": 0, "top": 19, "width": 360, "height": 58, "color": "#C8A165"}]},
 {"name": "pnlResultCal", "type": "Panel", "left": 0, "top": 158, "width": 360, "height": 50, "views": [
  {"name": "lbRelultText", "type": "Label", "left": 0, "top": 0, "width": 360, "height": 50, "text": "Result", "textSize": 18, "center": true}]},
 {"name": "pnlInputCal", "type": "Panel", "left": 0, "top": 208, "width": 360, "height": 80, "views": [
  {"name": "lbleda", "type": "Label", "left": 0, "top": 0, "width": 360, "height": 80, "text": "0", "textSize": 28, "center": true}]},
 {"name": "pnlContainer", "type": "Panel", "left": 0, "top": 288, "width": 360, "height": 352, "views": [
  {"name": "btnC", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "C"},
  {"name": "btnBand", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "5 Band"},
  {"name": "btnX", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "CO"},
  {"name": "btnTol", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "TOL"},
  {"name": "btn7", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "7"},
  {"name": "btn8", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "8"},
  {"name": "btn9", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "9"},
  {"name": "btnOhmMenu", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "Ohm..."},
  {"name": "btnOhm", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "Ohm"},
  {"name": "btn4", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "4"},
  {"name": "btn5", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "5"},
  {"name": "btn6", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "6"},
  {"name": "btnkOhm", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "kOhm"},
  {"name": "btn1", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "1"},
  {"name": "btn2", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "2"},
  {"name": "btn3", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "3"},
  {"name": "btnMOhm", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "MOhm"},
  {"name": "btn0", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "0"},
  {"name": "btnDot", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "."},
  {"name": "btnEqual", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 58, "text": "="}]}
]}
