package b4a.example;

/*
 * Stand-in for B4A's DateUtils code module (outside code): first.java only declares a field of
 * this type and calls nothing on it.
 */
public class dateutils {
}
