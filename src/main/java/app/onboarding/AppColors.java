package app.onboarding;

import graphics.ShapeDefaults;

/**
 * Color constants used across the app.
 */
public abstract class AppColors {
    /**
     * Every field is assigned in the static block, not at its declaration, so none is a
     * compile-time constant. Any read, including through getBorderColor, runs the whole block
     * once, on first use of the class.
     */
    public static final int STABILITY;
    public static final long PRIMARY_COLOR;
    public static final long SURFACE_COLOR;
    public static final long ON_PRIMARY_COLOR;
    public static final long ACCENT_COLOR;
    public static final long WARNING_COLOR;
    public static final long SUCCESS_COLOR;
    public static final long ERROR_COLOR;
    public static final long TEXT_PRIMARY_COLOR;
    public static final long TEXT_SECONDARY_COLOR;
    public static final long DIVIDER_COLOR;
    public static final long COLOR_595F9C;
    public static final long COLOR_5E0000;
    public static final long COLOR_651308;
    public static final long OUTLINE_COLOR;
    public static final long COLOR_83FFBC;
    public static final long BORDER_COLOR;
    public static final long SHADOW_COLOR;
    public static final long BADGE_COLOR;
    public static final long TAG_COLOR;
    public static final long SLIDER_TRACK_COLOR;
    public static final long COLOR_BB0000;
    public static final long COLOR_C43D30;
    public static final long COLOR_C49830;
    public static final long COLOR_D1321C;
    public static final long COLOR_E74C3C;
    public static final long TOOLTIP_COLOR;
    public static final long PLACEHOLDER_COLOR;

    // Colors are created in ascending ARGB order; some are created without being kept.
    static {
        STABILITY = 0;
        // Values are long literals because an opaque ARGB value is above Integer.MAX_VALUE. For
        // example, COLOR_595F9C is 4284047260, which is 0xFF595F9C. Calls whose result is not
        // assigned still run, in the order listed. A new color keeps the ascending order only if
        // it goes in at its numeric position.
        ShapeDefaults.color(4279007759L);
        PRIMARY_COLOR = ShapeDefaults.color(4279999574L);
        ShapeDefaults.color(4280211296L);
        ShapeDefaults.color(4280391411L);
        ShapeDefaults.color(4280719706L);
        SURFACE_COLOR = ShapeDefaults.color(4281080320L);
        ON_PRIMARY_COLOR = ShapeDefaults.color(4281142339L);
        ShapeDefaults.color(4281144636L);
        ACCENT_COLOR = ShapeDefaults.color(4281257073L);
        WARNING_COLOR = ShapeDefaults.color(4282082248L);
        ShapeDefaults.color(4282197264L);
        ShapeDefaults.color(4282324061L);
        SUCCESS_COLOR = ShapeDefaults.color(4282324314L);
        ERROR_COLOR = ShapeDefaults.color(4282325592L);
        ShapeDefaults.color(4282655714L);
        TEXT_PRIMARY_COLOR = ShapeDefaults.color(4282913642L);
        TEXT_SECONDARY_COLOR = ShapeDefaults.color(4283076825L);
        DIVIDER_COLOR = ShapeDefaults.color(4283076834L);
        ShapeDefaults.color(4283250780L);
        ShapeDefaults.color(4283838574L);
        COLOR_595F9C = ShapeDefaults.color(4284047260L);
        COLOR_5E0000 = ShapeDefaults.color(4284350464L);
        ShapeDefaults.color(4284666773L);
        COLOR_651308 = ShapeDefaults.color(4284814088L);
        OUTLINE_COLOR = ShapeDefaults.color(4284844878L);
        ShapeDefaults.color(4284929945L);
        COLOR_83FFBC = ShapeDefaults.color(4286840764L);
        ShapeDefaults.color(4286977067L);
        BORDER_COLOR = ShapeDefaults.color(4287090411L);
        SHADOW_COLOR = ShapeDefaults.color(4287835071L);
        ShapeDefaults.color(4288423856L);
        BADGE_COLOR = ShapeDefaults.color(4289157191L);
        TAG_COLOR = ShapeDefaults.color(4289536270L);
        SLIDER_TRACK_COLOR = ShapeDefaults.color(4289956814L);
        COLOR_BB0000 = ShapeDefaults.color(4290445312L);
        COLOR_C43D30 = ShapeDefaults.color(4291050800L);
        ShapeDefaults.color(4291060764L);
        COLOR_C49830 = ShapeDefaults.color(4291074096L);
        ShapeDefaults.color(4291167750L);
        ShapeDefaults.color(4291175695L);
        ShapeDefaults.color(4291444029L);
        COLOR_D1321C = ShapeDefaults.color(4291899932L);
        COLOR_E74C3C = ShapeDefaults.color(4293348412L);
        ShapeDefaults.color(4293624434L);
        ShapeDefaults.color(4293707698L);
        ShapeDefaults.color(4294578962L);
        ShapeDefaults.color(4294921525L);
        ShapeDefaults.color(4294924630L);
        TOOLTIP_COLOR = ShapeDefaults.color(4294933017L);
        ShapeDefaults.color(4294937600L);
        PLACEHOLDER_COLOR = ShapeDefaults.color(4294947655L);
    }

    /**
     * Returns the same value as reading BORDER_COLOR directly, and likewise initializes the class
     * on first call.
     */
    public static long getBorderColor() {
        return BORDER_COLOR;
    }
}
