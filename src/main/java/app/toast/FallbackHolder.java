package app.toast;

import app.analytics5.DefaultProvider;

import w2.b0_2;

public abstract class FallbackHolder {
    public static final b0_2 fallbackEntry;

    static {
        DefaultProvider defaultProvider = new DefaultProvider(25);
        // Built once when the class loads, so every reader gets the same entry.
        fallbackEntry = new b0_2(defaultProvider);
    }
}
