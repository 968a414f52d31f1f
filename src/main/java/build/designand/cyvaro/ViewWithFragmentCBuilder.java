/*
 * Builds the view-with-fragment component. It needs a view, given either to the constructor or to
 * view(), which rejects null. build() checks that the view is set before returning a new
 * ViewCComponent.
 */
package build.designand.cyvaro;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;


public final class ViewWithFragmentCBuilder
    implements
        ViewWithFragmentComponentBuilder {
  public View view;

  public ViewWithFragmentCBuilder(View view) {
    this.view = view;
  }

  public ViewWithFragmentCBuilder() {
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewCComponent();
  }
}
