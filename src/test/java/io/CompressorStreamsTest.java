/*
 * Checks the compressing output stream and the decompressing input stream together: each instance
 * keeps its own run state, a written -1 ends the data, long runs come back whole, closing and
 * write failures reach the wrapped stream or the caller, and mazes survive the round trip through
 * toByteArray.
 */
package io;

import algorithms.mazeGenerators.Maze3d;
import algorithms.mazeGenerators.MyMaze3dGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class CompressorStreamsTest {

	// Writes the maze through the compressor and reads it back as algorithms.demo.Test does.
	private static Maze3d restore(Maze3d maze) throws IOException {
		ByteArrayOutputStream file = new ByteArrayOutputStream();
		OutputStream out = new MyCompressorOutputStream(file);
		out.write(maze.toByteArray());
		out.close();
		InputStream in = new MyDecompressorInputStream(new ByteArrayInputStream(file.toByteArray()));
		// A single read must fill a buffer one byte shorter than the bytes written, and that
		// buffer alone rebuilds the maze.
		byte[] b = new byte[maze.toByteArray().length-1];
		in.read(b);
		in.close();
		return new Maze3d(b);
	}

	@Test
	public void twoStreamsAtOnceKeepTheirOwnRuns() throws IOException {
		ByteArrayOutputStream first = new ByteArrayOutputStream();
		ByteArrayOutputStream second = new ByteArrayOutputStream();
		OutputStream out1 = new MyCompressorOutputStream(first);
		// The writes interleave, out1 then out2 then out1, so any run state shared between
		// instances would mix the two outputs.
		out1.write(1);
		OutputStream out2 = new MyCompressorOutputStream(second);
		out2.write(new byte[] { 2, -1 });
		out1.write(new byte[] { 1, -1 });
		// Each input is opened only after its output wrote -1, and in1 must still give its second
		// 1 after the read from in2.
		InputStream in1 = new MyDecompressorInputStream(new ByteArrayInputStream(first.toByteArray()));
		Assert.assertEquals(1, in1.read());
		InputStream in2 = new MyDecompressorInputStream(new ByteArrayInputStream(second.toByteArray()));
		Assert.assertEquals(2, in2.read());
		Assert.assertEquals(1, in1.read());
	}

	@Test
	public void longRunRoundTripsAndEnds() throws IOException {
		// 300 equal bytes are more than 255, the largest unsigned byte value, so this run is
		// longer than one byte can hold.
		byte[] run = new byte[300];
		Arrays.fill(run, (byte) 1);
		ByteArrayOutputStream file = new ByteArrayOutputStream();
		OutputStream out = new MyCompressorOutputStream(file);
		out.write(run);
		out.write(-1);
		InputStream in = new MyDecompressorInputStream(new ByteArrayInputStream(file.toByteArray()));
		byte[] b = new byte[400];
		// The buffer has room for 400, yet read returns 300: the -1 written last ends the data and
		// is not handed back.
		Assert.assertEquals(300, in.read(b));
		Assert.assertArrayEquals(run, Arrays.copyOf(b, 300));
	}

	@Test
	public void closingClosesTheFiles() throws IOException {
		File tmp = File.createTempFile("maze", ".maz");
		tmp.deleteOnExit();
		FileOutputStream fileOut = new FileOutputStream(tmp);
		// Closing the wrapper must also close the file stream, so a later write or read on it
		// throws.
		new MyCompressorOutputStream(fileOut).close();
		Assert.assertThrows(IOException.class, () -> fileOut.write(0));
		FileInputStream fileIn = new FileInputStream(tmp);
		new MyDecompressorInputStream(fileIn).close();
		Assert.assertThrows(IOException.class, () -> fileIn.read());
	}

	@Test
	public void writeFailuresReachTheCaller() throws IOException {
		File tmp = File.createTempFile("maze", ".maz");
		tmp.deleteOnExit();
		FileOutputStream closed = new FileOutputStream(tmp);
		closed.close();
		// The file stream is closed before wrapping, so the failure must surface at once on the
		// single byte 5 and again on the -1 end marker.
		OutputStream out = new MyCompressorOutputStream(closed);
		Assert.assertThrows(IOException.class, () -> out.write(5));
		Assert.assertThrows(IOException.class, () -> out.write(-1));
	}

	@Test
	public void generatedMazeRoundTrips() throws IOException {
		Maze3d maze = new MyMaze3dGenerator().generate(2, 5, 5);
		Assert.assertEquals(maze, restore(maze));
	}

	@Test
	public void mazeStartingOnLevelOneRoundTrips() throws IOException {
		// toByteArray begins with the byte 1, so the compressor writes a leading pair of count 0.
		int[][][] board = { { { 1, 1, 1, 1, 1 }, { 1, 0, 0, 0, 1 }, { 1, 1, 1, 0, 1 }, { 1, 0, 0, 0, 1 }, { 1, 1, 1, 1, 1 } },
				{ { 1, 1, 1, 1, 1 }, { 1, 1, 1, 0, 1 }, { 1, 1, 1, 1, 1 }, { 1, 1, 1, 1, 1 }, { 1, 1, 1, 1, 1 } } };
		Maze3d maze = new Maze3d(board);
		maze.setStartPosition(1, 1, 3);
		maze.setGoalPosition(0, 3, 1);
		Assert.assertEquals(maze, restore(maze));
	}

}
