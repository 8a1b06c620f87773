package com.lanveria.luaCall;

public class XmlRequest {
    public int b;
    public String c;

    public XmlRequest(int k) {
    }
}
