package app.ui2;

import e3.c_2;

/**
 * Eight constants, each built once in the static initializer from one RecomposeScope preview,
 * false and its own fixed int. No two entries share an int, and each int is kept exactly as
 * written.
 */
public abstract class StateKeys {
   public static final c_2 entryA;
   public static final c_2 entryB;
   public static final c_2 entryC;
   public static final c_2 entryD;
   public static final c_2 entryE;
   public static final c_2 entryF;
   public static final c_2 entryG;
   public static final c_2 entryH;

   static {
      // Reading RecomposeScope's static fields here runs that class's initializer first, so each
      // preview is already assigned when it is passed in.
      RecomposeScope previewA = RecomposeScope.defaultCardPreview;
      entryA = new c_2(previewA, false, -717563449);
      RecomposeScope previewB = RecomposeScope.singleLineContentPreview;
      entryB = new c_2(previewB, false, 1466239984);
      RecomposeScope previewC = RecomposeScope.textPairPreview;
      entryC = new c_2(previewC, false, -1115229124);
      RecomposeScope previewD = RecomposeScope.semiCardSingleLinePreview;
      entryD = new c_2(previewD, false, -1904081019);
      RecomposeScope previewE = RecomposeScope.semiCardMultiLinePreview;
      entryE = new c_2(previewE, false, 285827004);
      RecomposeScope previewF = RecomposeScope.secondTextPairPreview;
      entryF = new c_2(previewF, false, 1704097776);
      RecomposeScope previewG = RecomposeScope.lightThemePreview;
      entryG = new c_2(previewG, false, 1589760775);
      RecomposeScope previewH = RecomposeScope.singleTextPreview;
      entryH = new c_2(previewH, false, 2147026738);
   }
}
