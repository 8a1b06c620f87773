package com.lanveria.luaCall;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    static ThreadPool i = new ThreadPool();
    public ExecutorService e = Executors.newCachedThreadPool();

    public static ThreadPool z() {
        return i;
    }
}
