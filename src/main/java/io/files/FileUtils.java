/*
 * Static public entry points that pass file reading, writing and checking straight to
 * FileReaderWriter and FileBase.
 */
package io.files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FileUtils extends FileBase {
    /**
     * The mask and unused arguments are forwarded exactly as given.
     */
    public static String readText(File file, Charset charset, int mask, Object unused) throws IOException {
        return FileReaderWriter.readText(file, charset, mask, unused);
    }

    public static void writeText(File file, String text, Charset charset, int mask, Object unused) throws IOException {
        FileReaderWriter.writeText(file, text, charset, mask, unused);
    }

    public static boolean checkFile(File file) {
        // Names FileBase explicitly, so the result is whatever that class decides for the file.
        return FileBase.checkFile(file);
    }
}
