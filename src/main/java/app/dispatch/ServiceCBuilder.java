package app.dispatch;

import android.app.Service;

import build.designand.cyvaro.ServiceCComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component for one service. The component keeps no reference to it.
 */
public final class ServiceCBuilder
    implements
        ServiceComponentBuilder {
  public Service service;

  @Override
  public ServiceComponentBuilder service(Service service) {
    // A null service is rejected here; build() then checks that one was set at all.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceCComponent();
  }
}
