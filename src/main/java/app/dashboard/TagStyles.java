/*
 * Eight composable lambdas, each created once in the static initializer. Each one wraps a shared
 * content object: six of them wrap route contents, one wraps OkButtonContent's instance and one
 * wraps RestorePurchaseContent's shared instance. Each is created with its own integer key and
 * with tracking turned off.
 */
package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TagStyles {
    public static final ComposableLambda PrimaryStyle;
    public static final ComposableLambda SecondaryStyle;
    public static final ComposableLambda OutlineStyle;
    public static final ComposableLambda GhostStyle;
    public static final ComposableLambda DangerStyle;
    public static final ComposableLambda DisabledStyle;
    public static final ComposableLambda LinkStyle;
    public static final ComposableLambda IconStyle;

    static {
        // The fields are assigned once, in this order, at class load, and are never reassigned.
        RouteComposables routeComposables = RouteComposables.routeContentZero;
        PrimaryStyle = new ComposableLambdaImpl(972049526, false, routeComposables);
        SecondaryStyle = new ComposableLambdaImpl(-79171411, false, RouteComposables.routeContentOne);
        OutlineStyle = new ComposableLambdaImpl(-2084662290, false, RouteComposables.routeContentTwo);
        GhostStyle = new ComposableLambdaImpl(-1800676752, false, RouteComposables.routeContentThree);
        DangerStyle = new ComposableLambdaImpl(-1516691214, false, RouteComposables.routeContentFour);
        DisabledStyle = new ComposableLambdaImpl(-872471551, false, RouteComposables.routeContentFive);
        LinkStyle = new ComposableLambdaImpl(-1046175189, false, OkButtonContent.INSTANCE);
        // Wraps RestorePurchaseContent's shared instance, so IconStyle renders the "Restore
        // Purchase" text.
        IconStyle = new ComposableLambdaImpl(1408574322, false, RestorePurchaseContent.instance);
    }
}
