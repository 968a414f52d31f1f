/*
 * Pairs an IconComposables instance with a BlockCategory; both are set once in the constructor and
 * never reassigned.
 */
package app.lifecycle;

import icons.IconComposables;

public final class ServiceBinding {
    public final IconComposables service;
    public final BlockCategory config;

    public ServiceBinding(IconComposables iconComposables, BlockCategory blockCategory) {
        this.service = iconComposables;
        this.config = blockCategory;
    }
}
