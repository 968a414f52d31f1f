/*
 * Abstract subclass of Android's Drawable that adds no members, so every subclass must still
 * implement Drawable's abstract methods.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {}
