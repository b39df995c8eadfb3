/*
 * Adapts a PrintCanvas to a printer reached through PrinterSdk. Each draw call appends an element
 * to a LabelCommandBuilder, and print turns the builder into a byte stream, writes it, then sends
 * a status request. getStatus reads the reply to that request. The outstanding counter links
 * acknowledge and readStatus, so getStatus sends a new request only when none is pending.
 */
package com.velraria;

import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;

public class ReaderDevice extends PrintCanvas {


	/**
	 * Holds the elements of the current page; beginPage and setPageSize both clear it.
	 */
	private LabelCommandBuilder matrix = new LabelCommandBuilder();

	// Number of status requests sent and not yet read.
	private int outstanding = 0;


	@Override
	public String readReply() {
	    byte[] buf;
	    buf = new byte[2];
	    PrinterSdk.write(new byte[] {},3);
	    // If PrinterSdk.read reports failure within the timeout, an empty string is returned;
	    // otherwise both bytes are decoded with the platform default charset.
	    if (PrinterSdk.read(buf,2,500) == false)
	      return "";
	    return new String(buf);
	  }

	@Override
	public void drawQrCode(int x, int y, String content, int fontSize, String fontName,
			int textColor) {
		matrix.addQrCode(x,y,content,fontSize,fontName,textColor);
	}

	@Override
	public void drawBitmap(byte[] ret, int width, int height, int dpi, int threshold,
			int colorMode) {
		matrix.addImage(ret,width,height,dpi,threshold,colorMode);
	}

	@Override
	public void drawBarcode(int codeType, int barcodeWidth, String content,
			int moduleWidth, int barcodeHeight, int x, int y) {
		matrix.addBarcode(codeType,barcodeWidth, content, "128",barcodeHeight,  x,  y);
	}

	@Override
	public void drawLine(int x, int y, int x_end, int y_end, int size) {
		matrix.addLine(x,y,x_end,y_end,size);
	}

	@Override
	public void drawText(int x, int y, String fontName, String content, int fontSize,
			int fontStyle, int degree, int reserve, int qrReserve) {
		matrix.addText(x,y,fontName,content,fontSize,fontStyle,degree,reserve,qrReserve);
	}

	@Override
	public void drawBackgroundText(int recLeftX, int length, String text, int textOffsetToRecX, int tag) {
		matrix.addBackgroundText(recLeftX,length,text,textOffsetToRecX,tag);
	}

	@Override
	public boolean reset() {
		// Only forgets pending status requests; the elements already in the builder are kept.
		outstanding = 0;
		return true;
	}

	@Override
	public void beginPage() {
		matrix.clear();
	}

	@Override
	public int print(int cpcs)
	  {
		
	    byte[] stream;
	    
	    stream = matrix.buildCommands(cpcs);
	    PrinterSdk.write(stream,stream.length);
	    // Sending the request here leaves outstanding at one or more, so the next getStatus reads
	    // the reply instead of asking again.
	    acknowledge();
	    return 0;
	  }
	

	
	@Override
	public void finish() {
		
	}

	@Override
	public void setPageSize(int feedHeight, int range) 
	  {
	    // Clearing first drops anything drawn before the size is set.
	    matrix.clear();
	    matrix.setPageSize(feedHeight,range, 1);
	  }
	
	private void acknowledge()
	  {
	    // Request status.
	    PrinterSdk.write(new byte[]{},2);
	    outstanding++;
	  
	  }



	private int readStatus()
	  {
	    byte[] buf;
	    
	    buf = new byte[1];
	    
	    // The counter drops before reading, so a request counts as consumed even when the read
	    // later times out and returns -1.
	    if (outstanding > 0)
	      outstanding--;
	    long t = android.os.SystemClock.elapsedRealtime();
	    
	    // Wait for a status packet: 0x1D 0x99 <status> 0xFF
	    int phase = 0;
	    int status = 0;
	    
	    while (true)
	    {
	      // Give up after 8 seconds
	      if (android.os.SystemClock.elapsedRealtime() >= t + 8000)
	      {
	        return -1;
	      }
	      
	      if (PrinterSdk.read(buf,1,50) == false)
	        continue; // Timeout of 50ms
	      
	      // The bytes 1D 99 02 FF set status to 2, so bit 0b10 is set and the result is 1. A
	      // status of 03 also gives 1, because that bit is tested first.
	      switch (phase) {
	      
	      case (0):
	        if (buf[0] == 0x1d)
	          phase = 1;
	        else
	          phase = 0;
	        break;
	        
	      case (1):
	        if (buf[0] == (byte) 0x99)
	          phase = 2;
	        else
	          phase = 0;
	        break;
	        
	      case (2):
	        status = buf[0];
	        phase = 3;
	        break;
	       
	      case (3):
	        if (buf[0] == (byte) 0xff)
	        {
	          if ((status & 0b10) != 0)
	            return 1;
	          if ((status & 0b01) != 0)
	            return 2;
	          return 0; // normal
	        }
	        phase = 0;
	        break;
	        
	      default: // Illegal state
	        phase = 0;
	        break;
	      }
	    }
	  }

	

	@Override
	public int getStatus()
	  {
	    // Request status if none is pending.
	    if (outstanding == 0)
	    	acknowledge();
	    // The result is -1 on timeout, 1 or 2 for the two status bits, and 0 otherwise.
	    return readStatus();
	  }
	
}
