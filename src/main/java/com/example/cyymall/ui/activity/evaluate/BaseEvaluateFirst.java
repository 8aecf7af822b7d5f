/*
 * An empty abstract class that declares no fields or methods.
 */
package com.example.cyymall.ui.activity.evaluate;

public abstract class BaseEvaluateFirst {
}
