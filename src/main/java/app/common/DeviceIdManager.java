/*
 * Produces a per-install device identifier and keeps it stable across launches. getDeviceId
 * checks, in order, the in-memory field, the SpUtils store device_info and the file device_id.dat
 * in internal storage, and copies a found value into the earlier layers. Only when all three are
 * empty does it generate a new ID and write it to all three. Generation hashes hardware, screen,
 * system and install details plus a random UUID with SHA-256, and falls back to
 * timestamp-and-random strings when that fails.
 */
package app.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

public abstract class DeviceIdManager {

    /**
     * Memory cache shared by all callers; volatile so a value set inside the synchronized
     * getDeviceId is visible to threads that read the field directly.
     */
    public static volatile String deviceId;

    /**
     * 生成基于硬件信息的随机字符串ID
     *
     * @param context 应用上下文
     * @return 设备ID字符串
     */
    public static String generateDeviceId(Context context) {
        try {
            StringBuilder deviceInfo = new StringBuilder();

            // 第一层：硬件基础信息
            deviceInfo.append("HW_")
                    .append(Build.MANUFACTURER).append("_")
                    .append(Build.MODEL).append("_")
                    .append(Build.HARDWARE).append("_")
                    .append(Build.CPU_ABI).append("_");

            // 第二层：屏幕和系统信息
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            deviceInfo.append("SCREEN_").append(dm.widthPixels).append("x").append(dm.heightPixels).append("_")
                    .append(dm.densityDpi).append("_")
                    .append("SYS_").append(Build.VERSION.RELEASE).append("_")
                    .append(Build.VERSION.SDK_INT).append("_");

            // 第三层：应用安装信息（卸载重装会变化）
            try {
                String packageName = context.getPackageName();
                // If the package lookup throws, the catch appends only the package name, so the ID
                // is still built without install time or version.
                long installTime = context.getPackageManager()
                        .getPackageInfo(packageName, 0).firstInstallTime;
                int versionCode = context.getPackageManager()
                        .getPackageInfo(packageName, 0).versionCode;

                deviceInfo.append("APP_").append(packageName).append("_")
                        .append(installTime).append("_")
                        .append(versionCode).append("_");
            } catch (Exception e) {
                deviceInfo.append("APP_").append(context.getPackageName()).append("_");
            }

            // 第四层：随机UUID（确保唯一性）
            deviceInfo.append("UUID_").append(UUID.randomUUID().toString());

            // 生成最终的设备ID
            String rawDeviceId = sha256(deviceInfo.toString());
            // 哈希不足16位时抛出异常，改用备用方案
            rawDeviceId.substring(0, 16);

            return rawDeviceId;

        } catch (Exception e) {
            Log.e("DeviceIdManager", "生成设备ID失败，使用备用方案", e);
            return generateFallbackId();
        }
    }

    /**
     * 生成备用设备ID（当主要方案失败时使用）
     */
    public static String generateFallbackId() {
        try {
            // 使用基本信息生成
            String basicInfo = "fallback_" +
                    System.currentTimeMillis() + "_" +
                    new Random().nextInt(1000000) + "_" +
                    Build.MANUFACTURER + "_" +
                    Build.MODEL;

            String fallbackHash = sha256(basicInfo);
            // 哈希不足16位时抛出异常，改用最后的备用方案
            fallbackHash.substring(0, 16);
            return fallbackHash;

        } catch (Exception e) {
            Log.e("DeviceIdManager", "备用设备ID生成失败", e);
            // 最后的备用方案：使用时间戳 + 随机数
            String timestamp = String.valueOf(System.currentTimeMillis());
            String random = String.valueOf(new Random().nextInt(10000));
            return "device_" + timestamp + "_" + random;
        }
    }

    /**
     * SHA-256哈希生成
     */
    public static String sha256(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hashBytes = md.digest(input.getBytes("UTF-8"));

            StringBuilder hexString = new StringBuilder();
            for (byte b : hashBytes) {
                String hex = Integer.toHexString(0xff & b);
                // toHexString drops leading zeros, so a byte of 0x0a gives a and is padded to 0a;
                // each byte therefore yields two characters, 64 in total.
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            Log.e("DeviceIdManager", "SHA-256生成失败，使用简单哈希", e);
            // 简单备用哈希
            return String.valueOf(input.hashCode());
        }
    }

    /**
     * 从文件中读取设备ID
     */
    public static String readDeviceIdFromFile(Context context) {
        FileInputStream fis = null;
        try {
            File file = new File(context.getFilesDir(), "device_id.dat");
            if (!file.exists()) {
                return null;
            }

            fis = new FileInputStream(file);
            // 64 bytes hold a full SHA-256 hex ID; a single read keeps whatever that one call
            // returns, and longer stored text is cut at 64 bytes.
            byte[] buffer = new byte[64];
            int bytesRead = fis.read(buffer);

            // An empty file reads -1 and falls through to null, so getDeviceId treats it as
            // absent.
            if (bytesRead > 0) {
                String deviceId = new String(buffer, 0, bytesRead, "UTF-8");
                return deviceId;
            }
        } catch (Exception e) {
            Log.e("DeviceIdManager", "从文件读取设备ID失败", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Log.e("DeviceIdManager", "关闭文件流失败", e);
                }
            }
        }
        return null;
    }

    /**
     * 获取设备唯一ID（带缓存）
     */
    public static synchronized String getDeviceId(Context context) {
        // 1. 检查内存缓存
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        // The SpUtils store is checked before the file; a hit here is returned without reading the
        // file.
        String sp = SpUtils.getInstance("device_info").getString("device_unique_id", "");
        if (!TextUtils.isEmpty(sp)) {
            deviceId = sp;
            return deviceId;
        }

        // 2. 检查文件存储
        String fileDeviceId = readDeviceIdFromFile(context);
        if (!TextUtils.isEmpty(fileDeviceId)) {
            deviceId = fileDeviceId;
            SpUtils.getInstance("device_info").put("device_unique_id", fileDeviceId);
            return deviceId;
        }

        // 3. 生成新的设备ID
        String newDeviceId = generateDeviceId(context);
        // The ID is cached first, then written to the file and the store; a failed file write is
        // only logged, so the ID still lives in memory and in the store.
        deviceId = newDeviceId;
        saveDeviceIdToFile(context, newDeviceId);
        SpUtils.getInstance("device_info").put("device_unique_id", newDeviceId);

        return newDeviceId;
    }

    /**
     * 将设备ID保存到文件
     */
    public static void saveDeviceIdToFile(Context context, String deviceId) {
        FileOutputStream fos = null;
        try {
            File file = new File(context.getFilesDir(), "device_id.dat");
            fos = new FileOutputStream(file);
            fos.write(deviceId.getBytes("UTF-8"));
            fos.flush();

        } catch (Exception e) {
            Log.e("DeviceIdManager", "保存设备ID到文件失败", e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("DeviceIdManager", "关闭文件流失败", e);
                }
            }
        }
    }
}
