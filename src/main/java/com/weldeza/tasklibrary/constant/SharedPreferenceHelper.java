/*
 * Keeps app settings, body measurements and a device identifier in three private SharedPreferences
 * files, all through static methods. getDeviceId reads a cached ID from the "device_info" file. On
 * a miss it tries the telephony subscriber ID, then falls back to createUUID, which reuses an ID
 * found in a file under the public Downloads directory or writes a new one there. Each remaining
 * save/get pair writes one key with apply() and reads it back with a fixed default, so a getter
 * returns its default until the matching save has run. No state is held between calls; each method
 * opens its preferences file by name through the Context it receives, except getDialog, which uses
 * the MyApplication instance.
 */
package com.weldeza.tasklibrary.constant;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.weldeza.tasklibrary.base.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.UUID;

public class SharedPreferenceHelper {

    /**
     * Only getDeviceId reads or writes this file; it is separate from the files named by
     * KEY_CONFIG_LOGIN and KEY_BMI.
     */
    private static final String SP_NAME = "device_info";//存储文件名称
    private static final String SP_KEY_DEVICE_ID = "device_id";//ID

    /**
     * Used as a preferences file name, not as a key; sex, age, height and weight are stored in
     * this file.
     */
    private static final String KEY_BMI = "bmi";
    private static final String SEX = "sex";
    private static final String AGE = "age";
    private static final String HEIGHT = "height";
    private static final String WEIGHT = "weight";

    /**
     * Also a file name: the dialog, user ID, flow, province, city, operator, brand, account-day
     * and gross-number values all live in this one file.
     */
    private static final String KEY_CONFIG_LOGIN = "walk_habit";

    /**
     * The stored key text differs from the constant name, so changing the string would orphan user
     * IDs already saved under the old key.
     */
    private static final String USER_ID = "t_id";
    private static final String FLOW = "flow";
    private static final String PROVINCE = "province";
    private static final String CITY = "city";
    private static final String OPERATOR = "operator";
    private static final String BRAND = "brand";
    private static final String ACCOUNT_DAY = "account_day";
    private static final String GROSS_NUMBER = "gross_number";

    /**
     * After the first successful lookup is cached, every later call returns the stored string
     * without consulting telephony or the Downloads file again.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(SP_KEY_DEVICE_ID, null);
        // TextUtils.isEmpty treats both null and "" as a miss, so an empty stored value triggers a
        // fresh lookup.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = getIMEI(context);
        // getIMEI returns null on Android 10 and above or on any failure, so those devices take
        // the createUUID path on a cache miss.
        if (TextUtils.isEmpty(id))
            id = createUUID(context);
        // apply() writes asynchronously; the caller still gets the right value at once because it
        // is returned from the local variable, not re-read.
        sp.edit().putString(SP_KEY_DEVICE_ID, id).apply();
        return id;
    }

    public static void saveDialog(Context context, int dialog) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("dialog", dialog);
        editor.apply();
    }

    /**
     * Takes no Context and reads through MyApplication.getInstance(), so the application object
     * must already exist; returns 0 when saveDialog has never run.
     */
    public static int getDialog() {
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("dialog",0);
    }

    public static void saveUserID(Context context, String userId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    public static String getUerID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Default is the string "0", so a caller cannot tell an unsaved ID from a saved "0".
        return sharedPreferences.getString(USER_ID, "0");
    }

    public static void saveFlow(Context context, int flow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(FLOW, flow);
        editor.apply();
    }

    public static int getFlow(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(FLOW, 0);
    }

