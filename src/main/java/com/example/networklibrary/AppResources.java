/*
 * Has no members besides a private constructor, so no outside code can create one.
 */
package com.example.networklibrary;

public final class AppResources {
    private AppResources() {
    }
}
