/*
 * Empty abstract class with no fields or methods to inherit.
 */
package build.designand.cyvaro;

public abstract class BaseMarker {
}
