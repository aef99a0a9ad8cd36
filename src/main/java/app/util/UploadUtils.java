package app.util;

import hf.c0_2;
import hf.x_2;
import hf.y_2;

import java.io.File;

public class UploadUtils {
    public static c0_2 createTextPart(String text) {
        return c0_2.d(x_2.g("text/*"), text);
    }
    public static y_2.c_2 createImagePart(String fieldName, String filePath) {
        File file = toLocalFile(filePath);
        if (file != null) {
            c0_2 requestBody =  c0_2.c(x_2.g("image/*"), file);
            return y_2.c_2.b(fieldName, file.getName(), requestBody);
        }
        // Null and remote paths produce no part, so callers must handle null.
        return null;
    }
    public static File toLocalFile(String path) {
        if (path == null) return null;
        return isLocalPath(path) ? new File(path) : null;
    }
    public static boolean isLocalPath(String path) {
        return path != null && !path.startsWith("http://") && !path.startsWith("https://");
    }
}
