package algorithms.search;

/**
 * Heuristic class represent the types of distance calculation for maze.
 *
 */
public interface Heuristic {
    /**
     * Returns the estimated distance from currentState to targetState.
     */
    public double estimate(State<?> currentState, State<?> targetState);
}
