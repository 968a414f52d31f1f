/*
 * Routes Handler messages to one of three targets chosen by an integer kind fixed at construction:
 * a codec wrapper whose input-buffer, secure-buffer and parameter calls run on the looper thread,
 * a service client that takes one reply and then unbinds, or a broadcast dispatcher whose pending
 * queue is drained and delivered. Codec failures are not thrown but stored in the wrapper's
 * pending-exception slot. Queued parameter objects go back to a shared pool after each message so
 * callers can reuse them.
 */
package app.dispatch2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import broadcast.BroadcastDispatcher
import broadcast.ReceiverEntry

import platform.ServiceClient

import java.util.ArrayList

/**
 * Handler that routes messages to a codec wrapper (kind 0), a platform service client (kind 1)
 * or a broadcast dispatcher (any other kind).
 */
class MessageDispatcher : Handler {
    /**
     * Selects the branch in handleMessage: 0 for the codec wrapper, 1 for the service client, any
     * other value for the broadcast dispatcher.
     */
    private val kind: Int
    /**
     * Held untyped and cast in handleMessage to the type that kind selects, so an object that does
     * not match its kind fails there with a ClassCastException.
     */
    private val target: Any

    constructor(sourceHandler: Any, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        target = sourceHandler
    }

    /**
     * Always uses kind 1 and the no-argument Handler constructor, which binds to the calling
     * thread's looper.
     */
    constructor(client: ServiceClient) : super() {
        kind = 1
        target = client
    }

    override fun handleMessage(msg: Message) {
        if (kind == 0) {
            val wrapper = target as CodecWrapper
            // Set only by messages 1 and 2, so only their parameter objects are returned to the
            // pool below.
            var params: QueueParams? = null
            when (msg.what) {
                1 -> {
                    val queued = msg.obj as QueueParams
                    params = queued
                    val index = queued.index
                    val size = queued.size
                    val presentationTimeUs = queued.presentationTimeUs
                    val flags = queued.flags
                    try {
                        wrapper.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags)
                    } catch (e: RuntimeException) {
                        // The loop retries only while the compare-and-set fails yet the slot still
                        // reads null, so an error already stored is never replaced.
                        val pending = wrapper.pendingException
                        // Keep only the first pending error.
                        while (!pending.compareAndSet(null, e) && pending.get() == null) {}
                    }
                }
                2 -> {
                    val queued = msg.obj as QueueParams
                    params = queued
                    val index = queued.index
                    val cryptoInfo = queued.cryptoInfo
                    val presentationTimeUs = queued.presentationTimeUs
                    val flags = queued.flags
                    try {
                        // The lock is a single object on CodecWrapper, so secure queueing is
                        // serialized across every wrapper that uses it.
                        synchronized(CodecWrapper.secureLock) {
                            wrapper.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
                        }
                    } catch (e: RuntimeException) {
                        val pending = wrapper.pendingException
                        while (!pending.compareAndSet(null, e) && pending.get() == null) {}
                    }
                }
                // Message 3 carries no data; because the looper handles messages in order, opening
                // the condition signals that every message queued before it has been processed.
                3 -> wrapper.condition.open()
                4 -> {
                    val bundle = msg.obj as Bundle
                    try {
                        wrapper.codec.setParameters(bundle)
                    } catch (e: RuntimeException) {
                        val pending = wrapper.pendingException
                        while (!pending.compareAndSet(null, e) && pending.get() == null) {}
                    }
                }
                else -> {
                    val pending = wrapper.pendingException
                    // Unknown message codes are stored as an IllegalStateException whose message
                    // is the code, e.g. what = 7 stores "7".
                    val e = IllegalStateException(msg.what.toString())
                    while (!pending.compareAndSet(null, e) && pending.get() == null) {}
                }
            }
            // Return the used parameters to the shared pool.
            if (params != null) {
                val pool = CodecWrapper.paramsPool
                synchronized(pool) {
                    pool.add(params)
                }
            }
        } else if (kind != 1) {
            // The broadcast branch acts only on message 1; other codes get the default Handler
            // behaviour.
            if (msg.what != 1) {
                super.handleMessage(msg)
                return
            }
            val broadcasts = target as BroadcastDispatcher
            // Repeats until a pass finds the queue empty, so broadcasts added while receivers run
            // are delivered within the same message.
            while (true) {
                var length: Int
                val arrayList: Array<app.bridge.MultiRoleAdapter?>
                // The queue is copied and cleared while holding the receivers lock, and receivers
                // are called after it is released, so other threads are not held on the lock
                // during delivery.
                synchronized(broadcasts.receivers) {
                    length = broadcasts.pendingBroadcasts.size
                    if (length <= 0) {
                        return
                    }
                    arrayList = arrayOfNulls<app.bridge.MultiRoleAdapter>(length)
                    broadcasts.pendingBroadcasts.toArray(arrayList)
                    broadcasts.pendingBroadcasts.clear()
                }
                for (i in 0 until length) {
                    val record: app.bridge.MultiRoleAdapter = arrayList[i]!!
                    // Each record pairs an Intent in primary with a list of ReceiverEntry in
                    // secondary; the size is read once before the inner loop.
                    val size: Int = (record.secondary as ArrayList<*>).size
                    for (i2 in 0 until size) {
                        val entry: ReceiverEntry = (record.secondary as ArrayList<*>)[i2] as ReceiverEntry
                        if (!entry.dead) {
                            entry.receiver.onReceive(broadcasts.context, record.primary as Intent)
                        }
                    }
                }
            }
        } else if (!crash.ErrorReporter.shouldSkip(this)) {
            try {
                val client: ServiceClient = target as ServiceClient
                // Only the reply code the client expects is handled; other messages are ignored.
                if (msg.what == client.replyMessage) {
                    val bundle: Bundle = msg.data
                    // A bundle carrying the error-type status key is passed on as a null response.
                    if (bundle.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                        client.handleResponse(null)
                    } else {
                        client.handleResponse(bundle)
                    }
                    try {
                        // Unbinding throws IllegalArgumentException when the service is not bound;
                        // that case is ignored because the response has already been handed over.
                        client.context.unbindService(client)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            } catch (throwable: Throwable) {
                // Any failure in the reply path goes to the error reporter instead of propagating
                // out of the looper.
                crash.ErrorReporter.report(this, throwable)
            }
        }
    }
}
