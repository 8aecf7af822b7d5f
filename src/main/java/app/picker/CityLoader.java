package app.picker;

import java.util.List;

/**
 * Returns a raw List of cities for the given code string.
 */
public interface CityLoader {
    List loadCities(String code);
}
