package app.ui2;

/**
 * Ten shared instances, created once when the class loads. Each pairs a PreviewContent entry with
 * false and an int that no other field here uses. Reusing one of these ints for a new entry would
 * break that.
 */
public abstract class ProgressKeys {
    public static final e3.c_2 keyA = new e3.c_2(PreviewContent.smallSpacer, false, -335195263);
    public static final e3.c_2 keyB = new e3.c_2(PreviewContent.smallSpacerLabeled, false, -2078374614);
    public static final e3.c_2 keyC = new e3.c_2(PreviewContent.smallSpacerTypography, false, 1179582281);
    public static final e3.c_2 keyD = new e3.c_2(PreviewContent.linkedTasksNotes, false, 1404773880);
    public static final e3.c_2 keyE = new e3.c_2(PreviewContent.smallDivider, false, 170042503);
    public static final e3.c_2 keyF = new e3.c_2(PreviewContent.smallTitle, false, 1983466814);
    public static final e3.c_2 keyG = new e3.c_2(PreviewContent.toolsAndBlockerNotes, false, -474815568);
    public static final e3.c_2 keyH = new e3.c_2(PreviewContent.sectionDivider, false, -1557265399);
    public static final e3.c_2 keyI = new e3.c_2(PreviewContent.sectionTitle, false, 238749568);
    public static final e3.c_2 keyJ = new e3.c_2(PreviewContent.toolsTipText, false, 842170482);
}
