/*
 * Holds four order counters. Each is read and written through its own getter and setter, with no
 * arithmetic between them.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class OrderCountBean implements Serializable {

	/**
	 * All four default to 0 when unset. The setters do not check their input, so they accept any
	 * int, including negatives.
	 */
	private int shippedCount;//待收货
	private int waitPaymentCount;//待支付
	private int afsOrderCount;//退货
	private int waitShipCount;//待发货

	public int getAfsOrderCount() {
		return afsOrderCount;
	}

	public int getShippedCount() {
		return shippedCount;
	}

	public int getWaitPaymentCount() {
		return waitPaymentCount;
	}

	public int getWaitShipCount() {
		return waitShipCount;
	}

	public void setAfsOrderCount(int afsOrderCount) {
		this.afsOrderCount = afsOrderCount;
	}

	public void setShippedCount(int shippedCount) {
		this.shippedCount = shippedCount;
	}

	public void setWaitPaymentCount(int waitPaymentCount) {
		this.waitPaymentCount = waitPaymentCount;
	}

	public void setWaitShipCount(int waitShipCount) {
		this.waitShipCount = waitShipCount;
	}
}
