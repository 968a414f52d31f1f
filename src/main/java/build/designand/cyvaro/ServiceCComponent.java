package build.designand.cyvaro;

import components.ServiceEntryPoint;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import services.ServiceInjector;

/**
 * Declares no members; the interfaces it implements mark it as the service component.
 */
public final class ServiceCComponent implements ServiceInjector, ServiceEntryPoint, ServiceComponent, GeneratedComponent {
}
