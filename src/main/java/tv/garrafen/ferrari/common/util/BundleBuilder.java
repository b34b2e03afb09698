/*
 * Chained writes into one Bundle owned by the caller: each put stores at once and returns the
 * builder, so a later put of the same key replaces the earlier value, and build() may be called
 * more than once.
 */
package tv.garrafen.ferrari.common.util;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Fills the given Bundle in a chain; build() returns that same Bundle.
 */
public class BundleBuilder {
    /**
     * Never copied, so the caller sees each entry as soon as it is put, before build() is called.
     */
    private final Bundle bundle;

    public BundleBuilder(Bundle bundle) {
        this.bundle = bundle;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
