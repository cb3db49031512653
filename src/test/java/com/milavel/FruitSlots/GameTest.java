/*
 * Plays whole games in Robolectric through real touch and key events, then checks the static state
 * in DataClass and the frames that PSPanel posts to GameSurface's holder. Each test gets a fresh
 * game in freshGame, and stopLoop joins the draw thread afterwards, so no thread is left drawing
 * into the next test. Drawing runs off the test thread, so a check of the screen first waits for a
 * frame drawn after the action, through nextFrame. Waits on game state poll through await, for up
 * to a minute. Buttons are found by reading GameView's Rect fields by reflection and are touched
 * at their centres.
 */
package com.milavel.FruitSlots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import com.swarmconnect.SwarmLeaderboard;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** The jobs of the game, played as a player plays them: touches, the back key, pause and resume. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameSurface.class, qualifiers = GameSurface.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	/**
	 * Fruit images in card-number order, so FRUIT[DataClass.iCard[i]] is the image expected for
	 * card i.
	 */
	static final int[] FRUIT = {R.drawable.apple, R.drawable.banana, R.drawable.cherry, R.drawable.grapes,
		R.drawable.lemon, R.drawable.lime, R.drawable.orange, R.drawable.peach, R.drawable.pear,
		R.drawable.pineapple, R.drawable.strawberry, R.drawable.watermelon};
	/** GameView's fields that keep the places of the bottom row's buttons, left to right. */
	static final String[] BOTTOM_ROW = {"rBBReset", "rBBShowTable", "rBBMoreLines", "rBBBetMore", "rBBSpin"};

	private ActivityController<PStest1> controller;
	private PStest1 game;
	private GameSurface surface;

	@Before
	public void freshGame() {
		// DataClass's state is static and lasts from one test to the next, so it is set up again
		// here before the activity launches.
		DataClass.bFirst = true;
		DataClass.getICard();
		controller = GameSurface.launch();
		game = controller.get();
		surface = Shadow.extract(game.gameView);
		// Waits for a frame drawn after launch, so frames and texts are filled before any test
		// reads them.
		nextFrame();
	}

	@After
	public void stopLoop() throws InterruptedException {
		// After a pause and resume this is the new view's loop, which is the one still running.
		PSPanel loop = game.gameView.psPanel;
		loop.setRunning(false);
		loop.join();
	}

	@Test
	public void startShowsTheBoard() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(texts().containsAll(Arrays.asList("Total Points 200", "Wager/Line 5", "Spins Left 10")));
		Bitmap[] frames = surface.holder.frames();
		int[] x = new int[60];
		int[] y = new int[60];
		DataClass.fillPos(x, y);
		// Reference colours are read from the dot images at (7, 7), the same offset read from each
		// dot on screen, so no colour value is written into the test.
		int yellow = art(R.drawable.yellowdot, 7, 7);
		int white = art(R.drawable.whitedot, 7, 7);
		// Which parity shows yellow depends on the frame caught. The check is that neighbouring
		// dots alternate and that every dot swaps colour between the two newest frames. Example:
		// if dot 0 is yellow now, dot 1 is white now and dot 0 was white in frames[1].
		boolean evenYellow = frames[0].getPixel(x[0] + 7, y[0] + 7) == yellow;
		for (int i = 0; i < game.gameView.numDots; i++) {
			boolean yellowNow = (i % 2 == 0) == evenYellow;
			assertEquals(yellowNow ? yellow : white, frames[0].getPixel(x[i] + 7, y[i] + 7));
			assertEquals(yellowNow ? white : yellow, frames[1].getPixel(x[i] + 7, y[i] + 7));
		}
		int[] buttons = {R.drawable.resets, R.drawable.showtables, R.drawable.moreliness, R.drawable.betmores, R.drawable.spins};
		for (int i = 0; i < 5; i++) {
			// Buttons are checked at the left edge taken from GameView's Rect, at y 380. The blue
			// boxes sit at fixed places 100 pixels apart, starting at x 90.
			assertShows(buttons[i], button(BOTTOM_ROW[i]).left, 380);
			assertShows(R.drawable.bluebox, 90 + 100 * i, 85);
		}
		for (int i = 0; i < 15; i++) {
			// Card i lies in column i % 5 and row i / 5. Example: card 7 is checked at x 92 + 200
			// = 292 and y 176.
			assertShows(FRUIT[DataClass.iCard[i]], 92 + 100 * (i % 5), new int[] {86, 176, 267}[i / 5]);
		}
		assertShows(R.drawable.line1, 63, 200);
		assertShows(R.drawable.bluering, 0, 240);
	}

	@Test
	public void moreLinesGoUpToFiveAndShowTheirMarkers() {
		// The fifth tap, already at 5, shows the count stops at 5.
		for (int lines : new int[] {2, 3, 4, 5, 5}) {
			tap("rBBMoreLines");
			assertEquals(lines, DataClass.iLines);
		}
		// Taps change the state at once, but the frame that shows it comes later.
		nextFrame();
		assertShows(R.drawable.line1, 63, 110);
		assertShows(R.drawable.line1, 63, 290);
		// Both diagonal markers are expected at 63, 70: screen pixel (64, 71) is line4's (1, 1)
		// and (64, 80) is line5's (1, 10).
		assertEquals(art(R.drawable.line4, 1, 1), pixel(64, 71));
		assertEquals(art(R.drawable.line5, 1, 10), pixel(64, 80));
	}

	@Test
	@Config(qualifiers = "w960dp-h720dp-land")
	public void moreLinesAnswersAllOverItsScaledButton() {
		Rect place = button("rBBMoreLines");
		Bitmap drawn = game.gameView.resizedBitmapMoreLines;
		// Two pixels in from the lower right of the bitmap as drawn at this larger size, measured
		// from the Rect's corner. The tap counts only if the touch area covers the whole scaled
		// image.
		touch(place.left + drawn.getWidth() - 2, place.top + drawn.getHeight() - 2);
		assertEquals(2, DataClass.iLines);
	}

	@Test
	public void betMoreRaisesTheWagerToTwentyWithTheCoinSound() {
		for (int wager : new int[] {10, 15, 20}) {
			tap("rBBBetMore");
			assertEquals(wager, DataClass.iPointsThisWager);
			// Each raise starts mediaPlayer. Idling 200 ms lets the 100 ms sound set in
			// GameSurface.launch finish before the next tap.
			assertEquals(State.STARTED, sound(game.gameView.mediaPlayer));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		}
		// A fourth tap at 20 changes nothing and starts no sound, so the player stays
		// PLAYBACK_COMPLETED from the last raise.
		tap("rBBBetMore");
		assertEquals(20, DataClass.iPointsThisWager);
		assertEquals(State.PLAYBACK_COMPLETED, sound(game.gameView.mediaPlayer));
		assertTrue(texts().contains("Wager/Line 20"));
	}

	@Test
	public void resetBringsBackWagerFiveAndOneLine() {
		tap("rBBMoreLines");
		tap("rBBBetMore");
		tap("rBBReset");
		assertEquals(5, DataClass.iPointsThisWager);
		assertEquals(1, DataClass.iLines);
		assertTrue(texts().contains("Wager/Line 5"));
	}

	@Test
	public void spinChargesRollsAndPaysEachActiveLine() throws Exception {
		tap("rBBMoreLines");
		tap("rBBBetMore");
		int[] dealt = DataClass.iCard.clone();
		spin();
		// The stake is taken at once: wager 10 times 2 lines is 20, so 200 becomes 180.
		assertEquals(180, DataClass.iPoints);
		assertEquals(State.STARTED, sound(game.gameView.mediaPlayer2));
		// The spin ends off the test thread; iSpinsLeft falling to 9 marks its end.
		await(() -> DataClass.iSpinsLeft == 9);
		nextFrame();
		int[] c = DataClass.iCard;
		assertFalse(Arrays.equals(dealt, c));
		int paid = RulesTest.chart(game.gameView, c[5], c[6], c[7], c[8], c[9]) * 2
			+ RulesTest.chart(game.gameView, c[0], c[1], c[2], c[3], c[4]) * 2;
		assertEquals(180 + paid, DataClass.iPoints);
		// The win sound starts exactly when something was paid.
		assertEquals(paid > 0, sound(game.gameView.mediaPlayer3) == State.STARTED);
		assertTrue(texts().containsAll(Arrays.asList("Total Points " + (180 + paid), "Spins Left 9")));
	}

	@Test
	public void buttonsAndThePayTableAreIgnoredWhileTheReelsSpin() {
		// Every button is tapped while the reels still turn. Lines, wager and points must stay
		// put, and Show Table must start no activity.
		spin();
		for (String button : BOTTOM_ROW) {
			tap(button);
		}
		assertEquals(1, DataClass.iLines);
		assertEquals(5, DataClass.iPointsThisWager);
		// 200 minus the one stake of 5 times 1 line: only the first Spin tap charged anything.
		assertEquals(195, DataClass.iPoints);
		assertNull(shadowOf(game).getNextStartedActivity());
		// Once the counter reaches 0 the reels have stopped, and the same button answers again.
		await(() -> game.gameView.iSpinCounter5 == 0);
		tap("rBBMoreLines");
		assertEquals(2, DataClass.iLines);
	}

	@Test
	public void payTableShowsAndBackReturnsToTheSameGame() {
		tap("rBBMoreLines");
		tap("rBBBetMore");
		int[] cards = DataClass.iCard.clone();
		tap("rBBShowTable");
		Intent shown = shadowOf(game).getNextStartedActivity();
		assertEquals(TableShow.class.getName(), shown.getComponent().getClassName());
		// Robolectric only records the started intent. The test therefore pauses the game itself
		// and builds TableShow from that intent.
		controller.pause();
		ActivityController<TableShow> table = Robolectric.buildActivity(TableShow.class, shown).setup();
		View view = table.get().tableView;
		Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(drawn));
		assertEquals(640, drawn.getWidth());
		assertEquals(art(R.drawable.tablescreen, 0, 0), drawn.getPixel(0, 0));
		// Corners are compared. Art pixel (319, 239) is expected at (639, 479), which holds when
		// the art is stretched over the 640 by 480 view.
		assertEquals(art(R.drawable.tablescreen, 319, 239), drawn.getPixel(639, 479));
		back(table.get());
		assertTrue(table.get().isFinishing());
		controller.resume();
		// Resume makes a new GameView, so its surface is reported created through show and its
		// shadow is read again.
		surface = GameSurface.show(game);
		assertTrue(texts().containsAll(Arrays.asList("Total Points 200", "Wager/Line 10", "Spins Left 10")));
		assertEquals(2, DataClass.iLines);
		assertTrue(Arrays.equals(cards, DataClass.iCard));
	}

	@Test
	public void gameOverShowsTheFinalScreenAfterTheTenthSpin() {
		// Ten spins leave the game board up, in draw mode 1; the eleventh Spin tap brings the
		// final screen without charging.
		playTenSpins();
		assertEquals(1, DataClass.iDrawMode);
		int points = DataClass.iPoints;
		spin();
		await(() -> DataClass.iDrawMode == 2);
		assertEquals(points, DataClass.iPoints);
		assertTrue(texts().containsAll(Arrays.asList("Fruit Slots ", "Total Points " + DataClass.iPoints)));
		assertShows(R.drawable.treasurechest3, 215, 150);
		// The three final-screen buttons sit on y 360, each at the left edge its Rect keeps.
		assertShows(R.drawable.playagain, game.gameView.rBBPlayAgain.left, 360);
		assertShows(R.drawable.quit, game.gameView.rBBQuit.left, 360);
		assertShows(R.drawable.savescore, game.gameView.rBBSaveScore.left, 360);
	}

	@Test
	public void playAgainDealsANewGame() {
		finalScreen();
		int[] cards = DataClass.iCard.clone();
		tap("rBBPlayAgain");
		assertEquals(1, DataClass.iDrawMode);
		assertEquals(5, DataClass.iPointsThisWager);
		assertEquals(1, DataClass.iLines);
		assertFalse(Arrays.equals(cards, DataClass.iCard));
		assertTrue(texts().containsAll(Arrays.asList("Total Points 200", "Spins Left 10")));
	}

	@Test
	public void quitResetsTheGameAndCloses() {
		finalScreen();
		tap("rBBQuit");
		assertTrue(game.isFinishing());
		// Quit puts DataClass back to a new game's values before the activity finishes.
		assertEquals(200, DataClass.iPoints);
		assertEquals(10, DataClass.iSpinsLeft);
		assertEquals(1, DataClass.iDrawMode);
	}

	@Test
	public void saveScoreSubmitsThePointsBeforeTheResetAndCloses() {
		finalScreen();
		int points = DataClass.iPoints;
		Rect save = game.gameView.rBBSaveScore;
		// Save Score's lower right lies over the bottom row's Spin.
		touch(save.right - 2, save.bottom - 2);
		// A one-slot array gives the lambda a place to write, since it can't assign a local.
		List<Integer>[] scores = new List[1];
		// The stub keeps every score sent to board 739, so the last one must be the total from
		// before the reset.
		SwarmLeaderboard.getLeaderboardById(739, board -> scores[0] = board.scores);
		// The stub answers by posting to the main looper; idling runs that post.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(points, (int) scores[0].get(scores[0].size() - 1));
		assertEquals("showDashboard", ShadowLog.getLogsForTag("Swarm").get(0).msg);
		// Spins are already reset to 10, yet the score sent was the total from before the reset.
		assertEquals(10, DataClass.iSpinsLeft);
		assertTrue(game.isFinishing());
	}

	@Test
	public void backKeyAsksBeforeQuitting() {
		tap("rBBMoreLines");
		back(game);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you really want to quit?", shadowOf(dialog).getMessage().toString());
		// No keeps the game and its 2 lines. Yes, further down, finishes the game and puts lines
		// back to 1.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.isFinishing());
		assertEquals(2, DataClass.iLines);
		back(game);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
		assertEquals(1, DataClass.iLines);
	}

	@Test
	public void pauseStopsTheLoopAndResumeGoesOnWithTheSameGame() throws InterruptedException {
		tap("rBBBetMore");
		int[] cards = DataClass.iCard.clone();
		GameView paused = game.gameView;
		controller.pause();
		// A timed join, so a loop that never stops fails the isAlive check instead of hanging the
		// run.
		paused.psPanel.join(60_000);
		assertFalse(paused.psPanel.isAlive());
		controller.resume();
		assertNotSame(paused, game.gameView);
		surface = GameSurface.show(game);
		assertTrue(texts().containsAll(Arrays.asList("Total Points 200", "Wager/Line 10", "Spins Left 10")));
		assertTrue(Arrays.equals(cards, DataClass.iCard));
		assertShows(FRUIT[cards[0]], 92, 86);
		// The surface is destroyed and created again on the same view. The text check after it
		// waits for new frames, so it passes only if the loop draws again.
		for (SurfaceHolder.Callback callback : surface.holder.getCallbacks()) {
			callback.surfaceDestroyed(surface.holder);
			callback.surfaceCreated(surface.holder);
		}
		assertTrue(texts().contains("Wager/Line 10"));
	}

	/** Plays the ten spins of a game, each to its end. */
	private void playTenSpins() {
		// left is the value iSpinsLeft must reach after each spin, from 9 down to 0.
		for (int left = 9; left >= 0; left--) {
			spin();
			// An effectively final copy that the lambda can capture.
			int spinsLeft = left;
			await(() -> DataClass.iSpinsLeft == spinsLeft);
			nextFrame();
		}
	}

	private void finalScreen() {
		playTenSpins();
		await(() -> DataClass.iDrawMode == 2);
		nextFrame();
	}

	private void spin() {
		tap("rBBSpin");
	}

	/** Touches the middle of the button whose place GameView keeps in the named field. */
	private void tap(String button) {
		Rect place = button(button);
		// Exact centres are floats, so odd sizes give half-pixel touches rather than rounding.
		touch(place.exactCenterX(), place.exactCenterY());
	}

	private void touch(float x, float y) {
		// Only a down event is sent, with down and event times 0. No up event follows it.
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private Rect button(String name) {
		try {
			java.lang.reflect.Field field = GameView.class.getDeclaredField(name);
			field.setAccessible(true);
			return (Rect) field.get(game.gameView);
		} catch (ReflectiveOperationException e) {
			// A renamed or missing field fails the test here, naming the reflection error.
			throw new AssertionError(e);
		}
	}

	private static void back(android.app.Activity activity) {
		// Down and then up, the pair a real key press gives.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static State sound(MediaPlayer player) {
		return shadowOf(player).getState();
	}

	/** Waits until a whole frame has been drawn and posted after this call. */
	private void nextFrame() {
		// Two posts, not one: the frame being drawn at call time may have started before it.
		// Example: with posted at 7, this returns once posted reaches 9.
		int posted = surface.holder.posted();
		await(() -> surface.holder.posted() >= posted + 2);
	}

	private List<String> texts() {
		nextFrame();
		// Texts of the newest frame only, read after a fresh frame.
		return surface.holder.texts();
	}

	private int pixel(int x, int y) {
		return surface.holder.frames()[0].getPixel(x, y);
	}

	private int art(int drawable, int x, int y) {
		// The image is decoded from the app's own resources, so the screen is compared with the
		// art as the game loads it.
		return BitmapFactory.decodeResource(game.getResources(), drawable).getPixel(x, y);
	}

	/** The newest frame shows the image drawn at x, y, seen one pixel in from its corner. */
	private void assertShows(int drawable, int x, int y) {
		assertEquals(art(drawable, 1, 1), pixel(x + 1, y + 1));
	}

	private static void await(BooleanSupplier state) {
		// A deadline one minute out; past it the test fails instead of hanging.
		long end = System.currentTimeMillis() + 60_000;
		while (!state.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("the game never reached the state awaited");
			}
			try {
				// The main looper is not advanced while waiting, so the awaited state must change
				// on another thread, such as the draw loop.
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
