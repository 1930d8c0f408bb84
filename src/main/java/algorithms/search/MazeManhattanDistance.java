/*
 * Estimates the distance between two states as the sum of the absolute differences of their three
 * position coordinates.
 */
package algorithms.search;

import algorithms.mazeGenerators.Position;

/**
 * The class calculate the Manhattan distance.
 * Math.abs(x1-x2) + Math.abs(y1-y2) + ... .
 */

public class MazeManhattanDistance implements Heuristic {

    @Override
    public double estimate(State<?> currentState, State<?> targetState) {

        Position currentPosition = currentState.getPosition();
        Position targetPosition = targetState.getPosition();

        double xDelta = Math.abs((targetPosition.getX() - currentPosition.getX()));
        double yDelta = Math.abs((targetPosition.getY() - currentPosition.getY()));
        double zDelta = Math.abs((targetPosition.getZ() - currentPosition.getZ()));

        // For (0,1,1) to (1,3,4) this gives 1 + 2 + 3 = 6.
        return (xDelta + yDelta + zDelta);
    }

}
