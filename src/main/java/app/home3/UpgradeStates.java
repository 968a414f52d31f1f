package app.home3;

import e3.c_2;

/**
 * Three values built once when the class loads and shared from then on, one for each message
 * source.
 */
public abstract class UpgradeStates {
    public static final c_2 defaultState = new c_2(BlockCategory.instance, false, 646936504);
    public static final c_2 upgradedState = new c_2(UpgradeMessage.PROGRAM_UPGRADED, false, 2075351505);
    public static final c_2 fullUpgradeState = new c_2(UpgradeMessage.FULL_PROGRAM_UNLOCKED, false, -2075206096);
}
