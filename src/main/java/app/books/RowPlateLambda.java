/*
 * One class serves two different deferred calls, chosen by the constructor that built it. The
 * all-String constructor sets mode 0 and replays UtilHelpers.RowPlate. The Modifier, List,
 * TextUnit and TextDecoration constructor sets mode 1 and replays
 * MarkdownComposables.BoldMarkdownText. The four Object fields hold whatever that constructor
 * received, and the matching invoke branch casts them back. The int and long fields keep the same
 * names in both modes, but each target receives them at its own argument positions.
 */
package app.books;

import app.markdown.MarkdownComposables;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowPlateLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1. invoke treats any value other than 0 as the
     * markdown path.
     */
    public final int mode;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final boolean flag;
    public final Object fourthValue;
    public final int count;
    public final long seconds;
    public final String title;
    public final int rows;
    public final int cols;
    public final long offset;
    public final long extra;
    public final long id;
    public final int widthPx;
    public final int heightPx;
    public final int depth;
    /**
     * Parameters arrive in exactly the order BoldMarkdownText receives them, with count, rows and
     * cols last as the three mask values. The modifier, sections, palette and annotatedString land
     * in the untyped Object fields.
     */
    public RowPlateLambda(
            String s,
            long seconds,
            Modifier modifier,
            List sections,
            TextUnit palette,
            boolean flag,
            long id,
            long offset,
            int w,
            int h,
            int d,
            long extra,
            TextDecoration annotatedString,
            int count,
            int rows,
            int cols
    ) {
        // Mode 1 sends invoke to the default branch. That branch casts firstValue to Modifier,
        // secondValue to List, thirdValue to TextUnit and fourthValue to TextDecoration.
        mode = 1;
        this.title = s;
        this.seconds = seconds;
        this.firstValue = modifier;
        this.secondValue = sections;
        this.thirdValue = palette;
        this.flag = flag;
        this.id = id;
        this.offset = offset;
        this.widthPx = w;
        this.heightPx = h;
        this.depth = d;
        this.extra = extra;
        this.fourthValue = annotatedString;
        this.count = count;
        this.rows = rows;
        this.cols = cols;
    }

    public final Object invoke(Object first, Object second) {
        // count, rows and cols carry different roles per mode. Mode 0 forces bit 0 on rows and
        // passes cols through RecomposeScopeImplKt.updateChangedFlags. Mode 1 forces bit 0 on count, passes rows through RecomposeScopeImplKt.updateChangedFlags
        // and hands cols over raw.
        switch (mode) {
            case 0 -> {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // These casts cannot fail for an instance from the mode 0 constructor, whose four
                // parameters are declared String. A null field passes the cast and reaches
                // RowPlate as null.
                String str = (String) this.firstValue;
                String str2 = (String) this.secondValue;
                String str3 = (String) this.thirdValue;
                String str4 = (String) this.fourthValue;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.rows | 1);
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.cols);
                // In this branch count is a content argument of RowPlate, passed between depth and
                // str3, not a mask.
                UtilHelpers.RowPlate(this.title, str, str2, this.widthPx, this.heightPx, this.depth, this.count, str3, str4, this.flag, this.seconds, this.id, this.offset, this.extra, composer, i, i2);
            }
            default -> {
                // The mode 1 constructor declares these four types, so the casts match. seconds,
                // id, offset and extra keep their long types and go to BoldMarkdownText in
                // constructor order.
                Modifier modifier = (Modifier) firstValue;
                List sections = (List) secondValue;
                TextUnit palette = (TextUnit) thirdValue;
                TextDecoration annotatedString = (TextDecoration) fourthValue;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.rows);
                MarkdownComposables.BoldMarkdownText(title, seconds, modifier, sections, palette, flag, id, offset, widthPx, heightPx, depth, extra, annotatedString, composer, i, i2, cols);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameters arrive in exactly the order RowPlate receives them, with rows and cols last as
     * the two mask values. Every String lands in an Object field that invoke casts back.
     */
    public RowPlateLambda(
            String s,
            String firstValue,
            String secondValue,
            int w,
            int h,
            int d,
            int count,
            String thirdValue,
            String fourthValue,
            boolean flag,
            long seconds,
            long id,
            long offset,
            long extra,
            int rows,
            int cols
    ) {
        mode = 0;
        this.title = s;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.widthPx = w;
        this.heightPx = h;
        this.depth = d;
        this.count = count;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.flag = flag;
        this.seconds = seconds;
        this.id = id;
        this.offset = offset;
        this.extra = extra;
        this.rows = rows;
        this.cols = cols;
    }
}
