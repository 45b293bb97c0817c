/*
 * Runs Test.main with standard output redirected into a UTF-8 buffer, then checks the captured
 * text for a map size of 3 and two expected values.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class TestMainTest {
	@org.junit.Test
	public void mainPrintsTheSizeAndTheNonEmptyValues() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Test.main(new String[0]);
		} finally {
			// Restoring in finally keeps a failing main from capturing later output.
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		assertTrue(text.contains("Map集合大小为：3"));
		assertTrue(text.contains("新鲜的苹果"));
		assertTrue(text.contains("配置优良的计算机"));
	}
}
