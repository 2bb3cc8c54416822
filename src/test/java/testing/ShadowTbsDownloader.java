package testing;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only Robolectric shadow: X5's TbsDownloader asks Tencent's servers whether to download the X5 core
 * (QbSdk.initX5Environment, X5 WebView). The core cannot run on the JVM and tests may reach 127.0.0.1 only,
 * so the query answers "no download" and no download starts. Registered in robolectric.properties.
 */
@Implements(className = "com.tencent.smtt.sdk.TbsDownloader", isInAndroidSdk = false)
public class ShadowTbsDownloader {

    /** The handler step that sends the download query (obfuscated name of tbssdk 44286). */
    @Implementation
    protected static boolean a(boolean a, boolean b, boolean c, boolean d) {
        return false;
    }

    @Implementation
    protected static void startDownload(Context context, boolean foreground) {
    }
}
