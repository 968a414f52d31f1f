/*
 * Click handler that copies the current string in textState to the Compose clipboard as an
 * AnnotatedString with no spans, then shows a short toast. The variant only chooses the toast
 * text. The state is read when clicked, so the latest code or link is copied.
 */
package app.share;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InviteCopyAction implements Function0 {

    // 0 copies the invite code, any other value the invite link.
    public final int variant;
    public final ClipboardManager clipboard;
    public final Context context;
    public final MutableState textState;

    public InviteCopyAction(ClipboardManager clipboard, Context context, MutableState textState, int variant) {
        this.variant = variant;
        this.clipboard = clipboard;
        this.context = context;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The two empty lists give the copied text no span styles or paragraph styles, so
                // only the raw string goes to the clipboard.
                AnnotatedString clipData = new AnnotatedString((String) this.textState.getValue(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
                this.clipboard.setText(clipData);
                // Duration 0 is Toast.LENGTH_SHORT, and show() is needed for the toast to appear.
                Toast.makeText(this.context, "Invite code copied!", 0).show();
                break;
            default:
                AnnotatedString clipData2 = new AnnotatedString((String) this.textState.getValue(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
                this.clipboard.setText(clipData2);
                // Every variant other than 0 takes this branch, which differs only in the toast
                // message.
                Toast.makeText(this.context, "Invite link copied!", 0).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
