package com.zalnevex.commonutils;

import android.content.Context;
import android.content.res.AssetManager;

import com.zalnevex.commonutils.DetectionUtils.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes whole texts: assets and files.
 */
public class StreamUtils {

    /**
     * The text of an asset. A path that names a folder of the assets ("" is their root) gives the
     * texts of the text files (.txt) in it. An asset that can't be read gives "".
     */
    public static String getFromAssets(String path, Context context) {
        AssetManager assets = context.getAssets();
        StringBuilder text = new StringBuilder();
        try {
            String[] names = assets.list(path);
            if (names == null || names.length == 0) {
                return readAsset(assets, path);
            }
            for (String name : names) {
                if (name.endsWith(".txt") && !name.contains("/")) {
                    text.append(readAsset(assets, path.isEmpty() ? name : path + "/" + name));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    private static String readAsset(AssetManager assets, String path) {
        try (InputStream is = assets.open(path)) {
            return StreamUtil.inputToString(is, "UTF-8");
        } catch (IOException e) {
            // a folder, or no such asset
            return "";
        }
    }

    public static void stringToFile(String text, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The file's text; "" when there is no such file.
     */
    public static String file2String(String path) throws IOException {
        if (!new File(path).exists()) {
            return "";
        }
        try (InputStream is = new FileInputStream(path)) {
            return StreamUtil.inputToString(is, "UTF-8");
        }
    }
}
