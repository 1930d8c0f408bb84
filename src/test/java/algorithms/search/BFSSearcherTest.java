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
		SearchableMaze searchable = new SearchableMaze(maze);
		Assert.assertEquals("Right<-Forward<-Forward<-start<-", searcher.search(searchable).toString());
		Assert.assertEquals(13, searcher.getNumberOfNodesEvaluated());
		// The same searcher and maze find the same way again.
		Assert.assertEquals("Right<-Forward<-Forward<-start<-", String.valueOf(searcher.search(searchable)));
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
