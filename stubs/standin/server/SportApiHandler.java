/*
 * Stand-in for the health API's sport servers (https://api.fitband.example/, for the stand-in server frame
 * StandInServer), answered as the sport and running zone screens read them:
 * - dmap-run-server, for run, riding, climbing and swim: records uploaded (v4/KIND/accept/KIND/data), the paged
 *   history with the user's totals (v4/KIND/get/KIND/data: KINDRecordSimpleList and, the same records, list), a
 *   record's detail (v4/KIND/accept/KIND/data/detail?KINDRecordId), its delete (v2/KIND/accept/KIND/data/delete,
 *   answered with the new totals) and the total distance or time (v4/KIND/get/user/total/...).
 * - run-group-server/v1/runGroup: the official zones (a built-in one that runs from yesterday for 30 days) and the
 *   personal ones the users create, sign-up and quit, the user's status, a zone's detail and its ranking, computed
 *   from the runs its runners uploaded inside the zone's clock window.
 * State is kept in memory. Answers are in the API's envelope {code, msg, data}: 10000 on success, 10002 for a call
 * without a token, 10006 for a record or zone that is not there.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SportApiHandler implements StandInServer.Handler {

    private static final String HOST = "api.fitband.example";
    private static final String RUN = "/api/dmap-run-server/";
    private static final String GROUP = "/api/run-group-server/v1/runGroup/";
    private static final String[] KINDS = {"run", "riding", "climbing", "swim"};

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Records per kind, newest last; zones; sign-ups. */
    private final Map<String, List<JsonObject>> mRecords = new HashMap<>();
    private final List<JsonObject> mGroups = new ArrayList<>();
    private final List<JsonObject> mSignups = new ArrayList<>();
    private long mNextId = 5000;

    public SportApiHandler() {
        long now = System.currentTimeMillis() / 1000;
        JsonObject official = new JsonObject();
        official.addProperty("runGroupId", mNextId++);
        official.addProperty("type", 1);
        official.addProperty("title", "Spring 5 km");
        official.addProperty("bannerUrl", "https://api.fitband.example/files/zone_spring.png");
        official.addProperty("clockStartTime", now / 86400 * 86400 - 86400);
        official.addProperty("clockEndTime", now / 86400 * 86400 + 30 * 86400);
        official.addProperty("goal", 5000);
        official.addProperty("goalUnit", 1);
        official.addProperty("dayNumber", 30);
        official.addProperty("frequency", 1);
        mGroups.add(official);
    }

    @Override
    public synchronized StandInServer.Response handle(StandInServer.Request request) {
        String path = request.path.replace("//", "/").replaceAll("(.)/$", "$1");
        if (!HOST.equals(request.host) || !path.startsWith(RUN) && !path.startsWith(GROUP)) {
            return null;
        }
        JsonObject body = new JsonObject();
        try {
            JsonElement parsed = new JsonParser().parse(request.bodyText());
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : body;
        } catch (RuntimeException e) {
            // no JSON body: the query carries the fields
        }
        JsonObject envelope = new JsonObject();
        try {
            JsonElement data = path.startsWith(RUN) ? sport(path, request, body) : group(path, request, body);
            if (data == null) {
                return null;
            }
            envelope.addProperty("code", 10000);
            envelope.addProperty("msg", "success");
            envelope.add("data", data);
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        }
        return StandInServer.Response.json(envelope.toString());
    }

    private static long number(StandInServer.Request request, JsonObject body, String name) {
        String value = body.has(name) ? body.get(name).getAsString() : request.query.get(name);
        try {
            return value == null || value.isEmpty() ? 0 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void signedIn(StandInServer.Request request) throws ApiError {
        if (request.headers.get("token") == null && request.headers.get("visitorid") == null) {
            throw new ApiError(10002, "token invalid");
        }
    }

    private static long get(JsonObject item, String name) {
        return item.has(name) && !item.get(name).isJsonNull() ? item.get(name).getAsLong() : 0;
    }

    // <editor-fold desc="sport records">

    private JsonElement sport(String path, StandInServer.Request request, JsonObject body) throws ApiError {
        for (String kind : KINDS) {
            String accept = RUN + "v4/" + kind + "/accept/" + kind + "/data";
            List<JsonObject> records = mRecords.computeIfAbsent(kind, k -> new ArrayList<>());
            if (path.equals(accept)) {
                signedIn(request);
                JsonObject record = body.deepCopy();
                record.addProperty("id", mNextId++);
                records.add(record);
                return record;
            }
            long userId = number(request, body, "userId");
            if (path.equals(RUN + "v4/" + kind + "/get/" + kind + "/data")) {
                signedIn(request);
                List<JsonObject> mine = mine(records, userId);
                mine.sort(Comparator.comparingLong((JsonObject r) -> get(r, "startTime")).reversed());
                long size = Math.max(1, number(request, body, "pageSize"));
                long from = (Math.max(1, number(request, body, "pageIndex")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = (int) from; i < mine.size() && i < from + size; i++) {
                    page.add(item(kind, mine.get(i)));
                }
                JsonObject history = totals(kind, mine);
                history.add(kind + "RecordSimpleList", page);
                history.add("list", page);
                return history;
            }
            if (path.equals(RUN + "v2/" + kind + "/accept/" + kind + "/data/delete")) {
                signedIn(request);
                long id = number(request, body, "id");
                if (!records.removeIf(r -> get(r, "id") == id && get(r, "userId") == userId)) {
                    throw new ApiError(10006, "nothing to delete");
                }
                return totals(kind, mine(records, userId));
            }
            if (path.startsWith(RUN + "v4/" + kind + "/get/user/total/")) {
                signedIn(request);
                JsonObject total = totals(kind, mine(records, userId));
                JsonObject answer = new JsonObject();
                answer.addProperty("totalDistance", get(total, "distanceTotal"));
                answer.addProperty("totalTime", get(total, "timeTotal"));
                return answer;
            }
            if (path.equals(accept + "/detail")) {
                signedIn(request);
                long id = number(request, body, kind + "RecordId");
                for (JsonObject record : records) {
                    if (get(record, "id") == id) {
                        return record;
                    }
                }
                throw new ApiError(10006, "not found");
            }
        }
        return null;
    }

    private static List<JsonObject> mine(List<JsonObject> records, long userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : records) {
            if (get(record, "userId") == userId) {
                mine.add(record);
            }
        }
        return mine;
    }

    /** A history row: the record with its server id under the name the screens read. */
    private static JsonObject item(String kind, JsonObject record) {
        JsonObject item = record.deepCopy();
        item.addProperty(kind + "RecordId", get(record, "id"));
        item.addProperty("distance", get(record, "distanceTotal"));
        return item;
    }

    /** The user's totals; the average pace (s/km) of runs, the average speed (m/h) of rides and climbs. */
    private static JsonObject totals(String kind, List<JsonObject> records) {
        long distance = 0, time = 0, calorie = 0, strokes = 0;
        for (JsonObject record : records) {
            distance += get(record, "distanceTotal");
            time += get(record, "timeTotal");
            calorie += get(record, "calorie");
            strokes += get(record, "strokeNumber");
        }
        JsonObject totals = new JsonObject();
        totals.addProperty(kind.equals("run") ? "runNum" : kind + "Num", records.size());
        totals.addProperty("distanceTotal", distance);
        totals.addProperty("timeTotal", time);
        totals.addProperty("calorie", calorie);
        totals.addProperty("strokeNumber", strokes);
        if (distance > 0 && time > 0) {
            totals.addProperty("speedAverage", kind.equals("run") ? time * 1000 / distance : distance * 3600 / time);
        }
        totals.add(kind + "RecordSimpleList", new JsonArray());
        return totals;
    }

    // </editor-fold>

    // <editor-fold desc="running zones">

    private JsonElement group(String path, StandInServer.Request request, JsonObject body) throws ApiError {
        String call = path.substring(GROUP.length());
        long userId = number(request, body, "userId");
        switch (call) {
            case "get/official/list":
                return zones(1);
            case "get/personal/list": {
                JsonArray all = zones(2);
                long size = Math.max(1, number(request, body, "pageSize"));
                long from = (Math.max(1, number(request, body, "pageIndex")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = (int) from; i < all.size() && i < from + size; i++) {
                    page.add(all.get(i));
                }
                return page;
            }
            case "insert": {
                signedIn(request);
                JsonObject zone = new JsonObject();
                zone.addProperty("runGroupId", mNextId++);
                zone.addProperty("type", 2);
                for (String field : new String[]{"title", "goal", "goalUnit", "clockStartTime", "clockEndTime",
                        "dayNumber", "frequency", "originator", "maxNumber"}) {
                    if (body.has(field)) {
                        zone.add(field, body.get(field));
                    }
                }
                mGroups.add(zone);
                JsonObject created = zone.deepCopy();
                created.addProperty("id", get(zone, "runGroupId"));
                return created;
            }
            case "signup": {
                signedIn(request);
                JsonObject zone = zone(number(request, body, "runGroupId"));
                if (signup(userId, get(zone, "runGroupId")) == null) {
                    JsonObject signup = new JsonObject();
                    signup.addProperty("userId", userId);
                    signup.addProperty("runGroupId", get(zone, "runGroupId"));
                    signup.addProperty("type", get(zone, "type"));
                    mSignups.add(signup);
                }
                return new JsonObject();
            }
            case "quit": {
                signedIn(request);
                long zoneId = number(request, body, "runGroupId");
                mSignups.removeIf(s -> get(s, "userId") == userId && get(s, "runGroupId") == zoneId);
                return new JsonObject();
            }
            case "user/status": {
                JsonObject status = new JsonObject();
                status.addProperty("join", 2);
                for (JsonObject signup : mSignups) {
                    if (get(signup, "userId") == userId) {
                        JsonObject zone = zone(get(signup, "runGroupId"));
                        status.addProperty("join", 1);
                        status.addProperty("runGroupId", get(zone, "runGroupId"));
                        status.addProperty("type", get(zone, "type"));
                        status.addProperty("goal", get(zone, "goal"));
                        status.addProperty("goalUnit", get(zone, "goalUnit"));
                        status.addProperty("status", status(zone, userId));
                    }
                }
                return status;
            }
            case "detail":
                return detail(zone(number(request, body, "runGroupId")), userId);
            case "ranking":
                return ranking(zone(number(request, body, "runGroupId")), userId);
            case "get/signup/list":
                return runners(zone(number(request, body, "runGroupId")));
            case "user/history/get": {
                JsonArray zones = new JsonArray();
                for (JsonObject signup : mSignups) {
                    if (get(signup, "userId") == userId) {
                        zones.add(zone(get(signup, "runGroupId")));
                    }
                }
                return zones;
            }
            default:
                return null;
        }
    }

    private JsonArray zones(int type) {
        JsonArray zones = new JsonArray();
        for (JsonObject zone : mGroups) {
            if (get(zone, "type") == type) {
                JsonObject listed = zone.deepCopy();
                listed.addProperty("joinNumber", runnerIds(zone).size());
                zones.add(listed);
            }
        }
        return zones;
    }

    private JsonObject zone(long id) throws ApiError {
        for (JsonObject zone : mGroups) {
            if (get(zone, "runGroupId") == id) {
                return zone;
            }
        }
        throw new ApiError(10006, "no such running zone");
    }

    private JsonObject signup(long userId, long zoneId) {
        for (JsonObject signup : mSignups) {
            if (get(signup, "userId") == userId && get(signup, "runGroupId") == zoneId) {
                return signup;
            }
        }
        return null;
    }

    private List<Long> runnerIds(JsonObject zone) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject signup : mSignups) {
            if (get(signup, "runGroupId") == get(zone, "runGroupId")) {
                ids.add(get(signup, "userId"));
            }
        }
        return ids;
    }

    private JsonArray runners(JsonObject zone) {
        JsonArray runners = new JsonArray();
        for (long id : runnerIds(zone)) {
            JsonObject runner = new JsonObject();
            runner.addProperty("userId", id);
            runner.addProperty("nickname", "Runner " + id);
            runner.addProperty("portrait", "https://api.fitband.example/files/avatar_" + id + ".png");
            runners.add(runner);
        }
        return runners;
    }

    /** The runner's distance (m), time (s) and calories in the zone: the runs uploaded inside its clock window. */
    private long[] progress(JsonObject zone, long userId) {
        long[] sum = new long[3];
        for (JsonObject run : mine(mRecords.computeIfAbsent("run", k -> new ArrayList<>()), userId)) {
            long start = get(run, "startTime");
            if (start >= get(zone, "clockStartTime") && start <= get(zone, "clockEndTime")) {
                sum[0] += get(run, "distanceTotal");
                sum[1] += get(run, "timeTotal");
                sum[2] += get(run, "calorie");
            }
        }
        return sum;
    }

    /** 1 once the zone is over or the runner reached its goal (m, goalUnit 1), else 2 (running). */
    private int status(JsonObject zone, long userId) {
        boolean over = System.currentTimeMillis() / 1000 > get(zone, "clockEndTime");
        return over || progress(zone, userId)[0] >= get(zone, "goal") ? 1 : 2;
    }

    private JsonObject detail(JsonObject zone, long userId) {
        long[] mine = progress(zone, userId);
        JsonObject part = new JsonObject();
        part.add("title", zone.get("title"));
        part.addProperty("nickname", "Runner " + get(zone, "originator"));
        part.addProperty("portrait", "https://api.fitband.example/files/avatar_" + get(zone, "originator") + ".png");
        part.addProperty("coverUrl", zone.has("bannerUrl") ? zone.get("bannerUrl").getAsString() : "");
        part.addProperty("startClockTime", get(zone, "clockStartTime"));
        part.addProperty("endClockTime", get(zone, "clockEndTime"));
        part.addProperty("endTimeClockTime", get(zone, "clockEndTime"));
        part.addProperty("goal", get(zone, "goal"));
        part.addProperty("goalUnit", get(zone, "goalUnit"));
        part.addProperty("dayNumber", get(zone, "dayNumber"));
        part.addProperty("frequency", get(zone, "frequency"));
        part.addProperty("joinNumber", runnerIds(zone).size());
        JsonObject runInfo = new JsonObject();
        runInfo.addProperty("distance", mine[0]);
        runInfo.addProperty("calorie", mine[2]);
        part.add("runInfo", runInfo);
        part.add("process", new JsonArray());
        JsonObject detail = new JsonObject();
        detail.add("title", zone.get("title"));
        detail.addProperty("type", get(zone, "type"));
        detail.addProperty("join", signup(userId, get(zone, "runGroupId")) == null ? 2 : 1);
        detail.addProperty("status", status(zone, userId));
        // both parts: the screens read the clock window from "personal" whatever the zone's type
        detail.add("official", part);
        detail.add("personal", part);
        detail.add("userList", runners(zone));
        return detail;
    }

    private JsonObject ranking(JsonObject zone, long userId) {
        List<JsonObject> board = new ArrayList<>();
        for (long id : runnerIds(zone)) {
            long[] progress = progress(zone, id);
            JsonObject runner = new JsonObject();
            runner.addProperty("userId", id);
            runner.addProperty("nickName", "Runner " + id);
            runner.addProperty("nickname", "Runner " + id);
            runner.addProperty("portrait", "https://api.fitband.example/files/avatar_" + id + ".png");
            runner.addProperty("distance", progress[0]);
            runner.addProperty("time", progress[1]);
            runner.addProperty("calorie", progress[2]);
            runner.addProperty("processTime", progress[1]);
            runner.addProperty("processTotal", get(zone, "goal"));
            board.add(runner);
        }
        board.sort(Comparator.comparingLong((JsonObject r) -> get(r, "distance")).reversed());
        JsonObject ranking = new JsonObject();
        ranking.addProperty("status", status(zone, userId));
        JsonArray top = new JsonArray();
        JsonObject me = null;
        for (int i = 0; i < board.size(); i++) {
            board.get(i).addProperty("runNumber", i + 1);
            if (i < 3) {
                top.add(board.get(i));
            }
            if (get(board.get(i), "userId") == userId) {
                me = board.get(i);
                if (i > 0) {
                    ranking.add("soulRunner", board.get(i - 1));
                }
            }
        }
        ranking.add("rankingList", top);
        if (me != null) {
            ranking.add("myRanking", me);
            JsonObject interesting = new JsonObject();
            interesting.add("goalRunner", board.get(0));
            interesting.add("theFastest", board.get(0));
            interesting.add("theSlowest", board.get(board.size() - 1));
            ranking.add("interestingRanking", interesting);
            JsonObject analysis = new JsonObject();
            analysis.addProperty("goal", get(zone, "goal"));
            analysis.addProperty("goalUnit", get(zone, "goalUnit"));
            analysis.addProperty("ranking", get(me, "runNumber"));
            int done = 0;
            for (JsonObject runner : board) {
                done += get(runner, "distance") >= get(zone, "goal") ? 1 : 0;
            }
            analysis.addProperty("completeNumber", done);
            analysis.addProperty("perRanking", board.size() <= 1 ? 100 : (board.size() - get(me, "runNumber")) * 100 / (board.size() - 1));
            analysis.addProperty("gapToFirst", Math.max(0, get(me, "time") - get(board.get(0), "time")));
            ranking.add("analysis", analysis);
        }
        return ranking;
    }

    // </editor-fold>
}
