/*
 * Pairs a list of PicOrVideoFile objects with an int position, both set after construction.
 */
package com.example.cyymall.nets.responseBean;

import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;

import java.util.List;

public class PicOrVideoFileList {
	/**
	 * The list is null and position is 0 until their setters run; the getter returns the stored
	 * list itself.
	 */
	private List<PicOrVideoFile> picOrVideoFiles;
	private int position;

	public List<PicOrVideoFile> getPicOrVideoFiles() {
		return picOrVideoFiles;
	}

	public int getPosition() {
		return position;
	}

	public void setPicOrVideoFiles(List<PicOrVideoFile> picOrVideoFiles) {
		this.picOrVideoFiles = picOrVideoFiles;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
