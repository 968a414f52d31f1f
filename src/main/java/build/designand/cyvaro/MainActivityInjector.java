/*
 * Declares one method that accepts a MainActivity and returns nothing.
 */
package build.designand.cyvaro;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
