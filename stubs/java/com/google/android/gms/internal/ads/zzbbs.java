// Stand-in for the ads SDK's zzbbs, written for this project (the SDK is not served here).
package com.google.android.gms.internal.ads;

/** Resolves a number to its value. */
public interface zzbbs {

    /** Returns the value with this number, or null if there is none. */
    zzbbr zzq(int number);
}
