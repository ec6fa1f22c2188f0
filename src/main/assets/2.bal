{"views": [
 {"name": "pnlConfirmMsg", "type": "Panel", "left": 0, "top": 0, "width": 250, "height": 50, "color": "#E0303030", "views": [
  {"name": "lbConfirmMsg", "type": "Label", "left": 0, "top": 0, "width": 250, "height": 50, "textColor": "#FFFFFF", "textSize": 16, "center": true}]}
]}
