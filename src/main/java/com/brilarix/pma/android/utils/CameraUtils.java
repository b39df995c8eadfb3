/*
 * A singleton helper for the legacy android.hardware.Camera API. It picks a size from a list of
 * supported sizes by sorting that list with one of the inner comparators and taking the first
 * entry that reaches a threshold. It switches the flash to torch mode depending on the current
 * flash mode. It also computes the preview display rotation from the sensor orientation and the
 * screen rotation, and builds rotated or mirrored copies of captured bitmaps. The size selectors
 * sort the caller's list in place, so the caller sees the new order after the call.
 */
package com.brilarix.pma.android.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
   * 功能描述：相机功能
   */
public class CameraUtils
{
    
    /**
	 * CameraUtils Instance
	 */
    private static CameraUtils instance = null;
    
   
    /**
     * widthDescComparator
     */
    private WidthDescComparator widthDescComparator = new WidthDescComparator();
    
    
    /**
     * WidthAscComparator
     */
    private WidthAscComparator widthAscComparator = new WidthAscComparator();
    
        
    /**
     * 构造函数
     */
    private CameraUtils(){}
    
    
    /**
     * 获取camera单例
     * @return  camera单例
     */
    public static CameraUtils getInstance()
    {
    	
    	// The instance is created on the first call, and every later call returns that same
    	// object, so the shared comparator fields are built once.
    	if(instance == null){
    		instance = new CameraUtils();  
    		return instance;  }
    	
		return instance;
    	
    }
    
    
    /**
     * 获取Camera方向
     * @param cameraID camera id
     * @return 方向
     */
    public int getCameraOrientation(final int cameraID)
    {
        // getCameraInfo fills this struct; orientation is the sensor's clockwise angle in degrees
        // (0, 90, 180 or 270) relative to the device's natural orientation.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraID, info);
        return info.orientation;
    }
    
    
    /**
     * 按照宽度升序排列
     */
    public class WidthAscComparator implements Comparator
    {
        /**
         * WidthAscComparator
         * @param object comparator
         * @param object1 comparator1
         * @return  Comparator
         */
		@Override
		public int compare(Object object, Object object1) {
			
			// Both arguments are cast to Camera.Size, so sorting a list that holds any other type
			// throws ClassCastException.
			return compareWidthAscending((Camera.Size) object, (Camera.Size) object1);
			
		}
		
		
		/**
		 * compareWidthAscending
		 * @param size size
		 * @param size1 size1
		 * @return integer
		 */
		public int compareWidthAscending(final Camera.Size size, final Camera.Size size1){
			
			
			
			// Returns -1, 0 or 1 instead of subtracting widths; for example 640 against 1280 gives
			// -1, so narrower sizes sort first and equal widths keep their relative order in
			// Collections.sort.
			if(size.width == size1.width)
			{
				return 0;
			}
			
			if (size.width > size1.width)	{    
		           return 1;    
		       } else {    
		           return -1;    }
			
			
		}
		
		
    }
    
    
    /**
     * 升序排列Comparator
     */
    public class HeightAscComparator implements Comparator
    { 
        /**
         * HeightAscComparator
         * @param obj obj
         * @param obj1 obj1
         * @return  int
         */
        @Override
        public int compare(Object obj, Object obj1)
        {
       
        	// Both arguments are cast to Camera.Size, just as in the width comparators.
        	return compareHeightAscending((Camera.Size)obj, (Camera.Size)obj1);
        }
        
        
        /**
         * compareHeightAscending
         * @param size size
         * @param size1 size1
         * @return int
         */
        public int compareHeightAscending(final Camera.Size size, final Camera.Size size1){
        	
        	 if(size.height == size1.height)
 			{
 				return 0;
 			}
 			
 			// Taller sizes compare greater, so a sort puts the lowest height first; for example
 			// 480 against 720 gives -1.
 			if (size.height > size1.height)	{    
 		           return 1;    
 		       } else {    
 		           return -1;    }
        	
        	
        	
        }
      
    }
    
    
    /**
     * 按照宽度降序排列
     */
    public class WidthDescComparator implements Comparator
    {
        
