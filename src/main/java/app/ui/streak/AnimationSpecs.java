package app.ui.streak;

public abstract class AnimationSpecs {
    public static final e3.c_2 primarySpec;
    public static final e3.c_2 secondarySpec;

    static {
        DefaultLambda primaryContent = DefaultLambda.third;
        primarySpec = new e3.c_2(primaryContent, false, 197776044);
        DefaultLambda secondaryContent = DefaultLambda.fourth;
        secondarySpec = new e3.c_2(secondaryContent, false, -1997452822);
    }
}
