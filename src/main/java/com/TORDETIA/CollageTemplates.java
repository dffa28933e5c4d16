/*
 * Builds photo collages as grids of masked frames inside one shared RelativeLayout. Each template
 * method places its frames by calling setPeaceOfCollage once per frame, with IDs counting up from
 * 1000, and most of them clear StickersLayout first. For each frame, setPeaceOfCollage loads the
 * photo for index ID%1000 and adds it to the layout. The photo comes either from the selected
 * image paths or, in swap mode, from the previous PhotoImage objects, whose filter, angle and, for
 * photos not being swapped, scale and position are carried over. It then stacks over the photo a
 * mask bitmap that setMaskAndBg composites from a named mask shape and the background drawable.
 * Every call appends one PhotoImage and one CollageObject to the editor's lists in call order, and
 * the frames are placed with BELOW and RIGHT_OF rules that name earlier frames' IDs.
 */
package com.TORDETIA;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.helper.ScalingPhotos;

/**
 * Sizes go to setPeaceOfCollage as height first, then width. Every frame size here is computed
 * from ScrWidth alone, so each collage covers a ScrWidth by ScrWidth square. For ScrWidth 720 a
 * third is 240, a half is 360 and two thirds is 480; for a width such as 1000 the thirds round
 * down to 333 and 666.
 */
public class CollageTemplates
{
	/*	Szablony kolaży z gotowymi maskami, w ktory wkłada się nowe zdjecia
	 *  Przy dodawaniu nowego zdjecia tworzy się nowy obiekt PhotoImage, ktory dodaje
	 *  się do tablicy _PhotosArray
	 *  Przy dodawaniu nowej maski tworzy się nowy obiekt CollageObject, ktory dodaje
	 *  się do tablicy _MasksArray
	 */
	private Context context;
	/**
	 * Receives the output of every frame: each setPeaceOfCollage call appends exactly one entry to
	 * get_PhotosArray() and one to get_MasksArray(), and this class never removes entries from
	 * either list.
	 */
	private Editor editor;
	/**
	 * Parent that every template fills; each frame adds two direct children here, the photo and
	 * the mask container, and the placement rules refer to the containers' IDs 1000 and up.
	 */
	private RelativeLayout StickersLayout;
	/**
	 * ScrWidth drives every frame size and position; ScrHeight is used only as an argument to
	 * ScalingPhotos.readImage when a photo is loaded from its path.
	 */
	private int ScrHeight, ScrWidth;
	/**
	 * Resource ID of the drawable named color0, resolved once in the constructor and used as the
	 * fill of every mask this class builds.
	 */
	private int BgRes;
	// number of photos (frames) of each template, in Editor.openTemplate's numbering
	public static final int[] NumberOfPhotos = {1, 1, 1, 1, 1, 2, 2, 3, 3, 3, 3, 4, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 5, 4, 5, 4, 4, 5, 5, 5, 5, 5, 5, 6, 6, 5, 5, 9};
	

