package com.wjmt.app;

/**
 * Resolves the names that the code keeps hidden. Nothing is decoded here: a name stands as given,
 * and "" names the root of the assets.
 */
public class AppHelper {

    public static String getAssetFileName(String hiddenName) {
        return process(hiddenName);
    }

    public static String process(String hidden) {
        return hidden;
    }
}
