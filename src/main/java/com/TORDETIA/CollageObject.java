/*
 * Bundles an ImageView with a mask resource name and the mask's height and width, plus a list of
 * integer background entries. It has plain fields with getters and setters and no other logic.
 */
package com.TORDETIA;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;

public class CollageObject {
	
	private ImageView	maskImageView;
	private String		maskResource;
	private int			maskHeight;
	private int			maskWidth;
	private Context		c;
	private ArrayList<Integer> listOfBackgrounds = new ArrayList<Integer>();
	
	/**
	 * Package-private constructor; the arguments take height before width, so swapping them
	 * silently stores a transposed mask size.
	 */
	CollageObject (Context c, ImageView iv, String res, int mH, int mW){
		this.maskImageView = iv;
		this.maskResource = res;
		this.maskHeight = mH;
		this.maskWidth = mW;
		this.c = c;
	}

	public ImageView getMaskImageView() {
		return maskImageView;
	}

	public void setMaskImageView(ImageView maskImageView) {
		this.maskImageView = maskImageView;
	}

	public String getMaskResource() {
		return maskResource;
	}

	public void setMaskResource(String maskResource) {
		this.maskResource = maskResource;
	}

	public int getMaskWidth() {
		return maskWidth;
	}

	public void setMaskWidth(int maskWidth) {
		this.maskWidth = maskWidth;
	}

	public int getMaskHeight() {
		return maskHeight;
	}

	public void setMaskHeight(int maskHeight) {
		this.maskHeight = maskHeight;
	}

	/**
	 * Returns the list itself rather than a copy, so callers that add or remove entries change
	 * this object's state.
	 */
	public ArrayList<Integer> getListOfBackgrounds() {
		return listOfBackgrounds;
	}

	public void setListOfBackgrounds(ArrayList<Integer> listOfBackgrounds) {
		this.listOfBackgrounds = listOfBackgrounds;
	}
	

}
