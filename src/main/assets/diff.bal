ImageView imageview1 #FF101828
ImageView imageview2 #FF3050C0
Button button1 #FF2E7D32 Easy
Button button2 #FF558B2F Normal
Button button3 #FFEF6C00 Hard
Button button4 #FFC62828 Expert
Button button5 #FF1565C0 Back
