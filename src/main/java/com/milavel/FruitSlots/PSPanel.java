/*
 * Redraws GameView over and over on its own thread until setRunning(false). The flag is read
 * before every frame, so a thread started while it is still false ends at once.
 */
package com.milavel.FruitSlots;

import android.graphics.Canvas;

/**
 * GameView's game-loop thread: while running, each pass locks the canvas of the view's holder,
 * has GameView.onDraw draw one frame on it and posts it.
 */
public class PSPanel extends Thread {
	private GameView gameView;
	/**
	 * Volatile, so a false written by another thread is seen at the next check, once the frame
	 * being drawn is done.
	 */
	private volatile boolean bRunning;

	public PSPanel(GameView gameView) {
		this.gameView = gameView;
	}

	public void setRunning(boolean bRunning) {
		this.bRunning = bRunning;
	}

	@Override
	public void run() {
		while (bRunning) {
			// Null while the surface can't be drawn on; the loop then tries again.
			Canvas canvas = gameView.getHolder().lockCanvas();
			if (canvas != null) {
				try {
					gameView.onDraw(canvas);
				} finally {
					// In finally, so the locked canvas is posted and released even when onDraw
					// throws.
					gameView.getHolder().unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
