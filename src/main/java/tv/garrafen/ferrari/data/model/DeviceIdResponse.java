package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding or removing a device. A missing flag reads as false.
 */
public class DeviceIdResponse {

    @SerializedName("transactionsuccessful")
    private boolean transactionsuccessful;

    public boolean getTransactionsuccessful() {
        return transactionsuccessful;
    }
}
