/*
 * Captures Views as bitmaps and writes them to storage. saveCapture draws the view, then saves it
 * as PNG through savePicture and toasts the result on the main thread. savePicture goes through a
 * pending MediaStore entry on Android Q and later. On older versions it writes the file directly
 * and then registers its path with MediaStore. saveCaptureNotReflect writes a JPEG to a given file
 * without touching MediaStore. The directory helpers return "" when no writable folder is
 * available.
 */
package jp.co.fenvelin.android.stepbabyfood.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 画像工具类
 */
public class ImageUtil {

    /**
     * Used both as the folder under the storage root and as the MediaStore relative path under
     * DCIM.
     */
    public final static String SAVE_FOLDER = "StepBabyFood";

    /**
     * 画像の保存先を取得する
     * ルートディレクトリを返す
     *
     * @return ルートディレクトリ
     */
    public static String getImageDirPath(Context context) {
        File path;
        // From Q on, the app-specific external DCIM directory is used. Earlier versions use the
        // shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        } else {
            path = Environment.getExternalStorageDirectory();
        }
        File dir = null;
        // If the base path cannot be written, dir stays null and the method returns "".
        if (path.canWrite()) {
            dir = new File(path.getPath() + "/" + SAVE_FOLDER);
        }
        if (dir != null) {
            if (!dir.exists()) {
                // The result of mkdirs is not checked here, because the canWrite test below
                // decides the outcome.
                dir.mkdirs();
            }
            if (dir.canWrite()) {
                return dir.getPath();
            }
        }
        // An empty string means no writable folder, so callers building a File from it get a path
        // that is not under the app's storage.
        return "";
    }

    /**
     * キャッシュディレクトリを取得する
     * ルートディレクトリを返す
     *
     * @param context コンテキスト
     * @return ルートディレクトリ
     */
    public static String getCashDirPath(Context context) {
        // Same steps as getImageDirPath, but with an "images" folder inside the app's internal
        // cache directory.
        File path = context.getCacheDir();
        File dir = null;
        if (path.canWrite()) {
            dir = new File(path.getPath() + "/images");
        }
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (dir.canWrite()) {
                return dir.getPath();
            }
        }
        return "";
    }

    /**
     * View内の画像を保存します
     *
     * @param v    View
     * @param imgName 画像名
     * @return 保存した画像イメージ
     */
    public static Bitmap saveCapture(View v, String imgName, Activity activity) {
        // On Q and later only this file's name is used, as the MediaStore display name, and its
        // directory is ignored.
        File imgFile = new File(ImageUtil.getImageDirPath(activity), imgName);
        // A view with no size gives null, and the method then returns null without saving.
        Bitmap capture = ImageUtil.viewToBitmap(v);
        if (capture != null) {
            try {
                Uri uri = savePicture(activity, capture, imgFile);
                if (uri != null) {
                    // Toasts are shown only when running on the main thread, so a call from a
                    // worker thread saves without showing a message.
                    if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
                        // UIメインスレッドでのみトースト呼び出し
                        CommonUtils.showToast(activity, "保存しました");
                    }
                } else {
                    // A failed save returns null even though a bitmap was captured.
                    return null;
                }
            } catch (Exception e) {
                // After an exception the captured bitmap is still returned, so a non-null result
                // does not prove the save succeeded.
                e.printStackTrace();
                if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
                    // UIメインスレッドでのみトースト呼び出し
                    CommonUtils.showToast(activity, "保存できませんでした");
                }
            }
        }

        return capture;
    }

    /**
     * ローカルに画像を保存し、Uriを返す
     *
     * @param activity コンテキスト
     * @param bitmap   ビットマップ
     * @param file     ファイル
     * @return Uri
     */
    public static Uri savePicture(Activity activity, Bitmap bitmap, File file) {
        Uri uri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The relative path puts the image under DCIM/StepBabyFood in shared storage.
            String saveDir = Environment.DIRECTORY_DCIM + "/" + ImageUtil.SAVE_FOLDER;
            //保存するファイルの情報を設定する
            ContentValues values = new ContentValues();
            ContentResolver resolver = activity.getContentResolver();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, saveDir);
            // IS_PENDING 1 keeps the new entry hidden from other apps until the PNG has been
            // written.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);

            //ファイル作成
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream outputStream = null;

            try {
                // If the stream cannot be opened, outputStream stays null and the null branch
                // below runs.
                outputStream = resolver.openOutputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            if (outputStream != null) {
                //pngで保存
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                } finally {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Clearing IS_PENDING and updating the entry makes the finished image visible in
                // the gallery.
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
            } else {
                // With no stream, null is returned so the caller treats the save as failed.
                uri = null;
            }

        } else {
            try {
                FileOutputStream fos;
                // false means any existing file with this name is overwritten rather than appended
                // to.
                fos = new FileOutputStream(file, false);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } finally {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Registering the file's absolute path with MediaStore makes it appear in the
                // gallery, and the inserted entry's Uri becomes the result.
                uri = reflectPictureOnDB(activity, file.getPath());

            } catch (FileNotFoundException e) {
                // A file that cannot be opened leaves uri null.
                e.printStackTrace();
            }
        }

        return uri;
    }

    /**
     * ローカルに保存した画像情報をDBへに反映させ、Uriを返す
     *
     * @param activity コンテキスト
     * @param filePath 保存先の絶対パス
     * @return Uri
     */
    public static Uri reflectPictureOnDB(Activity activity, String filePath) {
        Uri uri;
        ContentValues values = new ContentValues();
        ContentResolver resolver = activity.getContentResolver();

        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // "_data" is the MediaStore column that holds the file's absolute path.
        values.put("_data", filePath);

        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return uri;
    }

    /**
     * ローカルに画像を保存します。画像ギャラリーには反映しない
     *
     * @param view View
     * @return 保存した画像イメージ
     */
    public static Bitmap saveCaptureNotReflect(View view, File imageFile) {
        Bitmap capture = viewToBitmap(view);
        if (capture != null) {
            FileOutputStream fos = null;
            try {
                // Writes JPEG at quality 100 and does not make a MediaStore entry, so the image
                // does not appear in the gallery.
                fos = new FileOutputStream(imageFile, false);
                // View内のイメージを指定ディレクトリに保存
                capture.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // ファイル保存
                fos.flush();
            } catch (Exception e) {
                // Errors are only printed, and the bitmap is returned anyway.
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return capture;
    }

    /**
     * View内の画像をBitmapにする
     * @param view View
     * @return Bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap cache = null;
        //Viewを描画してビットマップ化
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            // The bitmap matches the view's current pixel size and uses ARGB_8888, so transparency
            // is kept.
            cache = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cache);
            view.draw(canvas);
        }
        view.setDrawingCacheEnabled(false);
        return cache;
    }
}
