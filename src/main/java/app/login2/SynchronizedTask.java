/*
 * Gives every subclass of `q.d_2` built on this type a single shared static lock.
 */
package app.login2;

import java.util.concurrent.locks.ReentrantLock;

public abstract class SynchronizedTask extends q.d_2 {
    public static final ReentrantLock lock = new ReentrantLock();
}
