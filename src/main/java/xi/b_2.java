package xi;

import java.io.Serializable;

import qj.d0_2;

public final class b_2 implements Serializable {
    private static final long serialVersionUID = 1L;
    public final String I;
    public final String V;

    /**
     * The first argument becomes V and the second becomes I. V is null whenever d0_2.A returns
     * true for the first argument.
     */
    public b_2(String string, String string2) {
        this.I = string2;
        boolean bl = d0_2.A(string);
        string2 = null;
        if (!bl) {
            string2 = string;
        }
        this.V = string2;
    }

    private final Object writeReplace() {
        return new a_2(this.V, this.I);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof b_2) {
            b_2 other = (b_2)object;
            String otherValue = other.V;
            if ((otherValue == null ? this.V == null : otherValue.equals(this.V)) && other.I.equals(this.I)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String string = this.V;
        // A null V contributes 0 to the hash.
        int n = string == null ? 0 : string.hashCode();
        return n ^ this.I.hashCode();
    }
}
