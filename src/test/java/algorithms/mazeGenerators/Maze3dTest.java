/*
 * Builds a small two-level maze by hand and checks its cross sections, the moves offered from a
 * cell, and that the byte form rebuilds an equal maze.
 */
package algorithms.mazeGenerators;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class Maze3dTest {

	private Maze3d maze;

	@Before
	public void setUp() {
		// Two levels of 3 by 4, indexed level, row, column.
		int[][][] board = { { { 1, 1, 1, 1 }, { 1, 0, 0, 1 }, { 1, 0, 0, 1 } },
				{ { 1, 1, 0, 1 }, { 1, 0, 0, 1 }, { 1, 0, 0, 0 } } };
		maze = new Maze3d(board);
		maze.setStartPosition(0, 1, 1);
		maze.setGoalPosition(1, 2, 3);
	}

	@Test
	public void crossSections() {
		Assert.assertArrayEquals(new int[][] { { 1, 1, 0, 1 }, { 1, 0, 0, 1 }, { 1, 0, 0, 0 } }, maze.getCrossSectionByZ(1));
		// Cutting at row 2 keeps level by column: level 0 gives 1,0,0,1 and level 1 gives 1,0,0,0.
		Assert.assertArrayEquals(new int[][] { { 1, 0, 0, 1 }, { 1, 0, 0, 0 } }, maze.getCrossSectionByX(2));
		// Cutting at column 3 keeps level by row.
		Assert.assertArrayEquals(new int[][] { { 1, 1, 1 }, { 1, 1, 0 } }, maze.getCrossSectionByY(3));
		Assert.assertThrows(IndexOutOfBoundsException.class, () -> maze.getCrossSectionByZ(2));
		Assert.assertThrows(IndexOutOfBoundsException.class, () -> maze.getCrossSectionByX(3));
		Assert.assertThrows(IndexOutOfBoundsException.class, () -> maze.getCrossSectionByY(-1));
	}

	@Test
	public void possibleMoves() {
		// From (0,1,1) the backward and left cells are walls and no level lies below, so three
		// moves remain, each written as z,x,y then the name.
		Assert.assertArrayEquals(new String[] { "0,2,1-Forward", "1,1,1-Up", "0,1,2-Right" },
				maze.getPossibleMoves(new Position(0, 1, 1)));
		Assert.assertArrayEquals(new String[] { "1,1,2-Backward", "0,2,2-Down", "1,2,3-Right", "1,2,1-Left" },
				maze.getPossibleMoves(new Position(1, 2, 2)));
		// A position off the board gives null, not an empty array.
		Assert.assertNull(maze.getPossibleMoves(new Position(2, 1, 1)));
	}

	@Test
	public void byteLayoutRebuildsTheMaze() {
		Maze3d loaded = new Maze3d(maze.toByteArray());
		Assert.assertEquals(maze, loaded);
		Assert.assertEquals(maze.hashCode(), loaded.hashCode());
		// Moving only the goal breaks equality, so equals compares the goal too.
		loaded.setGoalPosition(1, 2, 2);
		Assert.assertNotEquals(maze, loaded);
	}

}
