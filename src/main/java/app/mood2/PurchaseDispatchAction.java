/*
 * Adapts thirty parameterless preview composables to the two-argument lambda shape. The
 * constructor fixes only a kind, and invoke casts its first argument to ComposeContext and renders
 * the preview that kind selects. One instance always draws the same preview, keeps no other state,
 * and returns Unit.INSTANCE from every branch.
 */
package app.mood2;

import kotlin.Unit;
import app.compose.ComposeContext;
import app.functions.Lambda2;
import app.links.LinkButtons;
import app.mood.EntrySuggestionComposables;
import app.pledge.PledgeComposablesKt;
import app.progressui.ProgressPreviews;
import app.style.StyleOptions;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PurchaseDispatchAction implements Lambda2 {
    /**
     * Values 0 through 28 each pick one preview. Every other value, including negatives, reaches
     * the default branch.
     */
    public final int kind;

    public PurchaseDispatchAction(int ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Throws ClassCastException before drawing if the first argument is not a ComposeContext.
        ComposeContext p0 = (ComposeContext) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Kinds 0 through 2 render the HabitComponents theme previews: default, dark and
                // light. Each call here and below passes updateChangedFlags(1) as its
                // changed-flags argument.
                HabitComponents.PreviewDefaultTheme(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                HabitComponents.PreviewDarkTheme(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                HabitComponents.PreviewLightTheme(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 through 5 render the EntrySuggestionComposables previews in this order:
                // brutalist, semi, then brutalist light.
                EntrySuggestionComposables.BrutalistEntryPreview(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                EntrySuggestionComposables.SemiEntryPreview(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                EntrySuggestionComposables.BrutalistEntryPreviewLight(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 through 13 each call one static method with the same context and flag
                // arguments as the named previews.
                android.support.v4.media.session.b_2.s(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                android.support.v4.media.session.b_2.q(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                android.support.v4.media.session.b_2.p(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                android.support.v4.media.session.b_2.r(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                android.support.v4.media.session.b_2.m(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                com.google.android.gms.internal.play_billing.a0_2.B(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                com.google.android.gms.internal.play_billing.a0_2.C(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                com.google.android.gms.internal.play_billing.a0_2.D(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 through 16 render the PledgeComposablesKt previews: semi, semi dark,
                // then brutalist.
                PledgeComposablesKt.previewSemi(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                PledgeComposablesKt.previewSemiDark(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                PledgeComposablesKt.previewBrutalist(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                // Kinds 17 through 20 render the four ProgressPreviews entries, starting with the
                // preview that holds state.
                ProgressPreviews.ProgressPreviewWithState(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                ProgressPreviews.showSimpleSelectorPreview(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                ProgressPreviews.showSelectorPreview(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ProgressPreviews.ProgressPreview(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 through 23 render the LinkButtons previews.
                LinkButtons.PreviewBrutalistLink(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                LinkButtons.PreviewBrutalistOutlined(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                LinkButtons.PreviewSemiLink(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 through 26 render the StyleOptions previews. Kind 24 draws the second
                // preview and 25 the first.
                StyleOptions.StyleOptionsPreviewSecond(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                StyleOptions.StyleOptionsPreview(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                StyleOptions.SemiStyleOptionsPreview(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                // Kinds 27 and 28 and the default branch call three methods of one class with the
                // usual two arguments.
                io.sentry.config.a_2.G(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                io.sentry.config.a_2.H(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached by every unmatched kind, so an out-of-range value draws this entry
                // instead of failing.
                io.sentry.config.a_2.I(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
