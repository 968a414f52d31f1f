/*
 * Composable lambda that draws IdentityEditScreen again from eleven captured arguments whenever
 * Compose invokes it. invoke takes the Composer and an Integer flag and checks only that the flag
 * is a non-null Integer. It then forwards every stored field in constructor order, followed by the
 * Composer and a fixed changed mask.
 */
package app.cards;

import app.progress.IdentityManager;
import app.theme.packed.ThemeColors;

import app.ui8.CompletionScreenKt;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SurveyFlowFunction implements Function2 {
    public final List items;
    /**
     * Holds a PagerState, passed as the second argument of IdentityEditScreen; config, next, holds
     * an IdentityManager.
     */
    public final PagerState theme;
    public final IdentityManager config;
    public final ThemeColors colors;
    public final String title;
    /**
     * The four Function1 callbacks stay in the order onStart, onNext, onBack, onDone, and swapping
     * two would still compile but wire the wrong handler.
     */
    public final Function1 onStart;
    public final Function1 onNext;
    public final Function1 onBack;
    public final Function1 onDone;
    public final Function0 content;
    public final Modifier modifier;

    /**
     * changedFlags is accepted but not stored; invoke always passes a fixed constant to RecomposeScopeImplKt.updateChangedFlags.
     */
    public SurveyFlowFunction(List items, PagerState theme, IdentityManager config, ThemeColors colors, String title, Function1 onStart, Function1 onNext, Function1 onBack, Function1 onDone, Function0 content, Modifier modifier, int changedFlags) {
        this.items = items;
        this.theme = theme;
        this.config = config;
        this.colors = colors;
        this.title = title;
        this.onStart = onStart;
        this.onNext = onNext;
        this.onBack = onBack;
        this.onDone = onDone;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
        // Arguments are passed by position, so any change to IdentityEditScreen's parameter order
        // must be mirrored here and in the constructor.
        CompletionScreenKt.IdentityEditScreen(this.items, this.theme, this.config, this.colors, this.title, this.onStart, this.onNext, this.onBack, this.onDone, this.content, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
