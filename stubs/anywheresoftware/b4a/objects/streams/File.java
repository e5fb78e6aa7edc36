// Stand-in for the B4A runtime's File: DirAssets reads the app's assets, DirInternal is the files
// dir, DirRootExternal the external storage dir.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public static String Combine(String dir, String name) {
        return new java.io.File(dir, name).toString();
    }

    public static InputStream openInput(String dir, String name) throws IOException {
        if (ASSETS.equals(dir)) {
            try {
                return BA.applicationContext.getAssets().open(name);
            } catch (IOException e) {
                return BA.applicationContext.getAssets().open(name.toLowerCase(BA.cul));
            }
        }
        return new FileInputStream(new java.io.File(dir, name));
    }

    public static boolean Exists(String dir, String name) {
        if (ASSETS.equals(dir)) {
            try {
                openInput(dir, name).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, name).exists();
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    public static String ReadString(String dir, String name) {
        try (InputStream in = openInput(dir, name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An I/O error comes out here wrapped in a RuntimeException, while the B4A
            // File.ReadString declares the IOException and throws it as is.
            throw new RuntimeException(e);
        }
    }

    public static void WriteString(String dir, String name, String text) {
        try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // This also wraps the IOException in a RuntimeException, unlike B4A's
            // File.WriteString, which declares the IOException and throws it.
            throw new RuntimeException(e);
        }
    }
}
