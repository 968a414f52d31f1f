package app.ui2;

/**
 * Built once at class initialisation, each from one PreviewScreen value and a fixed number. The
 * field names do not follow the sample names, for example caption wraps brutalistTitleSample, so
 * check the pairing here.
 */
public abstract class TextStyles {
    public static final e3.c_2 body;
    public static final e3.c_2 caption;
    public static final e3.c_2 footnote;
    public static final e3.c_2 heading;
    public static final e3.c_2 label;
    public static final e3.c_2 overline;
    public static final e3.c_2 subheading;

    static {
        PreviewScreen tipSample = PreviewScreen.tipSample;
        heading = new e3.c_2(tipSample, false, 178239164);
        PreviewScreen newCardsRefreshSample = PreviewScreen.newCardsRefreshSample;
        subheading = new e3.c_2(newCardsRefreshSample, false, -441784970);
        PreviewScreen accentIconSample = PreviewScreen.accentIconSample;
        body = new e3.c_2(accentIconSample, false, -1248776758);
        PreviewScreen brutalistTitleSample = PreviewScreen.brutalistTitleSample;
        caption = new e3.c_2(brutalistTitleSample, false, 488518352);
        PreviewScreen brutalistTitleAccentSample = PreviewScreen.brutalistTitleAccentSample;
        label = new e3.c_2(brutalistTitleAccentSample, false, -990322228);
        PreviewScreen weightedRowSample = PreviewScreen.weightedRowSample;
        overline = new e3.c_2(weightedRowSample, false, 1800996099);
        PreviewScreen weightedRowEmberSample = PreviewScreen.weightedRowEmberSample;
        footnote = new e3.c_2(weightedRowEmberSample, false, 1263766098);
    }
}
