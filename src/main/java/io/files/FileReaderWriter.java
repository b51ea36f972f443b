/*
 * Each method swaps in UTF-8 when its mask bit marks the charset as left out, then defers to
 * Kotlin's FilesKt for the whole-file read or write.
 */
package io.files;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Whole-file text reads and writes in the form of Kotlin's default-argument bridges: the mask says
 * which arguments the caller left out, and the last argument is unused.
 */
final class FileReaderWriter {

    /** Bit of readText's mask: the charset was left out. */
    private static final int READ_CHARSET_DEFAULT = 1;

    /** Bit of writeText's mask: the charset was left out. */
    private static final int WRITE_CHARSET_DEFAULT = 2;

    private FileReaderWriter() {
    }

    /** Reads the whole file as text; a left-out charset means UTF-8. */
    static String readText(File file, Charset charset, int mask, Object unused) {
        // Only bit 1 matters here: mask 1 or 3 reads as UTF-8, while mask 0 or 2 uses the charset
        // passed in.
        if ((mask & READ_CHARSET_DEFAULT) != 0) {
            charset = Charsets.UTF_8;
        }
        return FilesKt.readText(file, charset);
    }

    /** Replaces the file's content with the text; a left-out charset means UTF-8. */
    static void writeText(File file, String text, Charset charset, int mask, Object unused) {
        // Here the bit is 2: mask 2 writes UTF-8, while mask 1 leaves the passed charset in force.
        if ((mask & WRITE_CHARSET_DEFAULT) != 0) {
            charset = Charsets.UTF_8;
        }
        FilesKt.writeText(file, text, charset);
    }
}
