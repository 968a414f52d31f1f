/*
 * Value holder for one confetti particle: its color, size, start position, horizontal drift, start
 * delay and duration in milliseconds. equals, hashCode and toString all cover the same seven
 * fields. Two particles with equal values therefore compare equal and hash alike.
 */
package app.home;

import libbridge.ColorBridge;

public final class ConfettiParticle {
    public final long color;
    public final long delayMs;
    public final long durationMs;
    public final float driftX;
    public final float size;
    public final float startX;
    public final float startY;

    public ConfettiParticle(long color, float size, float startX, float startY, float driftX, long delayMs, long durationMs) {
        this.color = color;
        this.size = size;
        this.startX = startX;
        this.startY = startY;
        this.driftX = driftX;
        this.delayMs = delayMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfettiParticle)) {
            return false;
        }
        ConfettiParticle confettiParticle = (ConfettiParticle) obj;
        if (this.color != confettiParticle.color) {
            return false;
        }
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f
        // differs from -0.0f.
        if (Float.compare(this.size, confettiParticle.size) != 0 || Float.compare(this.startX, confettiParticle.startX) != 0 || Float.compare(this.startY, confettiParticle.startY) != 0 || Float.compare(this.driftX, confettiParticle.driftX) != 0 || this.delayMs != confettiParticle.delayMs || this.durationMs != confettiParticle.durationMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold in the order color, size, startX, startY, driftX, delayMs.
        // durationMs is added after the final multiply by 31, and int overflow simply wraps.
        return Long.hashCode(this.durationMs) + (((((Long.hashCode(this.color) * 31 + Float.hashCode(this.size)) * 31 + Float.hashCode(this.startX)) * 31 + Float.hashCode(this.startY)) * 31 + Float.hashCode(this.driftX)) * 31 + Long.hashCode(this.delayMs)) * 31;
    }

    public final String toString() {
        // The color is rendered through ColorBridge rather than printed as the raw long.
        String colorText = ColorBridge.toString(this.color);
        StringBuilder sb = new StringBuilder("ConfettiParticle(color=");
        sb.append(colorText);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", startX=");
        sb.append(this.startX);
        sb.append(", startY=");
        sb.append(this.startY);
        sb.append(", driftX=");
        sb.append(this.driftX);
        sb.append(", delayMs=");
        sb.append(this.delayMs);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(")");
        return sb.toString();
    }
}
