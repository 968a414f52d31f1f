/*
 * Serializable pair of parallel lists, integer keys and values, with a static descriptor naming
 * both elements and a lazy table of element serializers.
 */
package app.savedstate;

import app.analytics5.DefaultProvider;

import kotlinx.serialization.Serializable;

import hv.a1_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;

@Serializable
public final class SparseArraySurrogate<T> {
    public static final PartsSerializerFactory Companion = new PartsSerializerFactory();
    public static final Lazy[] serializers;
    public final List<Integer> keys;
    public final List<T> values;
    public static final a1_2 descriptor;

    static {
        // Slot 0 is filled lazily from DefaultProvider(7) in PUBLICATION mode, where racing
        // threads may each compute it but one result is kept; slot 1 stays null.
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new DefaultProvider(7)), null};
        a1_2 generatedDescriptor = new a1_2("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
        generatedDescriptor.k("keys", false);
        generatedDescriptor.k("values", false);
        descriptor = generatedDescriptor;
    }

    // Deserialization constructor: both properties are required.
    public SparseArraySurrogate(int seen, List keys, List values) {
        // Bit 0 marks keys as read and bit 1 values; with seen = 1 only keys arrived, 1 & 3 is 1,
        // and the missing-field exception is thrown.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }

        this.keys = keys;
        this.values = values;
    }

    public SparseArraySurrogate(List<Integer> keys, List<T> values) {
        this.keys = keys;
        this.values = values;
    }
}
