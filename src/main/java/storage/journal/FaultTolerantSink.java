/*
 * Okio sink wrapper that turns IOExceptions from write, flush and close into onError calls instead
 * of throwing them. The first failure sets failed, and later writes are drained from the buffer
 * without reaching the delegate.
 */
package storage.journal;

import app.background.MultiCaseLambda;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

public final class FaultTolerantSink extends ForwardingSink {
    public final MultiCaseLambda onError;
    /**
     * Once true it stays true. flush and close still try the delegate after a failure.
     */
    public boolean failed;

    public FaultTolerantSink(Sink delegate, MultiCaseLambda multiCaseLambda) {
        super(delegate);
        this.onError = multiCaseLambda;
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            // Each failure calls onError again, so a failed flush followed by a failed close
            // reports twice.
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void write(Buffer buffer, long byteCount) {
        // After a failure, further writes are discarded.
        if (this.failed) {
            // Skipping still consumes byteCount bytes from the source buffer, as the Sink contract
            // expects, and the method returns normally.
            buffer.skip(byteCount);
            return;
        }
        try {
            super.write(buffer, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
