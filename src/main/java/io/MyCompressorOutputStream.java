package io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * MyCompressorOutputStream class implementing a file compression algorithm
 */
public class MyCompressorOutputStream extends OutputStream {
    private OutputStream out;
    /**
     * These fields are static, so every instance shares them and a new stream resets the state of
     * any other one still open.
     */
    private static int previewsByte;
    private static int counter;

    public MyCompressorOutputStream(OutputStream out) {
        this.out = out;
        previewsByte = 0;
        counter = 0;
    }

    /**
     * This method execute the compression algorithm
     */
    @Override
    public void write(int b) throws IOException {
        // The value -1 works as an end marker that flushes the last run, and the caller has to
        // write it.
        if (b == -1) {
            try {
                // A run is written as a byte then a count; OutputStream.write keeps only the low 8
                // bits, so counts above 255 wrap.
                out.write(previewsByte);
                out.write(counter);
            } catch (IOException e) {
                out.flush();
                out.close();
            }
        } else if (b == previewsByte) {
            counter++;
        } else {
            try {
                // The first real byte also writes a leading pair for the starting previous byte of
                // 0, whose count may be 0.
                out.write(previewsByte);
                out.write(counter);
            } catch (Exception e) {
                out.flush();
                out.close();
            }
            // The new run starts at 1 because b itself is its first occurrence.
            counter = 1;
            previewsByte = b;
        }
    }
}
