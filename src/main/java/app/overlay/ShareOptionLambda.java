/*
 * Turns a fixed kind into one call of a Function1 callback with a constant argument. Kinds 0 to 3
 * pass share channels, 6 to 22 home destinations, and 24 to 26 share apps. Kinds 27 and 28 pass
 * strings, 23 passes null, and 4 and every other kind pass booleans. Only kind 5 does more,
 * starting background work before its callback runs. The callback's parameter type must accept
 * whichever constant the kind passes.
 */
package app.overlay;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.analytics.HabitAnalyticsLambda;
import app.breathing.ui.ShareChannel;
import app.pledge.ShareApp;
import app.settings.HomeDestination;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Lambda that calls the callback with a fixed value chosen by kind.
 * Kind 5 also launches a coroutine before passing "my_changes".
 */
public final class ShareOptionLambda implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * Nothing checks the range: any int is accepted, and values outside 0 to 28, including
     * negatives, fall to the Boolean.FALSE branch.
     */
    public ShareOptionLambda(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every kind returns Unit.INSTANCE once the callback has run.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: callback.invoke(ShareChannel.INSTAGRAM); return Unit.INSTANCE;
            case 1: callback.invoke(ShareChannel.WHATSAPP); return Unit.INSTANCE;
            case 2: callback.invoke(ShareChannel.TWITTER); return Unit.INSTANCE;
            case 3: callback.invoke(ShareChannel.DOWNLOAD); return Unit.INSTANCE;
            case 4:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                CoroutineDispatcher dp = Dispatchers.getDefault();
                // launch builds a new scope on Dispatchers.IO and returns without waiting, so the
                // callback below runs while that work may still be pending. The scope is not kept,
                // so nothing here can cancel it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HabitAnalyticsLambda(2, null, 2));
                callback.invoke("my_changes");
                return Unit.INSTANCE;
            case 6: callback.invoke(HomeDestination.WIDGET); return Unit.INSTANCE;
            case 7: callback.invoke(HomeDestination.CUSTOMIZE_NOTIFICATIONS); return Unit.INSTANCE;
            case 8: callback.invoke(HomeDestination.HARDMODE); return Unit.INSTANCE;
            case 9: callback.invoke(HomeDestination.MOTIVATIONAL_CARD); return Unit.INSTANCE;
            case 10: callback.invoke(HomeDestination.RESTORE_PROGRESS); return Unit.INSTANCE;
            case 11: callback.invoke(HomeDestination.CUSTOMIZE_IMAGE); return Unit.INSTANCE;
            case 12: callback.invoke(HomeDestination.SUBSCRIPTION_DETAILS); return Unit.INSTANCE;
            case 13: callback.invoke(HomeDestination.PROGRAM); return Unit.INSTANCE;
            case 14: callback.invoke(HomeDestination.RATING); return Unit.INSTANCE;
            case 15: callback.invoke(HomeDestination.ACHIEVEMENT); return Unit.INSTANCE;
            case 16: callback.invoke(HomeDestination.INVITE); return Unit.INSTANCE;
            case 17: callback.invoke(HomeDestination.SUPPORT); return Unit.INSTANCE;
            case 18: callback.invoke(HomeDestination.DELETE_ACCOUNT); return Unit.INSTANCE;
            case 19: callback.invoke(HomeDestination.COMMUNITY); return Unit.INSTANCE;
            // Kinds 20, 21 and 22 all pass STATS, so the callback cannot tell them apart by its
            // argument.
            case 20: callback.invoke(HomeDestination.STATS); return Unit.INSTANCE;
            case 21: callback.invoke(HomeDestination.STATS); return Unit.INSTANCE;
            case 22: callback.invoke(HomeDestination.STATS); return Unit.INSTANCE;
            // The callback receives null here and must tolerate it.
            case 23: callback.invoke(null); return Unit.INSTANCE;
            case 24: callback.invoke(ShareApp.Messages); return Unit.INSTANCE;
            case 25: callback.invoke(ShareApp.WhatsApp); return Unit.INSTANCE;
            case 26: callback.invoke(ShareApp.More); return Unit.INSTANCE;
            case 27: callback.invoke("recommended"); return Unit.INSTANCE;
            case 28: callback.invoke("done"); return Unit.INSTANCE;
            // Reached by kind 29 or above and by any negative kind.
            default: callback.invoke(Boolean.FALSE); return Unit.INSTANCE;
        }
    }
}
