package com.galvera.Galvera.view.videoplayer.a;

/**
 * The bottom bar's button actions.
 */
public enum ag {
    GALVERA_BUTTON_CLICKED,
    COMMENT_BUTTON_CLICKED,
    LIKE_BUTTON_CLICKED,
    SHARE_BUTTON_CLICKED,
    QUALITY_TOGGLE_BUTTON_CLICKED
}
