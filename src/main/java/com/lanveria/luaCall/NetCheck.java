/*
 * Holds the Lua function that a network check answers.
 */
package com.lanveria.luaCall;

public class NetCheck {
    public int luaFunction;
}
