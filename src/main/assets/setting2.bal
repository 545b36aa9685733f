ImageView imageview1 #FF101828
ImageView imageview2 #FF3050C0
ImageView imageview3 #FF37474F
ImageView imageview4 #FFFF2020
ImageView imageview5 #FF20D040
ImageView imageview6 #FFFFE020
ImageView imageview7 #FF2060FF
ImageView imageview8 #80FFFFFF
Button button1 #FF1565C0 Back
