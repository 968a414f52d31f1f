/*
 * Immutable value for one onboarding breathing phase: a BreathPhase, a label and an instruction,
 * plus a four-second duration that is fixed rather than stored. hashCode and toString include that
 * fixed duration.
 */
package app.empathy.ui;

import app.breathing2.BreathPhase;
import app.dispatch.CommonUtils;

public final class OnboardingBreathPhase {
    public final BreathPhase action;
    public final String label;
    public final String instruction;

    public OnboardingBreathPhase(BreathPhase action, String label, String instruction) {
        this.action = action;
        this.label = label;
        this.instruction = instruction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingBreathPhase)) {
            return false;
        }
        OnboardingBreathPhase onboardingBreathPhase = (OnboardingBreathPhase) obj;
        // action is compared by reference, while label and instruction use equals, so a null label
        // or instruction on this object throws NullPointerException.
        if (this.action != onboardingBreathPhase.action || !this.label.equals(onboardingBreathPhase.label) || !this.instruction.equals(onboardingBreathPhase.instruction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed duration of 4 seconds is part of the hash.
        return this.instruction.hashCode() + ((this.action.hashCode() * 31 + Integer.hashCode(4)) * 31 + this.label.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Produces OnboardingBreathPhase(action=…, durationSeconds=4, label=…, instruction=…).
        StringBuilder sb = new StringBuilder("OnboardingBreathPhase(action=");
        sb.append(this.action);
        sb.append(", durationSeconds=4, label=");
        sb.append(this.label);
        sb.append(", instruction=");
        return CommonUtils.appendTwoStrings(sb, this.instruction, ")");
    }
}
