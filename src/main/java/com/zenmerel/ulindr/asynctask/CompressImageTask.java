/*
 * Compresses one photo off the main thread and delivers the result on the main thread. The photo,
 * output directory and callback are fixed in the constructor, and the varargs passed to execute
 * are ignored. doInBackground calls ImageUtil.compressImage with 800 and 600 as its two float
 * arguments. onPostExecute passes the returned string to the callback when one was given.
 */
package com.zenmerel.ulindr.asynctask;

import android.os.AsyncTask;

import com.zenmerel.ulindr.utils.ImageUtil;

import java.io.File;

public class CompressImageTask extends AsyncTask<String, String, String> {
    private String photo;
    private CompressCallback callback;
    private File externalDir;

    public CompressImageTask(File externalDir, String photo, CompressCallback callback) {
        this.callback = callback;
        this.photo = photo;
        this.externalDir = externalDir;
    }

    @Override
    protected String doInBackground(String... s) {
        return ImageUtil.compressImage(externalDir, photo,800.0f, 600.0f);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if(callback != null)
            callback.onReady(s);
    }

    public interface CompressCallback {
        void onReady(String s);
    }
}
