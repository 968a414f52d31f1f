package app.analytics6;

import app.analytics5.DefaultProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class SerializerHolder {
    /**
     * One shared instance, built from DefaultProvider(8) through lazy with LazyThreadSafetyMode.NONE.
     */
    public static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultProvider(8));
}
