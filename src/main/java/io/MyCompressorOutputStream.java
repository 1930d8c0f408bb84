package io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * MyCompressorOutputStream class implementing a file compression algorithm
 */
public class MyCompressorOutputStream extends OutputStream {
    private OutputStream out;
    private int previousByte;
    private int counter;

    public MyCompressorOutputStream(OutputStream out) {
        this.out = out;
        previousByte = 0;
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
                // A run is written as a byte then a count of at most 255, the most a byte holds.
                out.write(previousByte);
                out.write(counter);
            } catch (IOException e) {
                out.flush();
                out.close();
                throw e;
            }
        } else if (b == previousByte) {
            // A full run is written out and the same byte goes on in a new run.
            if (counter == 255) {
                out.write(previousByte);
                out.write(counter);
                counter = 0;
            }
            counter++;
        } else {
            try {
                // The first real byte also writes a leading pair for the starting previous byte of
                // 0, whose count may be 0.
                out.write(previousByte);
                out.write(counter);
            } catch (Exception e) {
                out.flush();
                out.close();
                throw e;
            }
            // The new run starts at 1 because b itself is its first occurrence.
            counter = 1;
            previousByte = b;
        }
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
