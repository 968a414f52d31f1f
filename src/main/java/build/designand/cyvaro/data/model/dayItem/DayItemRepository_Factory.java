package build.designand.cyvaro.data.model.dayItem;

import di.ValueProvider;

import inject.ProviderSource;
import dagger.internal.Providers;

public final class DayItemRepository_Factory implements ValueProvider {
    private final ValueProvider dayItemDaoProvider;

    public DayItemRepository_Factory(ValueProvider dayItemDaoProvider) {
        this.dayItemDaoProvider = dayItemDaoProvider;
    }

    /**
     * Both create overloads end in the same constructor; they differ only in the provider type
     * they accept.
     */
    public static DayItemRepository_Factory create(ProviderSource provider) {
        return new DayItemRepository_Factory(Providers.asDaggerProvider(provider));
    }

    public static DayItemRepository newInstance(DayItemDao dayItemDao) {
        return new DayItemRepository(dayItemDao);
    }

    public static DayItemRepository_Factory create(ValueProvider provider) {
        return new DayItemRepository_Factory(provider);
    }

    @Override
    public DayItemRepository get() {
        return newInstance((DayItemDao) this.dayItemDaoProvider.get());
    }
}
