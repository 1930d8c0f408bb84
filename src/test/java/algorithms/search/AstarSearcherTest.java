/*
 * Checks AstarSearcher on small single-level mazes built from integer boards, using both the
 * Euclidean and the Manhattan estimate, and checks the two estimates directly. The tests compare
 * the found action sequence as text, count its entries, search twice on the same searchable and
 * confirm that a null searchable yields null.
 */
package algorithms.search;

import algorithms.mazeGenerators.Maze3d;
import algorithms.mazeGenerators.Position;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AstarSearcherTest {

	private static Maze3d maze;
	private static AstarSearcher astarSearcher;

	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
	}

	/**
	 * Runs before every test, so the static maze and searcher are rebuilt each time.
	 */
	@Before
	public void setUp() throws Exception {
		int[][][] board = { { { 1, 1, 1, 1, 1, 1 }, { 1, 0, 0, 1, 0, 1 }, { 1, 1, 0, 0, 0, 1 }, { 1, 0, 0, 1, 0, 1 },
				{ 1, 1, 0, 1, 0, 1 }, { 1, 1, 1, 1, 1, 1 } } };
		//start=(0,1,1), goal=(0,1,4)
		maze = new Maze3d(board);
		
		maze.setStartPosition(0, 1, 1);
		maze.setGoalPosition(0, 1, 4);
		astarSearcher = new AstarSearcher(new MazeEucledeanDistance());
		System.out.println(maze);
	}

	@Test
	public void testSearch() {
		Solution solution = astarSearcher.search(new SearchableMaze(maze));
		// Five moves then the start action, listed from the last move back to the start in the
		// order backTrace collects them.
		String realSol = "Backward<-Right<-Right<-Forward<-Right<-start<-"; 
		System.out.println("Backward<-Right<-Right<-Forward<-Right<-start<-");
		System.out.println(solution);
		Assert.assertEquals(realSol, solution.toString());
	}

	@Test
	public void nullTest() {
		Solution solution = astarSearcher.search(null);
		Assert.assertNull(solution);
	}

	@Test
	public void manhattanSearch() {
		Solution solution = new AstarSearcher(new MazeManhattanDistance()).search(new SearchableMaze(maze));
		Assert.assertEquals("Backward<-Right<-Right<-Forward<-Right<-start<-", solution.toString());
	}

	@Test
	public void findsTheShortestWayPastADeadEnd() {
		// From (0,1,1) to (0,2,6) the shortest way takes 12 moves; one more entry is the start.
		int[][][] board = { { { 1, 1, 1, 1, 1, 1, 1, 1 }, { 1, 0, 0, 0, 0, 0, 1, 1 }, { 1, 0, 0, 1, 0, 1, 0, 1 }, { 1, 0, 1, 0, 0, 1, 0, 1 },
				{ 1, 0, 0, 0, 1, 0, 0, 1 }, { 1, 0, 1, 0, 0, 0, 1, 1 }, { 1, 1, 0, 0, 1, 0, 0, 1 }, { 1, 1, 1, 1, 1, 1, 1, 1 } } };
		Maze3d deadEnds = new Maze3d(board);
		deadEnds.setStartPosition(0, 1, 1);
		deadEnds.setGoalPosition(0, 2, 6);
		// Splitting on the separator drops the trailing empty piece, so the length equals the
		// number of actions.
		Assert.assertEquals(13, astarSearcher.search(new SearchableMaze(deadEnds)).toString().split("<-").length);
	}

	@Test
	public void searchingAgainGivesTheSameWay() {
		SearchableMaze searchable = new SearchableMaze(maze);
		String first = astarSearcher.search(searchable).toString();
		// String.valueOf turns a null second result into the text null, so the test fails instead
		// of throwing.
		Assert.assertEquals(first, String.valueOf(astarSearcher.search(searchable)));
	}

	@Test
	public void estimatesAcrossLevels() {
		State<Position> from = new State<Position>(new Position(0, 1, 1), 0, new Action("start"));
		State<Position> to = new State<Position>(new Position(1, 3, 4), 0, new Action("goal"));
		Assert.assertEquals(6, new MazeManhattanDistance().estimate(from, to), 0);
		// The squares of 1, 2 and 3 sum to 14.
		Assert.assertEquals(Math.sqrt(14), new MazeEucledeanDistance().estimate(from, to), 0);
	}
	
	
	

}
