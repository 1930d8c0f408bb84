package algorithms.search;

/**
 * Action class represent the name of a move: "start", "goal", "Forward", "Up" and so on.
 */
public class Action {
	
	private String name;
	
	public Action(String name) {
		this.name = name;
	}
	
	@Override
	public String toString() {
		return name;
	}

}
