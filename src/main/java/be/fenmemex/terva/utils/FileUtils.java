/*
 * Copies one file to another in 1024-byte chunks, creating the destination's parent directories
 * first; every failure is logged and rethrown as an IOException wrapping the cause.
 */
package be.fenmemex.terva.utils;

import be.fenmemex.mvp.ZLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    private static final String LOG_TAG = "FileUtils";

    public static void copyFile(File source, File dest) throws IOException {
        try {
            File parent = dest.getParentFile();
            // If mkdirs fails, its result is ignored and opening the output stream then throws
            // FileNotFoundException, which the catch below rewraps.
            if (!parent.exists()) {
                parent.mkdirs();
            }

            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(dest)) {

                // Copy the bits from instream to outstream
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream; only len bytes are written, so a final partial
                // chunk of 300 bytes copies exactly 300.
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
        } catch (FileNotFoundException fnf) {
            ZLog.e(LOG_TAG, "Cannot read the file", fnf);
            throw new IOException(fnf);
        } catch (Exception e) {
            ZLog.e(LOG_TAG, "Something went wrong copying the files", e);
            ZLog.e(LOG_TAG, e.getMessage());
            throw new IOException(e);
        }
    }
}
