package app.books;

public abstract class DividerTokens {
    /**
     * Each constant is built once when the class loads, and every reader shares it.
     */
    public static final e3.c_2 primary = new e3.c_2(PreviewScreen.LeaderboardPreview, false, -992656784);
    public static final e3.c_2 secondary = new e3.c_2(PreviewScreen.LeaderboardAvatarsPreview, false, -225279842);
    public static final e3.c_2 tertiary = new e3.c_2(PreviewScreen.LeaderboardStreakPreview, false, 715986848);
}
