// Stand-in for the audio player's bandwidth meter (not the real library).
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
