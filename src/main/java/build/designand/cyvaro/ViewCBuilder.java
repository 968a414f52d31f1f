/*
 * Builder for the view component that can also show and hide the soft keyboard for its stored
 * view. The view comes from the constructor or from view(); build() only checks that a view is set
 * and returns a new ViewCComponent.
 */
package build.designand.cyvaro;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;


public class ViewCBuilder
    implements
        ViewComponentBuilder {
  public View view;

  public ViewCBuilder(View view) {
    this.view = view;
  }

  public ViewCBuilder() {
  }

  // Focuses the view (or the focused or content view of its root) and posts the request to show
  // the soft keyboard for it.
  public void showKeyboard() {
    View view = this.view;
    if (view != null) {
      View target;
      // A view that is not a text editor does not take focus, unless it is in edit mode. The
      // keyboard then goes to whatever already has focus in its window.
      if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
        target = view.getRootView().findFocus();
      } else {
        view.requestFocus();
        target = view;
      }
      // Falls back to the root's content view when nothing in the window has focus.
      if (target == null) {
        target = view.getRootView().findViewById(android.R.id.content);
      }
      // Nothing is shown unless the target's window has focus. The request is posted to run later
      // from the view's queue, and the copy in shown gives the lambda an effectively final
      // reference.
      if (target != null && target.hasWindowFocus()) {
        View shown = target;
        target.post(() -> ((InputMethodManager) shown.getContext().getSystemService("input_method"))
            .showSoftInput(shown, 0));
      }
    }
  }

  public void hideKeyboard() {
    View view = this.view;
    if (view != null) {
      ((InputMethodManager) view.getContext().getSystemService("input_method"))
          .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public ViewComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewCComponent();
  }
}