    public static void savePROVINCE(Context context, String province) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PROVINCE, province);
        editor.apply();
    }

    /**
     * The province, city, operator and brand getters return "" rather than null when nothing has
     * been saved.
     */
    public static String getPROVINCE(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PROVINCE, "");
    }

    public static void saveCITY(Context context, String city) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CITY, city);
        editor.apply();
    }

    public static String getCITY(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sharedPreferences.getString(CITY, "");
    }

    public static void saveOperator(Context context, String operator) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(OPERATOR, operator);
        editor.apply();
    }

    public static String getOperator(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sharedPreferences.getString(OPERATOR, "");
    }

    public static void saveBrand(Context context, String brand) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(BRAND, brand);
        editor.apply();
    }

    public static String getBrand(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BRAND, "");
    }

    public static void saveAccountDay(Context context, int accountDay) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(ACCOUNT_DAY, accountDay);
        editor.apply();
    }

    public static int getAccountDay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Default is 1, unlike getFlow and getGROSS_NUMBER, which default to 0.
        return sharedPreferences.getInt(ACCOUNT_DAY, 1);
    }

    public static void saveGROSS_NUMBER(Context context, int grossNumber) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(GROSS_NUMBER, grossNumber);
        editor.apply();
    }

    public static int getGROSS_NUMBER(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(GROSS_NUMBER, 0);
    }


    /**
     * The shared ID file sits at Download/system_config/system_file on every Android version;
     * renaming either constant makes existing installs produce a new ID.
     */
    private static final String TEMP_DIR = "system_config";
    private static final String TEMP_FILE_NAME = "system_file";
    private static final String TEMP_FILE_NAME_MIME_TYPE = "application/octet-stream";

    /**
     * Builds a 32-character hex ID by removing the four dashes from a 36-character random UUID.
     * Returns the first line of an existing ID file when one is found; otherwise writes the new ID
     * and returns it.
     */
    private static String createUUID(Context context) {
        String uuid = UUID.randomUUID().toString().replace("-", "");

        // 根据Android版本选择存储方式，兼容Android 10及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10及以上使用MediaStore API保存到Download目录
            Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            // Android 10 and above go through MediaStore instead of a file path.
            ContentResolver resolver = context.getContentResolver();

            // 首先查询是否已存在该文件
            String selection = MediaStore.Downloads.TITLE + "=?";
            // Matches on TITLE only, not on the folder, so any Downloads entry titled system_file
            // that this app can see is taken as the ID file; if several match, moveToFirst picks
            // the first row.
            String[] selectionArgs = new String[]{TEMP_FILE_NAME};
            Cursor cursor = resolver.query(
                    collection,
                    new String[]{MediaStore.Downloads._ID},
                    selection,
                    selectionArgs,
                    null
            );

            // Pre-seeded with the new uuid so that a failed open or an IOException on an existing
            // file still returns a value.
            String savedUUID = uuid;
            if (cursor != null && cursor.moveToFirst()) {
                // 文件已存在，读取其中的UUID
                long id = cursor.getLong(0);
                Uri existingFileUri = ContentUris.withAppendedId(collection, id);
                // Closed here because only the row ID was needed; the else branch closes it
                // separately.
                cursor.close();

                // 读取已有文件内容
                InputStream inputStream = null;
                BufferedReader reader = null;
                try {
                    inputStream = resolver.openInputStream(existingFileUri);
                    if (inputStream != null) {
                        reader = new BufferedReader(new InputStreamReader(inputStream));
                        // The writer below stores the ID with no trailing newline, so readLine
                        // returns the whole content.
                        savedUUID = reader.readLine();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                // 文件不存在，创建新文件
                ContentValues values = new ContentValues();
                // TITLE is the column the query above matches on a later call, so it must stay
                // equal to TEMP_FILE_NAME.
                values.put(MediaStore.Downloads.TITLE, TEMP_FILE_NAME);
                values.put(MediaStore.Downloads.MIME_TYPE, TEMP_FILE_NAME_MIME_TYPE);
                values.put(MediaStore.Downloads.DISPLAY_NAME, TEMP_FILE_NAME);
                // Places the entry under Download/system_config, the same folder the older-Android
                // branch uses.
                values.put(MediaStore.Downloads.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS + File.separator + TEMP_DIR);

                // insert returns null on failure; then nothing is written, and the fresh uuid is
                // still returned, so a later cache miss would produce a different ID.
                Uri fileUri = resolver.insert(collection, values);

                // 写入UUID到文件
                if (fileUri != null) {
                    OutputStream outputStream = null;
                    try {
                        outputStream = resolver.openOutputStream(fileUri);
                        if (outputStream != null) {
                            // getBytes uses the default charset, but hex digits are ASCII, so the
                            // bytes match in any ASCII-compatible charset.
                            outputStream.write(uuid.getBytes());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                savedUUID = uuid;
            }

            return savedUUID;
        } else {
            // Android 9及以下版本使用传统文件API
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Android 9 and below write through a plain File path in the public Downloads
            // directory.
            File tempDir = new File(downloadDir, TEMP_DIR);

            if (!tempDir.exists()) {
                boolean mkdirs = tempDir.mkdirs();
                // A failed mkdirs is only logged; createNewFile below then throws an IOException,
                // which is caught, and the fresh uuid is returned.
                if (!mkdirs) {
                    Log.e("==--","文件夹创建失败: " + tempDir.getPath());
                }
            }

            File tempFile = new File(tempDir, TEMP_FILE_NAME);

            // 检查文件是否存在
            if (!tempFile.exists()) {
                FileWriter writer = null;
                try {
                    // createNewFile returns false if the file appeared after the exists() check;
                    // that case is logged and the new uuid is returned without reading the file.
                    boolean fileCreated = tempFile.createNewFile();
                    if (fileCreated) {
                        // 写入UUID到文件
                        writer = new FileWriter(tempFile, false);
                        writer.write(uuid);
                    } else {
                        Log.e("==--","文件创建失败："+tempFile.getPath());
                    }

                } catch (IOException e) {
                    Log.e("==--","文件创建失败："+tempFile.getPath());
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Returned whether or not the write succeeded.
                return uuid;
            } else {
                // 文件存在，读取其中的UUID
                FileReader fileReader = null;
                BufferedReader reader = null;
                String savedUUID = uuid;
                try {
                    fileReader = new FileReader(tempFile);
                    reader = new BufferedReader(fileReader);
                    savedUUID = reader.readLine();
                    // The finally block closes both again; closing an already-closed Java reader
                    // has no effect.
                    reader.close();
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fileReader != null) {
                        try {
                            fileReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return savedUUID;
            }
        }
    }


    /**
     * Returns the value of TelephonyManager.getSubscriberId on Android 9 and below; returns null
     * on Android 10 and above, when the service is missing, or on any exception, such as a
     * SecurityException when the phone-state permission is not granted.
     */
    private static String getIMEI(Context context) {
        // Android 10及以上版本，imei获取会失效，禁止获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        // Android 9及以下版本
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null)
                return null;
            // SuppressLint only silences lint warnings; the permission is still checked at
            // runtime, and a refusal lands in the catch.
            @SuppressLint({"MissingPermission", "HardwareIds"}) String deviceId = tm.getSubscriberId();
            return deviceId;
        } catch (Exception e) {
            return null;
        }
    }

    // 保存性别
    public static void saveSex(Context context, String sex) {
        // Body measurements are written to the KEY_BMI file, apart from the settings in the
        // KEY_CONFIG_LOGIN file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SEX, sex);
        editor.apply();
    }

    // 获取性别
    public static String getSex(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        // Returns a fixed default string when no sex has been saved.
        return sharedPreferences.getString(SEX, "男");
    }

    // 保存年龄
    public static void saveAge(Context context, int age) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(AGE, age);
        editor.apply();
    }

    // 获取年龄
    public static Integer getAge(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(AGE, 20);
    }

    // 保存身高
    public static void saveHeight(Context context, int height) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(HEIGHT, height);
        editor.apply();
    }

    // 获取身高
    public static Integer getHeight(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        // Defaults to 170 when no height has been saved.
        return sharedPreferences.getInt(HEIGHT, 170);
    }

    // 保存体重
    public static void saveWeight(Context context, int weight) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(WEIGHT, weight);
        editor.apply();
    }

    // 获取体重
    public static Integer getWeight(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        // Defaults to 60 when no weight has been saved.
        return sharedPreferences.getInt(WEIGHT, 60);
    }
}
