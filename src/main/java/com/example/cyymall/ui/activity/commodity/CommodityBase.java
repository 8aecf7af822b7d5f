/*
 * Declares an empty abstract class that has no fields or methods.
 */
package com.example.cyymall.ui.activity.commodity;

public abstract class CommodityBase {
}
