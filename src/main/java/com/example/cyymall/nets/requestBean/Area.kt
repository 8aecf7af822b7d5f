/*
 * Lists three areas, each paired with a string code that fits the String areaCode fields of the
 * request classes.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

enum class Area(val code: String) : Serializable {
    UP("res01"),
    LEFT("res02"),
    RIGHT("res03")
}
