/*
 * Function0 that, when invoked, publishes an ItemKind to the gatewayState flow of the
 * ScoreViewModel it was built with. The mode fixed at construction decides which value is
 * published, and the call always returns Unit.
 */
package app.composables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareActionRunnable implements Function0 {
    public final ScoreViewModel $scoreViewModel;
    public final int mode;

    public ShareActionRunnable(ScoreViewModel scoreViewModel, int mode) {
        this.mode = mode;
        this.$scoreViewModel = scoreViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 0 clears bitmapState before setting gatewayState to SHARE. Any other mode
        // leaves bitmapState alone and sets GATEWAY.
        switch (this.mode) {
            case 0:
                // bitmapState is written first, so by the time SHARE is published the bitmap state
                // already holds null.
                this.$scoreViewModel.getBitmapState().setValue(null);
                MutableStateFlow mutableStateFlow2 = this.$scoreViewModel.getGatewayState();
                ItemKind itemKind = ItemKind.SHARE;
                mutableStateFlow2.setValue(itemKind);
                return Unit.INSTANCE;
            default:
                // Mode 1 reaches this branch, and so does any other nonzero mode.
                MutableStateFlow mutableStateFlow3 = this.$scoreViewModel.getGatewayState();
                ItemKind itemKind2 = ItemKind.GATEWAY;
                mutableStateFlow3.setValue(itemKind2);
                return Unit.INSTANCE;
        }
    }
}
