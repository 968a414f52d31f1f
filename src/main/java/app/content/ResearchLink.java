/*
 * Immutable value holding a title, an icon resource id, a url and a separate display string for
 * that url, with equality, hashing and a text form over all four fields.
 */
package app.content;

public final class ResearchLink {
   public final int iconResId;
   public final String title;
   public final String url;
   public final String urlDisplay;

   /**
    * The parameter order differs from the field order: title comes before iconResId.
    */
   public ResearchLink(String title, int iconResId, String url, String urlDisplay) {
      this.iconResId = iconResId;
      this.title = title;
      this.url = url;
      this.urlDisplay = urlDisplay;
   }

   @Override
   public boolean equals(Object other) {
      // Compares the same fields that hashCode combines, so equal links always hash equally; a
      // null title, url or urlDisplay on this instance throws NullPointerException.
      if (this != other) {
         if (other instanceof app.content.ResearchLink) {
            app.content.ResearchLink link = (app.content.ResearchLink)other;
            if (this.iconResId != link.iconResId || !this.title.equals(link.title) || !this.url.equals(link.url) || !this.urlDisplay.equals(link.urlDisplay)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return ((Integer.hashCode(this.iconResId) * 31 + this.title.hashCode()) * 31 + this.url.hashCode()) * 31 + this.urlDisplay.hashCode();
   }

   @Override
   public String toString() {
      return "ResearchLink(iconResId=" + this.iconResId + ", title=" + this.title + ", url=" + this.url + ", urlDisplay=" + this.urlDisplay + ")";
   }
}
