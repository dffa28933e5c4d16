/*
 * Loads a bitmap from a file path or a drawable resource. Each image is decoded in two passes:
 * first bounds only, then a real decode with a power-of-two sample size. File images are rotated
 * by their EXIF orientation. The result is then sorted into one of five size cases against the
 * screen, and calculateFactor turns that case into one uniform scale. A new scaled bitmap is
 * returned each time.
 */
package com.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ScalingPhotos {
	
	
	
	//UCITAJ SA PATH-A
public static Bitmap readImage(Context context, String pathPhoto, int Scrwidth, int Scrheight){
		
		// Gives 0, 90, 180 or 270; the value feeds both sample-size choice and rotation.
		int rotationAngle = checkRotationAngle(pathPhoto);
		Bitmap bmp = returnScaledResource(context, Uri.fromFile(new File(pathPhoto)), rotationAngle, Scrheight, Scrwidth);
		
		Matrix matrix = new Matrix();
		float centarW = Scrwidth/2f;
		float centarH = Scrheight/2f;
		Log.v("Ekran: ", "Visina "+String.valueOf(Scrheight)+"Sirina "+String.valueOf(Scrwidth));
		
		if(rotationAngle != 0){
			matrix.postRotate(rotationAngle, centarW, centarH);
		}
		

		// createBitmap sizes the result to the transformed bounds, so a 90 or 270 rotation swaps
		// the sides, e.g. 600x800 becomes 800x600.
		Bitmap newbmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
		// The ifs are not exclusive and the last match wins. For example, a 720x1280 bitmap on a
		// 720x1280 screen matches case 3 and then case 5, so it ends as 5. Anything matching none
		// stays 0 and takes the default branch.
		int _Case = 0;
		
		if(newbmp.getWidth() == newbmp.getHeight()) {
			_Case = 1;
		}
		if(newbmp.getWidth() > Scrwidth && newbmp.getHeight() == Scrheight){
			_Case = 2;
		}
		if(newbmp.getWidth() <= Scrwidth && newbmp.getHeight() == Scrheight){
			_Case = 3;
		}
		if(newbmp.getWidth() == Scrwidth && newbmp.getHeight() > Scrheight){
			_Case = 4;
		}
		if(newbmp.getWidth() == Scrwidth && newbmp.getHeight() <= Scrheight){
			_Case = 5;
		}
		
		float scaleFactor = calculateFactor(_Case,newbmp,Scrwidth,Scrheight);
		
		Log.v("Pre skaliranja bitmape","Visina "+String.valueOf(newbmp.getHeight())+"Sirina "+String.valueOf(newbmp.getWidth()));
		
		matrix.reset();
		matrix.postScale(scaleFactor, scaleFactor);
		
		// With the filter flag true, the scaled copy is smoothed rather than taken as nearest
		// pixels.
		Bitmap newbmp1 = Bitmap.createBitmap(newbmp, 0, 0, newbmp.getWidth(), newbmp.getHeight(), matrix, true);
		
		Log.v("Posle skaliranja bitmape","Visina "+String.valueOf(newbmp1.getHeight())+"Sirina "+String.valueOf(newbmp1.getWidth()));
		
		matrix.reset();
		return newbmp1;
	}

/**
 * Same sizing path for a drawable resource, with no EXIF lookup and so no rotation.
 */
public static Bitmap readImage(Context context, int resPhoto, int Scrwidth, int Scrheight){

    Bitmap bmp = decodeSampledBitmapFromRes(context,resPhoto,Scrwidth,Scrheight,0f);
    Matrix matrix = new Matrix();
    Log.v("Ekran: ", "Visina "+String.valueOf(Scrheight)+"Sirina "+String.valueOf(Scrwidth));

    Bitmap newbmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    int _Case = 0;

    if(newbmp.getWidth() == newbmp.getHeight()) {
        _Case = 1;
    }
    if(newbmp.getWidth() > Scrwidth && newbmp.getHeight() == Scrheight){
        _Case = 2;
    }
    if(newbmp.getWidth() <= Scrwidth && newbmp.getHeight() == Scrheight){
        _Case = 3;
    }
    if(newbmp.getWidth() == Scrwidth && newbmp.getHeight() > Scrheight){
        _Case = 4;
    }
    if(newbmp.getWidth() == Scrwidth && newbmp.getHeight() <= Scrheight){
        _Case = 5;
    }

    float scaleFactor = calculateFactor(_Case,newbmp,Scrwidth,Scrheight);

    Log.v("Pre skaliranja bitmape","Visina "+String.valueOf(newbmp.getHeight())+"Sirina "+String.valueOf(newbmp.getWidth()));

    matrix.reset();
    matrix.postScale(scaleFactor, scaleFactor);

    Bitmap newbmp1 = Bitmap.createBitmap(newbmp, 0, 0, newbmp.getWidth(), newbmp.getHeight(), matrix, true);

    Log.v("Posle skaliranja bitmape","Visina "+String.valueOf(newbmp1.getHeight())+"Sirina "+String.valueOf(newbmp1.getWidth()));

    matrix.reset();
    return newbmp1;
}
	
	
		/**
		 * If the stream cannot be opened or decoding yields null, the exception is caught
		 * (bitmap.getHeight throws on null). A blank bitmap of screen size is then returned
		 * instead of null.
		 */
		private static Bitmap returnScaledResource(Context context, Uri uri, float rotationAngle, int Scrheight, int Scrwidth) {

	        Bitmap bitmap = null;
	        try{
		        final BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
		        bmpFactoryOptions.inJustDecodeBounds = true;
				Log.v("returnScaledResource", "Uri je: "+uri.toString());
		        InputStream stream = context.getContentResolver().openInputStream(uri);
		        BitmapFactory.decodeStream(stream, null, bmpFactoryOptions);
		        // The bounds pass consumed the stream, so a fresh one is opened for the real
		        // decode.
		        stream.close();
		        bmpFactoryOptions.inSampleSize= calculateInSampleSize(bmpFactoryOptions, Scrwidth, Scrheight, rotationAngle);
		        Log.v("Original", "Visina "+String.valueOf(bmpFactoryOptions.outHeight)+"Sirina "+String.valueOf(bmpFactoryOptions.outWidth));
		        if ((bmpFactoryOptions.outHeight >= Scrheight || bmpFactoryOptions.outWidth >= Scrwidth)
		                && !isPowerOfTwo(bmpFactoryOptions.inSampleSize)) {
		            
		            // Rounds the sample size up to the next power of two; for example, 3 gives
		            // log2 of 1.58, ceil 2, and a size of 4.
		            bmpFactoryOptions.inSampleSize = (int) Math.pow(
		                    2.0,
		                    Math.ceil(Math.log(bmpFactoryOptions.inSampleSize)
		                            / Math.log(2.0)));
		        }
		        bmpFactoryOptions.inJustDecodeBounds = false;
		        stream = context.getContentResolver().openInputStream(uri);
		        bitmap = BitmapFactory.decodeStream(stream, null, bmpFactoryOptions);
		        stream.close();
		        Log.v("Prvo ucitavanje bitmape","Visina "+String.valueOf(bitmap.getHeight())+ "Sirina "+String.valueOf(bitmap.getWidth()));
	        }
	        catch(Exception e){
	        	Log.v("ERROR",e.toString());
	        	// ARGB_8888 at screen size, fully transparent.
	        	bitmap = Bitmap.createBitmap(Scrwidth, Scrheight, Bitmap.Config.ARGB_8888);
	        }

	        return bitmap;
	    }
		
		/**
		 * Resource version of the two-pass decode. Rounding happens only when a side is strictly
		 * larger than requested, while the file version also rounds when a side is equal.
		 */
		public static Bitmap decodeSampledBitmapFromRes(Context con, int res,
		        int reqWidth, int reqHeight, float angle) {
			Log.v("RES to decode", String.valueOf(res));
		    // First decode with inJustDecodeBounds=true to check dimensions
		    final BitmapFactory.Options options = new BitmapFactory.Options();
		    options.inJustDecodeBounds = true;

		    BitmapFactory.decodeResource(con.getResources(), res, options);

		    // Calculate inSampleSize
		    options.inSampleSize = calculateInSampleSize(options, reqWidth,
		            reqHeight,angle);
		    

		    
		    
		    // Decode bitmap with inSampleSize set
		    if ((options.outHeight > reqHeight || options.outWidth > reqWidth)
		            && !isPowerOfTwo(options.inSampleSize)) {
		        
		        // For example, 5 rounds up to 8; a size already a power of two is kept.
		        options.inSampleSize = (int) Math.pow(
		                2.0,
		                Math.ceil(Math.log(options.inSampleSize)
		                        / Math.log(2.0)));
		    }
		    
		    options.inJustDecodeBounds = false;
		    return BitmapFactory.decodeResource(con.getResources(), res, options);
		}
		
		/**
	     * An object is power of two if it is non-zero and there is only one bit
	     * that is not zero.
	     */
	    public static boolean isPowerOfTwo(int x) {
	        // For example, 12 halves to 6 then 3, giving false. 0 skips the loop and also gives
	        // false, while 1 gives true.
	        while (((x % 2) == 0) && x > 1) /* While x is even and > 1 */{
	            x /= 2;
	        }
	        return (x == 1);
	    }
		
		/**
		 * Returns 1 unless a side exceeds the request; otherwise it returns the larger ceiling
		 * ratio. A landscape image at 90 or 270 compares its width with reqHeight, because it will
		 * stand upright after rotation. Example: a 4000x3000 image at angle 90 with a 720x1280
		 * request gives ratios ceil(4000/1280)=4 and ceil(3000/720)=5. The result is 5, which the
		 * caller rounds up to 8.
		 */
		public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, float angle){

		    // Raw height and width of image
		    final int height = options.outHeight;
		    final int width = options.outWidth;
		    int inSampleSize = 1;
		    
		    if (height > reqHeight || width > reqWidth) {
		    	
		        // Calculate ratios of height and width to requested height and width
		    	
		    	if(height < width && (angle == 90 || angle == 270)){
		    	    final int heightRatio = (int) Math.ceil((float) width / (float) reqHeight);
		    	    final int widthRatio = (int) Math.ceil((float) height / (float) reqWidth);
		    	    inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;	    	
		    	}
		    	else if(height > width){
		    		final int heightRatio = (int) Math.ceil((float) height / (float) reqHeight);
		    	    final int widthRatio = (int) Math.ceil((float) width / (float) reqWidth);
		    	    inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
		    	}
		    	else{
		    	    final int heightRatio = (int) Math.ceil((float) height / (float) reqHeight);
		    	    final int widthRatio = (int) Math.ceil((float) width / (float) reqWidth);
		    	    inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
		    	}
		        
		    }

		    return inSampleSize;
		}
		
		protected static int checkRotationAngle(String pathPic) {
	        int angle = 0;
	        try {
	            ExifInterface exifInterface = new ExifInterface(pathPic);
	            String orientString = exifInterface
	                    .getAttribute(ExifInterface.TAG_ORIENTATION);
	            // A missing orientation tag counts as normal, giving angle 0.
	            int orientation = orientString != null ? Integer
	                    .parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;
	            
	            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
	                angle = 90;
	            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
	                angle = 180;
	            if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
	                angle = 270;
	            
	            Log.v("WIDHH", "ImageWidth");
	            Log.v("Lenght", "ImageLength");
	            
	            
	        } catch (IOException e) {
	            // An unreadable file leaves the angle at 0.
	            e.printStackTrace();
	        }
	        return angle;
	    }
		
		/**
		 * Cases 1 and 4 divide screen width by bitmap height. Case 2 fits the width to the screen,
		 * and cases 3 and 5 keep the size. The default shrinks to screen width if the bitmap is
		 * too wide. Otherwise it fits the height to screen width if the height exceeds it, and
		 * failing both it takes the smaller ratio. Example: 500x400 on a 720-wide screen gives
		 * min(1.44, 1.8) = 1.44, for 720x576.
		 */
		private static float calculateFactor(int _Case, Bitmap newbmp, int Scrwidth, int Scrheight){
			float scaleFactor;
			
			switch(_Case){
			case 1:{
				scaleFactor = (float)Scrwidth / newbmp.getHeight();
				break;
			}
			case 2:{
				scaleFactor = (float)Scrwidth / newbmp.getWidth(); //odnos ekrana i bitmape po sirini
				break;
			}
			case 3:{
				scaleFactor = 1;
				break;
			}
			case 4:{
				scaleFactor = (float)Scrwidth / newbmp.getHeight();
				break;
			}
			case 5:{
				scaleFactor = 1;
				break;
			}
			default:{
				Log.v("Visina ekrana je", String.valueOf(Scrwidth));
				if(newbmp.getWidth() > Scrwidth){
					Log.v("GetScaleFactor","sirina veca od visine bmp i sirine ekrana");
					scaleFactor = (float)Scrwidth / newbmp.getWidth();}
				else if(newbmp.getHeight() > Scrwidth){
					Log.v("GetScaleFactor drugi uslov","visina"+String.valueOf(newbmp.getHeight())+ "veca od sirine bmp i visine ekrana");
					Log.v("GetScaleFactor", String.valueOf(Scrwidth / newbmp.getHeight()));
					scaleFactor = (float)Scrwidth / newbmp.getHeight();
				}
				else{
					Log.v("GetScaleFactor","ostalo");
					scaleFactor = Math.min((float)Scrwidth / newbmp.getWidth(), (float)Scrwidth / newbmp.getHeight());
				}
				break;
			}
			}
			
			return scaleFactor;
		}

}
