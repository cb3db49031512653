/*
 * Checks the scoring rules. chart calls GameView's private getPoints by reflection on lines of
 * five fruit, and tally is run on whole boards of fifteen cards. chart is also used by GameTest to
 * work out what a real spin should have paid. The tests write DataClass's static wager, lines and
 * points directly, so the result rests on nothing else changing them meanwhile.
 */
package com.milavel.FruitSlots;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pay table and the five lines that a spin is paid by. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	// Fruits: 0 apple, 1 banana, 2 cherry, 3 grapes, 4 lemon, 5 lime, 6 orange, 7 peach, 8 pear,
	// 9 pineapple, 10 strawberry, 11 watermelon.
	private final GameView view = new GameView(RuntimeEnvironment.getApplication());

	/** GameView.getPoints: what a line of five cards pays at wager 5. */
	static int chart(GameView view, int... line) {
		try {
			// getPoints is private, so it is looked up and opened by reflection. A changed
			// signature fails with an AssertionError.
			Method getPoints = GameView.class.getDeclaredMethod("getPoints", int.class, int.class, int.class, int.class, int.class);
			getPoints.setAccessible(true);
			return (Integer) getPoints.invoke(view, line[0], line[1], line[2], line[3], line[4]);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void payTableCountsAFruitAnywhereOnTheLine() {
		assertEquals(1000, chart(view, 3, 3, 3, 3, 3));
		// Four limes with a peach between them pay 250, so the matching fruits need not sit side
		// by side.
		assertEquals(250, chart(view, 5, 5, 7, 5, 5));
		assertEquals(100, chart(view, 8, 4, 8, 6, 8));
		assertEquals(0, chart(view, 1, 3, 4, 5, 6));
	}

	@Test
	public void twoPayOnlyForAppleCherryStrawberryAndWatermelon() {
		assertEquals(25, chart(view, 0, 3, 4, 0, 5));
		assertEquals(25, chart(view, 3, 2, 4, 5, 2));
		assertEquals(25, chart(view, 10, 3, 10, 4, 5));
		assertEquals(25, chart(view, 3, 4, 5, 11, 11));
		assertEquals(0, chart(view, 1, 3, 1, 4, 5));
		assertEquals(0, chart(view, 6, 9, 7, 9, 6));
	}

	@Test
	public void oneCherryPaysAndWinsOfTwoFruitsAddUp() {
		assertEquals(10, chart(view, 1, 3, 4, 5, 2));
		// Two apples pay 25 and one cherry 10, giving 35.
		assertEquals(35, chart(view, 0, 0, 2, 1, 3));
		// Two cherries pay 25, which leaves 100 for the three lemons, the same as three pears
		// above.
		assertEquals(125, chart(view, 4, 2, 4, 2, 4));
		assertEquals(1000, chart(view, 2, 2, 2, 2, 2));
	}

	@Test
	public void tallyPaysEachActiveLineScaledByTheWager() {
		// A losing board: no fruit on any of the five lines appears often enough to pay.
		int[] nothing = {
			4, 1, 6, 1, 9,
			6, 6, 7, 9, 9,
			1, 8, 6, 5, 8};
		// Card indices of line n: 1 the middle row, 2 the top, 3 the bottom; 4 and 5 cross through
		// the centre card 7.
		int[][] lines = {{5, 6, 7, 8, 9}, {0, 1, 2, 3, 4}, {10, 11, 12, 13, 14}, {0, 1, 7, 13, 14}, {10, 11, 7, 3, 4}};
		DataClass.iPointsThisWager = 15;
		for (int n = 1; n <= 5; n++) {
			// A clone, so each pass starts again from the losing board.
			view.iCard = nothing.clone();
			for (int card : lines[n - 1]) {
				// Grapes on all five cards of line n alone pay 1000 at wager 5.
				view.iCard[card] = 3;
			}
			DataClass.iPoints = 0;
			// With only n - 1 lines active, line n must not pay; it pays once iLines is n.
			DataClass.iLines = n - 1;
			view.tally();
			assertEquals("line " + n + " while off", 0, DataClass.iPoints);
			DataClass.iLines = n;
			view.tally();
			// 1000 at wager 5, scaled to wager 15, gives 1000 times 15 / 5 = 3000.
			assertEquals("line " + n, 3000, DataClass.iPoints);
		}
	}
}
