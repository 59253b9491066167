/*
 * Stand-in for the health API's step ranking and calorie answers (https://api.fitband.example/, for the stand-in server
 * frame StandInServer), as the step screens and the home card read them. dmap-senor-server/v4/rank/get/day and
 * rank/get/period/date (type 1 week, 2 month) put the caller's step count (userId, stepNum) on the board of that day,
 * week or month (keyed by the request's time) and answer the board's highest count (maxNum) and how many users it holds
 * (samePeople). dmap-common-server/v2/calorie/get/info?calorieNum=KCAL answers how many of a food from its catalogue
 * the calories equal: {number, chineseDescription, englishDescription, imageUrlMin}; the food's picture is served
 * under /files/food/. Answers are in the API's envelope {code, msg, data}: 10000 on success, 10001 for a request
 * without its fields.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StepRankHandler implements StandInServer.Handler {

    private static final String HOST = "api.fitband.example";
    private static final String RANK = "/api/dmap-senor-server/v4/rank/get/";
    private static final String CALORIE = "/api/dmap-common-server/v2/calorie/get/info";
    private static final String FOOD = "/files/food/";

    /** The foods that calories are told in, most energy first: Chinese and English name, kcal each. */
    private static final Object[][] FOODS = {
            {"巧克力", "chocolate bars", 250}, {"米饭", "bowls of rice", 116}, {"香蕉", "bananas", 89}, {"苹果", "apples", 52}};

    /** The boards: "type:time" to each user's step count. */
    private final Map<String, Map<String, Long>> mBoards = new HashMap<>();

    @Override
    public synchronized StandInServer.Response handle(StandInServer.Request request) throws IOException {
        if (!HOST.equals(request.host)) {
            return null;
        }
        String path = request.path.replace("//", "/");
        if (path.startsWith(FOOD) && path.endsWith(".png")) {
            return new StandInServer.Response(200, "image/png", png());
        }
        JsonObject data;
        if (path.equals(RANK + "day")) {
            data = rank(request, "0");
        } else if (path.equals(RANK + "period/date")) {
            data = rank(request, request.query.get("type"));
        } else if (path.equals(CALORIE)) {
            data = calorie(request);
        } else {
            return null;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", data == null ? 10001 : 10000);
        envelope.addProperty("msg", data == null ? "missing fields" : "success");
        envelope.add("data", data);
        return StandInServer.Response.json(envelope.toString());
    }

    private JsonObject rank(StandInServer.Request request, String type) {
        String user = request.query.get("userId");
        String time = request.query.get("time");
        long steps = number(request.query.get("stepNum"));
        if (user == null || time == null || type == null || steps < 0) {
            return null;
        }
        Map<String, Long> board = mBoards.get(type + ":" + time);
        if (board == null) {
            board = new HashMap<>();
            mBoards.put(type + ":" + time, board);
        }
        board.put(user, Math.max(steps, board.containsKey(user) ? board.get(user) : 0));
        long max = 0;
        for (long count : board.values()) {
            max = Math.max(max, count);
        }
        JsonObject rank = new JsonObject();
        rank.addProperty("maxNum", max);
        rank.addProperty("samePeople", board.size());
        return rank;
    }

    private JsonObject calorie(StandInServer.Request request) {
        long kcal = number(request.query.get("calorieNum"));
        if (kcal <= 0) {
            return null;
        }
        Object[] food = FOODS[FOODS.length - 1];
        for (Object[] candidate : FOODS) {
            if (kcal >= (Integer) candidate[2]) {
                food = candidate;
                break;
            }
        }
        JsonObject calorie = new JsonObject();
        calorie.addProperty("number", Math.max(1, Math.round(kcal / ((Integer) food[2] * 1.0))));
        calorie.addProperty("chineseDescription", (String) food[0]);
        calorie.addProperty("englishDescription", (String) food[1]);
        calorie.addProperty("imageUrlMin", "https://" + HOST + FOOD + ((String) food[1]).replace(' ', '_') + ".png");
        return calorie;
    }

    private static long number(String value) {
        try {
            return value == null ? -1 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A 16x16 orange square. */
    private static byte[] png() throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) {
                raw.write(new byte[]{(byte) 0xF5, (byte) 0xA6, 0x23});
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(raw.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        png.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        CRC32 crc = new CRC32();
        crc.update(type.getBytes("US-ASCII"));
        crc.update(data);
        png.write(type.getBytes("US-ASCII"));
        png.write(data);
        long sum = crc.getValue();
        png.write(new byte[]{(byte) (sum >>> 24), (byte) (sum >>> 16), (byte) (sum >>> 8), (byte) sum});
    }
}
