package app.compose.lambdas;

/**
 * Built once when the class loads, so every use shares this one instance.
 */
public abstract class DefaultLambdas {
    public static final e3.c_2 defaultLambda = new e3.c_2(LetsGoButton.content, false, -1868671187);
}
