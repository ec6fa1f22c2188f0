{"views": [
 {"name": "pnlHead", "type": "Panel", "left": 0, "top": 0, "width": 360, "height": 106, "color": "#4E82FF", "views": [
  {"name": "lbTitle", "type": "Label", "left": 0, "top": 0, "width": 360, "height": 53, "text": "Resistor Color Code", "textSize": 17, "textColor": "#FFFFFF", "center": true},
  {"name": "lbSubTitle", "type": "Label", "left": 0, "top": 53, "width": 360, "height": 53, "text": "Calculator", "textSize": 16, "textColor": "#FFFFFF", "center": true},
  {"name": "btdl", "type": "Button", "left": 290, "top": 10, "width": 60, "height": 36, "text": "Theme", "textSize": 10}]},
 {"name": "pnlIconContainer", "type": "Panel", "left": 0, "top": 106, "width": 360, "height": 160, "views": [
  {"name": "pnlGetIcon", "type": "Panel", "left": 120, "top": 27, "width": 120, "height": 106, "color": "#C8A165"}]},
 {"name": "pnlMenu", "type": "Panel", "left": 0, "top": 266, "width": 360, "height": 160, "views": [
  {"name": "btc2v", "type": "Button", "left": 40, "top": 30, "width": 106, "height": 96, "text": "Color", "textColor": "#FFFFFF", "textSize": 18},
  {"name": "btv2c", "type": "Button", "left": 206, "top": 30, "width": 106, "height": 96, "text": "Value", "textColor": "#FFFFFF", "textSize": 18},
  {"name": "lbc2v", "type": "Label", "left": 40, "top": 126, "width": 106, "height": 30, "text": "Color to Value", "textSize": 12, "center": true},
  {"name": "lbv2c", "type": "Label", "left": 206, "top": 126, "width": 106, "height": 30, "text": "Value to Color", "textSize": 12, "center": true}]},
 {"name": "pnlTronisoft", "type": "Panel", "left": 0, "top": 437, "width": 360, "height": 40, "views": [
  {"name": "lbTronisoft", "type": "Label", "left": 120, "top": 0, "width": 120, "height": 40, "text": "Tronisoft", "textSize": 16, "center": true},
  {"name": "btLike", "type": "Button", "left": 240, "top": 0, "width": 64, "height": 40, "text": "Like", "textSize": 12}]},
 {"name": "btsmd", "type": "Button", "left": 0, "top": 605, "width": 360, "height": 35, "textSize": 11}
]}
