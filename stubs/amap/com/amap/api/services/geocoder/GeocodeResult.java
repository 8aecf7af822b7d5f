package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's GeocodeResult: a forward-geocode answer (the stand-in never makes one).
 */
public class GeocodeResult {
}
