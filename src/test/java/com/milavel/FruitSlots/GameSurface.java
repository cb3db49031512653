/*
 * A Robolectric shadow of SurfaceView whose holder draws into real bitmaps, so tests can read the
 * pixels and texts of the frames the game posts. launch and show take the activity to the point
 * where its surface exists and its draw loop runs. The loop thread calls lockCanvas and then
 * unlockCanvasAndPost. Test threads read the results through the synchronized frames, texts and
 * posted, so they never see a frame half swapped in.
 */
package com.milavel.FruitSlots;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stands in for the host's part of a surface, which Robolectric's holder leaves out: GameView's
 * holder locks a canvas over a bitmap of the view's size once a display frame (16 ms), keeps the
 * frames posted with the texts drawn on them, and the surface is reported created once the view is
 * laid out.
 */
@Implements(SurfaceView.class)
public class GameSurface extends ShadowSurfaceView {
	/** A landscape screen of the background's size. */
	static final String SCREEN = "w640dp-h480dp-land";

	/**
	 * The view this shadow belongs to; its laid-out width and height set the size of every frame
	 * bitmap.
	 */
	@RealObject SurfaceView view;
	/**
	 * One holder per view, so the callbacks GameView registers on it are the ones show fires.
	 */
	final Holder holder = new Holder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** Starts PStest1 as a player does; every sound is a short one. */
	static ActivityController<PStest1> launch() {
		// Every sound source reports 100 ms long with no preparation delay, so a started sound can
		// run to completion when the main looper is advanced.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ActivityController<PStest1> game = Robolectric.buildActivity(PStest1.class).setup();
		show(game.get());
		return game;
	}

	/** The host's part once the game's view is laid out: reports its surface created. */
	static GameSurface show(PStest1 game) {
		// Runs pending main-looper work, layout included, first; without it the view may still be
		// 0 by 0 when lockCanvas sizes its bitmap.
		shadowOf(Looper.getMainLooper()).idle();
		GameSurface surface = Shadow.extract(game.gameView);
		for (SurfaceHolder.Callback callback : surface.holder.getCallbacks()) {
			callback.surfaceCreated(surface.holder);
		}
		return surface;
	}

	class Holder extends FakeSurfaceHolder {
		private Bitmap bitmap;
		private List<String> texts;
		/** The last two frames posted, the newest first, and the texts drawn on the newest. */
		private Bitmap[] frames = new Bitmap[2];
		private List<String> frameTexts = new ArrayList<String>();
		private int posted;

		@Override
		public Canvas lockCanvas() {
			try {
				// Paces the loop at about one frame per 16 ms. An interrupt gives null, which
				// PSPanel treats as a surface it can't draw on, and it tries again.
				Thread.sleep(16);
			} catch (InterruptedException e) {
				return null;
			}
			// A fresh bitmap and text list for each frame, so the two frames kept are separate
			// objects and a frame's texts never mix with the next one's.
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			texts = new ArrayList<String>();
			return new Canvas(bitmap) {
				@Override
				public void drawText(String text, float x, float y, Paint paint) {
					texts.add(text);
					super.drawText(text, x, y, paint);
				}
			};
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			// The canvas passed in is not used; the bitmap from the last lockCanvas is. The older
			// frame shifts down and the oldest is dropped: after posts A, B, C this holds {C, B}.
			frames = new Bitmap[] {bitmap, frames[0]};
			frameTexts = texts;
			// A running count, so nextFrame can wait for frames posted after a given moment.
			posted++;
		}

		synchronized Bitmap[] frames() {
			return frames;
		}

		synchronized List<String> texts() {
			return frameTexts;
		}

		synchronized int posted() {
			return posted;
		}
	}
}
