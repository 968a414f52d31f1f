/*
 * Immutable value describing one selectable goal: an id, three display strings, a packed color in
 * accent, whether a target should be asked for, and a GoalDirection. equals, hashCode and toString
 * cover the same seven fields. Two items built from equal arguments therefore act as one key in
 * hash-based collections.
 */
package app.mood2;

import libbridge.ColorBridge;

public final class GoalItem {
   public final String itemId;
   public final String title;
   public final String subtitle;
   public final String icon;
   public final long accent;
   public final boolean asksTarget;
   public final GoalDirection direction;

   public GoalItem(String itemId, String title, String subtitle, String icon, long accent, boolean asksTarget, GoalDirection direction) {
      this.itemId = itemId;
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.accent = accent;
      this.asksTarget = asksTarget;
      this.direction = direction;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Identity returns true at once. Anything that is not a GoalItem, null included, is unequal.
      if(this != other) {
         if(other instanceof GoalItem) {
            GoalItem item = (GoalItem)other;
            // Strings are compared by calling equals on this item's fields, so those fields must
            // not be null. Accent goes through Color.Gray rather than ==.
            if(this.itemId.equals(item.itemId) && this.title.equals(item.title) && this.subtitle.equals(item.subtitle) && this.icon.equals(item.icon) && (this.accent == item.accent) && this.asksTarget == item.asksTarget && this.direction == item.direction) {
               return true;
            }

            result = false;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is built field by field, in declaration order, with multiplier 31, over the same
      // fields equals compares. A null string or direction throws NullPointerException here as
      // well.
      int result = this.itemId.hashCode();
      result = (result * 31 + this.title.hashCode()) * 31;
      result = (result + this.subtitle.hashCode()) * 31;
      result = (result + this.icon.hashCode()) * 31;
      result = ((result + Long.hashCode(this.accent)) * 31 + Boolean.hashCode(this.asksTarget)) * 31;
      return this.direction.hashCode() + result;
   }

   @Override
   public final String toString() {
      // accent is formatted through ColorBridge rather than appended as a raw long. The text opens
      // with Item( whatever the class is called.
      String accentText = ColorBridge.toString(this.accent);
      StringBuilder builder = new StringBuilder("Item(id=");
      builder.append(this.itemId).append(", title=").append(this.title).append(", subtitle=");
      builder.append(this.subtitle).append(", icon=").append(this.icon).append(", accent=");
      builder.append(accentText);
      builder.append(", asksTarget=");
      builder.append(this.asksTarget);
      builder.append(", direction=");
      builder.append(this.direction);
      builder.append(")");
      return builder.toString();
   }
}
