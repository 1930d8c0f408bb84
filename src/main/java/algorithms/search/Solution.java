package algorithms.search;

import java.util.ArrayList;

/**
 * Solution class holds the actions of a path, in the order backTrace gives them: goal to start.
 */
public class Solution {
	
	private ArrayList<Action> actions = new ArrayList<Action>();
	
	public void setActions(ArrayList<Action> actions) {
		this.actions = actions;
	}
	
	@Override
	public String toString() {
		// Each action is followed by "<-".
		StringBuilder sb = new StringBuilder();
		for (Action action : actions) {
			sb.append(action + "<-");
		}
		return sb.toString();
	}

}
