{"views": [
 {"name": "pnlMenuHead", "type": "Panel", "left": 0, "top": 0, "width": 360, "height": 64, "views": [
  {"name": "btnCalW2", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 64, "text": "Calc"},
  {"name": "btnCodeW2", "type": "Button", "left": 72, "top": 0, "width": 72, "height": 64, "text": "Code"},
  {"name": "btnHomeW2", "type": "Button", "left": 288, "top": 0, "width": 72, "height": 64, "text": "Like"}]},
 {"name": "pnleHead2", "type": "Panel", "left": 0, "top": 64, "width": 360, "height": 60, "views": [
  {"name": "lbTitle1", "type": "Label", "left": 10, "top": 0, "width": 250, "height": 32, "text": "Resistor Color Code", "textSize": 20},
  {"name": "lbTitle2", "type": "Label", "left": 10, "top": 32, "width": 250, "height": 26, "text": "Help"},
  {"name": "lbvName", "type": "Label", "left": 260, "top": 32, "width": 90, "height": 26, "text": "Version 3"},
  {"name": "pnlH2", "type": "Panel", "left": 0, "top": 58, "width": 360, "height": 2}]},
 {"name": "pnlLogo", "type": "Panel", "left": 0, "top": 122, "width": 360, "height": 56, "views": [
  {"name": "lbComName", "type": "Label", "left": 10, "top": 0, "width": 340, "height": 24, "text": "Acme Devices Limited", "textSize": 16},
  {"name": "lbDesign", "type": "Label", "left": 10, "top": 26, "width": 100, "height": 24, "text": "UI Design by"},
  {"name": "lbBrainy", "type": "Label", "left": 110, "top": 26, "width": 240, "height": 24, "text": "Sample Design Studio"}]},
 {"name": "lbTronisoft", "type": "Label", "left": 10, "top": 178, "width": 340, "height": 24, "text": "Tronisoft"},
 {"name": "pnlInfo", "type": "Panel", "left": 0, "top": 178, "width": 360, "height": 398, "views": [
  {"name": "Label1", "type": "Label", "left": 15, "top": 3, "width": 360, "height": 373}]},
 {"name": "pnlButom", "type": "Panel", "left": 0, "top": 576, "width": 360, "height": 64, "views": [
  {"name": "btnBack", "type": "Button", "left": 12, "top": 0, "width": 84, "height": 64, "text": "Back", "textColor": "#FFFFFF"},
  {"name": "btnRateUs", "type": "Button", "left": 108, "top": 0, "width": 240, "height": 64, "text": "Rate Us", "textColor": "#FFFFFF"}]}
]}
