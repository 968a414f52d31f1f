/*
 * Keeps the arguments for one of two composables: HabitPreviews.ProfileAnalysis in mode 0 and
 * BookReaderKt.TaskItem in mode 1. Both share a theme, two headings, a duration, a tag, a boolean,
 * a Modifier and two flag ints. The four Object slots (header, footer, entries and summary) carry
 * strings and a list in mode 0 but three callbacks and an image vector in mode 1. invoke casts
 * them back according to mode, and since each constructor sets its own mode, the casts match what
 * was stored.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderTask implements Function2 {
    public final int mode;
    public final app.cyvaro.ui.ThemeStyle scene;
    public final String heading;
    public final String subheading;
    public final long durationMs;
    public final String tag;
    /**
     * Slot types by mode: header and footer hold a String or a Function0, entries a List or an
     * image vector, and summary a String or a Function0.
     */
    public final Object header;
    public final Object footer;
    public final Object entries;
    public final Object summary;
    public final boolean expanded;
    public final Modifier style;
    public final int sizeHint;
    public final int flags;

    public RenderTask(app.cyvaro.ui.ThemeStyle themeStyle, String str, String str2, long j10, String str3, String str4, String str5, List list, String str6, boolean z10, Modifier modifier2, int i10, int i11) {
        this.mode = 0;
        this.scene = themeStyle;
        this.heading = str;
        this.subheading = str2;
        this.durationMs = j10;
        this.tag = str3;
        this.header = str4;
        this.footer = str5;
        this.entries = list;
        this.summary = str6;
        this.expanded = z10;
        this.style = modifier2;
        this.sizeHint = i10;
        this.flags = i11;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects ProfileAnalysis; any other mode reaches the default branch, which casts
        // the slots as the mode 1 constructor stores them.
        switch (this.mode) {
            case 0:
                String str = (String) this.header;
                String str2 = (String) this.footer;
                List list = (List) this.entries;
                String str3 = (String) this.summary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches build the flag word the same way, from sizeHint ORed with 1, and
                // pass flags unchanged as the last argument.
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.sizeHint | 1);
                // ProfileAnalysis takes the four slot values right after tag, in the order header,
                // footer, entries, summary.
                app.ui2.HabitPreviews.ProfileAnalysis(this.scene, this.heading, this.subheading, this.durationMs, this.tag, str, str2, list, str3, this.expanded, this.style, composer, iH2, this.flags);
                break;
            default:
                Function0 function0 = (Function0) this.header;
                Function0 function02 = (Function0) this.footer;
                Function0 function03 = (Function0) this.summary;
                v3.ImageVector imageVector = (v3.ImageVector) this.entries;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH3 = RecomposeScopeImplKt.updateChangedFlags(this.sizeHint | 1);
                // TaskItem takes expanded before the three callbacks. The image, although stored
                // in entries, is passed after them.
                app.learning.BookReaderKt.TaskItem(this.scene, this.heading, this.subheading, this.durationMs, this.tag, this.expanded, function0, function02, function03, imageVector, this.style, composer2, iH3, this.flags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Mode 1 stores its three Function0 arguments in header, footer and summary in that order, and
     * the image vector in entries.
     */
    public RenderTask(app.cyvaro.ui.ThemeStyle themeStyle, String str, String str2, long j10, String str3, boolean z10, Function0 function0, Function0 function02, Function0 function03, v3.ImageVector imageVector, Modifier modifier2, int i10, int i11) {
        this.mode = 1;
        this.scene = themeStyle;
        this.heading = str;
        this.subheading = str2;
        this.durationMs = j10;
        this.tag = str3;
        this.expanded = z10;
        this.header = function0;
        this.footer = function02;
        this.summary = function03;
        this.entries = imageVector;
        this.style = modifier2;
        this.sizeHint = i10;
        this.flags = i11;
    }
}
