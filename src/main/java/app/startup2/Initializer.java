/*
 * Contract for AppInitializer: dependencies() names classes built before create(context).
 */
package app.startup2;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);
    List dependencies();
}
