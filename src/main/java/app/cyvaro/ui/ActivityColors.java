package app.cyvaro.ui;

import java.util.Map;

import p3.l0_2;

import zq.b0_2;

/**
 * An activity id maps to a category string, and each category maps to one color. Ids with no
 * category get fallback.
 */
public abstract class ActivityColors {
    public static final long creative = l0_2.d(4286399112L);
    public static final long mind = l0_2.d(4284047260L);
    public static final long movement = l0_2.d(4289157191L);
    public static final long nutrition = l0_2.d(4283342447L);
    public static final long reading = l0_2.d(4282350467L);
    public static final long reflection = l0_2.d(4292453441L);
    public static final long screentime = l0_2.d(4286192148L);
    public static final long selfCare = l0_2.d(4294666496L);
    public static final long sleep = l0_2.d(4281284984L);
    public static final long strength = l0_2.d(4292297249L);
    public static final long water = l0_2.d(4284327360L);
    public static final long fallback = l0_2.d(4286219152L);
    /**
     * Category strings must match the switch labels in colorForActivity exactly. A misspelled one
     * quietly gets the fallback color.
     */
    public static final Object categories = b0_2.S(new yq.l_2[]{new yq.l_2("basketball", "movement"), new yq.l_2("business", "creative"), new yq.l_2("cleaning", "selfCare"), new yq.l_2("cycling", "movement"), new yq.l_2("deep-breathe", "mind"), new yq.l_2("gym", "strength"), new yq.l_2("hike", "movement"), new yq.l_2("hydrate", "water"), new yq.l_2("journal", "reflection"), new yq.l_2("language", "reading"), new yq.l_2("meditate", "mind"), new yq.l_2("music", "creative"), new yq.l_2("pray", "mind"), new yq.l_2("protein", "nutrition"), new yq.l_2("pushup", "strength"), new yq.l_2("read", "reading"), new yq.l_2("run", "movement"), new yq.l_2("screentime", "screentime"), new yq.l_2("shower", "selfCare"), new yq.l_2("side-project", "creative"), new yq.l_2("situp", "strength"), new yq.l_2("skincare", "selfCare"), new yq.l_2("sleep", "sleep"), new yq.l_2("sleephours", "sleep"), new yq.l_2("study", "reading"), new yq.l_2("tennis", "movement"), new yq.l_2("vitamin", "nutrition"), new yq.l_2("vitamins", "nutrition"), new yq.l_2("water", "water"), new yq.l_2("weighttraining", "strength")});

    /**
     * Never throws for an unknown id: both an unmapped id and an unmatched category return
     * fallback.
     */
    public static long colorForActivity(String activityId) {
        long color;
        String category = (String) ((Map) categories).get(activityId);
        // This check must stay before the switch, because switching on a null String throws
        // NullPointerException.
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
            default:
                color = fallback;
                break;
        }
        return color;
    }
}
