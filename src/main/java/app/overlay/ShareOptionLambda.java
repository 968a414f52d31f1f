package app.overlay;

import app.analytics.HabitAnalyticsLambda;
import app.breathing.ui.ShareChannel;
import app.pledge.ShareApp;
import app.settings.HomeDestination;

import ku.d0_2;
import ku.m0_2;

import nr.k_2;

import yq.c0_2;

/**
 * Lambda that calls the callback with a fixed value chosen by kind.
 * Kind 5 also launches a coroutine before passing "my_changes".
 */
public final class ShareOptionLambda implements nr.a_2 {
    public final int kind;
    public final k_2 callback;

    public ShareOptionLambda(k_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every kind returns c0_2.a once the callback has run.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: callback.invoke(ShareChannel.INSTAGRAM); return c0_2.a;
            case 1: callback.invoke(ShareChannel.WHATSAPP); return c0_2.a;
            case 2: callback.invoke(ShareChannel.TWITTER); return c0_2.a;
            case 3: callback.invoke(ShareChannel.DOWNLOAD); return c0_2.a;
            case 4:
                callback.invoke(Boolean.TRUE);
                return c0_2.a;
            case 5:
                // This local is never read.
                ru.e_2 dp = m0_2.a;
                // The launch is issued before the callback runs, so it has already started even if
                // the callback throws.
                d0_2.z(d0_2.c(ru.d_2.I), null, new HabitAnalyticsLambda(2, null, 2), 3);
                callback.invoke("my_changes");
                return c0_2.a;
            // Kinds 6 to 22 pass HomeDestination values to the same callback.
            case 6: callback.invoke(HomeDestination.WIDGET); return c0_2.a;
            case 7: callback.invoke(HomeDestination.CUSTOMIZE_NOTIFICATIONS); return c0_2.a;
            case 8: callback.invoke(HomeDestination.HARDMODE); return c0_2.a;
            case 9: callback.invoke(HomeDestination.MOTIVATIONAL_CARD); return c0_2.a;
            case 10: callback.invoke(HomeDestination.RESTORE_PROGRESS); return c0_2.a;
            case 11: callback.invoke(HomeDestination.CUSTOMIZE_IMAGE); return c0_2.a;
            case 12: callback.invoke(HomeDestination.SUBSCRIPTION_DETAILS); return c0_2.a;
            case 13: callback.invoke(HomeDestination.PROGRAM); return c0_2.a;
            case 14: callback.invoke(HomeDestination.RATING); return c0_2.a;
            case 15: callback.invoke(HomeDestination.ACHIEVEMENT); return c0_2.a;
            case 16: callback.invoke(HomeDestination.INVITE); return c0_2.a;
            case 17: callback.invoke(HomeDestination.SUPPORT); return c0_2.a;
            case 18: callback.invoke(HomeDestination.DELETE_ACCOUNT); return c0_2.a;
            case 19: callback.invoke(HomeDestination.COMMUNITY); return c0_2.a;
            // Kinds 20, 21 and 22 all pass STATS.
            case 20: callback.invoke(HomeDestination.STATS); return c0_2.a;
            case 21: callback.invoke(HomeDestination.STATS); return c0_2.a;
            case 22: callback.invoke(HomeDestination.STATS); return c0_2.a;
            // The callback must accept null here.
            case 23: callback.invoke(null); return c0_2.a;
            case 24: callback.invoke(ShareApp.Messages); return c0_2.a;
            case 25: callback.invoke(ShareApp.WhatsApp); return c0_2.a;
            case 26: callback.invoke(ShareApp.More); return c0_2.a;
            case 27: callback.invoke("recommended"); return c0_2.a;
            case 28: callback.invoke("done"); return c0_2.a;
            // Kind 4 passes TRUE; kind 29 and above, or any negative kind, pass FALSE.
            default: callback.invoke(Boolean.FALSE); return c0_2.a;
        }
    }
}
