package t1;

/** Network states; the name is what Lua receives. */
public enum d_2 {
    NONE, WIFI, MOBILE
}
