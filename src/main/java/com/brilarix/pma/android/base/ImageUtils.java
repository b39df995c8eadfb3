/*
 * Helpers, nearly all static, for decoding images at reduced size, re-encoding them as JPEG files,
 * resolving Uris to file paths, EXIF rotation, ARGB-to-YUV conversion, raw file bytes, hex text
 * and file deletion. The sampled decoders run a bounds-only pass, pick a power-of-two sample size,
 * decode, then rescale and recycle the intermediate bitmap. The compress methods build on those
 * decoders or on a quality step-down loop, write the JPEG bytes to a path and return that path. On
 * an IOException they print the stack trace and return null instead of throwing.
 */
package com.brilarix.pma.android.base;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 普通的图片操作工具类
 */
public class ImageUtils {

	/**
	 * Doubles the sample size while both halved sides divided by it still exceed the request, so
	 * the decoded image stays at least the requested size. E.g. 4000x3000 for 1000x750: halves are
	 * 2000x1500; at 1 both exceed, so 2; at 2, 1000 is not above 1000, so the result is 2.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
		int height = options.outHeight;
		int width = options.outWidth;
		int inSimpleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			int halfHeight = height / 2;
			int halfWidth = width / 2;
			while((halfHeight / inSimpleSize) > reqHeight && (halfWidth / inSimpleSize) > reqWidth){
				inSimpleSize *= 2;
			}
		}
		return inSimpleSize;
	}
	
	/**
	 * createScaledBitmap runs without filtering; the source is recycled only when a distinct
	 * bitmap came back, so a source handed back as the result is never recycled.
	 */
	private static Bitmap scaleAndRecycle(Bitmap srcBitmap, int dstWidth, int dstHeight, int inSimplpeSize){
		Bitmap dstBitmap = Bitmap.createScaledBitmap(srcBitmap, dstWidth, dstHeight, false);
		if (srcBitmap != dstBitmap) {
			srcBitmap.recycle();
		}
		return dstBitmap;
	}
	
