ImageView imageview1 #FF101828
ImageView imageview2 #FF3050C0
ImageView imageview3 #FF37474F
ImageView imageview4 #FF37474F
ImageView imageview5 #FFFF2020
ImageView imageview6 #FF2060FF
ImageView imageview7 #FF2060FF
ImageView imageview8 #FFFF2020
ImageView imageview9 #FF20D040
ImageView imageview10 #FFFFE020
ImageView imageview11 #FF2060FF
ImageView imageview12 #FFFF2020
ImageView imageview13 #FF20D040
ImageView imageview14 #FFFFE020
ImageView imageview15 #80FFFFFF
ImageView imageview16 #80FFFFFF
Button button1 #FF1565C0 Back
