/*
 * Contract for creating an ExecutorService from a core pool size, a thread factory and an integer
 * id.
 */
package app.compat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService createExecutor(int corePoolSize, ThreadFactory factory, int id);
}