	public static Bitmap decodeResourceScaled(Resources res, int resId, int reqWidth, int reqHeight){
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight without allocating pixels; the flag
		// has to be cleared again before the second decode, or that decode would return no bitmap.
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, bitmapOptions);
		bitmapOptions.inSampleSize = ImageUtils.calculateInSampleSize(bitmapOptions, reqWidth, reqHeight);
		bitmapOptions.inJustDecodeBounds = false;
		// The result is stretched to exactly reqWidth by reqHeight, whatever the source's aspect
		// ratio.
		return ImageUtils.scaleAndRecycle(BitmapFactory.decodeResource(res, resId, bitmapOptions), reqWidth, reqHeight, bitmapOptions.inSampleSize);
	}
	
	public static Bitmap decodeFileScaled(String filePath, int reqWidth, int reqHeight){
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, bitmapOptions);
		bitmapOptions.inSampleSize = ImageUtils.calculateInSampleSize(bitmapOptions, reqWidth, reqHeight);
		// The decode argument is evaluated before outWidth and outHeight are read, so they already
		// hold the sampled size and the bitmap is divided once more, e.g. 4000x3000 at sample size
		// 2 decodes to 2000x1500 and is then scaled to 1000x750.
		bitmapOptions.inJustDecodeBounds = false;
		// 对压缩之后的位图除以比例(相当于再压缩一次)
		return ImageUtils.scaleAndRecycle(BitmapFactory.decodeFile(filePath, bitmapOptions),
				bitmapOptions.outWidth / bitmapOptions.inSampleSize,
				bitmapOptions.outHeight / bitmapOptions.inSampleSize,
				bitmapOptions.inSampleSize);
	}
	
	/**
	 * 功能描述：压缩图像并直接替换源文件
	 *
	 * @param filePath
	 * @param reqWidth
	 * @param reqHeight
	 * @return String
	 */
	public static String compressImageInPlace(String filePath, int reqWidth, int reqHeight){
		// The image is fully decoded into memory before the same path is reopened for writing, so
		// truncating the file does not lose data the bitmap still needs.
		Bitmap image = ImageUtils.decodeFileScaled(filePath, reqWidth, reqHeight);
		ByteArrayOutputStream baos = null;
		try{
			// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
			baos = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			// 把压缩后的数据waos存放到数组中
			byte[] baosToByte = baos.toByteArray();
			FileOutputStream fos = new FileOutputStream(filePath);
			fos.write(baosToByte);
			fos.flush();
			fos.close();
			baos.close();
			image.recycle();
			return filePath;
		}catch (IOException e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 功能描述：压缩图像到指定文件中
	 *
	 * @param fromFilePath
	 * @param reqWidth
	 * @param reqHeight
	 * @param toFilePath
	 * @return String
	 */
	public static String compressImageToFile(String fromFilePath, int reqWidth, int reqHeight, String toFilePath){
		Bitmap image = ImageUtils.decodeFileScaled(fromFilePath, reqWidth, reqHeight);
		ByteArrayOutputStream baos = null;
		File destFile = new File(toFilePath);
		try{
		    // Parent directories and an empty target are made first, because FileOutputStream
		    // creates a missing file but not missing directories.
		    if (!destFile.exists()){
		        File parentDir = destFile.getParentFile();
		        if (parentDir != null) {
		            parentDir.mkdirs();
		        }
                destFile.createNewFile();
		    }
		    
			// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
			baos = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			// 把压缩后的数据waos存放到数组中
			byte[] baosToByte = baos.toByteArray();
			FileOutputStream fos = new FileOutputStream(toFilePath);
			fos.write(baosToByte);
			fos.flush();
			fos.close();
			baos.close();
			image.recycle();
			return toFilePath;
		}catch (IOException e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 功能描述：对图片进行质量压缩，控制在指定大小之内
	 *
	 * @param fromFilePath
	 * @param fileSize
	 * @param toFilePath
	 * @param toFilePath1
	 * @return String
	 */
	public static String compressPhotoToFile(String fromFilePath, long fileSize, String toFilePath, String toFilePath1) {  
        // Decoded at full resolution, without sampling, so large photos take their full pixel
        // memory here.
        Bitmap bitmap = BitmapFactory.decodeFile(fromFilePath);
        // toFilePath1 is made with mkdir, which creates only its last level; a failure is only
        // logged and the JPEG still goes to toFilePath.
        File file1 = new File(toFilePath1); 
        if (!file1.exists()) {  
           if(file1.mkdir()){//没有该目录的话，先创建该目录  
           }else{  
               Log.i("TAG", "创建plugin/example_ui_plugin/com.example.pdam.host.mian/photo/目录失败");  
           }  
        }  
        // Yields fromFilePath when the image already fits in fileSize, otherwise toFilePath, or
        // null if writing failed.
        String toPath = compressBitmapToLimit(bitmap, fromFilePath, toFilePath, fileSize);
        bitmap.recycle();
        return toPath;  
    }

    public String compressBitmapFile(String fromFilePath, String toFilePath, long fileSize) {  
        //重要参数，如果为true，仅返回图片尺寸  
        BitmapFactory.Options options = new BitmapFactory.Options();  
        options.inJustDecodeBounds = true;  
        BitmapFactory.decodeFile(fromFilePath, options);
        //获取原始图片的宽和高  
        int width = options.outHeight;  
        // The two sides are read crosswise, which does not change the result because only their
        // minimum is used below.
        int height = options.outWidth;  
        //记录缩放比  
        int inSampleSize = 2;  
        //读取的条件  
        if (Math.min(width, height)>100) {  
            // Sample size is the shorter side divided by 100, truncated, e.g. 1080 gives 10.8 and
            // so 10; images whose shorter side is 100 or less use 2.
            float s = Math.min(width, height)/100f;  
            inSampleSize = (int)s;  
        }  
        //修改标志位  
        options.inJustDecodeBounds = false;  
        options.inSampleSize = inSampleSize;  
        //读取出图片  
        Bitmap bitmap = BitmapFactory.decodeFile(fromFilePath, options);  
        try {  
            File file = new File(toFilePath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();  
            // The sampled bitmap is written at quality 100 to toFilePath, replacing any file
            // already there.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);  
            byte[] baosToByte = baos.toByteArray();  
            FileOutputStream fileOutStr = new FileOutputStream(file);  
            fileOutStr.write(baosToByte);  
            fileOutStr.flush();  
            fileOutStr.close();  
            baos.close();  
        } catch (IOException e) {  
            e.printStackTrace();  
            return null;
        }  
        return toFilePath;  
    } 
	
    /**
     * 功能描述：逐步降低质量压缩图片，直到不超过指定大小，写入目标文件
     *
     * @param bitmap
     * @param fromFilePath
     * @param toFilePath
     * @param fileSize
     * @return String
     */
    public static String compressBitmapToLimit(Bitmap bitmap, String fromFilePath, String toFilePath, long fileSize) {  
        ByteArrayOutputStream baos = null;  
        FileOutputStream fos = null;
        try {  
            baos = new ByteArrayOutputStream();  
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);  
            // 未超过指定大小时直接返回原文件路径
            if (baos.toByteArray().length<=fileSize)
            {
                baos.close();
                // The check is made on a fresh quality-100 JPEG encoding, not on the source file's
                // size; when it fits, nothing is written and the source path is returned.
                return fromFilePath;
            }
            // Quality steps down 90, 80, and so on: each pass encodes, then lowers the value, and
            // the loop ends once the output fits or after the pass at 20. E.g. a 100000-byte limit
            // with 150000 bytes at 90 and 90000 at 80 writes the 80 encoding; if even 20 is too
            // big, that larger encoding is written.
            int options = 90;
            while (baos.toByteArray().length>fileSize) {  
                // Reset so the buffer holds only the current encoding when its size is tested.
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options-=10;  
                if (options<=10) {
                    break;
                }
            }  
            byte[] baosToByte = baos.toByteArray();  
            fos = new FileOutputStream(toFilePath);  
            fos.write(baosToByte);
            fos.flush();
            fos.close();
            baos.close();
            return toFilePath;
        } catch (IOException e1) {  
            e1.printStackTrace();  
        }
		return null;  
    }
	
	/**
	 * Paths without a scheme and file Uris give their path directly; content Uris are resolved
	 * through the DATA column of the first row returned, giving null when there is no cursor, no
	 * row or no such column, and other schemes also give null.
	 */
	public static String getRealPathFromUri(Context mContext, Uri contentUri) {
		if (contentUri == null) {
			return null;
		}
		String result = null;
		String scheme = contentUri.getScheme();
		if (scheme == null) {
			result = contentUri.getPath();
		} else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			result = contentUri.getPath();
		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			Cursor cursor = mContext.getContentResolver().query(contentUri,
					new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					if (index > -1) {
						result = cursor.getString(index);
					}
				}
				cursor.close();
			}
		}
		return result;
	}
	
	/**
	 * Maps the EXIF orientation tag to 90, 180 or 270 degrees; any other value, mirrored
	 * orientations included, or a failure to read the file gives 0.
	 */
	public static int readExifRotation(String path){
		ExifInterface exifInterface = null; // 获取路径下图片信息  
		int rotateAngle = 0;
		try {  
			exifInterface = new ExifInterface(path);  
			int type = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (type) { 
			case ExifInterface.ORIENTATION_ROTATE_90: 
				rotateAngle = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:  
				rotateAngle = 180;  
				break; 
			case ExifInterface.ORIENTATION_ROTATE_270: 
				rotateAngle = 270;  
				break; 
			} 
		} catch (IOException e) { 
			e.printStackTrace(); 
		}
		return rotateAngle;
	}
	
	/**
	 * The rotated bitmap is built with filtering and returned; this method does not recycle the
	 * source, so the caller keeps ownership of it.
	 */
	public static Bitmap rotateBitmap(int degrees, Bitmap source){ 
		Matrix matrix = new Matrix(); matrix.postRotate(degrees); 
		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
		return source; 
	} 
	
	public static int dipToPx(Context context, float dip){
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to the nearest pixel, e.g. 3 dip at density 1.5
		// gives 4.5 + 0.5 = 5.
		return (int) (dip * scale + 0.5f);
	}
	
	public static byte[] bitmapToYuv(Bitmap bmp){
		if (bmp == null) {
			return null;
		}
		// One int per pixel in row order, as getPixels fills it with the bitmap width as stride.
		int[] argb = new int[bmp.getWidth()*bmp.getHeight()];
		bmp.getPixels(argb, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
		return argbToYuv420(argb, bmp.getWidth(), bmp.getHeight());
	}
	
	/**
	 * Output is width*height luma bytes followed by a half-height block of U,V pairs, U first.
	 * Both sides need to be even for the chroma index to stay inside the array.
	 */
	public static byte[] argbToYuv420(int[] argb, int width, int height) {
		int frameSize = width * height;
		int yIndex = 0;
		int r, g, b;
		int y, u, v;
		byte[] yuv = new byte[frameSize*3/2];
		int index = 0;
		int temp = 0;
		for (int j = 0; j < height; j++) {
			for (int i = 0; i < width; i++) {
				// 最低字节按b、16-23位按r参与计算
				r = (argb[index] & 0xff0000) >> 16;
				g = (argb[index] & 0xff00) >> 8;
				b = argb[index] & 0xff;
				// Integer luma with +128 for rounding and a +16 offset, e.g. white (255, 255, 255)
				// gives 56228 >> 8 = 219, plus 16 = 235.
				y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
				
				u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
				v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
				// Luma is held at 16 or above, while the chroma values are clamped to the full 0
				// to 255 byte range.
				y = y < 16 ? 16 : ((y > 255) ? 255 : y);
				u = u < 0 ? 0 : ((u > 255) ? 255 : u);
				v = v < 0 ? 0 : ((v > 255) ? 255 : v);
				
				yuv[yIndex] = (byte) y;
				// Clearing the low bit of i makes columns 2k and 2k+1 share one U,V pair, and j>>1
				// makes rows 2m and 2m+1 share a chroma row; all four pixels of a block write the
				// pair, so the bottom-right pixel's values are what remain.
				temp = (j>>1)*width + (i & 0xFFFFFFFE);
				yuv[frameSize + temp + 0] = (byte) u;
				yuv[frameSize + temp + 1] = (byte) v;
				yIndex++;
				index++;
			}
		}
		return yuv;
	}
	
    /**
     * Reads the whole file in 1024-byte chunks into memory; gives null when the file cannot be
     * opened or a read fails.
     */
    public static byte[] readFileBytes(String filePath) {  
        String path = filePath;
        byte[] buffer = null;  
        try {  
            FileInputStream fis = new FileInputStream(new File(path));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();   
            byte[] b = new byte[1024];  
            int n;  
            while ((n = fis.read(b)) != -1) {    
                 bos.write(b, 0, n);    
            }     
            buffer = bos.toByteArray();     
            bos.close();    
             fis.close();    
             
         } catch (FileNotFoundException e) {    
             e.printStackTrace();    
         } catch (IOException e) {    
             e.printStackTrace();    
         }  
         return buffer;    
       }
    
    public static void writeBytesToFile(byte[] sss,String paths){  
        // Arrays shorter than 3 bytes and an empty path return without writing; any exception
        // while writing is printed, not thrown.
        if(sss.length<3||paths.equals("")) //判断异常  
            return;  
         try {  
              FileOutputStream fos=new FileOutputStream(new File(paths)); //建立一个文件输出流  
              fos.write(sss, 0, sss.length);  //将文件输出到文件中  
              fos.close();   //关闭文件输出流  
              System.out.println("Make Picture success,Please find image in "+paths);  
         } catch (Exception e) {  
              System.out.println("Exception: "+e);  
              e.printStackTrace();  
         }  
    }
    
    /**
     * Null, 0 or 1 bytes, and more than 200,000 bytes all give just "0x"; otherwise each byte
     * becomes two uppercase hex digits after "0x", e.g. {0x0A, 0xFF} gives "0x0AFF".
     */
    public static String bytesToHexString(byte[] src) {    
        // 对传入的字节数组进行非空判断  
       if (src == null || src.length <= 1) {    
            return "0x";    
       }    
       //图片超过200K时，不将图片转换
       if (src.length>200*1000)
       {
    	   return "0x";
       }
        StringBuffer stringBuffer = new StringBuffer();    
        int[] intsrc = new int[src.length];
        for(int i = 0; i < src.length; i++){
            // Negative bytes get 256 added to yield their unsigned value, e.g. -1 becomes 255, so
            // toHexString never sees a sign-extended int.
            intsrc[i] = src[i]<0?src[i]+256:(int)src[i];  
        }
        for (int i = 0; i < intsrc.length; i++) {    
            if (intsrc[i] < 16) {    
                // 转换结果是个位数时，在其前面添0，保证每个字节两位
                stringBuffer.append("0" + Integer.toHexString(intsrc[i]));    
           } else {    
                stringBuffer.append(Integer.toHexString(intsrc[i]));    
            } 
          }    
          return "0x" + stringBuffer.toString().toUpperCase(); 
    }
    
  public static String queryLatestImagePath(Uri uri, Activity activity) {
    
      String imagePath = null;
      
      String[] columns = {
          MediaStore.Images.Media.DISPLAY_NAME, //显示的名字
          MediaStore.Images.Media.DATA,         // 地址
          MediaStore.Images.Media.LONGITUDE, //经度
          MediaStore.Images.Media._ID,  //图片id
          MediaStore.Images.Media.BUCKET_ID,//bucket_id
          MediaStore.Images.Media.DATE_ADDED //图片的生成时间
          };
      
      // Newest first, so the first row is the most recently added image under the given Uri.
      String sortOrder    = "date_added" + " desc ";
      ContentResolver cr  = activity.getContentResolver();
      Cursor cursor       = MediaStore.Images.Media.query(cr, uri, columns, null, sortOrder);
      List<Map> imageList = new ArrayList<Map>();
      Map<String, String> imageMap;
      if (cursor != null){
          if(cursor.moveToFirst()) {
              // Throws if the DATA column is absent, unlike the getColumnIndex lookups below,
              // which return -1 instead.
              int dataColumn      = cursor.getColumnIndexOrThrow(columns[1]);
              imagePath           = cursor.getString(dataColumn);
              imageMap            = new Hashtable<String, String>();
              imageMap.put("DISPLAY_NAME", cursor.getString(cursor.getColumnIndex(columns[0])));
              imageMap.put("DATA", cursor.getString(cursor.getColumnIndex(columns[1])));
              imageMap.put("_ID", cursor.getString(cursor.getColumnIndex(columns[3])));
              imageMap.put("BUCKET_ID", cursor.getString(cursor.getColumnIndex(columns[4])));
              imageMap.put("DATE_ADDED", cursor.getString(cursor.getColumnIndex(columns[5])));
              imageList.add(imageMap);
          }
          cursor.close();
      }
      return imagePath;
  }
  
  public static void deleteFile(String filePath){
	  File file = new File(filePath);
	  if ( file.exists() ) {
		  // The return value of delete is ignored, so a file that could not be removed is not
		  // reported.
		  file.delete();
	  }
  }
	
}
