/*
 * Keeps byte blobs as files under one root directory, optionally grouped into subdirectories named
 * by the hex of a key. An in-memory map from file name to CacheEntry and a running byte total
 * track what is on disk. loadEntries rebuilds both from disk, put writes data and first evicts
 * entries in EntryComparator order when the total would pass maxSize or free space is short, get
 * reads a file back through HeaderInputStream and reports it to a ReadCallback, and remove deletes
 * one entry. put, get and remove synchronize on the instance, but loadEntries does not.
 */
package app.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.ByteUtils;
import com.netflix.mediaclient.util.PlaybackSession;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.mediaclient.util.HandlerUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class DiskCache {
   static String shortReadSuffix;
   static String trimStartMessage;
   static String parentSeparator;
   static String overflowLogMessage;
   public final File directory;
   static String deleteFailedPrefix;
   static String putLogMessage;
   static String countSeparator;
   static String mkdirErrorMessage;
   /**
    * 5242880 is 5 * 1024 * 1024 bytes.
    */
   public final int maxSize;
   static String trimBytesSeparator;
   static String missMessage;
   /**
    * Largest data length passed to put so far; it only ever grows.
    */
   public int maxItemSize;
   /**
    * Keyed by bare file name, not by full path or key; values are CacheEntry.
    */
   public final HashMap entries = new HashMap();
   static String dateFormatPattern;
   static String keySeparator;
   static String notDirectoryMessage;
   static String fileLogPrefix;
   static String removeStartPrefix;
   static String readSeparator;
   static String logTag;
   static String writeErrorMessage;
   static String sizeWarning;
   static String hitMessage;
   /**
    * Sum of tracked entry sizes in bytes, adjusted by loadEntries, put and remove.
    */
   public long totalSize = 0L;
   static String removeLogPrefix;
   static String readErrorPrefix;
   static String skipTrimMessage;
   static String shortReadPrefix;
   static String nameSeparator;
   static String dirLogPrefix;
   static String sizeCheckMessage;
   static String dateSeparator;
   static String dirLogSuffix;
   static String trimSummaryPrefix;
   static String trimElapsedSeparator;
   static String mainThreadErrorMessage;
   static String missLogPrefix;
   static String removeResultMessage;
   static String lengthSeparator;
   static String trimCountSeparator;
   static String putDeleteFailedPrefix;
   static String getLogPrefix;

   static {
      initStrings(false);
   }

   public DiskCache(File directory) {
      this.directory = directory;
      this.maxSize = 5242880;
   }

   /**
    * Recurses into subdirectories and returns how many files were added, adding to entries and
    * totalSize without resetting them. A null listing, from a non-directory or an I/O error,
    * counts as 0.
    */
   public final int loadEntries(File dir) {
      File[] files = dir.listFiles();
      if(files == null) {
         return 0;
      } else {
         int count = 0;

         for(File file : files) {
            if(file != null && file.exists()) {
               if(file.isDirectory()) {
                  int loaded = this.loadEntries(file);
                  if(Log.debugEnabled) {
                     Log.d(logTag, dirLogPrefix + file.getName() + countSeparator + loaded + dirLogSuffix);
                  }
                  count += loaded;
               } else {
                  File root = this.directory;
                  File parent = file.getParentFile();
                  String key;
                  // Files whose parent has the root's name, compared by name only, get a null key.
                  // Any other parent name is read back as the key that entryFile hex-encoded.
                  if(parent != null && !root.getName().equals(parent.getName())) {
                     String parentName = parent.getName();
                     if(StringUtils.isEmpty(parentName)) {
                        key = null;
                     } else {
                        // sub-directory names are the hex-encoded key bytes
                        int byteCount = parentName.length() / 2;
                        byte[] keyBytes = new byte[byteCount];

                        for(int index = 0; index < byteCount; ++index) {
                           int offset = index * 2;
                           keyBytes[index] = Integer.valueOf(parentName.substring(offset, offset + 2), 16).byteValue();
                        }

                        key = new String(keyBytes);
                     }
                  } else {
                     key = null;
                  }

                  if(Log.debugEnabled) {
                     String modified = (new SimpleDateFormat(dateFormatPattern)).format(new Date(file.lastModified()));
                     Log.d(logTag, fileLogPrefix + file.getName() + parentSeparator + file.getParent() + nameSeparator + key + dateSeparator + modified + lengthSeparator + file.length());
                  }

                  CacheEntry entry = new CacheEntry(file, key);
                  // Two files with the same name in different subdirectories share one map slot,
                  // and both sizes are added to totalSize.
                  this.entries.put(file.getName(), entry);
                  this.totalSize += entry.size;
                  ++count;
               }
            }
         }

         return count;
      }
   }

   /**
    * An empty key places the file directly in the root. Otherwise the subdirectory is the hex of
    * the key's default-charset bytes, created if absent. If creating it throws, or the path exists
    * but is not a directory, the file falls back to the root.
    */
   public final File entryFile(String key, String fileName) {
      String dirName;
      if(StringUtils.isEmpty(key)) {
         dirName = null;
      } else {
         dirName = ByteUtils.toHex(key.getBytes());
      }

      if(dirName == null) {
         return new File(this.directory, fileName);
      } else {
         File dir = new File(this.directory, dirName);
         if(!dir.exists()) {
            try {
               dir.mkdir();
               return new File(dir, fileName);
            } catch (Throwable e) {
               Log.error(logTag, mkdirErrorMessage, e);
               return new File(this.directory, fileName);
            }
         } else if(dir.isDirectory()) {
            return new File(dir, fileName);
         } else {
            Log.errorFormat(logTag, notDirectoryMessage, new Object[]{dir});
            return new File(this.directory, fileName);
         }
      }
   }

   public static void initStrings(boolean repeat) {
      if(repeat) {
         initStrings(false);
      }

      trimSummaryPrefix = CacheEntry.decode("");
      skipTrimMessage = CacheEntry.decode("");
      writeErrorMessage = CacheEntry.decode("");
      fileLogPrefix = CacheEntry.decode("");
      getLogPrefix = CacheEntry.decode("");
      readErrorPrefix = CacheEntry.decode("");
      logTag = CacheEntry.decode("");
      readSeparator = CacheEntry.decode("");
      dateSeparator = CacheEntry.decode("");
      dateFormatPattern = CacheEntry.decode("");
      keySeparator = CacheEntry.decode("");
      nameSeparator = CacheEntry.decode("");
      sizeCheckMessage = CacheEntry.decode("");
      sizeWarning = CacheEntry.decode("");
      putDeleteFailedPrefix = CacheEntry.decode("");
      parentSeparator = CacheEntry.decode("");
      mainThreadErrorMessage = CacheEntry.decode("");
      removeLogPrefix = CacheEntry.decode("");
      lengthSeparator = CacheEntry.decode("");
      hitMessage = CacheEntry.decode("");
      dirLogSuffix = CacheEntry.decode("");
      trimCountSeparator = CacheEntry.decode("");
      shortReadPrefix = CacheEntry.decode("");
      deleteFailedPrefix = CacheEntry.decode("");
      overflowLogMessage = CacheEntry.decode("");
      missLogPrefix = CacheEntry.decode("");
      trimBytesSeparator = CacheEntry.decode("");
      notDirectoryMessage = CacheEntry.decode("");
      missMessage = CacheEntry.decode("");
      removeStartPrefix = CacheEntry.decode("");
      trimStartMessage = CacheEntry.decode("");
      mkdirErrorMessage = CacheEntry.decode("");
      dirLogPrefix = CacheEntry.decode("");
      removeResultMessage = CacheEntry.decode("");
      trimElapsedSeparator = CacheEntry.decode("");
      countSeparator = CacheEntry.decode("");
      shortReadSuffix = CacheEntry.decode("");
      putLogMessage = CacheEntry.decode("");
   }

   /**
    * Loops because a single read may return fewer bytes than asked. It stops at EOF and throws
    * IOException unless exactly length bytes arrived. A length of 0 returns an empty array without
    * reading.
    */
   public static byte[] readFully(InputStream stream, int length) throws IOException {
      byte[] buffer = new byte[length];

      int total;
      int read;
      for(total = 0; total < length; total += read) {
         read = stream.read(buffer, total, length - total);
         if(read == -1) {
            break;
         }
      }

      if(total != length) {
         throw new IOException(shortReadPrefix + length + readSeparator + total + shortReadSuffix);
      } else {
         return buffer;
      }
   }

   public final synchronized String put(String name, byte[] data, String key) {
      if(Log.debugEnabled) {
         Object[] args = new Object[3];
         args[0] = Thread.currentThread().getName();
         args[1] = name;
         Handler mainHandler = HandlerUtils.getMainHandler();
         args[2] = !(Looper.myLooper() == Looper.getMainLooper());
         Log.debugFormat(logTag, putLogMessage, args);
      }

      Handler mainHandler = HandlerUtils.getMainHandler();
      // Refuses to run on the main looper's thread, since this method does disk I/O and may delete
      // many files.
      if(Looper.myLooper() == Looper.getMainLooper()) {
         throw new IllegalStateException(mainThreadErrorMessage);
      }

      int length = data.length;
      if(length > this.maxItemSize) {
         this.maxItemSize = length;
      }

      long size = length;
      // Overflow means the new data would push totalSize strictly past maxSize.
      boolean overflow = this.totalSize + size > this.maxSize;
      Log.debugFormat(logTag, overflowLogMessage, new Object[]{overflow});

      // Breaking out of this block skips eviction; that happens only when the data fits under
      // maxSize and also within the free space on disk.
      trim: {
         if(!overflow) {
            long available = PlaybackSession.getAvailableSpace(this.directory);
            boolean lowSpace = size > available;
            Log.debugFormat(logTag, sizeCheckMessage, new Object[]{this.totalSize, available, lowSpace});
            if(!lowSpace) {
               Log.d(logTag, skipTrimMessage);
               break trim;
            }
         }

         Log.d(logTag, trimStartMessage);
         long sizeBefore = this.totalSize;
         long start = SystemClock.elapsedRealtime();
         // Sorts a copy of the values so the loop can remove from entries without a
         // ConcurrentModificationException.
         ArrayList items = new ArrayList(this.entries.values());
         Collections.sort(items, new EntryComparator(this));
         int removedCount = 0;

         // evict entries in comparator order until the new data fits
         for(Object item : items) {
            CacheEntry entry = (CacheEntry)item;
            File file = this.entryFile(entry.key, entry.fileName);
            long fileLength = file.length();
            if(file.delete()) {
               // Keeps totalSize from going negative when it has drifted below the file's actual
               // length.
               if(this.totalSize >= fileLength) {
                  this.totalSize -= fileLength;
               }
            } else {
               Log.warn(logTag, deleteFailedPrefix + file.getName());
            }

            // The entry is dropped from the map even when the delete fails.
            this.entries.remove(entry.fileName);
            ++removedCount;
            // The stop test checks only maxSize, not free disk space. For example, with totalSize
            // 5000000 and size 300000, the sum 5300000 overflows; removing a 100000-byte file
            // leaves 5200000, which is below 5242880, so eviction stops. In the low-space path, if
            // the sum is already below maxSize, only one entry is evicted.
            if(this.totalSize + size < this.maxSize) {
               break;
            }
         }

         if(Log.debugEnabled) {
            long availableAfter = PlaybackSession.getAvailableSpace(this.directory);
            Log.d(logTag, trimSummaryPrefix + removedCount + trimCountSeparator + (SystemClock.elapsedRealtime() - start) + trimElapsedSeparator + (this.totalSize - sizeBefore) + trimBytesSeparator + availableAfter);
         }
      }

      long available = PlaybackSession.getAvailableSpace(this.directory);
      // This only logs a warning; the write is still attempted.
      if(available < data.length) {
         Log.warnFormat(logTag, sizeWarning, new Object[]{available, data.length});
      }

      String fileName;
      if(!StringUtils.isEmpty(null)) {
         fileName = null;
      } else {
         // The file name joins the hashCodes of the two halves of name. For example, "abcd" gives
         // "ab" = 3105 and "cd" = 3169, so the name is "31053169". Negative hashes add a '-', a
         // null name throws, and distinct names can map to the same file.
         int half = name.length() / 2;
         fileName = String.valueOf(name.substring(0, half).hashCode()) + String.valueOf(name.substring(half).hashCode());
      }

      File file = this.entryFile(key, fileName);
      try {
         boolean append = !StringUtils.isEmpty(null);
         BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file, append));
         stream.write(data);
         stream.flush();
         stream.close();
         CacheEntry entry = new CacheEntry(file, key);
         // When a same-named entry is replaced, its size is subtracted so the file is not counted
         // twice. The new size is the length read from disk after close.
         CacheEntry replaced = (CacheEntry)this.entries.put(file.getName(), entry);
         if(replaced != null) {
            this.totalSize -= replaced.size;
         }
         this.totalSize += entry.size;
         // The generated file name is what callers later pass to get and remove.
         return entry.fileName;
      } catch (IOException e) {
         // On a failed write, the partial file is deleted, entries is left unchanged, and null is
         // returned.
         Log.errorFormat(logTag, writeErrorMessage, new Object[]{e});
         if(!file.delete()) {
            Log.warn(logTag, putDeleteFailedPrefix + file.getAbsolutePath());
         }
         return null;
      }
   }

   /**
    * A missing name is only logged. For a known name, the map entry is removed whatever happens,
    * but totalSize drops only if the file was actually deleted.
    */
   public final synchronized void remove(String fileName) {
      if(Log.debugEnabled) {
         Log.d(logTag, removeStartPrefix + fileName + keySeparator + fileName);
      }

      CacheEntry entry = (CacheEntry)this.entries.remove(fileName);
      if(entry != null) {
         if(Log.debugEnabled) {
            Log.d(logTag, removeLogPrefix + fileName);
         }

         File file = this.entryFile(entry.key, fileName);
         boolean deleted = file.delete();

         if(deleted && this.totalSize >= entry.size) {
            this.totalSize -= entry.size;
         }

         if(Log.debugEnabled) {
            Log.debugFormat(logTag, removeResultMessage, new Object[]{file.getName(), Boolean.valueOf(deleted), fileName, Long.valueOf(this.totalSize)});
         }
      } else if(Log.debugEnabled) {
         Log.info(logTag, missLogPrefix + fileName);
      }

   }

   /**
    * The callback runs while this instance's lock is held. On a miss or a read failure it receives
    * a null key, null data and 0.
    */
   public final synchronized void get(String fileName, ReadCallback callback) {
      String errorPrefix = readErrorPrefix;
      CacheEntry entry = (CacheEntry)this.entries.get(fileName);
      if(Log.debugEnabled) {
         Log.d(logTag, getLogPrefix + fileName + keySeparator + fileName);
      }

      if(entry == null) {
         Log.d(logTag, missMessage);
         callback.onRead(fileName, (String)null, (byte[])null, 0L);
      } else {
         Log.d(logTag, hitMessage);
         File file = this.entryFile(entry.key, fileName);
         HeaderInputStream stream = null;

         try {
            try {
               stream = new HeaderInputStream(new FileInputStream(file), null);
               // The number of bytes to read is the file length minus the header size reported by
               // the stream. readFully throws if fewer bytes remain.
               byte[] data = readFully(stream, (int)(file.length() - HeaderInputStream.headerSize(stream)));
               callback.onRead(fileName, entry.key, data, file.lastModified());
               return;
            } catch (IOException e) {
               Log.errorFormat(logTag, errorPrefix + file.getAbsolutePath(), new Object[]{e});
               // The call is reentrant on the same monitor. It drops an unreadable file so later
               // gets report a miss without retrying the read.
               this.remove(fileName);
            }
         } finally {
            // The stream is closed on every path, and any error from close is ignored.
            if(stream != null) {
               try {
                  stream.close();
               } catch (IOException ignored) {
               }
            }
         }

         // Reached only after the IOException path, so the caller still receives a miss-style
         // callback.
         callback.onRead(fileName, (String)null, (byte[])null, 0L);
      }
   }
}
