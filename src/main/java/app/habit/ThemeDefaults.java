package app.habit;

import e3.c_2;

/**
 * Each style is created once when the class loads and shared by every caller. Each pairs one
 * TaskFormComposables value with false and its own fixed int.
 */
public abstract class ThemeDefaults {
    public static final c_2 defaultStyle;
    public static final c_2 compactStyle;
    public static final c_2 roundedStyle;
    public static final c_2 outlinedStyle;
    public static final c_2 filledStyle;
    public static final c_2 tonalStyle;
    public static final c_2 elevatedStyle;
    public static final c_2 textStyle;

    static {
        defaultStyle = new c_2(TaskFormComposables.rowLayout, false, 880089045);
        compactStyle = new c_2(TaskFormComposables.nameHint, false, -1917321824);
        roundedStyle = new c_2(TaskFormComposables.divider, false, -835443383);
        outlinedStyle = new c_2(TaskFormComposables.countTwo, false, -1846043209);
        filledStyle = new c_2(TaskFormComposables.countFive, false, -1226464146);
        tonalStyle = new c_2(TaskFormComposables.optionalLabel, false, 1838391301);
        elevatedStyle = new c_2(TaskFormComposables.optionalLabelAlt, false, -107006276);
        textStyle = new c_2(TaskFormComposables.unitsHint, false, -1086660067);
    }
}
