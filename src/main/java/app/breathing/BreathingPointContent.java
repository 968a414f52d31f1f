/*
 * Holds fourteen captured values and, when the Compose runtime invokes it, passes all of them with
 * the composer to BaseDecoder.DrawerSheet, in constructor order. Nothing is computed from the
 * fields. The changed-flags argument of invoke is not read; the flags sent on are derived from a
 * constant instead.
 */
package app.breathing;

import androidx.compose.runtime.MutableState;
import app.strings.LocalizedStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Composable lambda that passes its captured arguments on to the breathing point composable.
 */
@SuppressWarnings("unused")
public final class BreathingPointContent implements Function2<Composer, Integer, Unit> {
  /**
   * Every field is final and set once in the constructor, so DrawerSheet always gets the values
   * captured when this lambda was built; changing any of them needs a new instance.
   */
  public final Modifier modifier;
  public final MutableState pointState;
  public final long inhaleMillis;
  public final long exhaleMillis;
  public final float radius;
  public final float strokeWidth;
  public final Shape colorProvider;
  public final long pulseMillis;
  public final long holdMillis;
  public final float startX;
  public final float startY;
  public final l1.j animationSpec;
  public final ComposableLambdaImpl leadingContent;
  public final ComposableLambdaImpl trailingContent;

  /**
   * The trailing changed argument is accepted but not stored, because invoke computes its own
   * flags.
   */
  public BreathingPointContent(Modifier modifier, MutableState pointState,
      long inhaleMillis, long exhaleMillis, float radius, float strokeWidth,
      Shape colorProvider, long pulseMillis, long holdMillis,
      float startX, float startY, l1.j animationSpec,
      ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent, int changed) {
    this.modifier = modifier;
    this.pointState = pointState;
    this.inhaleMillis = inhaleMillis;
    this.exhaleMillis = exhaleMillis;
    this.radius = radius;
    this.strokeWidth = strokeWidth;
    this.colorProvider = colorProvider;
    this.pulseMillis = pulseMillis;
    this.holdMillis = holdMillis;
    this.startX = startX;
    this.startY = startY;
    this.animationSpec = animationSpec;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
  }

  @Override
  public Unit invoke(Composer composer, Integer unused) {
    // updateChangedFlags is applied to a constant rather than to the caller's flags, so
    // DrawerSheet receives the same flags on every call.
    int changed = RecomposeScopeImplKt.updateChangedFlags(221233);
    // The argument order must match DrawerSheet's parameter list exactly. Several neighbours share
    // a type (four longs and four floats), so a swapped pair would still compile.
    BaseDecoder.DrawerSheet(modifier, pointState, inhaleMillis, exhaleMillis, radius, strokeWidth, colorProvider, pulseMillis, holdMillis, startX, startY, animationSpec, leadingContent, trailingContent, composer, changed);
    return Unit.INSTANCE;
  }
}
