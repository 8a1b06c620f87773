package o2;

import org.json.JSONObject;

public class l_2 {
    public static JSONObject b;
}
