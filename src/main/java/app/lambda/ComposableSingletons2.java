/*
 * Maps thirty fixed integer slots to composable calls that take no parameters, so each slot can be
 * passed around as a single two-argument function object. Each static field holds one instance
 * built with its slot number, and invoke switches on that stored number to pick which target to
 * call with the composer it receives. Before calling, invoke reads the low two bits of its second
 * argument; when they equal 2 and the composer reports it may skip, it jumps past the group and
 * returns without calling anything. The instances hold no mutable state, so they can be shared
 * freely, and every path returns Unit.INSTANCE.
 */
package app.lambda;

import app.journey.DayScreenKt;
import app.login.LoginScreenKt;
import app.mood.EntrySuggestionComposables;
import app.mood2.AppPickerContent;
import app.mood2.DropdownMenuKt;
import app.mood2.HabitComponents;
import app.mood2.SoundPicker;
import app.ui8.UserDialogsExtra;
import android.support.v4.media.session.b_2;
import com.google.android.gms.internal.play_billing.a0_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * A Function2 that takes a Composer and a Number of flag bits and returns Unit. Its only field is
 * the index, so any two instances with the same index behave identically, whether or not they are
 * the same object.
 */
public final class ComposableSingletons2 implements Function2 {
    /**
     * Slot 0 is routed by invoke to DropdownMenuKt.firstContent. Because the field is static
     * final, every read of lambda0 yields the same object.
     */
    public static final ComposableSingletons2 lambda0 = new ComposableSingletons2(0);
    /**
     * Slot numbers do not follow the targets' naming order: slot 1 reaches
     * DropdownMenuKt.thirdContent and slot 2 reaches secondContent. When rewiring a slot, check
     * the switch in invoke rather than inferring the target from the field number.
     */
    public static final ComposableSingletons2 lambda1 = new ComposableSingletons2(1);
    public static final ComposableSingletons2 lambda2 = new ComposableSingletons2(2);
    /**
     * Slots 3, 4 and 5 all go to AppPickerContent, in the order second, first, third.
     */
    public static final ComposableSingletons2 lambda3 = new ComposableSingletons2(3);
    public static final ComposableSingletons2 lambda4 = new ComposableSingletons2(4);
    public static final ComposableSingletons2 lambda5 = new ComposableSingletons2(5);
    /**
     * Slot 6 calls UserDialogsExtra.secondContent. That class's other two targets sit at slots 17
     * and 28, so its three slots are not adjacent.
     */
    public static final ComposableSingletons2 lambda6 = new ComposableSingletons2(6);
    /**
     * Slots 7 and 8 are the only two that reach SoundPicker, as second then first.
     */
    public static final ComposableSingletons2 lambda7 = new ComposableSingletons2(7);
    public static final ComposableSingletons2 lambda8 = new ComposableSingletons2(8);
    public static final ComposableSingletons2 lambda9 = new ComposableSingletons2(9);
    public static final ComposableSingletons2 lambda10 = new ComposableSingletons2(10);
    public static final ComposableSingletons2 lambda11 = new ComposableSingletons2(11);
    /**
     * Slots 12 through 14 go to EntrySuggestionComposables in the order first, third, second.
     */
    public static final ComposableSingletons2 lambda12 = new ComposableSingletons2(12);
    public static final ComposableSingletons2 lambda13 = new ComposableSingletons2(13);
    public static final ComposableSingletons2 lambda14 = new ComposableSingletons2(14);
    public static final ComposableSingletons2 lambda15 = new ComposableSingletons2(15);
    public static final ComposableSingletons2 lambda16 = new ComposableSingletons2(16);
    public static final ComposableSingletons2 lambda17 = new ComposableSingletons2(17);
    public static final ComposableSingletons2 lambda18 = new ComposableSingletons2(18);
    public static final ComposableSingletons2 lambda19 = new ComposableSingletons2(19);
    public static final ComposableSingletons2 lambda20 = new ComposableSingletons2(20);
    public static final ComposableSingletons2 lambda21 = new ComposableSingletons2(21);
    public static final ComposableSingletons2 lambda22 = new ComposableSingletons2(22);
    public static final ComposableSingletons2 lambda23 = new ComposableSingletons2(23);
    public static final ComposableSingletons2 lambda24 = new ComposableSingletons2(24);
    public static final ComposableSingletons2 lambda25 = new ComposableSingletons2(25);
    public static final ComposableSingletons2 lambda26 = new ComposableSingletons2(26);
    public static final ComposableSingletons2 lambda27 = new ComposableSingletons2(27);
    public static final ComposableSingletons2 lambda28 = new ComposableSingletons2(28);
    /**
     * lambda29 has no case of its own in invoke, so it reaches DayScreenKt.secondContent through
     * the default branch.
     */
    public static final ComposableSingletons2 lambda29 = new ComposableSingletons2(29);
    /**
     * Set once by the constructor and never reassigned. Values 0 through 28 each have their own
     * case, and any other value, including 29 and negative numbers, takes the default branch.
     */
    public final int index;

