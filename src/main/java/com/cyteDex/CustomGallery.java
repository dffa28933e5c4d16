/*
 * Plain record for one gallery item: path, selection flag, timestamp.
 */
package com.cyteDex;

public class CustomGallery {
	public String sdcardPath;
	public boolean isSeleted = false;
	public long timestamp;
}
