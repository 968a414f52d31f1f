package app.editmedia

/**
 * The steps of the edit-media flow (AppUtil.EditMediaView): choose how to add a photo or a video,
 * take it with the camera or pick it from the album, look at the preview, confirm.
 */
enum class EditStep {
    CHOOSE_PHOTO_METHOD,
    CHOOSE_VIDEO_METHOD,
    CAMERA_PHOTO,
    CAMERA_VIDEO,
    ALBUM_PHOTO,
    ALBUM_VIDEO,
    PREVIEW,
    CONFIRMATION
}
