/*
 * Defers one of three static TTAppEventLogger calls on a fixed logger so the call can be posted to
 * another thread or executor. Action 0 runs j, 1 runs c, and every other value runs e.
 */
package com.tiktok.appevents;

public final class LoggerActionRunnable implements Runnable {
    public final int action;
    public final TTAppEventLogger logger;

    public LoggerActionRunnable(TTAppEventLogger logger, int action) {
        this.action = action;
        this.logger = logger;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TTAppEventLogger.j(logger);
                break;
            case 1:
                TTAppEventLogger.c(logger);
                break;
            default:
                TTAppEventLogger.e(logger);
                break;
        }
    }
}
