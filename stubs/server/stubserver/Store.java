package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;

/**
 * The stand-in backend's content (read from data.json) and its in-memory state (users, codes,
 * tokens, likes, comments, playlists, leitner reviews, views, payments). Every access goes through
 * the server's single lock, so nothing here is synchronized on its own.
 */
final class Store {

    /** One timed text line of a music, film or podcast. */
    static final class Line {
        final long id; final String owner; final long ownerId; final int index;
        final int start, end; final String en, fa;
        Line(long id, String owner, long ownerId, int index, int start, int end, String en, String fa) {
            this.id = id; this.owner = owner; this.ownerId = ownerId; this.index = index;
            this.start = start; this.end = end; this.en = en; this.fa = fa;
        }
    }

    /** A word definition or an idiom definition, with the word (and idiom) it belongs to. */
    static final class Def {
        final String kind; // "word_definition" or "idiom_definition"
        final JsonObject word, idiom, def;
        Def(String kind, JsonObject word, JsonObject idiom, JsonObject def) {
            this.kind = kind; this.word = word; this.idiom = idiom; this.def = def;
        }
        long id() { return def.get("id").getAsLong(); }
        String text() { return idiom != null ? idiom.get("phrase").getAsString() : word.get("word").getAsString(); }
    }

    static final class User {
        int id; String phone = "", prefix = "", email = "", fullName = "", fcm = "", googleId = "";
        String ownCode = "", referral = "";
        long createdAt, updatedAt, expiresAt; boolean lifetime; int logins;
        String account() { return !phone.isEmpty() ? prefix + phone : email; }
    }

    static final class Code { String code; long issuedAt; int wrong; }

    static final class Comment {
        int id, userId; String type; long itemId; String text; long at;
    }

    static final class Playlist {
        int id, userId; String name; long createdAt, updatedAt; final List<Long> musics = new ArrayList<>();
    }

    static final class Review {
        long id; int userId; String reviewableType; long reviewableId; String originType; long originId; long textId;
        int box = 1; long due; long createdAt; boolean learned;
    }

    static final class View {
        int id, userId; String type; long itemId; long progress; int total, percentage; long createdAt, updatedAt;
    }

    static final class Payment {
        String id; int userId; long planId; String callback; boolean paid; long createdAt;
    }

    static final class Affiliate {
        int id, userId; String name, code, status = "pending";
    }

    // ------------------------------------------------------------------ content
    final JsonObject root;
    final JsonObject settings;
    final Map<Long, JsonObject> musics = new LinkedHashMap<>(), singers = new LinkedHashMap<>(),
            albums = new LinkedHashMap<>(), films = new LinkedHashMap<>(), podcasts = new LinkedHashMap<>(),
            categories = new LinkedHashMap<>(), grammars = new LinkedHashMap<>(), plans = new LinkedHashMap<>(),
            words = new LinkedHashMap<>(), reasons = new LinkedHashMap<>();
    final Map<Long, Def> wordDefs = new LinkedHashMap<>(), idiomDefs = new LinkedHashMap<>();
    final Map<Long, JsonObject[]> idioms = new LinkedHashMap<>(); // idiom id -> {word, idiom}
    final Map<String, JsonObject> wordByForm = new HashMap<>();    // "ran" -> run, "run" -> run
    final Map<Long, Line> lines = new LinkedHashMap<>();
    final Map<String, List<Line>> linesOf = new HashMap<>();       // "music:1" -> lines

    // ------------------------------------------------------------------ state
    final SecureRandom random = new SecureRandom();
    long clockOffset;
    int seq = 1000;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> usersByAccount = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Set<Integer>> likes = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<Integer, Playlist> playlists = new LinkedHashMap<>();
    final Map<Long, Review> reviews = new LinkedHashMap<>();
    final Map<String, View> views = new LinkedHashMap<>();
    final Map<Integer, Set<Long>> learnedGrammars = new HashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<Integer, Affiliate> affiliates = new LinkedHashMap<>();
    final Map<Long, Integer> extraViews = new HashMap<>();
    final List<String[]> musicOrders = new ArrayList<>();

