/*
 * A value object holding the fixed text for a daily XP cap callout. Its five strings come from
 * literals. The numeric values appear only inside equals, hashCode and toString. Because nothing
 * varies between instances, any two are equal and share a hash code.
 */
package app.pledge;

public final class SeasonCodexRulesCapCallout {
   public final String bodyBottom;
   public final String bodyTop;
   public final String eyebrow;
   public final String titlePrefix;
   public final String titleSuffix;

   /**
    * Every field is set from a literal, so no field is ever null and the string equals calls below
    * cannot throw.
    */
   public SeasonCodexRulesCapCallout() {
      this.eyebrow = "03 · Daily XP cap (anti-cheat)";
      this.titlePrefix = "You can earn at most ";
      this.titleSuffix = " today.";
      this.bodyTop = "Cap is calculated each morning from the to-dos you have planned that day:";
      this.bodyBottom = "The 1.2 buffer lets you push past plan a little — bonus tasks, streak bumps. Beyond that, extra activity is logged but doesn't score, so no one can farm XP by spamming throwaway to-dos.";
   }

   // plannedTasks (5), xpPerTask (20), multiplier (1.2) and dailyCap (120) are constants
   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SeasonCodexRulesCapCallout) {
            SeasonCodexRulesCapCallout callout = (SeasonCodexRulesCapCallout)other;
            // The multiplier check compares 1.2 with itself and so never fails. Equality therefore
            // depends only on the five strings.
            if(!this.eyebrow.equals(callout.eyebrow) || Double.compare(1.2, 1.2) != 0 || !this.titlePrefix.equals(callout.titlePrefix) || !this.titleSuffix.equals(callout.titleSuffix) || !this.bodyTop.equals(callout.bodyTop) || !this.bodyBottom.equals(callout.bodyBottom)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the fields with factor 31 in toString order. The values 5, 20, the hash of 1.2
      // and 120 are mixed in between eyebrow and titlePrefix.
      return (((((((this.eyebrow.hashCode() * 31 + 5) * 31 + 20) * 31 + Double.hashCode(1.2)) * 31 + 120) * 31 + this.titlePrefix.hashCode()) * 31 + this.titleSuffix.hashCode()) * 31 + this.bodyTop.hashCode()) * 31 + this.bodyBottom.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SeasonCodexRulesCapCallout(eyebrow=");
      builder.append(this.eyebrow);
      // These fixed values are consistent with each other: 5 planned tasks × 20 XP × 1.2 = 120.
      builder.append(", plannedTasks=5, xpPerTask=20, multiplier=1.2, dailyCap=120, titlePrefix=");
      builder.append(this.titlePrefix);
      builder.append(", titleSuffix=");
      builder.append(this.titleSuffix);
      builder.append(", bodyTop=");
      builder.append(this.bodyTop);
      builder.append(", bodyBottom=");
      builder.append(this.bodyBottom);
      builder.append(")");
      return builder.toString();
   }
}
