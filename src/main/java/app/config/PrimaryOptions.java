package app.config;

import e3.c_2;

public abstract class PrimaryOptions {
    public static final c_2 options;

    static {
        ButtonLambda buttonLambda = ButtonLambda.textButton;
        // Built once when the class loads, so every reader shares this instance.
        options = new c_2(buttonLambda, false, -1006597736);
    }
}
