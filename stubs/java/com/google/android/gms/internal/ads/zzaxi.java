// Stand-in for the ads SDK's zzaxi, written for this project (the SDK is not served here).
// The constant names and numbers are made up for this project.
package com.google.android.gms.internal.ads;

/** Outer class of the zzb values. */
public class zzaxi {

    /** Numbered values, looked up by number. */
    public enum zzb implements zzbbr {
        TEXT(1), IMAGE(2), VIDEO(3);

        private final int number;

        zzb(int number) {
            this.number = number;
        }

        /** Returns the constant with this number, or null if there is none. */
        public static zzb zzaw(int number) {
            for (zzb value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
