{"views": [
 {"name": "btnCalW2", "type": "Button", "left": 0, "top": 0, "width": 79, "height": 58, "text": "Calc"},
 {"name": "btnCodeW2", "type": "Button", "left": 79, "top": 0, "width": 79, "height": 58, "text": "Code"},
 {"name": "btnHistory", "type": "Button", "left": 244, "top": 0, "width": 58, "height": 58, "text": "History", "textSize": 10},
 {"name": "btnHomeW2", "type": "Button", "left": 302, "top": 0, "width": 58, "height": 58, "text": "Home", "textSize": 10}
]}
