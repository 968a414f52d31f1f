package bootstrap;

import c0.u1_2;
import c0.v1_2;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.journey.BlockCategory;

import app.strings.LocalizedStrings;

public abstract class Bootstrap {
    /**
     * Volatile, so a value written by one thread is visible to readers on other threads.
     */
    public static volatile PathBuilder INSTANCE;

    // Registers the handler with the shared registry when the class is loaded.
    static {
        v1_2 registry = v1_2.c;
        BlockCategory category = BaseDecoder.getInstance2();
        e1.a_2 factory = new e1.a_2(1);
        registry.a.h(category, new u1_2(0, factory));
    }

}
