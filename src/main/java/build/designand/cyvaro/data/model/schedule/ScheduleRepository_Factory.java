/*
 * Supplies ScheduleRepository instances for dependency injection. get pulls a ScheduleDao from the
 * wrapped provider and hands it to newInstance, and the static create overloads build the factory
 * from either provider type.
 */
package build.designand.cyvaro.data.model.schedule;

import dagger.internal.Provider;


import dagger.internal.Providers;

public final class ScheduleRepository_Factory implements Provider<ScheduleRepository> {
  private final Provider<ScheduleDao> scheduleDaoProvider;

  public ScheduleRepository_Factory(Provider<ScheduleDao> scheduleDaoProvider) {
    this.scheduleDaoProvider = scheduleDaoProvider;
  }

  @Override
  public ScheduleRepository get() {
    // Asks the DAO provider on every call and builds a new repository each time, so whether
    // instances share a DAO depends on what that provider returns.
    return newInstance(scheduleDaoProvider.get());
  }

  public static ScheduleRepository_Factory create(Provider<ScheduleDao> scheduleDaoProvider) {
    return new ScheduleRepository_Factory(scheduleDaoProvider);
  }

  // Wraps the other provider type before building the factory.
  public static ScheduleRepository_Factory create(javax.inject.Provider<ScheduleDao> scheduleDaoProvider) {
    return new ScheduleRepository_Factory(Providers.asDaggerProvider(scheduleDaoProvider));
  }

  public static ScheduleRepository newInstance(ScheduleDao scheduleDao) {
    return new ScheduleRepository(scheduleDao);
  }
}
