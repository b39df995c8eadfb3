/*
 * Collects label elements (lines, text, shaded background text, barcodes, raw images and QR codes)
 * in per-kind lists and turns them into one printer command script with buildCommands. The add
 * methods only record items; nothing is encoded until buildCommands resets the shared
 * CommandBuffer, writes a header from the page size, then emits every list in a fixed order and
 * closes with the form-feed and print commands. For a non-zero rotation each item's (x, y) is
 * remapped to (rotatedWidth - y - margin, x) and rotated command variants are used. Text is
 * written as GBK bytes, while QR and image commands use the platform default charset.
 */
package com.velraria;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

public class LabelCommandBuilder{
  
    /**
     * Shared by every instance and subtracted from each remapped x in the rotated branch of
     * buildCommands, so changing it shifts all rotated output.
     */
    static int margin=160;
	private class PageSettings
	{
		public int width;
		public int height;		
	}
	
	private class LineItem
	{
		public int x1;
		public int y1;
		public int x2;
		public int y2;
		public int thickness;
		
		public LineItem(int thickness, int x1, int y1, int x2, int y2){
			this.thickness = thickness;
			this.x1 = x1;
			this.y1 = y1;
			this.x2 = x2;
			this.y2 = y2;
		}		
	}
	
	/**
	 * Caches one Typeface per requested name, including fallbacks, so a repeated name returns the
	 * same object without touching the file system again.
	 */
	private class FontCache
	{
		class FontEntry{
			public String name;
			public Typeface typeface;
		}
		List<FontEntry> entries = new ArrayList<FontEntry>();
		
		public FontCache(){
			
		}
		
		/**
		 * A name containing ".ttf" is loaded from file only when it starts with "/"; a relative
		 * ".ttf" name leaves tf null. Any other name is treated as a family name. A null result
		 * falls back to "sans" and that fallback is cached under the requested name.
		 */
		public Typeface loadTypeface(String fontName){
			Typeface tf = null;
			for (FontEntry entry : entries){
				if (entry.name.equals(fontName)){
					tf = entry.typeface;
					return tf;
				}
			}
			
			if (fontName.contains(".ttf")){
				if (fontName.substring(0,1).equals("/")){
					tf = Typeface.createFromFile(fontName);
				}
				
			}else{
				tf = Typeface.create(fontName, Typeface.NORMAL);
			}
			if (tf==null){
				tf = Typeface.create("sans", Typeface.NORMAL);
			}
			FontEntry fe = new FontEntry();
			fe.name = fontName;
			fe.typeface = tf; 
			entries.add(fe);
			return tf;
		}
	}
	
	private class TextItem
	{
		public int x;
		public int y;
		public String text;
		public String fontName;
		public int fontSize;
		public int extraFlag;
		public int bold;
		public int underline;
		public int background;
		
		public TextItem(int x, int y, String text, String fontName, int fontSize, int extraFlag, int bold, int underline, int background){
			this.x = x;
			this.y = y;
			this.text = text;
			this.fontName = fontName;
			this.fontSize = fontSize;
			this.extraFlag = extraFlag;			
			this.bold = bold;
			this.underline = underline;		
			this.background = background;
		}		
	}	
	private class BarcodeItem
	{
		public int x;
		public int y;
		public String content;
		public String barcodeType;
		public int vertical;
		public int height;
		public int narrowWidth;
		
		public BarcodeItem(int x, int y, String content, String barcodeType, int vertical, int height, int narrowWidth){
			this.x = x;
			this.y = y;
			this.content = content;
			this.barcodeType = barcodeType;			
			this.vertical = vertical;
			this.height = height;
			this.narrowWidth = narrowWidth;
		}		
	}	
	
	private class BackgroundTextItem
	{
		public int x;
		public int y;	
		public int shade;
		public String text;
		public int magnification;
		
		public BackgroundTextItem(int x, int y, String text, int shade, int magnification){
			this.x = x;
			this.y = y;
			this.text = text;
			this.magnification = magnification;			
			this.shade = shade;
		}		
	}
	
