/*
 * Copies every file from the app's "dic" asset folder into a "tessdata" folder at the root of
 * external storage, so other code can read them from the file system. copyTrainedData creates the
 * folder first and then copies each file under its own name, overwriting any file of that name
 * already there.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TessDataInstaller {

	private String tessDataPath;
	
	private Context context;

	
	public TessDataInstaller(Context context){
		// The path ends with a separator, so a file name can be appended to it directly.
		tessDataPath = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"tessdata/";
		this.context = context;
		
	}
	
	public void copyTrainedData(){
		//make sure tessdata exists in sdcard
		ensureDirectory(tessDataPath);
		try {
			// If listing the assets fails, the stack trace is printed and no files are copied.
			String[] list = context.getAssets().list("dic");
			for(int i = 0; i < list.length; i++){
				//copy each trained data file from assets
				copyAsset(tessDataPath+list[i], list[i]);	
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
	}
	
	/**
	 * Returns true when the folder already exists or mkdirs creates it; copyTrainedData ignores
	 * the result.
	 */
	public boolean ensureDirectory(String path){
		File file = new File(path);
		if (!file.exists()){
			if (file.mkdirs()){
				return true;
			} else return false;
		} else return true;
	}
	
	public void copyAsset(String path, String filename) throws IOException {
		OutputStream out = new FileOutputStream(path);
		InputStream in = context.getAssets().open("dic/"+filename);

	            byte[] buf = new byte[1024];
	            int len;

	            // read returns -1 at the end of the stream, which ends the loop; each pass writes
	            // only the len bytes just read.
	            while((len = in.read(buf)) > 0){
	                out.write(buf, 0, len);
	            }
		out.flush();
	            in.close();
	            out.close();		
	}

}