	/**
	 * Stores the context, editor, target layout and screen size; no view is created until a
	 * template method runs, so the layout can be rebuilt by calling another template on the same
	 * object.
	 */
	CollageTemplates(Context mContext,Editor editor, RelativeLayout stickersLayout, int scrHeight, int scrWidth)
	{
		this.context=mContext;
		this.ScrHeight=scrHeight;
		this.ScrWidth=scrWidth;
		this.editor=editor;
		this.StickersLayout=stickersLayout;
		
		// The lookup needs context, so it must come after context is assigned; getIdentifier
		// returns 0 when the package has no drawable named color0.
		BgRes=context.getResources().getIdentifier("color0", "drawable", context.getPackageName());

	}
	/**
	 * Builds one frame in peace: first a PhotoImage, then a RelativeLayout holding the mask
	 * ImageView, both added with the same lp so they land in the same cell and the mask draws over
	 * the photo. ID has two roles: ID%1000 is the photo index, so ID 1003 selects photo 3, and ID
	 * itself becomes the view ID that later frames name in their rules. mHeight and mWidth size
	 * both the mask bitmap and the PhotoImage.
	 */
	public void setPeaceOfCollage(RelativeLayout peace,int ID, LayoutParams lp, int BackgroundId, String resName, int mHeight, int mWidth)	
	{
		// The mask is mWidth by mHeight: background where the mask shape has alpha, transparent
		// elsewhere, so once it sits on top the photo shows only through its transparent parts.
		Bitmap mask = setMaskAndBg(BackgroundId,resName, mHeight, mWidth);
		
		// ID%1000 - indeks zdjęcia
		Bitmap photo1;
		// Swap mode rebuilds from the PhotoImage objects of the previous layout, taken by the same
		// index from _PhotosArrayOld, so that list needs an entry at ID%1000;
		// getNewBitmapWithFilter supplies the bitmap with that photo's filter applied.
		if(Editor.swapModeOn)
		{
			 photo1 =  ((CollageApplication)context.getApplicationContext())._PhotosArrayOld.get(ID%1000).getNewBitmapWithFilter();
		}
		else
		{
		 // Outside swap mode the photo is decoded from the selected path at index ID%1000, with
		 // ScrWidth and ScrHeight passed to readImage; _SelectedImagePath needs an entry at that
		 // index, so a template with n frames needs n selected paths.
		 photo1 = ScalingPhotos.readImage(context,
		((CollageApplication)context.getApplicationContext())._SelectedImagePath.get(ID%1000),
		ScrWidth,ScrHeight);
		}
		
		// The new view gets the frame's own height and width and the same index used to fetch its
		// photo, keeping the view, the old list entry and the path entry on the same slot.
		PhotoImage Img=new PhotoImage(context, photo1, ID%1000, editor, mHeight, mWidth);
		// Appended in call order, so for frames 1000, 1001, 1002 the three PhotoImages follow each
		// other in that order after whatever the list already holds.
		editor.get_PhotosArray().add(Img);
		// Second swap-mode pass: copies per-photo settings from the old PhotoImage at this index
		// onto the new one, after construction, so they replace the constructor's starting values.
		if(Editor.swapModeOn)
		{
			// Filter ID and last angle carry over for every index, including the two being
			// swapped.
			int filterId = ((CollageApplication)context.getApplicationContext())._PhotosArrayOld.get(ID%1000).get_FilterId();
			
			Img.set_FilterId(filterId);
			Img.set_LastAngle(((CollageApplication)context.getApplicationContext())._PhotosArrayOld.get(ID%1000).get_LastAngle());
			// Scale and position are copied only when this index differs from both
			// Editor._PhotoToSwitch1 and Editor._PhotoToSwitch2; if those are 1 and 3, indices 0
			// and 2 keep their old scale and offsets, while 1 and 3 keep the values the new
			// PhotoImage was built with.
			if((ID%1000 != Editor._PhotoToSwitch1) & (ID%1000 != Editor._PhotoToSwitch2))
			{
			Img.set_ScaleFactor(((CollageApplication)context.getApplicationContext())._PhotosArrayOld.get(ID%1000).get_ScaleFactor());
			Img.set_PosX(((CollageApplication)context.getApplicationContext())._PhotosArrayOld.get(ID%1000).get_PosX());

			Img.set_PosY(((CollageApplication)context.getApplicationContext())._PhotosArrayOld.get(ID%1000).get_PosY());
			}
		}

		// Added before the mask container, so in child order the container comes later and draws
		// above the photo.
		peace.addView(Img, lp);
		// Requests a redraw now that the photo's settings are applied and it has a parent.
		Img.invalidate();
		
		// Container whose ID the placement rules of later frames refer to; RIGHT_OF 1000 means
		// right of the container built for ID 1000.
		RelativeLayout rl=new RelativeLayout(context);
		
		rl.setId(ID);
		
		ImageView maskImage=new ImageView(context);
		maskImage.setImageBitmap(mask);
		// The ImageView carries the same ID as its container, but as the container's only child it
		// is not a sibling in peace, so the rules in peace resolve only to the container.
		maskImage.setId(ID);
		rl.addView(maskImage);
		maskImage.bringToFront();
		
		
		// Records the mask view with its resource name and frame size; because both lists grow by
		// one per call, this entry's position matches the PhotoImage appended above for the same
		// frame.
		CollageObject obj= new CollageObject(context,maskImage,resName, mHeight, mWidth);
		editor.get_MasksArray().add(obj);
		
		// Reuses the lp object given to the photo, so any BELOW or RIGHT_OF rule the template set
		// on it moves photo and mask together.
		peace.addView(rl,lp);
		// Centers the content in peace; every call sets the same value, so only the last call's
		// setting matters.
		peace.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	}
	
