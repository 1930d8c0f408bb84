/*
 * Holds a 3D grid of cells indexed [z][x][y], where 0 is open and 1 is wall, together with start
 * and goal positions. Generators fill the table and set the positions, searchers query valid and
 * getPossibleMoves for open neighbours, and toByteArray and the byte[] constructor form a matching
 * flat encoding for saving and reloading. equals and hashCode both derive from the table and the
 * two positions.
 */
package algorithms.mazeGenerators;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class Maze3d implements Serializable {
	
	/**
	 * Every layer is assumed to share the sizes of layer 0 and row 0, since all bounds checks and
	 * loops read the sizes from index 0.
	 */
	private int[][][] mazeTable; 
	private Position startPosition;
	private Position  goalPosition ;
	
	//C'tor that init the table of maze3d
	public Maze3d(int[][][]maze3d ){
		setMazeTable(maze3d);
	}
	//C'tor that rebuilds the maze from the layout written by toByteArray
	public Maze3d(byte[]b) {
		// Byte layout: 0-2 start, 3-5 goal, 6-8 the three table sizes, then one byte per cell in
		// z, x, y order from index 9; any bytes after the cells are ignored.
		startPosition = new Position(b[0]&0xFF,b[1]&0xFF,b[2]&0xFF);
		goalPosition = new Position(b[3]&0xFF,b[4]&0xFF,b[5]&0xFF);
		setMazeTable(new int [b[6]&0xFF][b[7]&0xFF][b[8]&0xFF]);
		int i=9;
		
		for (int z=0;z<getMazeTable().length;z++) {
			for (int x=0;x<getMazeTable()[0].length;x++) {
				for (int y=0;y<getMazeTable()[0][0].length;y++) {
					getMazeTable()[z][x][y]= b[i];
					i++;
				}
			}
		}
		
	}
	
	
	public int[][][] getMaze3d() {
		return getMazeTable();
		
		}
	
	public void setMaze3d (int[][][]maze3d) {
		setMazeTable(maze3d);
	}


	/**
	 * Bounds check only; it does not look at whether the cell is open. For a 1x12x12 table,
	 * (0,11,11) is valid and (0,12,0) is not.
	 */
	public Boolean valid(int z,int x,int y){
		if(x<0	||	y<0	||	z<0	||	x>=getMazeTable()[0].length	||	y>=getMazeTable()[0][0].length
		||	z>=getMazeTable().length)
		{
			return false;
		}
		return true;
	}
	
	public Position getStartPosition() {
		return startPosition;
		
	}
	
	
	public Position getGoalPosition() {
		return goalPosition;
	}
	
	
	public void setStartPosition(int z,int x,int y) {
		startPosition = new Position(z,x,y);
	}
	
	public void setGoalPosition(int z,int x,int y) {
		goalPosition = new Position(z,x,y);
	}
	
	 //getPossibleMoves receives Position p and returns the possible movement of the table according to the moves
	public String[] getPossibleMoves(Position p) {
		// Each move is a string z,x,y-Direction naming an open neighbour, listed in the fixed
		// order Forward (x+1), Backward (x-1), Up (z+1), Down (z-1), Right (y+1), Left (y-1); a
		// position outside the table yields null rather than an empty array.
		ArrayList<String> move = new ArrayList<String>();
		int z=p.getZ();
		int x=p.getX();
		int y=p.getY();
		if (!this.valid(z, x, y))//checks if the given positions are outside the table
			return null;
		
		//We check if there is a valid room where we can make a move, add the moves to the ArrayList and return it at the end of the function. 
		if((this.valid(z,x+1,y))&&(getMazeTable()[z][x+1][y]==0)){	
			move.add(z+","+(x+1)+","+y+"-Forward");
		}
		//Backward
		if((this.valid(z,x-1,y))&&(getMazeTable()[z][x-1][y]==0)){
			move.add(z+","+(x-1)+","+y+"-Backward");
		}
		//UP
		if((this.valid(z+1,x,y))&&getMazeTable()[z+1][x][y]==0){
			move.add((z+1)+","+(x)+","+y+"-Up");
		}
		//Down
		if((this.valid(z-1,x,y))&&getMazeTable()[z-1][x][y]==0){
			move.add((z-1)+","+(x)+","+y+"-Down");
		}
		//Right
		if((this.valid(z,x,y+1))&&getMazeTable()[z][x][y+1]==0){
			move.add((z)+","+(x)+","+(y+1)+"-Right");
		}
		//Left
		if((this.valid(z,x,y-1))&&(getMazeTable()[z][x][y-1]==0)){
			move.add((z)+","+(x)+","+(y-1)+"-Left");
		}
		//Copy all possible moves into a String array
		String[] allMoves = new String[move.size()];
		for(int i=0; i<allMoves.length; i++){
			allMoves[i] = move.get(i);
		}
		return allMoves;
	}
	
	/**
	 * Returns a new copy of layer num as [x][y], so changes to it don't reach the maze; the X and
	 * Y versions below return [z][y] and [z][x] the same way.
	 */
	public int[][] getCrossSectionByZ(int num) {
		if (num>=0 && num<this.getMazeTable().length) {
			int [][] array= new int[this.getMazeTable()[0].length][this.getMazeTable()[0][0].length];
			for (int i=0; i<array.length; i++) {
				for (int j=0; j<array[0].length; j++) {
					array[i][j]=getMazeTable()[num][i][j];
				}
			}
			return array;
		}
		throw new IndexOutOfBoundsException("Error: getCrossSectionByZ");
		
	}
	
	public int[][] getCrossSectionByX(int num) {
		if (num>=0 && num<this.getMazeTable()[0].length) {
			int [][] array= new int[this.getMazeTable().length][this.getMazeTable()[0][0].length];

			for (int i=0; i<array.length; i++) {
				for (int j=0; j<array[0].length; j++) {
					array[i][j]=this.getMazeTable()[i][num][j];
				}
			}
			return array;
		}
		throw new IndexOutOfBoundsException("Error: getCrossSectionByX");
		
	}
	
	public int[][] getCrossSectionByY(int num) {
		if (num>=0 && num<this.getMazeTable()[0][0].length) {
			int [][] array= new int[this.getMazeTable().length][this.getMazeTable()[0].length];

			for (int i=0; i<array.length; i++) {
				for (int j=0; j<array[0].length; j++) {
					array[i][j]=this.getMazeTable()[i][j][num];
				}
			}
			return array;
		}
		throw new IndexOutOfBoundsException("Error: getCrossSectionByY");
		
	}
	
	@Override
	public String toString(){
		StringBuilder sb= new StringBuilder("start position is < "+startPosition+" >\n");
		sb.append("goal position is < "+goalPosition+" >\n");
		// Each x row becomes one text line of cells, and a blank line separates the z layers.
		for (int z=0;z<this.getMazeTable().length;z++){
			for(int x=0;x<this.getMazeTable()[0].length;x++){
				for (int y=0;y<this.getMazeTable()[0][0].length;y++){
					 sb.append(this.getMazeTable()[z][x][y]+" ");
				}
				sb.append("\n");
		}
		sb.append("\n");
	}
	return sb.toString();
	}
	 
	//We run over Maze3d using nested loop, if we have a discrepancy in the start or goal position or in the dimensions or cells of the table
	// Return False
	@Override
	public boolean equals(Object obj)
	{
		if(this.startPosition.equals(((Maze3d)obj).getStartPosition()) && (this.goalPosition.equals( ((Maze3d)obj).getGoalPosition())))
		{
			// Sizes are compared first so mazes of different shapes are rejected before the
			// per-layer deepEquals indexes into either table.
			if(this.getMazeTable().length==((Maze3d)obj).getMaze3d().length && this.getMazeTable()[0].length==((Maze3d)obj).getMaze3d()[0].length && this.getMazeTable()[0][0].length==((Maze3d)obj).getMaze3d()[0][0].length){
				for(int z=0;z<this.getMazeTable().length;z++){
					if(!Arrays.deepEquals(this.getMazeTable()[z], ((Maze3d)obj).getMaze3d()[z])) //Deep equal- Test if two objects are structurally equal.[][] is 2D object.
					{
						return false;
					}
					
				}
				return true;
			}
		}
		return false;
	}
	public byte[] toByteArray() {
		Position start=startPosition;
		Position goal=goalPosition;
		// Length is cells plus 9 header bytes plus one end marker; a 1x12x12 table gives 144+10 =
		// 154 bytes. Each coordinate, size and cell value is narrowed to a single byte.
		byte[] mazeInBytes = new byte[this.getMazeTable().length *this.getMazeTable()[0].length *this.getMazeTable()[0][0].length+3+3+3+1];
		mazeInBytes[0]=(byte)start.getZ();
		mazeInBytes[1]=(byte)start.getX();
		mazeInBytes[2]=(byte)start.getY();
		mazeInBytes[3]=(byte)goal.getZ();
		mazeInBytes[4]=(byte)goal.getX();
		mazeInBytes[5]=(byte)goal.getY();
		mazeInBytes[6]=(byte)this.getMazeTable().length;
		mazeInBytes[7]=(byte)this.getMazeTable()[0].length;
		mazeInBytes[8]=(byte)this.getMazeTable()[0][0].length;
		int i=9;
		for (int z=0;z<this.getMazeTable().length;z++) {
			for (int x=0;x<this.getMazeTable()[0].length;x++) {
				for (int y=0;y<this.getMazeTable()[0][0].length;y++) {
					mazeInBytes[i]=(byte)this.getMazeTable()[z][x][y];
					i++;
				}
			}
		}
		// The last byte is set to -1 as an end marker; the byte[] constructor doesn't read it.
		mazeInBytes[mazeInBytes.length-1]=-1;
		return mazeInBytes;
	}
	public int[][][] getMazeTable() {
		return mazeTable;
	}
	public void setMazeTable(int[][][] mazeTable) {
		this.mazeTable = mazeTable;
	}
	@Override
	public int hashCode() {
		// Hashes a string built from every layer's contents followed by both positions, the same
		// data equals compares.
		StringBuilder sb= new StringBuilder();
		for (int z=0;z<this.getMazeTable().length;z++){
			sb.append(Arrays.deepToString(mazeTable[z]));
		}
		sb.append(startPosition + "," + goalPosition);
		return sb.toString().hashCode();
	}
	
}
