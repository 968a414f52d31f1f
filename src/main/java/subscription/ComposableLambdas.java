package subscription;

import e3.c_2;

public abstract class ComposableLambdas {
    public static final c_2 firstComposable;
    public static final c_2 secondComposable;

    static {
        // Both holders are built once at class load, each with its own fixed integer argument.
        firstComposable = new c_2(SupportButtonContent.CLOSE_BUTTON, false, 1308280038);
        secondComposable = new c_2(SupportButtonContent.CONTACT_SUPPORT_BUTTON, false, -1340656694);
    }
}
