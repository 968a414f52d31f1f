package app.ui.preview;

import androidx.compose.foundation.layout.d_2;

import app.ui8.OnboardingScreens;

import i3.p_2;

import nr.n_2;

import app.coroutines.tasks.b2_2;

import w2.r_2;

import yq.c0_2;

public final class ReturnButtonContent implements n_2 {
    public static final ReturnButtonContent INSTANCE = new ReturnButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composerImpl;
        w2.n_2 composer = (w2.n_2) obj;
        // Only the low two bits of the flags matter here.
        int intValue = ((Number) obj2).intValue() & 3;
        // A value of 2 combined with a composer that allows skipping means the icon is not emitted
        // again.
        if (intValue == 2 && (composerImpl = (r_2) composer).F()) {
            composerImpl.W();
        } else {
            b2_2.b(OnboardingScreens.getKeyboardArrowLeftIcon(), "Return", d_2.o(p_2.a, 30), 0L, composer, 432, 8);
        }
        return c0_2.a;
    }
}
