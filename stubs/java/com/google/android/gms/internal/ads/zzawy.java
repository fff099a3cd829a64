// Stand-in for the ads SDK's zzawy, written for this project (the SDK is not served here).
// The constant names and numbers are made up for this project.
package com.google.android.gms.internal.ads;

/** Numbered values, looked up by number. */
public enum zzawy implements zzbbr {
    PLAIN(1), PACKED(2), NESTED(3);

    private final int number;

    zzawy(int number) {
        this.number = number;
    }

    /** Returns the constant with this number, or null if there is none. */
    public static zzawy zzat(int number) {
        for (zzawy value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
