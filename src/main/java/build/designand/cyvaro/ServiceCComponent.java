package build.designand.cyvaro;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members; the interfaces it implements mark it as the service component. No service
 * has injected fields, so it has no injection method.
 */
public final class ServiceCComponent implements ServiceComponent, GeneratedComponent {
}
