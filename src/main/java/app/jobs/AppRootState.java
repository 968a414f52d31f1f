/*
 * Adds no behavior; it passes the name and code unchanged to its superclass constructor.
 */
package app.jobs;

public final class AppRootState extends e3.i_2 {
    public AppRootState(String name, int code) {
        super(name, code);
    }
}
