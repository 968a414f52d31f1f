package app.preview;

public abstract class SliderLiterals {
    public static final e3.c_2 sliderLiteral01;
    public static final e3.c_2 sliderLiteral02;
    public static final e3.c_2 sliderLiteral03;

    static {
        // The first entry comes from PreviewContent and the other two come from PreviewContent2.
        sliderLiteral01 = new e3.c_2(app.preview.PreviewContent.AddTaskButtons, false, 526675290);
        sliderLiteral02 = new e3.c_2(app.preview.PreviewContent2.SliderDefault, false, 2046155204);
        sliderLiteral03 = new e3.c_2(app.preview.PreviewContent2.SliderStepped, false, 220108674);
    }
}
