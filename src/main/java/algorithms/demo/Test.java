/*
 * Runs a save-and-load round trip on a small maze, then the full Demo. A 1x4x4 maze is generated,
 * solved with Euclidean A*, written through MyCompressorOutputStream to the file 1.maz, read back
 * through MyDecompressorInputStream, rebuilt with the byte-array constructor and compared with the
 * original, printing true when they match.
 */
package algorithms.demo;

import algorithms.mazeGenerators.Maze3d;
import algorithms.mazeGenerators.Maze3dGenerator;
import algorithms.mazeGenerators.MyMaze3dGenerator;
import algorithms.search.AstarSearcher;
import algorithms.search.MazeEucledeanDistance;
import algorithms.search.SearchableMaze;
import algorithms.search.Searcher;
import algorithms.search.Solution;

import io.MyCompressorOutputStream;
import io.MyDecompressorInputStream;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Test {

	public static void main(String[] args) throws IOException, ClassNotFoundException {
		
		Maze3dGenerator mazeGenerator = new MyMaze3dGenerator();
		Maze3d maze = mazeGenerator.generate(1, 4, 4);

		System.out.println(maze);
		Searcher searcher=new AstarSearcher(new MazeEucledeanDistance());
		Solution solution=searcher.search(new SearchableMaze(maze));
		System.out.println(solution);
		
		OutputStream out=new MyCompressorOutputStream(new FileOutputStream("1.maz"));
		out.write(maze.toByteArray());
		out.flush();
		out.close();
		InputStream in =new MyDecompressorInputStream(new FileInputStream("1.maz"));
		
		// The buffer is one byte shorter than toByteArray, leaving out the trailing -1 marker; for
		// this 1x6x6 table that is 36 cells plus 9 header bytes, 45 in all.
		byte[] b =new byte[maze.toByteArray().length-1];
		in.read(b);
		in.close();
		System.out.println();
		for (byte c:b) {
			System.out.print(c);
		}
		System.out.println();
		Maze3d loaded= new Maze3d(b);
		System.out.println(loaded.equals(maze));
		
		
		Demo demo= new Demo();
		demo.run();

	}

}
