package app.lambda;

import e3.c_2;

public abstract class LambdaCache {
    /**
     * Each field is built once at class load and shared; each passes a distinct integer and the
     * same false flag.
     */
    public static final c_2 openGalleryButtonContent = new c_2(TextButtonContent.openGalleryButton, false, 1087691301);

    public static final c_2 primaryIconContent = new c_2(IconComposables.primaryIcon, false, 2026737742);

    public static final c_2 doneButtonContent = new c_2(TextButtonContent.doneButton, false, 518394780);

    public static final c_2 secondaryIconContent = new c_2(IconComposables.secondaryIcon, false, -261454770);

    public static final c_2 tertiaryIconContent = new c_2(IconComposables.tertiaryIcon, false, 1660848631);

}
