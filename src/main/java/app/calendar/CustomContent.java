package app.calendar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Custom content that directly embeds a composable function.
 */
public final class CustomContent extends CoachmarkContent {
  public final ComposableLambdaImpl builder;

  public CustomContent(ComposableLambdaImpl builder) {
    this.builder = builder;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CustomContent)) return false;
    CustomContent custom = (CustomContent) other;
    // Equality depends only on builder, so two wrappers of one builder are equal. A null builder
    // throws here.
    return builder.equals(custom.builder);
  }

  @Override
  public final int hashCode() {
    // Must stay consistent with equals, which compares only builder.
    return builder.hashCode();
  }

  @Override
  public final String toString() {
    return "Custom(builder=" + builder + ")";
  }
}
