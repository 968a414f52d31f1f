package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Built once at class load. Each wrapper pairs a content object with its own numeric key and the
 * same false flag, so the keys here must stay fixed and distinct.
 */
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
        // The local alias is used only for the first entry; the other entries read
        // RouteComposables fields directly.
        RouteComposables routeComposables = RouteComposables.routeContentZero;
        PrimaryStyle = new ComposableLambda(routeComposables, false, 972049526);
        SecondaryStyle = new ComposableLambda(RouteComposables.routeContentOne, false, -79171411);
        OutlineStyle = new ComposableLambda(RouteComposables.routeContentTwo, false, -2084662290);
        GhostStyle = new ComposableLambda(RouteComposables.routeContentThree, false, -1800676752);
        DangerStyle = new ComposableLambda(RouteComposables.routeContentFour, false, -1516691214);
        DisabledStyle = new ComposableLambda(RouteComposables.routeContentFive, false, -872471551);
        LinkStyle = new ComposableLambda(OkButtonContent.INSTANCE, false, -1046175189);
        IconStyle = new ComposableLambda(RestorePurchaseContent.instance, false, 1408574322);
    }
}
