package com.shockwave.pdfium.util;

/**
 * Stand-in for pdfium-android's SizeF: a scaled page size, as the PDF viewer computes and reads it.
 */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
