/*
 * Creates executors for the factory contract: each is a fixed-size ThreadPoolExecutor whose idle
 * threads expire, returned behind a wrapper that hides its tuning methods.
 */
package app.compat;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorFactory {
    DefaultExecutorFactory() {
    }

    @Override
    @NonNull
    public final ExecutorService createExecutor(int corePoolSize, ThreadFactory threadFactory, int type) {
        // Equal core and maximum sizes plus an unbounded queue cap the pool: with corePoolSize 4,
        // a fifth concurrent task waits in the queue, and a size of 0 throws
        // IllegalArgumentException.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, corePoolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Core threads also stop after 60 idle seconds, so an unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
