package algorithms.search;

import algorithms.mazeGenerators.Maze3d;

import org.junit.Assert;
import org.junit.Test;

public class BFSSearcherTest {

	@Test
	public void findsTheShortestWay() {
		// Two ways lead from (0,1,1) to (0,3,2): three steps down the left side, five round the right.
		int[][][] board = { { { 1, 1, 1, 1, 1 }, { 1, 0, 0, 0, 1 }, { 1, 0, 1, 0, 1 }, { 1, 0, 0, 0, 1 }, { 1, 1, 1, 1, 1 } } };
		Maze3d maze = new Maze3d(board);
		maze.setStartPosition(0, 1, 1);
		maze.setGoalPosition(0, 3, 2);
		Searcher searcher = new BFSSearcher();
		Assert.assertEquals("Right<-Forward<-Forward<-start<-", searcher.search(new SearchableMaze(maze)).toString());
		Assert.assertEquals(13, searcher.getNumberOfNodesEvaluated());
	}

	@Test
	public void walledOffGoalHasNoSolution() {
		int[][][] board = { { { 1, 1, 1, 1, 1 }, { 1, 0, 1, 0, 1 }, { 1, 1, 1, 1, 1 } } };
		Maze3d maze = new Maze3d(board);
		maze.setStartPosition(0, 1, 1);
		maze.setGoalPosition(0, 1, 3);
		Assert.assertNull(new BFSSearcher().search(new SearchableMaze(maze)));
	}

}
