// Stand-in for Play Core's InstallException: its message is the error code.
package com.google.android.play.core.install;

public class InstallException extends RuntimeException {
    public InstallException(int code) {
        super(String.valueOf(code));
    }
}