        /**
         * compare
         * @param obj obj
         * @param obj1 obj1
         * @return integer
         */
        @Override
        public int compare(Object obj, Object obj1)
        {
           return compareWidthDescending((Camera.Size)obj, (Camera.Size)obj1);
        }
        
        
        
        /**
         * compareWidthDescending
         * @param size size
         * @param size1 size1
         * @return Integer
         */
        public int compareWidthDescending(final Camera.Size size, final Camera.Size size1){
        	
       	 if(size.width == size1.width)
			{
				return 0;
			}
			
			// The test is reversed from the ascending comparator, so wider sizes sort first; for
			// example 1920 against 1280 gives -1.
			if (size.width < size1.width)	{    
		           return 1;    
		       } else {    
		           return -1;    }
        	
        	
        	
        }
        
    }
    
    
 
    /**
     * 根据宽度升序排列
     * @param listSize list集合
     * @param aspectRatio  宽度
     * @return size
     */
    public Camera.Size selectSizeByWidth(final List<Camera.Size> listSize, final int aspectRatio){
    	
    	 Camera.Size size = null;
    	 // Sorts the caller's list in place by ascending width, so the loop below meets the
    	 // narrowest sizes first.
    	 Collections.sort(listSize,widthAscComparator);
         
    	 // count ends as the index of the first size whose width is at least the threshold. With
    	 // widths 320, 640 and 1280 and a threshold of 800, two entries are skipped, count is 2,
    	 // and 1280 is returned.
    	 int count = 0;
         for(Iterator iterator = listSize.iterator(); iterator.hasNext();)
         {
             size = (Camera.Size)iterator.next();            
             if(size.width >= aspectRatio)
                 break;
             count++;
         }
         // If no width reaches the threshold, count equals the list size and falls back to index
         // 0, the narrowest entry. With the same widths and a threshold of 2000, count goes from 3
         // to 0 and 320 is returned. An empty list still reaches get(0) and throws
         // IndexOutOfBoundsException.
         if(count == listSize.size())
             count = 0;
         return (Camera.Size)listSize.get(count);
    	
    	
    }
    
    
    
    /**
     * 根据Height选择size
     * @param listSize 集合
     * @param height height
     * @return size
     */
    public Camera.Size selectSizeByHeight(final List<Camera.Size> listSize, final int height){
    	
    	 Camera.Size size = null; 
    	Collections.sort(listSize,widthAscComparator);
         
    	 int count = 0;
         for(Iterator iterator = listSize.iterator(); iterator.hasNext();)
         {
             size = (Camera.Size)iterator.next();            
             if(size.height >= height)
                 break;
             count++;
         }
         // If no entry met the height test, count reaches the list size and is reset to index 0;
         // an empty list throws at get.
         if(count == listSize.size())
             count = 0;
         return listSize.get(count);
    	
    }
    
    
    
    /**
     * 根据升序排列 选择尺寸
     * @param listSize 集合
     * @param height 高度
     * @return size
     */
    public Camera.Size selectSizeByHeightLogged(final List<Camera.Size> listSize, final int height){
    	 
    	// A new HeightAscComparator is built on each call and sorts the list by ascending height.
    	// The first size with a height at or above the request is therefore the smallest one that
    	// is tall enough.
    	Collections.sort(listSize,new HeightAscComparator());
         
    	 int count = 0;
         for(Iterator iterator = listSize.iterator(); iterator.hasNext();)
         {
             Camera.Size size = (Camera.Size)iterator.next();   
             
             
             if(size.height >= height){
            	 // The log line is written only when a qualifying size is found, not on the index
            	 // 0 fallback.
            	 Log.i("----", "s.height==="+size.height);
                 break; }
                 
            
             count++;
         }
         if(count == listSize.size())
             count = 0;
         return listSize.get(count);
    	
    }
    
    
    /**
     * @param size 尺寸
     * @param ratio 宽高比
     * @return true  false
     */
    public boolean isAspectRatioMatching(final Camera.Size size, float ratio)
    {
        // Float division gives the width-to-height ratio, which is accepted within 0.03 of the
        // target. 1280x720 gives 1.778 and matches 16/9. 800x480 gives 1.667, which misses by
        // 0.111. A height of 0 gives Infinity or NaN, and both make the test false.
        if(Math.abs(size.width / (float)size.height - ratio) <= 0.03)
                return true;
        else
                return false;
    }

