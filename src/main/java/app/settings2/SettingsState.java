package app.settings2;

import app.widget3.m0_2;
import app.widget3.x0_2;

/**
 * Holds the toggle states for the settings screen. Each *Flow field is the same object as its base
 * field, not a copy, so a write through either one is seen through both.
 */
public final class SettingsState {
    public final x0_2 alwaysOn;
    public final x0_2 alwaysOnFlow;
    public final x0_2 anyEnabled;
    public final x0_2 anyEnabledFlow;
    public final x0_2 anyEnabledGate;
    public final x0_2 anyEnabledGateFlow;
    public final x0_2 badgeOn;
    public final x0_2 bannerOn;
    public final x0_2 dimOn;
    public final x0_2 ledOn;
    public final x0_2 lightOn;
    public final x0_2 lightOnFlow;
    public final x0_2 nightOn;
    public final x0_2 nightOnFlow;
    public final x0_2 overlayOn;
    public final x0_2 pinOn;
    public final x0_2 popupOn;
    public final x0_2 quietOn;
    public final x0_2 quietOnFlow;
    public final x0_2 ringOn;
    public final x0_2 ringOnFlow;
    public final x0_2 soundOn;
    public final x0_2 soundOnFlow;
    public final x0_2 tagOn;
    public final x0_2 tagOnFlow;
    public final x0_2 vibrationOn;
    public final x0_2 vibrationOnFlow;

    /**
     * Every toggle starts false except alwaysOn, which starts true. Fields without a Flow twin,
     * such as badgeOn or pinOn, can only be reached directly.
     */
    public SettingsState() {
        Boolean bool = Boolean.FALSE;
        x0_2 soundState = m0_2.b(bool);
        this.soundOn = soundState;
        this.soundOnFlow = soundState;
        x0_2 alwaysState = m0_2.b(Boolean.TRUE);
        this.alwaysOn = alwaysState;
        this.alwaysOnFlow = alwaysState;
        this.vibrationOn = m0_2.b(bool);
        this.vibrationOnFlow = this.vibrationOn;
        this.lightOn = m0_2.b(bool);
        this.lightOnFlow = this.lightOn;
        this.ringOn = m0_2.b(bool);
        this.ringOnFlow = this.ringOn;
        this.anyEnabledGate = m0_2.b(bool);
        this.anyEnabledGateFlow = this.anyEnabledGate;
        x0_2 anyEnabledState = m0_2.b(bool);
        this.anyEnabled = anyEnabledState;
        this.anyEnabledFlow = anyEnabledState;
        this.badgeOn = m0_2.b(bool);
        this.bannerOn = m0_2.b(bool);
        this.popupOn = m0_2.b(bool);
        this.overlayOn = m0_2.b(bool);
        this.dimOn = m0_2.b(bool);
        this.ledOn = m0_2.b(bool);
        this.pinOn = m0_2.b(bool);
        this.tagOn = m0_2.b(bool);
        this.tagOnFlow = this.tagOn;
        this.nightOn = m0_2.b(bool);
        this.nightOnFlow = this.nightOn;
        this.quietOn = m0_2.b(bool);
        this.quietOnFlow = this.quietOn;
    }

    public final x0_2 getLightOnFlow() {
        return this.lightOnFlow;
    }

    public final x0_2 getNightOnFlow() {
        return this.nightOnFlow;
    }

    public final x0_2 getSoundOnFlow() {
        return this.soundOnFlow;
    }

    public final x0_2 getRingOnFlow() {
        return this.ringOnFlow;
    }

    public final x0_2 getTagOnFlow() {
        return this.tagOnFlow;
    }

    public final x0_2 getVibrationOnFlow() {
        return this.vibrationOnFlow;
    }

    public final x0_2 getPinOn() {
        return this.pinOn;
    }

    public final x0_2 getQuietOnFlow() {
        return this.quietOnFlow;
    }

    /**
     * The gate is written first and the aggregate recomputed after, so anyEnabled already reflects
     * the new gate when this returns. A true gate alone is enough to make anyEnabled true.
     */
    public final void setAnyEnabledGate(boolean z) {
        this.anyEnabledGate.j(null, Boolean.valueOf(z));
        refreshAnyEnabled();
    }

    // Recomputes whether any of the tracked toggles is currently on.
    public final void refreshAnyEnabled() {
        // alwaysOn, pinOn and tagOn are left out, so they never affect anyEnabled. Each value is
        // unboxed, so a null in any listed toggle throws NullPointerException.
        Boolean anyOn = (Boolean) this.soundOn.getValue() || (Boolean) this.vibrationOn.getValue()
                || (Boolean) this.lightOn.getValue() || (Boolean) this.ringOn.getValue()
                || (Boolean) this.anyEnabledGate.getValue() || (Boolean) this.badgeOn.getValue()
                || (Boolean) this.bannerOn.getValue() || (Boolean) this.popupOn.getValue()
                || (Boolean) this.overlayOn.getValue() || (Boolean) this.dimOn.getValue()
                || (Boolean) this.ledOn.getValue() || (Boolean) this.nightOn.getValue()
                || (Boolean) this.quietOn.getValue();
        // anyEnabled and anyEnabledFlow are one object, so both observe this result.
        this.anyEnabled.j(null, anyOn);
    }
}
