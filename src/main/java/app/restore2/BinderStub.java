/*
 * Abstract base combining `jm.a_2` with `RestoreCredentialService`, holding a static constant
 * fixed at 0.
 */
package app.restore2;

public abstract class BinderStub extends jm.a_2 implements RestoreCredentialService {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
