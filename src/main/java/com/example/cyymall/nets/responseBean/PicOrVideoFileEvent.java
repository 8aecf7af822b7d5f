/*
 * Pairs one PicOrVideoFile with an int position. Both are fixed at construction and can be changed
 * later through setters.
 */
package com.example.cyymall.nets.responseBean;

import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;

public class PicOrVideoFileEvent {
	/**
	 * Public, so it can also be read or replaced directly, bypassing the getter and setter.
	 */
	public PicOrVideoFile picOrVideoFile;
	private int position;

	/**
	 * The only constructor, so both values must be supplied to create an instance.
	 */
	public PicOrVideoFileEvent(PicOrVideoFile picOrVideoFile, int position) {
		this.picOrVideoFile = picOrVideoFile;
		this.position = position;
	}

	public PicOrVideoFile getPicOrVideoFile() {
		return picOrVideoFile;
	}

	public int getPosition() {
		return position;
	}

	public void setPicOrVideoFile(PicOrVideoFile picOrVideoFile) {
		this.picOrVideoFile = picOrVideoFile;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
