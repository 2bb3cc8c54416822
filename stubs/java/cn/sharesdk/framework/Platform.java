// Stand-in for ShareSDK's Platform (not the real library; a sign-in stand-in): showUser signs in the device's
// account, one per device (its id derived from the device's ANDROID_ID), and reports onComplete; onError while the
// MobSDK stand-in is not both set up and granted the privacy policy, when no activity was set or the device has no id.
// removeAccount forgets the account until the next showUser.
package cn.sharesdk.framework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.Base64;

import com.mob.MobSDK;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.UUID;

public class Platform {
    /** Action code of a user-info request. */
    public static final int ACTION_USER_INFOR = 8;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener == null) return;
        if (!MobSDK.isReady()) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("MobSDK is not set up or the privacy policy is not granted"));
            return;
        }
        Activity activity = ShareSDK.activity();
        if (activity == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("ShareSDK.setActivity was not called"));
            return;
        }
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device == null || device.isEmpty()) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("the device has no ANDROID_ID"));
            return;
        }
        String id = "wx" + UUID.nameUUIDFromBytes(device.getBytes()).toString().replace("-", "");
        String name = "微信用户" + id.substring(id.length() - 4);
        // the icon: a small square in a colour of the id's, as a data URL
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        icon.eraseColor(0xFF000000 | id.hashCode());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        db.set(UUID.randomUUID().toString(), id, name, "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>());   // the account is in getDb()
    }

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null, null);
    }
}
