/*
 * Turns an activity id into a display color in two steps: the categories map gives the id's
 * category name, and colorForActivity switches on that name to pick one of eleven category colors.
 * Ids missing from the map, and any category name without a case, get the fallback color.
 */
package app.cyvaro.ui;

import java.util.Map;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;



public abstract class ActivityColors {
    /**
     * One color per category; the field names match the category strings stored in the categories
     * map, which is what the switch below relies on.
     */
    public static final long creative = ColorKt.Color(4286399112L);
    public static final long mind = ColorKt.Color(4284047260L);
    public static final long movement = ColorKt.Color(4289157191L);
    public static final long nutrition = ColorKt.Color(4283342447L);
    public static final long reading = ColorKt.Color(4282350467L);
    public static final long reflection = ColorKt.Color(4292453441L);
    public static final long screentime = ColorKt.Color(4286192148L);
    public static final long selfCare = ColorKt.Color(4294666496L);
    public static final long sleep = ColorKt.Color(4281284984L);
    public static final long strength = ColorKt.Color(4292297249L);
    public static final long water = ColorKt.Color(4284327360L);
    /**
     * Returned for unknown ids and for unknown category names.
     */
    public static final long fallback = ColorKt.Color(4286219152L);
    /**
     * Several ids share a category, so read, language and study all resolve to the reading color;
     * declared as Object, so lookups cast it to Map.
     */
    public static final Object categories = MapsKt.mapOf(new Pair[]{new Pair("basketball", "movement"), new Pair("business", "creative"), new Pair("cleaning", "selfCare"), new Pair("cycling", "movement"), new Pair("deep-breathe", "mind"), new Pair("gym", "strength"), new Pair("hike", "movement"), new Pair("hydrate", "water"), new Pair("journal", "reflection"), new Pair("language", "reading"), new Pair("meditate", "mind"), new Pair("music", "creative"), new Pair("pray", "mind"), new Pair("protein", "nutrition"), new Pair("pushup", "strength"), new Pair("read", "reading"), new Pair("run", "movement"), new Pair("screentime", "screentime"), new Pair("shower", "selfCare"), new Pair("side-project", "creative"), new Pair("situp", "strength"), new Pair("skincare", "selfCare"), new Pair("sleep", "sleep"), new Pair("sleephours", "sleep"), new Pair("study", "reading"), new Pair("tennis", "movement"), new Pair("vitamin", "nutrition"), new Pair("vitamins", "nutrition"), new Pair("water", "water"), new Pair("weighttraining", "strength")});

    public static long colorForActivity(String activityId) {
        long color;
        String category = (String) ((Map) categories).get(activityId);
        // An unknown id yields null from the lookup, and a switch on a null String throws, so this
        // check has to come before the switch; for example an id of yoga returns fallback here.
        if (category == null) {
            return fallback;
        }
        switch (category) {
            case "creative":
                color = creative;
                break;
            case "mind":
                color = mind;
                break;
            case "movement":
                color = movement;
                break;
            case "nutrition":
                color = nutrition;
                break;
            case "reading":
                color = reading;
                break;
            case "reflection":
                color = reflection;
                break;
            case "screentime":
                color = screentime;
                break;
            case "selfCare":
                color = selfCare;
                break;
            case "sleep":
                color = sleep;
                break;
            case "strength":
                color = strength;
                break;
            case "water":
                color = water;
                break;
            // Every category in the current map has its own case, so this runs only if a new
            // category name is added to the map without one.
            default:
                color = fallback;
                break;
        }
        return color;
    }
}
