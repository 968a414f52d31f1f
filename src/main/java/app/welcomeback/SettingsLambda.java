package app.welcomeback;

/**
 * Calls statCard again with the captured value, label, caption, colors and modifier.
 */
public final class SettingsLambda implements nr.Function2 {
    public final String value;
    public final String label;
    public final String caption;
    public final long valueColor;
    public final long labelColor;
    public final i3.s_2 modifier;

    public SettingsLambda(String value, String label, String caption, long valueColor, long labelColor, i3.s_2 modifier, int changed) {
        this.value = value;
        this.label = label;
        this.caption = caption;
        this.valueColor = valueColor;
        this.labelColor = labelColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.Composer composer = (w2.Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value is the fixed 27655 on every call and does not come from any field.
        int updatedFlags = w2.b_2.H(27655);
        WelcomeBackScreens.statCard(this.value, this.label, this.caption, this.valueColor, this.labelColor, this.modifier, composer, updatedFlags);
        return yq.Unit.INSTANCE;
    }
}
