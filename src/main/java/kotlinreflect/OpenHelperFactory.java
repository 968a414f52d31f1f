package kotlinreflect;

/**
 * Creates the open helper for one database configuration.
 */
public interface OpenHelperFactory {
    SupportOpenHelper create(ra.b_2 configuration);
}