    Store(JsonObject root) {
        this.root = root;
        this.settings = root.getAsJsonObject("settings").deepCopy();
        index("musics", musics); index("singers", singers); index("albums", albums); index("films", films);
        index("podcasts", podcasts); index("categories", categories); index("grammars", grammars);
        index("plans", plans); index("words", words); index("map_reasons", reasons);
        for (JsonObject w : words.values()) {
            wordByForm.put(str(w, "word").toLowerCase(Locale.ROOT), w);
            for (String form : w.getAsJsonObject("forms").keySet()) wordByForm.put(form.toLowerCase(Locale.ROOT), w);
            for (JsonObject d : objs(w, "definitions")) wordDefs.put(num(d, "id"), new Def("word_definition", w, null, d));
            for (JsonObject i : objs(w, "idioms")) {
                idioms.put(num(i, "id"), new JsonObject[]{w, i});
                for (JsonObject d : objs(i, "definitions")) idiomDefs.put(num(d, "id"), new Def("idiom_definition", w, i, d));
            }
        }
        addLines("music", musics, 0); addLines("film", films, 500_000); addLines("podcast", podcasts, 800_000);
    }

    private void index(String key, Map<Long, JsonObject> into) {
        for (JsonElement e : root.getAsJsonArray(key)) into.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
    }

