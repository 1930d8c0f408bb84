/*
 * Checks both maze generators: the shape and the open start and goal of what they build, a
 * breadth-first solution that climbs the levels, the timing text and the level-by-level print.
 */
package algorithms.mazeGenerators;

import algorithms.search.BFSSearcher;
import algorithms.search.SearchableMaze;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.Test;

public class MazeGeneratorsTest {

	@Test
	public void myGeneratorLinksTheLevels() {
		Maze3d maze = new MyMaze3dGenerator().generate(3, 5, 5);
		int[][][] table = maze.getMaze3d();
		Assert.assertEquals(3, table.length);
		// Length and width each gain two cells, 5 becoming 7, while the height of 3 stays.
		Assert.assertEquals(7, table[0].length);
		Assert.assertEquals(7, table[0][0].length);
		Assert.assertEquals(new Position(0, 1, 1), maze.getStartPosition());
		Assert.assertEquals(0, table[0][1][1]);
		Position goal = maze.getGoalPosition();
		Assert.assertEquals(2, goal.getZ());
		Assert.assertEquals(0, table[2][goal.getX()][goal.getY()]);
		// Below, split with limit -1 keeps trailing empty pieces, so each length is the count of
		// that move plus one, and the difference of lengths equals the difference of counts.
		String solution = new BFSSearcher().search(new SearchableMaze(maze)).toString();
		// Up moves less Down moves climb the two levels from start to goal.
		Assert.assertEquals(2, solution.split("Up<-", -1).length - solution.split("Down<-", -1).length);
		Assert.assertTrue(solution.endsWith("start<-"));
	}

	@Test
	public void simpleGeneratorWallsTheBordersAndOpensStartAndGoal() {
		Maze3d maze = new SimpleMaze3dGenerator().generate(2, 3, 3);
		int[][][] table = maze.getMaze3d();
		for (int z=0; z<2; z++) {
			// For 3 by 3 each level is 5 by 5, so i covers all of rows 0 and 4 and columns 0 and
			// 4.
			for (int i=0; i<5; i++) {
				Assert.assertEquals(1, table[z][0][i]);
				Assert.assertEquals(1, table[z][4][i]);
				Assert.assertEquals(1, table[z][i][0]);
				Assert.assertEquals(1, table[z][i][4]);
			}
			Assert.assertEquals(0, table[z][1][1]);
		}
		Assert.assertEquals(new Position(0, 1, 1), maze.getStartPosition());
		// The goal is the last inner cell of the last level.
		Assert.assertEquals(new Position(1, 3, 3), maze.getGoalPosition());
		Assert.assertEquals(0, table[1][3][3]);
	}

	@Test
	public void measureAlgorithmTime() {
		Assert.assertTrue(new MyMaze3dGenerator().measureAlgorithmTime(1, 4, 4).matches("The generate took \\d+ milliseconds"));
	}

	@Test
	public void printShowsThreeLevels() {
		// Cells get 'a'+9z+3x+y, so the 27 cells run from a to z and then '{'.
		char[][][] table = new char[3][3][3];
		for (int z=0; z<3; z++)
			for (int x=0; x<3; x++)
				for (int y=0; y<3; y++)
					table[z][x][y] = (char)('a'+9*z+3*x+y);
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			new MyMaze3dGenerator().print(table, 1);
		} finally {
			System.setOut(console);
		}
		// Each cell is followed by a space, each row ends with a newline and each level with a
		// blank line.
		Assert.assertEquals("a b c \nd e f \ng h i \n\nj k l \nm n o \np q r \n\ns t u \nv w x \ny z { \n\n", printed.toString());
	}

}
