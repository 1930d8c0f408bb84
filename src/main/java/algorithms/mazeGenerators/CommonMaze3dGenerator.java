/*
 * Shared base for generators: subclasses implement generate and keep their result in maze3d, while
 * measureAlgorithmTime times one generate call in wall-clock milliseconds and discards the
 * returned maze.
 */
package algorithms.mazeGenerators;

public abstract class CommonMaze3dGenerator implements Maze3dGenerator {
	
	/**
	 * Creates a maze with the given height, length and width.
	 */
	@Override
	public abstract Maze3d generate(int height,int length,int width);
	
	protected Maze3d maze3d;
	
	@Override
	//Finding the time interval between beginning and end
	public String measureAlgorithmTime(int height , int length ,int width) {
		long startTime = System.currentTimeMillis();
		generate(height,length,width);
		long endTime = System.currentTimeMillis();
		String measureTime="The generate took " +(endTime-startTime) + " milliseconds";
		return measureTime;
	}

}
