/*
 * Starts the game in Robolectric with native graphics and waits until five frames are posted. It
 * then pauses the activity, which stops PSPanel, and saves the newest frame as a PNG.
 */
package com.milavel.FruitSlots;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

/**
 * README's start command: starts the game as a player does, lets PSPanel draw a few frames, stops
 * it and writes the frame last posted to target/fruitslots.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameSurface.class, qualifiers = GameSurface.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {
	@Test
	public void start() throws Exception {
		ActivityController<PStest1> game = GameSurface.launch();
		GameSurface surface = Shadow.extract(game.get().gameView);
		// Polls the post count, since frames come from the loop thread.
		while (surface.holder.posted() < 5) {
			Thread.sleep(10);
		}
		PSPanel loop = game.get().gameView.psPanel;
		// Pausing and then joining the loop means no frame is posted while the bitmap is
		// compressed.
		game.pause();
		loop.join();
		// A path relative to the working directory; if target is missing, FileOutputStream throws.
		File png = new File("target/fruitslots.png");
		try (OutputStream out = new FileOutputStream(png)) {
			surface.holder.frames()[0].compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Fruit Slots drew " + png.getAbsolutePath());
	}
}
