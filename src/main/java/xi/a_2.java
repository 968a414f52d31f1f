package xi;

import java.io.Serializable;

/**
 * Stored form of b_2 that carries only I.
 */
public final class a_2 implements Serializable {
    /**
     * Keep this value fixed so forms already stored still deserialize.
     */
    private static final long serialVersionUID = -2488473066578201069L;
    public final String I;

    public a_2(String string) {
        this.I = string;
    }

    // Deserializes into a pair without a token
    private final Object readResolve() {
        return new b_2(null, this.I);
    }
}
