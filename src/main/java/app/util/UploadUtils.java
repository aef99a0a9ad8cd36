package app.util;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

public class UploadUtils {
    public static RequestBody createTextPart(String text) {
        return RequestBody.create(MediaType.parse("text/*"), text);
    }
    public static MultipartBody.Part createImagePart(String fieldName, String filePath) {
        File file = toLocalFile(filePath);
        if (file != null) {
            RequestBody requestBody =  RequestBody.create(MediaType.parse("image/*"), file);
            return MultipartBody.Part.createFormData(fieldName, file.getName(), requestBody);
        }
        // A null or remote path ends here, so callers must skip a null part rather than add it to
        // the request.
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