    /**
     * 选择尺寸根据升序
     * @param listSize list集合  
     * @param width width
     * @return size
     */
    public Camera.Size selectSizeByWidthAlt(final List<Camera.Size> listSize, final int width){
    	     
    	 Camera.Size size = null;
    	 // Same ascending-width search and index 0 fallback as selectSizeByWidth, with the
    	 // threshold named width.
    	 Collections.sort(listSize,widthAscComparator);
         
    	 int count = 0;
         for(Iterator iterator = listSize.iterator(); iterator.hasNext();)
         {
             size = (Camera.Size)iterator.next();            
             if(size.width >= width)
                 break;
             count++;
         }
         if(count == listSize.size())
             count = 0;
         return (Camera.Size)listSize.get(count);
    	
    	
    }
    
    
    /**
     * 遍历支持的预览尺寸
     * @param parameters  parameters
     */
    public void logPreviewSizes(final android.hardware.Camera.Parameters parameters)
    {
        List list = parameters.getSupportedPreviewSizes();
        for(int j = 0; j < list.size(); j++)
        {
            Camera.Size size = (Camera.Size)list.get(j);
            
        }

    }
    
    
    /**
     * 遍历支持的图片尺寸
     * @param parameters paramter
     */
    public void logPictureSizes(final android.hardware.Camera.Parameters parameters)
    {
        List list = parameters.getSupportedPictureSizes();
        for(int j = 0; j < list.size(); j++)
        {
            Camera.Size size = (Camera.Size)list.get(j);
            
        }
    }
    
    
    /**
     * 遍历Focus modes
     * @param parameters 参数
     */
    public void logFocusModes(final android.hardware.Camera.Parameters parameters)
    {
        List list = parameters.getSupportedFocusModes();
        String s;
        
        for(Iterator iterator = list.iterator(); iterator.hasNext(); s = (String)iterator.next()){
        }
    }
    
    /**
     * 启动flash
     * @param switchCamera camera
     */
    public void enableTorch(final Camera switchCamera){
    	
    	// Each guard returns quietly, leaving the camera unchanged, when there is no camera, no
    	// parameters, or no list of flash modes.
    	if(switchCamera == null)
        {  return;}
    	
    	 Camera.Parameters params = switchCamera.getParameters();
    	 if(params == null)
         {  return;}
    	 
    	List supportFlahModes = params.getSupportedFlashModes();
    	 if(supportFlahModes == null)
         { return;}
    	 
    	 String theFlashMode = params.getFlashMode();
    	 
    	 // Torch is set only when the current mode is not "on" and the device lists "torch";
    	 // changes to params take effect only after setParameters.
    	 if(!"on".equals(theFlashMode) && supportFlahModes.contains("torch")){
    		 
    		 params.setFlashMode("torch");
    		 switchCamera.setParameters(params);
    		 
    	 }
    	 
    	
    	
    }
    
   
    /**
     * 启动flash
     * @param switchCamera camera switchCamera
     */
    public void enableTorchUnlessAuto(final Camera switchCamera){
    	
    	if(switchCamera == null)
        {  return;}
    	
    	 Camera.Parameters params = switchCamera.getParameters();
    	 if(params == null)
         {  return;}
    	 
    	List supportFlahModes = params.getSupportedFlashModes();
    	 if(supportFlahModes == null)
         { return;}
    	 
    	 String theFlashMode = params.getFlashMode();
    	 
    	 // Same flow as enableTorch, except that the switch is skipped when the current mode is
    	 // "auto".
    	 if(!"auto".equals(theFlashMode) && supportFlahModes.contains("torch")){
    		 
    		 params.setFlashMode("torch");
    		 switchCamera.setParameters(params);
    		 
    	 }
    	
    	
    }
    
    
    
