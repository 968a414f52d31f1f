/*
 * Adapts a raw `IBinder` to `RestoreCredentialService`. `asBinder` returns the wrapped remote
 * object unchanged.
 */
package app.restore2;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements RestoreCredentialService, IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
