package algorithms.search;

/**
 * The interface of the searching algorithms.
 */
public interface Searcher {
    /**
     * Returns the solution from the start to the goal of s, or null if there is none.
     */
    public Solution search(Searchable s);

    /**
     * Returns the number of the nodes the search evaluated.
     */
    public int getNumberOfNodesEvaluated();
}
