/*
 * Declares an empty abstract type with no fields, methods or behaviour.
 */
package app.breathing3;

public abstract class BreathPhaseMapping {

}
