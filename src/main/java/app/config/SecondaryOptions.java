package app.config;

import e3.c_2;

public abstract class SecondaryOptions {
    public static final c_2 options;

    static {
        ButtonLambda buttonLambda = ButtonLambda.button;
        // Built once when the class loads; it wraps the plain button lambda.
        options = new c_2(buttonLambda, false, 1704123357);
    }
}
