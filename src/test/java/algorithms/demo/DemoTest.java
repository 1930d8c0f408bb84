/*
 * Runs the demo's main with standard output captured, then checks the printed text: a line reading
 * true, a 45-character line just above it, three solution lines from there on and the size line
 * right after it.
 */
package algorithms.demo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class DemoTest {

	@Test
	public void startReloadsTheMazeAndRunsTheThreeSearches() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on, so every println is already in the buffer when the text is split.
		System.setOut(new PrintStream(printed, true));
		try {
			algorithms.demo.Test.main(new String[0]);
		} finally {
			// Restored in finally, so a failing main does not leave later tests printing into the
			// buffer.
			System.setOut(console);
		}
		List<String> lines = Arrays.asList(printed.toString().split("\n"));
		int loaded = lines.indexOf("true");
		// The 45 restored bytes of the 1x6x6 maze are printed just before the comparison.
		Assert.assertEquals(45, lines.get(loaded-1).length());
		int solutions = 0;
		for (String line : lines.subList(loaded, lines.size())) {
			if (line.endsWith("start<-"))
				solutions++;
		}
		Assert.assertEquals(3, solutions);
		Assert.assertEquals("Height=1,length=12,width=12", lines.get(loaded+1));
	}

}
