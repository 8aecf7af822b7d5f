package com.previewlibrary;

/**
 * Stand-in for the preview library's GPreviewBuilder: only the indicator kinds a preview screen
 * can show (dots, or an "n / total" number).
 */
public class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }
}