    /**
     * The constructor is public, so code elsewhere can build extra instances with any int. An
     * index above 28 or below 0 behaves exactly like lambda29, because it lands in default.
     */
    public ComposableSingletons2(int i) {
        this.index = i;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw ClassCastException; a null obj2
     * throws NullPointerException when intValue is called. Only the two lowest bits of obj2 are
     * ever read, and nothing from obj2 is passed on to the target.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case skips to the group end when the composer allows skipping, otherwise renders its content.
        switch (this.index) {
            case 0:
                // The skip test applies only when the masked bits are exactly 2. Masked values 0,
                // 1 and 3 go straight to the call below without asking the composer anything.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) ((Composer) obj);
                    // getSkipping is checked only after the bit test passes. A composer that
                    // reports false falls through and the target is called normally.
                    if (composerImpl.getSkipping()) {
                        // skipToGroupEnd moves the composer past the rest of this group, keeping
                        // what was recorded last time. The early return that follows prevents the
                        // target from being called after the group has already been skipped.
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Every target receives the same composer and a literal 0 as its second argument.
                // The same skip-then-call shape repeats in every case below; only the target
                // differs.
                DropdownMenuKt.firstContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) ((Composer) obj);
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slot 1 deliberately reaches thirdContent here, not secondContent, so swapping
                // the two lines would exchange what lambda1 and lambda2 show.
                DropdownMenuKt.thirdContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) ((Composer) obj);
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                DropdownMenuKt.secondContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl4 = (Composer) ((Composer) obj);
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slot 3 starts the AppPickerContent group. Editing one AppPickerContent case does
                // not affect the other two, because each case calls its own target.
                AppPickerContent.secondContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl5 = (Composer) ((Composer) obj);
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AppPickerContent.firstContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl6 = (Composer) ((Composer) obj);
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AppPickerContent.thirdContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl7 = (Composer) ((Composer) obj);
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slot 6 is the first of the three UserDialogsExtra targets.
                UserDialogsExtra.secondContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl8 = (Composer) ((Composer) obj);
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // SoundPicker appears only in slots 7 and 8.
                SoundPicker.secondContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 8:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl9 = (Composer) ((Composer) obj);
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SoundPicker.firstContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 9:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl10 = (Composer) ((Composer) obj);
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slots 9, 10 and 11 cover HabitComponents in the order second, first, third.
                HabitComponents.secondContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 10:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl11 = (Composer) ((Composer) obj);
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                HabitComponents.firstContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 11:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl12 = (Composer) ((Composer) obj);
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                HabitComponents.thirdContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 12:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl13 = (Composer) ((Composer) obj);
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slot 12 opens the EntrySuggestionComposables group, which runs through slot 14.
                EntrySuggestionComposables.firstContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 13:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl14 = (Composer) ((Composer) obj);
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                EntrySuggestionComposables.thirdContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 14:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl15 = (Composer) ((Composer) obj);
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                EntrySuggestionComposables.secondContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 15:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl16 = (Composer) ((Composer) obj);
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slots 15, 16, 18 and 19 call the b_2 methods r, s, p and q with the same
                // composer and 0. Slot 17, between them, goes to UserDialogsExtra instead.
                b_2.r((Composer) obj, 0);
                return Unit.INSTANCE;
            case 16:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl17 = (Composer) ((Composer) obj);
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                b_2.s((Composer) obj, 0);
                return Unit.INSTANCE;
            case 17:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl18 = (Composer) ((Composer) obj);
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slot 17 is the second UserDialogsExtra target, placed between the b_2 calls.
                UserDialogsExtra.thirdContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 18:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl19 = (Composer) ((Composer) obj);
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slot 18 resumes the b_2 calls after the UserDialogsExtra interruption at 17.
                b_2.p((Composer) obj, 0);
                return Unit.INSTANCE;
            case 19:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl20 = (Composer) ((Composer) obj);
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                b_2.q((Composer) obj, 0);
                return Unit.INSTANCE;
            case 20:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl21 = (Composer) ((Composer) obj);
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slots 20, 21 and 22 call a0_2 methods B, D and C, in that order.
                a0_2.B((Composer) obj, 0);
                return Unit.INSTANCE;
            case 21:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl22 = (Composer) ((Composer) obj);
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                a0_2.D((Composer) obj, 0);
                return Unit.INSTANCE;
            case 22:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl23 = (Composer) ((Composer) obj);
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                a0_2.C((Composer) obj, 0);
                return Unit.INSTANCE;
            case 23:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl24 = (Composer) ((Composer) obj);
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slots 23, 24 and 25 cover LoginScreenKt in the order first, third, second.
                LoginScreenKt.firstContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 24:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl25 = (Composer) ((Composer) obj);
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                LoginScreenKt.thirdContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 25:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl26 = (Composer) ((Composer) obj);
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                LoginScreenKt.secondContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 26:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl27 = (Composer) ((Composer) obj);
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slots 26 and 27 call DayScreenKt first and third; its secondContent is reached
                // only through default.
                DayScreenKt.firstContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 27:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl28 = (Composer) ((Composer) obj);
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                DayScreenKt.thirdContent((Composer) obj, 0);
                return Unit.INSTANCE;
            case 28:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl29 = (Composer) ((Composer) obj);
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Slot 28 is the last explicit case. Any higher index falls to default, so adding
                // a slot 29 case here would change what lambda29 renders.
                UserDialogsExtra.firstContent((Composer) obj, 0);
                return Unit.INSTANCE;
            // Reached by lambda29 and by any index outside 0 to 28. An unexpected index therefore
            // still renders DayScreenKt.secondContent instead of throwing.
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl30 = (Composer) ((Composer) obj);
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                DayScreenKt.secondContent((Composer) obj, 0);
                // Unit.INSTANCE is the only value returned on any path, whether the target ran or
                // the group was skipped.
                return Unit.INSTANCE;
        }
    }
}
