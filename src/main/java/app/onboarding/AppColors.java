/*
 * Defines the app's fixed colors as static long constants, each computed once, when the class is
 * first initialized, by passing a 32-bit ARGB literal to Compose's Color function. The class holds
 * only fields and one static getter, so code reads the values directly or through getBorderColor.
 */
package app.onboarding;

import androidx.compose.ui.graphics.ColorKt;


/**
 * Color constants used across the app.
 */
public abstract class AppColors {
    public static final int STABILITY;
    /**
     * Each long holds the packed value that Compose's Color returns, which is how a Color value
     * appears to Java callers; pass it on as is rather than treating it as an ARGB integer.
     */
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
        ColorKt.Color(4279007759L);
        // The Long argument is read as 0xAARRGGBB, with alpha in the top eight bits; to change a
        // color, replace this literal with the new ARGB value.
        PRIMARY_COLOR = ColorKt.Color(4279999574L);
        ColorKt.Color(4280211296L);
        ColorKt.Color(4280391411L);
        ColorKt.Color(4280719706L);
        SURFACE_COLOR = ColorKt.Color(4281080320L);
        ON_PRIMARY_COLOR = ColorKt.Color(4281142339L);
        ColorKt.Color(4281144636L);
        ACCENT_COLOR = ColorKt.Color(4281257073L);
        WARNING_COLOR = ColorKt.Color(4282082248L);
        ColorKt.Color(4282197264L);
        ColorKt.Color(4282324061L);
        SUCCESS_COLOR = ColorKt.Color(4282324314L);
        ERROR_COLOR = ColorKt.Color(4282325592L);
        ColorKt.Color(4282655714L);
        TEXT_PRIMARY_COLOR = ColorKt.Color(4282913642L);
        TEXT_SECONDARY_COLOR = ColorKt.Color(4283076825L);
        DIVIDER_COLOR = ColorKt.Color(4283076834L);
        ColorKt.Color(4283250780L);
        ColorKt.Color(4283838574L);
        COLOR_595F9C = ColorKt.Color(4284047260L);
        COLOR_5E0000 = ColorKt.Color(4284350464L);
        ColorKt.Color(4284666773L);
        COLOR_651308 = ColorKt.Color(4284814088L);
        OUTLINE_COLOR = ColorKt.Color(4284844878L);
        ColorKt.Color(4284929945L);
        COLOR_83FFBC = ColorKt.Color(4286840764L);
        ColorKt.Color(4286977067L);
        // BORDER_COLOR is the only constant with a getter; the others are read as fields.
        BORDER_COLOR = ColorKt.Color(4287090411L);
        SHADOW_COLOR = ColorKt.Color(4287835071L);
        ColorKt.Color(4288423856L);
        BADGE_COLOR = ColorKt.Color(4289157191L);
        TAG_COLOR = ColorKt.Color(4289536270L);
        SLIDER_TRACK_COLOR = ColorKt.Color(4289956814L);
        COLOR_BB0000 = ColorKt.Color(4290445312L);
        COLOR_C43D30 = ColorKt.Color(4291050800L);
        ColorKt.Color(4291060764L);
        COLOR_C49830 = ColorKt.Color(4291074096L);
        ColorKt.Color(4291167750L);
        ColorKt.Color(4291175695L);
        ColorKt.Color(4291444029L);
        COLOR_D1321C = ColorKt.Color(4291899932L);
        COLOR_E74C3C = ColorKt.Color(4293348412L);
        ColorKt.Color(4293624434L);
        ColorKt.Color(4293707698L);
        ColorKt.Color(4294578962L);
        ColorKt.Color(4294921525L);
        ColorKt.Color(4294924630L);
        TOOLTIP_COLOR = ColorKt.Color(4294933017L);
        ColorKt.Color(4294937600L);
        PLACEHOLDER_COLOR = ColorKt.Color(4294947655L);
    }

    /**
     * Returns the same value on every call, since BORDER_COLOR is final and set once in the static
     * block.
     */
    public static long getBorderColor() {
        return BORDER_COLOR;
    }
}
