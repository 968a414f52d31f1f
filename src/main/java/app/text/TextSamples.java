/*
 * Holds the two strings TextMeasurer measures; the second is the first joined to itself by a
 * newline.
 */
package app.text;

import app.dayitem.v_2;

public abstract class TextSamples {
    public static final String singleLineSample = v_2.F0(10, "H");
    public static final String doubleLineSample = TextSamples.singleLineSample + "\n" + TextSamples.singleLineSample;
}
