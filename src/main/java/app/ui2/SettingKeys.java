package app.ui2;

import e3.c_2;

/**
 * Twelve constants, each built once in the static initializer from a ToolbarItem value, false and
 * its own distinct fixed int. The letter suffixes only follow declaration order and say nothing
 * about the item each one holds.
 */
public abstract class SettingKeys {
   public static final c_2 settingA;
   public static final c_2 settingB;
   public static final c_2 settingC;
   public static final c_2 settingD;
   public static final c_2 settingE;
   public static final c_2 settingF;
   public static final c_2 settingG;
   public static final c_2 settingH;
   public static final c_2 settingI;
   public static final c_2 settingJ;
   public static final c_2 settingK;
   public static final c_2 settingL;

   static {
      // Reading ToolbarItem's static fields runs its initializer before this block continues. A
      // read could only see null if ToolbarItem's own initialization in turn reached back into
      // SettingKeys.
      ToolbarItem largeSpacerA = ToolbarItem.largeSpacer;
      settingA = new c_2(largeSpacerA, false, -1262467068);
      ToolbarItem sectionSpacerB = ToolbarItem.sectionSpacer;
      settingB = new c_2(sectionSpacerB, false, -2119116070);
      ToolbarItem mediumSpacerAfterTitleC = ToolbarItem.mediumSpacerAfterTitle;
      settingC = new c_2(mediumSpacerAfterTitleC, false, -344545405);
      ToolbarItem heroCardsD = ToolbarItem.todayTasksHeroCards;
      settingD = new c_2(heroCardsD, false, -1619072368);
      ToolbarItem largeBlockRendererE = ToolbarItem.largeBlockRenderer;
      settingE = new c_2(largeBlockRendererE, false, -21918916);
      ToolbarItem defaultBlockRendererF = ToolbarItem.defaultBlockRenderer;
      settingF = new c_2(defaultBlockRendererF, false, -1625683290);
      ToolbarItem placeholderRendererG = ToolbarItem.placeholderRenderer;
      settingG = new c_2(placeholderRendererG, false, 13580381);
      ToolbarItem todayCardsRendererH = ToolbarItem.todayCardsRenderer;
      settingH = new c_2(todayCardsRendererH, false, -1650294480);
      ToolbarItem fallbackRendererI = ToolbarItem.fallbackRenderer;
      settingI = new c_2(fallbackRendererI, false, 358553598);
      ToolbarItem mediumSpacerJ = ToolbarItem.mediumSpacer;
      settingJ = new c_2(mediumSpacerJ, false, -427761688);
      ToolbarItem mediumSectionDividerK = ToolbarItem.mediumSectionDivider;
      settingK = new c_2(mediumSectionDividerK, false, -1250645921);
      ToolbarItem dueTaskCardsL = ToolbarItem.todayTasksDueCards;
      settingL = new c_2(dueTaskCardsL, false, -2106276110);
   }
}
