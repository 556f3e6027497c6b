package com.ws.universal.tools.utils.cache;

import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.utils.LogcatUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text values kept in files: one file per key, named after the key, in the folder "CacheFiles"
 * of the app's files dir (not cleared with the cache).
 */
public final class CacheFilesUtils {

    private static CacheFilesUtils instance;

    public static CacheFilesUtils getInstance() {
        if (instance == null) {
            instance = new CacheFilesUtils();
        }
        return instance;
    }

    private File getFile(String key) {
        File dir = new File(ContextInit.getContext().getFilesDir(), "CacheFiles");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key);
    }

    /**
     * Writes the value, replacing the one stored before.
     */
    public void put(String key, String value) {
        try (OutputStream out = new FileOutputStream(getFile(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogcatUtils.e("CacheFilesUtils", "put " + key + " failed: " + e.getMessage());
        }
    }

    /**
     * @return the stored value, or null when nothing was stored under the key.
     */
    public String getString(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogcatUtils.e("CacheFilesUtils", "read " + key + " failed: " + e.getMessage());
            return null;
        }
    }
}
