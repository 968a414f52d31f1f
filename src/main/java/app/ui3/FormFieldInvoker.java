/*
 * Stores the full argument list of AuthHelpers.showHardModeIntroDialog so that one call with a
 * Composer can replay it. There is no selector. invoke casts its first argument to Composer, then
 * passes the stored values in constructor order, adds the constant mask from
 * updateChangedFlags(7), and returns Unit.
 */
package app.ui3;

import app.auth2.AuthHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FormFieldInvoker implements Function2 {
    public final ThemeStyle scope;
    public final String title;
    public final String subtitle;
    public final String helper;
    public final String placeholder;
    public final String value;
    public final Function0 onValueChange;
    public final Function0 onFocus;
    public final Function0 onDone;
    /**
     * Holds the Modifier passed just before the trailing int, and invoke forwards it directly
     * before the Composer.
     */
    public final Modifier colors;

    public FormFieldInvoker(ThemeStyle themeStyle, String str, String str2, String str3, String str4, String str5, Function0 function0, Function0 function02, Function0 function03, Modifier modifier2, int i) {
        this.scope = themeStyle;
        this.title = str;
        this.subtitle = str2;
        this.helper = str3;
        this.placeholder = str4;
        this.value = str5;
        this.onValueChange = function0;
        this.onFocus = function02;
        this.onDone = function03;
        this.colors = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AuthHelpers.showHardModeIntroDialog(this.scope, this.title, this.subtitle, this.helper, this.placeholder, this.value, this.onValueChange, this.onFocus, this.onDone, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
