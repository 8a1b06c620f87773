/*
 * Shared cached thread pool: idle threads are reused, and new ones are made as needed.
 */
package com.lanveria.luaCall;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    static ThreadPool pool = new ThreadPool();
    public ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPool get() {
        return pool;
    }
}
