// Stand-in for the audio player's extractors factory type (not the real library).
package com.google.android.exoplayer2.extractor;

/**
 * Declares no createExtractors(), which the library's interface has.
 */
public interface ExtractorsFactory {
}
