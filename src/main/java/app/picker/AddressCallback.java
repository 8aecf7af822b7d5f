package app.picker;

import java.util.List;

/**
 * Receives a loaded address list, as a raw List with no element type.
 */
public interface AddressCallback {
    void onAddressReceived(List addressList);
}
