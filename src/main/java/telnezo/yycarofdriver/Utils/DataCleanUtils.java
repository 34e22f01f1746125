/*
 * Measures and deletes the app's cache. The internal cache directory is always included, and the
 * external cache directory only when external storage reports MEDIA_MOUNTED. Sizes come from a
 * recursive walk that sums file lengths, and formatFileSize then turns the byte count into a
 * string with a unit.
 */
package telnezo.yycarofdriver.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 本应用数据清除管理器
 */
public class DataCleanUtils {

	/**获取本应用缓存总大小(内部缓存及外部缓存)
	 * @param context
	 */
	public static String getTotalCacheSize(Context context) throws Exception {
		long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
		   cacheSize += getFolderSize(context.getExternalCacheDir());
		}
		return formatFileSize(cacheSize);
	}
	/**清除本应用内部缓存及外部缓存
	 * @param context
	 */
	public static void clearAllCache(Context context) {
		deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			deleteDir(context.getExternalCacheDir());
		}
	}
	/**
	 * 按目录删除
	 * @param dir
	 * @return
	 */
	private static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			// The walk is depth-first: children are deleted before their directory. The first
			// failure stops the walk and returns false, leaving the remaining entries in place.
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		// The directory passed in is deleted too, not just emptied; a null dir returns false.
		return dir != null && dir.delete();
	}
	/**
	 * 获取文件夹大小
	 * @param file File实例
	 * @return long大小
	 */
	public static long getFolderSize(File file) throws Exception {
		long size = 0;
		try {
			// Any exception during the walk, including one raised by a null listing, is printed,
			// and the total summed so far is returned.
			File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				// 如果下面还有文件夹
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}


	public static String formatFileSize(double size) {
		String fileSizeString = "";
		double kiloByte = size / 1024;
		// Each unit step divides by 1024. For example, 1536 bytes gives 1.5 KB, printed as
		// "1.50KB", while anything under 1024 bytes gives "0K".
		if (kiloByte < 1) {
			fileSizeString = "0K";
			return fileSizeString;
		}

		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			fileSizeString = new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
					.toPlainString() + "KB";
			return fileSizeString;
		}

		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			fileSizeString = new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
					.toPlainString() + "MB";
			return fileSizeString;
		}

		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			fileSizeString = new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
					.toPlainString() + "GB";
			return fileSizeString;
		}
		fileSizeString = new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
				.toPlainString() + "TB";
		return fileSizeString;
	}
}
