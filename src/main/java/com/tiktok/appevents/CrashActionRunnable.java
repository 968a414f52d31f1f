/*
 * Wraps one static call in a Runnable, picked by action. Action 0 calls
 * DebugModeHelper.tryRequestConfig, 1 calls TTAppEventLogger.d, and 2 calls
 * TTCrashHandler.initCrashReporter. Any other value calls TTCrashHandler.persistToFile.
 */
package com.tiktok.appevents;

public final class CrashActionRunnable implements Runnable {
    public final int action;

    public CrashActionRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                DebugModeHelper.tryRequestConfig();
                break;
            case 1:
                TTAppEventLogger.d();
                break;
            case 2:
                TTCrashHandler.initCrashReporter();
                break;
            default:
                TTCrashHandler.persistToFile();
                break;
        }
    }

}