	/**
	 * Returns a new mutable ARGB_8888 bitmap of mWidth by mHeight, holding the BackgroundId
	 * drawable cut to the alpha of the mask drawable named resName. Both drawables are stretched
	 * to exactly that size without keeping their aspect ratio, so a square mask given 360 high by
	 * 720 wide comes out twice as wide as it is tall.
	 */
	public Bitmap setMaskAndBg(int BackgroundId, String resName, int mHeight, int mWidth)
	{
		// SRC_IN keeps the source only where the destination has alpha. The output alpha is source
		// alpha times destination alpha, so a mask pixel at alpha 0 stays clear and one at about
		// half alpha shows the background at about half opacity.
		Xfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		Bitmap col=BitmapFactory.decodeResource(context.getResources(),BackgroundId);
		// The background is stretched to the frame size so it lines up pixel for pixel with the
		// mask at 0,0; filtering is on, which smooths the scaling.
		col=Bitmap.createScaledBitmap(col, mWidth, mHeight, true);
		
		// The mask is looked up by name among this package's drawables, for example top_left or
		// rect1_3_middletop.
		Bitmap s = BitmapFactory.decodeResource(
				context.getResources(),
				context.getResources().getIdentifier(resName, "drawable",context.getPackageName()));
		
		s = Bitmap.createScaledBitmap(s, mWidth, mHeight, true);
		
		// Scaling s to its own size yields a bitmap equal to s, and copy with mutable set to true
		// gives a bitmap a Canvas can draw into, since a Canvas needs a mutable bitmap; s stays as
		// an untouched source for the next draw.
		Bitmap bm = Bitmap.createScaledBitmap(s, s.getWidth(), s.getHeight(), true);
		bm = bm.copy(Bitmap.Config.ARGB_8888, true);
		
		Canvas c = new Canvas(bm);
		Paint p = new Paint();
		// No transfer mode is set yet, so this is an ordinary source-over draw that leaves bm
		// holding the mask shape, which the next draw uses as destination alpha.
		c.drawBitmap(s, 0, 0, p);
		
		// tło rysowane tylko w nieprzezroczystych miejscach maski
		p.setXfermode(mode);
		// Both bitmaps are mWidth by mHeight and drawn at 0,0, so each background pixel meets the
		// mask pixel at the same coordinates.
		c.drawBitmap(col, 0, 0, p);
		
		// Asks the VM to run a collection once the decoded intermediates are done with; it is only
		// a hint and does not affect the returned bitmap.
		System.gc();
		
		return bm;
	}
	
