/*
 * Holds static app settings: storage directories built once at class load under the external
 * storage root, plus keys in public static fields that any code may reassign.
 */
package app.api;

import android.os.Environment;

/**
 * 应用配置文件
 */
public class AppConfig {

    //文件存储根目录
    private static final String filesRootDir = Environment.getExternalStorageDirectory().toString() + "/jzhd/";

    //图像文件存储目录
    public static final String imagesDir = filesRootDir + "Images/";

    //下载文件存储目录
    private static final String downloadDir = filesRootDir + "Download/";

    public static String wxAppId = "WX_APP_ID_PLACEHOLDER";

    public static String signingKey = "SIGNING_KEY_PLACEHOLDER";

    public static String apiSecret = "API_SECRET_PLACEHOLDER";
}
