// Stand-in for the ads SDK's zzayd, written for this project (the SDK is not served here).
// The constant names and numbers are made up for this project.
package com.google.android.gms.internal.ads;

/** Numbered values, looked up by number. */
public enum zzayd implements zzbbr {
    FIRST(1), SECOND(2), THIRD(3), FOURTH(4);

    private final int number;

    zzayd(int number) {
        this.number = number;
    }

    /** Returns the constant with this number, or null if there is none. */
    public static zzayd zzbg(int number) {
        for (zzayd value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
