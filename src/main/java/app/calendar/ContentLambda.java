package app.calendar;

import java.util.List;

import app.quote.ui.AuthScreens;

import w2.Composer;

import yq.Unit;

import nr.Function0;

import nr.Function1;

import nr.Function2;

// Recomposition callback for list content; the variant selects the composable that is called again.
public final class ContentLambda implements Function2 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final boolean flag;
    public final Object seventhArg;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    /**
     * Used for variants 1 and 2 only; variant 0 needs the other constructor. fourthArg and
     * fifthArg are typed Object because arrangement and alignment have different types in those
     * two variants.
     */
    public ContentLambda(i3.s_2 firstArg, w1.s_2 secondArg, u1.e1_2 thirdArg, Object fourthArg, Object fifthArg, q1.q0_2 sixthArg, boolean flag, n1.j seventhArg, Function1 content, int changed, int defaults, int variant) {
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
                e3.c_2 composableLambda = (e3.c_2) this.seventhArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Bit 0 is forced on in the captured change flags, and defaults is passed on
                // unchanged.
                int changedFlags = w2.b_2.H(this.changed | 1);
                // Here flag is the second argument, while the other two variants pass it after the
                // fling behavior.
                AuthScreens.StepsList(list, this.flag, num, function0, this.content, function02, calendarStateHolder, listState, composableLambda, composer, changedFlags, this.defaults);
                break;
            }
            case 1: {
                i3.s_2 modifier = (i3.s_2) this.firstArg;
                w1.s_2 state = (w1.s_2) this.secondArg;
                u1.e1_2 padding = (u1.e1_2) this.thirdArg;
                u1.l_2 arrangement = (u1.l_2) this.fourthArg;
                i3.d_2 alignment = (i3.d_2) this.fifthArg;
                q1.q0_2 flingBehavior = (q1.q0_2) this.sixthArg;
                n1.j overscroll = (n1.j) this.seventhArg;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags2 = w2.b_2.H(this.changed | 1);
                // Variants 1 and 2 differ in the called function and in the arrangement (u1.l_2 or
                // u1.j) and alignment (i3.d_2 or i3.i_2) types.
                q2.a_2.d(modifier, state, padding, arrangement, alignment, flingBehavior, this.flag, overscroll, this.content, composer2, changedFlags2, this.defaults);
                break;
            }
            default: {
                i3.s_2 modifier2 = (i3.s_2) this.firstArg;
                w1.s_2 state2 = (w1.s_2) this.secondArg;
                u1.e1_2 padding2 = (u1.e1_2) this.thirdArg;
                u1.j arrangement2 = (u1.j) this.fourthArg;
                i3.i_2 alignment2 = (i3.i_2) this.fifthArg;
                q1.q0_2 flingBehavior2 = (q1.q0_2) this.sixthArg;
                n1.j overscroll2 = (n1.j) this.seventhArg;
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags3 = w2.b_2.H(this.changed | 1);
                q2.a_2.f(modifier2, state2, padding2, arrangement2, alignment2, flingBehavior2, this.flag, overscroll2, this.content, composer3, changedFlags3, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 0 only. The slot types differ from the general constructor, and each slot must match
     * the casts in case 0.
     */
    public ContentLambda(List firstArg, boolean flag, Integer secondArg, Function0 thirdArg, Function1 content, Function0 fourthArg, CalendarStateHolder fifthArg, n1.p1_2 sixthArg, e3.c_2 seventhArg, int changed, int defaults) {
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
