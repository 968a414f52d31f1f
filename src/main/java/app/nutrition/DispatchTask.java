package app.nutrition;

import java.util.List;

import app.cyvaro.ui.ThemeStyle;
import app.ui8.ComposeHelpers;

public final class DispatchTask implements nr.n_2 {
    public final int intentId;
    public final String name;
    public final Object list;
    public final float selectedIndex;
    public final yq.e_2 callback;
    public final i3.s_2 modifier;
    public final Object key;

    /**
     * Sets intentId 0, which shows WeeklySummaryCard; list holds a List, key a String and callback
     * an nr.k_2.
     */
    public DispatchTask(List list, String string, float f, String string2, nr.k_2 callback, i3.s_2 modifier, int n) {
        this.intentId = 0;
        this.list = list;
        this.name = string;
        this.selectedIndex = f;
        this.key = string2;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.intentId) {
            default: {
                w2.n_2 composer = (w2.n_2) object;
                int n = w2.b_2.H(196999);
                // Argument order differs from the other branch: selectedIndex comes before name.
                ComposeHelpers.StyledActionButton((ThemeStyle) this.list, this.selectedIndex, this.name, (nr.a_2) this.key, this.modifier, (e3.c_2) this.callback, composer, n);
                return yq.c0_2.a;
            }
            case 0: 
        }
        w2.n_2 composer = (w2.n_2) object;
        int n = w2.b_2.H(196609);
        NutritionScreens.WeeklySummaryCard((List) this.list, this.name, this.selectedIndex, (String) this.key, (nr.k_2) this.callback, this.modifier, composer, n);
        return yq.c0_2.a;
    }

    /**
     * Sets intentId 1, which falls to the default branch; the same fields then hold a ThemeStyle,
     * an action and content.
     */
    public DispatchTask(ThemeStyle themeStyle, float f, String string, nr.a_2 action, i3.s_2 modifier, e3.c_2 content, int n) {
        this.intentId = 1;
        this.list = themeStyle;
        this.selectedIndex = f;
        this.name = string;
        this.key = action;
        this.modifier = modifier;
        this.callback = content;
    }
}
