/*
 * Captures an int, a String and a Function0 and renders one of four composables chosen by classId:
 * CommonComposables.TextActionRow, AppHelpers.ActionRow, TaskActionButtons.iconLabelRow or
 * TaskStatusKt.tabLabel. Three constructors set classId to 2, to 3, or to a caller-supplied value.
 * For classId 2 the int is a plain argument beside the fixed flags 385. In every other branch it
 * becomes the changed flags after | 1.
 */
package app.animation;

import common.CommonComposables;
import app.dayitem.AppHelpers;
import app.nav.TaskStatusKt;
import app.goal.TaskActionButtons;
import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableTextLambda2 implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    /**
     * The plain first argument of iconLabelRow when classId is 2. For all other classIds it holds
     * the raw changed flags.
     */
    public final int value;

    public final String text;

    public final Function0 iconContent;

    /**
     * Always classId 2. For example, (3, s, f, x) calls iconLabelRow(3, s, f, composer,
     * updateChangedFlags(385)).
     */
    public ComposableTextLambda2(int i, String str, Function0 function0, int i2) {
        this.classId = 2;
        this.value = i;
        this.text = str;
        this.iconContent = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 iconContent = this.iconContent;
        String text = this.text;
        int i = this.value;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CommonComposables.TextActionRow(RecomposeScopeImplKt.updateChangedFlags(i | 1), text, iconContent, composer);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpers.ActionRow(RecomposeScopeImplKt.updateChangedFlags(i | 1), text, iconContent, composer2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                TaskActionButtons.iconLabelRow(i, text, iconContent, composer3, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            default:
                ThemeStyle style = ThemeStyle.Brutalist;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                TaskStatusKt.tabLabel(RecomposeScopeImplKt.updateChangedFlags(i | 1), text, iconContent, composer4);
                return unit;
        }
    }

    /**
     * Always classId 3, so invoke reaches the default branch and calls tabLabel with
     * updateChangedFlags(i | 1). For example, i = 0 gives flags 1.
     */
    public ComposableTextLambda2(String str, Function0 function0, int i) {
        this.classId = 3;
        ThemeStyle style = ThemeStyle.Brutalist;
        this.text = str;
        this.iconContent = function0;
        this.value = i;
    }

    /**
     * classId is taken from i2: 0 picks TextActionRow, 1 picks ActionRow, 2 behaves like the first
     * constructor, and any other value reaches tabLabel.
     */
    public ComposableTextLambda2(String str, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.text = str;
        this.iconContent = function0;
        this.value = i;
    }
}
