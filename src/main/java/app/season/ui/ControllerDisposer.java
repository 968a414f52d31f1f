/*
 * Releases a SeasonPageViewModel when the Compose effect that returned this result is disposed.
 * Every classId branch makes the same release call on the captured controller.
 */
package app.season.ui;

import androidx.compose.runtime.DisposableEffectResult;
import app.rewards.SeasonPageViewModel;

public final class ControllerDisposer implements DisposableEffectResult {
    public final int classId;
    public final SeasonPageViewModel val$controller;

    /**
     * classId is the second argument. All seven branches act alike, so any int gives the same
     * result.
     */
    public ControllerDisposer(SeasonPageViewModel seasonPageViewModel, int i) {
        this.classId = i;
        this.val$controller = seasonPageViewModel;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        switch (this.classId) {
            case 0:
                this.val$controller.release();
                return;
            case 1:
                this.val$controller.release();
                return;
            case 2:
                this.val$controller.release();
                return;
            case 3:
                this.val$controller.release();
                return;
            case 4:
                this.val$controller.release();
                return;
            case 5:
                this.val$controller.release();
                return;
            default:
                this.val$controller.release();
                return;
        }
    }
}
