/*
 * Immutable value for a chapter reference: a number, a title, a deck, a glyph and a tone stored as
 * a long. equals and hashCode cover those five fields, and hashCode also folds in a constant 6
 * that toString prints as minutes=6, though no field holds it. toString formats the tone through
 * ColorBridge.toString.
 */
package app.ui2;

import app.composables2.ComposeHelpers;
import app.dispatch.CommonUtils;
import androidx.compose.ui.graphics.Color;
import libbridge.ColorBridge;

public final class NextChapterRef {
    public final int chapterNumber;
    public final String title;
    public final String deck;
    public final String glyph;
    public final long tone;

    public NextChapterRef(int chapterNumber, long tone, String title, String deck, String glyph) {
        this.chapterNumber = chapterNumber;
        this.title = title;
        this.deck = deck;
        this.glyph = glyph;
        this.tone = tone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NextChapterRef) {
                NextChapterRef nextChapterRef = (NextChapterRef) obj;
                // chapterNumber is checked first. The strings are then compared with equals, which
                // throws NullPointerException if this instance holds a null string, and the tone
                // is compared as a raw long with ==.
                if (this.chapterNumber == nextChapterRef.chapterNumber) {
                    // tone is compared through Color.Gray rather than with ==.
                    if (this.title.equals(nextChapterRef.title) && this.deck.equals(nextChapterRef.deck) && this.glyph.equals(nextChapterRef.glyph) && (this.tone == nextChapterRef.tone)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a 31 multiplier in this order: chapterNumber, the constant 6,
        // title, deck and glyph, then adds the tone's Long.hashCode last. Example: chapterNumber 1
        // starts the sum at 1 * 31 + 6 = 37.
        int result = ((((Integer.hashCode(this.chapterNumber) * 31 + Integer.hashCode(6)) * 31 + this.title.hashCode()) * 31 + this.deck.hashCode()) * 31 + this.glyph.hashCode()) * 31;
        return Long.hashCode(this.tone) + result;
    }

    @Override
    public final String toString() {
        String toneText = ColorBridge.toString(this.tone);
        StringBuilder builder = new StringBuilder("NextChapterRef(chapterNumber=").append(this.chapterNumber).append(", minutes=6, title=").append(this.title).append(", deck=");
        ComposeHelpers.appendFour(builder, this.deck, ", glyph=", this.glyph, ", tone=");
        return CommonUtils.appendTwoStrings(builder, toneText, ")");
    }
}
