/*
 * Manages an app folder on external storage and a downloads subfolder inside it, and saves or
 * loads serialized objects, raw byte streams and image listings there. The folder paths are cached
 * in static fields. getAppDirectory(Context) fills appDirectory and appDirCreated, and
 * getDownloadsDirectory builds IMAGES_DIR on top of that path. For this reason the Context
 * variants must run before getAppDirectory() or createNoMediaFile read the cache. writeClass and
 * readClass use the card when asked and it is mounted, and otherwise use the app's private
 * internal files.
 */
package com.yc.utils.common;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.yc.utils.Config;
import com.yc.utils.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements file processing operations
 * 
 */
public class FileUtil {
  public static final String TAG = Util.calculateTag(FileUtil.class);
  /**
   * Mutable switch, initialised from Config.SHOW_LOG, that gates the verbose Util.log, Log.d and
   * Log.w calls here; Log.e and Util.loge errors are logged regardless.
   */
  public static boolean debug = Config.SHOW_LOG;
  /**
   * Suffixes tested by fileFilter against the lower-cased name; they carry no leading dot.
   */
  public static final String [] imageExtensions = {"png", "jpg", "jpeg", "gif"};
    
  /**
   * Absolute app folder path, set by getAppDirectory(Context) or createAppDirectory; null until
   * one of them runs.
   */
  public static String appDirectory;
  /**
   * True once createAppDirectory succeeded, false if it threw; getAppDirectory uses it to create
   * the folder lazily for an already cached path.
   */
  public static boolean appDirCreated;
    
  /**
   * Downloads folder path, built once by getDownloadsDirectory and then returned unchanged.
   */
  public static String IMAGES_DIR;

  /**
   * Return the directory for saving application data
   * @return path to application directory for SD caching and internal caching
   */ 
  public static String getAppDirectory(Context context) {      
      boolean isSDCARDMounted = isSDCARDMounted();
      // The cached path is returned only while the card is mounted; when it is unmounted the path
      // is rebuilt on every call and createDirectories creates nothing.
      if (appDirectory != null && isSDCARDMounted) {
          if (!appDirCreated)
              createAppDirectory(context);
          return appDirectory;
      }  
	  
      appDirectory = Environment.getExternalStorageDirectory() + context.getString(R.string.storage);
      
      createDirectories(context);
      return appDirectory;
  }

	public static boolean checkDirectories(Context context) {
		// Returns true only when both folders exist; otherwise it tries to create them and still
		// returns false, so callers that need the folders should check again.
		// getDownloadsDirectory itself runs mkdir on its first call.
		if (!(new File(getAppDirectory(context)).exists()) || !(new File(getDownloadsDirectory(context)).exists())) {
			createDirectories(context);
			return false;
		}
		
		return true;
	}

   /**
	* Creates necessary directories for storing the application data.<br>
	* All the created directory should be added to checkDirectories.
	*/
   public static void createDirectories(Context context) {
       Util.log(debug, TAG, Util.descName());
       // Without a mounted card no folder is created.
       if (isSDCARDMounted()) {
           createAppDirectory(context);
       }
   }
    
   public static void writeClass(Object obj, String fileName, Context context) throws Exception {
	   writeClass(obj, fileName, context, true);
   }
    
   public static void writeClass(Object obj, String fileName, Context context, boolean toExternalMemoryCard) throws Exception {
	   writeClass(obj, fileName, context, toExternalMemoryCard, true);
    }
	
