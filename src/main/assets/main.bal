ImageView imageview1 #FF101828
Button button1 #FF2E7D32 Play
Button button2 #FF2E7D32 2 Players
Button button3 #FF1565C0 Settings
Button button4 #FFC62828 Exit
