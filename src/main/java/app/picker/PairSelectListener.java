package app.picker;

/**
 * Called with an address callback and a city loader, passed together in one call.
 */
public interface PairSelectListener {
    void onPairSelected(AddressCallback addressCallback, CityLoader cityLoader);
}
