/*
 * Dagger factory for DayItemRepository: get pulls a DayItemDao from the held provider and builds a
 * new repository on every call. The javax create overload first wraps its provider with
 * Providers.asDaggerProvider. newInstance builds a repository directly from a DAO it is given.
 */
package build.designand.cyvaro.data.model.dayItem;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class DayItemRepository_Factory implements Provider {
    private final Provider dayItemDaoProvider;

    public DayItemRepository_Factory(Provider dayItemDaoProvider) {
        this.dayItemDaoProvider = dayItemDaoProvider;
    }

    public static DayItemRepository_Factory create(javax.inject.Provider provider) {
        return new DayItemRepository_Factory(Providers.asDaggerProvider(provider));
    }

    public static DayItemRepository newInstance(DayItemDao dayItemDao) {
        return new DayItemRepository(dayItemDao);
    }

    public static DayItemRepository_Factory create(Provider provider) {
        return new DayItemRepository_Factory(provider);
    }

    @Override
    public DayItemRepository get() {
        return newInstance((DayItemDao) this.dayItemDaoProvider.get());
    }
}
