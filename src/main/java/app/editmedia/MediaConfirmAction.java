/*
 * A click action that builds an event from index and label and passes it to state.setState. kind
 * picks the event type: a Journal for 0, a Mood otherwise.
 */
package app.editmedia;

import app.journal2.Journal;
import app.journal2.Mood;
import app.journal2.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that sends a Journal or Mood event, chosen by {@code kind}, to the state holder.
 */
public final class MediaConfirmAction implements Function0 {
  /**
   * Only 0 selects Journal; any other value, such as the 1 used by MediaPreviewContent, selects
   * Mood.
   */
  public final int kind;
  public final StateHolder state;
  public final int index;
  public final String label;

  /**
   * kind is the last parameter here, although it is the first field.
   */
  public MediaConfirmAction(StateHolder state, int index, String label, int kind) {
    this.kind = kind;
    this.state = state;
    this.index = index;
    this.label = label;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        Journal value = new Journal(index, label);
        state.setState(value);
        break;
      }
      default: {
        Mood value = new Mood(index, label);
        state.setState(value);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
