package app.pillars;

/**
 * A suggested task of the progress check (StateUpdater kind 21 holds the chosen one); PillarUi
 * shows it by its task key.
 */
public abstract class PillarTarget {
    public abstract String getTaskKey();
}
