package app.pillars;

/**
 * Abstract base that declares no members.
 */
public abstract class PillarTarget {
}
