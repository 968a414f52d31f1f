package app.analytics6;

import app.analytics5.DefaultProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class SerializerHolder {
    /**
     * One shared instance, built from DefaultProvider(8) on first use under a lock.
     */
    public static final Lazy<AnalyticsApi> serializer = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (AnalyticsApi) new DefaultProvider(8).invoke());
}
