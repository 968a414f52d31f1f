/*
 * Provides thirty shared Compose content lambdas, each a ComposeLambda whose final index picks the
 * single composable it renders. The static initializer builds one instance per index from 0 to 29
 * and stores it in the matching lambdaN field, so one object per index is shared by everything
 * that reads that field. On each invoke the switch on index chooses a branch. Each branch checks
 * the low two bits of the changed number and the composer's skipping flag, then either skips the
 * group or calls its composable with the composer and 0. Every path returns Unit.INSTANCE.
 */
package app.lambda;

import app.ui2.CloudStreakRow;
import app.ui2.HeatmapKt;
import app.ui8.ComposeScreens;
import app.ui8.ScreensKt2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas chosen by index. Each one skips to the end of its group when
 * the composer reports that nothing changed, otherwise it renders its content.
 */
public final class ComposeLambda implements Function2 {
    /**
     * lambda0 holds the instance with index 0, which takes the HeatmapGrid branch. The fields
     * below follow the same pattern: lambdaN holds index N, and each is assigned exactly once in
     * the static block.
     */
    public static final ComposeLambda lambda0;
    public static final ComposeLambda lambda1;
    public static final ComposeLambda lambda2;
    public static final ComposeLambda lambda3;
    public static final ComposeLambda lambda4;
    public static final ComposeLambda lambda5;
    public static final ComposeLambda lambda6;
    public static final ComposeLambda lambda7;
    public static final ComposeLambda lambda8;
    public static final ComposeLambda lambda9;
    public static final ComposeLambda lambda10;
    public static final ComposeLambda lambda11;
    public static final ComposeLambda lambda12;
    public static final ComposeLambda lambda13;
    public static final ComposeLambda lambda14;
    public static final ComposeLambda lambda15;
    public static final ComposeLambda lambda16;
    public static final ComposeLambda lambda17;
    public static final ComposeLambda lambda18;
    public static final ComposeLambda lambda19;
    public static final ComposeLambda lambda20;
    public static final ComposeLambda lambda21;
    public static final ComposeLambda lambda22;
    public static final ComposeLambda lambda23;
    public static final ComposeLambda lambda24;
    public static final ComposeLambda lambda25;
    public static final ComposeLambda lambda26;
    public static final ComposeLambda lambda27;
    public static final ComposeLambda lambda28;
    /**
     * lambda29 has no case label of its own, so invoking it always runs the default branch.
     */
    public static final ComposeLambda lambda29;
    /**
     * Set once in the constructor and read by the switch on every invoke. Values 0 to 28 match a
     * case label. The value 29 and any other int, negatives included, fall through to default.
     */
    public final int index;

    static {
        // Each field must receive the index that matches its name, or lambdaN would silently
        // render another case's composable. The order of these assignments has no effect on
        // behaviour, because an instance carries nothing but its index.
        lambda0 = new ComposeLambda(0);
        lambda1 = new ComposeLambda(1);
        lambda2 = new ComposeLambda(2);
        lambda3 = new ComposeLambda(3);
        lambda4 = new ComposeLambda(4);
        lambda5 = new ComposeLambda(5);
        lambda6 = new ComposeLambda(6);
        lambda7 = new ComposeLambda(7);
        lambda8 = new ComposeLambda(8);
        lambda9 = new ComposeLambda(9);
        lambda10 = new ComposeLambda(10);
        lambda11 = new ComposeLambda(11);
        lambda12 = new ComposeLambda(12);
        lambda13 = new ComposeLambda(13);
        lambda14 = new ComposeLambda(14);
        lambda15 = new ComposeLambda(15);
        lambda16 = new ComposeLambda(16);
        lambda17 = new ComposeLambda(17);
        lambda18 = new ComposeLambda(18);
        lambda19 = new ComposeLambda(19);
        lambda20 = new ComposeLambda(20);
        lambda21 = new ComposeLambda(21);
        lambda22 = new ComposeLambda(22);
        lambda23 = new ComposeLambda(23);
        lambda24 = new ComposeLambda(24);
        lambda25 = new ComposeLambda(25);
        lambda26 = new ComposeLambda(26);
        lambda27 = new ComposeLambda(27);
        lambda28 = new ComposeLambda(28);
        // This is the last instance created here, and the only one whose index has no explicit
        // case label.
        lambda29 = new ComposeLambda(29);
    }

    /**
     * The constructor accepts any int without a range check. An instance built with, say, 40 or -1
     * takes the default branch and renders exactly like lambda29.
     */
    public ComposeLambda(final int index) {
        this.index = index;
    }