	private class ImageItem
	{
		/**
		 * Fixed 10 KiB store; the constructor copies the caller's array into it, so an input
		 * longer than 10240 bytes makes System.arraycopy throw. length records how many bytes are
		 * real data.
		 */
		public byte[] bytes = new byte[1024*10];
		public int x;
		public int y;
		public int bytesPerRow;
		public int rowCount;
		public int rotation;
		public int length;
		
		public ImageItem(byte[] bytes, int x, int y, int bytesPerRow, int rowCount, int rotation){
			System.arraycopy(bytes, 0, this.bytes, 0, bytes.length);
			this.x = x;
			this.y = y;
			this.bytesPerRow = bytesPerRow;
			this.rowCount = rowCount;
			this.rotation = rotation;
			this.length = bytes.length;
		}		
	}
	
	private class QrCodeItem
	{
		public int x;
		public int y;
		public String data;
		public int unit;
		public String prefix;
		public int rotated;
		
		public QrCodeItem(int x, int y, String data, int unit, String prefix, int rotated){
			this.x = x;
			this.y = y;
			this.data = data;
			this.unit = unit;
			this.prefix = prefix;
			this.rotated = rotated;
		}		
	}	
	/**
	 * Append-only byte store reused by every buildCommands call; callers must keep the total under
	 * 64 KiB, since each append copies straight into the fixed array and an overrun throws.
	 */
	class CommandBuffer
	{
		private byte[] data = new byte[1024*64];
		private int length = 0;
		public void reset(){				
			length = 0;
		}
		/**
		 * Encodes with GBK; if that charset were unavailable the exception is swallowed and
		 * nothing is appended, leaving length unchanged.
		 */
		public void appendText(String text){		
			try{
				byte[] bytes = text.getBytes("GBK");				
				System.arraycopy(bytes, 0, data, length, bytes.length);
				length += bytes.length;
			}catch(UnsupportedEncodingException e){
				
			}							
		}
		/**
		 * Copies only the first length bytes of the array, which may be shorter than the array
		 * itself.
		 */
		public void appendBytes(byte[] bytes, int length){
			System.arraycopy(bytes, 0, data, this.length, length);
			this.length += length;
		}
		public void appendBytes(byte[] bytes){
			System.arraycopy(bytes, 0, data, this.length, bytes.length);
			this.length += bytes.length;
		}						
	}	
    private PageSettings settings = new PageSettings();
    private ArrayList<LineItem> lines = new ArrayList<LineItem>();
    private ArrayList<TextItem> texts = new ArrayList<TextItem>();
    private ArrayList<BackgroundTextItem> backgroundTexts = new ArrayList<BackgroundTextItem>();  
    private ArrayList<BarcodeItem> barcodes = new ArrayList<BarcodeItem>();
    private ArrayList<ImageItem> images = new ArrayList<ImageItem>();
    private ArrayList<QrCodeItem> qrCodes = new ArrayList<QrCodeItem>();
    private CommandBuffer buffer = new CommandBuffer();
    private FontCache fontCache = new FontCache();
    private Typeface typeface = null;
    
	/**
	 * Empties every item list but keeps the page size and the command buffer contents; the buffer
	 * is reset by the next buildCommands anyway.
	 */
	public void clear(){
    			lines.clear();
    			texts.clear();
    			backgroundTexts.clear(); 
    			barcodes.clear();
    			images.clear();
    			qrCodes.clear();
	}
    
	public void setPageSize(int width, int height, int rotation)
	{
		settings.width  = width;
		settings.height = height;		
	}
	public void addLine(int thickness, int x1, int y1, int x2, int y2)
	{	
		lines.add(new LineItem(thickness, x1, y1, x2, y2));
	}
	
	public void addText(int x, int y, String text, String fontName, int fontSize, int extraFlag, int bold, int underline, int background){		
		texts.add(new TextItem(x, y, text, fontName, fontSize, extraFlag, bold,underline, background));
	}
	
	public void addBackgroundText(int x, int y, String text, int shade, int magnification){		
		backgroundTexts.add(new BackgroundTextItem(x, y, text, shade, magnification));
	}
	
