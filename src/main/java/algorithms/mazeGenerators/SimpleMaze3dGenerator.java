/*
 * Fills a padded table at random: the x and y borders are walls, inner cells are 0 or 1 with equal
 * odds, and a char table mirrors them as * and a space. Cell (1,1) is then opened on every level
 * so the start column is linked vertically, and the goal is opened at the far inner corner (h-1,
 * l, w).
 */
package algorithms.mazeGenerators;

import java.util.Random;

public class SimpleMaze3dGenerator extends CommonMaze3dGenerator {

	@Override
	public Maze3d generate(int h,int l,int w){
		 
		//create the 3d table and fill the inner cells randomly with 0 or 1.
		Random rand=new Random();
		maze3d=new Maze3d(new int[h][l+2][w+2]);
		char[][][] table= new char[h][l+2][w+2];

		for (int z=0; z<h; z++) {
			for (int x=0; x<l+2; x++) {
				for (int y=0; y<w+2; y++) {
					//border
					if (x==0 || x==(l+1) || y==0 || y==(w+1)) {
						maze3d.getMaze3d()[z][x][y]=1;
						table[z][x][y]='*';
					}
					//not border
					else {
						maze3d.getMaze3d()[z][x][y]=rand.nextInt(2);
						if (maze3d.getMaze3d()[z][x][y]==1) {
							table[z][x][y]='*';
						}
						
						else {
							table[z][x][y]=' ';
						}
					}
					
				}
			}
		}
		//open the cell (1,1) on every level
		for (int i=0; i<h; i++) {
			maze3d.getMazeTable()[i][1][1]=0;
			table[i][1][1]=' ';
		}
		
		//Specific the start and goal position
		maze3d.getMaze3d()[0][1][1]=0;
		maze3d.getMaze3d()[h-1][l][w]=0;
		maze3d.setStartPosition(0, 1, 1);
		maze3d.setGoalPosition(h-1, l, w);
		
	return maze3d;
	
	}

}
