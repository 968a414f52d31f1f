/*
 * PrivilegedAction that builds a ServiceLoader for e_2 providers through the supplied class
 * loader. ServiceLoader is lazy, so providers are found only when it is iterated.
 */
package services;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import kw.e_2;

public final class ServiceLoaderAction implements PrivilegedAction<Object>
{
    public final ClassLoader loader;

    public ServiceLoaderAction(ClassLoader loader)
    { this.loader = loader; }

    @Override
    public final Object run()
    { return ServiceLoader.load(e_2.class, this.loader); }
}
