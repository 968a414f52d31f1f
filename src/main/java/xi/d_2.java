/*
 * Serialized form of two strings and two flags that deserialization replaces with an e_2 built
 * from the same four values, in the same order.
 */
package xi;

import java.io.Serializable;

public final class d_2 implements Serializable {
    private static final long serialVersionUID = 20160803001L;
    public final String I;
    public final String V;
    public final boolean X;
    public final boolean Y;

    public d_2(String string, String string2, boolean bl, boolean bl2) {
        this.I = string;
        this.V = string2;
        this.X = bl;
        this.Y = bl2;
    }

    private final Object readResolve() {
        return new e_2(this.I, this.V, this.X, this.Y);
    }
}
