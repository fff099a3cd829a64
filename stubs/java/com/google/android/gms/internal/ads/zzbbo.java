// Stand-in for the ads SDK's zzbbo, written for this project (the SDK is not served here).
// It holds only the nested constants that the switch maps in package unnamed index.
package com.google.android.gms.internal.ads;

/** Outer class of the zze constants. */
public class zzbbo {

    /** Seven int constants, numbered 1 to 7. */
    public static final class zze {
        public static final int zzdua = 1;
        public static final int zzdub = 2;
        public static final int zzduc = 3;
        public static final int zzdud = 4;
        public static final int zzdue = 5;
        public static final int zzduf = 6;
        public static final int zzdug = 7;

        private zze() {
        }

        /** Returns all seven constants in numeric order, in a new array. */
        public static int[] values$50KLMJ33DTMIUPRFDTJMOP9FE1P6UT3FC9QMCBQ7CLN6ASJ1EHIM8JB5EDPM2PR59HKN8P949LIN8Q3FCHA6UIBEEPNMMP9R0() {
            return new int[] {zzdua, zzdub, zzduc, zzdud, zzdue, zzduf, zzdug};
        }
    }
}