    private void addLines(String owner, Map<Long, JsonObject> items, long base) {
        for (JsonObject item : items.values()) {
            List<Line> list = new ArrayList<>();
            JsonArray arr = item.getAsJsonArray("lines");
            for (int i = 0; arr != null && i < arr.size(); i++) {
                JsonArray l = arr.get(i).getAsJsonArray();
                long id = base + num(item, "id") * 1000 + i + 1;
                Line line = new Line(id, owner, num(item, "id"), i, l.get(0).getAsInt(), l.get(1).getAsInt(),
                        l.get(2).getAsString(), l.get(3).getAsString());
                list.add(line); lines.put(id, line);
            }
            linesOf.put(owner + ":" + num(item, "id"), list);
        }
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            if (in != null) return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        String prop = System.getProperty("stubserver.data");
        List<Path> tries = new ArrayList<>();
        if (prop != null) tries.add(Paths.get(prop));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent())
            tries.add(dir.resolve("stubs/server/stubserver/data.json"));
        for (Path p : tries)
            if (Files.isRegularFile(p)) return new Store(JsonParser.parseString(Files.readString(p)).getAsJsonObject());
        throw new IOException("data.json not found (classpath stubserver/data.json, -Dstubserver.data or stubs/server/stubserver/data.json)");
    }

    // ------------------------------------------------------------------ JSON access helpers
    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(k);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }
    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(k);
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    // ------------------------------------------------------------------ time
    long now() { return System.currentTimeMillis() + clockOffset; }

    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static String ts(long ms) { return ms <= 0 ? "" : TS.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneOffset.UTC)); }
    static long day(String isoDate) { return LocalDate.parse(isoDate).atTime(10, 0).toInstant(ZoneOffset.UTC).toEpochMilli(); }

    /** Solar Hijri date and time for the persian_* fields. */
    static String jalali(long ms) {
        if (ms <= 0) return "";
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneOffset.UTC);
        // counted from 1 Farvardin 1400 = 2021-03-21, with the 33-year leap cycle (right for these centuries)
        long days = t.toLocalDate().toEpochDay() - LocalDate.of(2021, 3, 21).toEpochDay();
        int year = 1400;
        while (days < 0) { year--; days += jalaliYearLength(year); }
        while (days >= jalaliYearLength(year)) { days -= jalaliYearLength(year); year++; }
        int month = days < 186 ? (int) (days / 31) + 1 : (int) ((days - 186) / 30) + 7;
        int dayOfMonth = days < 186 ? (int) (days % 31) + 1 : (int) ((days - 186) % 30) + 1;
        return String.format(Locale.ROOT, "%04d/%02d/%02d %02d:%02d", year, month, dayOfMonth, t.getHour(), t.getMinute());
    }
    private static int jalaliYearLength(int y) {
        int r = Math.floorMod(y, 33);
        return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30 ? 366 : 365;
    }

    // ------------------------------------------------------------------ users, codes, tokens
    String token() {
        byte[] b = new byte[24]; random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newCode() { return String.format("%05d", random.nextInt(100_000)); }

    User userFor(String account, String phone, String prefix, String email) {
        User u = usersByAccount.get(account);
        if (u == null) {
            u = new User();
            u.id = users.size() + 1; u.phone = phone; u.prefix = prefix; u.email = email;
            u.createdAt = u.updatedAt = now();
            u.ownCode = "BR" + Integer.toString(u.id * 7919 + 1000, 36).toUpperCase(Locale.ROOT);
            users.put(u.id, u); usersByAccount.put(account, u);
        }
        return u;
    }

    String login(User u) {
        String t = token();
        tokens.put(t, u); u.logins++; u.updatedAt = now();
        return t;
    }

    /** Finds a user by account ("+98912...", "0912...", "912...", email) or by api token. */
    User findUser(String key) {
        if (key == null) return null;
        if (tokens.containsKey(key)) return tokens.get(key);
        String k = Accounts.normalize(key);
        if (usersByAccount.containsKey(k)) return usersByAccount.get(k);
        String digits = Accounts.localDigits(key);
        if (!digits.isEmpty()) for (User u : users.values()) if (u.phone.equals(digits)) return u;
        return null;
    }

    boolean hasSubscription(User u) { return u != null && (u.lifetime || u.expiresAt > now()); }

    // ------------------------------------------------------------------ likes, comments, views
    static String key(String type, long id) { return type + ":" + id; }

    int likeCount(String type, long id, JsonObject item) {
        int base = item == null ? 0 : (int) num(item, "likes");
        return base + likes.getOrDefault(key(type, id), Set.of()).size();
    }
    boolean liked(User u, String type, long id) { return u != null && likes.getOrDefault(key(type, id), Set.of()).contains(u.id); }

    int commentCount(String type, long id) {
        int n = 0; for (Comment c : comments) if (c.type.equals(type) && c.itemId == id) n++;
        return n;
    }

    View view(User u, String type, long id) { return u == null ? null : views.get(u.id + ":" + key(type, id)); }

    int views(JsonObject music) { return (int) num(music, "views") + extraViews.getOrDefault(num(music, "id"), 0); }

    boolean inAnyPlaylist(User u, long musicId) {
        if (u == null) return false;
        for (Playlist p : playlists.values()) if (p.userId == u.id && p.musics.contains(musicId)) return true;
        return false;
    }

    /** Words of the dictionary that a text line contains (by any form). */
    static boolean containsWord(String text, String wordOrPhrase) {
        return java.util.regex.Pattern.compile("\\b" + java.util.regex.Pattern.quote(wordOrPhrase.toLowerCase(Locale.ROOT)) + "\\b")
                .matcher(text.toLowerCase(Locale.ROOT)).find();
    }

    /** All forms of a dictionary word: the word itself plus its inflections. */
    static List<String> forms(JsonObject word) {
        List<String> f = new ArrayList<>(); f.add(str(word, "word")); f.addAll(word.getAsJsonObject("forms").keySet());
        return f;
    }

    /** Lines (of every music, film and podcast) that contain the text of a definition. */
    List<Line> linesFor(Def d) {
        List<Line> out = new ArrayList<>();
        for (Line l : lines.values()) {
            if (d.idiom != null) {
                // an idiom matches with its word in any form: "give up" also matches "gave up"
                String phrase = str(d.idiom, "phrase"), base = java.util.regex.Pattern.quote(str(d.word, "word"));
                for (String f : forms(d.word))
                    if (containsWord(l.en, phrase.replaceAll("(?i)\\b" + base + "\\b", f))) { out.add(l); break; }
            } else {
                for (String f : forms(d.word)) if (containsWord(l.en, f)) { out.add(l); break; }
            }
        }
        return out;
    }

    List<Line> linesForGrammarSection(JsonObject grammar) {
        List<Line> out = new ArrayList<>();
        for (Line l : lines.values()) if (grammarMatches(grammar, l.en)) out.add(l);
        return out;
    }

    static boolean grammarMatches(JsonObject grammar, String text) {
        for (String p : strs(grammar, "patterns"))
            if (java.util.regex.Pattern.compile(p, java.util.regex.Pattern.CASE_INSENSITIVE).matcher(text).find()) return true;
        return false;
    }

    /** Leitner: days to wait after a correct answer in each box (box 1 is due at once). */
    static final int[] BOX_DAYS = {0, 0, 1, 3, 7, 14};
}
