/*
 * Declares one method that accepts a MainApp and returns nothing.
 */
package build.designand.cyvaro;

public interface MainAppInjector {
    void injectMainApp(MainApp mainApp);
}