	public void addBarcode(int x, int y, String content, String barcodeType, int vertical, int height, int narrowWidth)
	{
		barcodes.add(new BarcodeItem(x, y, content, barcodeType, vertical, height, narrowWidth));
	}
	
	public void addImage(byte[] bytes, int x, int y, int bytesPerRow, int rowCount, int rotation)
	{
		images.add(new ImageItem(bytes, x, y, bytesPerRow, rowCount, rotation));
	}
	
	public void addQrCode(int x, int y, String data, int unit, String prefix, int rotated){
		qrCodes.add(new QrCodeItem(x, y, data, unit, prefix, rotated));
	}

 
	/**
	 * Each finder copies the bitmap's pixels into a 16-bit-per-pixel array, so the bitmap must use
	 * a two-byte pixel format, and treats a pixel whose value is zero as ink.
	 */
	class BitmapEdgeFinder
	{
		private Bitmap bitmap;
		public BitmapEdgeFinder(Bitmap bitmap)
		{
			this.bitmap = bitmap;
		}
		
		/**
		 * Scans rows from the top and returns the first row holding a zero pixel; a bitmap with no
		 * such pixel also yields 0, the same as ink on row 0.
		 */
		public int findTopEdge(){
			short[] data = new short[bitmap.getWidth() * bitmap.getHeight()];
			ShortBuffer buffer = ShortBuffer.wrap(data);
			bitmap.copyPixelsToBuffer(buffer);
			
			for (int y=0; y<bitmap.getHeight(); y++)
			{
				for (int x=0;x<bitmap.getWidth(); x++)
				{
					if (data[x+y*bitmap.getWidth()] ==0)
					{
						return y;
					}
				}
			}
			
			return 0;
		}
		
		/**
		 * Returns one past the lowest row with ink, so findBottomEdge minus findTopEdge is the
		 * inked height; for ink only on row 9 of a 20-row bitmap it returns 10.
		 */
		public int findBottomEdge(){
			short[] data = new short[bitmap.getWidth() * bitmap.getHeight()];
			ShortBuffer buffer = ShortBuffer.wrap(data);
			bitmap.copyPixelsToBuffer(buffer);
			
			for (int y=bitmap.getHeight()-1; y>=0; y--)
			{
				for (int x=0;x<bitmap.getWidth(); x++)
				{
					if (data[x+y*bitmap.getWidth()] == 0)
					{
						return y+1;
					}
				}
			}
			return 0;
		}
		
		/**
		 * Scans column by column from the left and returns the first column holding a zero pixel,
		 * or 0 when there is none.
		 */
		public int findLeftEdge(){
			short[] data = new short[bitmap.getWidth() * bitmap.getHeight()];
			ShortBuffer buffer = ShortBuffer.wrap(data);
			bitmap.copyPixelsToBuffer(buffer);
			
			for (int x=0; x<bitmap.getWidth(); x++)
			{
				for (int y=0;y<bitmap.getHeight(); y++)
				{
					if (data[x+y*bitmap.getWidth()] ==0)
					{
						return x;
					}
				}
			}
			
			return 0;
		}
		
		/**
		 * Returns one past the rightmost inked column, giving an exclusive bound like
		 * findBottomEdge.
		 */
		public int findRightEdge(){
			short[] data = new short[bitmap.getWidth() * bitmap.getHeight()];
			ShortBuffer buffer = ShortBuffer.wrap(data);
			bitmap.copyPixelsToBuffer(buffer);
			
			for (int x=bitmap.getWidth()-1; x>=0; x--)
			{
				for (int y=0;y<bitmap.getHeight(); y++)
				{
					if (data[x+y*bitmap.getWidth()] == 0)
					{
						return x+1;
					}
				}
			}
			return 0;
		}
	}
	   
   
   /**
    * Writes directly into the command buffer instead of recording an item, so it only survives
    * when called after buildCommands has reset the buffer, which is how buildCommands itself uses
    * it right after the matching text command.
    */
   public void addInverseLine(int x1, int y1, int x2, int y2, int height){
   		this.buffer.appendText(String.format("INVERSE-LINE %d %d %d %d %d\r\n", x1, y1, x2, y2, height));
   }
   
