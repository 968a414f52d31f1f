package app.ui2;

import e3.c_2;

/**
 * Three constants, each built once from a ColorTokens value, false and its own fixed int.
 */
public abstract class ProgressKeys2 {
   public static final c_2 progressA;
   public static final c_2 progressB;
   public static final c_2 progressC;

   static {
      ColorTokens sectA = ColorTokens.weightedSectionA;
      progressA = new c_2(sectA, false, 943439276);
      ColorTokens sectB = ColorTokens.weightedSectionB;
      progressB = new c_2(sectB, false, -1367251160);
      ColorTokens weightedNote = ColorTokens.weightedNote;
      progressC = new c_2(weightedNote, false, -130155455);
   }
}
