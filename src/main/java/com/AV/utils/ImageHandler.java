/*
 * Produces new mirrored or rotated copies of a bitmap through Bitmap.createBitmap with a transform
 * Matrix, and returns null for null input. Each method first copies the source size into bmpWidth
 * and bmpHeight through loadImageParams, because the whole source rectangle is passed to
 * createBitmap. These fields are overwritten on every call.
 */
package com.AV.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageHandler {

	private int bmpWidth;
	private int bmpHeight;
	
	public ImageHandler(){
		
	}
	/*
	 * Flip a image vertically
	 */
	public Bitmap getFlipedVertical(Bitmap bitmap){
		if(bitmap==null){
			return null;
		}
		loadImageParams(bitmap);
		
		float scaleX = 1,scaleY = -1;
		Matrix mMatrixflip = new Matrix();
		// The negative Y scale does the vertical mirroring; passing filter true to createBitmap
		// smooths the resampled pixels.
		mMatrixflip.setTranslate(10, bmpHeight*2+10+bmpHeight);
		mMatrixflip.postScale(scaleX,scaleY);
		
		Bitmap flipedbitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth,
				bmpHeight, mMatrixflip, true);
		return flipedbitmap;
	}
	
	/*
	 * Flip a image horizantally
	 */
	public Bitmap getFlipedHorizantal(Bitmap bitmap){
		if(bitmap==null){
			return null;
		}
		loadImageParams(bitmap);
		// negative X scale mirrors the image
		float scaleX,scaleY;
		scaleX = -1;
		scaleY = 1;
		Matrix mMatrixflip = new Matrix();
		mMatrixflip.setTranslate(bmpWidth,bmpHeight);
		// preScale applies the mirror before the translation already set in the matrix.
		mMatrixflip.preScale(scaleX,scaleY);
		
		Bitmap flipedbitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth,
				bmpHeight, mMatrixflip, true);
		return flipedbitmap;
	}
	/*
	 * Inverts an image
	 */
	public Bitmap getInverted(Bitmap bitmap){
		if(bitmap==null){
			return null;
		}
		loadImageParams(bitmap);
		
		// Builds the same matrix as getFlipedHorizantal, so the result is the same horizontal
		// mirror.
		float scaleX = -1,scaleY = 1;
		Matrix mMatrixflip = new Matrix();
		mMatrixflip.setTranslate(bmpWidth,bmpHeight);
		mMatrixflip.preScale(scaleX,scaleY);
		
		Bitmap flipedbitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth,
				bmpHeight, mMatrixflip, true);
		
		return flipedbitmap;
	}
	
	public Bitmap getRotated(Bitmap bitmap,float digree){
		if(bitmap==null){
			return null;
		}
		loadImageParams(bitmap);
		
		float scaleX = 1,scaleY = 1;
				
		Matrix mMatrixflip = new Matrix();
		
		// A scale of 1 leaves the matrix as identity, so only the rotation by digree degrees takes
		// effect; for angles that are not multiples of 90, createBitmap sizes the output to the
		// rotated bounds, which makes it larger than the source.
		mMatrixflip.postScale(scaleX,scaleY);
		mMatrixflip.postRotate(digree);
		Bitmap flipedbitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth,
				bmpHeight, mMatrixflip, true);
		
		return flipedbitmap;
	}
	
	private void loadImageParams(Bitmap bitmap) {
		bmpWidth = bitmap.getWidth();
		bmpHeight = bitmap.getHeight();		
	}
}
