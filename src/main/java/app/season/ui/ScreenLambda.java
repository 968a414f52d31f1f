/*
 * Replays one of six row, button or option composables. Each takes an item, two booleans and a
 * fourth value, stored in two Object fields whose real types depend on classId. The first and
 * third constructors fix classId at 0 and 3, and the second takes it from its last argument.
 * invoke casts this$0 and $isLoading to the types its branch expects, so a payload that does not
 * match classId fails with ClassCastException during invoke.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.compare.CompareUtil;
import app.onboarding3.DaySectionData;
import app.onboarding3.StoryScreens;
import app.ui7.RitualComposables;
import app.ui8.AchievementUiKt;
import app.ui8.AppScreensKt;
import app.ui8.ComposeScreenHelpers;
import app.widget.ColorTone;
import app.tool.Tool;
import build.designand.cyvaro.data.program.Difficulty;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements Function2 {
    /**
     * A boolean despite its name. It is passed as the second argument to each target, except
     * ToggleButton, which takes it first.
     */
    public final boolean $$changed;
    public final int classId;
    /**
     * Holds the fourth payload: a Function0, String, Function1 or Modifier, depending on classId.
     */
    public final Object $isLoading;
    public final boolean $value;
    public final Object this$0;

    /**
     * classId 0 is the Country row. The trailing int is not stored.
     */
    public ScreenLambda(Country country, boolean z, Function0 function0, boolean z2, int i) {
        this.classId = 0;
        this.this$0 = country;
        this.$$changed = z;
        this.$isLoading = function0;
        this.$value = z2;
    }

    /**
     * The caller supplies classId. 1 expects ColorTone and String, 2 Tool and Function1, 4
     * DaySectionData and Modifier, and any other value Difficulty and Function0.
     */
    public ScreenLambda(Object obj, boolean z, boolean z2, Object obj2, int i, int i2) {
        // Passing 3 here also reaches the ToggleButton branch, which then expects obj to be a
        // Modifier and obj2 a Function0.
        this.classId = i2;
        this.this$0 = obj;
        this.$$changed = z;
        this.$value = z2;
        this.$isLoading = obj2;
    }

    /**
     * Fixes classId 3. this$0 holds the Modifier and $isLoading holds the callback, so the field names
     * do not describe their contents here.
     */
    public ScreenLambda(boolean z, boolean z2, Function0 function0, Modifier modifier, int i) {
        this.classId = 3;
        this.$$changed = z;
        this.$value = z2;
        this.$isLoading = function0;
        this.this$0 = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // 1 | 1 is 1, so branches 0, 2, 4 and default all use the same flags value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
                RitualComposables.CountryRow((Country) this.this$0, this.$$changed, (Function0) this.$isLoading, this.$value, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // 3121 is odd, so ORing in 1 leaves it at 3121.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(3121 | 1);
                CompareUtil.ToneRow((ColorTone) this.this$0, this.$$changed, this.$value, (String) this.$isLoading, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
                AppScreensKt.ToolRow((Tool) this.this$0, this.$$changed, this.$value, (Function1) this.$isLoading, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // 385 | 1 stays 385. This target puts the two booleans first and the Modifier
                // last.
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(385 | 1);
                ComposeScreenHelpers.ToggleButton(this.$$changed, this.$value, (Function0) this.$isLoading, (Modifier) this.this$0, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
                // Here $isLoading is cast to Modifier, matching the classId 4 payload described on
                // the second constructor.
                StoryScreens.SectionItem((DaySectionData) this.this$0, this.$$changed, this.$value, (Modifier) this.$isLoading, composer5, flags5);
                return Unit.INSTANCE;
            // Any classId other than 0 to 4, including negative values, treats the payload as a
            // Difficulty and a Function0.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
                AchievementUiKt.DifficultyOption((Difficulty) this.this$0, this.$$changed, this.$value, (Function0) this.$isLoading, composer6, flags6);
                return Unit.INSTANCE;
        }
    }
}
