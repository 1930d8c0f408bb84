package io;

import java.io.IOException;
import java.io.InputStream;

/**
 * MyDecompressorInputStream class implements the decompression algorithm
 *
 */
public class MyDecompressorInputStream extends InputStream {
    private InputStream in;
    private int previousByte;
    private int quantity;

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
                    previousByte = c;
                    if (quantity == 0)
                        return read();
                } else {
                    return -1;
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                in.close();
                throw ex;
            }
            quantity--;
            return previousByte;
        }
        quantity--;
        return previousByte;
	}

    @Override
    public void close() throws IOException {
        in.close();
    }
}
