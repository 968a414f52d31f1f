/*
 * Wraps one double as a value. equals uses Double.compare, so NaN equals NaN while 0.0 and -0.0
 * differ. hashCode agrees with this because Double.hashCode works on the same bit representation.
 */
package app.mood2;

public final class IntensityQty {
   public final double storage;

   public IntensityQty(double storage) {
      this.storage = storage;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other instanceof IntensityQty) {
         double otherStorage = ((IntensityQty)other).storage;
         if(Double.compare(this.storage, otherStorage) == 0) {
            return true;
         }

         result = false;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.storage);
   }

   @Override
   public final String toString() {
      return "IntensityQtyV6(storage=" + this.storage + ")";
   }
}
