/*
 * Contract that maps a sector string to its BlockCategory.
 */
package services;

public interface ServiceLookup
{
    BlockCategory find(String sector);
}
