/*
 * Stand-in for Qiniu's upload service (the cloud storage that the app's UploadUtils puts feedback pictures and
 * avatars into through the served Qiniu client), for the stand-in server frame (StandInServer): a form upload
 * (multipart POST with the token and the file) to one of Qiniu's upload hosts keeps the file and answers its
 * {"hash", "key"}; the file is then served under the image URL base that the API's upload token names
 * (https://api.fitband.example/files/HASH). An upload without a token is refused, as Qiniu refuses it (401).
 */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QiniuUploadHandler implements StandInServer.Handler {
    private static final List<String> UPLOAD_HOSTS = Arrays.asList("upload.qiniup.com", "up.qiniup.com",
            "upload-jjh.qiniup.com", "upload-xs.qiniup.com", "up-jjh.qiniup.com", "up-xs.qiniup.com", "upload.qbox.me",
            "up.qbox.me");
    private static final Map<String, byte[]> sFiles = new HashMap<>();

    public QiniuUploadHandler() {
        synchronized (QiniuUploadHandler.class) {
            sFiles.clear();
        }
    }

    /** The file uploaded under this hash, or null. */
    public static synchronized byte[] file(String hash) {
        return sFiles.get(hash);
    }

    @Override
    public StandInServer.Response handle(StandInServer.Request request) {
        if (UPLOAD_HOSTS.contains(request.host) && "POST".equals(request.method)) {
            return upload(request);
        }
        if ("api.fitband.example".equals(request.host) && request.path.startsWith("/files/")) {
            byte[] file = file(request.path.substring("/files/".length()));
            return file == null ? StandInServer.Response.text(404, "no such file")
                    : new StandInServer.Response(200, "image/jpeg", file);
        }
        return null;
    }

    private StandInServer.Response upload(StandInServer.Request request) {
        Map<String, byte[]> parts = parts(request);
        byte[] file = parts.get("file");
        // Any non-empty token is accepted in this stub. Qiniu checks the token's signature and
        // upload policy, and answers 401 when they fail.
        if (parts.get("token") == null || parts.get("token").length == 0) {
            return new StandInServer.Response(401, "application/json", "{\"error\":\"token not specified\"}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        if (file == null) {
            return new StandInServer.Response(400, "application/json", "{\"error\":\"file not specified\"}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        // The hash here is the file's SHA-1 in lowercase hex. Qiniu answers its own etag form,
        // which is URL-safe Base64, not hex.
        String hash = sha1(file);
        synchronized (QiniuUploadHandler.class) {
            sFiles.put(hash, file);
        }
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
        return StandInServer.Response.json("{\"hash\":\"" + hash + "\",\"key\":\"" + key + "\"}");
    }

    /** The fields of a multipart/form-data body by name. */
    private static Map<String, byte[]> parts(StandInServer.Request request) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = request.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = request.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                parts.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
