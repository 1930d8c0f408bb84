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

        // The heuristic is folded into the start state's own cost, so the priority-queue order
        // compares cost plus estimate.
        startState.setCost(startState.getCost() + h.estimate(startState, goalState));

        addToOpenList(startState);
        stateToCost.put(s.getStartState(), s.getStartState().getCost());

        HashSet<State<?>> closedSet = new HashSet<State<?>>();
        double newPrice = 0;

        // The open list is a field and is never cleared, so states left from an earlier call on
        // this instance are still in it.
        while (openList.size() > 0) {
            State<?> n = popOpenList();
            closedSet.add(n);
            if (n.equals(goalState)) {
                return backTrace(startState, n);
            }
            ArrayList<State<?>> successors = s.getAllPossibleStates(n);
            for (State<?> successor : successors) {
                if (!closedSet.contains(successor) && !openList.contains(successor)) {

                    // A new successor's cost becomes parent cost plus its own step cost plus its
                    // estimate, and since the parent's cost already holds its estimate, estimates
                    // add up along the path.
                    successor.setCost(n.getCost() + successor.getCost() + h.estimate(successor, goalState));
                    successor.setCameFrom(n);
                    addToOpenList(successor);
                    // The estimate is added again here, so the recorded value is larger than the
                    // successor's queued cost.
                    stateToCost.put(successor, successor.getCost() + h.estimate(successor, goalState));

                } else {
                    newPrice = n.getCost() + successor.getCost() + h.estimate(successor, goalState);
                    // This throws NullPointerException when the successor was never put in
                    // stateToCost, since the double is unboxed.
                    double oldPrice = stateToCost.get(successor);

                    if (oldPrice > newPrice) {
                        successor.setCameFrom(n);
                        successor.setCost(newPrice);
                        if (!openList.contains(successor)) {
                            addToOpenList(successor);
                            stateToCost.put(successor, (successor.getCost() + h.estimate(successor, goalState)));
                        } else {
                            // PriorityQueue does not reorder an element whose cost changed, so it
                            // is removed and re-added to take its new place.
                            openList.remove(successor);
                            openList.add(successor);
                        }
                    }
                }
            }
        }
        // Returns null when the open list empties without reaching the goal.
        return null;
    }
}
