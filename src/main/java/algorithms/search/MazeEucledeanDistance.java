package algorithms.search;

import algorithms.mazeGenerators.Position;

/**
 * The class calculate the Eucludean distance between two points A sqare root
 * of (x1-x2)2 + (y1-y2)2 + ... .
 */
public class MazeEucledeanDistance implements Heuristic {

    @Override
    public double estimate(State<?> currentState, State<?> targetState) {
        Position currentPosition = currentState.getPosition();
        Position targetPosition = targetState.getPosition();

        // For a current position of (0,1,1) and a target of (0,1,4), this gives 0 + 0 + 9, and the
        // square root is 3.
        double xDeltaSquare = Math.pow((targetPosition.getX() - currentPosition.getX()), 2);
        double yDeltaSquare = Math.pow((targetPosition.getY() - currentPosition.getY()), 2);
        double zDeltaSquare = Math.pow((targetPosition.getZ() - currentPosition.getZ()), 2);

        // This never overestimates the step count for single-axis unit moves.
        return (Math.sqrt(xDeltaSquare + yDeltaSquare + zDeltaSquare));
    }

}
