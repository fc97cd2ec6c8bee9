/*
 * Downloads remote files in the background with OkHttp into a "ringtone-cache" folder under the
 * app cache dir, naming each file by the MD5 of its url plus the url's extension. cache() skips
 * urls already on disk or in the loading set, and every callback path removes the url from that
 * set again. The body is streamed into a ".part" file and renamed to the final name only after the
 * last byte is written, so isCached, which only checks that the final file exists, never sees a
 * partial download.
 */
package com.misaza.ringtone.helper.cache;

import android.content.Context;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps a copy of each played ringtone in the app's cache dir, one file per url. The file appears
 * only once the whole download is written, so {@link #isCached} means the file is complete.
 */
public class VideoCacheManager {
    /**
     * Created lazily by getInstance under the class lock; one instance per process.
     */
    private static VideoCacheManager instance;

    private final File dir;
    private final OkHttpClient client = new OkHttpClient();
    /** Urls being downloaded now. */
    private final Set<String> loading = Collections.synchronizedSet(new HashSet<>());

    private VideoCacheManager(Context context) {
        // The application context is used so the singleton holds no activity; the folder itself is
        // created later, in onResponse.
        dir = new File(context.getApplicationContext().getCacheDir(), "ringtone-cache");
    }

    /**
     * Only the first caller's context decides the folder; later contexts are ignored.
     */
    public static synchronized VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCacheManager(context);
        }
        return instance;
    }

    public boolean isCached(String url) {
        return getCacheFile(url).isFile();
    }

    /** Where the url's copy is (or will be): the url's hash with the url's file extension. */
    public File getCacheFile(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return new File(dir, md5(url) + (extension.isEmpty() ? "" : "." + extension));
    }

    /** Downloads the url in the background unless it is cached or already downloading. */
    public void cache(String url) {
        // add returns false when the url is already queued, so a second call during a download
        // starts nothing.
        if (isCached(url) || !loading.add(url)) return;
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Dropping the url lets a later cache call retry it.
                loading.remove(url);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File target = getCacheFile(url);
                File part = new File(dir, target.getName() + ".part");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    // Creates the folder on the first download; its false result for an existing
                    // folder is ignored.
                    dir.mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // renameTo reports failure by returning false, so it is turned into an
                    // IOException to share the cleanup in the catch.
                    if (!part.renameTo(target)) throw new IOException("Cannot move " + part + " to " + target);
                } catch (IOException e) {
                    part.delete();
                } finally {
                    // Runs on success and on every failure, so the url always leaves the loading
                    // set.
                    loading.remove(url);
                }
            }
        });
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so the %032x padding keeps the name 32 digits
            // long; signum 1 keeps the value positive.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
