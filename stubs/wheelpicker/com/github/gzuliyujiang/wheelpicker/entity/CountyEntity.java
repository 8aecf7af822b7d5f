package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * Stand-in for AndroidPicker's CountyEntity: a county (district).
 */
public class CountyEntity extends AddressEntity {
}
