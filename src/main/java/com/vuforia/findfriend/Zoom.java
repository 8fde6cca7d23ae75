/*
 * Unity player activity that adds no startup work of its own and carries helpers for putting files
 * into DCIM/Camera and for opening the gallery. SaveForAlbum moves a file there under its own
 * name, while SaveVideoForAlbum copies it under a fresh timestamped .mp4 name and keeps the
 * source. Both copy in 1024-byte chunks, delete a failed copy and hand a finished one to the media
 * scanner.
 */
package com.vuforia.findfriend;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Zoom extends UnityPlayerActivity{
	@Override  
    protected void onCreate(Bundle savedInstanceState){  
        super.onCreate(savedInstanceState);
       
    }

	@SuppressLint("SimpleDateFormat")
	public static String getFileNameUsingDate(){
		// Fourteen digits, from year down to seconds, plus ".mp4"; calls within one second return
		// the same name.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) +".mp4";
	}
	
	/**
	 * Moves the file under its own name: a failed copy is deleted and the source is kept, and the
	 * source is removed only once the copy exists.
	 */
	private void SaveForAlbum(String fileName){
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		String DCIM_Path;
		if(sdCardExist){
			DCIM_Path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +"/Camera/";
			File file = new File(fileName);
			if(file.exists()){
				String outfile_path = DCIM_Path + file.getName(); 
				File outfile = new File(outfile_path);
				// mkdirs creates the Camera folder when it is missing; an existing file of the
				// same name there is overwritten by the copy.
				outfile.getParentFile().mkdirs();
				try {
					FileInputStream inputstream = new FileInputStream(fileName);
					FileOutputStream outputStream;
					try {
						// If the output cannot be opened, the input is closed and the exception is
						// rethrown to the outer catch.
						outputStream = new FileOutputStream(outfile);
					} catch (Exception e) {
						inputstream.close();
						throw e;
					}
					try {
						byte[] b = new byte[1024];
						int length;

						while ((length = inputstream.read(b)) != -1) {
							outputStream.write(b, 0, length);
						}						
					} finally {
						inputstream.close();
						outputStream.flush(); 			              
						outputStream.close();    
					}
				} catch (Exception e) {
					if (outfile.exists()) {
						outfile.delete();
					}
				}
									
				if (outfile.exists()){
					file.delete();
					MediaScannerConnection.scanFile(getApplicationContext(), new String[]{outfile_path}, null, null);
				}
			}			
		}
	}
	
	private void SaveVideoForAlbum(String fileName){
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		String DCIM_Path;
		if(sdCardExist){
			DCIM_Path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +"/Camera/";
			File file = new File(fileName);
			if(file.exists()){
				// With a timestamped name, a second save within the same second overwrites the
				// first copy.
				String outfile_path = DCIM_Path + getFileNameUsingDate(); 
				File outfile = new File(outfile_path);
				outfile.getParentFile().mkdirs();
				try {
					FileInputStream inputstream = new FileInputStream(fileName);
					FileOutputStream outputStream;
					try {
						outputStream = new FileOutputStream(outfile);
					} catch (Exception e) {
						inputstream.close();
						throw e;
					}
					try {
						byte[] b = new byte[1024];
						int length;

						// Reads up to 1024 bytes at a time until read returns -1.
						while ((length = inputstream.read(b)) != -1) {
							outputStream.write(b, 0, length);
						}						
					} finally {
						inputstream.close();
						outputStream.flush(); 			              
						outputStream.close();    
					}
				} catch (Exception e) {
					// The partial copy is deleted here, so the check below finds no file and
					// requests no scan.
					if (outfile.exists()) {
						outfile.delete();
					}
				}			
									
				// Unlike SaveForAlbum, the source file is left in place.
				if (outfile.exists()){
					MediaScannerConnection.scanFile(getApplicationContext(), new String[]{outfile_path}, null, null);
				}
			}			
		}
	}
	
	public void OpenAlbum(String directory){
		// Starts whichever app handles viewing the external images collection; unlike the save
		// helpers, this method is public.
		Intent intent = new Intent (Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivity(intent);
	}
}
