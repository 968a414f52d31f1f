/*
 * Holds a fixed, ordered list of five activity levels, each a ListItem built from a key, a display
 * name and a short description of how much exercise that level means.
 */
package app.mood2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ActivityLevels {
  public static final List levels = CollectionsKt.listOf(new ListItem[]{new ListItem("sedentary", "Sedentary", "Little or no exercise, desk job"), new ListItem("lightly_active", "Lightly Active", "Light exercise 1–3 days/week"), new ListItem("moderately_active", "Moderately Active", "Moderate exercise 3–5 days/week"), new ListItem("very_active", "Very Active", "Hard exercise 6–7 days/week"), new ListItem("extremely_active", "Extremely Active", "Very hard exercise, physical job")});
}
