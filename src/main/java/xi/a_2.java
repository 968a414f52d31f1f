package xi;

import java.io.Serializable;

/**
 * Stored form of b_2 that carries V and I.
 */
public final class a_2 implements Serializable {
    /**
     * Keep this value fixed so forms already stored still deserialize.
     */
    private static final long serialVersionUID = -2488473066578201069L;
    public final String V;
    public final String I;

    public a_2(String string, String string2) {
        this.V = string;
        this.I = string2;
    }

    // Deserializes into a pair with the stored token
    private final Object readResolve() {
        return new b_2(this.V, this.I);
    }
}
