/*
 * Holds twelve composable lambdas as static constants, each wrapping a ToolbarItem value in a
 * ComposableLambdaImpl that is built once when the class is initialized. ToolbarItem has no import
 * here, so it resolves to the app.ui2 type of that name. Each lambda gets a fixed int key, false
 * for its tracked flag, and the ToolbarItem constant as its block.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract, so it cannot be instantiated; callers only read its static fields.
 */
public abstract class SettingKeys {
   public static final ComposableLambdaImpl settingA;
   public static final ComposableLambdaImpl settingB;
   public static final ComposableLambdaImpl settingC;
   public static final ComposableLambdaImpl settingD;
   public static final ComposableLambdaImpl settingE;
   public static final ComposableLambdaImpl settingF;
   public static final ComposableLambdaImpl settingG;
   public static final ComposableLambdaImpl settingH;
   public static final ComposableLambdaImpl settingI;
   public static final ComposableLambdaImpl settingJ;
   public static final ComposableLambdaImpl settingK;
   public static final ComposableLambdaImpl settingL;

   static {
      // Reading each ToolbarItem field here initializes that class first if it has not been
      // already. If ToolbarItem's own initializer read these fields while this block is running,
      // it would see null.
      ToolbarItem largeSpacerA = ToolbarItem.largeSpacer;
      settingA = new ComposableLambdaImpl(-1262467068, false, largeSpacerA);
      ToolbarItem sectionSpacerB = ToolbarItem.sectionSpacer;
      settingB = new ComposableLambdaImpl(-2119116070, false, sectionSpacerB);
      ToolbarItem mediumSpacerAfterTitleC = ToolbarItem.mediumSpacerAfterTitle;
      settingC = new ComposableLambdaImpl(-344545405, false, mediumSpacerAfterTitleC);
      ToolbarItem heroCardsD = ToolbarItem.todayTasksHeroCards;
      settingD = new ComposableLambdaImpl(-1619072368, false, heroCardsD);
      ToolbarItem largeBlockRendererE = ToolbarItem.largeBlockRenderer;
      settingE = new ComposableLambdaImpl(-21918916, false, largeBlockRendererE);
      ToolbarItem defaultBlockRendererF = ToolbarItem.defaultBlockRenderer;
      settingF = new ComposableLambdaImpl(-1625683290, false, defaultBlockRendererF);
      ToolbarItem placeholderRendererG = ToolbarItem.placeholderRenderer;
      settingG = new ComposableLambdaImpl(13580381, false, placeholderRendererG);
      ToolbarItem todayCardsRendererH = ToolbarItem.todayCardsRenderer;
      settingH = new ComposableLambdaImpl(-1650294480, false, todayCardsRendererH);
      ToolbarItem fallbackRendererI = ToolbarItem.fallbackRenderer;
      settingI = new ComposableLambdaImpl(358553598, false, fallbackRendererI);
      ToolbarItem mediumSpacerJ = ToolbarItem.mediumSpacer;
      settingJ = new ComposableLambdaImpl(-427761688, false, mediumSpacerJ);
      ToolbarItem mediumSectionDividerK = ToolbarItem.mediumSectionDivider;
      settingK = new ComposableLambdaImpl(-1250645921, false, mediumSectionDividerK);
      ToolbarItem dueTaskCardsL = ToolbarItem.todayTasksDueCards;
      // The fields are assigned in declaration order, so after class initialization all twelve are
      // non-null, and each one refers to a distinct ComposableLambdaImpl instance.
      settingL = new ComposableLambdaImpl(-2106276110, false, dueTaskCardsL);
   }
}
