/*
 * Holds a boolean and four objects and, when invoked with a Composer and an Integer, passes them
 * to one of six composable calls chosen by $r8$classId. The boolean f$0 is the fourth argument in
 * cases 1, 2 and the default, the third in case 3, the fifth in case 0 and the first in case 4.
 * Each constructor writes its arguments into f$1 to f$4 in the order its branch casts them, so a
 * constructor and its branch must change together. Every branch returns Unit.INSTANCE.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import app.calendar.CalendarStateHolder;
import app.mood.EntrySuggestionComposables;
import app.progress.StreaksManager;
import app.screens.AffirmationScreens;
import app.ui7.RitualComposables;
import app.ui8.AchievementUiKt;
import app.ui8.DevPanelComposables;
import app.cyvaro.ui.ThemeStyle;
import app.content.BadgeShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiActionLambda implements Function2 {
    public final int $r8$classId;
    public final boolean f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;

    /**
     * Fixes classId 0, so invoke hands the data, badge type, bitmap and context to
     * renderWidgetBackground in this same order, followed by the boolean.
     */
    public MultiActionLambda(PhotosWidgetData photosWidgetData, BadgeType badgeType, Bitmap bitmap, Context context, boolean z, int i) {
        this.$r8$classId = 0;
        this.f$1 = photosWidgetData;
        this.f$2 = badgeType;
        this.f$3 = bitmap;
        this.f$4 = context;
        this.f$0 = z;
    }

    /**
     * In this general form i2 picks the branch. obj, obj2 and obj3 land in f$1 to f$3 with action
     * in f$4, so case 1 needs a String, a Function1 and an ArrayList, and case 2 needs a
     * StreaksManager, a Function0 and a CalendarStateHolder. A wrong type only fails with
     * ClassCastException when invoke runs.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, boolean z, Function0 action, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
        this.f$0 = z;
        this.f$4 = action;
    }

    /**
     * Fixes classId 3. text sits in f$2 and modifier in f$3, and sectionCard receives them around
     * the boolean as its second and fourth arguments.
     */
    public MultiActionLambda(ThemeStyle themeStyle, String text, boolean z, Modifier modifier, ComposableLambdaImpl content, int i) {
        this.$r8$classId = 3;
        this.f$1 = themeStyle;
        this.f$2 = text;
        this.f$0 = z;
        this.f$3 = modifier;
        this.f$4 = content;
    }

    /**
     * Fixes classId 4. Unlike the other constructors, the two callbacks go to f$1 and f$4, and
     * VowSignSection receives the boolean first.
     */
    public MultiActionLambda(boolean z, Function1 onChange, Modifier modifier, BadgeShape badgeShape, Function1 onSelect, int i) {
        this.$r8$classId = 4;
        this.f$0 = z;
        this.f$1 = onChange;
        this.f$2 = modifier;
        this.f$3 = badgeShape;
        this.f$4 = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int i = this.$r8$classId;
        // The fields are read into locals in reverse: obj6 is f$1 and obj3 is f$4, and every
        // branch relies on this mapping when casting.
        boolean z = this.f$0;
        Object obj3 = this.f$4;
        Object obj4 = this.f$3;
        Object obj5 = this.f$2;
        Object obj6 = this.f$1;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Each branch passes its own fixed number to RecomposeScopeImplKt.updateChangedFlags; keep it with its callee
                // when moving branches.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                JourneyWidgetKt.renderWidgetBackground((PhotosWidgetData) obj6, (BadgeType) obj5, (Bitmap) obj4, (Context) obj3, z, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(49);
                RitualComposables.iconPicker((String) obj6, (Function1) obj5, (ArrayList) obj4, z, (Function0) obj3, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Two separate Function0 values are read here, f$2 as the second argument and f$4
                // as the last. Swapping them in the constructor call swaps the callbacks.
                EntrySuggestionComposables.StreakOverlay((StreaksManager) obj6, (Function0) obj5, (CalendarStateHolder) obj4, z, (Function0) obj3, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(24625);
                AffirmationScreens.sectionCard((ThemeStyle) obj6, (String) obj5, z, (Modifier) obj4, (ComposableLambdaImpl) obj3, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(25009);
                DevPanelComposables.VowSignSection(z, (Function1) obj6, (Modifier) obj5, (BadgeShape) obj4, (Function1) obj3, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            // Any classId outside 0 to 4 lands here and needs a ImageVector, two Strings and an Function0.
            default:
                Composer composer6 = (Composer) obj;
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                AchievementUiKt.SelectableCard((ImageVector) obj6, (String) obj5, (String) obj4, z, (Function0) obj3, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
