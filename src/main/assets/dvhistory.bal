{"views": [
 {"name": "btnCal", "type": "Button", "left": 0, "top": 0, "width": 72, "height": 64, "text": "Calc"},
 {"name": "btnCode", "type": "Button", "left": 72, "top": 0, "width": 72, "height": 64, "text": "Code"},
 {"name": "btnInfo", "type": "Button", "left": 288, "top": 0, "width": 72, "height": 64, "text": "Info"},
 {"name": "pnlHistory", "type": "Panel", "left": 0, "top": 64, "width": 360, "height": 576, "views": [
  {"name": "clv1", "type": "Panel", "left": 0, "top": 0, "width": 360, "height": 512, "color": "#EAEAEA"},
  {"name": "btnBack", "type": "Button", "left": 12, "top": 514, "width": 84, "height": 59, "text": "Back"},
  {"name": "btnClear", "type": "Button", "left": 108, "top": 514, "width": 240, "height": 59, "text": "Clear"}]}
]}
