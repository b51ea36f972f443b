/*
 * Package-private class whose only member is an empty public constructor.
 */
package io.files;

class FileHelper {
    public FileHelper() {
    }
}
