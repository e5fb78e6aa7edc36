// Stand-in for com.sylavio.rlottie.DispatchQueuePool: a fixed pool of background threads.
package com.sylavio.rlottie;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DispatchQueuePool {
    final ExecutorService pool;

    public DispatchQueuePool(int threads) {
        pool = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "DispatchQueuePool");
            t.setDaemon(true);
            return t;
        });
    }

    public void execute(Runnable r) { pool.execute(r); }
}
