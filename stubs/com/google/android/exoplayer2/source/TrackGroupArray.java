// Stand-in for the audio player's track groups (not the real library).
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
