/*
 * Holds a set of on/off switches as Boolean MutableStateFlows, plus a derived anyEnabled flag.
 * Each *Flow field and getter refers to the same flow object as its plain field, so a write
 * through either one is seen by collectors of both. anyEnabled is not updated on its own. Code
 * that writes a toggle calls refreshAnyEnabled, or uses setAnyEnabledGate, to recompute it.
 */
package app.settings2;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsState {
    public final MutableStateFlow alwaysOn;
    public final MutableStateFlow alwaysOnFlow;
    public final MutableStateFlow anyEnabled;
    public final MutableStateFlow anyEnabledFlow;
    public final MutableStateFlow anyEnabledGate;
    public final MutableStateFlow anyEnabledGateFlow;
    public final MutableStateFlow badgeOn;
    public final MutableStateFlow bannerOn;
    public final MutableStateFlow dimOn;
    public final MutableStateFlow ledOn;
    public final MutableStateFlow lightOn;
    public final MutableStateFlow lightOnFlow;
    public final MutableStateFlow nightOn;
    public final MutableStateFlow nightOnFlow;
    public final MutableStateFlow overlayOn;
    public final MutableStateFlow pinOn;
    public final MutableStateFlow popupOn;
    public final MutableStateFlow quietOn;
    public final MutableStateFlow quietOnFlow;
    public final MutableStateFlow ringOn;
    public final MutableStateFlow ringOnFlow;
    public final MutableStateFlow soundOn;
    public final MutableStateFlow soundOnFlow;
    public final MutableStateFlow tagOn;
    public final MutableStateFlow tagOnFlow;
    public final MutableStateFlow vibrationOn;
    public final MutableStateFlow vibrationOnFlow;

    public SettingsState() {
        Boolean bool = Boolean.FALSE;
        MutableStateFlow soundState = StateFlowKt.MutableStateFlow(bool);
        this.soundOn = soundState;
        this.soundOnFlow = soundState;
        // alwaysOn is the only flow that starts TRUE. It is not an input to refreshAnyEnabled, so
        // anyEnabled starting FALSE still matches its inputs, which are all FALSE.
        MutableStateFlow alwaysState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.alwaysOn = alwaysState;
        this.alwaysOnFlow = alwaysState;
        this.vibrationOn = StateFlowKt.MutableStateFlow(bool);
        this.vibrationOnFlow = this.vibrationOn;
        this.lightOn = StateFlowKt.MutableStateFlow(bool);
        this.lightOnFlow = this.lightOn;
        this.ringOn = StateFlowKt.MutableStateFlow(bool);
        this.ringOnFlow = this.ringOn;
        // The gate is one more input to the OR in refreshAnyEnabled. Setting it TRUE keeps
        // anyEnabled TRUE even when every toggle is off.
        this.anyEnabledGate = StateFlowKt.MutableStateFlow(bool);
        this.anyEnabledGateFlow = this.anyEnabledGate;
        MutableStateFlow anyEnabledState = StateFlowKt.MutableStateFlow(bool);
        this.anyEnabled = anyEnabledState;
        this.anyEnabledFlow = anyEnabledState;
        this.badgeOn = StateFlowKt.MutableStateFlow(bool);
        this.bannerOn = StateFlowKt.MutableStateFlow(bool);
        this.popupOn = StateFlowKt.MutableStateFlow(bool);
        this.overlayOn = StateFlowKt.MutableStateFlow(bool);
        this.dimOn = StateFlowKt.MutableStateFlow(bool);
        this.ledOn = StateFlowKt.MutableStateFlow(bool);
        // pinOn, like tagOn and alwaysOn, never affects anyEnabled.
        this.pinOn = StateFlowKt.MutableStateFlow(bool);
        this.tagOn = StateFlowKt.MutableStateFlow(bool);
        this.tagOnFlow = this.tagOn;
        this.nightOn = StateFlowKt.MutableStateFlow(bool);
        this.nightOnFlow = this.nightOn;
        this.quietOn = StateFlowKt.MutableStateFlow(bool);
        this.quietOnFlow = this.quietOn;
    }

    public final MutableStateFlow getLightOnFlow() {
        return this.lightOnFlow;
    }

    public final MutableStateFlow getNightOnFlow() {
        return this.nightOnFlow;
    }

    public final MutableStateFlow getSoundOnFlow() {
        return this.soundOnFlow;
    }

    public final MutableStateFlow getRingOnFlow() {
        return this.ringOnFlow;
    }

    public final MutableStateFlow getTagOnFlow() {
        return this.tagOnFlow;
    }

    public final MutableStateFlow getVibrationOnFlow() {
        return this.vibrationOnFlow;
    }

    /**
     * Unlike the other getters, this returns a flow that has no *Flow alias.
     */
    public final MutableStateFlow getPinOn() {
        return this.pinOn;
    }

    public final MutableStateFlow getQuietOnFlow() {
        return this.quietOnFlow;
    }

    /**
     * Writes the gate and recomputes anyEnabled in one call. For example, with all toggles FALSE,
     * setAnyEnabledGate(true) turns anyEnabled TRUE, and a later setAnyEnabledGate(false) turns it
     * back to FALSE.
     */
    public final void setAnyEnabledGate(boolean enabled) {
        this.anyEnabledGate.setValue(Boolean.valueOf(enabled));
        refreshAnyEnabled();
    }

    // Recomputes whether any of the tracked toggles is currently on.
    public final void refreshAnyEnabled() {
        // Short-circuit OR over 13 flows: sound, vibration, light, ring, the gate, badge, banner,
        // popup, overlay, dim, led, night and quiet. alwaysOn, pinOn and tagOn are left out. Each
        // value read is unboxed, so it must hold a non-null Boolean. Example: with only dimOn TRUE
        // the result is TRUE; after dimOn goes FALSE, calling this again gives FALSE.
        Boolean anyOn = (Boolean) this.soundOn.getValue() || (Boolean) this.vibrationOn.getValue()
                || (Boolean) this.lightOn.getValue() || (Boolean) this.ringOn.getValue()
                || (Boolean) this.anyEnabledGate.getValue() || (Boolean) this.badgeOn.getValue()
                || (Boolean) this.bannerOn.getValue() || (Boolean) this.popupOn.getValue()
                || (Boolean) this.overlayOn.getValue() || (Boolean) this.dimOn.getValue()
                || (Boolean) this.ledOn.getValue() || (Boolean) this.nightOn.getValue()
                || (Boolean) this.quietOn.getValue();
        // Written even when the value is unchanged. A MutableStateFlow ignores a value equal to
        // its current one, so collectors are not notified again.
        this.anyEnabled.setValue(anyOn);
    }
}
