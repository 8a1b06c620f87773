/*
 * Holds the URL to fetch and the Lua function to answer.
 */
package com.lanveria.luaCall;

public class XmlRequest {
    public int luaFunction;
    public String url;

    public XmlRequest(int k) {
    }
}
