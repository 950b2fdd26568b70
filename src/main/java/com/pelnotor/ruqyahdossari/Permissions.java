/*
 * Holds the platform permission name for media content control as a string constant.
 */
package com.pelnotor.ruqyahdossari;

public final class Permissions {

    public static final class MediaPermission {
        public static final String MEDIA_CONTENT_CONTROL
                = "android.permission.MEDIA_CONTENT_CONTROL";
    }
}
