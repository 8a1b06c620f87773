/*
 * Holds the JSON object of native strings that Lua supplies.
 */
package com.lanveria.luaCall;

import org.json.JSONObject;

public class NativeStrings {
    public static JSONObject strings;
}
