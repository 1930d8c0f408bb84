package algorithms.mazeGenerators;

import java.io.Serializable;

/**
 * Position class represent a cell of the maze by its level z, row x and column y.
 */
public class Position implements Serializable {
	
	private int z;
	private int x;
	private int y;
	
	public Position(int z,int x,int y) {
		this.z = z;
		this.x = x;
		this.y = y;
	}
	
	public int getZ() {
		return z;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Position))
			return false;
		Position p = (Position)obj;
		return z==p.getZ() && x==p.getX() && y==p.getY();
	}
	
	@Override
	public int hashCode() {
		return toString().hashCode();
	}
	
	@Override
	public String toString() {
		return z+","+x+","+y;
	}

}