    /**
     * 设置flash模式
     * @param switchCamera camera
     */
    public void enableTorchUnlessOff(final Camera switchCamera){
    	
    	if(switchCamera == null)
        {  return;}
    	
    	 Camera.Parameters params = switchCamera.getParameters();
    	 if(params == null)
         {  return;}
    	 
    	List supportFlahModes = params.getSupportedFlashModes();
    	 
    	 // The flash mode is read before the null check on the supported list, but it is only used
    	 // after that check.
    	 String theFlashMode = params.getFlashMode();
    	 if(supportFlahModes == null)
         { return;}
    	 
    	 
    	 // Same flow as the other torch methods, except that the switch is skipped when the
    	 // current mode is "off".
    	 if(!"off".equals(theFlashMode) && supportFlahModes.contains("torch")){
    		 
    		 params.setFlashMode("torch");
    		 switchCamera.setParameters(params);
    		 
    	 }
    	
    	
    }
    
    
    /**
     * 当前相机方向
     * @param activity activity
     * @param theCamId 相机id
     * @param takePhotoCamera camera
     */
    public void setCameraDisplayOrientation (final Activity activity, final int theCamId, 
    		final Camera takePhotoCamera){
    	
    	Camera.CameraInfo info = new Camera.CameraInfo();
    	 Camera.getCameraInfo(theCamId, info);
    	 
    	 // The Surface rotation constant is mapped to degrees below; any other value leaves degree
    	 // at 0.
    	 int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    	 int degree = 0;
    	 
    	 switch (rotation) {
         case Surface.ROTATION_0: degree = 0; break;
         case Surface.ROTATION_90: degree = 90; break;
         case Surface.ROTATION_180: degree = 180; break;
         case Surface.ROTATION_270: degree = 270; break;
     }

     int result;
     // Front camera: the screen angle is added, and the sum is then negated modulo 360 because the
     // front preview is mirrored. With orientation 270 and screen 90, the sum is 0 and the result
     // is 0. With orientation 270 and screen 0, the sum is 270 and the result is 90.
     if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) { // 前置
         result = (info.orientation + degree) % 360;
         result = (360 - result) % 360; // compensate the mirror
     } else { // back-facing
         // Back camera: the screen angle is subtracted, and 360 is added first so the value is
         // never negative before the modulo. With orientation 90 and screen 270, the result is (90
         // - 270 + 360) % 360 = 180.
         result = (info.orientation - degree + 360) % 360;
     }
     takePhotoCamera.setDisplayOrientation(result);
    	
    	
    }
    
    
    /**
     * 获取位图
     * @param theCamId 相机id
     * @param bitmap 源图案
     * @return bitmap
     */
    public Bitmap rotateBitmapForCamera(final int theCamId, final Bitmap bitmap){
    	
    	Camera.CameraInfo info = new Camera.CameraInfo();
    	 Camera.getCameraInfo(theCamId, info);

    	 // 旋转图片
    	 int rotateDegree = info.orientation;
    	
    	 Matrix matrix = new Matrix();
    	 matrix.postRotate(rotateDegree);
    	 
    	 // postScale after postRotate flips the image that is already rotated. This runs when
    	 // theCamId equals the CAMERA_FACING_FRONT constant.
    	 if (theCamId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
    	      matrix.postScale(-1, 1);
    	     }
    		 
    	 // Builds a new bitmap over the full source area through the matrix; true turns on
    	 // filtering, which smooths the rotated pixels.
    	 final Bitmap theDestImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    	
    	  return theDestImage;
    	 
    }
    
    
    /**
     * Return a new bitmap which is rotated by given angle.
     * @param theCamId 相机id
     * @param theRotateAngle 旋转角度
     * @param theSrcImage theSrcImage
     * @return theSrcImage
     */
    public Bitmap rotateBitmap(final int theCamId, final int theRotateAngle, final Bitmap theSrcImage)
    {
        Matrix matrix = new Matrix();

        // Unlike rotateBitmapForCamera, the angle comes from the caller rather than from the
        // sensor info.
        matrix.postRotate(theRotateAngle);
        if (theCamId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1); // mirror
        }
        return Bitmap.createBitmap(theSrcImage, 0, 0, theSrcImage.getWidth(), theSrcImage.getHeight(), matrix, true);
    }

    

}