   public static void writeClass(Object obj, String fileName, Context context, boolean toExternalMemoryCard, boolean tryCheckDirectories) throws Exception {
	   Util.log(debug, TAG, Util.desc() + "writeClass(" + fileName + ", " + (toExternalMemoryCard ? "toExternalMemoryCard" : "toInternalMemory") + ")");
	   FileOutputStream fos = null;
	   try {
           // Falls back to internal storage when the card is not mounted, even if external storage
           // was requested.
           if (toExternalMemoryCard && isSDCARDMounted()) {
               File externalCacheFile = new File(getAppDirectory(context), fileName);
               // createNewFile is a no-op for an existing file; the FileOutputStream then
               // truncates it.
               externalCacheFile.createNewFile();
               fos = new FileOutputStream(externalCacheFile);
           } else {
               if (debug) Log.d(TAG, Util.desc() + "save " + fileName + " to internal memory");
               fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
           }
           
		   ObjectOutputStream oos = new ObjectOutputStream(fos);
		   oos.writeObject(obj);
		   // The object stream buffers its output, so it must be flushed before the finally block
		   // closes only the underlying file stream.
		   oos.flush();
           return;
	   } catch (IOException ioe) {
		   Log.e(TAG, Util.desc() + "can't write to " + (toExternalMemoryCard ? (getAppDirectory(context) + "/" + fileName) : fileName) + "! directory probably does not exist. error " + ioe.getMessage(), ioe);
		   // One retry only: checkDirectories recreates missing folders, and the nested call
		   // passes false so that a second IOException is rethrown instead of recursing again.
		   if (tryCheckDirectories) {
			   checkDirectories(context);
			   writeClass(obj, fileName, context, toExternalMemoryCard, false);
			   return;
		   }
		   throw ioe;
	   } catch (Exception e) {
		   Log.e(TAG, Util.desc() + "can't write to " + (toExternalMemoryCard ? (getAppDirectory(context) + fileName) : fileName) + "! error " + e.getMessage(), e);
		   throw e;
	   } finally {
		   // Close errors are ignored; in the retry case the nested call has already closed its
		   // own stream.
		   if (fos != null) try { fos.close(); } catch (IOException ignored) {}
	   }
    }
        
    public static Object readClass(String fileName, Context context) throws Exception {
    	return readClass(fileName, context, true);
    }
    
    public static Object readClass(String fileName, Context context, boolean fromExternalMemoryCard) throws Exception {
    	Util.log(debug, TAG, Util.desc() + "readClass(" + fileName + ", " + (fromExternalMemoryCard ? "fromExternalMemoryCard" : "fromInternalMemory") + ")");
        InputStream fis = null;
        try {
            // Same fallback as writeClass, so an object written to the card is not found here once
            // the card is unmounted.
            if (fromExternalMemoryCard && isSDCARDMounted()) {
                if (debug) Log.d(TAG, Util.desc() + "read " + fileName + " from sd card");
            	File externalCacheFile = new File(getAppDirectory(context), fileName);
                fis = new FileInputStream(externalCacheFile);
            } else {
                if (debug) Log.d(TAG, Util.desc() + "read " + fileName + " from internal memory");
                fis = context.openFileInput(fileName);
            }
            ObjectInputStream ois = new ObjectInputStream(fis);
            // Returns whatever object was serialized, for the caller to cast; a missing file
            // surfaces as FileNotFoundException and is rethrown.
            return ois.readObject();
        } catch (Exception e) {
        	if (debug) Log.w(TAG, Util.desc() + "can't read from " + (fromExternalMemoryCard ? (getAppDirectory(context) + "/" + fileName) : fileName) + "! error " + e.getMessage());
        	throw e;
        } finally {
        	if (fis != null) try { fis.close(); } catch (IOException ignored) {}
        }	
    }
    
    public static boolean removeInternalFile(String fileName, Context context) {
        boolean isDeleted;
		Util.log(debug, TAG, Util.descName());
	    try {
	    	// Context.deleteFile returns false when no such file exists in the app's internal
	    	// storage.
	    	isDeleted = context.deleteFile(fileName);
	    } catch (Exception e) {
	    	if (debug) Log.w(TAG, Util.desc() + "can't remove " + fileName + " file! error " + e.getMessage());
	    	isDeleted = false;
	    }
    	return isDeleted;
    }

    public static boolean isSDCARDMounted() {
        String external = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a card mounted read-only reports false.
        return external.equals(Environment.MEDIA_MOUNTED);
    }
        
    public static String getAppDirectory() {
        // Returns the cache without computing it, so null before any Context variant has run.
        return appDirectory;
    }

   public static String getDownloadsDirectory(Context context) {
       if (IMAGES_DIR == null) {
           // The subfolder uses the same storage string as the app folder and lies inside it;
           // mkdir creates one level only, and the path is cached even if mkdir failed.
           File imagesDir = new File(getAppDirectory(context), context.getString(R.string.storage));
           if (!imagesDir.exists())
               imagesDir.mkdir();
           IMAGES_DIR = imagesDir.getPath();
       }
    	
       return IMAGES_DIR;
   }
    
