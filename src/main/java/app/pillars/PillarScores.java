/*
 * Immutable record of six pillar scores, with equals, hashCode and toString all based on the
 * values of the six fields in declaration order.
 */
package app.pillars;

public final class PillarScores {
    public final double consistency;
    public final double wisdom;
    public final double confidence;
    public final double strength;
    public final double discipline;
    public final double focus;

    public PillarScores(double consistency, double wisdom, double confidence, double strength, double discipline, double focus) {
        this.consistency = consistency;
        this.wisdom = wisdom;
        this.confidence = confidence;
        this.strength = strength;
        this.discipline = discipline;
        this.focus = focus;
    }

    /**
     * Compares fields with Double.compare, so two NaN scores count as equal while 0.0 and -0.0 do
     * not; null or any other type gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PillarScores)) {
            return false;
        }
        PillarScores pillarScores = (PillarScores) other;
        return Double.compare(this.consistency, pillarScores.consistency) == 0 && Double.compare(this.wisdom, pillarScores.wisdom) == 0 && Double.compare(this.confidence, pillarScores.confidence) == 0 && Double.compare(this.strength, pillarScores.strength) == 0 && Double.compare(this.discipline, pillarScores.discipline) == 0 && Double.compare(this.focus, pillarScores.focus) == 0;
    }

    /**
     * Folds the field hashes with multiplier 31, starting from consistency: ((((h(consistency)*31
     * + h(wisdom))*31 + h(confidence))*31 + h(strength))*31 + h(discipline))*31 + h(focus),
     * wrapping on int overflow. It agrees with equals because Double.hashCode and Double.compare
     * both work on the bit pattern.
     */
    @Override
    public final int hashCode() {
        return Double.hashCode(this.focus) + ((Double.hashCode(this.discipline) + ((Double.hashCode(this.strength) + ((Double.hashCode(this.confidence) + ((Double.hashCode(this.wisdom) + (Double.hashCode(this.consistency) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Produces text such as PillarScores(consistency=0.5, wisdom=1.0, confidence=0.0,
     * strength=2.0, discipline=0.25, focus=3.0), using Java's default double formatting.
     */
    @Override
    public final String toString() {
        double consistency = this.consistency;
        double wisdom = this.wisdom;
        double confidence = this.confidence;
        double strength = this.strength;
        double discipline = this.discipline;
        double focus = this.focus;
        StringBuilder sb = new StringBuilder("PillarScores(consistency=");
        sb.append(consistency);
        sb.append(", wisdom=");
        sb.append(wisdom);
        sb.append(", confidence=");
        sb.append(confidence);
        sb.append(", strength=");
        sb.append(strength);
        sb.append(", discipline=");
        sb.append(discipline);
        sb.append(", focus=");
        sb.append(focus);
        sb.append(")");
        return sb.toString();
    }
}
