/*
 * Writes a FileRecord into an EncoderContext as two fields, its name under "filename" and then its
 * bytes under "contents". One shared INSTANCE is exposed, and the two field keys are built once as
 * constants.
 */
package app.core;

import java.io.IOException;

public final class FileContentsEncoder implements ValueEncoder {
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
    public static final EncodedField FILENAME_KEY = EncodedField.of("filename");
    public static final EncodedField CONTENTS_KEY = EncodedField.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FileRecord fileRecord = (FileRecord) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Only FileContents records can be encoded; any other FileRecord fails this cast with a
        // ClassCastException.
        FileContents fileContents = (FileContents) fileRecord;
        String filename = fileContents.name;
        encoderContext.add(FILENAME_KEY, filename);
        byte[] contents = fileContents.bytes;
        encoderContext.add(CONTENTS_KEY, contents);
    }
}
