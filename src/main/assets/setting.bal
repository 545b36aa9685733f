ImageView imageview1 #FF101828
ImageView imageview2 #FF3050C0
ImageView imageview3 #FF20A0A0
ImageView imageview4 #FFA040C0
ImageView imageview5 #C0FF2020
ImageView imageview6 #C0FF2020
Button button1 #FF2E7D32 Paddles
Button button2 #FF2E7D32 Puck
Button button3 #FF1565C0 Back
