package app.cyvaro.ui;

import zq.b0_2;

public abstract class ActivityBackgrounds {
    /**
     * Pairs each activity id with a background asset name. Some ids share one: hydrate and water
     * use water-bg, sleep and sleephours use sleep-bg, vitamin and vitamins use vitamins-bg. Ids
     * match ActivityColors.categories.
     */
    public static final Object activityBackgrounds = b0_2.S(new yq.l_2[]{new yq.l_2("basketball", "basketball-bg"), new yq.l_2("business", "business-bg"), new yq.l_2("cleaning", "cleaning-bg"), new yq.l_2("cycling", "cycling-bg"), new yq.l_2("deep-breathe", "deep-breathe-bg"), new yq.l_2("gym", "gym-bg"), new yq.l_2("hike", "hike-bg"), new yq.l_2("hydrate", "water-bg"), new yq.l_2("journal", "journal-bg"), new yq.l_2("language", "language-bg"), new yq.l_2("meditate", "meditate-bg"), new yq.l_2("music", "music-bg"), new yq.l_2("pray", "pray-bg"), new yq.l_2("protein", "protein-bg"), new yq.l_2("pushup", "pushup-bg"), new yq.l_2("read", "read-bg"), new yq.l_2("run", "run-bg"), new yq.l_2("screentime", "screentime-bg"), new yq.l_2("shower", "shower-bg"), new yq.l_2("side-project", "side-project-bg"), new yq.l_2("situp", "situp-bg"), new yq.l_2("skincare", "skincare-bg"), new yq.l_2("sleep", "sleep-bg"), new yq.l_2("sleephours", "sleep-bg"), new yq.l_2("study", "study-bg"), new yq.l_2("tennis", "tennis-bg"), new yq.l_2("vitamin", "vitamins-bg"), new yq.l_2("vitamins", "vitamins-bg"), new yq.l_2("water", "water-bg"), new yq.l_2("weighttraining", "weighttraining-bg")});
}
