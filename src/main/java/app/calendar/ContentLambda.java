/*
 * Stores up to seven untyped arguments plus a flag, a content function and two int masks, then
 * replays one composable call each time Compose invokes it with a Composer. The variant decides
 * how the stored Objects are cast back. Variant 0 rebuilds an AuthScreens.StepsList call, variant
 * 1 calls q2.a_2.d, and any other value calls q2.a_2.f. The first constructor takes the variant as
 * its last argument. The second constructor always sets variant 0. Each branch's casts follow the
 * order in which a constructor filled the slots, so the slots and the casts must be changed
 * together.
 */
package app.calendar;

import java.util.List;

import app.quote.ui.AuthScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

// Recomposition callback for list content; the variant selects the composable that is called again.
public final class ContentLambda implements Function2 {
    public final int variant;
    /**
     * The same slot holds different types per variant; for example, firstArg is a List for variant
     * 0 and a Modifier for the others.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * Passed in every branch: as the second argument of StepsList, and right after the fling
     * behavior for the two q2.a_2 calls.
     */
    public final boolean flag;
    public final Object seventhArg;
    public final Function1 content;
    /**
     * changed is the caller's changed mask, which gets bit 1 added before use. defaults is passed
     * through unchanged as the last argument of every call.
     */
    public final int changed;
    public final int defaults;

    /**
     * Stores the lazy-list arguments in firstArg through seventhArg in the order the q2.a_2
     * branches read them back. fourthArg and fifthArg stay typed as Object because those two
     * branches cast them to different arrangement and alignment types.
     */
    public ContentLambda(Modifier firstArg, LazyListState secondArg, PaddingValues thirdArg, Object fourthArg, Object fifthArg, FlingBehavior sixthArg, boolean flag, n1.j seventhArg, Function1 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.flag = flag;
        this.seventhArg = seventhArg;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                List list = (List) this.firstArg;
                Integer num = (Integer) this.secondArg;
                Function0 function0 = (Function0) this.thirdArg;
                Function0 function02 = (Function0) this.fourthArg;
                CalendarStateHolder calendarStateHolder = (CalendarStateHolder) this.fifthArg;
                n1.p1_2 listState = (n1.p1_2) this.sixthArg;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.seventhArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // As in the other branches, changed gets bit 1 before updateChangedFlags; for
                // example, 6 becomes 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments are passed in StepsList's own order, with flag second and content
                // fifth, which matches the second constructor's parameter order rather than the
                // field order.
                AuthScreens.StepsList(list, this.flag, num, function0, this.content, function02, calendarStateHolder, listState, composableLambda, composer, changedFlags, this.defaults);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) this.firstArg;
                LazyListState state = (LazyListState) this.secondArg;
                PaddingValues padding = (PaddingValues) this.thirdArg;
                Arrangement.Vertical arrangement = (Arrangement.Vertical) this.fourthArg;
                i3.d_2 alignment = (i3.d_2) this.fifthArg;
                FlingBehavior flingBehavior = (FlingBehavior) this.sixthArg;
                n1.j overscroll = (n1.j) this.seventhArg;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 1 and 2 differ in the called function and in the arrangement (Arrangement.Vertical or
                // u1.j) and alignment (i3.d_2 or Alignment.Vertical) types.
                q2.a_2.d(modifier, state, padding, arrangement, alignment, flingBehavior, this.flag, overscroll, this.content, composer2, changedFlags2, this.defaults);
                break;
            }
            default: {
                Modifier modifier2 = (Modifier) this.firstArg;
                LazyListState state2 = (LazyListState) this.secondArg;
                PaddingValues padding2 = (PaddingValues) this.thirdArg;
                u1.j arrangement2 = (u1.j) this.fourthArg;
                Alignment.Vertical alignment2 = (Alignment.Vertical) this.fifthArg;
                FlingBehavior flingBehavior2 = (FlingBehavior) this.sixthArg;
                n1.j overscroll2 = (n1.j) this.seventhArg;
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reached for every variant other than 0 and 1.
                q2.a_2.f(modifier2, state2, padding2, arrangement2, alignment2, flingBehavior2, this.flag, overscroll2, this.content, composer3, changedFlags3, this.defaults);
                break;
            }
        }
        // Every branch falls through to here, so the callback always yields Unit.
        return Unit.INSTANCE;
    }

    /**
     * Always sets variant 0, filling the slots that the variant 0 branch reads: List, Integer, two
     * Function0s, the state holder, the list state and a ComposableLambdaImpl.
     */
    public ContentLambda(List firstArg, boolean flag, Integer secondArg, Function0 thirdArg, Function1 content, Function0 fourthArg, CalendarStateHolder fifthArg, n1.p1_2 sixthArg, ComposableLambdaImpl seventhArg, int changed, int defaults) {
        this.variant = 0;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.content = content;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.changed = changed;
        this.defaults = defaults;
    }
}
