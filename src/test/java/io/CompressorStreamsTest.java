package io;

import algorithms.mazeGenerators.Maze3d;
import algorithms.mazeGenerators.MyMaze3dGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
		byte[] b = new byte[maze.toByteArray().length-1];
		in.read(b);
		in.close();
		return new Maze3d(b);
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
