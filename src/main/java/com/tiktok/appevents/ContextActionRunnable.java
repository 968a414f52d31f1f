/*
 * Runs one context-bound startup step chosen by action. Action 0 calls TTIdentifierFactory.a,
 * action 1 moves step 2 onto a background thread, and any other value initializes TimeoutRunnable
 * with a new factory.
 */
package com.tiktok.appevents;

import android.content.Context;

import config.LayoutNodeFactory;

import startup.TimeoutRunnable;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextActionRunnable implements Runnable {
    public final int action;
    public final Context context;

    public ContextActionRunnable(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TTIdentifierFactory.a(context);
                break;
            case 1:
                // A core size of 0 with an unbounded queue allows at most one worker thread, and
                // the zero keep-alive lets that thread end once the queue is empty. Step 2
                // therefore runs off the caller's thread.
                final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>());
                executor.execute(new ContextActionRunnable(context, 2));
                break;
            default:
                LayoutNodeFactory factory = new LayoutNodeFactory(0);
                TimeoutRunnable.initialize(context, factory, TimeoutRunnable.defaultHost, false);
        }
    }
}
