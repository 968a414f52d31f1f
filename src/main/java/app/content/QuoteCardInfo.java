/*
 * Immutable value holding an icon resource id, a quote text and a source text, with equality,
 * hashing and a text form over all three fields.
 */
package app.content;

public final class QuoteCardInfo {
    public final int iconResId;
    public final String quoteText;
    public final String sourceText;

    public QuoteCardInfo(int iconResId, String quoteText, String sourceText) {
        this.iconResId = iconResId;
        this.quoteText = quoteText;
        this.sourceText = sourceText;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiply-by-31 scheme; a null quoteText or sourceText
        // throws NullPointerException here, so both must be set.
        return ((Integer.hashCode(this.iconResId) * 31 + this.quoteText.hashCode()) * 31 + this.sourceText.hashCode());
    }

    @Override
    public String toString() {
        return "QuoteCardInfo(iconResId=" + this.iconResId + ", quoteText=" + this.quoteText + ", sourceText=" + this.sourceText + ")";
    }

    @Override
    public boolean equals(final Object other) {
        // The same instance returns true at once. Otherwise only another QuoteCardInfo with the
        // same id and equal strings matches, and null or any other type gives false.
        if (this != other) {
            if (other instanceof QuoteCardInfo) {
                QuoteCardInfo info = (QuoteCardInfo)other;
                if (this.iconResId == info.iconResId && this.quoteText.equals(info.quoteText) && this.sourceText.equals(info.sourceText)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
