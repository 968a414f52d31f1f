package app.widget

/** The large photo widget (RisePhotosLargeWidgetReceiver): PhotoWidget2's glance with layout mode 2. */
class PhotoWidget : PhotoWidget2(2)
