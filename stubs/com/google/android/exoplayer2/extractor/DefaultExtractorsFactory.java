// Stand-in for the audio player's default extractors factory (not the real library).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory implements ExtractorsFactory {
}
