package app.preview;

/**
 * Four instances around PreviewContent2 badge entries. The fields are assigned once in the static
 * block and are read directly.
 */
public abstract class BadgeLiterals {
    public static final e3.c_2 badgeLiteral01;
    public static final e3.c_2 badgeLiteral02;
    public static final e3.c_2 badgeLiteral03;
    public static final e3.c_2 badgeLiteral04;

    static {
        badgeLiteral01 = new e3.c_2(app.preview.PreviewContent2.CountBadge, false, 1801668972);
        badgeLiteral02 = new e3.c_2(app.preview.PreviewContent2.DotBadge, false, -1624910451);
        badgeLiteral03 = new e3.c_2(app.preview.PreviewContent2.LabelBadge, false, -482603788);
        badgeLiteral04 = new e3.c_2(app.preview.PreviewContent2.StreakBadge, false, 1951066930);
    }
}
