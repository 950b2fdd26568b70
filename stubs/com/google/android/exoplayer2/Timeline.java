// Stand-in for the audio player's timeline (not the real library).
package com.google.android.exoplayer2;

/**
 * Empty here; the library's Timeline is abstract, with window and period counts.
 */
public class Timeline {
}
