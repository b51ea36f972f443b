/*
 * Checks text file helpers and Closeables.closeWithSuppressed. Text is written and read back both
 * with the default charset, chosen through mask bits, and with an explicit UTF-16LE. Existence
 * checks and close-failure handling are covered with and without a pending cause.
 */
package io.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

    /**
     * Contains é and ✓, so UTF-8 and UTF-16LE give different bytes and a wrong charset would show.
     */
    private static final String TEXT = "caf\u00e9 \u2713";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void textRoundTripsWithDefaultAndGivenCharset() throws IOException {
        File file = folder.newFile();
        // Mask bits say the charset was left out: UTF-8.
        FileUtils.writeText(file, TEXT, null, 2, null);
        assertArrayEquals(TEXT.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
        // readText marks the same omitted charset with mask value 1, not 2.
        assertEquals(TEXT, FileUtils.readText(file, null, 1, null));

        // Mask 0 means the given charset is used.
        FileUtils.writeText(file, TEXT, StandardCharsets.UTF_16LE, 0, null);
        assertArrayEquals(TEXT.getBytes(StandardCharsets.UTF_16LE), Files.readAllBytes(file.toPath()));
        assertEquals(TEXT, FileUtils.readText(file, StandardCharsets.UTF_16LE, 0, null));
    }

    @Test
    public void checkFileTellsExistingFileFromMissingPath() throws IOException {
        File file = folder.newFile();
        // Returns false for a missing path instead of throwing.
        assertTrue(FileUtils.checkFile(file));
        assertFalse(FileUtils.checkFile(new File(folder.getRoot(), "missing")));
    }

    @Test
    public void closeWithSuppressedKeepsCauseOrThrows() throws IOException {
        IOException closeFailure = new IOException("close");
        Closeable failing = () -> {
            throw closeFailure;
        };

        RuntimeException cause = new RuntimeException("cause");
        // With a cause present, the close failure is attached to it as suppressed and not thrown.
        Closeables.closeWithSuppressed(failing, cause);
        assertArrayEquals(new Throwable[] {closeFailure}, cause.getSuppressed());

        try {
            // With no cause, the close failure itself is thrown.
            Closeables.closeWithSuppressed(failing, null);
            fail("close failure not thrown");
        } catch (IOException thrown) {
            assertSame(closeFailure, thrown);
        }

        // A null closeable does nothing with or without a cause; the suppressed count stays at
        // one.
        Closeables.closeWithSuppressed(null, null);
        Closeables.closeWithSuppressed(null, cause);
        assertEquals(1, cause.getSuppressed().length);
    }
}
