/*
 * Records case numbers 1 to 7 for seven zzbbo.zze int constants in a static array filled once,
 * when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbbo;

// Switch map over zzbbo.zze values
public final class ZzeOrdinalMap7 {
   /**
    * One slot per zze value; constants are 1-based, so one is subtracted to index.
    */
   public static final int[] ordinalMap = new int[zzbbo.zze.values$50KLMJ33DTMIUPRFDTJMOP9FE1P6UT3FC9QMCBQ7CLN6ASJ1EHIM8JB5EDPM2PR59HKN8P949LIN8Q3FCHA6UIBEEPNMMP9R0().length];

   static {
      try {
         // For instance, a zzdud of 2 would write 1 to slot 1.
         ordinalMap[zzbbo.zze.zzdud - 1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[zzbbo.zze.zzdue - 1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[zzbbo.zze.zzduc - 1] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[zzbbo.zze.zzduf - 1] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[zzbbo.zze.zzdug - 1] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[zzbbo.zze.zzdua - 1] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Only NoSuchFieldError is caught, and only this entry is skipped when it occurs.
         ordinalMap[zzbbo.zze.zzdub - 1] = 7;
      } catch (NoSuchFieldError e) {
      }

   }
}