   /**
    * Rotation 0 emits coordinates unchanged; any other value takes the rotated branch. Items are
    * emitted in the order lines, texts, background texts, barcodes, images, QR codes, within each
    * kind in insertion order.
    */
   public byte[] buildCommands(int rotation){		
		byte[] result = null;
		if(rotation==0)
		{
	
		this.buffer.reset();
		// The page height from setPageSize becomes the label length in the header, and the width
		// goes into PAGE-WIDTH.
		this.buffer.appendText("! 0 200 200 "+settings.height+" 1\r\n");		
		this.buffer.appendText("PAGE-WIDTH "+settings.width+"\r\n");
		
		for (LineItem line : lines){			
			this.buffer.appendText(String.format("LINE %d %d %d %d %d\r\n", line.x1, line.y1, line.x2, line.y2, line.thickness));
		}
		
		 
		for (TextItem textItem : texts){
			// Any non-zero bold value turns bold on, but underline and background are switched on
			// only by exactly 1.
			if(textItem.bold==0){
				this.buffer.appendText(String.format("SETBOLD 0\r\n"));
			}
			else{
				this.buffer.appendText(String.format("SETBOLD 1\r\n"));
			}
			if(textItem.underline==1){
				this.buffer.appendText(String.format("UNDERLINE ON\r\n"));
			}
			else{
				this.buffer.appendText(String.format("UNDERLINE OFF\r\n"));
			}
			// The size bands pick a font name, a magnification and a nominal dot height used only
			// for the background inverse line; for example fontSize 45 falls in 40 to 49, giving
			// font "24", SETMAG 2 2 and height 48.
			int height=24;
			String font="55";
		
			if ( textItem.fontSize < 29 )
			{		
				 height = 24;
				 font="24";
			     this.buffer.appendText(String.format("SETMAG 0 0\r\n"));
			}
			if (textItem.fontSize >= 29 && textItem.fontSize < 35 )
			{
				height = 28;
				font="56";
				this.buffer.appendText(String.format("SETMAG 0 0\r\n"));
			}
			if (textItem.fontSize >= 35 && textItem.fontSize < 40 )
			{
				height = 32;
				font = "57";	
				this.buffer.appendText(String.format("SETMAG 0 0\r\n"));
			}
			if (textItem.fontSize >= 40 && textItem.fontSize < 50 )
			{
				height = 48;
				font = "24";
				this.buffer.appendText(String.format("SETMAG 2 2\r\n"));
			}
			if (textItem.fontSize >= 50 && textItem.fontSize < 60 )
			{
				height = 56;
				font = "56";
				this.buffer.appendText(String.format("SETMAG 2 2\r\n"));
			}
			if (textItem.fontSize >= 60 && textItem.fontSize <= 70)
			{
				height = 64;
				font = "57";
				this.buffer.appendText(String.format("SETMAG 2 2\r\n"));
			}
			if (textItem.fontSize > 70)
			{
				height = 72;
				font = "24";
				this.buffer.appendText(String.format("SETMAG 3 3\r\n"));
			}
            this.buffer.appendText(String.format("T %s %d %d %d %s\r\n", font, 0, textItem.x,  textItem.y, textItem.text ));
			// The highlight width is half the nominal height per GBK byte: two-byte text at height
			// 24 gives 12 * 2 = 24 dots, drawn as an inverse line from (x, y) to (x + 24, y) with
			// thickness 24.
			if(textItem.background==1)
			{
				byte[] bytes=null;
				try{
				 bytes = textItem.text.getBytes("gbk");
				}catch(UnsupportedEncodingException e){}
				   				 
				int width=(height/2)*bytes.length;
				
				 addInverseLine(textItem.x,textItem.y,textItem.x+width,textItem.y,height);
			}
		}
		for (BackgroundTextItem textItem : backgroundTexts){
			byte[]data=this.buildBackgroundTextCommand(textItem.text, textItem.x, textItem.y, textItem.shade, textItem.magnification);
			this.buffer.appendBytes(data);	
		}
		
		
		// A non-zero vertical flag selects VBARCODE; the ratio field is always 1 and narrowWidth
		// goes into the width field.
		for (BarcodeItem barcodeItem : barcodes){
			int width=barcodeItem.narrowWidth;
			String command=null;
			if (barcodeItem.vertical !=0)
             command="VBARCODE";
			else
			 command="BARCODE";
            this.buffer.appendText(String.format("%s %s %d %d %d %d %d %s\r\n", command, barcodeItem.barcodeType, barcodeItem.height,1,width,barcodeItem.x,barcodeItem.y , barcodeItem.content));
					}
		
		for (ImageItem imageItem : images){
			byte[] data = this.buildImageCommand(imageItem.bytes, imageItem.x, imageItem.y, imageItem.bytesPerRow, imageItem.rowCount, imageItem.rotation ,imageItem.length);
			this.buffer.appendBytes(data);	
		}
		
		for(QrCodeItem qrCodeItem :qrCodes){
			byte[] data=this.buildQrCommand(qrCodeItem.x, qrCodeItem.y, qrCodeItem.data, qrCodeItem.unit, qrCodeItem.prefix, qrCodeItem.rotated);
			this.buffer.appendBytes(data);			
		}
		}
		else
		{
		// rotated page: width and height are swapped for the output only
		int rotatedWidth=settings.height;
		int rotatedHeight=settings.width;
		this.buffer.reset();
		this.buffer.appendText("! 0 200 200 "+rotatedHeight+" 1\r\n");		
		this.buffer.appendText("PAGE-WIDTH "+rotatedWidth+"\r\n");
		
		for (LineItem line : lines){			
			// Each endpoint is remapped on its own with the same formula as every other item, so a
			// line keeps its shape in the rotated frame.
			this.buffer.appendText(String.format("LINE %d %d %d %d %d\r\n", rotatedWidth -line.y1-margin, line.x1, rotatedWidth -line.y2-margin, line.x2, line.thickness));
		}
		
		for (TextItem textItem : texts){
			if(textItem.bold==0){
				this.buffer.appendText(String.format("SETBOLD 0\r\n"));
			}
			else{
				this.buffer.appendText(String.format("SETBOLD 1\r\n"));
			}
			if(textItem.underline==1){
				this.buffer.appendText(String.format("UNDERLINE ON\r\n"));
			}
			else{
				this.buffer.appendText(String.format("UNDERLINE OFF\r\n"));
			}
			
			int height=24;
			String font="55";
			if ( textItem.fontSize < 29 )
			{		
				 height = 24;
				 font="24";
			     this.buffer.appendText(String.format("SETMAG 0 0\r\n"));
			}
			if (textItem.fontSize >= 29 && textItem.fontSize < 35 )
			{
				height = 28;
				font="56";
				this.buffer.appendText(String.format("SETMAG 0 0\r\n"));
			}
			if (textItem.fontSize >= 35 && textItem.fontSize < 40 )
			{
				height = 32;
				font = "57";	
				this.buffer.appendText(String.format("SETMAG 0 0\r\n"));
			}
			if (textItem.fontSize >= 40 && textItem.fontSize < 50 )
			{
				height = 48;
				font = "24";
				this.buffer.appendText(String.format("SETMAG 2 2\r\n"));
			}
			if (textItem.fontSize >= 50 && textItem.fontSize < 60 )
			{
				height = 56;
				font = "56";
				this.buffer.appendText(String.format("SETMAG 2 2\r\n"));
			}
			if (textItem.fontSize >= 60 && textItem.fontSize <= 70)
			{
				height = 64;
				font = "57";
				this.buffer.appendText(String.format("SETMAG 2 2\r\n"));
			}
			if (textItem.fontSize > 70)
			{
				height = 72;
				font = "24";
				this.buffer.appendText(String.format("SETMAG 3 3\r\n"));
			}	
		
		// The rotated text command carries the remapped position: the original y, measured from
		// rotatedWidth minus margin, becomes x, and the original x becomes y.
		this.buffer.appendText(String.format("T270 %s %d %d %d %s\r\n", font, 0, rotatedWidth - textItem.y-margin, textItem.x, textItem.text));
		if(textItem.background==1)
		{
			byte[] bytes=null;
			try{
			 bytes = textItem.text.getBytes("gbk");
			}catch(UnsupportedEncodingException e){}
			   				 
			int width=(height/2)*bytes.length;
			
			 // In the rotated frame the highlight runs along the new y axis, so the line is
			 // vertical: x stays fixed and y spans textItem.x to textItem.x + width.
			 addInverseLine(rotatedWidth-textItem.y-margin,textItem.x,rotatedWidth-textItem.y-margin,textItem.x+width,height);

		}
			
		}
		for (BackgroundTextItem textItem : backgroundTexts){
			byte[]data=this.buildRotatedBackgroundText(textItem.text, rotatedWidth-textItem.y-margin, textItem.x, textItem.shade, textItem.magnification);
			this.buffer.appendBytes(data);
		}
		
		// Here the mapping is the reverse of the unrotated branch: a zero vertical flag selects
		// VBARCODE1 and any non-zero flag selects BARCODE.
		for (BarcodeItem barcodeItem : barcodes){
			int width=barcodeItem.narrowWidth;
			String command=null;
			if (barcodeItem.vertical ==0)
             command="VBARCODE1";
			else
				command="BARCODE";
            this.buffer.appendText(String.format("%s %s %d %d %d %d %d %s\r\n", command, barcodeItem.barcodeType, barcodeItem.height,1,width,rotatedWidth-barcodeItem.y -margin,barcodeItem.x , barcodeItem.content));
					}
		
		for (ImageItem imageItem : images){
			byte[] data = this.buildImageCommand(imageItem.bytes, rotatedWidth-imageItem.y-margin, imageItem.x, imageItem.bytesPerRow, imageItem.rowCount, imageItem.rotation ,imageItem.length);
			this.buffer.appendBytes(data);	
		}
		
		for(QrCodeItem qrCodeItem :qrCodes){
			// Only the position is remapped; the rotated field still decides between VBARCODE and
			// BARCODE inside buildQrCommand.
			byte[] data=this.buildQrCommand(rotatedWidth-qrCodeItem.y-margin, qrCodeItem.x, qrCodeItem.data, qrCodeItem.unit, qrCodeItem.prefix, qrCodeItem.rotated);
			this.buffer.appendBytes(data);			
		}
		
		}
		// The trailer is written for both branches; GAP-SENSE ends with a bare line feed while
		// FORM and PRINT use CR LF.
		this.buffer.appendText("GAP-SENSE\n");
		this.buffer.appendText("FORM\r\n");
		this.buffer.appendText("PRINT\r\n");
		// Returns a copy of just the used part of the buffer, so later builds that reuse the
		// buffer do not change an array already returned.
		result = new byte[this.buffer.length];
		System.arraycopy(this.buffer.data, 0, result, 0, this.buffer.length);	
		return result;
   }

   
   
   
   /**
    * Packs the bitmap into one bit per pixel, most significant bit first, setting a bit for each
    * pixel whose 16-bit value is zero, and wraps the bits in a CG command with a trailing CR LF.
    */
   private byte[] encodeBitmap(Bitmap bitmap, int x, int y, boolean rotated){   
	   byte[] result = null;
		if (!rotated){
			
			// Rows are padded to whole bytes: a 20-pixel-wide bitmap needs (20 + 7) / 8 = 3 bytes
			// per row, and pixel 10 of row j sets bit 0x80 >> 2 of byte j * 3 + 1.
			int cols = (bitmap.getWidth()+7) / 8;
			byte[] data = new byte[cols * bitmap.getHeight()];
			short[] buffer = new short[bitmap.getWidth()*bitmap.getHeight()];
			ShortBuffer shortBuffer = ShortBuffer.wrap(buffer);
			bitmap.copyPixelsToBuffer(shortBuffer);
			for (int i=0;i<bitmap.getWidth(); i++){
				for (int j=0; j<bitmap.getHeight(); j++){
					if (buffer[j * bitmap.getWidth() + i] == 0){
						data[j * cols + i/8] |= (0x80 >> (i % 8));						
					}
				}				
			}
						
			String header = String.format("%s %d %d %d %d \n", "CG", cols, bitmap.getHeight(), x, y);			
			// The header is copied byte for byte using its character count, which assumes the
			// formatted header is plain ASCII so its length in chars equals its length in bytes.
			result = new byte[header.length() + data.length + 2];
			System.arraycopy(header.getBytes(), 0, result, 0, header.length());
			System.arraycopy(data, 0, result, header.length(), data.length);
			System.arraycopy("\r\n".getBytes(), 0, result, header.length() + data.length, 2);		
			
			
		}else{
			
		   // Rotated output turns each source column into an output row, with source rows reversed
		   // so source row rows - 1 lands at bit 0 of the row.
		   int cols = bitmap.getWidth();
             int rows = bitmap.getHeight();
			
			// A 10-row bitmap gives (10 + 7) / 8 = 2 bytes per output row, and the CG x is moved
			// left by rows so the rotated image ends at the given x.
			int cols8=(rows +7) / 8;
			byte[] data = new byte[cols8  * cols ];
			short[] buffer = new short[cols*rows];
			ShortBuffer shortBuffer = ShortBuffer.wrap(buffer);
			bitmap.copyPixelsToBuffer(shortBuffer);
			for (int i=0; i<cols; i++){
				for (int j=0; j<rows; j++){
				   int  ROW = rows  - 1 -j;
					if (buffer[i + j * cols ] == 0){
						data[i * cols8  + ROW/ 8] |= (0x80 >> (ROW % 8));						
					}
				}				
			}
			String header = String.format("%s %d %d %d %d \n", "CG", cols8, cols, x-rows , y);			
			result = new byte[header.length() + data.length + 2];
			System.arraycopy(header.getBytes(), 0, result, 0, header.length());
			System.arraycopy(data, 0, result, header.length(), data.length);
			System.arraycopy("\r\n".getBytes(), 0, result, header.length() + data.length, 2);
			
		}
		return result;
	}
   
