// Stand-in for the ads SDK's zzaxl, written for this project (the SDK is not served here).
// The constant names and numbers are made up for this project.
package com.google.android.gms.internal.ads;

/** Numbered values, looked up by number. */
public enum zzaxl implements zzbbr {
    LOW(1), MIDDLE(2), HIGH(3);

    private final int number;

    zzaxl(int number) {
        this.number = number;
    }

    /** Returns the constant with this number, or null if there is none. */
    public static zzaxl zzax(int number) {
        for (zzaxl value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
