/*
 * A dialog themed with `com_facebook_auth_dialog` that keeps a reference to its owner and touches
 * it before default back handling.
 */
package app.login2;

import android.app.Dialog;

import build.designand.cyvaro.R;

public final class LoginDialog extends Dialog {
    public final DayPart owner;

    public LoginDialog(DayPart owner, u6.y activity) {
        super(activity, R.style.com_facebook_auth_dialog);
        this.owner = owner;
    }

    @Override
    public final void onBackPressed() {
        // Throws `NullPointerException` here if `owner` is null, before the dialog dismisses.
        this.owner.getClass();
        super.onBackPressed();
    }
}
