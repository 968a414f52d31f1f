/*
 * Bundles the arguments of one of fifteen calls into a single Function2, so one class can serve
 * many call sites. A constructor stores up to three objects and two ints in generic fields, and
 * invoke casts them back according to kind before making the call with the Composer it receives.
 * How the two ints are used depends on the branch. In some they carry the flags word, in others
 * they are plain arguments, and in a few both are arguments while the flags are fixed.
 */
package app.ui2;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import build.designand.cyvaro.data.learning.LearningBook;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.season.LeaderboardEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiDispatchBlockLambda implements Function2{
    /**
     * Selects the branch in invoke; the three fixed-kind constructors set 0, 1 and 4, and the
     * others take it from their last parameter.
     */
    public final int kind;
    /**
     * The object fields have no fixed roles and only get meaning from the cast in the matching
     * branch. Storing the wrong types for a kind therefore throws ClassCastException at invoke
     * rather than at construction.
     */
    public final Object payload;
    /**
     * Whether this or secondValue acts as the flags word varies by branch, so callers must order
     * their ints to match the target kind.
     */
    public final int firstValue;
    public final Object callback;
    public final Object extra;
    public final int secondValue;

    public MultiDispatchBlockLambda(int i, int i2, String str, Function0 function0, Function0 function02) {
        this.kind = 0;
        app.cyvaro.ui.ThemeStyle style = app.cyvaro.ui.ThemeStyle.Brutalist;
        this.payload = str;
        this.firstValue = i;
        this.callback = function0;
        this.extra = function02;
        this.secondValue = i2;
    }

    /**
     * Fixes kind 4, the bitmap preview branch, where both ints are plain arguments.
     */
    public MultiDispatchBlockLambda(Bitmap bitmap, int i, int i2, Function0 function0, Function1 function1, int i4) {
        this.kind = 4;
        this.payload = bitmap;
        this.firstValue = i;
        this.secondValue = i2;
        this.callback = function0;
        this.extra = function1;
    }

    /**
     * Fixes kind 1; the owner goes into extra and the action into callback, matching what the
     * lifecycle branch reads.
     */
    public MultiDispatchBlockLambda(Lifecycle.Event event, LifecycleOwner lifecycleOwner, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.payload = event;
        this.extra = lifecycleOwner;
        this.callback = function0;
        this.firstValue = i;
        this.secondValue = i2;
    }

    /**
     * Puts the second object in extra and the Function0 in callback. That layout suits branches
     * that read a Function0 from callback and another object from extra, such as 3, 5, 7 and 11.
     */
    public MultiDispatchBlockLambda(Object obj, int i, int i2, Object obj2, Function0 function0, int i4, int i5) {
        this.kind = i5;
        this.payload = obj;
        this.firstValue = i;
        this.secondValue = i2;
        this.extra = obj2;
        this.callback = function0;
    }

    public MultiDispatchBlockLambda(Object obj, int i, Object obj2, Object obj3, int i2, int i4) {
        this.kind = i4;
        this.payload = obj;
        this.firstValue = i;
        this.callback = obj2;
        this.extra = obj3;
        this.secondValue = i2;
    }

    /**
     * Same storage as the previous constructor, with the second int moved after the Function0.
     */
    public MultiDispatchBlockLambda(Object obj, int i, Object obj2, Function0 function0, int i2, int i4) {
        this.kind = i4;
        this.payload = obj;
        this.firstValue = i;
        this.extra = obj2;
        this.callback = function0;
        this.secondValue = i2;
    }

    /**
     * Unlike the others, the first object goes to callback and the second to payload; branch 2
     * reads a ThemeStyle from callback and a String from payload.
     */
    public MultiDispatchBlockLambda(Object obj, Object obj2, Modifier modifier, int i, int i2, int i4) {
        this.kind = i4;
        this.callback = obj;
        this.payload = obj2;
        this.extra = modifier;
        this.firstValue = i;
        this.secondValue = i2;
    }

    /**
     * Fills payload, callback and extra in parameter order, the layout read by branches such as 6,
     * 8, 9, 10, 12, 13 and the default.
     */
    public MultiDispatchBlockLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i4) {
        this.kind = i4;
        this.payload = obj;
        this.callback = obj2;
        this.extra = obj3;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Here firstValue is an argument and secondValue the flags, whose lowest bit is set;
            // for example, a secondValue of 4 is passed as 5.
            case 0:
                String str = (String) this.payload;
                Function0 function0 = (Function0) this.callback;
                Function0 function02 = (Function0) this.extra;
                app.cyvaro.ui.ThemeStyle style = app.cyvaro.ui.ThemeStyle.Brutalist;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui2.SeasonScreensKt.showPausedState(str, this.firstValue, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.secondValue));
                return unit;
            // This is the only branch that forwards the caller's own integer, unboxed, together
            // with both stored ints. It is also the only one that returns the call's result
            // instead of Unit.
            case 1:
                Lifecycle.Event event = (Lifecycle.Event) this.payload;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.extra;
                Function0 function03 = (Function0) this.callback;
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                return LifecycleEffectKt.i(event, lifecycleOwner, function03, this.firstValue, this.secondValue, composer2, changed);
            // firstValue becomes the flags and is passed first; secondValue follows as a plain
            // argument, then the Modifier, title and style.
            case 2:
                app.cyvaro.ui.ThemeStyle style2 = (app.cyvaro.ui.ThemeStyle) this.callback;
                String str2 = (String) this.payload;
                Modifier modifier = (Modifier) this.extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                jj.ThemedLabels.styledTitle(RecomposeScopeImplKt.updateChangedFlags(1 | this.firstValue), this.secondValue, modifier, str2, style2, composer3);
                return unit;
            // Both ints are plain arguments here, so the flags passed are a fixed 1 regardless of
            // what was stored.
            case 3:
                LeaderboardEntry entry = (LeaderboardEntry) this.payload;
                app.rewards.SeasonPageViewModel seasonPageViewModel = (app.rewards.SeasonPageViewModel) this.extra;
                Function0 function04 = (Function0) this.callback;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                yv.CompareUtil.leaderboardEntryRow(entry, this.firstValue, this.secondValue, seasonPageViewModel, function04, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Same pattern as branch 3: both ints go through unchanged and the flags are fixed.
            case 4:
                Bitmap bitmap = (Bitmap) this.payload;
                Function0 function05 = (Function0) this.callback;
                Function1 function1 = (Function1) this.extra;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.dialog2.ImageScreens.bitmapPreview(bitmap, this.firstValue, this.secondValue, function05, function1, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // firstValue is an argument and secondValue the flags; the view model comes from extra
            // and the action from callback.
            case 5:
                DayItem item = (DayItem) this.payload;
                app.journal.DayViewModel dayViewModel = (app.journal.DayViewModel) this.extra;
                Function0 function06 = (Function0) this.callback;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.util.DayItemViews.dayItemRow(item, this.firstValue, dayViewModel, function06, composer6, RecomposeScopeImplKt.updateChangedFlags(1 | this.secondValue));
                return unit;
            // Two strings are read from payload and callback; firstValue is the flags and
            // secondValue is appended after them unchanged.
            case 6:
                String str3 = (String) this.payload;
                String str4 = (String) this.callback;
                app.cyvaro.ui.ThemeStyle style3 = (app.cyvaro.ui.ThemeStyle) this.extra;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui.shared.UiHelpersKt.themedTextPair(str3, str4, style3, composer7, RecomposeScopeImplKt.updateChangedFlags(1 | this.firstValue), this.secondValue);
                return unit;
            // extra holds a Function1 and callback a Function0, the reverse of branch 8, where
            // callback holds the Function1.
            case 7:
                LearningBook book = (LearningBook) this.payload;
                Function1 function12 = (Function1) this.extra;
                Function0 function07 = (Function0) this.callback;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.learning.BookReaderKt.bookCard(book, this.firstValue, function12, function07, composer8, RecomposeScopeImplKt.updateChangedFlags(1 | this.secondValue));
                return unit;
            case 8:
                LearningBook book2 = (LearningBook) this.payload;
                Function1 function13 = (Function1) this.callback;
                Modifier modifier2 = (Modifier) this.extra;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.learning.BookReaderKt.bookListItem(book2, this.firstValue, function13, modifier2, composer9, RecomposeScopeImplKt.updateChangedFlags(1 | this.secondValue));
                return unit;
            // programHeader takes the name, a ProgramStyle from callback and a Modifier, with
            // firstValue as flags and secondValue trailing.
            case 9:
                String str5 = (String) this.payload;
                app.onboarding.ProgramStyle programStyle = (app.onboarding.ProgramStyle) this.callback;
                Modifier modifier3 = (Modifier) this.extra;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ProgramViews.programHeader(str5, programStyle, modifier3, composer10, RecomposeScopeImplKt.updateChangedFlags(1 | this.firstValue), this.secondValue);
                return unit;
            // Passes a Modifier, an Alignment and a ComposableLambda to box; firstValue is the
            // flags and secondValue a plain argument.
            case 10:
                Modifier modifier4 = (Modifier) this.payload;
                Alignment alignment = (Alignment) this.callback;
                ComposableLambda lambda = (ComposableLambda) this.extra;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                u1.BoxLayout.box(modifier4, alignment, lambda, composer11, RecomposeScopeImplKt.updateChangedFlags(1 | this.firstValue), this.secondValue);
                return unit;
            // As in branches 3 and 4, both ints are arguments and the flags are fixed.
            case 11:
                app.progress.QuestReward reward = (app.progress.QuestReward) this.payload;
                app.progress.QuestViewModel questViewModel = (app.progress.QuestViewModel) this.extra;
                Function0 function08 = (Function0) this.callback;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.streak.QuestRewardUiKt.rewardItem(reward, this.firstValue, this.secondValue, questViewModel, function08, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // firstValue is an argument; secondValue gets its lowest bit set and becomes the
            // flags.
            case 12:
                app.transcript.TranscriptSegment segment = (app.transcript.TranscriptSegment) this.payload;
                app.transcript.TranscriptState transcriptState = (app.transcript.TranscriptState) this.callback;
                Modifier modifier5 = (Modifier) this.extra;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.transcript.TranscriptScreens.transcriptLine(segment, this.firstValue, transcriptState, modifier5, composer13, RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1));
                return unit;
            // payload is passed uncast, so any object type is accepted here; the scope and content
            // lambda come from callback and extra.
            case 13:
                y1.ContentScope scope = (y1.ContentScope) this.callback;
                ComposableLambda lambda2 = (ComposableLambda) this.extra;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                y1.ContentHost.hostContent(this.payload, this.firstValue, scope, lambda2, composer14, RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1));
                return unit;
            // Reached by kind 14 or any value outside 0 to 13, negatives included; the Function0
            // comes first in the call and firstValue supplies the flags.
            default:
                Function0 function09 = (Function0) this.callback;
                app.onboarding.ProgramOption option = (app.onboarding.ProgramOption) this.payload;
                Modifier modifier6 = (Modifier) this.extra;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.CompletionScreenKt.showIdentityStatement(function09, option, modifier6, composer15, RecomposeScopeImplKt.updateChangedFlags(this.firstValue | 1), this.secondValue);
                return unit;
        }
    }
}
