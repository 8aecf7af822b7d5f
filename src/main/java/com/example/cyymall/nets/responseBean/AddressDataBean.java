/*
 * Wraps a status string and one AddressBean under express_extract. Both stay null until set, and
 * because AddressBean is Serializable too, serializing this object carries the address with it.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class AddressDataBean implements Serializable {

    private String status;
    private AddressBean express_extract;

    public AddressBean getExpress_extract() {
        return express_extract;
    }

    public String getStatus() {
        return status;
    }

    public void setExpress_extract(AddressBean express_extract) {
        this.express_extract = express_extract;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