	/**
	 * Only the exact sizes 20, 25, 30, 40 and 50 change the font or magnification; any other size
	 * uses font 24 unmagnified. The command always ends with SETMAG 0 0 so the magnification does
	 * not carry over into later commands.
	 */
	private byte[] buildTextCommand(String text, int x, int y, String fontName, int fontSize, boolean rotated, boolean bold, boolean underline, boolean reverse){		
		
		String mode = "";
		String sizeCommand = underline? "UNDERLINE ON\r\n" : "UNDERLINE OFF\r\n";
		
		int font = 24;
		if(fontSize == 20) {
			font = 32;
		}
		if(fontSize == 30){
			font = 36;
		}
		if(fontSize == 40){
			mode = "SETMAG 2 2\r\n";
			font = 32;
		}
		if(fontSize == 50){
			mode = "SETMAG 2 2\r\n";
			font = 36;
		}		
		if(fontSize == 25){
			mode = "SETMAG 2 2\r\n";
			font = 24;
		}
		
		String boldCommand = bold? "SETBOLD 1\r\n" : "SETBOLD 0\r\n";
		String textString = String.format("%s %s %s %d %d %s\r\n", rotated? "VT" : "T", font, 0, x, y, text);
		String command = sizeCommand + boldCommand + mode + textString + "SETMAG 0 0 \r\n";
	
		byte[] bytes = null;
		try{
		 bytes = command.getBytes("gbk");
		}catch(UnsupportedEncodingException e){}
		
		return bytes;
	}
	
