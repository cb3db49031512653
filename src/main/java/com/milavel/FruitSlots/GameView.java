/*
 * Draws a five-column, three-row fruit slot machine on a SurfaceView, animates its spins, scores
 * them, and switches to a final score screen once no spins remain. The surface callbacks start and
 * stop the PSPanel thread. onDraw renders whichever screen DataClass.iDrawMode selects. On the
 * first spins-mode frame it loads and scales every bitmap with a matrix built from the view size
 * that onSizeChanged stored. touch() turns taps on the bottom button row into bets and spins by
 * setting per-column spin counters; onDraw advances those counters frame by frame and calls
 * tally() once every column has run its length. tally() reads up to five lines of the 15 visible
 * symbols, prices each with getPoints(), and adds the wager-scaled result to DataClass.iPoints.
 */
package com.milavel.FruitSlots;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Board, counters and bitmaps live in this view, while points, lines, wager, spins left, sound
 * setting and draw mode are static fields of DataClass that both onDraw and touch() read and
 * write.
 */
public class GameView extends SurfaceView
{
	/**
	 * Each light gets its own scaled copy of both dot images; only the first numDots (54) entries
	 * are filled and drawn, and the rest stay null.
	 */
	Bitmap[] resizedBitmapDotYellow = new Bitmap[60];
	Bitmap[] resizedBitmapDotWhite  = new Bitmap[60];
	/**
	 * Background scaled to the full view size; it is drawn first on each spins-mode frame so
	 * everything else paints over it.
	 */
	Bitmap   resizedBitmap;
	Bitmap   resizedBitmapMoreLines;
	Bitmap   resizedBitmapBetMore;
	Bitmap   resizedBitmapSpin;

	/**
	 * Five copies of the same scaled frame image, one per column, drawn behind the cards.
	 */
	Bitmap   resizedBitmapBB1;
	Bitmap   resizedBitmapBB2;
	Bitmap   resizedBitmapBB3;
	Bitmap   resizedBitmapBB4;
	Bitmap   resizedBitmapBB5;

	/**
	 * Win-line overlays; the first three are all made from the line1 image and differ only in the
	 * y at which they are drawn.
	 */
	Bitmap   resizedBitmapLine1;
	Bitmap   resizedBitmapLine2;
	Bitmap   resizedBitmapLine3;
	Bitmap   resizedBitmapLine4;
	Bitmap   resizedBitmapLine5;

	/**
	 * Added to every y drawn on both screens but not to the hit rectangles; setup sets it to 0, so
	 * drawn buttons and touch areas line up.
	 */
	int      iOffset;
	
	/**
	 * Loop index kept as a field and reused by each loop in onDraw.
	 */
	private int iLoop;

	private Bitmap bmBackground;

	int   iindex;
	/**
	 * Light positions, filled by DataClass.fillPos in background-bitmap coordinates and then
	 * multiplied in place by scaleW and scaleH, so they must be scaled only once; bFirst ensures
	 * that.
	 */
	int[] xDotPos    = new int[60];
	int[] yDotPos    = new int[60];
	int   numDots    = 54;  

	/**
	 * View size from onSizeChanged; the scale factors come from these, so that call must come
	 * before the first spins-mode frame.
	 */
	private int disWidth;
	private int disHeight;
	private int canvasWidth;
	private int canvasHeight;
	/**
	 * Scratch size of whichever bitmap was decoded last; setup, getBitmap and the final screen all
	 * overwrite it, so it holds the background size only briefly.
	 */
	private int width;
    private int height;
    public 	 int bannerHeight;               // Banner height for banner ad
    private  Paint   paint;
    /**
     * Scale transform built once in setup and reused by every later createBitmap, including those
     * in getBitmap and on the final screen.
     */
    Matrix    matrix;
	
	//The basic resource value of a rectangle holding a bmp screen button
	private Rect     rBBReset = new Rect();
	public  Rect     rBBShowTable = new Rect();
	private Rect     rBBMoreLines = new Rect();
	private Rect     rBBBetMore = new Rect();
	private Rect     rBBSpin = new Rect();
	public  Rect     rBBPlayAgain = new Rect();
	public  Rect     rBBQuit = new Rect();
	public  Rect     rBBSaveScore = new Rect();

	// Screen size dependent bitmaps, scaled with the matrix built in the first onDraw
	
	
	Bitmap   resizedBitmapReset;
	Bitmap   resizedBitmapShowTable;
	/**
	 * This and the next three bitmaps are rebuilt from their resources on every final-screen frame
	 * rather than in setup.
	 */
	Bitmap   resizedBitmapTC;
	Bitmap   resizedBitmapPlayAgain;
	Bitmap   resizedBitmapQuit;
	Bitmap   resizedBitmapSaveScore;
	
	/**
	 * Taken from the reset image after scaling. All five bottom hit rectangles and the three
	 * final-screen rectangles use this one size.
	 */
	private int rBBWidth;
	private int rBBHeight;
	
	/**
	 * Ratio of view size to background bitmap size; every layout coordinate below is written in
	 * background-bitmap pixels and multiplied by these. Example: a 1280-wide view over a 640-wide
	 * background gives scaleW 2.0, putting the reset button at x 170 instead of 85.
	 */
	float scaleW;
	float scaleH;
	
	/**
	 * Symbol values and their scaled bitmaps for the 15 board cells, numbered row by row: 0 to 4
	 * top, 5 to 9 middle, 10 to 14 bottom. Each change to a cell of iCard is followed by a new
	 * bitmap for the same index.
	 */
	Bitmap[] resizedBitmapCard = new Bitmap[15];
	int[] iCard = new int[15];
	
	
	/**
	 * True until the first spins-mode frame has loaded the bitmaps and sounds; nothing sets it
	 * back, so setup runs once per view.
	 */
	boolean  bFirst = true;

	/**
	 * Only its parity is used.
	 */
	public int iCounter = 0;                                    // Frame counter, alternates the dot colours
	
	/**
	 * Counts at or beyond which each column stops moving, compared with the matching iSpinCounter;
	 * the spin button draws them at random.
	 */
	private int iSpinMax1;    // Spin times for each column
	private int iSpinMax2;
	private int iSpinMax3;
	private int iSpinMax4;
	private int iSpinMax5;

	/**
	 * All five are set to 1 together and return to 0 together, only after every column has reached
	 * its limit; once past its limit, a counter keeps counting while the others finish.
	 */
	public  int iSpinCounter1 = 0;      // 0=Stopped  >0 = Spinning
	public  int iSpinCounter2 = 0;
	public  int iSpinCounter3 = 0;
	public  int iSpinCounter4 = 0;
	public  int iSpinCounter5 = 0;

    /**
     * Set to 1 by the scoring step and advanced only while DataClass.iSpinsLeft is 0.
     */
    public int iAllGamesOverCounter;   // Counts frames after the last spin before the final screen

	/**
	 * Game loop thread, made here for the first surface and replaced in surfaceCreated after
	 * surfaceDestroyed has cleared it.
	 */
	public PSPanel psPanel = new PSPanel(this);           //the PSpanel

	public SurfaceHolder holder;
	
    /**
     * Each player is created on the first spins-mode frame; MediaPlayer.create returns null when
     * it can't prepare one, hence the null checks before every start().
     */
    MediaPlayer mediaPlayer;                // Bet button sound
    MediaPlayer mediaPlayer2;              // Spin sound
    MediaPlayer mediaPlayer3;              // Win sound



