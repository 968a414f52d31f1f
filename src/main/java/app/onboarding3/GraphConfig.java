/*
 * Value holder that pairs a CurveFunction and a WaveFunction with label lists for the y and x
 * axes. equals and hashCode cover all four fields.
 */
package app.onboarding3;

import java.util.List;

public final class GraphConfig {
    public final app.habits.ui.CurveFunction function;
    public final app.habits.ui.WaveFunction functionBefore;
    public final List xLabels;
    public final List yLabels;

    /**
     * Takes yLabels before xLabels, the reverse of the field declarations. Both parameters are
     * List, so swapping them at a call site still compiles.
     */
    public GraphConfig(app.habits.ui.CurveFunction curveFunction, app.habits.ui.WaveFunction waveFunction, List yLabels, List xLabels) {
        this.function = curveFunction;
        this.functionBefore = waveFunction;
        this.yLabels = yLabels;
        this.xLabels = xLabels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GraphConfig) {
                GraphConfig graphConfig = (GraphConfig) obj;
                // Each field's own equals is called on this object, so a null field throws
                // NullPointerException once its check is reached.
                if (this.function.equals(graphConfig.function) && this.functionBefore.equals(graphConfig.functionBefore) && this.yLabels.equals(graphConfig.yLabels) && this.xLabels.equals(graphConfig.xLabels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.xLabels.hashCode() + app.pillars.LogStringBuilder.b(this.yLabels, (this.functionBefore.hashCode() + (this.function.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is GraphConfigData, not the class name, so log searches need that
        // text.
        return "GraphConfigData(function=" + this.function + ", functionBefore=" + this.functionBefore + ", yLabels=" + this.yLabels + ", xLabels=" + this.xLabels + ")";
    }
}
