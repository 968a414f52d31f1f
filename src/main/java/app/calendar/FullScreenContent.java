package app.calendar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Represents full-screen content.
 */
public final class FullScreenContent extends CoachmarkContent {
  public final ComposableLambdaImpl content;

  public FullScreenContent(ComposableLambdaImpl content) {
    this.content = content;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FullScreenContent)) return false;
    FullScreenContent other = (FullScreenContent) o;
    // Equality depends only on content, so two wrappers of one content are equal. A null content
    // throws here.
    return content.equals(other.content);
  }

  @Override
  public final int hashCode() {
    // Must stay consistent with equals, which compares only content.
    return content.hashCode();
  }

  @Override
  public final String toString() {
    return "FullScreen(content=" + content + ")";
  }
}
