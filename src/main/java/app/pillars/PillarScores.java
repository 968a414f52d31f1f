package app.pillars;

/**
 * Value holder for the six pillar scores, compared field by field.
 */
public final class PillarScores {
    public final double consistency;
    public final double wisdom;
    public final double confidence;
    public final double strength;
    public final double discipline;
    public final double focus;

    public PillarScores(double d, double d2, double d3, double d4, double d5, double d6) {
        this.consistency = d;
        this.wisdom = d2;
        this.confidence = d3;
        this.strength = d4;
        this.discipline = d5;
        this.focus = d6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PillarScores)) {
            return false;
        }
        PillarScores pillarScores = (PillarScores) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        return Double.compare(this.consistency, pillarScores.consistency) == 0 && Double.compare(this.wisdom, pillarScores.wisdom) == 0 && Double.compare(this.confidence, pillarScores.confidence) == 0 && Double.compare(this.strength, pillarScores.strength) == 0 && Double.compare(this.discipline, pillarScores.discipline) == 0 && Double.compare(this.focus, pillarScores.focus) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a factor of 31, from consistency through focus. Reordering the
        // fields changes the hashes but not equality.
        return Double.hashCode(this.focus) + ((Double.hashCode(this.discipline) + ((Double.hashCode(this.strength) + ((Double.hashCode(this.confidence) + ((Double.hashCode(this.wisdom) + (Double.hashCode(this.consistency) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        double d = this.consistency;
        double d2 = this.wisdom;
        double d3 = this.confidence;
        double d4 = this.strength;
        double d5 = this.discipline;
        double d6 = this.focus;
        StringBuilder sb = new StringBuilder("PillarScores(consistency=");
        sb.append(d);
        sb.append(", wisdom=");
        sb.append(d2);
        sb.append(", confidence=");
        sb.append(d3);
        sb.append(", strength=");
        sb.append(d4);
        sb.append(", discipline=");
        sb.append(d5);
        sb.append(", focus=");
        sb.append(d6);
        sb.append(")");
        return sb.toString();
    }
}
