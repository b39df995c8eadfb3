/*
 * Extracts a zip archive into a folder and packs a file or folder into a zip. unzipFile walks the
 * entries, checks each resolved path with isInsideTarget, writes folders and files, and reports
 * through a Handler: what 104 with a percent after each entry, what 3 with a text on failure.
 * zipFile opens the output stream chain and hands a single file, or a folder's children, to
 * addFilesToZip, which recurses into subfolders while extending the entry-name prefix. The static
 * errorMessage is shared by all calls and keeps the text of the latest unzip failure.
 */
package com.brilarix.pma.android.utils;

import android.os.Handler;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * 实现文件的压缩和解压功能
 */
public class ZipUtils {

	/**
	 * Number of bytes copied per read, both when extracting and when compressing.
	 */
	public static final int BUFFER_SIZE = 1024;

	/**
	 * Overwritten by each failing unzip and not cleared on success.
	 */
	private static String errorMessage;

	/**
	 * 解压文件，通过handler发送进度（104）或失败信息（3）
	 */
	public static boolean unzipFile(File targetFile, String targetAbsolutePath,
			final Handler handler) {
		File targetAbsolutePathFile = new File(targetAbsolutePath);
		if (!targetAbsolutePathFile.exists()) {
			targetAbsolutePathFile.mkdirs();
		}
		ZipFile zFile = null;
		InputStream in = null;
		OutputStream out = null;
		int count = 0;
		int readedBytes = 0;
		File entryFile = null;
		byte buffer[] = new byte[BUFFER_SIZE];
		boolean isUnzipped = false;
		try {
			zFile = new ZipFile(targetFile);
			Enumeration<?> entries = zFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				in = zFile.getInputStream(entry);
				// Paths are built by plain concatenation, so targetAbsolutePath is expected to end
				// with a separator: "/data/out/" plus "a/b.txt" gives "/data/out/a/b.txt".
				entryFile = new File(targetAbsolutePath + entry.getName());
				// An entry such as "../x" under "/data/out/" resolves to "/data/x" and fails this
				// check; the thrown message reaches the handler as a what 3 message and extraction
				// stops, leaving earlier entries on disk.
				if (!isInsideTarget(entryFile, targetAbsolutePath)) {
					throw new ZipException("ZIP包条目路径无效：" + entry.getName());
				}
				if (entry.isDirectory()) {
					entryFile.mkdirs();
				} else {
					if (!entryFile.exists()) {
						File parentFile = entryFile.getParentFile();
						if (!parentFile.exists()) {
							parentFile.mkdirs();
						}
						entryFile.createNewFile();
					}
					out = new FileOutputStream(entryFile);

					// Copies until read reports no more bytes; an empty entry produces an empty
					// file.
					while ((readedBytes = in.read(buffer)) > 0) {
						out.write(buffer, 0, readedBytes);
					}
					out.close();
				}
				in.close();
				count++;
				// Integer division: with 3 entries the steps are 33, 66, then 100 forced on the
				// last; with more than 100 entries, 100 / size is 0, so percent stays 0 until the
				// last entry.
				int percent = (100 / zFile.size()) * count;
				if (count == zFile.size()) {
					percent = 100;
				}
				// The handler must be non-null; it gets one progress message per entry, folders
				// included.
				handler.sendMessage(handler.obtainMessage(104, percent));
			}

			isUnzipped = true;
		} catch (ZipException e) {
			// An exception without a message gets a fixed text; one with a message, like the
			// invalid-path one above, is passed on unchanged.
			if (TextUtils.isEmpty(e.getMessage())) {
				errorMessage = "ZIP包损坏，无法解压缩！";
				LogUtils.error("文件解压缩失败", e.getMessage());
			} else {
				errorMessage = e.getMessage();
			}
			handler.sendMessage(handler.obtainMessage(3, errorMessage));
		} catch (IOException e1) {
			if (TextUtils.isEmpty(e1.getMessage())) {
				errorMessage = "IO异常，无法解压缩！";
				LogUtils.error("文件解压缩失败", e1.getMessage());
			} else {
				errorMessage = e1.getMessage();
			}
			handler.sendMessage(handler.obtainMessage(3, errorMessage));
		} finally {
			// A failure while closing also counts as failure: the flag is reset and a what 3
			// message is sent even after every entry was extracted.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
				if (zFile != null) {
					zFile.close();
				}
			} catch (IOException e) {
				if (TextUtils.isEmpty(e.getMessage())) {
					errorMessage = "关闭IO时异常，无法解压缩！";
					LogUtils.error("文件解压缩失败", e.getMessage());
				} else {
					errorMessage = e.getMessage();
				}
				handler.sendMessage(handler.obtainMessage(3, errorMessage));
				isUnzipped = false;
			}
		}
		return isUnzipped;
	}

	/** 判断解压出的文件是否位于目标路径之下 */
	private static boolean isInsideTarget(File entryFile,
			String targetAbsolutePath) throws IOException {
		// Both sides are canonical, so ".." segments and symbolic links are resolved before
		// comparing. The separator is restored on base when the given path ended in one, because
		// getCanonicalPath drops it; "/data/out2/x" then does not match base "/data/out/".
		String base = new File(targetAbsolutePath).getCanonicalPath();
		if ((targetAbsolutePath.endsWith("/") || targetAbsolutePath
				.endsWith(File.separator)) && !base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return entryFile.getCanonicalPath().startsWith(base);
	}

	/**
	 * 压缩文件工具类
	 * 
	 * @param filePath
	 *            被压缩文件或文件夹的原始路径
	 * @param zipFilePath
	 *            压缩文件的存放路径
	 * @param zipFileName
	 *            压缩文件的名称
	 */
	public static boolean zipFile(String filePath, String zipFilePath,
			String zipFileName) {
		// The destination folder is created if missing; the archive file itself is created or
		// overwritten by the FileOutputStream below.
		File zipFile = new File(zipFilePath);
		if (!zipFile.exists()) {
			zipFile.mkdirs();
		}
		File file = new File(filePath);
		// A folder's children are added, so entry names are relative to it and the folder itself
		// is not an entry; a single file is added under its own name.
		File[] files = file.isFile() ? new File[] { file } : file.listFiles();
		FileOutputStream fileOutputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		ZipOutputStream zipOutputStream = null;
		boolean isZiped = true;

		try {
			fileOutputStream = new FileOutputStream(new File(zipFilePath,
					zipFileName));
			bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
			zipOutputStream = new ZipOutputStream(bufferedOutputStream);
			// The result of addFilesToZip becomes the overall result; if the output file cannot be
			// opened, the result is false and nothing is added.
			isZiped = addFilesToZip(files, zipOutputStream, "");
		} catch (FileNotFoundException e) {
			LogUtils.error("压缩文件时文件打开失败", e.getMessage());
			isZiped = false;
		} finally {
			if (zipOutputStream != null) {
				try {
					// Closing the ZipOutputStream writes the archive's central directory and also
					// closes the wrapped streams, so the closes below act on streams already
					// closed.
					zipOutputStream.flush();
					zipOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					LogUtils.error("压缩文件关闭压缩流失败", e.getMessage());
				}
			}
			if (bufferedOutputStream != null) {
				try {
					bufferedOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					LogUtils.error("", e.getMessage());
				}
			}
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					LogUtils.error("", e.getMessage());
				}
			}
		}
		return isZiped;
	}

	/** 向zipOutputStream中添加文件 */
	private static boolean addFilesToZip(File[] files,
			ZipOutputStream zipOutputStream, String folderSeprator) {
		// Starts true and only ever turns false; one failed file does not stop the rest from being
		// added.
		Boolean isCompress = true;
		boolean isFolder;
		File tempFile;
		FileInputStream fileInputStream = null;
		BufferedInputStream bufferedInoutputStream = null;
		byte[] b = new byte[BUFFER_SIZE];
		int tempInt = -1;

		for (File singleFile : files) {
			isFolder = singleFile.isFile() ? false : true;
			if (!isFolder) {
				try {
					fileInputStream = new FileInputStream(singleFile);
					bufferedInoutputStream = new BufferedInputStream(
							fileInputStream);
					// Entry names use "/" as separator: a file b.txt inside folder a is stored as
					// "a/b.txt".
					zipOutputStream.putNextEntry(new ZipEntry(folderSeprator
							+ singleFile.getName()));
					while ((tempInt = bufferedInoutputStream.read(b)) > 0) {
						zipOutputStream.write(b, 0, tempInt);
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					LogUtils.error("压缩文件时没有找到目标文件", e.getMessage());
					isCompress = false;
				} catch (IOException e) {
					e.printStackTrace();
					LogUtils.error("压缩文件时文件压缩失败", e.getMessage());
					isCompress = false;
				} finally {
					if (bufferedInoutputStream != null) {
						try {
							bufferedInoutputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (fileInputStream != null) {
						try {
							fileInputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					// closeEntry runs after every file attempt, whether or not copying succeeded.
					if (zipOutputStream != null) {
						try {
							zipOutputStream.closeEntry();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				String folderName = folderSeprator + singleFile.getName() + "/";
				tempFile = singleFile;
				File[] childFiles = tempFile.listFiles();
				// A folder with no children, or one whose listing fails and yields null, is stored
				// as its own entry ending in "/"; a non-empty folder gets no entry of its own,
				// only its files' prefixed names.
				if (childFiles == null || childFiles.length == 0) {
					try {
						zipOutputStream.putNextEntry(new ZipEntry(folderName));
						zipOutputStream.closeEntry();
					} catch (IOException e) {
						e.printStackTrace();
						LogUtils.error("压缩文件时添加空文件失败", e.getMessage());
						isCompress = false;
					}
				} else {
					// The recursive call comes before && so subfolders are still walked after an
					// earlier failure, while a failure in any of them keeps the result false.
					isCompress = addFilesToZip(childFiles, zipOutputStream, folderName) && isCompress;
				}
			}
		}
		return isCompress;
	}
}
