/*
 * Carves a maze level by level from a randomized frontier. Cells start as walls; open cells go
 * into mazeSet and candidate walls into map, both keyed by z,x,y strings. generate pulls random
 * candidates, opens one only when it touches exactly one open cell and continues a straight line,
 * then queues its unseen neighbours; when a level runs dry, the cell above the last opened one
 * starts the next level.
 */
package algorithms.mazeGenerators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class MyMaze3dGenerator extends CommonMaze3dGenerator {
	
	private HashSet<String> mazeSet;  // this hashset going to holds all the tiles that not Wall OR put inside the maze
	private HashMap<String,String> map; //this hashmap going to holds the walls of the tiles.
	@Override
	
	public Maze3d generate(int h, int l, int w) {
		
		// Both collections are rebuilt on each call so one generator can be reused, and the table
		// is padded by one cell on each side of x and y: generate(1, 4, 4) gives a 1x6x6 table.
		mazeSet = new HashSet<String>();
		map= new HashMap<String,String>();
		maze3d=new Maze3d(new int[h][l+2][w+2]);

		 for (int z=0; z<h; z++) {
			 for (int x=0; x<l+2; x++) {
				 for (int y=0; y<w+2; y++) {
					 maze3d.getMazeTable()[z][x][y]=1; //Init all the cells of the maze with walls
				 }
			 }
		 }
		 
		 //set the start position
		 maze3d.setStartPosition(0, 1, 1);
		 int z =0,x=0,y=0,shape=0;//shape holds the randomly picked shape only.
		 String[]zxy= new String[3];
		 int lastPositionX=0, lastPositionY=0;
		 maze3d.getMazeTable()[0][1][1]=0; // Init the start position as path
		 mazeSet.add("0,1,1");//put the startPosition inside the mazeSet
		 addWalls(0, 1, 1);
		 Random rand=new Random();
		 
		 // Iteration i drains the candidates of level i-1; the frontier only holds cells on the
		 // current level, since addWalls queues same-level neighbours only.
		 for (int i=1; i<h+1; i++) {

			 while (map.size()>0) {
				 zxy=getRandomWallFromMap();
				 z=Integer.parseInt(zxy[0]); // the int value that returned from the random pick
				 x=Integer.parseInt(zxy[1]); // the int value that returned from the random pick
				 y=Integer.parseInt(zxy[2]); // the int value that returned from the random pick
				 
				 // pick the shape randomly
				 shape= rand.nextInt(2);
				 // A cell touching two open cells would join passages that are already linked,
				 // forming a loop, so it stays a wall. Example: (0,1,2) beside the start (0,1,1)
				 // counts 1 and may proceed.
				 if (checkNeighbours(z,x,y) >1) {
					// The maze table need to be blocked again
					 maze3d.getMazeTable()[z][x][y]=1;
				 }
				 
				 else {
				 
					 //shape 1: try horizontal first, then vertical
					 if (shape==1) {
						 if (checkHorizontal(z,x,y)==true) {
							 maze3d.getMazeTable()[z][x][y]=0;
							 mazeSet.add(z+","+x+","+y);// we add this position because it surely goes in the maze, and we dont need to check him again
							 lastPositionX=x;
							 lastPositionY=y;
							 addWalls(z, x, y);
						 }
						 else if (checkVertical(z,x,y)==true) {
							 maze3d.getMazeTable()[z][x][y]=0;
							 mazeSet.add(z+","+x+","+y);// we add this position because it surely goes in the maze, and we dont need to check him again
							 lastPositionX=x;
							 lastPositionY=y;
							 addWalls(z, x, y);
						 }
						 else {
							 maze3d.getMazeTable()[z][x][y]=1;
						 }
					 }
					 //shape 0: try vertical first, then horizontal
					 else if (shape==0) {
						 if (checkVertical(z,x,y)==true) {
								 maze3d.getMazeTable()[z][x][y]=0;
								 mazeSet.add(z+","+x+","+y);// we add this position because it surely goes in the maze, and we dont need to check him again
								 lastPositionX=x;
								 lastPositionY=y;
								 addWalls(z, x, y);
						 }
						 else if (checkHorizontal(z,x,y)==true) {
								maze3d.getMazeTable()[z][x][y]=0;
								mazeSet.add(z+","+x+","+y);// we add this position because it surely goes in the maze, and we dont need to check him again
								lastPositionX=x;
								lastPositionY=y;
								addWalls(z, x, y);
						 }
						 else {
							 maze3d.getMazeTable()[z][x][y]=1;
						 }
					 }
				 }
			 }
			 
			 // if we have another z
			 if (i<h) {
				 // Opening the cell right above the last carved cell links level i-1 to level i by
				 // an Up move, and seeding the frontier from it lets the while loop carve level i
				 // on the next pass.
				 maze3d.getMazeTable()[i][lastPositionX][lastPositionY]=0; // definitely need to be put in the maze3d
				 mazeSet.add(i+","+lastPositionX+","+lastPositionY);// we add this position because it surely goes in the maze, and we dont need to check him again
				 addWalls(i, lastPositionX, lastPositionY); // We put it in this if in order not to duplicate the walls context
			 }
			 
			
		}
		
		//set the goalPosition
		z=h-1; x=lastPositionX; y=lastPositionY;
		// The goal sits on the top level at the last cell carved there, or at the linking cell if
		// that level opened nothing else.
		maze3d.setGoalPosition(z,x,y);
		return maze3d;
		
	}
	
	
	/*
	 * addWalls adds the walls to the HashMap (the walls holds the cells that hasn't been an allowance to be a part of the maze)
	 */
	public void addWalls(int z, int x, int y) {
		
		// Only neighbours inside the table, not open and not already queued are added, so a cell
		// is queued at most once at a time; each queued cell is also set to 1. Up and down
		// neighbours are never queued.
		if (checkForward(z,x,y)) {
			map.put(z+","+(x+1)+","+y, "Forward");
			maze3d.getMazeTable()[z][x+1][y]=1;
		}
		if (checkBackward(z,x,y)) {
			map.put(z+","+(x-1)+","+y, "Backward");
			maze3d.getMazeTable()[z][x-1][y]=1;
		}
		if (checkLeft(z,x,y)) {
			map.put(z+","+x+","+(y-1), "Left");
			maze3d.getMazeTable()[z][x][y-1]=1;
		}
		if (checkRight(z,x,y)) {
			map.put(z+","+x+","+(y+1), "Right");
			maze3d.getMazeTable()[z][x][y+1]=1;
		}
	}
	
	
	/*
	 * getRandomWallFromMap returns a String array of the z,x,y from the map and removing this
	 * tile from it
	 */
	public String[] getRandomWallFromMap() {
		// Copies the keys so one can be chosen uniformly by index; the caller must keep map
		// non-empty, since nextInt(0) throws. The key is split back into three decimal strings z,
		// x, y.
		List<String> keyList = new ArrayList<>(map.keySet());
        int randomIndex = new Random().nextInt(keyList.size());
        String randomKey = keyList.get(randomIndex);
        map.remove(randomKey);
        String[] splitString = randomKey.split(",");
        return splitString;
	}
	
	/*
	 * checkForward returns true if we can push the neighbor to maze3dTable and false if not
	 */
	public boolean checkForward(int z, int x, int y) {
		// A neighbour qualifies only when it is inside the table and neither open nor already a
		// candidate; the sibling checks below apply the same test in their own direction.
		if (maze3d.valid(z,x+1,y) && !mazeSet.contains(z+","+(x+1)+","+y) && !map.containsKey(z+","+(x+1)+","+y))
			return true;
		return false;
	}
	
	/*
	 * checkBackward returns true if we can push the neighbor to maze3dTable and false if not
	 */
	public boolean checkBackward(int z, int x, int y) {
		if (maze3d.valid(z,x-1,y) && !mazeSet.contains(z+","+(x-1)+","+y) && !map.containsKey(z+","+(x-1)+","+y)) 
			return true;
		return false;
	}
	
	/*
	 * checkRight returns true if we can push the neighbor to maze3dTable and false if not
	 */
	public boolean checkRight(int z, int x, int y) {
		if (maze3d.valid(z,x,y+1) && !mazeSet.contains(z+","+x+","+(y+1)) && !map.containsKey(z+","+x+","+(y+1))) 
			return true;
		return false;
	}
	
	/*
	 * checkLeft returns true if we can push the neighbor to maze3dTable and false if not
	 */
	public boolean checkLeft(int z, int x, int y) {
		if (maze3d.valid(z,x,y-1) && !mazeSet.contains(z+","+x+","+(y-1)) && !map.containsKey(z+","+x+","+(y-1))) 
			return true;
		return false;
	}
	/*
	 * checkUP returns true if we can push the neighbor to maze3dTable and false if not
	 */
	public boolean checkUP(int z, int x, int y ) {
		if (maze3d.valid(z+1,x,y) && !mazeSet.contains(z+1+","+x+","+y) && !map.containsKey(z+1+","+x+","+y))
			return true;
		return false;
	}
	
	/*
	 * inMaze returns true if mazeSet contains (z,x,y)
	 */
	public boolean inMaze(int z, int x, int y) {
		if (mazeSet.contains(z+","+x+","+y))
			return true;
		return false;
	}
	
	/*
	 * isWall returns true if the walls map contains (z,x,y)
	 */
	public boolean isWall(int z, int x, int y) {
		if (map.containsKey(z+","+x+","+y))
			return true;
		return false;
	}
	
	/*
	 * checkHorizontal returns true if when we want to create a new horizontal path it wont break the maze3d table
	 */
	public boolean checkHorizontal(int z,int x, int y) {
		// True when the cell continues a horizontal line: an open neighbour on one side and,
		// opposite, an in-table cell neither open nor queued. Example: (0,1,2) with (0,1,1) open
		// and (0,1,3) untouched passes.
		if ( (inMaze(z,x,y-1) && maze3d.valid(z,x,y+1) && !inMaze(z,x,y+1) && !isWall(z,x,y+1)) ||
				inMaze(z,x,y+1) && maze3d.valid(z,x,y-1) && !inMaze(z,x,y-1) && !isWall(z,x,y-1))
		 {
			 return true;
		 }
		 return false;
	}
	
	
	/*
	 * checkVertical returns true if when we want to create a new vertical path it wont break the maze3d table
	 */
	public boolean checkVertical(int z,int x, int y) {
		if ( (inMaze(z,x-1,y) && maze3d.valid(z,x+1,y) && !inMaze(z,x+1,y) && !isWall(z,x+1,y)) ||
				inMaze(z,x+1,y) && maze3d.valid(z,x-1,y) && !inMaze(z,x-1,y) && !isWall(z,x-1,y))
		 {
			 return true;
		 }
		 return false;
	}
	
	
	
	/*
	 * checkNeighbours returns the number of neighbors that are inside the maze for a given position z,x,y
	 */
	public int checkNeighbours(int z,int x,int y) { //return the number of neighbor

		// Counts open cells among the four same-level neighbours only; coordinates outside the
		// table just miss in the set, so no bounds check is needed.
		int count=0; 
		if (mazeSet.contains(z+","+(x+1)+","+y))
			count++;
		if (mazeSet.contains(z+","+(x-1)+","+y))
			count++;
		if (mazeSet.contains(z+","+x+","+(y+1)))
			count++;
		if (mazeSet.contains(z+","+x+","+(y-1)))
			count++;
		
		return count;
		}
	
	//print the table.
	public void print(char[][][] table, int size) {
		// Prints exactly three levels of a square char table, so the table needs at least 3 levels
		// and size+2 cells along x and y.
		for (int z=0; z<3; z++) {
			for (int x=0; x<size+2; x++) {
				for (int y=0; y<size+2; y++) {
					 System.out.print(table[z][x][y]+" ");
				}
				 System.out.println();
			}
			System.out.println();
		}
	}
	
	
	
	}
