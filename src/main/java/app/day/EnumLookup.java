/*
 * Finds the LayoutKey whose kind equals the label by scanning values() in declaration order,
 * returning the first match or null when none matches.
 */
package app.day;

public final class EnumLookup {
   public static LayoutKey fromLabel(String label) {
      LayoutKey[] values = LayoutKey.values();
      int length = values.length;

      for(int i = 0; i < length; ++i) {
         LayoutKey key = values[i];
         if (key.kind.equals(label)) {
            return key;
         }
      }

      return null;
   }
}