	/**
	 * Works like setMaskAndBg with the roles changed. The drawable BackgroundId supplies the
	 * shape, and a tiled drawable named pattern followed by the number (pattern3 for numOfPattern
	 * 3) fills it through SRC_IN. The result is a mutable ARGB_8888 bitmap of mWidth by mHeight.
	 * The pattern keeps its own pixel size and repeats from the top-left corner instead of being
	 * stretched.
	 */
	public Bitmap setMaskAndPattern(int BackgroundId, int numOfPattern, int mHeight, int mWidth)
	{
		Xfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

		Bitmap col=BitmapFactory.decodeResource(context.getResources(),
				context.getResources().getIdentifier("pattern" + numOfPattern, "drawable",context.getPackageName()));
		// Scratch bitmap of the frame size to hold the tiled pattern; ARGB_4444 keeps four bits
		// per channel, so pattern colors are reduced to 16 levels per channel before compositing.
		Bitmap bmPom = Bitmap.createBitmap(mWidth,mHeight,
		Bitmap.Config.ARGB_4444);
		// REPEAT on both axes tiles the pattern; a 100 by 100 pattern in a frame 240 high and 360
		// wide repeats 3.6 times across and 2.4 times down, clipped at the right and bottom edges.
		BitmapShader mShader1=new BitmapShader(col,Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
		
		// setup the canvas for rendering
		Canvas c1 = new Canvas(bmPom);
		Paint mPaint=new Paint();
		// With a shader set, the paint's color contributes only its alpha, and white is fully
		// opaque, so the tiles draw at full strength.
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setShader(mShader1);
		// drawPaint covers the whole canvas, so every pixel of bmPom ends up as pattern.
		c1.drawPaint(mPaint);
		c1.drawBitmap(bmPom, 0, 0, null);
		
		// The shape drawable, stretched to the frame size like the mask in setMaskAndBg.
		Bitmap s = BitmapFactory.decodeResource(
		this.context.getResources(),
		BackgroundId);
		s = Bitmap.createScaledBitmap(s, mWidth, mHeight, true);
		// Same-size copy made mutable so the canvas below can draw into it while s stays
		// unchanged.
		Bitmap bm = Bitmap.createScaledBitmap(s, s.getWidth(), s.getHeight(), true);
		bm = bm.copy(Bitmap.Config.ARGB_8888, true);
		
		
		Canvas c = new Canvas(bm);
		Paint p = new Paint();
		c.drawBitmap(s, 0, 0, p);
		
		p.setXfermode(mode);
		// Pattern pixels survive only where the shape has alpha, scaled by that alpha.
		c.drawBitmap(bmPom, 0, 0, p);
		return bm;
	}
	
	/**
	 * Single frame covering the full ScrWidth square, holding photo index 0 under ID 1000.
	 * numOfColl 0 to 4 selects mask rect0 to rect4, and any other value adds no frame and leaves
	 * both editor lists unchanged. With no placement rules the frame starts at the layout's
	 * top-left corner.
	 */
	public void template1_1(int numOfColl)
	{
		RelativeLayout.LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		
		switch(numOfColl)
		{
		case 0:			
			setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect0", ScrWidth, ScrWidth);
			break;
			
		case 1:
			setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1", ScrWidth, ScrWidth);
			break;
			
		case 2:
			setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2", ScrWidth, ScrWidth);
			break;
			
		case 3:
			setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect3", ScrWidth, ScrWidth);
			break;
			
		case 4:
			setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect4", ScrWidth, ScrWidth);
			break;
		}
	}
	
	/**
	 * Four equal squares in a 2 by 2 grid, each ScrWidth/2 on a side (360 for ScrWidth 720). 1000
	 * is top-left, 1001 is below it, 1002 is right of it, and 1003 is both right of and below
	 * 1000, which puts it in the bottom-right cell.
	 */
	public void template4_1()
	{
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"top_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"bottom_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"top_right", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF, 1000);
		frame4_Params.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"bottom_right", ScrWidth/2, ScrWidth/2);
	}
	/**
	 * Left column of two stacked squares, 1000 over 1001, each ScrWidth/2. Right of 1000 is 1002,
	 * ScrWidth high and ScrWidth/2 wide. With only a RIGHT_OF rule its top aligns with the layout
	 * top, so it spans both squares.
	 */
	public void template3_1()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"top_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"bottom_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect2_right", ScrWidth, ScrWidth/2);
	}
	/**
	 * A top row of two squares, 1000 at the left and 1002 right of it, sits over one strip 1001
	 * below 1000 that is ScrWidth/2 high and ScrWidth wide. Photo index 1 is therefore the bottom
	 * strip and index 2 the top-right square. The strip has no horizontal rule, so it starts at
	 * the left edge.
	 */
	public void template3_2()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"top_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect2_bottom", ScrWidth/2, ScrWidth);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"top_right", ScrWidth/2, ScrWidth/2);
	}
	/**
	 * Mirror of template3_1. The tall left column 1000 is ScrWidth high and ScrWidth/2 wide. Right
	 * of it, 1001 sits at the top and 1002 sits below 1001, each a ScrWidth/2 square.
	 */
	public void template3_3()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_left", ScrWidth, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"top_right", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF, 1000);
		frame3_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"bottom_right", ScrWidth/2, ScrWidth/2);
	}
	/**
	 * A full-width strip 1000, ScrWidth/2 high, sits over two squares. 1001 is below it at the
	 * left, and 1002 is below it and right of 1001; for ScrWidth 720 the squares start at y 360
	 * and x 0 and 360.
	 */
	public void template3_4()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_top", ScrWidth/2, ScrWidth);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"bottom_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF, 1001);
		frame3_Params.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"bottom_right", ScrWidth/2, ScrWidth/2);
	}
	/**
	 * Two horizontal halves, 1000 on top and 1001 below it, each ScrWidth/2 high and ScrWidth
	 * wide; for ScrWidth 720 each is 720 wide and 360 high.
	 */
	public void template2_1()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_top", ScrWidth/2, ScrWidth);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect2_bottom", ScrWidth/2, ScrWidth);
		
	}
	/**
	 * Two vertical halves side by side, each ScrWidth high and ScrWidth/2 wide, with 1001 placed
	 * right of 1000.
	 */
	public void template2_2()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_left", ScrWidth, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF, 1000);
		
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect2_right", ScrWidth, ScrWidth/2);
		
	}
	/**
	 * Three full-width strips stacked top to bottom, each ScrWidth/3 high and each BELOW the
	 * previous one. For ScrWidth 1000 each strip is 333 high, so the stack totals 999 because of
	 * integer division.
	 */
	public void template3_5()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect3_top", ScrWidth/3, ScrWidth);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect3_middle1", ScrWidth/3, ScrWidth);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect3_bottom", ScrWidth/3, ScrWidth);
	}
	/**
	 * Three full-height columns chained left to right with RIGHT_OF, each ScrWidth/3 wide; for
	 * ScrWidth 720 they start at x 0, 240 and 480.
	 */
	public void template3_6()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect3_left", ScrWidth, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect3_middle2", ScrWidth, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect3_right", ScrWidth, ScrWidth/3);
	}
	/**
	 * Two half-height rows, each split into two thirds and one third. The top row is 1000 wide
	 * then 1001 narrow, and the bottom row is 1002 narrow then 1003 wide, so the wide cells sit on
	 * a diagonal. For ScrWidth 720 the widths are 480+240 over 240+480.
	 */
	public void template4_2()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_3l_topleft", ScrWidth/2, 2*ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_topright", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_bottomleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1002);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect2_3l_bottomright", ScrWidth/2, 2*ScrWidth/3);
	}
	/**
	 * Two half-height rows: the top row is narrow 1000 then wide 1001, and the bottom row is wide
	 * 1002 then narrow 1003. 1003 goes right of 1002 and below 1000, which works because both top
	 * cells share the ScrWidth/2 height. For ScrWidth 720 the widths are 240+480 over 480+240.
	 */
	public void template4_3()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3_topleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect2_3l_topright", ScrWidth/2, 2*ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect2_3l_bottomleft", ScrWidth/2, 2*ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1002);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3_bottomright", ScrWidth/2, ScrWidth/3);
	}
	/**
	 * Two half-height rows with the same split: narrow 1000 then wide 1001 on top, narrow 1002
	 * then wide 1003 below. The narrow cells form a left column ScrWidth/3 wide (240 for ScrWidth
	 * 720).
	 */
	public void template4_4()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3_topleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect2_3l_topright", ScrWidth/2, 2*ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_bottomleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1002);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect2_3l_bottomright", ScrWidth/2, 2*ScrWidth/3);
	}
	/**
	 * Two half-height rows, each wide then narrow: 1000 and 1001 on top, 1002 and 1003 below. The
	 * wide cells form a left column 2*ScrWidth/3 wide and the narrow cells a right column
	 * ScrWidth/3 wide.
	 */
	public void template4_5()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_3l_topleft",ScrWidth/2, 2*ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_topright",ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect2_3l_bottomleft",ScrWidth/2, 2*ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1002);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3_bottomright",ScrWidth/2, ScrWidth/3);
	}
	/**
	 * Two half-width columns. On the left, tall 1000 (2*ScrWidth/3 high) sits over short 1002
	 * (ScrWidth/3). On the right, short 1001 sits over tall 1003, which is right of 1000 and below
	 * 1001. For ScrWidth 720 the heights are 480+240 and 240+480.
	 */
	public void template4_6()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_3_topleft",2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3l_topright", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3l_bottomleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		frame4_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect2_3_bottomright", 2*ScrWidth/3, ScrWidth/2);
	}
	/**
	 * Two half-width columns. On the left, short 1000 sits over tall 1002. On the right, tall 1001
	 * sits over short 1003, placed below 1001 and right of 1000, so the boundaries fall at 240 on
	 * the left and 480 on the right for ScrWidth 720.
	 */
	public void template4_7()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3l_topleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect2_3_topright", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect2_3_bottomleft", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		frame4_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3l_bottomright", ScrWidth/3, ScrWidth/2);
	}
	/**
	 * Two half-width columns with the short cells on top: 1000 and 1001 are each ScrWidth/3 high.
	 * Below them, 1002 and 1003 are each 2*ScrWidth/3 high, and 1003 is anchored below 1001 and
	 * right of 1000.
	 */
	public void template4_8()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3l_topleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3l_topright", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect2_3_bottomleft", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		frame4_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect2_3_bottomright", 2*ScrWidth/3, ScrWidth/2);
	}
	/**
	 * Two half-width columns with the tall cells on top: 1000 and 1001 are each 2*ScrWidth/3 high.
	 * Below them, 1002 and 1003 are each ScrWidth/3 high; for ScrWidth 720 the lower row starts at
	 * y 480.
	 */
	public void template4_9()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_3_topleft", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect2_3_topright", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3l_bottomleft",ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		frame4_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3l_bottomright",ScrWidth/3, ScrWidth/2);
	}
	/**
	 * A half-height top row of three third-width cells, chained 1000, 1001, 1002 by RIGHT_OF, sits
	 * over a full-width half-height strip 1003. 1003 is anchored below the middle cell but has no
	 * horizontal rule, so it starts at the left edge.
	 */
	public void template4_10()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3_topleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_middletop", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_topright", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect2_bottom", ScrWidth/2, ScrWidth);
	}
	/**
	 * A full-width half-height strip 1000 sits over a row of three third-width cells. 1001 is
	 * below 1000, 1002 is right of 1001 and 1003 is right of 1002, each also below 1000.
	 */
	public void template4_11()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_top", ScrWidth/2, ScrWidth);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_bottomleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_middlebottom", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1002);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3_bottomright", ScrWidth/2, ScrWidth/3);
	}
	/**
	 * A left block 1000, 2*ScrWidth/3 high and half wide, sits beside two stacked third-height
	 * cells, 1001 and 1002, on the right. Below them all is a full-width third-height strip 1003.
	 * It is anchored below 1002, whose bottom at 2*ScrWidth/3 matches 1000's (480 for ScrWidth
	 * 720).
	 */
	public void template4_12()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_3_topleft", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3l_topright", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		frame3_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_middleright", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1002);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect3_bottom", ScrWidth/3, ScrWidth);
	}
	/**
	 * A full-width third-height strip 1000 sits over a left block 1001, 2*ScrWidth/3 high and half
	 * wide. Beside it on the right are two stacked third-height cells, 1002 and then 1003 below
	 * it.
	 */
	public void template4_13()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect3_top", ScrWidth/3, ScrWidth);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect2_3_bottomleft", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_middleright", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1002);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3l_bottomright", ScrWidth/3, ScrWidth/2);
	}
	/**
	 * A left column of two third-height half-width cells, 1000 over 1002, sits beside a right
	 * block 1001 that is 2*ScrWidth/3 high. A full-width third-height strip 1003 is placed below
	 * 1001, starting at y 2*ScrWidth/3 (480 for ScrWidth 720) and at the left edge.
	 */
	public void template4_14()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3l_topleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect2_3_topright", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_middleleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect3_bottom", ScrWidth/3, ScrWidth);
	} 
	/**
	 * A full-width third-height strip 1000 sits over a left column of two third-height cells, 1001
	 * over 1002. Beside them is a right block 1003, 2*ScrWidth/3 high, placed right of 1001 and
	 * below 1000.
	 */
	public void template4_15()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect3_top", ScrWidth/3, ScrWidth);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_middleleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3l_bottomleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect2_3_bottomright", 2*ScrWidth/3, ScrWidth/2);
	}
	/**
	 * Three third-height bands: a full-width strip 1000 on top, a middle band split into halves
	 * 1001 and 1002, and a full-width strip 1003 below 1002 that has no horizontal rule and so
	 * starts at the left edge.
	 */
	public void template4_16()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect3_top", ScrWidth/3, ScrWidth);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_middleleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_middleright", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1002);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect3_bottom", ScrWidth/3, ScrWidth);
	}
	/**
	 * Three third-width columns: a full-height column 1000, then a middle column split into two
	 * half-height cells, 1001 over 1002. The last full-height column 1003 sits right of 1002; it
	 * has no vertical rule, so it starts at the top and not at 1002's top.
	 */
	public void template4_17()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect3_left", ScrWidth, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_middletop", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1001);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_middlebottom", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1002);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect3_right", ScrWidth, ScrWidth/3);
	}
	/**
	 * A left column of two ScrWidth/2 squares, 1000 over 1001, sits beside a right column of tall
	 * 1002 (2*ScrWidth/3 high) over short 1003. 1003 is placed below 1002 and right of 1000, so
	 * its top is at 480 for ScrWidth 720.
	 */
	public void template4_18()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"top_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"bottom_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect2_3_topright", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1002);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3l_bottomright", ScrWidth/3, ScrWidth/2);
	}
	/**
	 * A left column of tall 1000 (2*ScrWidth/3 high) over short 1001 (ScrWidth/3) sits beside a
	 * right column of two ScrWidth/2 squares, 1002 over 1003.
	 */
	public void template4_19()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect2_3_topleft", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3l_bottomleft",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"top_right", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1002);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"bottom_right", ScrWidth/2, ScrWidth/2);
	}
	/**
	 * Three third-height bands: the top band is split into halves 1000 and 1001, the middle is a
	 * full-width strip 1002, and the bottom is split into halves 1003 and 1004. Each lower band is
	 * placed below the band above it.
	 */
	public void template5_1()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3l_topleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3l_topright",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect3_middle1",  ScrWidth/3, ScrWidth);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1002);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3l_bottomleft",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF,1003);
		frame5_Params.addRule(RelativeLayout.BELOW,1002);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect1_3l_bottomright",  ScrWidth/3, ScrWidth/2);
	}
	/**
	 * Three third-width columns. The middle column 1001 is full height. The outer columns are each
	 * split into two half-height cells: 1000 over 1003 on the left, 1002 over 1004 on the right.
	 * 1004 is placed below 1002 and right of 1001.
	 */
	public void template5_2()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3_topleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect3_middle2", ScrWidth, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_topright", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3_bottomleft",  ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.BELOW,1002);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect1_3_bottomright",  ScrWidth/2, ScrWidth/3);
	}
	/**
	 * A left half-width column holds three third-height cells, 1000 over 1001 over 1002. The right
	 * column, placed right of 1000, holds two ScrWidth/2 squares, 1003 over 1004.
	 */
	public void template5_3()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3l_topleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_middleleft",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3l_bottomleft",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"top_right",  ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		frame5_Params.addRule(RelativeLayout.BELOW,1003);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"bottom_right", ScrWidth/2, ScrWidth/2);
	}
	/**
	 * A left column of two ScrWidth/2 squares, 1000 over 1001, sits beside a right half-width
	 * column of three third-height cells, 1002, 1003 and 1004, each below the previous one. For
	 * ScrWidth 720 the right cells start at y 0, 240 and 480.
	 */
	public void template5_4()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"top_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"bottom_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3l_topright",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1002);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3_middleright",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.BELOW,1003);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect1_3l_bottomright",  ScrWidth/3, ScrWidth/2);
	}
	/**
	 * A half-height top row of three third-width cells, 1000 to 1002, sits over two ScrWidth/2
	 * squares, 1003 at the left and 1004 right of it, both starting at y ScrWidth/2.
	 */
	public void template5_5()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3_topleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_middletop", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_topright",  ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1002);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"bottom_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF,1003);
		frame5_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"bottom_right",  ScrWidth/2, ScrWidth/2);
	}
	/**
	 * A top row of two ScrWidth/2 squares, 1000 and 1001, sits over a half-height row of three
	 * third-width cells. 1002 is below 1000, and 1003 and 1004 are each right of the previous one
	 * and also below 1000.
	 */
	public void template5_6()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"top_left", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"top_right", ScrWidth/2, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_bottomleft",  ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1002);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3_middlebottom",  ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF,1003);
		frame5_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect1_3_bottomright",  ScrWidth/2, ScrWidth/3);
	}
	/**
	 * Two third-height rows of half-width cells, 1000 and 1001 over 1002 and 1003, sit over a
	 * full-width third-height strip 1004. 1004 is anchored below 1003 with no horizontal rule, so
	 * it starts at the left edge.
	 */
	public void template5_7()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3l_topleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3l_topright", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_middleleft",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1002);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3_middleright",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.BELOW,1003);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect3_bottom",  ScrWidth/3, ScrWidth);
	}
	/**
	 * A full-width third-height strip 1000 on top, then two rows of half-width third-height cells:
	 * 1001 and 1002 in the middle, 1003 and 1004 at the bottom. Each lower row is anchored below
	 * the middle-right cell 1002.
	 */
	public void template5_8()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect3_top", ScrWidth/3, ScrWidth);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_middleleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_middleright",  ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1002);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3l_bottomleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF,1003);
		frame5_Params.addRule(RelativeLayout.BELOW,1002);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect1_3l_bottomright", ScrWidth/3, ScrWidth/2);
	}
	/**
	 * A top row of three ScrWidth/3 squares, 1000 to 1002, sits over two full-width third-height
	 * strips, 1003 and then 1004. For ScrWidth 720 the strips start at y 240 and 480.
	 */
	public void template5_9()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"square3_topleft", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"square3_middletop", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"square3_topright", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect3_middle1", ScrWidth/3, ScrWidth);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.BELOW,1003);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect3_bottom", ScrWidth/3, ScrWidth);
	}
	/**
	 * A top row of three ScrWidth/3 squares sits over two half-width cells, 1003 and 1004, each
	 * 2*ScrWidth/3 high; for ScrWidth 720 that is 240 plus 480, filling 720.
	 */
	public void template5_10()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"square3_topleft", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"square3_middletop", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"square3_topright", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect2_3_bottomleft", 2*ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.BELOW,1000);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF,1003);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect2_3_bottomright", 2*ScrWidth/3, ScrWidth/2);
	}
	/**
	 * A 3 by 2 grid of cells ScrWidth/3 wide and ScrWidth/2 high. The top row is 1000 to 1002 and
	 * the bottom row 1003 to 1005, each bottom cell below its top neighbour and right of its left
	 * neighbour.
	 */
	public void template6_1()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3_topleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3_middletop", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_topright", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3_bottomleft", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.BELOW,1001);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF,1003);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect1_3_middlebottom", ScrWidth/2, ScrWidth/3);
		
		LayoutParams frame6_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame6_Params.addRule(RelativeLayout.BELOW,1002);
		frame6_Params.addRule(RelativeLayout.RIGHT_OF,1004);
		setPeaceOfCollage(StickersLayout,1005,frame6_Params, BgRes,"rect1_3_bottomright", ScrWidth/2, ScrWidth/3);
	}
	/**
	 * Three third-height rows of two half-width cells each: 1000 and 1001, then 1002 and 1003,
	 * then 1004 and 1005. Each left cell is below the row above, and each right cell is right of
	 * its row's left cell.
	 */
	public void template6_2()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"rect1_3l_topleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"rect1_3l_topright", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"rect1_3_middleleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.RIGHT_OF,1002);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"rect1_3_middleright", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.BELOW,1003);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"rect1_3l_bottomleft", ScrWidth/3, ScrWidth/2);
		
		LayoutParams frame6_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame6_Params.addRule(RelativeLayout.RIGHT_OF,1004);
		frame6_Params.addRule(RelativeLayout.BELOW,1003);
		setPeaceOfCollage(StickersLayout,1005,frame6_Params, BgRes,"rect1_3l_bottomright", ScrWidth/3, ScrWidth/2);
	}
	/**
	 * A 3 by 3 grid of ScrWidth/3 squares with IDs 1000 to 1008 filled row by row, so photo
	 * indices 0 to 8 read left to right, top to bottom. Left-column cells have only a BELOW rule,
	 * and the others are also RIGHT_OF their left neighbour, so for ScrWidth 720 cell 1004 sits at
	 * x 240, y 240.
	 */
	public void template9_1()
	{
		StickersLayout.removeAllViewsInLayout();
		LayoutParams frame1_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout,1000,frame1_Params, BgRes,"square3_topleft", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame2_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame2_Params.addRule(RelativeLayout.RIGHT_OF,1000);
		setPeaceOfCollage(StickersLayout,1001,frame2_Params, BgRes,"square3_middletop", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame3_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame3_Params.addRule(RelativeLayout.RIGHT_OF,1001);
		setPeaceOfCollage(StickersLayout,1002,frame3_Params, BgRes,"square3_topright", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame4_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame4_Params.addRule(RelativeLayout.BELOW,1000);
		setPeaceOfCollage(StickersLayout,1003,frame4_Params, BgRes,"square3_middleleft", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame5_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame5_Params.addRule(RelativeLayout.BELOW,1001);
		frame5_Params.addRule(RelativeLayout.RIGHT_OF, 1003);
		setPeaceOfCollage(StickersLayout,1004,frame5_Params, BgRes,"square3_center", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame6_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame6_Params.addRule(RelativeLayout.BELOW,1002);
		frame6_Params.addRule(RelativeLayout.RIGHT_OF,1004);
		setPeaceOfCollage(StickersLayout,1005,frame6_Params, BgRes,"square3_middleright", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame7_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame7_Params.addRule(RelativeLayout.BELOW,1003);
		setPeaceOfCollage(StickersLayout,1006,frame7_Params, BgRes,"square3_bottomleft", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame8_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame8_Params.addRule(RelativeLayout.BELOW,1004);
		frame8_Params.addRule(RelativeLayout.RIGHT_OF, 1006);
		setPeaceOfCollage(StickersLayout,1007,frame8_Params, BgRes,"square3_middlebottom", ScrWidth/3, ScrWidth/3);
		
		LayoutParams frame9_Params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		frame9_Params.addRule(RelativeLayout.BELOW,1005);
		frame9_Params.addRule(RelativeLayout.RIGHT_OF, 1007);
		setPeaceOfCollage(StickersLayout,1008,frame9_Params, BgRes,"square3_bottomright", ScrWidth/3, ScrWidth/3);
	}
}
