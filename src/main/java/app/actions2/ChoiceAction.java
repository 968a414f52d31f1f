/*
 * Wraps one of two Compose screen calls as a two-argument function that is run later with a
 * Composer and a changed value. The constructor used fixes kind. The String constructor sets 0 and
 * routes invoke to BookReaderKt.InviteFriendsSection. The ArrayList constructor sets 1 and routes
 * to ComposeScreens2.RadarChart. payload and callback are loosely typed and are cast back in
 * invoke according to kind, so they must always match the constructor that set them.
 */
package app.actions2;

import app.learning.BookReaderKt;
import app.ui8.ComposeScreens2;
import androidx.compose.ui.Modifier;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChoiceAction implements Function2 {

    public final int kind;
    public final Serializable payload;
    public final Object callback;
    public final long endTime;
    public final float scale;
    public final long startTime;

    /**
     * kind 0: payload holds the text and callback holds the Function1. The trailing changed
     * argument is not kept.
     */
    public ChoiceAction(String text, float scale, long startTime, long endTime, Function1 callback, int changed) {
        this.kind = 0;
        this.payload = text;
        this.scale = scale;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = callback;
    }

    /**
     * kind 1: payload is an ArrayList and callback is an Modifier. scale comes first here, unlike the
     * other constructor.
     */
    public ChoiceAction(float scale, ArrayList data, long startTime, long endTime, Modifier modifier, int changed) {
        this.kind = 1;
        this.scale = scale;
        this.payload = data;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the two constructors set kind, to 0 or 1. Every value other than 0 takes the
        // RadarChart branch.
        switch (kind) {
            case 0: {
                String str = (String) this.payload;
                Function1 function1 = (Function1) this.callback;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The caller's changed value is cast to Number and then discarded. The call always
                // receives updateChangedFlags(1).
                BookReaderKt.InviteFriendsSection(str, this.scale, this.startTime, this.endTime, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                ArrayList data = (ArrayList) this.payload;
                Modifier modifier = (Modifier) this.callback;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeScreens2.RadarChart(this.scale, data, this.startTime, this.endTime, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
