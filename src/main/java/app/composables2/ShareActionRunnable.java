package app.composables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.widget3.x0_2;

public final class ShareActionRunnable implements Function0 {
    public final ScoreViewModel $onShare;
    public final int mode;

    public ShareActionRunnable(ScoreViewModel scoreViewModel, int i) {
        this.mode = i;
        this.$onShare = scoreViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes null to bitmapState.i before setting gatewayState to SHARE. Any other mode
        // leaves bitmapState alone and sets GATEWAY.
        switch (this.mode) {
            case 0:
                this.$onShare.bitmapState.i(null);
                x0_2 mutableStateFlow2 = this.$onShare.gatewayState;
                ItemKind itemKind = ItemKind.SHARE;
                mutableStateFlow2.j(null, itemKind);
                return Unit.INSTANCE;
            default:
                x0_2 mutableStateFlow3 = this.$onShare.gatewayState;
                ItemKind itemKind2 = ItemKind.GATEWAY;
                mutableStateFlow3.j(null, itemKind2);
                return Unit.INSTANCE;
        }
    }
}
