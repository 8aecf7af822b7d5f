/*
 * Declares an abstract class with no members, so a subclass inherits nothing from it.
 */
package com.example.cyymall.ui.custom_view;

public abstract class LayoutTextBase {

}
