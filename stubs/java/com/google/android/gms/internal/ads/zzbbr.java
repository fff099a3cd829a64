// Stand-in for the ads SDK's zzbbr, written for this project (the SDK is not served here).
package com.google.android.gms.internal.ads;

/** A value that a zzbbs resolves from a number. */
public interface zzbbr {
}
