{"views": [
 {"name": "pnlToast", "type": "Panel", "left": 0, "top": 0, "width": 360, "height": 80, "views": [
  {"name": "pnlToastCon", "type": "Panel", "left": 80, "top": 15, "width": 200, "height": 50, "color": "#E0303030", "views": [
   {"name": "lbToast", "type": "Label", "left": 0, "top": 0, "width": 200, "height": 50, "textColor": "#FFFFFF", "center": true}]}]}
]}
