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

/**
 * $r8$classId chooses one of six composable calls. f$1 to f$4 are untyped and cast in invoke, so
 * each constructor must store values in the order its branch reads them.
 */
public final class MultiActionLambda implements nr.n_2 {
    public final int $r8$classId;
    public final boolean f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;

    /**
     * Fixes $r8$classId to 0, the renderWidgetBackground branch, which reads the data, badge,
     * bitmap and context from f$1 to f$4.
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
     * The caller passes the classId. Branches 1, 2 and the default read this shape, with the three
     * objects in f$1 to f$3 and the action in f$4.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, boolean z, nr.a_2 action, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
        this.f$0 = z;
        this.f$4 = action;
    }

    /**
     * Fixes classId 3. The modifier and content go to f$3 and f$4, which invoke reads as obj4 and
     * obj3.
     */
    public MultiActionLambda(ThemeStyle themeStyle, String text, boolean z, i3.s_2 modifier, e3.c_2 content, int i) {
        this.$r8$classId = 3;
        this.f$1 = themeStyle;
        this.f$2 = text;
        this.f$0 = z;
        this.f$3 = modifier;
        this.f$4 = content;
    }

    /**
     * Fixes classId 4. Here f$0 comes first and onSelect goes in f$4.
     */
    public MultiActionLambda(boolean z, nr.k_2 onChange, i3.s_2 modifier, BadgeShape badgeShape, nr.k_2 onSelect, int i) {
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
        boolean z = this.f$0;
        // obj3 to obj6 are f$4 to f$1 in reverse order. A wrong type therefore throws
        // ClassCastException when invoked, not when constructed.
        Object obj3 = this.f$4;
        Object obj4 = this.f$3;
        Object obj5 = this.f$2;
        Object obj6 = this.f$1;
        switch (i) {
            case 0:
                w2.n_2 composer = (w2.n_2) obj;
                // Each branch passes its own fixed number to w2.b_2.H; keep it with its callee
                // when moving branches.
                int iUpdateChangedFlags = w2.b_2.H(24577);
                JourneyWidgetKt.renderWidgetBackground((PhotosWidgetData) obj6, (BadgeType) obj5, (Bitmap) obj4, (Context) obj3, z, composer, iUpdateChangedFlags);
                return yq.c0_2.a;
            case 1:
                w2.n_2 composer2 = (w2.n_2) obj;
                int iUpdateChangedFlags2 = w2.b_2.H(49);
                RitualComposables.iconPicker((String) obj6, (nr.k_2) obj5, (ArrayList) obj4, z, (nr.a_2) obj3, composer2, iUpdateChangedFlags2);
                return yq.c0_2.a;
            case 2:
                w2.n_2 composer3 = (w2.n_2) obj;
                int iUpdateChangedFlags3 = w2.b_2.H(1);
                EntrySuggestionComposables.StreakOverlay((StreaksManager) obj6, (nr.a_2) obj5, (CalendarStateHolder) obj4, z, (nr.a_2) obj3, composer3, iUpdateChangedFlags3);
                return yq.c0_2.a;
            case 3:
                w2.n_2 composer4 = (w2.n_2) obj;
                int iUpdateChangedFlags4 = w2.b_2.H(24625);
                AffirmationScreens.sectionCard((ThemeStyle) obj6, (String) obj5, z, (i3.s_2) obj4, (e3.c_2) obj3, composer4, iUpdateChangedFlags4);
                return yq.c0_2.a;
            case 4:
                w2.n_2 composer5 = (w2.n_2) obj;
                int iUpdateChangedFlags5 = w2.b_2.H(25009);
                DevPanelComposables.VowSignSection(z, (nr.k_2) obj6, (i3.s_2) obj5, (BadgeShape) obj4, (nr.k_2) obj3, composer5, iUpdateChangedFlags5);
                return yq.c0_2.a;
            // Any classId outside 0 to 4 lands here and needs a v3.e_2, two Strings and an nr.a_2.
            default:
                w2.n_2 composer6 = (w2.n_2) obj;
                int iUpdateChangedFlags6 = w2.b_2.H(1);
                AchievementUiKt.SelectableCard((v3.e_2) obj6, (String) obj5, (String) obj4, z, (nr.a_2) obj3, composer6, iUpdateChangedFlags6);
                return yq.c0_2.a;
        }
    }
}
