/*
 * A single-method contract that turns a velocity into a float.
 */
package app.coroutines;

public interface FloatDecay {
    float decay(float velocity);
}
