/*
 * Searches like AstarSearcher but without a heuristic: the open list is ordered by plain
 * accumulated path cost, so the cheapest reached state is expanded first. States are matched by
 * position in the closed set, the open list and stateToCost, and the path is rebuilt through
 * cameFrom links once the goal comes off the queue.
 */
package algorithms.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * BFSSearcher class represent the breadth first search algorithm.
 */
public class BFSSearcher extends CommonSearcher {

    /**
     * Search algorithm for a solution.
     * An implementation of the abstract method in Searcher
     * interface.
     */
    @Override
    public Solution search(Searchable s) {
        HashMap<State<?>, Double> stateToCost = new HashMap<>();

        // s must not be null, because calling getStartState on null throws NullPointerException.
        State<?> startState = s.getStartState();
        State<?> goalState = s.getGoalState();

        openList.clear();
        addToOpenList(startState);
        stateToCost.put(s.getStartState(), s.getStartState().getCost());

        HashSet<State<?>> closedSet = new HashSet<State<?>>();
        double newPrice = 0;

        while (openList.size() > 0) {
            State<?> n = popOpenList();
            closedSet.add(n);
            if (n.equals(goalState)) {
                return backTrace(startState, n);
            }
            ArrayList<State<?>> successors = s.getAllPossibleStates(n);

            for (State<?> successor : successors) {
                if (!closedSet.contains(successor) && !openList.contains(successor)) {

                    // A new successor's cost changes from its step cost to the parent's cost plus
                    // that step, e.g. 2.0 + 1 = 3.0.
                    successor.setCost(n.getCost() + successor.getCost());
                    successor.setCameFrom(n);
                    addToOpenList(successor);
                    stateToCost.put(successor, successor.getCost());

                } else {
                    newPrice = n.getCost() + successor.getCost();
                    double oldPrice = stateToCost.get(successor);

                    if (oldPrice > newPrice) {
                        successor.setCameFrom(n);
                        successor.setCost(newPrice);
                        if (!openList.contains(successor)) {
                            addToOpenList(successor);
                            stateToCost.put(successor, successor.getCost());
                        } else {
                            // Removing and re-adding makes the queue order the state by its
                            // lowered cost.
                            openList.remove(successor);
                            openList.add(successor);
                        }
                    }
                }
            }
        }
        return null;
    }
}
