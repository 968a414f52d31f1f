/*
 * Packages the full argument set of SeasonScreensKt.showHouseCard, ComposeHelpers.CounterTextField
 * or Compose's Image so the call can be replayed later through Function2.invoke. invoke casts the
 * stored values back according to caseIndex and takes the Composer from its first argument. flagsA
 * has bit 1 ORed in and goes through updateChangedFlags. flagsB is passed on unchanged as the last
 * int of each call.
 */
package app.ui2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.invite.ComposeHelpers;
import app.cyvaro.ui.ThemeStyle;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import input.FieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Wraps three composables. Each constructor fixes caseIndex and stores its arguments in shared
 * fields whose names do not fit every case; settings, for example, holds a House, a FieldValue or
 * an Alignment.
 */
public final class ProgramLambda implements Function2 {
    public final int caseIndex;
    public final String title;
    public final int flagsA;
    public final int flagsB;
    public final Object settings;
    /**
     * Holds a String in case 0, the onValueChange Function1 in case 1 and a ContentScale in case
     * 2.
     */
    public final Object subtitle;
    /**
     * Holds a String, an Integer or a ColorFilter for cases 0, 1 and 2. In case 2, a null value
     * leaves the image without a colour filter.
     */
    public final Object extra;
    public final Modifier modifier;
    /**
     * Holds a ThemeStyle in cases 0 and 1, and the Painter to draw in case 2.
     */
    public final Object program;
    /**
     * A float whose role depends on the case. In case 2 it is the alpha argument of Image, where
     * 1.0f draws the painter at full opacity.
     */
    public final float weight;

    /**
     * Selects case 1. extra is a boxed Integer, and a null passed here is forwarded as null, since
     * casting null to Integer does not throw.
     */
    public ProgramLambda(FieldValue fieldValue, Function1 onValueChange, ThemeStyle themeStyle, String title, Integer extra, float weight, Modifier modifier, int flagsA, int flagsB) {
        this.caseIndex = 1;
        this.settings = fieldValue;
        this.subtitle = onValueChange;
        this.program = themeStyle;
        this.title = title;
        this.extra = extra;
        this.weight = weight;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Selects case 2. title becomes the image's content description, and weight becomes its alpha.
     */
    public ProgramLambda(Painter painter, String title, Modifier modifier, Alignment dialog, ContentScale scale, float weight, ColorFilter tint, int flagsA, int flagsB) {
        this.caseIndex = 2;
        this.program = painter;
        this.title = title;
        this.modifier = modifier;
        this.settings = dialog;
        this.subtitle = scale;
        this.weight = weight;
        this.extra = tint;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Selects case 0 and keeps the subtitle and extra strings in Object fields, which invoke casts
     * back to String.
     */
    public ProgramLambda(ThemeStyle themeStyle, House house, Modifier modifier, String title, String subtitle, String extra, float weight, int flagsA, int flagsB) {
        this.caseIndex = 0;
        this.program = themeStyle;
        this.settings = house;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.weight = weight;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                ThemeStyle themeStyle = (ThemeStyle) this.program;
                House house = (House) this.settings;
                String subtitle = (String) this.subtitle;
                String extra = (String) this.extra;
                Composer composer = (Composer) obj;
                SeasonScreensKt.showHouseCard(themeStyle, house, this.modifier, this.title, subtitle, extra, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            }
            case 1: {
                FieldValue fieldValue = (FieldValue) this.settings;
                Function1 onValueChange = (Function1) this.subtitle;
                ThemeStyle themeStyle = (ThemeStyle) this.program;
                Integer extra = (Integer) this.extra;
                Composer composer = (Composer) obj;
                ComposeHelpers.CounterTextField(fieldValue, onValueChange, themeStyle, this.title, extra, this.weight, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            }
            default: {
                Painter painter = (Painter) this.program;
                Alignment dialog = (Alignment) this.settings;
                ContentScale scale = (ContentScale) this.subtitle;
                ColorFilter tint = (ColorFilter) this.extra;
                Composer composer = (Composer) obj;
                ImageKt.Image(painter, this.title, this.modifier, dialog, scale, this.weight, tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            }
        }
    }
}
