package algorithms.search;

import java.util.ArrayList;

/**
 * The interface of Searchable class.
 */
public interface Searchable {
	
	//Define the start and the goal.
	State<?> getStartState();
	/**
	 * Both searchers compare states by position only, so the goal's cost and action do not affect
	 * matching.
	 */
	State<?> getGoalState();
	
	//Get all the possible states.
	ArrayList<State<?>> getAllPossibleStates(State<?> s);

}
