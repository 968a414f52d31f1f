/*
 * An empty component implementing both view component interfaces, so both view builders return it.
 */
package build.designand.cyvaro;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewCComponent implements ViewComponent, GeneratedComponent, ViewWithFragmentComponent {
}
