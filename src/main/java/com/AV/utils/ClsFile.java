/*
 * Buffers a whole input stream into a byte array and then reads values out of it: little-endian
 * 16- and 32-bit unsigned integers, ASCII strings, two-byte character strings and
 * newline-separated lines. The byte array and the offset cursor are shared by every reader.
 * openFile must have succeeded before any read. Position-taking readers read where told but still
 * move the cursor by their width, and ReadLine reads from the cursor alone.
 */
package com.AV.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ClsFile {
	/**
	 * Null until a read in openFile completes, so every reader fails if the stream could not be
	 * read.
	 */
	private byte[] bis;
	/**
	 * Read cursor used by ReadLine; every Read* method adds the width it reads, even when given an
	 * explicit position.
	 */
	private int offset=0; 
	public  String LoadedFileName="";
	
	public ClsFile(InputStream is,String FileNanme){		
	   openFile(is,FileNanme);
	}

	public boolean openFile(InputStream is, String FileNanme) {
		boolean ok = true;
		    LoadedFileName = FileNanme;
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int count;
				// read may return fewer than 4096 bytes, so only count bytes are copied; -1 marks
				// end of stream.
				while ((count = is.read(buffer)) != -1)
					out.write(buffer, 0, count);
				bis = out.toByteArray();
			} catch (IOException ex) {
				ex.printStackTrace();
				ok = false;
			}
		return ok;
	}
	
	public byte[] getBytes(){
		return bis;
	}
	
	public String ReadData() {
		
		        StringBuilder strb = new StringBuilder("");
				String str = null;
				while (( str = ReadLine()) != null) {				
						strb.append(str + " \n");
				}
					return strb.toString();
		 
	}
	public String[] ReadLines() {
			
	        StringBuilder strb = new StringBuilder("");
			String str = null;
			while (( str = ReadLine()) != null) {				
					System.out.println("Line = " + str);
					strb.append(str + "\n");
			}
			// split drops trailing empty strings, and with no lines at all the result is one empty
			// string.
			return strb.toString().split("\n");
	}
	
	public String ReadLine(){
		if (offset < bis.length) {
			StringBuilder strb = new StringBuilder("");
			String str_char = null;
			// ReadStringUniCode returns null only when it runs past the array, so a last line
			// without a newline ends there. Each pass decodes the bytes at offset+2 and offset+3.
			while (( str_char = ReadStringUniCode(offset, 1)) != null) {
				if(str_char.equals("\n"))
					break;
				strb.append(str_char);					
			}
			return strb.toString(); 
		}else
			return null;
	}
	public int ReadInt(int position) {
		
	    	int l;
	        offset+=2;
	        l = 0;
	        // Builds an unsigned little-endian value: bytes 0x34,0x12 at position give 0x1234. The
	        // shift is skipped after the lowest byte.
	        for (int i = position + 1; i >= position; i--) {
	            l |= bis[i] & 0xFF;
	            if(i-1>=position)
	            l <<= 8;
	        }
	        return l ;
	    
	}
	
	 public long ReadLong (int position)
     {
         long l;
         offset += 4;
         l = 0;
         // Same scheme over four bytes; using a long keeps results in 0..4294967295 instead of
         // going negative.
         for (int i = position + 3; i >= position; i--) {
             l |= (bis[i] & 0xFF);
             if(i-1>=position)
                 l <<= 8;
         }
         return l ;
     }
	 
	 public String ReadStringAscii(int startpos,int length){
		 offset+=length;
		 StringBuilder strb = new StringBuilder("");			
					try {
					  int pos = startpos;
	                  for(int i=0;i<length;i++){
	                    int chrvalue = 0;                                
	                    chrvalue |=  bis[pos++] & 0xFF;
	                    // Zero bytes are dropped, so padded fields come back trimmed. Reading past
	                    // the end returns null after offset has already moved.
	                    if(chrvalue!=0)
	                    	strb.append((char)chrvalue);
	                }
				} catch (Exception ex) {
					ex.printStackTrace();
					return null;
				}
					return strb.toString();		  
	 }	 	 

	 public String ReadStringUniCode(int startpos,int length){
		 offset+=length*2;
		 StringBuilder strb = new StringBuilder("");			
					try {
					  // Each character is two bytes, low byte first, starting two bytes after
					  // startpos; zero characters are skipped.
					  int pos = startpos+2;
	                  for(int i=0;i<length;i++){
	                    
	                    int chrvalue = 0;
	                    chrvalue |=  bis[pos++] & 0xFF;
	                    chrvalue |= (bis[pos++] & 0xFF)<< 8;
	                    
	                    if(chrvalue!=0)
	                    	strb.append((char)chrvalue);
	                }
				} catch (Exception ex) {
					ex.printStackTrace();
					return null;
				}
					return strb.toString();		  
	 }
}