	/**
	 * The magnification m is sent as SETMAG m m+1, so the vertical factor is always one more than
	 * the horizontal: m = 1 gives SETMAG 1 2. The font field is fixed at 56.
	 */
	private byte[] buildBackgroundTextCommand(String text, int x, int y, int shade, int magnification){		
		
		String sizeCommand = String.format("BACKGROUND  %d\r\n",shade);
		String textString = String.format("%s%d %d %s\r\n", "BKT 56 0 ", x, y, text);
		
		String mode;
		mode=String.format("SETMAG %d %d\r\n", magnification, magnification+1);
		String command = sizeCommand + mode + textString;
		byte[] bytes = null;
		try{
		 bytes = command.getBytes("gbk");
		}catch(UnsupportedEncodingException e){e.printStackTrace();}
		return bytes;
	}
	
	/**
	 * Same as buildBackgroundTextCommand but with BKT90; callers pass coordinates already remapped
	 * to the rotated frame.
	 */
	private byte[] buildRotatedBackgroundText(String text, int x, int y, int shade, int magnification){		
		
		String sizeCommand = String.format("BACKGROUND  %d\r\n",shade);
		String textString = String.format("%s%d %d %s\r\n", "BKT90 56 0 ", x, y, text);
		
		
		String mode;
		mode=String.format("SETMAG %d %d\r\n", magnification, magnification+1);
		String command = sizeCommand + mode + textString ;
		byte[] bytes = null;
		try{
		 bytes = command.getBytes("gbk");
		}catch(UnsupportedEncodingException e){e.printStackTrace();}
		return bytes;
	}	
	
	
	/**
	 * A rotated value of exactly 90 selects VBARCODE and anything else selects BARCODE; the fixed
	 * fields "M" and 2 and the unit size follow the position.
	 */
	public byte[] buildQrCommand(int x, int y, String data, int unit, String prefix , int rotated)
	{
		String command;	
		int quality=2;
		if ( rotated == 90 )
			command="VBARCODE";
		else
			command="BARCODE";
		String qr = "QR";String M="M";
		// The data line is the prefix followed by "A," and the payload, so prefix "H" with data
		// "123" gives "HA,123", and ENDQR closes the block.
		command+=String.format(" %s %d %d %s %d %s %d\r\n",qr,x,y,M,quality,"U",unit) + String.format("%sA,", prefix) + data + "\r\n";
		command += "ENDQR\r\n";
		// Encoded with the platform default charset rather than GBK, so non-ASCII payloads may be
		// encoded differently from text commands.
		return command.getBytes();
	}
	
