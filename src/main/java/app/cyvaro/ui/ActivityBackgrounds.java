/*
 * Maps each activity id to the name of its background image, keyed by the same thirty ids that
 * ActivityColors groups into categories.
 */
package app.cyvaro.ui;

import kotlin.Pair;
import kotlin.collections.MapsKt;


public abstract class ActivityBackgrounds {
    /**
     * Typed as Object, so readers cast it to Map before a lookup; several ids share one name, such
     * as hydrate and water both giving water-bg, sleep and sleephours giving sleep-bg, and vitamin
     * and vitamins giving vitamins-bg.
     */
    public static final Object activityBackgrounds = MapsKt.mapOf(new Pair[]{new Pair("basketball", "basketball-bg"), new Pair("business", "business-bg"), new Pair("cleaning", "cleaning-bg"), new Pair("cycling", "cycling-bg"), new Pair("deep-breathe", "deep-breathe-bg"), new Pair("gym", "gym-bg"), new Pair("hike", "hike-bg"), new Pair("hydrate", "water-bg"), new Pair("journal", "journal-bg"), new Pair("language", "language-bg"), new Pair("meditate", "meditate-bg"), new Pair("music", "music-bg"), new Pair("pray", "pray-bg"), new Pair("protein", "protein-bg"), new Pair("pushup", "pushup-bg"), new Pair("read", "read-bg"), new Pair("run", "run-bg"), new Pair("screentime", "screentime-bg"), new Pair("shower", "shower-bg"), new Pair("side-project", "side-project-bg"), new Pair("situp", "situp-bg"), new Pair("skincare", "skincare-bg"), new Pair("sleep", "sleep-bg"), new Pair("sleephours", "sleep-bg"), new Pair("study", "study-bg"), new Pair("tennis", "tennis-bg"), new Pair("vitamin", "vitamins-bg"), new Pair("vitamins", "vitamins-bg"), new Pair("water", "water-bg"), new Pair("weighttraining", "weighttraining-bg")});
}
