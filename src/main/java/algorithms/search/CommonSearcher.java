package algorithms.search;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * Common searcher class represent the manage of common manners of the searching algorithms.
 */
public abstract class CommonSearcher implements Searcher {
    /**
     * Ordered by State.compareTo, which compares cost only; stateComparator is not used here.
     */
    protected PriorityQueue<State<?>> openList = new PriorityQueue<>();

    protected int evaluatedNodes = 0;

    protected Comparator<State<?>> stateComparator;

    /**
     * Remove the first element of the open list, and returns it to the user.
     */
    protected State<?> popOpenList() {
        // Both pops and adds are counted, so a state that is queued and popped counts twice.
        evaluatedNodes++;
        return openList.poll();
    }

    /**
     * Returns the number of the nodes we have visited. Counted by all the
     * operations we do on the open list.
     */
    @Override
    public int getNumberOfNodesEvaluated() {
        return evaluatedNodes;
    }

    /**
     * Add the received State object a place in the open list queue,
     * also increase the number of the visited nodes by one.
     */
    protected void addToOpenList(State<?> s) {
        openList.add(s);
        evaluatedNodes++;
    }

    /**
     * Get the stating state and the last goal state in order to get the update solution
     * Back trace the updates from goal to start state.
     */
    public Solution backTrace(State<?> start, State<?> goal) {
        ArrayList<Action> path = new ArrayList<Action>();
        State<?> current = goal;
        // The loop compares by reference, so start must be the same object at the root of the
        // cameFrom chain, or it runs to null and throws.
        while (current != start) {
            path.add(current.getActionState());
            current = current.getCameFrom();
        }

        // The start's own action comes last, which gives the trailing "start" entry.
        path.add(start.getActionState());
        Solution solution = new Solution();
        solution.setActions(path);
        return solution;
    }
}