	/**
	 * Writes the header and then two uppercase hex characters for each of the first length bytes,
	 * so 6 bytes become 12 characters; rotation 90 selects VEG, any other value EG.
	 */
	public byte[] buildImageCommand(byte[] bytes, int x, int y, int bytesPerRow, int rowCount, int rotation,int length)
	{
		String msg = rotation == 90 ? "VEG" : "EG";
		// Built with repeated string concatenation, so the cost grows with the square of the image
		// length.
		String cmd = String.format("%s %d %d %d %d ", msg, bytesPerRow, rowCount, x, y);		
		for (int i=0;i<length;i++){
			cmd += toHexPair(bytes[i]);
		}
		cmd += "\r\n";
		return cmd.getBytes();
	}	
	
	/**
	 * Splits the byte into its high and low nibble; the & 0xf masks keep a negative byte's sign
	 * extension out, so 0xA5 becomes "A5".
	 */
	private String toHexPair(byte b){
		return toHexDigit((byte)((b >> 4) & 0xf)) +
		       toHexDigit((byte)((b & 0xf) ));		
	}
	
	/**
	 * Values 0 to 9 map to '0' to '9' by adding the ASCII code of '0' (48), and 10 to 15 map to
	 * "A" to "F". Any other value is logged and yields an empty string, though toHexPair's masking
	 * keeps its inputs within 0 to 15.
	 */
	private String toHexDigit(byte b){
		String s = "";
		switch(b){
		case 0 : case 1: case 2: case 3: case 4:case 5: case 6: case 7: case 8: case 9: {
			s = Character.toString((char)(b + 48));
		}break;
		case 10:{
			return "A";
		}
		case 11:{
			return "B";
		}
		case 12:{
			return "C";
		}
		case 13:{
			return "D";
		}
		case 14:{
			return "E";
		}
		case 15:{
			return "F";
		}
		default:{
			Log.d("long", "ch is error ");
		}break;
		}
		return s;
	}	
	 
}
