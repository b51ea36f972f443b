package io.files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Static facade: each method forwards its arguments unchanged to FileReaderWriter or FileBase.
 */
public abstract class FileUtils extends FileBase {
    public static String readText(File file, Charset charset, int i, Object obj) throws IOException {
        return FileReaderWriter.readText(file, charset, i, obj);
    }

    public static void writeText(File file, String str, Charset charset, int i, Object obj) throws IOException {
        FileReaderWriter.writeText(file, str, charset, i, obj);
    }

    public static boolean checkFile(File file) {
        return FileBase.checkFile(file);
    }
}
