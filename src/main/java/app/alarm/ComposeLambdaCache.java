package app.alarm;

import e3.c_2;

public abstract class ComposeLambdaCache {
    public static final c_2 cachedLambda;

    static {
        // This runs once when the class loads, so every use shares one wrapper around
        // spacerContent.
        ComposableContent instance = ComposableContent.spacerContent;
        c_2 lambda = new c_2(instance, false, -118656589);
        cachedLambda = lambda;
    }
}
