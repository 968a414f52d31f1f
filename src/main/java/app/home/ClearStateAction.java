/*
 * Finishes the home tutorial as a no-argument callback. It marks the tutorial state complete, then
 * resets the host view model's tab bar manager, then empties the toast queue's item list.
 */
package app.home;

import kotlin.jvm.functions.Function0;

import app.toast.ToastQueue;

import kotlin.Unit;

public final class ClearStateAction implements Function0 {
    public final int kind;
    public final HomeTutorialState state;
    public final HomeViewModel host;
    public final ToastQueue items;

    public ClearStateAction(HomeTutorialState homeTutorialState, HomeViewModel homeViewModel, ToastQueue toastQueue, int i) {
        this.kind = i;
        this.state = homeTutorialState;
        this.host = homeViewModel;
        this.items = toastQueue;
    }

    @Override
    public final Object invoke() {
        // When kind is 0, all three steps run without a check. Any other kind, such as 1, first
        // calls isActive() and does nothing when the tutorial is not active.
        switch (this.kind) {
            case 0:
                this.state.completeTutorial();
                this.host.tabBarManager.reset();
                this.items.items.clear();
                return Unit.INSTANCE;
            default:
                HomeTutorialState homeTutorialState = this.state;
                if (homeTutorialState.isActive()) {
                    homeTutorialState.completeTutorial();
                    this.host.tabBarManager.reset();
                    this.items.items.clear();
                }
                return Unit.INSTANCE;
        }
    }
}
