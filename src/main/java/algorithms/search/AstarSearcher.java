/*
 * Finds a lowest-cost path with A*: each state's cost field holds its path cost plus the heuristic
 * estimate to the goal, and the inherited priority queue hands out the state with the smallest
 * sum. Popped states go into a closed set, and the goal is recognized by position. stateToCost
 * keeps the best sum recorded for each position, so a cheaper route to a known state can replace
 * the old one, and the path is rebuilt through cameFrom links.
 */
package algorithms.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * AstarSearcher class represent the A* algorithm.
 *
 */
public class AstarSearcher extends CommonSearcher {

    private Heuristic h;

    public AstarSearcher(Heuristic h) {
        this.h = h;
    }

    /**
     * Search algorithm for a solution.
     * An implementation of the abstract method in Searcher
     * interface.
     */
    @Override
    public Solution search(Searchable s) {

        if (s == null) {
            return null;
        }

        HashMap<State<?>, Double> stateToCost = new HashMap<>();

        State<?> startState = s.getStartState();
        State<?> goalState = s.getGoalState();

        startState.setCost(startState.getCost() + h.estimate(startState, goalState));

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

                    // A new successor's cost becomes the parent's path cost (its cost less its
                    // estimate) plus its own step cost plus its estimate.
                    successor.setCost(n.getCost() - h.estimate(n, goalState) + successor.getCost() + h.estimate(successor, goalState));
                    successor.setCameFrom(n);
                    addToOpenList(successor);
                    stateToCost.put(successor, successor.getCost());

                } else {
                    // This is the same sum used for a new successor. For example, n at cost 3.0
                    // with estimate 1.0 has path cost 2.0, so a step of 1 to a successor estimated
                    // at 1.5 gives 4.5.
                    newPrice = n.getCost() - h.estimate(n, goalState) + successor.getCost() + h.estimate(successor, goalState);
                    double oldPrice = stateToCost.get(successor);

                    if (oldPrice > newPrice) {
                        successor.setCameFrom(n);
                        successor.setCost(newPrice);
                        stateToCost.put(successor, successor.getCost());
                        if (!openList.contains(successor)) {
                            addToOpenList(successor);
                        } else {
                            // Removing and re-adding lets the priority queue place the state by
                            // its lowered cost; removal matches by position, so the queued copy is
                            // the one dropped.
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
