/*
 * Maps a numeric weight and an italic flag to a FontFamily for two bundled typefaces, while
 * fontWeightFor translates the hundreds scale into Compose FontWeight constants. Each typeface has
 * a core three-argument loader. It applies the defaults bitmask, builds an integer key and looks
 * the key up in that typeface's own LinkedHashMap. On a miss it picks a font resource, builds the
 * family through FontResources and stores it, so later calls return the same object. The overloads
 * fill in defaults, and the composer variants wrap the lookup in a replace group. The caches are
 * plain maps with no locking and no eviction.
 */
package app.fonts;

import build.designand.cyvaro.R;

import java.util.LinkedHashMap;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class FontFamilies {
    /**
     * Holds one entry per distinct weight and italic pair requested, including weights that have
     * no dedicated font file.
     */
    public static final LinkedHashMap sohneCache = new LinkedHashMap<>();
    public static final LinkedHashMap instrumentSansCache = new LinkedHashMap<>();

    /**
     * Any value other than the nine exact hundreds, for example 450 or 0, falls through to Medium,
     * the same result as 500.
     */
    public static final FontWeight fontWeightFor(int weight) {
        if (weight != 100) {
            if (weight != 200) {
                if (weight != 300) {
                    if (weight != 400) {
                        if (weight != 500) {
                            if (weight != 600) {
                                if (weight != 700) {
                                    if (weight != 800) {
                                        if (weight != 900) {
                                            FontWeight.Companion companion = FontWeight.Companion;
                                            return companion.getMedium();
                                        }
                                        FontWeight.Companion companion = FontWeight.Companion;
                                        return companion.getBlack();
                                    }
                                    FontWeight.Companion companion = FontWeight.Companion;
                                    return companion.getExtraBold();
                                }
                                FontWeight.Companion companion = FontWeight.Companion;
                                return companion.getBold();
                            }
                            FontWeight.Companion companion = FontWeight.Companion;
                            return companion.getSemiBold();
                        }
                        FontWeight.Companion companion = FontWeight.Companion;
                        return companion.getMedium();
                    }
                    FontWeight.Companion companion = FontWeight.Companion;
                    return companion.getNormal();
                }
                FontWeight.Companion companion = FontWeight.Companion;
                return companion.getLight();
            }
            FontWeight.Companion companion = FontWeight.Companion;
            return companion.getExtraLight();
        }
        FontWeight.Companion companion = FontWeight.Companion;
        return companion.getThin();
    }

    /**
     * Runs the same lookup inside a replace group; the start and end calls must stay paired around
     * it.
     */
    public static final FontFamily loadInstrumentSans(int weight, int defaults, Composer composer, boolean italic) {
        composer.startReplaceGroup(1128911272);
        FontFamily fontFamily = loadInstrumentSans(weight, defaults, italic);
        composer.endReplaceGroup();
        return fontFamily;
    }

    public static final FontFamily loadInstrumentSans(int weight) {
        // Defaults value 2 forces italic off, so this always yields the upright face at the given
        // weight.
        return loadInstrumentSans(weight, 2, false);
    }

    public static final FontFamily loadInstrumentSans(int weight, boolean italic) {
        // Defaults value 0 keeps both the weight and the italic flag exactly as given.
        return loadInstrumentSans(weight, 0, italic);
    }

    public static final FontFamily loadInstrumentSans(int weight, int defaults) {
        // Bit 1 of defaults replaces the weight with 400, and bit 2 forces upright; italic starts
        // out false either way.
        return loadInstrumentSans(weight, defaults, false);
    }

    /**
     * The lookup itself; needs no composer, so it also serves callers outside a composition.
     */
    public static final FontFamily loadInstrumentSans(int weight, int defaults, boolean italic) {
        // Bit 1 overrides the caller's weight, so for example weight 700 with defaults 1 loads the
        // 400 face.
        if ((defaults & 1) != 0) {
            weight = 400;
        }
        if ((defaults & 2) != 0) {
            italic = false;
        }
        // Cache key combines the weight with the italic flag
        Integer key = Integer.valueOf((italic ? 1 : 0) + (weight * 2));
        LinkedHashMap linkedHashMap = instrumentSansCache;
        // Key example: weight 600 italic gives 1201 and upright gives 1200. Italic only sets the
        // low bit, so different pairs map to different keys.
        Object cachedFamily = linkedHashMap.get(key);
        if (cachedFamily == null) {
            // Regular is the starting choice. Only 500, 600 and 700 have their own files, so any
            // other weight, for example 300 or 900, uses regular or regular italic.
            int fontRes = R.font.instrument_sans_regular;
            if (weight != 400) {
                if (weight == 500) {
                    fontRes = italic ? R.font.instrument_sans_medium_italic : R.font.instrument_sans_medium;
                } else if (weight == 600) {
                    fontRes = italic ? R.font.instrument_sans_semibold_italic : R.font.instrument_sans_semibold;
                } else if (weight == 700) {
                    fontRes = italic ? R.font.instrument_sans_bold_italic : R.font.instrument_sans_bold;
                } else if (italic) {
                    fontRes = R.font.instrument_sans_regular_italic;
                }
            } else if (italic) {
                fontRes = R.font.instrument_sans_regular_italic;
            }
            // The family is built only on a miss and then served from the map on every later call
            // with the same key.
            cachedFamily = FontResources.fontFamilyOf(fontRes);
            linkedHashMap.put(key, cachedFamily);
        }
        return (FontFamily) cachedFamily;
    }

    public static final FontFamily loadSohne(int weight, int defaults, Composer composer, boolean italic) {
        composer.startReplaceGroup(1982339959);
        FontFamily fontFamily = loadSohne(weight, defaults, italic);
        composer.endReplaceGroup();
        return fontFamily;
    }

    public static final FontFamily loadSohne(int weight) {
        return loadSohne(weight, 2, false);
    }

    public static final FontFamily loadSohne(int weight, boolean italic) {
        return loadSohne(weight, 0, italic);
    }

    public static final FontFamily loadSohne(int weight, int defaults) {
        return loadSohne(weight, defaults, false);
    }

    /**
     * Same scheme as the Instrument Sans lookup, but with dedicated files for every hundred from
     * 200 through 900.
     */
    public static final FontFamily loadSohne(int weight, int defaults, boolean italic) {
        if ((defaults & 1) != 0) {
            weight = 400;
        }
        if ((defaults & 2) != 0) {
            italic = false;
        }
        // Cache key combines the weight with the italic flag
        Integer key = Integer.valueOf((italic ? 1 : 0) + (weight * 2));
        LinkedHashMap linkedHashMap = sohneCache;
        Object cachedFamily = linkedHashMap.get(key);
        if (cachedFamily == null) {
            int fontRes;
            // Weights 200 and 300 are handled first; everything else goes through the branch that
            // starts from buch.
            if (weight != 200) {
                if (weight != 300) {
                    // Starts from upright buch. The 400 branch and the fallback replace it only
                    // when italic is set, so a weight such as 100 or 450 gets buch or buch kursiv.
                    fontRes = R.font.sohne_buch;
                    if (weight != 400) {
                        if (weight == 500) {
                            fontRes = italic ? R.font.sohne_kraftig_kursiv : R.font.sohne_kraftig;
                        } else if (weight == 600) {
                            fontRes = italic ? R.font.sohne_halbfett_kursiv : R.font.sohne_halbfett;
                        } else if (weight == 700) {
                            fontRes = italic ? R.font.sohne_dreiviertelfett_kursiv : R.font.sohne_dreiviertelfett;
                        } else if (weight == 800) {
                            fontRes = italic ? R.font.sohne_fett_kursiv : R.font.sohne_fett;
                        } else if (weight == 900) {
                            fontRes = italic ? R.font.sohne_extrafett_kursiv : R.font.sohne_extrafett;
                        } else if (italic) {
                            fontRes = R.font.sohne_buch_kursiv;
                        }
                    } else if (italic) {
                        fontRes = R.font.sohne_buch_kursiv;
                    }
                } else {
                    fontRes = italic ? R.font.sohne_leicht_kursiv : R.font.sohne_leicht;
                }
            } else {
                fontRes = italic ? R.font.sohne_extraleicht_kursiv : R.font.sohne_extraleicht;
            }
            // The new family is stored under the key, so the resource is resolved once per key.
            cachedFamily = FontResources.fontFamilyOf(fontRes);
            linkedHashMap.put(key, cachedFamily);
        }
        return (FontFamily) cachedFamily;
    }
}
