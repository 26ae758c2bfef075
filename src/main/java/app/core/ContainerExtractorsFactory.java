/*
 * Builds media3 extractors for one container format, chosen by an int fixed at construction. Each
 * createExtractors call makes a fresh library factory for that format and returns its extractors.
 * Every extractor gets the same subtitle parser factory.
 */
package app.core;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class ContainerExtractorsFactory implements ExtractorsFactory {
    public final int type;
    public final SubtitleParser.Factory subtitleParserFactory;

    public ContainerExtractorsFactory(SubtitleParser.Factory factory, int i) {
        this.type = i;
        this.subtitleParserFactory = factory;
    }

    @Override
    public final Extractor[] createExtractors() {
        // 0 is fragmented MP4, 1 is Matroska and 2 is plain MP4. Any other value, negative ones
        // too, falls to the transport stream extractor, so type 7 yields TsExtractor instances.
        switch (this.type) {
            case 0:
                return FragmentedMp4Extractor.newFactory(this.subtitleParserFactory).createExtractors();
            case 1:
                return MatroskaExtractor.newFactory(this.subtitleParserFactory).createExtractors();
            case 2:
                return Mp4Extractor.newFactory(this.subtitleParserFactory).createExtractors();
            default:
                return TsExtractor.newFactory(this.subtitleParserFactory).createExtractors();
        }
    }
}
