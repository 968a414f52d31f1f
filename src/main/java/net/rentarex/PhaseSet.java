/*
 * Builds a five-phase pipeline whose phase list depends on mode. Mode 1 uses Before, State,
 * Monitoring, Engine and Receive; any other mode uses Before, State, Transform, Render and Send.
 * The phase objects are created once in the static block and shared by every instance.
 */
package net.rentarex;

import phase.IconComposables;

import pipeline.PhasePipeline;

public final class PhaseSet extends PhasePipeline {
  public static final IconComposables BEFORE;
  public static final IconComposables STATE;
  public static final IconComposables TRANSFORM;
  public static final IconComposables RENDER;
  public static final IconComposables SEND;

  public static final IconComposables BEFORE_ENGINE;
  public static final IconComposables STATE_ENGINE;
  public static final IconComposables MONITORING_PHASE;
  public static final IconComposables ENGINE_PHASE;
  public static final IconComposables RECEIVE_PHASE;

  public final int mode;
  public final boolean enabled;

  static {
    BEFORE = new IconComposables("Before", 2);
    STATE = new IconComposables("State", 2);
    TRANSFORM = new IconComposables("Transform", 2);
    RENDER = new IconComposables("Render", 2);
    SEND = new IconComposables("Send", 2);
    // These are separate objects from BEFORE and STATE even though the names match, so the two
    // sets never share a phase instance.
    BEFORE_ENGINE = new IconComposables("Before", 2);
    STATE_ENGINE = new IconComposables("State", 2);
    MONITORING_PHASE = new IconComposables("Monitoring", 2);
    ENGINE_PHASE = new IconComposables("Engine", 2);
    RECEIVE_PHASE = new IconComposables("Receive", 2);
  }

  public PhaseSet(int mode) {
    super(new IconComposables[] {
        mode == 1 ? BEFORE_ENGINE : BEFORE,
        mode == 1 ? STATE_ENGINE : STATE,
        mode == 1 ? MONITORING_PHASE : TRANSFORM,
        mode == 1 ? ENGINE_PHASE : RENDER,
        mode == 1 ? RECEIVE_PHASE : SEND
    });

    this.mode = mode;
    // Always true, and isEnabled simply returns it.
    this.enabled = true;
  }

  @Override
  public final boolean isEnabled() {
    return this.enabled;
  }
}