   public static void createAppDirectory(Context context) {
       try {
           // external storage dir
           File extStorage = Environment.getExternalStorageDirectory();
           // The app folder sits directly under the external storage root; the result of mkdir is
           // not checked.
           File appDir = new File(extStorage, context.getString(R.string.storage));
           // create the app dir if it does not exists
           if (!appDir.exists())
        	   appDir.mkdir();

           // Caches the resolved absolute path, replacing any value set earlier by
           // getAppDirectory(Context).
           appDirectory = appDir.getAbsolutePath();
           appDirCreated = true;
       } 
        catch (Exception e) {
       		appDirCreated = false;
        }
    }
    
   	@Deprecated
    public static void createNoMediaFile() {
    	// Uses appDirectory as it stands, so getAppDirectory(Context) must have run first; a
    	// failed createNewFile is ignored.
    	String filename = appDirectory + File.separator + ".nomedia";
        File noMediaFile = new File(filename);
        if (!noMediaFile.exists()) {
        	try {
        		noMediaFile.createNewFile();    	
        	} catch (IOException e) {}
        }
    }
    
   /**
    * Delete all downloaded images from SD card
    */
    public static boolean clearImages(Context context) {
       Util.log(debug, TAG, Util.descName());
       try {
           // Fills appDirectory on first use before it is wrapped in a File.
           if (appDirectory == null || "".equals(appDirectory))
               getAppDirectory(context);
           
           File appDir = new File(appDirectory);
           if (!appDir.exists()) {
        	   return false;
           }
           
           File downloadsDir = new File(getDownloadsDirectory(context));
           if (!downloadsDir.exists()) {
        	   return false;
           }

           // Only direct children are deleted. A non-empty subfolder survives, and the final
           // delete of downloadsDir then fails too, because File.delete removes only empty
           // directories. The method returns true whatever the delete results. IMAGES_DIR keeps
           // the old path; saveStreamToFile recreates the folder through mkdirs.
           if (downloadsDir.isDirectory()) {
           	   String[] children = downloadsDir.list();
           	   for (int i = 0; i < children.length; i++) {
           		   new File(downloadsDir, children[i]).delete();
           	   }
           }
           downloadsDir.delete();
           return true;
        } catch (Exception e) {
        	Util.logw(debug, TAG, Util.descName());	
        	return false;
        }
    }
   
    /**
     * Copies the stream into fileName in the downloads folder, overwriting any existing file.
     * Returns null for a null argument or any error, after deleting the partial file. The input
     * stream is not closed here, so it stays with the caller.
     */
    public static File saveStreamToFile(InputStream in, String fileName, Context context) {
    	File file = null;
    	FileOutputStream outputFileStream = null;
        if (in == null || fileName == null || context == null) return null;
        
        try {
            File localDir = new File(getDownloadsDirectory(context));
            if (!localDir.exists())
            	localDir.mkdirs();

            file = new File(localDir.getAbsolutePath(), fileName);
            outputFileStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int l = 0;
            // Writes only the l bytes just read, so the last, shorter chunk is not padded from the
            // 1024-byte buffer.
            while ((l = in.read(buffer)) != -1) {
            	outputFileStream.write(buffer, 0, l);
            }
            
            // Be sure to flush before closing streams.
            outputFileStream.flush();
            Util.log(debug, TAG, "Stream saved to file %s", fileName);
        } catch (Exception e) {
            Util.loge(TAG, "Error saving file " + fileName, e);
            if (file != null) file.delete();
            file = null;
        } finally {
            if (outputFileStream != null) {
                try {
                	outputFileStream.close();
                } catch (IOException e) {
                	Util.loge(TAG, "Error closing stream", e);
                }
            }
        }
        return file;
    }
    
    /**
     * Example: "Photo.JPG" passes, "bg_top.png" is rejected, and "notes.txt" is rejected; the
     * "bg_" test is case-sensitive on the unmodified name.
     */
    public static FilenameFilter fileFilter = new FilenameFilter() {
		
		@Override
		public boolean accept(File dir, String filename) {
			boolean rightName = false;
			for (String ext : imageExtensions) {
				rightName = filename.toLowerCase().endsWith(ext);
				if (rightName) {
					break;
				}
			}
			if (rightName) {
				return !filename.contains("bg_");
			} else {
				return false;
			}
		}
	};
	
	public static void recursiveDelete(File file) {
		// Children are deleted first because File.delete removes only empty directories. listFiles
		// gives null on an I/O error, and then only the delete of the folder itself is attempted;
		// results are ignored.
		if (file.isDirectory()) {
			File [] childs = file.listFiles();
			if (childs != null)
			for (File child : childs) {
				recursiveDelete(child);
			}
		}
		file.delete();
	}
}
