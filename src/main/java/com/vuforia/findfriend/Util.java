/*
 * Activity whose screen offers buttons to save media into the public gallery and to open it. The
 * save button copies a fixed video path into DCIM/Camera under its own name and has the media
 * scanner index the copy. The open button starts a viewer on the external images collection.
 * SaveForAlbum writes a decoded image into MediaStore as JPEG, then recovers the stored file's
 * path through getFilePathByContentResolver and scans it.
 */
package com.vuforia.findfriend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Util extends Activity {
	private Button save, share, open;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test); 	
		
		save = findViewById(R.id.save);
		save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SaveVideoForAlbum("/storage/emulated/0/shareplus/com.focus.playwithcolor/video/VID_20160308_091416.mp4");					
			}
		});
		open = findViewById(R.id.open);
		open.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				OpenAlbum("/storage/emulated/0/shareplus/com.focus.playwithcolor/video/");     
			}
		});
	}
		
	@SuppressLint("SimpleDateFormat")
	public static String getFileNameUsingDate(){
		// Yields fourteen digits, from year down to seconds, plus ".png", so two calls within the
		// same second return the same name.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
		+".png";
	}
	
	private void SaveForAlbum(String fileName){
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist){
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, "file");
			values.put(MediaStore.Images.Media.DESCRIPTION, "fileName");
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			
			Uri url = null;
			ContentResolver resolver = null;
			try {
				// decodeFile returns null for an unreadable file, so compress then throws and the
				// catch below removes the row just inserted.
				Bitmap bitmap = BitmapFactory.decodeFile(fileName);
				resolver = getContentResolver();
				url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				OutputStream imageOut = resolver.openOutputStream(url);
				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 50, imageOut);
				}finally {
					imageOut.close();
				}
			}catch (Exception e) {
				if (url != null){
					resolver.delete(url, null, null);
					// Clearing url after the delete makes the scan below skip a failed save.
					url = null;
				}
			}
			if (url != null){
				// The scanner needs a file path, so the new content URI is turned back into one.
				String filePath = getFilePathByContentResolver(getApplicationContext(), url);
				MediaScannerConnection.scanFile(getApplicationContext(), new String[]{filePath}, null, null);
			}			
		}
	}
	
	private String getFilePathByContentResolver(Context context, Uri uri){
		if (null == uri) {
			return null;
		}
		Cursor c = context.getContentResolver().query(uri, null, null, null,null);
		String filePath = null;
		if (null == c) {
			throw new IllegalArgumentException(
					"Query on " + uri  + " returns null result.");
		}
		try {
			// A path comes back only when the query yields exactly one row; zero or several rows
			// give null.
			if (c.getCount() == 1 && c.moveToFirst()) {
				filePath = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
		}finally {
			c.close();
		}
		return filePath;
	}
	
	private void SaveVideoForAlbum(String fileName){
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		String DCIM_Path;
		if(sdCardExist){
			// The copy keeps the source file name, so an existing file of that name in DCIM/Camera
			// is overwritten.
			DCIM_Path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +"/Camera/";
			File file = new File(fileName);
			if(file.exists()){
				String outfile_path = DCIM_Path + file.getName(); 
				File outfile = new File(outfile_path);
				outfile.getParentFile().mkdirs();
				try {
					FileInputStream inputstream = new FileInputStream(fileName);
					FileOutputStream outputStream;
					try {
						// If the output cannot be opened, the already opened input is closed
						// before the exception is rethrown.
						outputStream = new FileOutputStream(outfile);
					} catch (Exception e) {
						inputstream.close();
						throw e;
					}
					try {
						byte[] b = new byte[1024];
						int length;

						// Copies in 1024-byte chunks: a 2500-byte file is read as 1024, 1024 and
						// 452 bytes, then read returns -1.
						while ((length = inputstream.read(b)) != -1) {
							outputStream.write(b, 0, length);
						}						
					} finally {
						inputstream.close();
						outputStream.flush(); 			              
						outputStream.close();    
					}
				} catch (Exception e) {
					// Any failure deletes whatever part of the copy was written.
					if (outfile.exists()) {
						outfile.delete();
					}
				}
				// Only a copy still present is handed to the media scanner.
				if (outfile.exists()){
					MediaScannerConnection.scanFile(getApplicationContext(), new String[]{outfile_path}, null, null);
				}
			}			
		}
	}
	
	private void OpenAlbum(String directory){
		// Starts whichever app handles viewing the external images collection.
		Intent intent = new Intent (Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivity(intent);
	}
}
