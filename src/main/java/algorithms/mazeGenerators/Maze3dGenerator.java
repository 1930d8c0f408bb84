package algorithms.mazeGenerators;

/**
 * The interface of the maze generators.
 */
public interface Maze3dGenerator {
	
	//Creates a maze with the given height, length and width.
	Maze3d generate(int height,int length,int width);
	
	//Returns the time one generate call took, as text.
	String measureAlgorithmTime(int height,int length,int width);

}
