/*
 * Stand-in for the watch app's firmware server (https://firmware.example/, SystemSetActivity and CheckFwVersion).
 * update-ver.php?sn=MODEL&ver=VERSION redirects to the newest firmware zip of that model when it is newer than VERSION,
 * and otherwise answers a plain "no update" text; verlog.php?type=oat&sn=MODEL[&ver=VERSION] answers the change log of
 * the releases newer than VERSION (all of them without one); /firmware/MODEL_VERSION.zip is that release's zip, one
 * folder MODEL_VERSION holding MODEL_VERSION.bin and checkFile.chk (the image's 16-bit byte sum, high byte first, that
 * UpdateUtils sends first), built when asked. The releases are this server's own catalogue.
 */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FirmwareHandler implements StandInServer.Handler {

    static final String HOST = "firmware.example";

    /** Releases per model, oldest first: version and change note. */
    private final Map<String, String[][]> mReleases = new LinkedHashMap<>();

    public FirmwareHandler() {
        mReleases.put("P0062", new String[][]{
                {"1.0.3", "Steps are counted while the hands are being set."},
                {"1.0.6", "Sleep is tracked through midnight; alarms keep their labels."}});
        mReleases.put("MP4001", new String[][]{
                {"2.1.0", "Do-not-disturb window follows the phone's time zone."}});
    }

    @Override
    public StandInServer.Response handle(StandInServer.Request request) throws IOException {
        if (!HOST.equals(request.host)) {
            return null;
        }
        String model = request.query.getOrDefault("sn", "").trim();
        String version = request.query.get("ver");
        if ("/update-ver.php".equals(request.path)) {
            List<String[]> newer = newer(model, version);
            if (newer.isEmpty()) {
                return StandInServer.Response.text(200, "no update for " + model + " " + version);
            }
            String[] newest = newer.get(newer.size() - 1);
            StandInServer.Response redirect = new StandInServer.Response(302, "text/plain", new byte[0]);
            redirect.headers.put("Location", "https://" + HOST + "/firmware/" + model + "_" + newest[0] + ".zip");
            return redirect;
        }
        if ("/verlog.php".equals(request.path)) {
            StringBuilder log = new StringBuilder();
            List<String[]> newer = newer(model, version);
            for (int i = newer.size() - 1; i >= 0; i--) {
                log.append(log.length() == 0 ? "" : "\n").append("V").append(newer.get(i)[0]).append(": ")
                        .append(newer.get(i)[1]);
            }
            return StandInServer.Response.text(200, log.toString());
        }
        if (request.path.startsWith("/firmware/") && request.path.endsWith(".zip")) {
            String name = request.path.substring("/firmware/".length(), request.path.length() - 4);
            int cut = name.lastIndexOf('_');
            if (cut > 0 && release(name.substring(0, cut), name.substring(cut + 1)) != null) {
                return new StandInServer.Response(200, "application/zip", zip(name));
            }
        }
        return StandInServer.Response.text(404, "no firmware at " + request.path);
    }

    /** The model's releases newer than version ("V1.0.3" or "1.0.3"; none given: all), oldest first. */
    private List<String[]> newer(String model, String version) {
        List<String[]> result = new ArrayList<>();
        String[][] releases = mReleases.get(model);
        if (releases != null) {
            for (String[] release : releases) {
                if (version == null || compare(release[0], version) > 0) {
                    result.add(release);
                }
            }
        }
        return result;
    }

    private String[] release(String model, String version) {
        for (String[] release : newer(model, null)) {
            if (release[0].equals(version)) {
                return release;
            }
        }
        return null;
    }

    /** Compares dotted versions part by part, ignoring a leading letter and anything not a digit. */
    static int compare(String a, String b) {
        String[] x = a.replaceAll("^[^0-9]+", "").split("\\.");
        String[] y = b.replaceAll("^[^0-9]+", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = number(x, i) - number(y, i);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("[^0-9]", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** A zip with the folder NAME holding NAME.bin (a header line naming the release, then a byte ramp) and its check file. */
    private static byte[] zip(String name) throws IOException {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        image.write(("FIRMWARE " + name + "\n").getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < 4096; i++) {
            image.write(i & 0xff);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(name + "/"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(name + "/" + name + ".bin"));
            zip.write(image.toByteArray());
            zip.closeEntry();
            int sum = 0;
            for (byte b : image.toByteArray()) {
                sum += b & 0xff;
            }
            zip.putNextEntry(new ZipEntry(name + "/checkFile.chk"));
            zip.write(new byte[]{(byte) (sum >> 8), (byte) sum});
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
