/*
 * Package-private base with a package-private constructor; checkFile is static and only asks
 * File.isFile, which reads no content.
 */
package io.files;

import java.io.File;

/**
 * Base of FileUtils: the checks on a path that need no reading.
 */
abstract class FileBase {

    FileBase() {
    }

    /** Whether the path names an existing regular file (a directory or a missing path does not). */
    public static boolean checkFile(File file) {
        return file.isFile();
    }
}
