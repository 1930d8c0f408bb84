package algorithms.search;

import algorithms.mazeGenerators.Maze3d;
import algorithms.mazeGenerators.Position;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * SearchableMaze class implements Searchable interface.
 *
 */
public class SearchableMaze implements Searchable {
	
	private Maze3d maze;
	/**
	 * Keeps the position strings returned by the current call, so each position is handed out at
	 * most once per call.
	 */
	private HashSet<String> positionSet;
	
	public SearchableMaze(Maze3d maze) {
		this.maze = maze;
		positionSet = new HashSet<String>();
	}
	
	/**
	 * Asks the maze about it's Start Point.
	 * Returns the maze start position as state object.
	 */
	@Override
	public State<?> getStartState() {
		return new State(maze.getStartPosition(),0, new Action("start"));
	}

	/**
	 * Asks the maze about it's goal Point.
	 * Returns the maze goal position as state object.
	 */
	@Override
	public State<?> getGoalState() {
		// The goal is created with cost 1; its cost is never read when matching, since states
		// compare by position.
		return new State(maze.getGoalPosition(), 1, new Action("goal"));
	}
	
	/**
	 * Asks the maze about its possible moves. 
	 * It returns an array of strings, each 
	 * position in array is a string, starts with 
	 * the position then a "-", and in the end
	 * the possible move.
	 */
	@Override
	public ArrayList<State<?>> getAllPossibleStates(State<?> s) {
		ArrayList<State<?>> statesList = new ArrayList<State<?>>();
		positionSet.clear();
		String[] moves = maze.getPossibleMoves(s.getPosition());
		for(String move : moves) {
			// Each entry is split into position and action at the "-", and the position part is
			// then split on "," into three integers.
			String[] splitToPosAndAction = move.split("-");
			if (!positionSet.contains(splitToPosAndAction[0])) {
				positionSet.add(splitToPosAndAction[0]);
				String[] zxy = splitToPosAndAction[0].split(",");
				// Each step costs 1, and the searcher adds that to the parent's cost.
				statesList.add(new State(new Position(Integer.parseInt(zxy[0]),Integer.parseInt(zxy[1]),Integer.parseInt(zxy[2])), 1, new Action(splitToPosAndAction[1])));
			}
		}
		return statesList;
	}

}
