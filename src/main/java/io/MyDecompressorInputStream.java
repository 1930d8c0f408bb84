package io;

import java.io.IOException;
import java.io.InputStream;

/**
 * MyDecompressorInputStream class implements the decompression algorithm
 *
 */
public class MyDecompressorInputStream extends InputStream {
    private InputStream in;
    /**
     * These fields are static and are shared across all instances.
     */
    private static int previewsByte;
    private static int quantity;

	public MyDecompressorInputStream(InputStream in) {
        this.in = in;
        quantity = 0;
    }
@Override
	public int read() throws IOException {
	 int c = 0;
        if (quantity == 0) {
            try {
                // Input is read as pairs of value and count; a pair with count 0 holds no bytes,
                // so it is passed over and the next pair is read.
                if (((c = in.read()) != -1) && ((quantity = in.read()) != -1)) {
                    previewsByte = c;
                    if (quantity == 0)
                        return read();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                in.close();
            }
            // At end of stream quantity becomes -2 and the old byte is returned instead of -1, so
            // the caller has to know the expected length.
            quantity--;
            return previewsByte;
        }
        quantity--;
        return previewsByte;
	}
}
