/*
 * One-argument setter that sends a value to a UserPreferenceManager according to mode. Modes 0, 1
 * and 7 take an Integer and the rest take a Boolean. Modes 2, 3, 9 and 10 wrap the boolean in a
 * SemanticsToggle and mode 7 wraps the integer in a SemanticsLabel before calling
 * updatePreferences. Modes 4 to 6 and 8 fill one slot of a two-argument update, and 11 to 15 plus
 * default fill one slot of updateBooleanSettings, passing null for the other slots.
 */
package app.day;

import app.focus.SemanticsLabel;

import app.animation.SemanticsToggle;

import hf.UserPreferenceManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceSetterLambda implements Function1 {
    public final int mode;
    public final UserPreferenceManager preferenceManager;

    public PreferenceSetterLambda(UserPreferenceManager preferenceManager, int i) {
        this.mode = i;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // In this and the other getClass cases, the call throws NullPointerException for a
            // null argument before any update, and a value of the wrong type fails the cast.
            case 0:
                ((Integer) obj).getClass();
                // Only mode 0 tolerates a missing manager, and it returns without changing
                // anything.
                UserPreferenceManager userPreferenceManager = this.preferenceManager;
                if (userPreferenceManager == null) {
                    return Unit.INSTANCE;
                }
                // The integer goes in the third slot, with null in the first two.
                userPreferenceManager.updateValues(null, null, (Integer) obj);
                return Unit.INSTANCE;
            case 1:
                this.preferenceManager.setDarkMode(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                // The first SemanticsToggle argument differs by mode: 14 here, 13 for mode 3, 15
                // for mode 9 and 12 for mode 10.
                this.preferenceManager.updatePreferences(new SemanticsToggle(14, ((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                this.preferenceManager.updatePreferences(new SemanticsToggle(13, ((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).getClass();
                // Mode 4 fills the first slot of updateTwoBooleanSettingsAlt and mode 5 the
                // second. Modes 6 and 8 do the same for updateTwoBooleanSettings.
                this.preferenceManager.updateTwoBooleanSettingsAlt((Boolean) obj, null);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).getClass();
                this.preferenceManager.updateTwoBooleanSettingsAlt(null, (Boolean) obj);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) obj).getClass();
                this.preferenceManager.updateTwoBooleanSettings((Boolean) obj, null);
                return Unit.INSTANCE;
            case 7:
                this.preferenceManager.updatePreferences(new SemanticsLabel(((Integer) obj).intValue(), 7));
                return Unit.INSTANCE;
            case 8:
                ((Boolean) obj).getClass();
                this.preferenceManager.updateTwoBooleanSettings(null, (Boolean) obj);
                return Unit.INSTANCE;
            case 9:
                this.preferenceManager.updatePreferences(new SemanticsToggle(15, ((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                this.preferenceManager.updatePreferences(new SemanticsToggle(12, ((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                ((Boolean) obj).getClass();
                // The slot follows the mode: 11 fills the first of six, 12 the second, and so on
                // to 15 for the fifth. Default, meaning any mode above 15 or below 0, fills the
                // sixth.
                this.preferenceManager.updateBooleanSettings((Boolean) obj, null, null, null, null, null);
                return Unit.INSTANCE;
            case 12:
                ((Boolean) obj).getClass();
                this.preferenceManager.updateBooleanSettings(null, (Boolean) obj, null, null, null, null);
                return Unit.INSTANCE;
            case 13:
                ((Boolean) obj).getClass();
                this.preferenceManager.updateBooleanSettings(null, null, (Boolean) obj, null, null, null);
                return Unit.INSTANCE;
            case 14:
                ((Boolean) obj).getClass();
                this.preferenceManager.updateBooleanSettings(null, null, null, (Boolean) obj, null, null);
                return Unit.INSTANCE;
            case 15:
                ((Boolean) obj).getClass();
                this.preferenceManager.updateBooleanSettings(null, null, null, null, (Boolean) obj, null);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                this.preferenceManager.updateBooleanSettings(null, null, null, null, null, (Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
