/*
 * Stand-in for the health app's HTTP API (the servers behind https://api.fitband.example/, smallfunction. and
 * upgrade.fitband.example, the SDK's login/records/firmware.vendor.example hosts and the vendor's web pages on
 * www. and wiki.vendor.example), for the stand-in server frame
 * (StandInServer). Answers computed from the requests and from state kept in memory: accounts with their codes,
 * tokens and profiles, third-party bindings, goals, uploaded steps and sleep, runs, plans, reminders, run groups; a
 * small built-in catalogue of articles (with their pages and reads), banners, activities, watch firmware and app
 * releases. Every answer is the API's envelope {code, msg, data}: 10000 on success, its error codes otherwise (11001
 * wrong account or password, 11002 account exists, 11004 wrong code, 11006 no such user, 10002 no valid token, 10006
 * update failed). The SDK's licence binding (pmpd-sdk-oauth-server) is
 * refused, always. A verification code "sent" to a phone or an email is what lastCode(account) gives.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class HealthApiHandler implements StandInServer.Handler {

    private static final Map<String, String> sCodes = new HashMap<>();

    /** The key pair of the API's upload tokens (Qiniu's form: access key, signature, policy), and its bucket. */
    private static final String UPLOAD_ACCESS_KEY = "standin-upload";
    private static final String UPLOAD_SECRET_KEY = "standin-upload-secret";
    private static final String UPLOAD_BUCKET = "fitband-images";

    /**
     * An upload token for the user, valid for an hour: "access key:url-safe base64 of the policy's HMAC-SHA1:url-safe
     * base64 of the policy {scope, deadline (s), endUser}".
     */
    private static String uploadToken(long userId) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", UPLOAD_BUCKET);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        policy.addProperty("endUser", String.valueOf(userId));
        String encoded = java.util.Base64.getUrlEncoder().encodeToString(
                policy.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return UPLOAD_ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    private static String sign(String encodedPolicy) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(UPLOAD_SECRET_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    "HmacSHA1"));
            return java.util.Base64.getUrlEncoder().encodeToString(
                    mac.doFinal(encodedPolicy.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bucket that an upload token issued here grants, or null for a token not signed here or past its deadline. */
    public static String uploadScope(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !parts[0].equals(UPLOAD_ACCESS_KEY) || !parts[1].equals(sign(parts[2]))) {
            return null;
        }
        JsonObject policy = new JsonParser().parse(new String(java.util.Base64.getUrlDecoder().decode(parts[2]),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        return policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000 ? null
                : policy.get("scope").getAsString();
    }

    /** The verification code last sent to a phone or an email. */
    public static synchronized String lastCode(String account) {
        return sCodes.get(account);
    }

    private interface Route {
        JsonElement answer(Call call) throws ApiError;
    }

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its query or form fields, its JSON body, the last path segment, the caller. */
    private final class Call {
        final StandInServer.Request request;
        final JsonObject body;
        final String tail;

        Call(StandInServer.Request request, String tail) {
            this.request = request;
            this.tail = tail;
            JsonObject body = new JsonObject();
            try {
                JsonElement parsed = new JsonParser().parse(request.bodyText());
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                // not JSON: the query carries the fields
            }
            this.body = body;
        }

        String get(String name) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement value = body.get(name);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return request.query.get(name);
        }

        long number(String name) {
            String value = get(name);
            try {
                return value == null || value.isEmpty() ? 0 : (long) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The caller, by its token (or visitor id); 10002 for none. */
        JsonObject user() throws ApiError {
            String token = request.headers.get("token");
            if (token != null && mTokens.containsKey(token)) {
                return mUsers.get(mTokens.get(token));
            }
            String visitor = request.headers.get("visitorid");
            if (visitor != null && mUsers.containsKey(parse(visitor))) {
                return mUsers.get(parse(visitor));
            }
            throw new ApiError(10002, "token invalid");
        }

        long userId() throws ApiError {
            return user().get("userId").getAsLong();
        }
    }

    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final Map<Long, JsonObject> mUsers = new HashMap<>();
    private final Map<String, Long> mAccounts = new HashMap<>();
    private final Map<String, Long> mThird = new HashMap<>();
    private final Map<String, Long> mTokens = new HashMap<>();
    /** Reads of each article, and calls for hot articles of each user. */
    private final Map<Long, Integer> mBrowse = new HashMap<>();
    private final Map<Long, Integer> mHotCalls = new HashMap<>();
    /** Lists kept per kind (plan lists, plans, runs, sleep, ...); each item carries its id and userId. */
    private final Map<String, List<JsonObject>> mLists = new HashMap<>();
    /** Ids go on from the handlers of earlier tests: an id or token that an earlier test's app still holds is no one's. */
    private static long sNextId = 1000;

    public HealthApiHandler() {
        synchronized (HealthApiHandler.class) {
            sCodes.clear();
        }
        String auth = "/api/dmap-auth-server/v4/";
        code(auth + "user/phone/code/phone", "phone");
        code(auth + "user/phone/code/phone/bind", "phone");
        code(auth + "user/email/code/email", "email");
        code(auth + "user/email/code/email/bind", "email");
        route(auth + "user/checkCode/email", this::checkCode);
        route(auth + "user/retrieve/checkCode/email", this::checkCode);
        route(auth + "user/checkCode/phone", this::checkCode);
        route(auth + "user/retrieve/checkCode/phone", this::checkCode);
        route(auth + "user/register/phone", c -> register(c, c.get("phone"), c.get("password")));
        route(auth + "user/register/email", c -> register(c, c.get("email"), c.get("password")));
        route(auth + "user/login", this::login);
        route(auth + "visitor/register", c -> {
            JsonObject visitor = newUser(null, null);
            visitor.addProperty("visitorId", visitor.get("userId").getAsLong());
            return visitor;
        });
        route(auth + "user/info/update", c -> {
            JsonObject user = c.user();
            for (Map.Entry<String, JsonElement> field : c.body.entrySet()) {
                if (!field.getKey().equals("userId") && !field.getKey().equals("token")) {
                    user.add(field.getKey(), field.getValue());
                }
            }
            return user;
        });
        route(auth + "user/retrieve/by/old/password/update", c -> {
            JsonObject user = c.user();
            if (!String.valueOf(c.get("oldPassword")).equals(user.get("password").getAsString())) {
                throw new ApiError(11015, "old password wrong");
            }
            user.addProperty("password", c.get("password"));
            return new JsonObject();
        });
        route(auth + "user/retrieve/password/update", c -> {
            JsonObject user = mUsers.get(c.number("userId"));
            if (user == null) {
                throw new ApiError(11006, "no such user");
            }
            user.addProperty("password", c.get("password"));
            return new JsonObject();
        });
        route(auth + "feedback/insert", c -> add("feedback", c.userId(), c.body));
        route(auth + "third/bind/list/*", c -> bindList(c.user()));
        route(auth + "third/bind/cancel/*", c -> {
            long userId = c.userId();
            if (!mThird.remove(segment(c, 1) + "/" + c.tail, userId)) {
                throw new ApiError(10006, "not bound");
            }
            return new JsonObject();
        });
        route(auth + "third/bind/*", c -> {
            long userId = c.userId();
            if (mThird.getOrDefault(c.tail + "/" + c.get("openId"), userId) != userId) {
                throw new ApiError(11007, "bound to another account");
            }
            mThird.put(c.tail + "/" + c.get("openId"), userId);
            return bindList(c.user());
        });
        route(auth + "third/bind/phone", c -> bindAccount(c, c.get("phone")));
        route(auth + "third/bind/email", c -> bindAccount(c, c.get("email")));
        // a third-party account (platform/openId): status 1 while no account is bound to it, 2 with the user
        route(auth + "user/*/login", c -> {
            Long userId = mThird.get(segment(c, 1) + "/" + c.get("openId"));
            JsonObject answer = userId == null ? new JsonObject() : session(mUsers.get(userId));
            answer.addProperty("status", userId == null ? 1 : 2);
            return answer;
        });
        // binds the third-party account to the phone's or email's account (bindType 2), or to a new one (bindType 1)
        route(auth + "user/*/register", c -> {
            String key = segment(c, 1) + "/" + c.get("openId");
            if (mThird.containsKey(key)) {
                throw new ApiError(11002, "account exists");
            }
            String account = c.get("phone") == null || c.get("phone").isEmpty() ? c.get("email") : c.get("phone");
            account = account == null || account.isEmpty() ? null : account;
            Long existing = account == null ? null : mAccounts.get(account);
            JsonObject user = existing != null ? mUsers.get(existing) : newUser(account, c.get("password"));
            mThird.put(key, user.get("userId").getAsLong());
            JsonObject answer = session(user);
            answer.addProperty("bindType", existing != null ? 2 : 1);
            return answer;
        });

        String common = "/api/dmap-common-server/";
        route(common + "qiniu/upload/token", c -> {
            JsonObject token = new JsonObject();
            token.addProperty("uploadImageToken", uploadToken(c.userId()));
            token.addProperty("imageUrl", "https://api.fitband.example/files");
            return token;
        });
        route(common + "v2/calorie/get/info", c -> {
            JsonObject calorie = new JsonObject();
            // about 60 kcal a kilometre for a 70 kg walker
            calorie.addProperty("calorie", c.number("calorieNum") * 60 / 1000);
            return calorie;
        });
        route(common + "v1/advice/updateByVersion", c -> {
            JsonObject advice = new JsonObject();
            advice.addProperty("version", Math.max(c.number("version"), 1));
            advice.add("list", new JsonArray());
            return advice;
        });
        route(common + "v2/weather/get/info", this::weather);
        route(common + "v3/weather/select/infos", this::weather);

        String plan = "/api/dmap-plan-server/v4/";
        route(plan + "planList/insert", c -> new JsonPrimitive(add("planList", c.userId(), c.body).get("id").getAsLong()));
        route(plan + "planList/update", c -> update("planList", c.userId(), c.number("id"), c.body));
        route(plan + "planList/deleteById/planListId/*", c -> {
            long userId = c.userId();
            delete("planList", userId, parse(c.tail));
            mLists.getOrDefault("plan", new ArrayList<>()).removeIf(p -> p.get("userId").getAsLong() == userId
                    && p.has("planListId") && p.get("planListId").getAsLong() == parse(c.tail));
            return new JsonObject();
        });
        route(plan + "planList/select/selectAllByUserId", c -> {
            long userId = c.userId();
            List<JsonObject> lists = new ArrayList<>();
            for (JsonObject list : items("planList", userId)) {
                JsonObject counted = list.deepCopy();
                counted.addProperty("countPlanNum", where(items("plan", userId), "planListId",
                        list.get("id").getAsLong()).size());
                lists.add(counted);
            }
            return array(pageOf(lists, c));
        });
        // a new plan is open (status 2) unless the app says otherwise
        route(plan + "plan/insert", c -> {
            JsonObject added = add("plan", c.userId(), c.body);
            if (!added.has("status") || added.get("status").isJsonNull()) {
                added.addProperty("status", 2);
            }
            return added;
        });
        route(plan + "plan/update", c -> update("plan", c.userId(), c.number("id"), c.body));
        route(plan + "plan/deleteById/planId/*", c -> delete("plan", c.userId(), parse(c.tail)));
        route(plan + "plan/select/selectByPlanListId", c -> plans(where(items("plan", c.userId()), "planListId",
                c.number("planListId")), c));
        route(plan + "todayPlan/select/selectTodayPlanList", c -> plans(today(items("plan", c.userId())), c));
        route(plan + "todayPlan/select/countTodayPlanNum", c -> new JsonPrimitive(today(items("plan", c.userId())).size()));
        route(plan + "alarmClock/insert", c -> clock(add("alarmClock", c.userId(), c.body)));
        route(plan + "alarmClock/update", c -> update("alarmClock", c.userId(), c.number("clockId"), c.body));
        route(plan + "alarmClock/batchUpdate", c -> {
            long userId = c.userId();
            JsonArray updated = new JsonArray();
            JsonArray list = c.body.has("alarmClockBoList") ? c.body.getAsJsonArray("alarmClockBoList") : new JsonArray();
            for (JsonElement item : list) {
                updated.add(update("alarmClock", userId, item.getAsJsonObject().get("clockId").getAsLong(),
                        item.getAsJsonObject()));
            }
            return updated;
        });
        route(plan + "alarmClock/deleteById/*", c -> delete("alarmClock", c.userId(), parse(c.tail)));
        route(plan + "alarmClock/selectByUserId", c -> {
            JsonObject clocks = new JsonObject();
            clocks.add("alarmClockBoList", array(where(items("alarmClock", c.userId()), "type",
                    c.number("type"))));
            return clocks;
        });

        String senor = "/api/dmap-senor-server/v4/";
        route(senor + "stepAndSleep/upload/real/time", c -> {
            long userId = c.userId();
            JsonArray data = c.body.has("dataList") ? c.body.getAsJsonArray("dataList") : new JsonArray();
            for (JsonElement item : data) {
                add("senor", userId, item.getAsJsonObject());
            }
            c.user().addProperty("synTime", c.number("time"));
            return new JsonObject();
        });
        route(senor + "senor/send/time/stamp", c -> {
            JsonObject time = new JsonObject();
            time.addProperty("time", c.user().has("synTime") ? c.user().get("synTime").getAsLong() : 0);
            return time;
        });
        route(senor + "stepAndSleep/select/period/data", c -> between(items("senor", c.userId()), "time",
                c.number("startTime"), c.number("endTime")));
        route(senor + "user/goal/stepAndSleep/update", c -> {
            JsonObject user = c.user();
            for (Map.Entry<String, JsonElement> field : c.body.entrySet()) {
                user.add(field.getKey(), field.getValue());
            }
            return goals(user);
        });
        route(senor + "user/goal/stepAndSleep/select", c -> goals(c.user()));
        route(senor + "sleep/analyse/data/saveAndUpdate", c -> put("sleepAnalyse", c.userId(), "time", c.body));
        route(senor + "sleep/analyse/data/select/period/date", c -> array(items("sleepAnalyse", c.userId())));
        route(senor + "sleep/analyse/data/select/date", c -> first(where(items("sleepAnalyse", c.userId()), "time",
                c.number("time"))));
        route(senor + "rank/get/day", c -> rank(c, 1));
        route(senor + "rank/get/period/date", c -> rank(c, Math.max(c.number("type"), 1) == 1 ? 7 : 30));
        route(senor + "rank/get/period/date/simple", c -> rank(c, c.number("type") == 1 ? 7 : 30));

        for (String[] kind : new String[][]{{"run", "run", "runRecordId", "distance"}, {"riding", "riding",
                "ridingRecordId", "distance"}, {"climbing", "climbing", "climbingRecordId", "distance"},
                {"swim", "swim", "swimRecordId", "time"}}) {
            String run = "/api/dmap-run-server/";
            String name = kind[0];
            route(run + "v4/" + name + "/accept/" + name + "/data", c -> add(name, c.userId(), c.body));
            route(run + "v4/" + name + "/get/" + name + "/data", c -> page(items(name, c.userId()), c));
            route(run + "v2/" + name + "/accept/" + name + "/data/delete", c -> delete(name, c.userId(),
                    c.number("id")));
            route(run + "v4/" + name + "/get/user/total/" + kind[3], c -> total(items(name, c.userId()),
                    kind[3].equals("time") ? "timeTotal" : "distanceTotal"));
            route(run + "v4/" + name + "/accept/" + name + "/data/detail", c -> first(where(items(name, c.userId()),
                    "id", c.number(kind[2]))));
        }
        route("/api/dmap-run-server/v4/climbing/accept/climbing/data ", c -> add("climbing", c.userId(), c.body));

        String knowledge = "/api/dmap-knowledge-server/v1/";
        route(knowledge + "banner", c -> {
            JsonArray banners = new JsonArray();
            for (String[] row : BANNERS) {
                JsonObject banner = new JsonObject();
                banner.addProperty("bannerId", Long.parseLong(row[0]));
                banner.addProperty("type", Integer.parseInt(row[1]));
                banner.addProperty("title", row[2]);
                banner.addProperty("imageUrl", KNOWLEDGE_PAGES + "images/banner" + row[0] + ".png");
                if (row[1].equals("1")) {
                    banner.addProperty("articleId", Long.parseLong(row[3]));
                    banner.addProperty("jumpUrl", KNOWLEDGE_PAGES + "article/" + row[3] + ".html");
                } else {
                    banner.addProperty("jumpUrl", KNOWLEDGE_PAGES + "page/" + row[0] + ".html");
                }
                banners.add(banner);
            }
            return banners;
        });
        route(knowledge + "banner/insert/history", c -> add("bannerHistory", c.userId(), c.body));
        // a key per column, in the columns' order; today's pick changes with the day
        route(knowledge + "article/totality/info", c -> {
            JsonArray keys = new JsonArray();
            JsonArray columns = new JsonArray();
            for (String[] row : COLUMNS) {
                JsonObject key = new JsonObject();
                key.addProperty("name", row[2]);
                key.addProperty("imageUrl", KNOWLEDGE_PAGES + "images/key" + row[0] + ".png");
                keys.add(key);
                JsonObject column = new JsonObject();
                column.addProperty("columnId", Long.parseLong(row[0]));
                column.addProperty("columnName", row[1]);
                column.addProperty("key", row[2]);
                column.add("articleList", array(where(articles(), "columnId", Long.parseLong(row[0]))));
                columns.add(column);
            }
            JsonObject info = new JsonObject();
            info.add("keys", keys);
            JsonArray today = new JsonArray();
            today.add(articles().get((int) (java.time.LocalDate.now().toEpochDay() % ARTICLES.length)));
            info.add("todayRecommends", today);
            info.add("columnList", columns);
            return info;
        });
        route(knowledge + "article/column/articleList", c -> array(pageOf(where(articles(), "columnId",
                c.number("columnId")), c)));
        // the most read articles, three at a time: each call of a user gives the next three
        route(knowledge + "article/hot/recommend", c -> {
            List<JsonObject> hot = articles();
            hot.sort((a, b) -> b.get("browseNumber").getAsInt() - a.get("browseNumber").getAsInt());
            int batch = mHotCalls.merge(c.number("userId"), 1, Integer::sum) - 1;
            JsonArray three = new JsonArray();
            for (int i = 0; i < Math.min(3, hot.size()); i++) {
                three.add(hot.get((batch * 3 + i) % hot.size()));
            }
            return three;
        });
        // a read counts: the article comes back with its browseNumber
        route(knowledge + "article/info", c -> {
            long articleId = c.number("articleId");
            first(where(articles(), "articleId", articleId));
            mBrowse.merge(articleId, 1, Integer::sum);
            return first(where(articles(), "articleId", articleId));
        });
        route("/api/pmpd-activity-server/v1/activity/hotActivity/select/selectByProjectId", c -> activities(c.get("projectId")));
        route("/api/dmap-analysis-point-server/v3/insertBaseBurialPointInfoV3", c -> new JsonObject());

        String analysis = "/api/pmpd-analysis-data-server/v1/";
        route(analysis + "tease/accept", c -> put("tease", c.userId(), "sleepDate", c.body));
        route(analysis + "sleep/analysis/accept/diary", c -> put("diary", c.userId(), "time", c.body));
        route(analysis + "sleep/analysis/select/date", c -> first(where(items("diary", c.userId()), "time",
                c.number("time"))));
        route(analysis + "sleep/analysis/advice", c -> put("advice", c.userId(), "infoTime", c.body));
        route(analysis + "sleep/analysis/select/advice", c -> array(items("advice", c.userId())));
        route(analysis + "sleep/accept/info", c -> put("sleepInfo", c.userId(), "sleepDate", c.body));
        route(analysis + "sleep/select/date", c -> first(where(items("sleepInfo", c.userId()), "sleepDate",
                c.number("time"))));
        route(analysis + "sleep/select/period/date", c -> {
            JsonObject input = new JsonObject();
            input.add("sleepSelfInfoBos", array(items("sleepInfo", c.userId())));
            return input;
        });

        String group = "/api/run-group-server/v1/runGroup/";
        route(group + "get/official/list", c -> array(where(items("runGroup", 0), "official", 1)));
        route(group + "get/personal/list", c -> page(where(items("runGroup", 0), "official", 0), c));
        route(group + "insert", c -> {
            JsonObject runGroup = c.body.deepCopy();
            runGroup.addProperty("official", 0);
            runGroup.addProperty("creatorId", c.userId());
            return add("runGroup", 0, runGroup);
        });
        route(group + "signup", c -> add("signup", c.userId(), c.body));
        route(group + "quit", c -> {
            long userId = c.userId();
            mLists.getOrDefault("signup", new ArrayList<>()).removeIf(s -> s.get("userId").getAsLong() == userId
                    && s.get("runGroupId").getAsLong() == c.number("runGroupId"));
            return new JsonObject();
        });
        route(group + "user/status", c -> {
            JsonObject status = new JsonObject();
            status.addProperty("status", items("signup", c.userId()).isEmpty() ? 0 : 1);
            return status;
        });
        route(group + "detail", c -> first(where(items("runGroup", 0), "id", c.number("runGroupId"))));
        route(group + "ranking", c -> array(where(items("signup", -1), "runGroupId", c.number("runGroupId"))));
        route(group + "get/signup/list", c -> array(where(items("signup", -1), "runGroupId", c.number("runGroupId"))));
        route(group + "user/history/get", c -> array(items("signup", c.userId())));

        route("/smallFunction/advertisement/v1/*", c -> {
            JsonObject ad = new JsonObject();
            ad.add("imageList", new JsonArray());
            JsonArray wrapped = new JsonArray();
            wrapped.add(ad);
            return wrapped;
        });
        route("/smallFunction/watch-picture/v1/*", c -> {
            JsonObject picture = new JsonObject();
            picture.addProperty("xh", "https://smallfunction.fitband.example/pictures/" + segment(c, 1) + ".png");
            return picture;
        });
        route("/smallFunction/firmware-manage/v1/*", c -> {
            JsonObject firmware = firmware(segment(c, 2));
            if (firmware == null) {
                throw new ApiError(11013, "no such firmware");
            }
            return firmware;
        });
        route("/update/firmware/*", c -> firmwareUpdate(segment(c, 1)));
        route("/update/app/*", c -> appUpdate(segment(c, 1)));

        route("/api/pmpd-sdk-oauth-server/oauth/android/user/binding", c -> {
            throw new ApiError(12001, "licence refused");
        });
        // the SDK's data center: nothing is accepted without the SDK's token, which the refused binding never gave,
        // so the pulls find nothing and the sync times stay 0
        route("/api/pmpd-accept-data-server/v1/syn/get/userSynTime", c -> new JsonObject());
        route("/api/pmpd-accept-data-server/*", c -> {
            throw new ApiError(10002, "no SDK token");
        });
        route("/api/pmpd-metadata-server/*", c -> new JsonArray());
    }

    /** The hosts of the health app's servers. */
    private static final List<String> HOSTS = java.util.Arrays.asList("api.fitband.example", "upgrade.fitband.example",
            "smallfunction.fitband.example", "api.example", "functions.example", "upgrade.example",
            "login.vendor.example", "records.vendor.example", "firmware.vendor.example", "www.vendor.example",
            "wiki.vendor.example");

    @Override
    public StandInServer.Response handle(StandInServer.Request request) throws IOException {
        if (!HOSTS.contains(request.host.toLowerCase(java.util.Locale.US))) {
            return null;
        }
        if (request.path.startsWith("/firmware/") && request.path.endsWith(".zip")) {
            return ranged(request, firmwareZip(request.path.substring("/firmware/".length(), request.path.length() - 4)));
        }
        if (request.path.startsWith("/app/") && request.path.endsWith(".apk")) {
            return ranged(request, apk(request.path.substring("/app/".length(), request.path.length() - 4)));
        }
        if ((request.path.startsWith("/knowledge/") || request.path.startsWith("/activity/"))
                && request.path.endsWith(".html")) {
            return page(request.path);
        }
        if (request.host.startsWith("www.") || request.host.startsWith("wiki.")) {
            return vendorPage(request);
        }
        // the app writes some paths with a trailing "/"
        String path = request.path.replace("//", "/").replaceAll("(.)/$", "$1");
        Route route = mRoutes.get(path);
        String tail = path.substring(path.lastIndexOf('/') + 1);
        if (route == null) {
            for (Map.Entry<String, Route> entry : mRoutes.entrySet()) {
                String pattern = entry.getKey();
                if (pattern.endsWith("/*") && path.startsWith(pattern.substring(0, pattern.length() - 1))
                        || pattern.contains("/*/") && path.matches(pattern.replace("*", "[^/]+"))) {
                    route = entry.getValue();
                    break;
                }
            }
        }
        if (route == null) {
            return null;
        }
        synchronized (HealthApiHandler.class) {
            JsonObject envelope = new JsonObject();
            try {
                JsonElement data = route.answer(new Call(request, tail));
                envelope.addProperty("code", 10000);
                envelope.addProperty("msg", "success");
                envelope.add("data", data);
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
            }
            return StandInServer.Response.json(envelope.toString());
        }
    }

    private void route(String path, Route route) {
        mRoutes.put(path, route);
    }

    /** A verification code for the account that the field names: six digits, from the account and a counter. */
    private void code(String path, String field) {
        route(path, c -> {
            String account = c.get(field);
            if (account == null || account.isEmpty()) {
                throw new ApiError(11003, "no account to send to");
            }
            String code = String.format("%06d", Math.abs((account + sNextId++).hashCode()) % 1000000);
            synchronized (HealthApiHandler.class) {
                sCodes.put(account, code);
            }
            return new JsonObject();
        });
    }

    private JsonElement checkCode(Call c) throws ApiError {
        String account = c.get("email") != null ? c.get("email") : c.get("phone");
        String sent = lastCode(account);
        if (sent == null || c.get("code") != null && !sent.equals(c.get("code"))) {
            throw new ApiError(11004, "wrong code");
        }
        JsonObject result = new JsonObject();
        Long userId = mAccounts.get(account);
        if (userId != null) {
            result.addProperty("userId", userId);
        }
        return result;
    }

    private JsonElement register(Call c, String account, String password) throws ApiError {
        if (account == null || account.isEmpty()) {
            throw new ApiError(11008, "phone or email needed");
        }
        if (mAccounts.containsKey(account)) {
            throw new ApiError(11002, "account exists");
        }
        return session(newUser(account, password));
    }

    private JsonElement login(Call c) throws ApiError {
        Long userId = mAccounts.get(c.get("openId"));
        if (userId == null) {
            throw new ApiError(11006, "no such user");
        }
        JsonObject user = mUsers.get(userId);
        if (!String.valueOf(c.get("password")).equals(user.get("password").getAsString())) {
            throw new ApiError(11001, "wrong account or password");
        }
        return session(user);
    }

    private JsonElement bindAccount(Call c, String account) throws ApiError {
        String sent = lastCode(account);
        if (sent == null || !sent.equals(c.get("code"))) {
            throw new ApiError(11004, "wrong code");
        }
        if (mAccounts.containsKey(account)) {
            throw new ApiError(11007, "bound to another account");
        }
        JsonObject user = c.user();
        mAccounts.put(account, user.get("userId").getAsLong());
        user.addProperty(account.contains("@") ? "email" : "phone", account);
        return user;
    }

    /** The user's phone, email and the openId of each third-party account bound to it, by platform. */
    private JsonObject bindList(JsonObject user) {
        JsonObject list = new JsonObject();
        for (String field : new String[]{"phone", "email"}) {
            if (user.has(field)) {
                list.add(field, user.get(field));
            }
        }
        for (Map.Entry<String, Long> bind : mThird.entrySet()) {
            if (bind.getValue() == user.get("userId").getAsLong()) {
                String platform = bind.getKey().substring(0, bind.getKey().indexOf('/'));
                list.addProperty(platform.equals("facebook") ? "faceBookOpenId" : platform + "OpenId",
                        bind.getKey().substring(platform.length() + 1));
            }
        }
        return list;
    }

    private JsonObject newUser(String account, String password) {
        long userId = sNextId++;
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("password", password == null ? "" : password);
        user.addProperty("nickname", account == null ? "visitor" + userId : account);
        user.addProperty("stepGoal", 6000);
        user.addProperty("sleepGoal", 450);
        if (account != null) {
            user.addProperty(account.contains("@") ? "email" : "phone", account);
            mAccounts.put(account, userId);
        }
        mUsers.put(userId, user);
        return user;
    }

    /** The user with a fresh token: what a log-in answers. */
    private JsonObject session(JsonObject user) {
        String token = "token-" + user.get("userId").getAsLong() + "-" + sNextId++;
        mTokens.put(token, user.get("userId").getAsLong());
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        answer.addProperty("token", token);
        return answer;
    }

    private static JsonObject goals(JsonObject user) {
        JsonObject goals = new JsonObject();
        goals.add("stepGoal", user.get("stepGoal"));
        goals.add("sleepGoal", user.get("sleepGoal"));
        return goals;
    }

    /**
     * The weather of a place and day (time in seconds), computed from its latitude and the day of the year: warmer
     * towards the equator and in summer, the weather's code ("00".."53") from the day and the cold; v3 adds the next
     * days (weatherTime: noon of the day, in seconds) and the sun's times.
     */
    private JsonElement weather(Call c) throws ApiError {
        double latitude = Math.abs(Double.parseDouble(c.get("latitude") == null ? "0" : c.get("latitude")));
        long day = c.number("time") / 86400L;
        JsonObject weather = day(latitude, day);
        weather.addProperty("temp", weather.get("highestTemp").getAsInt() - 3);
        if (c.request.path.contains("/v3/")) {
            weather.addProperty("sunrise", "06:" + String.format("%02d", 10 + (int) latitude % 40));
            weather.addProperty("sunset", "18:" + String.format("%02d", 50 - (int) latitude % 40));
            weather.addProperty("suggest", "适宜运动");
            weather.addProperty("suggestEnglish", "Good for sport");
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject next = day(latitude, day + i);
                next.addProperty("weatherTime", (day + i) * 86400L + 43200);
                next.add("startWeatherNumber", next.remove("weatherNumber"));
                next.add("endWeatherNumber", day(latitude, day + i + 1).get("weatherNumber"));
                days.add(next);
            }
            weather.add("infoList", days);
        }
        return weather;
    }

    private static JsonObject day(double latitude, long day) {
        double season = Math.cos(2 * Math.PI * (day % 365 - 196) / 365.0);
        int high = (int) Math.round(30 - latitude * 0.4 + 8 * season);
        JsonObject weather = new JsonObject();
        // sunny, cloudy, overcast, light rain; light snow when it freezes
        weather.addProperty("weatherNumber", high < 4 ? "14" : new String[]{"00", "01", "02", "07"}[(int) (day % 4)]);
        weather.addProperty("highestTemp", high);
        weather.addProperty("lowestTemp", high - 9);
        return weather;
    }

    /** The user's place among everyone's steps of the last days (from the steps uploaded). */
    private JsonElement rank(Call c, int days) throws ApiError {
        long userId = c.userId();
        long to = c.number("time") > 0 ? c.number("time") + 86400 : Long.MAX_VALUE;
        long from = to == Long.MAX_VALUE ? 0 : to - days * 86400L;
        Map<Long, Long> steps = new HashMap<>();
        for (JsonObject item : items("senor", -1)) {
            long time = item.has("time") ? item.get("time").getAsLong() : 0;
            if (item.has("type") && item.get("type").getAsInt() == 1 && time >= from && time < to) {
                steps.merge(item.get("userId").getAsLong(), item.get("value").getAsLong(), Long::sum);
            }
        }
        long mine = Math.max(steps.getOrDefault(userId, 0L), c.number("stepNum"));
        int place = 1;
        for (Map.Entry<Long, Long> other : steps.entrySet()) {
            place += other.getKey() != userId && other.getValue() > mine ? 1 : 0;
        }
        JsonObject rank = new JsonObject();
        rank.addProperty("rank", place);
        rank.addProperty("stepNum", mine);
        rank.addProperty("total", Math.max(steps.size(), 1));
        return rank;
    }

    // <editor-fold desc="lists">

    private List<JsonObject> items(String kind, long userId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : mLists.getOrDefault(kind, new ArrayList<>())) {
            if (userId < 0 || item.get("userId").getAsLong() == userId) {
                result.add(item);
            }
        }
        return result;
    }

    /** A blood-pressure reminder answers with its id as clockId. */
    private static JsonObject clock(JsonObject item) {
        item.add("clockId", item.get("id"));
        return item;
    }

    private JsonObject add(String kind, long userId, JsonObject body) {
        JsonObject item = body.deepCopy();
        item.addProperty("id", sNextId++);
        item.addProperty("userId", userId);
        mLists.computeIfAbsent(kind, k -> new ArrayList<>()).add(item);
        return item;
    }

    /** Adds, or replaces the user's item with the same value of key. */
    private JsonObject put(String kind, long userId, String key, JsonObject body) {
        mLists.getOrDefault(kind, new ArrayList<>()).removeIf(item -> item.get("userId").getAsLong() == userId
                && item.has(key) && body.has(key) && item.get(key).equals(body.get(key)));
        return add(kind, userId, body);
    }

    private JsonObject update(String kind, long userId, long id, JsonObject body) throws ApiError {
        for (JsonObject item : items(kind, userId)) {
            if (item.get("id").getAsLong() == id) {
                for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                    if (!field.getKey().equals("id") && !field.getKey().equals("userId")) {
                        item.add(field.getKey(), field.getValue());
                    }
                }
                return item;
            }
        }
        throw new ApiError(10006, "nothing to update");
    }

    private JsonObject delete(String kind, long userId, long id) throws ApiError {
        if (!mLists.getOrDefault(kind, new ArrayList<>()).removeIf(item -> item.get("id").getAsLong() == id
                && item.get("userId").getAsLong() == userId)) {
            throw new ApiError(10006, "nothing to delete");
        }
        return new JsonObject();
    }

    private static List<JsonObject> where(List<JsonObject> items, String field, long value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.has(field) && !item.get(field).isJsonNull() && item.get(field).getAsLong() == value) {
                result.add(item);
            }
        }
        return result;
    }

    private JsonArray between(List<JsonObject> items, String field, long from, long to) {
        JsonArray result = new JsonArray();
        for (JsonObject item : items) {
            long value = item.has(field) ? item.get(field).getAsLong() : 0;
            if (value >= from && (to <= 0 || value <= to)) {
                result.add(item);
            }
        }
        return result;
    }

    private JsonObject page(List<JsonObject> items, Call c) {
        JsonObject result = new JsonObject();
        result.addProperty("total", items.size());
        result.addProperty("pageIndex", Math.max(c.number("pageIndex"), 1));
        result.add("list", array(pageOf(items, c)));
        return result;
    }

    /** The request's page (pageIndex from 1, pageSize, 10 when absent) of the items. */
    private static List<JsonObject> pageOf(List<JsonObject> items, Call c) {
        int size = (int) (c.number("pageSize") > 0 ? c.number("pageSize") : 10);
        int index = (int) Math.max(c.number("pageIndex"), 1);
        return items.subList(Math.min(items.size(), (index - 1) * size), Math.min(items.size(), index * size));
    }

    /** A page of plans with the counts of the whole list: done (status 1) and overdue (open: 2, reminded before now). */
    private static JsonObject plans(List<JsonObject> plans, Call c) {
        long now = System.currentTimeMillis() / 1000;
        int completed = 0;
        int overdue = 0;
        for (JsonObject plan : plans) {
            boolean done = plan.has("status") && plan.get("status").getAsInt() == 1;
            long remindTime = plan.has("remindTime") ? plan.get("remindTime").getAsLong() : 0;
            completed += done ? 1 : 0;
            overdue += !done && remindTime > 0 && remindTime < now ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("completedNum", completed);
        result.addProperty("overdueNum", overdue);
        result.add("planBoList", array(pageOf(plans, c)));
        return result;
    }

    /** The plans reminded today (remindTime in seconds, the day of this machine's zone). */
    private static List<JsonObject> today(List<JsonObject> plans) {
        java.time.LocalDate today = java.time.LocalDate.now();
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject plan : plans) {
            long remindTime = plan.has("remindTime") ? plan.get("remindTime").getAsLong() : 0;
            if (remindTime > 0 && java.time.Instant.ofEpochSecond(remindTime).atZone(java.time.ZoneId.systemDefault())
                    .toLocalDate().equals(today)) {
                result.add(plan);
            }
        }
        return result;
    }

    private static JsonElement first(List<JsonObject> items) throws ApiError {
        if (items.isEmpty()) {
            throw new ApiError(10006, "not found");
        }
        return items.get(0);
    }

    private static JsonObject total(List<JsonObject> items, String field) {
        long total = 0;
        for (JsonObject item : items) {
            total += item.has(field) ? item.get(field).getAsLong() : 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", total);
        result.addProperty("count", items.size());
        return result;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private static long parse(String number) {
        try {
            return Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The n-th segment from the end of the path, 1 being the one before the last. */
    private static String segment(Call c, int n) {
        String[] segments = c.request.path.split("/");
        return segments[Math.max(segments.length - 1 - n, 0)];
    }

    // </editor-fold>

    // <editor-fold desc="catalogue">

    /** Where the knowledge pages (articles, banner pages) and their images are served. */
    private static final String KNOWLEDGE_PAGES = "https://api.fitband.example/knowledge/";

    /** The columns: id, name, key. */
    private static final String[][] COLUMNS = {{"1", "Sleep", "sleep"}, {"2", "Sport", "sport"}};

    /** The articles: id, column, title, tags. */
    private static final String[][] ARTICLES = {
            {"11", "1", "Sleep well", "sleep,night"},
            {"12", "1", "A nap a day", "sleep"},
            {"13", "2", "Steps a day", "walk,health"},
            {"14", "2", "Heart zones", "run,heart,sport"},
            {"15", "2", "Stretch after a run", "run"},
    };

    /** The banners: id, type (1 an article, 4 a web page), title, article. */
    private static final String[][] BANNERS = {{"21", "1", "Walk more", "13"}, {"22", "4", "Sleep early", ""}};

    /** The articles with their reads so far. */
    private List<JsonObject> articles() {
        List<JsonObject> articles = new ArrayList<>();
        for (String[] row : ARTICLES) {
            JsonObject article = new JsonObject();
            article.addProperty("articleId", Long.parseLong(row[0]));
            article.addProperty("columnId", Long.parseLong(row[1]));
            article.addProperty("title", row[2]);
            article.addProperty("coverUrl", KNOWLEDGE_PAGES + "images/article" + row[0] + ".png");
            article.addProperty("articleUrl", KNOWLEDGE_PAGES + "article/" + row[0] + ".html");
            JsonArray tags = new JsonArray();
            for (String tag : row[3].split(",")) {
                tags.add(tag);
            }
            article.add("tags", tags);
            article.addProperty("browseNumber", mBrowse.getOrDefault(Long.parseLong(row[0]), 0));
            articles.add(article);
        }
        return articles;
    }

    /** The page of an article, a banner or an activity: knowledge/article/ID.html, knowledge/page/ID.html, activity/ID.html. */
    private static StandInServer.Response page(String path) {
        String id = path.substring(path.lastIndexOf('/') + 1, path.length() - ".html".length());
        String[][] table = path.startsWith("/knowledge/article/") ? ARTICLES : path.startsWith("/knowledge/") ? BANNERS
                : ACTIVITIES;
        for (String[] row : table) {
            if (row[0].equals(id)) {
                return html(table == ACTIVITIES ? row[1] : row[2], "");
            }
        }
        return StandInServer.Response.text(404, "no such page " + path);
    }

    /** A plain page: its title, as heading too, and the body's HTML after it. */
    private static StandInServer.Response html(String title, String body) {
        String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body
                + "</body></html>";
        return new StandInServer.Response(200, "text/html;charset=UTF-8",
                html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The vendor's web pages that the app opens (Constant, the manifest's meta-data): host and path, title. */
    private static final String[][] VENDOR_PAGES = {{"www.vendor.example/html/user.html", "User agreement"},
            {"www.vendor.example/html/privacy.html", "Privacy policy"},
            {"www.vendor.example/html/setdmap.html", "Keep the app running"},
            {"wiki.vendor.example/feature-guide/html/help.html", "Common questions"},
            {"www.vendor.example/html/watch_protect.html", "Watch care"},
            {"www.vendor.example/html/pointer_timing.html", "Set the hands"}};

    /** A plain page of the vendor's: its title and a line naming the page and the language asked (lang_code). */
    private static StandInServer.Response vendorPage(StandInServer.Request request) {
        String path = request.host.toLowerCase(java.util.Locale.US) + request.path;
        for (String[] row : VENDOR_PAGES) {
            if (row[0].equals(path)) {
                return html(row[1], "<p>" + row[0].substring(row[0].lastIndexOf('/') + 1) + ", language "
                        + request.query.get("lang_code") + "</p>");
            }
        }
        return StandInServer.Response.text(404, "no such page " + path);
    }

    /** Where the activities' pages and pictures are served. */
    private static final String ACTIVITY_PAGES = "https://api.fitband.example/activity/";

    /** The hot activities of project p0000: id, title, jumpType (1 a page of the app, 2 a web page), the app page. */
    private static final String[][] ACTIVITIES = {{"31", "Ten thousand steps", "2", "0"}, {"32", "Read about sleep", "1", "6"}};

    /** A project's hot activities (none for another project); the app page 6 is the knowledge home. */
    private static JsonArray activities(String project) {
        JsonArray items = new JsonArray();
        for (String[] row : "p0000".equals(project) ? ACTIVITIES : new String[0][]) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Long.parseLong(row[0]));
            item.addProperty("title", row[1]);
            item.addProperty("url", ACTIVITY_PAGES + row[0] + ".html");
            item.addProperty("bannerUrl", ACTIVITY_PAGES + "images/" + row[0] + ".png");
            item.addProperty("jumpType", Integer.parseInt(row[2]));
            item.addProperty("innerJumpPage", Integer.parseInt(row[3]));
            item.addProperty("version", "1.0");
            items.add(item);
        }
        return items;
    }

    /**
     * The watch firmware that the server knows, by firmware number: protocol (1 old, 2 new), OTA type (1 normal,
     * 2 and 4 DFU, 3 and 6 AMOTA, 5 C001), hands, dials and the functions.
     */
    private static final String[][] FIRMWARE = {
            {"C007", "2", "1", "3", "4", "00100007,00100008,00200005,00200006,00200008,00200009,00200020,00300005,00300006,00300007"},
            {"H001", "2", "3", "3", "2", "00100007,00100010,00300006,00300012,00300013,00300014,00300015"},
            {"H002", "2", "6", "3", "2", "00100007,00100010,00300006"},
            {"D000", "2", "2", "2", "1", "00100007,00200010"},
            {"D001", "2", "4", "0", "1", "00100007,00300006,00300007"},
            {"C001", "1", "5", "3", "1", "00100007"},
    };

    private static JsonObject firmware(String number) {
        for (String[] row : FIRMWARE) {
            if (row[0].equals(number)) {
                JsonObject firmware = new JsonObject();
                firmware.addProperty("firmwareNumber", row[0]);
                firmware.addProperty("version", 2);
                firmware.addProperty("protocolType", Integer.parseInt(row[1]));
                firmware.addProperty("otaType", Integer.parseInt(row[2]));
                firmware.addProperty("pointerNumber", Integer.parseInt(row[3]));
                firmware.addProperty("dialNumber", Integer.parseInt(row[4]));
                firmware.addProperty("chipNumber", row[0].startsWith("H") ? "ambiq" : "nordic");
                JsonArray functions = new JsonArray();
                for (String function : row[5].split(",")) {
                    functions.add(function);
                }
                firmware.add("functionList", functions);
                JsonObject picture = new JsonObject();
                picture.addProperty("xh", "https://smallfunction.fitband.example/pictures/" + row[0] + ".png");
                firmware.add("picture", picture);
                return firmware;
            }
        }
        return null;
    }

    /** The newest release of a firmware number (version 1.0.1, 1.0.0 the oldest allowed) and where its package is. */
    private static JsonElement firmwareUpdate(String number) throws ApiError {
        if (firmware(number) == null) {
            throw new ApiError(11013, "no such firmware");
        }
        return release("https://upgrade.fitband.example/firmware/" + number + "_1.0.1.zip", "1.0.1", 101, "1.0.0", 100,
                number + " 1.0.1");
    }

    /** The app's releases by project: newest version and code, oldest allowed version and code. */
    private static final String[][] APP_RELEASES = {{"p0000", "1.1.0", "2", "1.0", "1"}};

    /** The newest app release of a project and where its APK is. */
    private static JsonElement appUpdate(String project) throws ApiError {
        for (String[] row : APP_RELEASES) {
            if (row[0].equals(project)) {
                return release("https://upgrade.fitband.example/app/" + project + "_" + row[1] + ".apk", row[1],
                        Integer.parseInt(row[2]), row[3], Integer.parseInt(row[4]), "App " + row[1]);
            }
        }
        throw new ApiError(11013, "no such project");
    }

    /** A release as update.json gives it. */
    private static JsonObject release(String url, String version, int code, String minVersion, int minCode,
                                      String description) {
        JsonObject release = new JsonObject();
        release.addProperty("url", url);
        release.addProperty("newVersion", version);
        release.addProperty("newVersionCode", code);
        release.addProperty("minVersion", minVersion);
        release.addProperty("minVersionCode", minCode);
        release.addProperty("description", description);
        release.addProperty("descriptionEnglish", description);
        release.addProperty("jumpTiming", 0);
        return release;
    }

    /** The APK of PROJECT_X.Y.Z: a package of 4 KiB whose bytes come from its name. */
    private static StandInServer.Response apk(String release) throws IOException {
        for (String[] row : APP_RELEASES) {
            if (release.equals(row[0] + "_" + row[1])) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("classes.dex"));
                    zip.write(noise(release, 4096));
                    zip.closeEntry();
                }
                return new StandInServer.Response(200, "application/vnd.android.package-archive", bytes.toByteArray());
            }
        }
        return StandInServer.Response.text(404, "no such app " + release);
    }

    /**
     * The part of a file that the request's "Range: bytes=FROM-TO" asks for (206 with its Content-Range; TO or FROM
     * may be left out), else the whole file; either way the file takes ranges.
     */
    private static StandInServer.Response ranged(StandInServer.Request request, StandInServer.Response file) {
        String range = request.headers.get("range");
        if (file.status != 200) {
            return file;
        }
        file.headers.put("Accept-Ranges", "bytes");
        if (range == null || !range.matches("bytes=(\\d+-\\d*|-\\d+)")) {
            return file;
        }
        int total = file.body.length;
        String[] ends = range.substring("bytes=".length()).split("-", -1);
        int from = ends[0].isEmpty() ? Math.max(0, total - Integer.parseInt(ends[1])) : Integer.parseInt(ends[0]);
        int to = ends[0].isEmpty() || ends[1].isEmpty() ? total - 1 : Math.min(Integer.parseInt(ends[1]), total - 1);
        if (from > to) {
            StandInServer.Response refused = StandInServer.Response.text(416, "range not satisfiable");
            refused.headers.put("Content-Range", "bytes */" + total);
            return refused;
        }
        StandInServer.Response part = new StandInServer.Response(206, file.contentType,
                java.util.Arrays.copyOfRange(file.body, from, to + 1));
        part.headers.putAll(file.headers);
        part.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + total);
        return part;
    }

    /** Bytes that follow from a name. */
    private static byte[] noise(String name, int length) {
        byte[] bytes = new byte[length];
        int seed = name.hashCode();
        for (int i = 0; i < bytes.length; i++) {
            seed = seed * 1103515245 + 12345;
            bytes[i] = (byte) (seed >> 16);
        }
        return bytes;
    }

    /**
     * The package of NUMBER_X.Y.Z: one image NUMBER_X.Y.Z.bin of 1 KiB, its bytes from its name; an old-protocol
     * watch's package also holds the image's 2-byte check (NUMBER_X.Y.Z.chk, the sum of its bytes).
     */
    private static StandInServer.Response firmwareZip(String release) throws IOException {
        if (firmware(release.split("_")[0]) == null) {
            return StandInServer.Response.text(404, "no such firmware " + release);
        }
        byte[] image = noise(release, 1024);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(release + ".bin"));
            zip.write(image);
            zip.closeEntry();
            if ("1".equals(firmware(release.split("_")[0]).get("protocolType").getAsString())) {
                int sum = 0;
                for (byte b : image) {
                    sum += b & 0xFF;
                }
                zip.putNextEntry(new ZipEntry(release + ".chk"));
                zip.write(new byte[]{(byte) sum, (byte) (sum >> 8)});
                zip.closeEntry();
            }
        }
        StandInServer.Response response = new StandInServer.Response(200, "application/zip", bytes.toByteArray());
        response.headers.put("Content-Disposition", "attachment; filename=" + release + ".zip");
        return response;
    }

    // </editor-fold>
}
