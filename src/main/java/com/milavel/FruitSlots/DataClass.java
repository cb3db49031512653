/*
 * Holds the slot game's shared state in static fields and sets it up lazily. The first getter
 * called while bFirst is true restores the starting values and clears bFirst. Only getICard also
 * deals the symbols and sets draw mode 1. Callers start a new game by setting bFirst to true and
 * then calling getICard.
 */
package com.milavel.FruitSlots;

public class DataClass {
	/**
	 * Three rows of five symbols, each from 0 to 11: indexes 0-4, 5-9 and 10-14.
	 */
	public static int[] iCard = new int[15];
	public static boolean bFirst = true;
	public static boolean bPlaySounds = true;
	public static int iPoints;
	public static boolean bGameFinished;
	public static int iSpinsLeft;
	public static int iDrawMode = 1;
	public static int iPointsThisWager;
	public static int iLines;

public static int[] getICard() {
	int iLoop = 0;
	// Deals only while bFirst is still true; if another getter has already cleared it, the
	// existing symbols are returned unchanged.
	if (bFirst) {
		
		for (iLoop =0;iLoop<5;iLoop++) {
		 	iCard[iLoop] = getNewCard(-1);
		}
		// Each second-row symbol avoids the one directly above it; for example, iCard[7] is drawn
		// against iCard[2]. The third row does the same against the second.
		for (iLoop =0;iLoop<5;iLoop++) {
		 	iCard[iLoop + 5] = getNewCard(iCard[iLoop]);
		}
		for (iLoop =0;iLoop<5;iLoop++) {
		 	iCard[iLoop + 10] = getNewCard(iCard[iLoop + 5]);
		}
		
		bFirst = false;
		bGameFinished = false;
		iDrawMode = 1;
		iPoints = 200;
		iPointsThisWager = 5;
		iSpinsLeft = 10;
		iLines = 1;
	}

	return iCard;
}
public static int getPoints() {
	if (bFirst) {
		bFirst = false;
		bGameFinished = false;
		iPoints = 200;
		iPointsThisWager = 5;
		iSpinsLeft = 10;
		iLines = 1;
	}

	return iPoints;
}
public static int getPointsThisWager() {
	if (bFirst) {
		bFirst = false;
		bGameFinished = false;
		iPoints = 200;
		iPointsThisWager = 5;
		iSpinsLeft = 10;
		iLines = 1;
	}

	return iPointsThisWager;
}
public static int getSpinsLeft() {
	if (bFirst) {
		bFirst = false;
		bGameFinished = false;
		iPoints = 200;
		iPointsThisWager = 5;
		iSpinsLeft = 10;
		iLines = 1;
	}

	return iSpinsLeft;
}
public static int getILines() {
	if (bFirst) {
		bFirst = false;
		bGameFinished = false;
		iPoints = 200;
		iPointsThisWager = 5;
		iSpinsLeft = 10;
		iLines = 1;
	}

	return iLines;
}
public static void incrementILines() {
	// Caps the line count at 5; calls made at 5 leave it unchanged.
	if (iLines < 5) {
		iLines ++;
	}

}
/**
 * Restores only the wager and the line count; points, spins left and cards are kept.
 */
public static void reset() {
	iPointsThisWager = 5;
	iLines = 1;
}
/**
 * Scales a random double into 0 to 11 and truncates it. A result equal to iNoMatch is redrawn at
 * most twice, so it can still match. Passing -1 never matches, so one draw is used.
 */
public static int getNewCard(int iNoMatch) {
	int ic;
	double r = Math.random()*12;
	if (r == 12) {r = 11;}
	ic = (int)r;
	if (ic == iNoMatch) {
		r = Math.random()*12;
		if (r == 12) {r = 11;}
		ic = (int)r;
		if (ic == iNoMatch) {
			r = Math.random()*12;
			if (r == 12) {r = 11;}
			ic = (int)r;
		}
	}
	return ic;
}
/**
 * Writes 54 fixed points into indexes 0 to 53, so both arrays need at least 54 entries. They run
 * from near the top-left along y 7, down x 617, back along y 456 and up x 8.
 */
public static void fillPos(int[] xDotPos, int[] yDotPos) {
	xDotPos[0] = 40;
	yDotPos[0] = 40;
	
	xDotPos[1] = 70;
	yDotPos[1] = 18;
	
	xDotPos[2] = 104;
	yDotPos[2] = 8;
	
	xDotPos[3] = 140;
	yDotPos[3] = 7;
	
	xDotPos[4] = 176;
	yDotPos[4] = 7;
	
	xDotPos[5] = 212;
	yDotPos[5] = 7;
	
	xDotPos[6] = 248;
	yDotPos[6] = 7;
	
	xDotPos[7] = 284;
	yDotPos[7] = 7;

	xDotPos[8] = 320;
	yDotPos[8] = 7;
	
	xDotPos[9] = 356;
	yDotPos[9] = 7;
	
	xDotPos[10] = 392;
	yDotPos[10] = 7;
	
	xDotPos[11] = 428;
	yDotPos[11] = 7;
	
	xDotPos[12] = 464;
	yDotPos[12] = 7;
	
	xDotPos[13] = 500;
	yDotPos[13] = 7;

	xDotPos[14] = 535;
	yDotPos[14] = 11;
	
	xDotPos[15] = 567;
	yDotPos[15] = 26;
	
	xDotPos[16] = 594;
	yDotPos[16] = 52;
	
	xDotPos[17] = 611;
	yDotPos[17] = 85;
	
	xDotPos[18] = 617;
	yDotPos[18] = 122;
	
	xDotPos[19] = 617;
	yDotPos[19] = 158;
	
	xDotPos[20] = 617;
	yDotPos[20] = 194;
	
	xDotPos[21] = 617;
	yDotPos[21] = 230;
	
	xDotPos[22] = 617;
	yDotPos[22] = 266;

	xDotPos[23] = 617;
	yDotPos[23] = 302;
	
	xDotPos[24] = 617;
	yDotPos[24] = 338;
	
	xDotPos[25] = 614;
	yDotPos[25] = 372;
	
	xDotPos[26] = 601;
	yDotPos[26] = 402;
	
	xDotPos[27] = 579;
	yDotPos[27] = 428;
	
	xDotPos[28] = 549;
	yDotPos[28] = 447;

	xDotPos[29] = 515;
	yDotPos[29] = 455;
	
	xDotPos[30] = 479;
	yDotPos[30] = 456;
	
	xDotPos[31] = 443;
	yDotPos[31] = 456;
	
	xDotPos[32] = 407;
	yDotPos[32] = 456;
	
	xDotPos[33] = 374;
	yDotPos[33] = 456;
	
	xDotPos[34] = 338;
	yDotPos[34] = 456;

	xDotPos[35] = 302;
	yDotPos[35] = 456;
	
	xDotPos[36] = 266;
	yDotPos[36] = 456;
	
	xDotPos[37] = 230;
	yDotPos[37] = 456;
	
	xDotPos[38] = 194;
	yDotPos[38] = 456;

	xDotPos[39] = 158;
	yDotPos[39] = 456;
	
	xDotPos[40] = 122;
	yDotPos[40] = 456;
	
	xDotPos[41] = 87;
	yDotPos[41] = 452;
	
	xDotPos[42] = 58;
	yDotPos[42] = 438;
	
	xDotPos[43] = 35;
	yDotPos[43] = 418;
	
	xDotPos[44] = 18;
	yDotPos[44] = 390;

	xDotPos[45] = 9;
	yDotPos[45] = 357;
	
	xDotPos[46] = 8;
	yDotPos[46] = 321;
	
	xDotPos[47] = 8;
	yDotPos[47] = 285;
	
	xDotPos[48] = 8;
	yDotPos[48] = 249;
	
	xDotPos[49] = 8;
	yDotPos[49] = 213;

	xDotPos[50] = 8;
	yDotPos[50] = 177;
	
	xDotPos[51] = 8;
	yDotPos[51] = 141;
	
	xDotPos[52] = 8;
	yDotPos[52] = 105;
	
	xDotPos[53] = 19;
	yDotPos[53] = 70;
}
}