    // (changed & 3) == 2 means no argument changed; if the composer may also skip, nothing is recomposed.
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // All thirty instances share this one method body, and the choice of branch happens per
        // call, not at construction. To add a composable you need a new case label, a new lambdaN
        // field and a matching static assignment. The default branch must stay last, or it would
        // absorb the new index.
        switch (index) {
            case 0:
                {
                    // composerObject must be a Composer, or a ClassCastException is thrown before
                    // anything renders. changed must be a non-null Number for the same reason, or
                    // the intValue call below throws.
                    Composer composer = (Composer) composerObject;
                    // composerImpl is assigned only inside the condition. It is therefore usable
                    // only on the branch where the whole && chain succeeded, which is the only
                    // branch that reads it.
                    Composer composerImpl;
                    // Only the low two bits of changed are tested. For example, 6 gives 6 & 3 = 2
                    // and may skip, while 0, 1, 3, 5 or 7 always render. Because &&
                    // short-circuits, the cast to Composer and the call to F happen only when the
                    // bits equal 2. For every other value the composer only needs to be a Composer.
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        // Taken only when the bits equal 2 and getSkipping returns true. In that
                        // case HeatmapGrid is not called at all and the group is left as it was
                        // last recorded.
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The caller's changed value is not forwarded; 0 is passed in its place.
                        // The bits tested above therefore never reach the callee, and every branch
                        // below does the same.
                        HeatmapKt.HeatmapGrid(composer, 0);
                    }
                    // Both the skip path and the render path end here, so invoke returns the
                    // single Kotlin Unit value whichever way the condition went.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    // Worked example: with changed 2 and a composer whose getSkipping is false,
                    // the condition fails and HeatmapLegend renders. With changed 3, 3 & 3 = 3, so
                    // getSkipping is never read and the legend renders.
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Only reached when skipping is not possible. The call gets the same
                        // composer that was cast above.
                        HeatmapKt.HeatmapLegend(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    // Same check as case 0. With changed 6, 6 & 3 = 2, so the outcome rests on
                    // getSkipping alone.
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Like cases 0 and 1, this branch calls into HeatmapKt, and no state is
                        // shared between the three heatmap branches beyond the composer they are
                        // handed.
                        HeatmapKt.HeatmapHeader(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Cases 3 to 9 all call static methods on CloudStreakRow and differ only
                        // in which method they call. A change to the skip condition has to be
                        // repeated in each of them.
                        CloudStreakRow.StreakIcon(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.StreakTitle(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.StreakSubtitle(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Receives 0 as its own changed argument, like every other composable
                        // reached from this switch.
                        CloudStreakRow.StreakCount(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.StreakBadge(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.StreakLabel(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Case 9 is the last of the first run of CloudStreakRow calls. Case 10
                        // switches to ComposeScreens.
                        CloudStreakRow.StreakDivider(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The first branch that renders from ComposeScreens. Its skip logic
                        // matches every other case, so lambda10 skips under the same bit and
                        // composer conditions.
                        ComposeScreens.ScreenHeader(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Cases 11 to 17 return to CloudStreakRow. Each is reachable through the
                        // lambdaN field with the same number.
                        CloudStreakRow.CloudIcon(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.CloudTitle(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.CloudSubtitle(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // With changed 1, 1 & 3 = 1, so this branch renders CloudStatus no matter
                        // what the composer reports.
                        CloudStreakRow.CloudStatus(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.CloudBadge(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.CloudLabel(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // After this case the CloudStreakRow calls pause for three sync branches
                        // and then two screen-level branches.
                        CloudStreakRow.CloudDivider(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Cases 18 to 20 form a short run of CloudStreakRow calls that share the
                        // skip condition unchanged.
                        CloudStreakRow.SyncIcon(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.SyncTitle(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Worked example: with changed 2 and getSkipping true, skipToGroupEnd runs
                        // and SyncStatus is not called. With changed 0 it always renders.
                        CloudStreakRow.SyncStatus(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The only branch that calls into ScreensKt2. lambda21 is the single
                        // instance that reaches ScreenBody.
                        ScreensKt2.ScreenBody(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Like case 10, this branch uses ComposeScreens, so lambda10 and lambda22
                        // draw from the same class with separate skip checks.
                        ComposeScreens.ScreenFooter(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Cases 23 to 25 are a run of three CloudStreakRow calls that are handled
                        // no differently from the rest.
                        CloudStreakRow.EmptyIcon(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.EmptyTitle(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Like every branch, this calls the composable once per non-skipped
                        // invocation and keeps nothing between calls.
                        CloudStreakRow.EmptyMessage(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Cases 26 to 28, together with default, make up the final group of
                        // CloudStreakRow calls in this switch.
                        CloudStreakRow.ErrorIcon(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CloudStreakRow.ErrorTitle(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Case 28 is the last explicit label. Any index above it, or any negative
                        // index, goes to default.
                        CloudStreakRow.ErrorMessage(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // default serves index 29 and every other unmatched index. It is the only branch that
            // more than one index value can reach.
            default:
                {
                    // The same casts apply here as in every case. A non-Composer first argument or
                    // a null or non-Number second argument throws before RetryButton can run.
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Nothing derived from the index is passed along. Any out-of-range
                        // instance therefore calls RetryButton with the same composer and 0 that
                        // lambda29 would pass.
                        CloudStreakRow.RetryButton(composer, 0);
                    }
                    // Ends the last branch. Because each case returns from inside its own block,
                    // no path leaves the switch without a return.
                    return Unit.INSTANCE;
                }
        }
    }
}
