// Stand-in for the ads SDK's zzaxa, written for this project (the SDK is not served here).
// The constant names and numbers are made up for this project.
package com.google.android.gms.internal.ads;

/** Numbered values, looked up by number. */
public enum zzaxa implements zzbbr {
    SMALL(1), MEDIUM(2), LARGE(3);

    private final int number;

    zzaxa(int number) {
        this.number = number;
    }

    /** Returns the constant with this number, or null if there is none. */
    public static zzaxa zzau(int number) {
        for (zzaxa value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
