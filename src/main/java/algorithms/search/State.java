/*
 * A search node holding a position, a cost, the action that led to it and a link to its
 * predecessor. Equality and hashing use only the position, while ordering uses only the cost, so
 * two states at different positions with equal cost compare as 0.
 */
package algorithms.search;

import algorithms.mazeGenerators.Position;

public class State<T extends Position> implements Comparable<State<T>> {
	
	private T position;
	private double cost = 0.0;
	/**
	 * The searchers set this predecessor, and backTrace follows these links from the goal back to
	 * the start.
	 */
	private State<?> cameFrom;
	private Action actionState;
	
	public State(T position, double cost, Action actionState) {
		this.position = position;
		this.cost = cost;
		this.actionState = actionState;
	}

	@Override
	public int hashCode() {
		return this.position.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return this.position.equals(((State<?>) obj).position);
	}

	
	public double getCost() {
		return this.cost;
	}
	
	public void setCost(double cost) {
		this.cost = cost;
	}
	
	public T getPosition() {
		return position;
	}

	public void setPosition(T position) {
		this.position = position;
	}

	public State<?> getCameFrom() {
		return cameFrom;
	}

	public void setCameFrom(State<?> cameFrom) {
		this.cameFrom = cameFrom;
	}
	
	public Action getActionState() {
		return actionState;
	}

	public void setActionState(Action actionState) {
		this.actionState = actionState;
	}

	@Override
	public int compareTo(State<T> s2) {
		if (this.cost > s2.getCost()) {
			return 1;
		}
		else if (this.cost < s2.getCost()) {
			return -1;
		}
		return 0;
	}
	
	@Override
	public String toString() {
		return position.toString() + "(" + actionState.toString() + ")";
	}
}
