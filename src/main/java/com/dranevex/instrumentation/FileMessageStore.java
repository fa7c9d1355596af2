/*
 * Stores each message as its own file in one folder and uploads them in name order, deleting each
 * file the handler accepts. Names start with the time given to save, so name order follows time
 * order while the times have the same number of digits.
 */
package com.dranevex.instrumentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

/**
 * Keeps each saved message as a file in one folder, oldest first.
 */
final class FileMessageStore implements MessageStore {
    private final File directory;

    FileMessageStore(final File directory) {
        this.directory = directory;
    }

    public Object getHandle() {
        return directory;
    }

    public boolean save(final String session, final long time, final InputStream inputData) {
        try {
            if (!isReady())
                return false;
            // The random part createTempFile adds keeps two messages with the same time and
            // session in separate files.
            final File file = File.createTempFile(time + "-" + session + "-", ".batch", directory);
            // REPLACE_EXISTING is needed because createTempFile has already made the empty target
            // file; inputData is left open for the caller to close.
            Files.copy(inputData, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (final IOException e) {
            return false;
        }
    }

    /**
     * Hands each saved message to <code>responseHandler</code> and deletes those it sent.
     */
    public int upload(final ResponseHandler responseHandler) {
        // listFiles gives null when the folder is missing or unreadable, and then nothing is
        // counted.
        final File[] files = directory.listFiles();
        int sent = 0;
        if (files != null) {
            Arrays.sort(files);
            for (int n = 0; n < files.length; ++n)
                try {
                    final InputStream in = new FileInputStream(files[n]);
                    final boolean handled;
                    try {
                        handled = responseHandler.handle(in);
                    } finally {
                        // Closed in finally so a handler that throws does not leave the file open.
                        in.close();
                    }
                    // A file that was handled but could not be deleted stays and is offered again
                    // on the next upload; only files both handled and deleted are counted.
                    if (handled && files[n].delete())
                        ++sent;
                } catch (final IOException e) {
                    // A failure on one file is logged and the loop goes on with the next one.
                    ServiceLocator.get().getLogger().warn(e.toString());
                }
        }
        return sent;
    }

    public boolean isReady() {
        // Creates the folder when missing; false only when it neither exists nor can be made.
        return directory.isDirectory() || directory.mkdirs();
    }
}
