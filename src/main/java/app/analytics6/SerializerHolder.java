package app.analytics6;

import app.analytics5.DefaultProvider;
import app.ui8.ComposeHelpersKt;

import kotlin.Lazy;

public abstract class SerializerHolder {
    /**
     * One shared instance, built from DefaultProvider(8) through unsafeLazy.
     */
    public static final Lazy serializer = ComposeHelpersKt.unsafeLazy(new DefaultProvider(8));
}
