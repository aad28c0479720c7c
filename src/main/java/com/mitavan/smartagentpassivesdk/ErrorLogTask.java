package com.mitavan.smartagentpassivesdk;

/**
 * Reports an error of the coverage collection off the worker's thread; errors from reporting are
 * swallowed.
 */
public final class ErrorLogTask implements Runnable {

    public final CoverageWorker worker;
    public final Exception exception;

    public ErrorLogTask(CoverageWorker worker, Exception exception) {
        this.worker = worker;
        this.exception = exception;
    }

    @Override
    public void run() {
        try {
            AppSettings.reportError(worker.context, "CoverageWorker", exception);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
