package app.day;

import app.focus.SemanticsLabel;

import app.animation.SemanticsToggle;

import app.progress.UserPreferenceManager;

/**
 * Each mode writes a different preference from the single value passed in. Integer modes are 0, 1
 * and 7, and the rest take a Boolean.
 */
public final class PreferenceSetterLambda implements nr.k_2 {
    public final int mode;
    public final UserPreferenceManager preferenceManager;

    public PreferenceSetterLambda(UserPreferenceManager preferenceManager, int i) {
        this.mode = i;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Integer) obj).getClass();
                UserPreferenceManager userPreferenceManager = this.preferenceManager;
                // Only mode 0 tolerates a null manager. Every other mode dereferences it directly.
                if (userPreferenceManager == null) {
                    return yq.c0_2.a;
                }
                userPreferenceManager.updateValues(null, null, (Integer) obj);
                return yq.c0_2.a;
            case 1:
                this.preferenceManager.setDarkMode(((Integer) obj).intValue());
                return yq.c0_2.a;
            case 2:
                this.preferenceManager.updatePreferences(new SemanticsToggle(14, ((Boolean) obj).booleanValue()));
                return yq.c0_2.a;
            case 3:
                this.preferenceManager.updatePreferences(new SemanticsToggle(13, ((Boolean) obj).booleanValue()));
                return yq.c0_2.a;
            case 4:
                ((Boolean) obj).getClass();
                // The last argument marks the setting that is not passed. 2 leaves the second one
                // untouched here, and 1 in mode 5 leaves the first.
                UserPreferenceManager.updateTwoBooleanSettingsAlt$default(this.preferenceManager, (Boolean) obj, null, 2);
                return yq.c0_2.a;
            case 5:
                ((Boolean) obj).getClass();
                UserPreferenceManager.updateTwoBooleanSettingsAlt$default(this.preferenceManager, null, (Boolean) obj, 1);
                return yq.c0_2.a;
            case 6:
                ((Boolean) obj).getClass();
                UserPreferenceManager.updateTwoBooleanSettings$default(this.preferenceManager, (Boolean) obj, null, 2);
                return yq.c0_2.a;
            case 7:
                this.preferenceManager.updatePreferences(new SemanticsLabel(((Integer) obj).intValue(), 7));
                return yq.c0_2.a;
            case 8:
                ((Boolean) obj).getClass();
                UserPreferenceManager.updateTwoBooleanSettings$default(this.preferenceManager, null, (Boolean) obj, 1);
                return yq.c0_2.a;
            case 9:
                this.preferenceManager.updatePreferences(new SemanticsToggle(15, ((Boolean) obj).booleanValue()));
                return yq.c0_2.a;
            case 10:
                this.preferenceManager.updatePreferences(new SemanticsToggle(12, ((Boolean) obj).booleanValue()));
                return yq.c0_2.a;
            case 11:
                ((Boolean) obj).getClass();
                // Each mask has exactly one bit clear, the one for the argument that carries the
                // value. 62 (111110) clears bit 0, 61 clears bit 1, and so on up to 31 (011111),
                // which clears bit 5. Changing an argument position means changing its mask too.
                UserPreferenceManager.updateBooleanSettings$default(this.preferenceManager, (Boolean) obj, null, null, null, null, null, 62);
                return yq.c0_2.a;
            case 12:
                ((Boolean) obj).getClass();
                UserPreferenceManager.updateBooleanSettings$default(this.preferenceManager, null, (Boolean) obj, null, null, null, null, 61);
                return yq.c0_2.a;
            case 13:
                ((Boolean) obj).getClass();
                UserPreferenceManager.updateBooleanSettings$default(this.preferenceManager, null, null, (Boolean) obj, null, null, null, 59);
                return yq.c0_2.a;
            case 14:
                ((Boolean) obj).getClass();
                UserPreferenceManager.updateBooleanSettings$default(this.preferenceManager, null, null, null, (Boolean) obj, null, null, 55);
                return yq.c0_2.a;
            case 15:
                ((Boolean) obj).getClass();
                UserPreferenceManager.updateBooleanSettings$default(this.preferenceManager, null, null, null, null, (Boolean) obj, null, 47);
                return yq.c0_2.a;
            default:
                ((Boolean) obj).getClass();
                UserPreferenceManager.updateBooleanSettings$default(this.preferenceManager, null, null, null, null, null, (Boolean) obj, 31);
                return yq.c0_2.a;
        }
    }
}
