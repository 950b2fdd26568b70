// Stand-in for the audio player's track selections (not the real library).
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
