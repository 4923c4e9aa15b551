/*
 * Represents one key-value pair of a map-like structure owned by a zzgv. The key is a fixed
 * Comparable, the value can be replaced, and entries sort by key alone. Equality and hashing
 * follow the Map.Entry contract, so an entry matches any Map.Entry with an equal key and value.
 */
package com.google.android.gms.internal.auth;

import java.util.Map;


final class zzgp implements Map.Entry, Comparable {
   final zzgv zza;
   private final Comparable zzb;
   private Object zzc;

   public zzgp(zzgv owner, Comparable key, Object value) {
      this.zza = owner;
      this.zzb = key;
      this.zzc = value;
   }

   // Null-safe equality check.
   private static final boolean zzb(Object first, Object second) {
      boolean equal;
      if (first == null) {
         if (second == null) {
            equal = true;
         } else {
            equal = false;
         }
      } else {
         equal = first.equals(second);
      }

      return equal;
   }

   @Override
   public final int compareTo(Object other) {
      zzgp entry = (zzgp)other;
      // Orders by key only, so two entries with equal keys compare as 0 whatever their values. An
      // argument that is not a zzgp fails the cast with ClassCastException.
      return this.zzb.compareTo(entry.zzb);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return !(other instanceof Map.Entry) ? false : zzb(this.zzb, ((Map.Entry)other).getKey()) && zzb(this.zzc, ((Map.Entry)other).getValue());
      }
   }

   @Override
   public final Object getKey() {
      return this.zzb;
   }

   @Override
   public final Object getValue() {
      return this.zzc;
   }

   @Override
   public final int hashCode() {
      Comparable key = this.zzb;
      int valueHash = 0;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.zzc;
      if (value != null) {
         valueHash = value.hashCode();
      }

      // Key hash XOR value hash, with null counting as 0; for example, hashes 6 and 3 give 5.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      // The owner is passed to zzgv.zzi before anything changes, so if that call throws, the old
      // value stays in place.
      zzgv.zzi(this.zza);
      Object previous = this.zzc;
      this.zzc = value;
      return previous;
   }

   @Override
   public final String toString() {
      String keyText = String.valueOf(this.zzb);
      String valueText = String.valueOf(this.zzc);
      return keyText + "=" + valueText;
   }

   public final Comparable zza() {
      return this.zzb;
   }
}
