/*
 * An object with no state; its constructor ignores k.
 */
package com.lanveria.luaCall;

public class UpdateListener {
    public UpdateListener(int k) {
    }
}