	/**
	 * Only registers the surface callbacks; bitmaps and sounds wait for the first onDraw, whose
	 * scaling needs the view size that onSizeChanged supplies.
	 */
	public GameView(Context context) 
	{
		super(context);

		// adding a callback to the surface holder to intercept events
		holder = getHolder();
		holder.addCallback(new SurfaceHolder.Callback(){
		   @Override
			public void surfaceDestroyed(SurfaceHolder holder) 
			{
				boolean retry = true;                    //try to close thread, may take several tries
				psPanel.setRunning(false);
				// join blocks until the loop thread has ended, and an interrupt only restarts the
				// wait, so this callback does not return while the thread still runs.
				while (retry) 
				{
					try {
						psPanel.join();
						retry = false;
					} catch (InterruptedException e) {
					   // we will try it again
					}
				}
				psPanel = null;
			}

		   @Override
		   public void surfaceCreated(SurfaceHolder holder) 
		   {
			   // surfaceDestroyed drops the ended loop, and a thread can't be started again, so a
			   // surface created anew gets a new loop.
			   if (psPanel == null)
				   psPanel = new PSPanel(GameView.this);
			   // when the surface is created, we can safely start the game loop
			   psPanel.setRunning(true);
			   // A Thread object can be started only once, so this relies on psPanel being new:
			   // the field initializer covers the first surface, and the null check above covers
			   // later ones.
			   psPanel.start();
		   }
			
		   @Override
		   public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) 
		   {
			   // we don't care about this
		   }
				
		   });

	}
	

 
	
	
	/**
	 * Draws one frame of the screen chosen by DataClass.iDrawMode: 1 is the board, 2 the final
	 * score, and any other value draws nothing. In mode 1 it also moves the game forward: spinning
	 * columns advance, a finished spin is scored and the countdown to the final screen runs, so
	 * the game's pace follows how often onDraw is called.
	 */
	@Override
	protected void onDraw(Canvas canvas) 
	{
		if(DataClass.iDrawMode==1)   // Spins mode
		{
			// Init if 1st time through
		if(bFirst)
		{   

			// Load the sounds
			mediaPlayer = MediaPlayer.create(PStest1.getAppContext(), R.raw.coinsound);
	        
		    mediaPlayer2 = MediaPlayer.create(PStest1.getAppContext(), R.raw.soundslot);
		    
	        mediaPlayer3 = MediaPlayer.create(PStest1.getAppContext(), R.raw.slotmachinecoins);
	        
            // Cleared with the rest of setup, so the countdown starts only after a spin has been
            // scored in this view.
            iAllGamesOverCounter = 0;
			    
		// Load the background ring bitmap
        bmBackground = BitmapFactory.decodeResource(getResources(), R.drawable.bluering);
		
        // Original height and width of bitmap
        width = bmBackground.getWidth();
        height = bmBackground.getHeight();
        
            // Canvas dimensions exclude the banner
            canvasWidth = disWidth;
            canvasHeight = disHeight;
        
        // Difference between the canvas height and the view height from onSizeChanged; 0 when they
        // match.
        bannerHeight = canvas.getHeight()-disHeight;
        // calculate the scale
        scaleW = ((float) disWidth) / width;
        // Separate x and y factors make the background fill the view exactly even if its aspect
        // ratio changes, and every other image is stretched the same way.
        scaleH = ((float) disHeight)/ height;
       
        
        // createa matrix for the manipulation
        matrix = new Matrix();
        // resize the bit map
        matrix.postScale(scaleW, scaleH);
        
        // The true flag filters the scaled pixels for a smoother image.
        resizedBitmap = Bitmap.createBitmap(bmBackground, 0, 0, width, height, matrix, true);	
        
     
   	 iOffset = 0;             // Vertical draw offset
   	            
   	// Load the yellow and white dot bitmaps for the perimeter lights
   	Bitmap bmp;

   	// Both dot images are decoded again on each pass, giving every light its own bitmap even
   	// though all the copies look alike.
   	for(iLoop = 0 ; iLoop < numDots; iLoop++)
	{
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.yellowdot);
		width = bmp.getWidth();
		height = bmp.getHeight();
		resizedBitmapDotYellow[iLoop] = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.whitedot);
		width = bmp.getWidth();
		height = bmp.getHeight();
		resizedBitmapDotWhite[iLoop] = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
	} 

   	// fillPos writes unscaled positions into the two arrays, and the next loop converts them to
   	// screen pixels. Example: x 101 with scaleW 1.5 gives 151.5, which the cast truncates to 151.
   	DataClass.fillPos(xDotPos, yDotPos);
   	
   	for(iLoop = 0 ; iLoop < numDots; iLoop++)
 	{
 
   		xDotPos[iLoop] = (int) (xDotPos[iLoop]*scaleW);
   		yDotPos[iLoop] = (int) (yDotPos[iLoop]*scaleH);
 	}

	
	// Read the card bitmaps for the initial board
   	iCard = DataClass.getICard();          // Actual card values to be displayed
	// getBitmap scales with the matrix field, so it must run after the matrix above is built; for
	// a value outside 0 to 11 it returns null.
	resizedBitmapCard[0] = getBitmap(iCard[0], scaleW, scaleH);
	resizedBitmapCard[1] = getBitmap(iCard[1], scaleW, scaleH);
	resizedBitmapCard[2] = getBitmap(iCard[2], scaleW, scaleH);
	resizedBitmapCard[3] = getBitmap(iCard[3], scaleW, scaleH);
	resizedBitmapCard[4] = getBitmap(iCard[4], scaleW, scaleH);
	resizedBitmapCard[5] = getBitmap(iCard[5], scaleW, scaleH);
	resizedBitmapCard[6] = getBitmap(iCard[6], scaleW, scaleH);
	resizedBitmapCard[7] = getBitmap(iCard[7], scaleW, scaleH);
	resizedBitmapCard[8] = getBitmap(iCard[8], scaleW, scaleH);
	resizedBitmapCard[9] = getBitmap(iCard[9], scaleW, scaleH);
	resizedBitmapCard[10] = getBitmap(iCard[10], scaleW, scaleH);
	resizedBitmapCard[11] = getBitmap(iCard[11], scaleW, scaleH);
	resizedBitmapCard[12] = getBitmap(iCard[12], scaleW, scaleH);
	resizedBitmapCard[13] = getBitmap(iCard[13], scaleW, scaleH);
	resizedBitmapCard[14] = getBitmap(iCard[14], scaleW, scaleH);
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.resets);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapReset = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	// The buttons are drawn scaled, so their hit rectangles take the scaled size.
	rBBWidth = resizedBitmapReset.getWidth();                                  // This one needed for button rectangles
	rBBHeight = resizedBitmapReset.getHeight();
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.showtables);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapShowTable = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.moreliness);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapMoreLines = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.betmores);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapBetMore = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.spins);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapSpin = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	
// Card frame boxes
	
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.bluebox);
	// One decode feeds five createBitmap calls, one per column frame.
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapBB1 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	resizedBitmapBB2 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	resizedBitmapBB3 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	resizedBitmapBB4 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	resizedBitmapBB5 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	

	// Win line bitmaps
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.line1);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapLine1 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.line1);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapLine2 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.line1);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapLine3 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.line4);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapLine4 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	
    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.line5);
	width = bmp.getWidth();
	height = bmp.getHeight();
	resizedBitmapLine5 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
	
	// Cleared only after every bitmap and sound is ready; if loading throws before this point,
	// bFirst stays true.
	bFirst = false;
		}

	    iCounter ++;                     // Cycle counter to draw yellow/white dots
	    
	    // Yellow and white dots around perimeter
	    
	    canvas.drawBitmap(resizedBitmap, 0, iOffset, null);                 // Draw background image

		for(iLoop = 0 ; iLoop < numDots; iLoop++)
		{
		// On even frames the even-numbered lights are yellow and the odd ones white, and odd
		// frames swap them. Each light therefore flips colour every frame, and neighbouring lights
		// always differ.
		if(iCounter%2==0)
		{
			if(iLoop%2==0)
				canvas.drawBitmap(resizedBitmapDotYellow[iLoop], xDotPos[iLoop], iOffset+yDotPos[iLoop], null);
			else
				canvas.drawBitmap(resizedBitmapDotWhite[iLoop], xDotPos[iLoop], iOffset+yDotPos[iLoop], null);
		}
		else
		{
			if(iLoop%2==0)
				canvas.drawBitmap(resizedBitmapDotWhite[iLoop], xDotPos[iLoop], iOffset+yDotPos[iLoop], null);
			else
				canvas.drawBitmap(resizedBitmapDotYellow[iLoop], xDotPos[iLoop], iOffset+yDotPos[iLoop], null);
		}
		}

		// Five bitmap buttons
		int rsPosx;
		int rsPosy;
		
		// Bottom buttons
		
		rsPosx = (int) (85*scaleW);
		rsPosy = (int) (380*scaleH);
		
		// The buttons sit 100 background pixels apart on one row at y 380; each hit rectangle
		// below is rebuilt every frame from the same scaled position.
		canvas.drawBitmap(resizedBitmapReset, rsPosx, iOffset+rsPosy, null);
		
		// The hit rectangle uses y without iOffset and the reset image's size. Rect.contains
		// treats right and bottom as exclusive: left 170 with width 80 covers x 170 to 249.
		rBBReset.left=rsPosx;
		rBBReset.top = rsPosy;
		rBBReset.right = rBBWidth+rsPosx;
		rBBReset.bottom = rBBHeight+rsPosy;
		
		rsPosx = (int) (185*scaleW);
		rsPosy = (int) (380*scaleH);
		
		canvas.drawBitmap(resizedBitmapShowTable, rsPosx, iOffset+rsPosy, null);
		
		rBBShowTable.left=rsPosx;
		rBBShowTable.top = rsPosy;
		rBBShowTable.right = rBBWidth+rsPosx;
		rBBShowTable.bottom = rBBHeight+rsPosy;
		
		rsPosx = (int) (285*scaleW);
		rsPosy = (int) (380*scaleH);
		
		canvas.drawBitmap(resizedBitmapMoreLines, rsPosx, iOffset+rsPosy, null);
		
		rBBMoreLines.left=rsPosx;
		rBBMoreLines.top = rsPosy;
		rBBMoreLines.right = rBBWidth+rsPosx;
		rBBMoreLines.bottom = rBBHeight+rsPosy;
		
		rsPosx = (int) (385*scaleW);
		rsPosy = (int) (380*scaleH);
		
		canvas.drawBitmap(resizedBitmapBetMore, rsPosx, iOffset+rsPosy, null);
		
		rBBBetMore.left=rsPosx;
		rBBBetMore.top = rsPosy;
		rBBBetMore.right = rBBWidth+rsPosx;
		rBBBetMore.bottom = rBBHeight+rsPosy;
		
		rsPosx = (int) (485*scaleW);
		rsPosy = (int) (380*scaleH);
		
		canvas.drawBitmap(resizedBitmapSpin, rsPosx, iOffset+rsPosy, null);
		
		rBBSpin.left=rsPosx;
		rBBSpin.top = rsPosy;
		rBBSpin.right = rBBWidth+rsPosx;
		rBBSpin.bottom = rBBHeight+rsPosy;
		
		// Card frame boxes
		
		rsPosx = (int) (90*scaleW);
		// Frames start at x 90 and y 85 and step 100 per column. The cards, drawn later at 92 and
		// 86, sit 2 pixels right and 1 pixel down inside them.
		rsPosy = (int) (85*scaleH);
		
		canvas.drawBitmap(resizedBitmapBB1, rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (190*scaleW);
		rsPosy = (int) (85*scaleH);
		
		canvas.drawBitmap(resizedBitmapBB2, rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (290*scaleW);
		rsPosy = (int) (85*scaleH);
		
		canvas.drawBitmap(resizedBitmapBB3, rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (390*scaleW);
		rsPosy = (int) (85*scaleH);
		
		canvas.drawBitmap(resizedBitmapBB4, rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (490*scaleW);
		rsPosy = (int) (85*scaleH);
		
		canvas.drawBitmap(resizedBitmapBB5, rsPosx, iOffset+rsPosy, null);
		
		// Spin the Cards
		
		// CardNaming
		
		//       0  1  2  3  4
		//       5  6  7  8  9
		//      10 11 12 13 14

	    if(iSpinCounter1>0)
	    {
	    	// A column starts at 1, so its first step here makes it 2 and shifts at once; after
	    	// that it shifts on every even count below its limit. With iSpinMax1 at 50 the shifts
	    	// happen at 2, 4, ... 48, 24 in all, and afterwards the counter keeps climbing with no
	    	// change to the cards.
	    	iSpinCounter1++;
	    	if(iSpinCounter1<iSpinMax1)
	    	{
	    		// Shifts the column down one cell: the bottom takes the middle, the middle takes
	    		// the top, and the top gets a new symbol from DataClass.getNewCard given the
	    		// symbol now in the middle. The order matters, because writing the top first would
	    		// lose the value the middle needs.
	    		if(iSpinCounter1%2==0)
	    		{
	    			iCard[10]=iCard[5];
	    			iCard[5]=iCard[0];
	    			iCard[0]=DataClass.getNewCard(iCard[5]);
	    			// Only the three changed cells are rescaled; the other twelve keep their
	    			// bitmaps.
	    			resizedBitmapCard[0] = getBitmap(iCard[0], scaleW, scaleH);
	    			resizedBitmapCard[5] = getBitmap(iCard[5], scaleW, scaleH);
	    			resizedBitmapCard[10] = getBitmap(iCard[10], scaleW, scaleH);
	    		}
	    	}
	    }
	    // Columns 2 to 5 repeat the same step on cells 1/6/11, 2/7/12, 3/8/13 and 4/9/14, each
	    // against its own limit.
	    if(iSpinCounter2>0)
	    {
	    	iSpinCounter2++;
	    	if(iSpinCounter2<iSpinMax2)
	    	{
	    		if(iSpinCounter2%2==0)
	    		{
	    			iCard[11]=iCard[6];
	    			iCard[6]=iCard[1];
	    			iCard[1]=DataClass.getNewCard(iCard[6]);
	    			resizedBitmapCard[1] = getBitmap(iCard[1], scaleW, scaleH);
	    			resizedBitmapCard[6] = getBitmap(iCard[6], scaleW, scaleH);
	    			resizedBitmapCard[11] = getBitmap(iCard[11], scaleW, scaleH);
	    		}
	    	}

	    }
	    
	    if(iSpinCounter3>0)
	    {
	    	iSpinCounter3++;
	    	if(iSpinCounter3<iSpinMax3)
	    	{
	    		if(iSpinCounter3%2==0)
	    		{
	    			iCard[12]=iCard[7];
	    			iCard[7]=iCard[2];
	    			iCard[2]=DataClass.getNewCard(iCard[7]);
	    			resizedBitmapCard[2] = getBitmap(iCard[2], scaleW, scaleH);
	    			resizedBitmapCard[7] = getBitmap(iCard[7], scaleW, scaleH);
	    			resizedBitmapCard[12] = getBitmap(iCard[12], scaleW, scaleH);
	    		}
	    	}

	    }
	    if(iSpinCounter4>0)
	    {
	    	iSpinCounter4++;
	    	if(iSpinCounter4<iSpinMax4)
	    	{
	    		if(iSpinCounter4%2==0)
	    		{
	    			iCard[13]=iCard[8];
	    			iCard[8]=iCard[3];
	    			iCard[3]=DataClass.getNewCard(iCard[8]);
	    			resizedBitmapCard[3] = getBitmap(iCard[3], scaleW, scaleH);
	    			resizedBitmapCard[8] = getBitmap(iCard[8], scaleW, scaleH);
	    			resizedBitmapCard[13] = getBitmap(iCard[13], scaleW, scaleH);
	    		}
	    	}

	    }
	    if(iSpinCounter5>0)
	    {
	    	iSpinCounter5++;
	    	if(iSpinCounter5<iSpinMax5)
	    	{
	    		if(iSpinCounter5%2==0)
	    		{
	    			iCard[14]=iCard[9];
	    			iCard[9]=iCard[4];
	    			iCard[4]=DataClass.getNewCard(iCard[9]);
	    			resizedBitmapCard[4] = getBitmap(iCard[4], scaleW, scaleH);
	    			resizedBitmapCard[9] = getBitmap(iCard[9], scaleW, scaleH);
	    			resizedBitmapCard[14] = getBitmap(iCard[14], scaleW, scaleH);
	    		}
	    	}

	    }
	    
	    // If all columns are stopped spinning calculate winnings
	    
	    if(iSpinCounter1>0 && iSpinCounter2>0 && iSpinCounter3>0 && iSpinCounter4>0 && iSpinCounter5>0)
	    {
	    	// Scoring needs every counter to be non-zero and at or past its limit. Resetting the
	    	// counters to 0 right after keeps the next frame from scoring the same spin again.
	    	// With column 5 holding the largest limit, scoring happens on the frame column 5
	    	// reaches it.
	    	boolean bOver = true;
	    	if(iSpinCounter1<iSpinMax1)
	    		bOver=false;
	    	if(iSpinCounter2<iSpinMax2)
	    		bOver=false;
	    	if(iSpinCounter3<iSpinMax3)
	    		bOver=false;
	    	if(iSpinCounter4<iSpinMax4)
	    		bOver=false;
	    	if(iSpinCounter5<iSpinMax5)
	    		bOver=false;
	    	if(bOver)
	    	{
	    		// A spin is used up when it ends, not when the button is pressed; its cost was
	    		// already taken in touch().
	    		DataClass.iSpinsLeft--;

	    		iSpinCounter1=0;      // 0=Stopped  >0 = Spinning
	    		iSpinCounter2=0;
	    		iSpinCounter3=0;
	    		iSpinCounter4=0;
	    		iSpinCounter5=0;
	    		// tally() reads iCard, which now holds the stopped board.
	    		tally();
	    		
	    	    // Starts the end-of-game countdown, which advances below only while no spins
	    	    // remain.
	    	    iAllGamesOverCounter = 1;
	    	}
	    }

	    // Check for final game
	    
	    if(DataClass.iSpinsLeft==0)
	    {
	    	// The counter is 1 after scoring and becomes 2 in the same frame, so iDrawMode
	    	// switches on the 29th frame counting the scoring frame. It stays 0 until a spin has
	    	// been scored in this view.
	    	if(iAllGamesOverCounter>0)
	    	{
	    		iAllGamesOverCounter++;
	    		if(iAllGamesOverCounter>=30)   // Short delay before the final screen
	    		{
	    			DataClass.bGameFinished=true;
	    			DataClass.iDrawMode = 2;
	    		}
	    	}
	    }
	    // Draw the card
		
		// CardNaming
		
		//       0  1  2  3  4
		//       5  6  7  8  9
		//      10 11 12 13 14
		
		rsPosx = (int) (92*scaleW);
		// Cards sit on a grid with x at 92 plus 100 per column and y at 86, 176 and 267 for the
		// three rows.
		rsPosy = (int) (86*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[0], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (192*scaleW);
		rsPosy = (int) (86*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[1], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (292*scaleW);
		rsPosy = (int) (86*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[2], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (392*scaleW);
		rsPosy = (int) (86*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[3], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (492*scaleW);
		rsPosy = (int) (86*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[4], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (92*scaleW);
		rsPosy = (int) (176*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[5], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (192*scaleW);
		rsPosy = (int) (176*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[6], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (292*scaleW);
		rsPosy = (int) (176*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[7], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (392*scaleW);
		rsPosy = (int) (176*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[8], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (492*scaleW);
		rsPosy = (int) (176*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[9], rsPosx, iOffset+rsPosy, null);

		rsPosx = (int) (92*scaleW);
		rsPosy = (int) (267*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[10], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (192*scaleW);
		rsPosy = (int) (267*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[11], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (292*scaleW);
		rsPosy = (int) (267*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[12], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (392*scaleW);
		rsPosy = (int) (267*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[13], rsPosx, iOffset+rsPosy, null);
		
		rsPosx = (int) (492*scaleW);
		rsPosy = (int) (267*scaleH);
		
		canvas.drawBitmap(resizedBitmapCard[14], rsPosx, iOffset+rsPosy, null);
		
		
	    // Display the active win lines
		//           0  1  2  3  4  
		//           5  6  7  8  9 
		//          10 11 12 13 14 
		rsPosx = (int) (63*scaleW);
		rsPosy = (int) (200*scaleH);
		canvas.drawBitmap(resizedBitmapLine1, rsPosx, iOffset+rsPosy, null);

		  if(DataClass.getILines()>1)
		  {
				rsPosx = (int) (63*scaleW);
				rsPosy = (int) (110*scaleH);
				canvas.drawBitmap(resizedBitmapLine2, rsPosx, iOffset+rsPosy, null);
		  }
			if(DataClass.getILines()>2)
			  {
				rsPosx = (int) (63*scaleW);
				rsPosy = (int) (290*scaleH);
				canvas.drawBitmap(resizedBitmapLine3, rsPosx, iOffset+rsPosy, null);
			  }

			if(DataClass.getILines()>3)
			  {
				rsPosx = (int) (63*scaleW);
				rsPosy = (int) (70*scaleH);
				canvas.drawBitmap(resizedBitmapLine4, rsPosx, iOffset+rsPosy, null);
			  }
			if(DataClass.getILines()>4)
			  {
				rsPosx = (int) (63*scaleW);
				rsPosy = (int) (70*scaleH);
				canvas.drawBitmap(resizedBitmapLine5, rsPosx, iOffset+rsPosy, null);
			  }

		    
		    // Points
		    
			String s2 = "Total Points " + DataClass.getPoints();
			 // A new Paint is made for each label; text size 12 is in pixels and is not scaled,
			 // while the text position is.
			 paint = new Paint();
			 paint.setAntiAlias(true);                // Anti-aliased typeface
			 paint.setColor(Color.RED);
			 paint.setTextSize(12);                   // Set paint size and type            
			 paint.setTypeface(Typeface.DEFAULT_BOLD);
			 int ipos = (int)(100.0*scaleW);
			 int jpos =  (int)(60.0*scaleH);
			 canvas.drawText(s2, ipos, jpos, paint);  // Draw the text to the screen

			    // Points this wager
			    
				String s3 = "Wager/Line " + DataClass.getPointsThisWager();
				 paint = new Paint();
				 paint.setAntiAlias(true);                // Anti-aliased typeface
				 paint.setColor(Color.RED);
				 paint.setTextSize(12);                   // Set paint size and type            
				 paint.setTypeface(Typeface.DEFAULT_BOLD);
				 ipos = (int)(270.0*scaleW);
				 jpos =  (int)(60.0*scaleH);
				 canvas.drawText(s3, ipos, jpos, paint);  // Draw the text to the screen


				 // Spins left
				 
					String s4 = "Spins Left " + DataClass.getSpinsLeft();
					 paint = new Paint();
					 paint.setAntiAlias(true);                // Anti-aliased typeface
					 paint.setColor(Color.RED);
					 paint.setTextSize(12);                   // Set paint size and type            
					 paint.setTypeface(Typeface.DEFAULT_BOLD);
					 ipos = (int)(425.0*scaleW);
					 jpos =  (int)(60.0*scaleH);
					 canvas.drawText(s4, ipos, jpos, paint);  // Draw the text to the screen

		// Without this return, the frame that sets iDrawMode to 2 would also paint the final
		// screen over the board.
		return;
		
		}  // End of Spins mode ***************************************************************************************
		// Nothing on the final screen is cached: every frame decodes and scales the chest and the
		// three buttons again, using the matrix from the spins-mode setup.
		if(DataClass.iDrawMode==2)
		{
		// Final score screen
		canvas.drawColor(Color.LTGRAY);
		String s11 = "Fruit Slots ";
		 paint = new Paint();
		 paint.setAntiAlias(true);                // Anti-aliased typeface
		 paint.setColor(Color.RED);
		 paint.setTextSize(26);                   // Set paint size and type            
		 paint.setTypeface(Typeface.DEFAULT_BOLD);
		 int ipos = (int)(220.0*scaleW);
		 int jpos =  (int)(60.0*scaleH);
		 canvas.drawText(s11, ipos, jpos, paint);  // Draw the text to the screen
		   
		    // Total points this game
		    
			String s12 = "Total Points " + DataClass.getPoints();
			 paint = new Paint();
			 paint.setAntiAlias(true);                // Anti-aliased typeface
			 paint.setColor(Color.RED);
			 paint.setTextSize(22);                   // Set paint size and type            
			 paint.setTypeface(Typeface.DEFAULT_BOLD);
			 ipos = (int)(200.0*scaleW);
			 jpos =  (int)(120.0*scaleH);
			 canvas.drawText(s12, ipos, jpos, paint);  // Draw the text to the screen
			
			 		 
			 Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.treasurechest3);
				width = bmp.getWidth();
				height = bmp.getHeight();
				resizedBitmapTC = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
				
				int rsPosx = (int) (215*scaleW);
				int rsPosy = (int) (150*scaleH);
				
				canvas.drawBitmap(resizedBitmapTC, rsPosx, iOffset+rsPosy, null);
			 	
		    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.playagain);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapPlayAgain = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	

            // Centered around quarter points horizontally
			rsPosx = (disWidth*1/4)-(resizedBitmapPlayAgain.getWidth()/2);
			rsPosy = disHeight*3/4;
			
			// Public so code outside this view can test touches on the final-screen buttons.
			// touch() below checks only rBBReset to rBBSpin.
			rBBPlayAgain.left=rsPosx;
			rBBPlayAgain.top = rsPosy;
			rBBPlayAgain.right = rBBWidth+rsPosx;
			rBBPlayAgain.bottom = rBBHeight+rsPosy;

			canvas.drawBitmap(resizedBitmapPlayAgain, rsPosx, iOffset+rsPosy, null);		

		    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.quit);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapQuit = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
			
            // Centered around quarter points horizontally
			rsPosx = disWidth*2/4-(resizedBitmapQuit.getWidth()/2);
			rsPosy = disHeight*3/4;
			
			rBBQuit.left=rsPosx;
			rBBQuit.top = rsPosy;
			rBBQuit.right = rBBWidth+rsPosx;
			rBBQuit.bottom = rBBHeight+rsPosy;

			canvas.drawBitmap(resizedBitmapQuit, rsPosx, iOffset+rsPosy, null);
			
		    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.savescore);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapSaveScore = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);	
			
            // Centered around quarter points horizontally
			rsPosx = disWidth*3/4-(resizedBitmapSaveScore.getWidth()/2);
			rsPosy = disHeight*3/4;
			
			rBBSaveScore.left=rsPosx;
			rBBSaveScore.top = rsPosy;
			rBBSaveScore.right = rBBWidth+rsPosx;
			rBBSaveScore.bottom = rBBHeight+rsPosy;

			canvas.drawBitmap(resizedBitmapSaveScore, rsPosx, iOffset+rsPosy, null);			 	
			
		}

	}

	/**
	 * Only the first rectangle that contains the point acts, checked in order rBBReset to rBBSpin.
	 * Coordinates are truncated to int before the test.
	 */
	public boolean touch(float x1, float y1)                 // Handles a touch at x1,y1
	{                                                   // Always returns true

		// iSpinCounter5 goes back to 0 only when all five columns have stopped and tally() has
		// run, so every button is ignored until the spin has been scored. With no spins left the
		// game is over: the bottom row rests until Play Again, Quit or Save Score starts a new one.
		if(iSpinCounter5>0 || DataClass.iSpinsLeft==0)    // Last column still spinning, or game over
			;
		else
		{
		
		// The rectangles are rebuilt each spins-mode frame, so before the first frame they are
		// empty, and an empty Rect contains no point.
		if ((rBBReset.contains((int)x1, (int)y1))) 
				{
		    // Reset
					DataClass.reset();
					invalidate(); 
				}
			 else
				 {
				 // A match here ends the chain, so this touch tests no further rectangles even
				 // though the branch does nothing.
				 if ((rBBShowTable.contains((int)x1, (int)y1))) 
				 {
					// Show table button, nothing to do here

				 }
				 else
				 {
				 if ((rBBMoreLines.contains((int)x1, (int)y1))) 
				 {
					// Increase the number of lines
					 
					 DataClass.incrementILines();
					 invalidate(); 
				 }
				 else
				 {
				// Set wagers value
					 
				 if ((rBBBetMore.contains((int)x1, (int)y1))) 
				 {
					 // Steps the wager 5, 10, 15, 20. At 20, or at any other value, no branch
					 // matches, so the wager stays put and no sound plays, but invalidate still
					 // runs.
					 if(DataClass.iPointsThisWager == 5)
				        {
						 // The sound plays only when the wager actually changes, and only with
						 // bPlaySounds set.
						 if(DataClass.bPlaySounds)
		                if(mediaPlayer != null)
		                {
			                mediaPlayer.start();    
		                }
				        	DataClass.iPointsThisWager = 10;
				        }
				        else
				        	if(DataClass.iPointsThisWager == 10)
				            {
					        if(DataClass.bPlaySounds)
				            if(mediaPlayer != null)
				                {
				                mediaPlayer.start();    
				                }
				        	    DataClass.iPointsThisWager = 15;
				            }
				        	else
				        		if(DataClass.iPointsThisWager==15)
				                {
			                    if(DataClass.bPlaySounds)
		                        if(mediaPlayer != null)
		                         {
		                         mediaPlayer.start();    
		                         }
				        		 DataClass.iPointsThisWager = 20;
				                }
				        
					 	invalidate();
				 }
				 else
				 {
                  // Spin the wheel
					 
				 if ((rBBSpin.contains((int)x1, (int)y1))) 
				 {
					 
					 // Random spin length for each column
					 
					 iSpinMax1 = (int)(Math.random() * 20) + 50;                        // Spin times for each column
					 // Math.random() is in [0, 1), so each cast gives 0 to 19 plus the base.
					 // Column 1 gets 50 to 69, this one 55 to 74, then 65 to 84, 70 to 89 and 80
					 // to 99.
					 iSpinMax2 = (int)(Math.random() * 20) + 55;
					 iSpinMax3 = (int)(Math.random() * 20) + 65;
					 iSpinMax4 = (int)(Math.random() * 20) + 70;
					 iSpinMax5 = (int)(Math.random() * 20) + 80;
					 
					 // Only column 4 is compared with column 5: limits of 88 and 85 become 85 and
					 // 85, so column 4 stops no later than column 5.
					 if(iSpinMax4>iSpinMax5)  // Keep 5 as last to stop
						 iSpinMax4=iSpinMax5;
                         
					 // Setting all five to 1 starts the scrolling on the next frame and, through
					 // iSpinCounter5, blocks further touches until the spin is scored.
					 iSpinCounter1 = 1; 
					 iSpinCounter2 = 1; 
					 iSpinCounter3 = 1; 
					 iSpinCounter4 = 1; 
					 iSpinCounter5 = 1; 
				 
					    // The cost is taken at once: a wager of 10 on 3 lines removes 30 points.
					    DataClass.iPoints -= (DataClass.iPointsThisWager*DataClass.iLines);
		              	
		            if(DataClass.bPlaySounds)
		              if(mediaPlayer2 != null)
		                {
		                mediaPlayer2.start();    
		                }

				 }
			  
				 }
				 }
				 }
			}
		
		}
		return true;
	}
	
	
	
	// The view is replaced on every resume and dropped when the game closes; its sounds go with it.
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Each player may be null, since create returns null on failure and nothing is created
		// before the first spins-mode frame.
		if(mediaPlayer != null)
			mediaPlayer.release();
		if(mediaPlayer2 != null)
			mediaPlayer2.release();
		if(mediaPlayer3 != null)
			mediaPlayer3.release();
	}

	// This should be called when screen is sized and will get display width and height
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) 
	{
		super.onSizeChanged(w, h, oldw, oldh);   
		
		// Setup reads these only on the first spins-mode frame, so later size changes leave the
		// scaled board bitmaps as they are; the final screen reads them on every frame for its
		// button positions.
		disWidth = w;
		disHeight = h;
		}

	/**
	 * Scores the stopped board once per spin. For each line that DataClass.iLines enables, it
	 * reads five cells left to right, gets the chart value from getPoints() and adds wager * value
	 * / 5 to DataClass.iPoints. The win sound plays once if any line paid. Example: a wager of 10
	 * and a line worth 250 add 10*250/5 = 500; at wager 5 the chart value is paid as it stands.
	 */
	public void tally()  // Main logic for payout
	{
		// CardNaming
		
		//       0  1  2  3  4
		//       5  6  7  8  9
		//      10 11 12 13 14
	   int iPts;
	   int iPt;
       int i1;      // Values in order of customary play
	   int i2;
	   int i3;
	   int i4;
	   int i5;
       boolean bScored = false;                	// Play sound if true
	   
	// Start with line 1 logic
	if(DataClass.iLines>=1)
	{
		i1 = iCard[5];
		i2 = iCard[6];
		i3 = iCard[7];
		i4 = iCard[8];
		i5 = iCard[9];
		iPt = getPoints(i1, i2, i3, i4, i5);
		// The multiply runs before the integer divide, so a wager of 15 on a single cherry worth
		// 10 gives 150/5 = 30, with nothing lost to truncation.
		iPts = DataClass.iPointsThisWager * iPt/5;    // Scale the chart value by the wager
		if(iPts>0)
			bScored = true;
		DataClass.iPoints += iPts;
	}

	// Line 1 logic done
	
	// Start with line 2 logic
	if(DataClass.iLines>=2)
	{
		i1 = iCard[0];
		i2 = iCard[1];
		i3 = iCard[2];
		i4 = iCard[3];
		i5 = iCard[4];
		iPt = getPoints(i1, i2, i3, i4, i5);
		iPts = DataClass.iPointsThisWager * iPt/5;
		if(iPts>0)
			bScored = true;
		DataClass.iPoints += iPts;
	}

	// Line 2 logic done
	
	// Start with line 3 logic
	if(DataClass.iLines>=3)
	{
		i1 = iCard[10];
		i2 = iCard[11];
		i3 = iCard[12];
		i4 = iCard[13];
		i5 = iCard[14];
		iPt = getPoints(i1, i2, i3, i4, i5);
		iPts = DataClass.iPointsThisWager * iPt/5;
		if(iPts>0)
			bScored = true;
		DataClass.iPoints += iPts;
	}
	// Line 3 logic done

	// Start with line 4 logic
	if(DataClass.iLines>=4)
	{
		i1 = iCard[0];
		i2 = iCard[1];
		i3 = iCard[7];
		i4 = iCard[13];
		i5 = iCard[14];
		iPt = getPoints(i1, i2, i3, i4, i5);
		iPts = DataClass.iPointsThisWager * iPt/5;
		if(iPts>0)
			bScored = true;
		DataClass.iPoints += iPts;
	}

	// Line 4 logic done

	// Start with line 5 logic
	if(DataClass.iLines>=5)
	{
		i1 = iCard[10];
		i2 = iCard[11];
		i3 = iCard[7];
		i4 = iCard[3];
		i5 = iCard[4];
		iPt = getPoints(i1, i2, i3, i4, i5);
		iPts = DataClass.iPointsThisWager * iPt/5;
		if(iPts>0)
			bScored = true;
		DataClass.iPoints += iPts;
	}

	// Line 5 logic done
	if(bScored)
	{
	// One sound for the whole spin, however many lines paid.
	if(DataClass.bPlaySounds)
	if(mediaPlayer3 != null)
	{
		mediaPlayer3.start();    
	}
	}

	}
	
	/**
	 * Loads and scales the image for a symbol value from 0 to 11 using the matrix field, so setup
	 * must have built the matrix first; any other value returns null. It decodes the resource on
	 * every call and overwrites the width and height fields as scratch.
	 */
	private Bitmap getBitmap(int ic, float scaleW, float scaleH)
	{
		Bitmap resizedBitmapCard = null;
		// Values map in order to apple, banana, cherry, grapes, lemon, lime, orange, peach, pear,
		// pineapple, strawberry and watermelon, the same order getPoints() uses.
		if(ic==0)
		{
			//0
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.apple);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==1)
		{
			// 1
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.banana);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==2)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.cherry);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==3)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.grapes);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==4)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.lemon);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==5)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.lime);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==6)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.orange);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==7)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.peach);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==8)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.pear);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==9)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.pineapple);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==10)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.strawberry);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}
		if(ic==11)
		{
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.watermelon);
			width = bmp.getWidth();
			height = bmp.getHeight();
			resizedBitmapCard = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
		}

		return resizedBitmapCard;	
	}

   /**
    * Chart value of one line of five symbols. Each fruit block tests the exact set of positions
    * that hold that fruit, so at most one test in a block is true, and matches need not be
    * adjacent; blocks for different fruits add up. Example: cherry, apple, apple, lemon, cherry
    * scores 25 for the two cherries at the ends plus 25 for the two apples, 50 in all.
    */
   private int getPoints(int i1, int i2, int i3, int i4, int i5)
   {
	   int iPts = 0;
	   
	   // Pay table lookup for each fruit
	   
// Apples	   
// 5 matching 1000 points
	if(i1==0&&i2==0&&i3==0&&i4==0&&i5==0)
		iPts+=1000;
// 4 matching 250 points
	if(i1==0&&i2==0&&i3==0&&i4==0&&i5!=0)
		iPts+=250;
	// Each four-of-a-kind test leaves out a different position, so together with the
	// five-of-a-kind test they can't both fire for one fruit.
	if(i1==0&&i2==0&&i3==0&&i4!=0&&i5==0)
		iPts+=250;
	if(i1==0&&i2==0&&i3!=0&&i4==0&&i5==0)
		iPts+=250;
	if(i1==0&&i2!=0&&i3==0&&i4==0&&i5==0)
		iPts+=250;
	if(i1!=0&&i2==0&&i3==0&&i4==0&&i5==0)
		iPts+=250;
	// 3 matching 100 points
	if(i1==0&&i2==0&&i3==0&&i4!=0&&i5!=0)
		iPts+=100;
	if(i1==0&&i2==0&&i3!=0&&i4==0&&i5!=0)
		iPts+=100;
	if(i1==0&&i2!=0&&i3==0&&i4==0&&i5!=0)
		iPts+=100;
	if(i1!=0&&i2==0&&i3==0&&i4==0&&i5!=0)
		iPts+=100;
	if(i1==0&&i2==0&&i3!=0&&i4!=0&&i5==0)
		iPts+=100;
	if(i1==0&&i2!=0&&i3==0&&i4!=0&&i5==0)
		iPts+=100;
	if(i1!=0&&i2==0&&i3==0&&i4!=0&&i5==0)
		iPts+=100;
	if(i1==0&&i2!=0&&i3!=0&&i4==0&&i5==0)
		iPts+=100;
	if(i1!=0&&i2==0&&i3!=0&&i4==0&&i5==0)
		iPts+=100;
	if(i1!=0&&i2!=0&&i3==0&&i4==0&&i5==0)
		iPts+=100;
	// 2 matching 25 points
	if(i1==0&&i2==0&&i3!=0&&i4!=0&&i5!=0)
		iPts+=25;
	// Apples also pay 25 for exactly two, in any of the ten position pairs.
	if(i1==0&&i2!=0&&i3==0&&i4!=0&&i5!=0)
		iPts+=25;
	if(i1==0&&i2!=0&&i3!=0&&i4==0&&i5!=0)
		iPts+=25;
	if(i1==0&&i2!=0&&i3!=0&&i4!=0&&i5==0)
		iPts+=25;
	
	if(i1!=0&&i2==0&&i3==0&&i4!=0&&i5!=0)
		iPts+=25;
	if(i1!=0&&i2==0&&i3!=0&&i4==0&&i5!=0)
		iPts+=25;
	if(i1!=0&&i2==0&&i3!=0&&i4!=0&&i5==0)
		iPts+=25;
	if(i1!=0&&i2!=0&&i3==0&&i4==0&&i5!=0)
		iPts+=25;
	if(i1!=0&&i2!=0&&i3==0&&i4!=0&&i5==0)
		iPts+=25;
	if(i1!=0&&i2!=0&&i3!=0&&i4==0&&i5==0)
		iPts+=25;
	
	
// Bananas	   
	// 5 matching 1000 points
		if(i1==1&&i2==1&&i3==1&&i4==1&&i5==1)
			iPts+=1000;
	// 4 matching 250 points
		if(i1==1&&i2==1&&i3==1&&i4==1&&i5!=1)
			iPts+=250;
		// Bananas, like grapes through pineapples, pay only for five, four or three alike; two
		// bananas score nothing.
		if(i1==1&&i2==1&&i3==1&&i4!=1&&i5==1)
			iPts+=250;
		if(i1==1&&i2==1&&i3!=1&&i4==1&&i5==1)
			iPts+=250;
		if(i1==1&&i2!=1&&i3==1&&i4==1&&i5==1)
			iPts+=250;
		if(i1!=1&&i2==1&&i3==1&&i4==1&&i5==1)
			iPts+=250;
		// 3 matching 100 points
		if(i1==1&&i2==1&&i3==1&&i4!=1&&i5!=1)
			iPts+=100;
		if(i1==1&&i2==1&&i3!=1&&i4==1&&i5!=1)
			iPts+=100;
		if(i1==1&&i2!=1&&i3==1&&i4==1&&i5!=1)
			iPts+=100;
		// Example: lemon, banana, banana, banana, apple matches this test and scores 100.
		if(i1!=1&&i2==1&&i3==1&&i4==1&&i5!=1)
			iPts+=100;
		if(i1==1&&i2==1&&i3!=1&&i4!=1&&i5==1)
			iPts+=100;
		if(i1==1&&i2!=1&&i3==1&&i4!=1&&i5==1)
			iPts+=100;
		if(i1!=1&&i2==1&&i3==1&&i4!=1&&i5==1)
			iPts+=100;
		if(i1==1&&i2!=1&&i3!=1&&i4==1&&i5==1)
			iPts+=100;
		if(i1!=1&&i2==1&&i3!=1&&i4==1&&i5==1)
			iPts+=100;
		if(i1!=1&&i2!=1&&i3==1&&i4==1&&i5==1)
			iPts+=100;

	
	
	
	
	
	
	// Cherries	   
		// 5 matching 1000 points
			if(i1==2&&i2==2&&i3==2&&i4==2&&i5==2)
				iPts+=1000;
		// 4 matching 250 points
			if(i1==2&&i2==2&&i3==2&&i4==2&&i5!=2)
				iPts+=250;
			// Cherries pay on every tier, from five down to one.
			if(i1==2&&i2==2&&i3==2&&i4!=2&&i5==2)
				iPts+=250;
			if(i1==2&&i2==2&&i3!=2&&i4==2&&i5==2)
				iPts+=250;
			if(i1==2&&i2!=2&&i3==2&&i4==2&&i5==2)
				iPts+=250;
			if(i1!=2&&i2==2&&i3==2&&i4==2&&i5==2)
				iPts+=250;
			// 3 matching 100 points
			if(i1==2&&i2==2&&i3==2&&i4!=2&&i5!=2)
				iPts+=100;
			if(i1==2&&i2==2&&i3!=2&&i4==2&&i5!=2)
				iPts+=100;
			if(i1==2&&i2!=2&&i3==2&&i4==2&&i5!=2)
				iPts+=100;
			if(i1!=2&&i2==2&&i3==2&&i4==2&&i5!=2)
				iPts+=100;
			if(i1==2&&i2==2&&i3!=2&&i4!=2&&i5==2)
				iPts+=100;
			if(i1==2&&i2!=2&&i3==2&&i4!=2&&i5==2)
				iPts+=100;
			if(i1!=2&&i2==2&&i3==2&&i4!=2&&i5==2)
				iPts+=100;
			if(i1==2&&i2!=2&&i3!=2&&i4==2&&i5==2)
				iPts+=100;
			if(i1!=2&&i2==2&&i3!=2&&i4==2&&i5==2)
				iPts+=100;
			if(i1!=2&&i2!=2&&i3==2&&i4==2&&i5==2)
				iPts+=100;
			// 2 matching 25 points
			if(i1==2&&i2==2&&i3!=2&&i4!=2&&i5!=2)
				iPts+=25;
			// Two cherries anywhere score 25, so cherry, lemon, cherry, lime, pear pays the same
			// as two side by side.
			if(i1==2&&i2!=2&&i3==2&&i4!=2&&i5!=2)
				iPts+=25;
			if(i1==2&&i2!=2&&i3!=2&&i4==2&&i5!=2)
				iPts+=25;
			if(i1==2&&i2!=2&&i3!=2&&i4!=2&&i5==2)
				iPts+=25;
			if(i1!=2&&i2==2&&i3==2&&i4!=2&&i5!=2)
				iPts+=25;
			if(i1!=2&&i2==2&&i3!=2&&i4==2&&i5!=2)
				iPts+=25;
			if(i1!=2&&i2==2&&i3!=2&&i4!=2&&i5==2)
				iPts+=25;
			if(i1!=2&&i2!=2&&i3==2&&i4==2&&i5!=2)
				iPts+=25;
			if(i1!=2&&i2!=2&&i3==2&&i4!=2&&i5==2)
				iPts+=25;
			if(i1!=2&&i2!=2&&i3!=2&&i4==2&&i5==2)
				iPts+=25;
			// 1 matching 10 points
			if(i1==2&&i2!=2&&i3!=2&&i4!=2&&i5!=2)
				iPts+=10;
			// Cherries are the only symbol paid for a single one: exactly one cherry in the line
			// adds 10, so at wager 5 such a line scores 10.
			if(i1!=2&&i2==2&&i3!=2&&i4!=2&&i5!=2)
				iPts+=10;
			if(i1!=2&&i2!=2&&i3==2&&i4!=2&&i5!=2)
				iPts+=10;
			if(i1!=2&&i2!=2&&i3!=2&&i4==2&&i5!=2)
				iPts+=10;
			if(i1!=2&&i2!=2&&i3!=2&&i4!=2&&i5==2)
				iPts+=10;
				
				
				// Grapes	   
				// 5 matching 1000 points
					if(i1==3&&i2==3&&i3==3&&i4==3&&i5==3)
							iPts+=1000;
					// 4 matching 250 points
						if(i1==3&&i2==3&&i3==3&&i4==3&&i5!=3)
							iPts+=250;
						// Grapes, value 3, use the same three tiers as bananas: 1000, 250 and 100.
						if(i1==3&&i2==3&&i3==3&&i4!=3&&i5==3)
							iPts+=250;
						if(i1==3&&i2==3&&i3!=3&&i4==3&&i5==3)
							iPts+=250;
						if(i1==3&&i2!=3&&i3==3&&i4==3&&i5==3)
							iPts+=250;
						if(i1!=3&&i2==3&&i3==3&&i4==3&&i5==3)
							iPts+=250;
						// 3 matching 100 points
						if(i1==3&&i2==3&&i3==3&&i4!=3&&i5!=3)
							iPts+=100;
						if(i1==3&&i2==3&&i3!=3&&i4==3&&i5!=3)
							iPts+=100;
						if(i1==3&&i2!=3&&i3==3&&i4==3&&i5!=3)
							iPts+=100;
						// Example: lime, grapes, grapes, grapes, apple scores 100 from this block
						// and nothing from the others.
						if(i1!=3&&i2==3&&i3==3&&i4==3&&i5!=3)
							iPts+=100;
						if(i1==3&&i2==3&&i3!=3&&i4!=3&&i5==3)
							iPts+=100;
						if(i1==3&&i2!=3&&i3==3&&i4!=3&&i5==3)
							iPts+=100;
						if(i1!=3&&i2==3&&i3==3&&i4!=3&&i5==3)
							iPts+=100;
						if(i1==3&&i2!=3&&i3!=3&&i4==3&&i5==3)
							iPts+=100;
						if(i1!=3&&i2==3&&i3!=3&&i4==3&&i5==3)
							iPts+=100;
						if(i1!=3&&i2!=3&&i3==3&&i4==3&&i5==3)
							iPts+=100;
							
					// Lemons	   
					// 5 matching 1000 points
						if(i1==4&&i2==4&&i3==4&&i4==4&&i5==4)
							iPts+=1000;
					// 4 matching 250 points
						if(i1==4&&i2==4&&i3==4&&i4==4&&i5!=4)
							iPts+=250;
						// Lemons, value 4: exactly four pays 250 whichever single position
						// differs.
						if(i1==4&&i2==4&&i3==4&&i4!=4&&i5==4)
							iPts+=250;
						if(i1==4&&i2==4&&i3!=4&&i4==4&&i5==4)
							iPts+=250;
						if(i1==4&&i2!=4&&i3==4&&i4==4&&i5==4)
							iPts+=250;
						if(i1!=4&&i2==4&&i3==4&&i4==4&&i5==4)
							iPts+=250;
						// 3 matching 100 points
						if(i1==4&&i2==4&&i3==4&&i4!=4&&i5!=4)
							iPts+=100;
						if(i1==4&&i2==4&&i3!=4&&i4==4&&i5!=4)
							iPts+=100;
						if(i1==4&&i2!=4&&i3==4&&i4==4&&i5!=4)
							iPts+=100;
						// Three lemons with a cherry among the other two score 100 plus the
						// cherry's 10, giving 110.
						if(i1!=4&&i2==4&&i3==4&&i4==4&&i5!=4)
							iPts+=100;
						if(i1==4&&i2==4&&i3!=4&&i4!=4&&i5==4)
							iPts+=100;
						if(i1==4&&i2!=4&&i3==4&&i4!=4&&i5==4)
							iPts+=100;
						if(i1!=4&&i2==4&&i3==4&&i4!=4&&i5==4)
							iPts+=100;
						if(i1==4&&i2!=4&&i3!=4&&i4==4&&i5==4)
							iPts+=100;
						if(i1!=4&&i2==4&&i3!=4&&i4==4&&i5==4)
							iPts+=100;
						if(i1!=4&&i2!=4&&i3==4&&i4==4&&i5==4)
							iPts+=100;
						
						// Limes	   
							// 5 matching 1000 points
								if(i1==5&&i2==5&&i3==5&&i4==5&&i5==5)
									iPts+=1000;
							// 4 matching 250 points
								if(i1==5&&i2==5&&i3==5&&i4==5&&i5!=5)
									iPts+=250;
								// Limes, value 5, follow the same 1000, 250 and 100 tiers.
								if(i1==5&&i2==5&&i3==5&&i4!=5&&i5==5)
									iPts+=250;
								if(i1==5&&i2==5&&i3!=5&&i4==5&&i5==5)
									iPts+=250;
								if(i1==5&&i2!=5&&i3==5&&i4==5&&i5==5)
									iPts+=250;
								if(i1!=5&&i2==5&&i3==5&&i4==5&&i5==5)
									iPts+=250;
								// 3 matching 100 points
								if(i1==5&&i2==5&&i3==5&&i4!=5&&i5!=5)
									iPts+=100;
								if(i1==5&&i2==5&&i3!=5&&i4==5&&i5!=5)
									iPts+=100;
								if(i1==5&&i2!=5&&i3==5&&i4==5&&i5!=5)
									iPts+=100;
								// Two limes score nothing, as no two-of-a-kind tests exist for
								// this value.
								if(i1!=5&&i2==5&&i3==5&&i4==5&&i5!=5)
									iPts+=100;
								if(i1==5&&i2==5&&i3!=5&&i4!=5&&i5==5)
									iPts+=100;
								if(i1==5&&i2!=5&&i3==5&&i4!=5&&i5==5)
									iPts+=100;
								if(i1!=5&&i2==5&&i3==5&&i4!=5&&i5==5)
									iPts+=100;
								if(i1==5&&i2!=5&&i3!=5&&i4==5&&i5==5)
									iPts+=100;
								if(i1!=5&&i2==5&&i3!=5&&i4==5&&i5==5)
									iPts+=100;
								if(i1!=5&&i2!=5&&i3==5&&i4==5&&i5==5)
									iPts+=100;
								
								// Oranges	   
									// 5 matching 1000 points
										if(i1==6&&i2==6&&i3==6&&i4==6&&i5==6)
											iPts+=1000;
									// 4 matching 250 points
										if(i1==6&&i2==6&&i3==6&&i4==6&&i5!=6)
											iPts+=250;
										// Oranges, value 6: four oranges and an apple score 250,
										// the lone apple adding nothing.
										if(i1==6&&i2==6&&i3==6&&i4!=6&&i5==6)
											iPts+=250;
										if(i1==6&&i2==6&&i3!=6&&i4==6&&i5==6)
											iPts+=250;
										if(i1==6&&i2!=6&&i3==6&&i4==6&&i5==6)
											iPts+=250;
										if(i1!=6&&i2==6&&i3==6&&i4==6&&i5==6)
											iPts+=250;
										// 3 matching 100 points
										if(i1==6&&i2==6&&i3==6&&i4!=6&&i5!=6)
											iPts+=100;
										if(i1==6&&i2==6&&i3!=6&&i4==6&&i5!=6)
											iPts+=100;
										if(i1==6&&i2!=6&&i3==6&&i4==6&&i5!=6)
											iPts+=100;
										// Three oranges at wager 20 on one line pay 20*100/5 = 400
										// in tally().
										if(i1!=6&&i2==6&&i3==6&&i4==6&&i5!=6)
											iPts+=100;
										if(i1==6&&i2==6&&i3!=6&&i4!=6&&i5==6)
											iPts+=100;
										if(i1==6&&i2!=6&&i3==6&&i4!=6&&i5==6)
											iPts+=100;
										if(i1!=6&&i2==6&&i3==6&&i4!=6&&i5==6)
											iPts+=100;
										if(i1==6&&i2!=6&&i3!=6&&i4==6&&i5==6)
											iPts+=100;
										if(i1!=6&&i2==6&&i3!=6&&i4==6&&i5==6)
											iPts+=100;
										if(i1!=6&&i2!=6&&i3==6&&i4==6&&i5==6)
											iPts+=100;
										
										// Peaches   
											// 5 matching 1000 points
												if(i1==7&&i2==7&&i3==7&&i4==7&&i5==7)
													iPts+=1000;
											// 4 matching 250 points
												if(i1==7&&i2==7&&i3==7&&i4==7&&i5!=7)
													iPts+=250;
												// Peaches, value 7, pay for five, four or three
												// alike.
												if(i1==7&&i2==7&&i3==7&&i4!=7&&i5==7)
													iPts+=250;
												if(i1==7&&i2==7&&i3!=7&&i4==7&&i5==7)
													iPts+=250;
												if(i1==7&&i2!=7&&i3==7&&i4==7&&i5==7)
													iPts+=250;
												if(i1!=7&&i2==7&&i3==7&&i4==7&&i5==7)
													iPts+=250;
												// 3 matching 100 points
												if(i1==7&&i2==7&&i3==7&&i4!=7&&i5!=7)
													iPts+=100;
												if(i1==7&&i2==7&&i3!=7&&i4==7&&i5!=7)
													iPts+=100;
												if(i1==7&&i2!=7&&i3==7&&i4==7&&i5!=7)
													iPts+=100;
												// Example: apple, peach, peach, peach, apple scores
												// 100 for the peaches; the two apples add 25 more.
												if(i1!=7&&i2==7&&i3==7&&i4==7&&i5!=7)
													iPts+=100;
												if(i1==7&&i2==7&&i3!=7&&i4!=7&&i5==7)
													iPts+=100;
												if(i1==7&&i2!=7&&i3==7&&i4!=7&&i5==7)
													iPts+=100;
												if(i1!=7&&i2==7&&i3==7&&i4!=7&&i5==7)
													iPts+=100;
												if(i1==7&&i2!=7&&i3!=7&&i4==7&&i5==7)
													iPts+=100;
												if(i1!=7&&i2==7&&i3!=7&&i4==7&&i5==7)
													iPts+=100;
												if(i1!=7&&i2!=7&&i3==7&&i4==7&&i5==7)
													iPts+=100;
												
												// Pears   
												// 5 matching 1000 points
													if(i1==8&&i2==8&&i3==8&&i4==8&&i5==8)
														iPts+=1000;
												// 4 matching 250 points
													if(i1==8&&i2==8&&i3==8&&i4==8&&i5!=8)
														iPts+=250;
													// Pears, value 8, use the same tiers as the other
													// three-or-more fruits.
													if(i1==8&&i2==8&&i3==8&&i4!=8&&i5==8)
														iPts+=250;
													if(i1==8&&i2==8&&i3!=8&&i4==8&&i5==8)
														iPts+=250;
													if(i1==8&&i2!=8&&i3==8&&i4==8&&i5==8)
														iPts+=250;
													if(i1!=8&&i2==8&&i3==8&&i4==8&&i5==8)
														iPts+=250;
													// 3 matching 100 points
													if(i1==8&&i2==8&&i3==8&&i4!=8&&i5!=8)
														iPts+=100;
													if(i1==8&&i2==8&&i3!=8&&i4==8&&i5!=8)
														iPts+=100;
													if(i1==8&&i2!=8&&i3==8&&i4==8&&i5!=8)
														iPts+=100;
													// Example: banana, pear, pear, pear, banana scores
													// only 100, since two bananas pay nothing.
													if(i1!=8&&i2==8&&i3==8&&i4==8&&i5!=8)
														iPts+=100;
													if(i1==8&&i2==8&&i3!=8&&i4!=8&&i5==8)
														iPts+=100;
													if(i1==8&&i2!=8&&i3==8&&i4!=8&&i5==8)
														iPts+=100;
													if(i1!=8&&i2==8&&i3==8&&i4!=8&&i5==8)
														iPts+=100;
													if(i1==8&&i2!=8&&i3!=8&&i4==8&&i5==8)
														iPts+=100;
													if(i1!=8&&i2==8&&i3!=8&&i4==8&&i5==8)
														iPts+=100;
													if(i1!=8&&i2!=8&&i3==8&&i4==8&&i5==8)
														iPts+=100;
													
													// Pineapples   
													// 5 matching 1000 points
														if(i1==9&&i2==9&&i3==9&&i4==9&&i5==9)
															iPts+=1000;
													// 4 matching 250 points
														if(i1==9&&i2==9&&i3==9&&i4==9&&i5!=9)
															iPts+=250;
														// Pineapples, value 9, are the last symbol that pays
														// only for three or more.
														if(i1==9&&i2==9&&i3==9&&i4!=9&&i5==9)
															iPts+=250;
														if(i1==9&&i2==9&&i3!=9&&i4==9&&i5==9)
															iPts+=250;
														if(i1==9&&i2!=9&&i3==9&&i4==9&&i5==9)
															iPts+=250;
														if(i1!=9&&i2==9&&i3==9&&i4==9&&i5==9)
															iPts+=250;
														// 3 matching 100 points
														if(i1==9&&i2==9&&i3==9&&i4!=9&&i5!=9)
															iPts+=100;
														if(i1==9&&i2==9&&i3!=9&&i4==9&&i5!=9)
															iPts+=100;
														if(i1==9&&i2!=9&&i3==9&&i4==9&&i5!=9)
															iPts+=100;
														// Example: cherry, pineapple, pineapple, pineapple,
														// lime scores 100 plus 10 for the cherry.
														if(i1!=9&&i2==9&&i3==9&&i4==9&&i5!=9)
															iPts+=100;
														if(i1==9&&i2==9&&i3!=9&&i4!=9&&i5==9)
															iPts+=100;
														if(i1==9&&i2!=9&&i3==9&&i4!=9&&i5==9)
															iPts+=100;
														if(i1!=9&&i2==9&&i3==9&&i4!=9&&i5==9)
															iPts+=100;
														if(i1==9&&i2!=9&&i3!=9&&i4==9&&i5==9)
															iPts+=100;
														if(i1!=9&&i2==9&&i3!=9&&i4==9&&i5==9)
															iPts+=100;
														if(i1!=9&&i2!=9&&i3==9&&i4==9&&i5==9)
															iPts+=100;
														
														// Strawberries   
														// 5 matching 1000 points
															if(i1==10&&i2==10&&i3==10&&i4==10&&i5==10)
																iPts+=1000;
														// 4 matching 250 points
															if(i1==10&&i2==10&&i3==10&&i4==10&&i5!=10)
																iPts+=250;
															// Strawberries, value 10, pay every tier down to
															// two.
															if(i1==10&&i2==10&&i3==10&&i4!=10&&i5==10)
																iPts+=250;
															if(i1==10&&i2==10&&i3!=10&&i4==10&&i5==10)
																iPts+=250;
															if(i1==10&&i2!=10&&i3==10&&i4==10&&i5==10)
																iPts+=250;
															if(i1!=10&&i2==10&&i3==10&&i4==10&&i5==10)
																iPts+=250;
															// 3 matching 100 points
															if(i1==10&&i2==10&&i3==10&&i4!=10&&i5!=10)
																iPts+=100;
															if(i1==10&&i2==10&&i3!=10&&i4==10&&i5!=10)
																iPts+=100;
															if(i1==10&&i2!=10&&i3==10&&i4==10&&i5!=10)
																iPts+=100;
															if(i1!=10&&i2==10&&i3==10&&i4==10&&i5!=10)
																iPts+=100;
															if(i1==10&&i2==10&&i3!=10&&i4!=10&&i5==10)
																iPts+=100;
															if(i1==10&&i2!=10&&i3==10&&i4!=10&&i5==10)
																iPts+=100;
															if(i1!=10&&i2==10&&i3==10&&i4!=10&&i5==10)
																iPts+=100;
															if(i1==10&&i2!=10&&i3!=10&&i4==10&&i5==10)
																iPts+=100;
															if(i1!=10&&i2==10&&i3!=10&&i4==10&&i5==10)
																iPts+=100;
															if(i1!=10&&i2!=10&&i3==10&&i4==10&&i5==10)
																iPts+=100;
															// 2 matching 25 points
															if(i1==10&&i2==10&&i3!=10&&i4!=10&&i5!=10)
																iPts+=25;
															// Strawberries pay 25 for exactly two, one of four
															// fruits with that tier, along with apples, cherries
															// and watermelon.
															if(i1==10&&i2!=10&&i3==10&&i4!=10&&i5!=10)
																iPts+=25;
															if(i1==10&&i2!=10&&i3!=10&&i4==10&&i5!=10)
																iPts+=25;
															if(i1==10&&i2!=10&&i3!=10&&i4!=10&&i5==10)
																iPts+=25;
															if(i1!=10&&i2==10&&i3==10&&i4!=10&&i5!=10)
																iPts+=25;
															if(i1!=10&&i2==10&&i3!=10&&i4==10&&i5!=10)
																iPts+=25;
															if(i1!=10&&i2==10&&i3!=10&&i4!=10&&i5==10)
																iPts+=25;
															if(i1!=10&&i2!=10&&i3==10&&i4==10&&i5!=10)
																iPts+=25;
															// Two strawberries plus two apples and a cherry add
															// to 25 + 25 + 10 = 60.
															if(i1!=10&&i2!=10&&i3==10&&i4!=10&&i5==10)
																iPts+=25;
															if(i1!=10&&i2!=10&&i3!=10&&i4==10&&i5==10)
																iPts+=25;
																
																// Watermelon   
																// 5 matching 1000 points
																	if(i1==11&&i2==11&&i3==11&&i4==11&&i5==11)
																		iPts+=1000;
																// 4 matching 250 points
																	if(i1==11&&i2==11&&i3==11&&i4==11&&i5!=11)
																		iPts+=250;
																	// Watermelon, value 11, has the same tiers as
																	// strawberries.
																	if(i1==11&&i2==11&&i3==11&&i4!=11&&i5==11)
																		iPts+=250;
																	if(i1==11&&i2==11&&i3!=11&&i4==11&&i5==11)
																		iPts+=250;
																	if(i1==11&&i2!=11&&i3==11&&i4==11&&i5==11)
																		iPts+=250;
																	if(i1!=11&&i2==11&&i3==11&&i4==11&&i5==11)
																		iPts+=250;
																	// 3 matching 100 points
																	if(i1==11&&i2==11&&i3==11&&i4!=11&&i5!=11)
																		iPts+=100;
																	if(i1==11&&i2==11&&i3!=11&&i4==11&&i5!=11)
																		iPts+=100;
																	if(i1==11&&i2!=11&&i3==11&&i4==11&&i5!=11)
																		iPts+=100;
																	if(i1!=11&&i2==11&&i3==11&&i4==11&&i5!=11)
																		iPts+=100;
																	if(i1==11&&i2==11&&i3!=11&&i4!=11&&i5==11)
																		iPts+=100;
																	if(i1==11&&i2!=11&&i3==11&&i4!=11&&i5==11)
																		iPts+=100;
																	if(i1!=11&&i2==11&&i3==11&&i4!=11&&i5==11)
																		iPts+=100;
																	if(i1==11&&i2!=11&&i3!=11&&i4==11&&i5==11)
																		iPts+=100;
																	if(i1!=11&&i2==11&&i3!=11&&i4==11&&i5==11)
																		iPts+=100;
																	if(i1!=11&&i2!=11&&i3==11&&i4==11&&i5==11)
																		iPts+=100;
																	// 2 matching 25 points
																	if(i1==11&&i2==11&&i3!=11&&i4!=11&&i5!=11)
																		iPts+=25;
																	// Two watermelons anywhere in the line add 25.
																	if(i1==11&&i2!=11&&i3==11&&i4!=11&&i5!=11)
																		iPts+=25;
																	if(i1==11&&i2!=11&&i3!=11&&i4==11&&i5!=11)
																		iPts+=25;
																	if(i1==11&&i2!=11&&i3!=11&&i4!=11&&i5==11)
																		iPts+=25;
																	if(i1!=11&&i2==11&&i3==11&&i4!=11&&i5!=11)
																		iPts+=25;
																	if(i1!=11&&i2==11&&i3!=11&&i4==11&&i5!=11)
																		iPts+=25;
																	if(i1!=11&&i2==11&&i3!=11&&i4!=11&&i5==11)
																		iPts+=25;
																	if(i1!=11&&i2!=11&&i3==11&&i4==11&&i5!=11)
																		iPts+=25;
																	if(i1!=11&&i2!=11&&i3==11&&i4!=11&&i5==11)
																		iPts+=25;
																	if(i1!=11&&i2!=11&&i3!=11&&i4==11&&i5==11)
																		iPts+=25;
																		
																	
	   
   
	   // Sum over all fruits. The largest value a line can reach is 1000, for five alike; four
	   // alike plus a cherry reach 260, and the smallest non-zero value is 10, for one cherry
	   // alone.
	   return iPts;
   }
   
   
	
}
