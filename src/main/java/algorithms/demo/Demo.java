/*
 * Builds one maze and compares three searches on it. MyMaze3dGenerator makes a single-level maze,
 * then a breadth-first searcher and two A* searchers, one per distance heuristic, each solve a new
 * SearchableMaze wrapping that same maze. After each search the searcher's evaluated-node count
 * and its Solution are printed, so the three counts can be set side by side.
 */
package algorithms.demo;

import algorithms.mazeGenerators.Maze3d;
import algorithms.mazeGenerators.Maze3dGenerator;
import algorithms.mazeGenerators.MyMaze3dGenerator;
import algorithms.search.AstarSearcher;
import algorithms.search.BFSSearcher;
import algorithms.search.MazeEucledeanDistance;
import algorithms.search.MazeManhattanDistance;
import algorithms.search.SearchableMaze;
import algorithms.search.Searcher;
import algorithms.search.Solution;

import java.io.IOException;

/**
*<h2>	This class responsible to show 
*		how your Maze3dGenerator and Searchers work.
*/
public class Demo {
	/**
	* This function runs the program
	 * @throws ClassNotFoundException 
	*/
	public void run() throws IOException, ClassNotFoundException {
		Maze3dGenerator mazeGenerator = new MyMaze3dGenerator();
		Maze3d maze=mazeGenerator.generate(1, 10, 10);
		// The printed sizes include the border padding the generator adds, so generate(1, 10, 10)
		// reports Height=1,length=12,width=12.
		System.out.println("Height="+maze.getMaze3d().length+",length="+maze.getMaze3d()[0].length+",width="+maze.getMaze3d()[0][0].length);
		System.out.println(maze);		
		//BFS Algorithm
		Searcher searcher=new BFSSearcher();
		Solution solution=searcher.search(new SearchableMaze(maze));
		System.out.println(searcher.getNumberOfNodesEvaluated()+" BFS evaluated nodes");
		System.out.println(solution);
		
		//Eucledean distance Algorithm
		searcher=new AstarSearcher(new MazeEucledeanDistance());
		// A new searcher object is built for each run, so each evaluated-node count printed covers
		// only that run.
		solution=searcher.search(new SearchableMaze(maze));
		System.out.println(searcher.getNumberOfNodesEvaluated()+" Eucledean evaluated nodes");
		System.out.println(solution);
		
		//Manhattan distance
		searcher=new AstarSearcher(new MazeManhattanDistance());
		solution=searcher.search(new SearchableMaze(maze));
		System.out.println(searcher.getNumberOfNodesEvaluated()+ " Manhattan evaluated nodes");
		System.out.print(solution);
	}


	
}
