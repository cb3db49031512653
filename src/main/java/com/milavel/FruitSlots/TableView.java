/*
 * Draws one image resource stretched to fill the view, using the width and height stored by
 * onSizeChanged.
 */
package com.milavel.FruitSlots;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.View;

public class TableView extends View {
	private int disWidth,disHeight;
	private int height;		// main image
	private	int width;
	private SurfaceHolder holder;
	private Paint paint;
	private PSPanel psPanel;
	Bitmap resizedBitmap;
	private Bitmap bitmap;
	private int canvasWidth;
	private int rBBHeight;
	private int rBBWidth;
	public  int bannerHeight;	// size of banner
	int iindex;
	Matrix matrix;
	float scaleW;
	float scaleH;
	int iOffset;
	private int canvasHeight;
	public TableView(Context context) {
		super(context);
	}

	@Override
protected void onDraw(Canvas canvas) {


	// Decodes the image on every draw, then scales each axis separately, so the aspect ratio
	// follows the view. For example, an 800 by 480 image in a 1280 by 720 view gets scaleW 1.6 and
	// scaleH 1.5.
	bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tablescreen);
	width = bitmap.getWidth();
	 height = bitmap.getHeight();
	 canvasWidth = disWidth;
	 canvasHeight = disHeight;
		// Difference between the canvas height and the view height; zero when they match.
		bannerHeight = canvas.getHeight()  - disHeight;
		// Scale the table image to the view size
		scaleW = ((float) disWidth) / width;
		scaleH = ((float) disHeight) / height;
		 matrix = new Matrix();
		
		 matrix.postScale(scaleW, scaleH);
		
		 resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
		        matrix, true);

		iOffset = 0;
	canvas.drawBitmap(resizedBitmap, 0, iOffset, null);

}

@Override
protected void onSizeChanged(int w, int h, int oldw, int oldh) {
disWidth = w;
disHeight = h;
super.onSizeChanged(w, h, oldw, oldh); 
}


}
