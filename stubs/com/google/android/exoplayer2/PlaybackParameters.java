// Stand-in for the audio player's playback parameters (not the real library).
package com.google.android.exoplayer2;

/**
 * Holds no speed or pitch here, unlike the library's class.
 */
public class PlaybackParameters {
}
