/*
 * Holds a snapshot of one cached file: its name, modification time and length, read once in the
 * constructor, plus a key supplied by the caller. toString joins these values with label strings
 * that the static initializer fills in through decode when the class loads.
 */
package app.cache;

import java.io.File;

public final class CacheEntry implements CacheItem {
   static String lastModifiedLabel;
   public final String fileName;
   public final long lastModified;
   static String closingLabel;
   public final long size;
   public static char[] decodeTable;
   static String sizeLabel;
   public final String key;
   static String keyLabel;
   static String nameLabel;


   /**
    * The file's metadata is read only here, so later changes to the file on disk are not reflected
    * in this entry.
    */
   public CacheEntry(File file, String key) {
      this.fileName = file.getName();
      this.lastModified = file.lastModified();
      this.size = file.length();
      this.key = key;
   }

   /**
    * The table is built lazily on first call, each slot derived from the one before it, and every
    * value falls in 0..62 because of the % 63. Each input char is XORed with the table slot at the
    * same index, so the output has the input's length and the input may hold at most 32767 chars.
    */
   public static String decode(String input) {
      if(decodeTable == null) {
         decodeTable = new char['\u7fff'];
         char seed = 3;

         for(int index = 0; index < 32767; ++index) {
            seed = (char)((seed + (seed ^ index) + 97) % 63);
            decodeTable[index] = seed;
         }
      }

      char[] output = new char[input.length()];
      char[] chars = input.toCharArray();

      for(int index = 0; index < input.length(); ++index) {
         // The output array starts zeroed, so += here acts as a plain assignment.
         output[index] += (char)(chars[index] ^ decodeTable[index]);
      }

      return new String(output);
   }

   /**
    * Passing true runs the assignments twice with the same result; the static block passes false.
    */
   public static void initStrings(boolean repeat) {
      if(repeat) {
         initStrings(false);
      }

      closingLabel = decode("");
      keyLabel = decode("");
      nameLabel = decode("");
      lastModifiedLabel = decode("");
      sizeLabel = decode("");
   }

   static {
      initStrings(false);
   }

   @Override
   public final String toString() {
      return nameLabel + fileName + lastModifiedLabel + lastModified + sizeLabel + size + keyLabel + key + closingLabel;
   }
}
