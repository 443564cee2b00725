/*
 * Registers the content endpoints on the server, each as a lambda that reads the shared Store and
 * shapes its answer through a Shapes built for the asking user. Music lists go through musicPage,
 * which keeps the items a predicate and the search text accept, sorts them by the given comparator
 * and pages the result. Lookups by id go through helpers that throw ApiError 404 when the id is
 * absent. Search, dictionary and grammar handlers match lower-cased text, and the learned-grammar
 * handlers change a per-user set in the Store. Subtitle uploads are parsed into timed cues, and
 * media paths are answered with a generated PNG or silent WAV bytes.
 */
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ok;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Shapes.o;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.Store.strs;

/** Music, singers, albums, films, podcasts, categories, search, dictionary, grammar, media files. */
final class ContentRoutes {
    private ContentRoutes() {}

    static final List<String> LEVELS = List.of("A1", "A2", "B1", "B2", "C1", "C2");
    static final int FILM_PAGE = 20;

    static void register(StubServer s) {
        Store st = s.store;

        // ---------------------------------------------------------------- music lists (paged)
        s.on("POST", "get_music_list", r -> musicPage(st, r, m -> true, byId()));
        s.on("POST", "get_music_video_list", r -> musicPage(st, r, m -> num(m, "mvideo") == 1, byId()));
        s.on("POST", "get_last_music_list", r -> musicPage(st, r, m -> true, byDate().reversed()));
        s.on("POST", "get_requested_music", r -> musicPage(st, r, m -> m.get("requested").getAsBoolean(), byDate().reversed()));
        s.on("POST", "get_music_hardest", r -> {
            // hard != 0: hardest first; hard == 0: easiest first
            Comparator<JsonObject> c = Comparator.comparingInt(m -> LEVELS.indexOf(str(m, "level")));
            return musicPage(st, r, m -> true, r.i("hard", 1) != 0 ? c.reversed() : c);
        });
        s.on("POST", "music/list", r -> {
            int difficulty = r.i("difficulty", 0);
            Comparator<JsonObject> c;
            switch (r.opt("order_by", "id")) {
                case "views": case "most_viewed": c = Comparator.comparingInt(st::views); break;
                case "published_at": case "created_at": case "date": case "newest": c = byDate(); break;
                case "name": case "title": c = Comparator.comparing(m -> str(m, "name").toLowerCase(Locale.ROOT)); break;
                case "likes": case "num_like": c = Comparator.comparingInt(m -> st.likeCount("music", num(m, "id"), m)); break;
                case "level": case "difficulty": c = Comparator.comparingInt(m -> LEVELS.indexOf(str(m, "level"))); break;
                default: c = byId();
            }
            if (r.opt("sort", "asc").equalsIgnoreCase("desc")) c = c.reversed();
            return musicPage(st, r, m -> difficulty <= 0 || LEVELS.indexOf(str(m, "level")) == difficulty - 1, c);
        });
        s.on("POST", "get_all_musics_playlist_musics", r -> {
            int pid = (int) r.l("playlist_id");
            playlistOf(st, r, pid);
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> out = new ArrayList<>();
            for (JsonObject m : st.musics.values()) if (matches(st, m, r.opt("search_text", ""))) out.add(sh.musicData(m, false, pid, null));
            return sh.page(out, r.i("per_page", 10), r.i("page", 1), r.path);
        });
        s.on("POST", "get_singer_musics", r -> {
            String sid = String.valueOf(r.l("id_singer"));
            singer(st, Long.parseLong(sid));
            return musicPage(st, r, m -> strs(m, "singers").contains(sid), byDate().reversed());
        });
        s.on("POST", "get_text_music", r -> {
            String word = r.s("word");
            Shapes sh = new Shapes(st, r.user, r.base);
            List<String> forms = formsOf(st, word);
            List<Object> out = new ArrayList<>();
            for (JsonObject m : st.musics.values()) {
                List<Store.Line> hit = new ArrayList<>();
                for (Store.Line l : sh.visibleLines("music", m))
                    for (String f : forms) if (Store.containsWord(l.en, f)) { hit.add(l); break; }
                if (!hit.isEmpty()) out.add(sh.musicData(m, false, null, hit));
            }
            return sh.page(out, r.i("per_page", 10), r.i("page", 1), r.path);
        });

        // ---------------------------------------------------------------- one music, singers, albums
        s.on("POST", "get_music_all_info", r -> new Shapes(st, r.user, r.base).musicData(music(st, r.l("id")), true, null, null));
        s.on("POST", "add_view", r -> {
            long id = num(music(st, r.l("id")), "id");
            st.extraViews.merge(id, 1, Integer::sum);
            return new Ok(o("views", st.views(st.musics.get(id))), "بازدید ثبت شد");
        });
        s.on("POST", "get_singers", r -> namedPage(st, r, st.singers.values(), Shapes::singerData));
        s.on("POST", "get_singer_by_id_complete", r -> new Shapes(st, r.user, r.base).singerData(singer(st, r.l("singer_id"))));
        s.on("POST", "get_singer_musics_no_paging", r -> {
            String sid = String.valueOf(num(singer(st, r.l("id_singer")), "id"));
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> out = new ArrayList<>();
            for (JsonObject m : st.musics.values()) if (strs(m, "singers").contains(sid)) out.add(sh.musicData(m, false, null, null));
            return out;
        });
        s.on("POST", "get_sum_musics", r -> {
            long aid = r.l("id_sum");
            if (!st.albums.containsKey(aid)) throw new ApiError(404, "آلبوم پیدا نشد");
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> out = new ArrayList<>();
            for (JsonObject m : st.musics.values()) if (num(m, "album") == aid) out.add(sh.musicData(m, false, null, null));
            return out;
        });

        // ---------------------------------------------------------------- worlds (category pages)
        s.on("GET", "category/music", r -> {
            Shapes sh = new Shapes(st, r.user, r.base);
            List<JsonObject> all = new ArrayList<>(st.musics.values());
            List<Object> free = new ArrayList<>(), most = new ArrayList<>(), recent = new ArrayList<>();
            for (JsonObject m : all) if (sh.free(m)) free.add(sh.musicData(m, false, null, null));
            all.sort(Comparator.comparingInt(st::views).reversed());
            for (JsonObject m : all) most.add(sh.musicData(m, false, null, null));
            all.sort(byDate().reversed());
            for (JsonObject m : all) recent.add(sh.musicData(m, false, null, null));
            return o("categories", roots(st, sh, "musics"), "free_musics", free, "most_viewed_musics", most, "recent_musics", recent);
        });
        s.on("GET", "category/film", r -> {
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> free = new ArrayList<>(), films = new ArrayList<>();
            for (JsonObject f : st.films.values())
                if (num(f, "parent") == 0) { films.add(sh.filmX(f, false)); if (sh.free(f)) free.add(sh.filmX(f, false)); }
            return o("categories", roots(st, sh, "films"), "free_films", free, "films", films);
        });
        s.on("GET", "category/podcast", r -> {
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> free = new ArrayList<>();
            for (JsonObject p : st.podcasts.values()) if (num(p, "parent_id") == 0 && sh.free(p)) free.add(sh.podcast(p, null));
            return o("categories", roots(st, sh, "podcasts"), "free_podcasts", free);
        });
        s.on("GET", "category/grammar", r -> roots(st, new Shapes(st, r.user, r.base), "grammers"));
        s.on("GET", "category/dictionary", r -> roots(st, new Shapes(st, r.user, r.base), "word_definitions"));
        s.on("POST", "category/get_data", r -> new Shapes(st, r.user, r.base).category(category(st, r.l("category_id")), true));

        // ---------------------------------------------------------------- films
        s.on("POST", "get_films", r -> {
            String q = r.opt("search_text", "").trim();
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> out = new ArrayList<>();
            for (JsonObject f : st.films.values()) {
                boolean hit = q.isEmpty() ? num(f, "parent") == 0
                        : named(f, q.toLowerCase(Locale.ROOT));
                if (hit) out.add(sh.filmX(f, true));
            }
            return sh.page(out, r.i("per_page", 10), r.i("page", 1), r.path);
        });
        s.on("POST", "get_film_data", r -> new Shapes(st, r.user, r.base).filmData(film(st, r.l("id"))));
        s.on("POST", "film/detail", r -> new Shapes(st, r.user, r.base).filmDetail(film(st, r.l("id")), r.b("with_text")));
        // A film's lines come in pages of FILM_PAGE, numbered from 0; get_times gives one span per page,
        // from its first line's start to its last line's end, so span i is page i.
        s.on("POST", "get_text_film", r -> {
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Store.Line> lines = sh.visibleLines("film", film(st, r.l("id_film")));
            int page = Math.max(0, r.i("page", 0));
            List<Object> out = new ArrayList<>();
            for (int i = page * FILM_PAGE; i < Math.min(lines.size(), (page + 1) * FILM_PAGE); i++) out.add(sh.filmText(lines.get(i)));
            return out;
        });
        s.on("POST", "get_times", r -> {
            List<Object> out = new ArrayList<>();
            List<Store.Line> lines = new Shapes(st, r.user, r.base).visibleLines("film", film(st, r.l("id_film")));
            for (int i = 0; i < lines.size(); i += FILM_PAGE)
                out.add(o("end_time", lines.get(Math.min(lines.size(), i + FILM_PAGE) - 1).end, "start_time", lines.get(i).start));
            return out;
        });
        s.on("POST", "film/proccess-text", r -> {
            if (r.files.isEmpty()) throw new ApiError(400, "The file field is required.");
            String srt = new String(r.files.values().iterator().next(), StandardCharsets.UTF_8);
            List<Object> out = parseSubtitles(st, srt);
            if (out.isEmpty()) throw new ApiError(400, "فایل زیرنویس خوانده نشد", "No subtitle cues found in the file.");
            return out;
        });

        // ---------------------------------------------------------------- podcasts
        s.on("POST", "get_podcast_data", r -> {
            JsonObject p = st.podcasts.get(r.l("id"));
            if (p == null) throw new ApiError(404, "پادکست پیدا نشد");
            return new Shapes(st, r.user, r.base).podcastDetail(p, r.b("with_text"));
        });

        // ---------------------------------------------------------------- search
        s.on("POST", "search", r -> {
            String q = r.s("search_text").toLowerCase(Locale.ROOT);
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> musics = new ArrayList<>(), singers = new ArrayList<>(), films = new ArrayList<>(), cats = new ArrayList<>();
            for (JsonObject m : st.musics.values()) {
                boolean inLyrics = false;
                for (Store.Line l : st.linesOf.get("music:" + num(m, "id"))) inLyrics |= l.en.toLowerCase(Locale.ROOT).contains(q);
                if (matches(st, m, q) || inLyrics) musics.add(sh.musicData(m, false, null, null));
            }
            for (JsonObject g : st.singers.values())
                if (named(g, q)) singers.add(sh.singerData(g));
            for (JsonObject f : st.films.values())
                if (named(f, q)) films.add(sh.filmX(f, true));
            for (JsonObject c : st.categories.values())
                if ((str(c, "title") + " " + str(c, "subtitle")).toLowerCase(Locale.ROOT).contains(q)) cats.add(sh.category(c, false));
            return o("musics", musics, "singers", singers, "films", films, "categories", cats);
        });

        // ---------------------------------------------------------------- dictionary
        s.on("POST", "get_word_idioms", r -> {
            String asked = r.s("word");
            JsonObject w = word(st, asked);
            if (w == null) return o("base_word", null, "word", null);
            Shapes sh = new Shapes(st, r.user, r.base);
            return o("base_word", sh.word(w, str(w, "word")), "word", sh.word(w, asked.toLowerCase(Locale.ROOT)));
        });
        s.on("POST", "get_word_idioms_by_rate", r -> {
            JsonObject w = word(st, r.s("word"));
            if (w == null) return List.of();
            String phrase = r.s("phrase").toLowerCase(Locale.ROOT);
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object[]> rated = new ArrayList<>();
            for (JsonObject i : Store.objs(w, "idioms")) {
                String[] tokens = str(i, "phrase").toLowerCase(Locale.ROOT).split("\\s+");
                int hits = 0;
                for (String t : tokens) {
                    boolean hit = Store.containsWord(phrase, t);
                    if (!hit && t.equals(str(w, "word"))) for (String f : Store.forms(w)) hit |= Store.containsWord(phrase, f);
                    if (hit) hits++;
                }
                boolean complete = false;
                for (String f : Store.forms(w))
                    complete |= Store.containsWord(phrase, str(i, "phrase").toLowerCase(Locale.ROOT).replaceAll("\\b" + Pattern.quote(str(w, "word")) + "\\b", f));
                rated.add(new Object[]{100 * hits / tokens.length, sh.idiomData(w, i, 100 * hits / tokens.length, hits, complete)});
            }
            rated.sort((a, b) -> (Integer) b[0] - (Integer) a[0]);
            List<Object> out = new ArrayList<>();
            for (Object[] x : rated) out.add(x[1]);
            return out;
        });
        s.on("POST", "get_word_map_reasons", r -> {
            String asked = r.s("word").toLowerCase(Locale.ROOT);
            JsonObject w = word(st, asked);
            if (w == null) return null;
            List<Object> reasons = new ArrayList<>();
            JsonObject forms = w.getAsJsonObject("forms");
            if (forms.has(asked))
                for (JsonObject m : st.reasons.values())
                    if (str(m, "type").equals(forms.get(asked).getAsString()))
                        reasons.add(o("created_at", "2024-01-01 10:00:00", "description", str(m, "description"),
                                "english_title", str(m, "english_title"), "id", (int) num(m, "id"), "persian_title", str(m, "persian_title"),
                                "pivot", o("map_id", String.valueOf(num(w, "id")), "map_reason_id", String.valueOf(num(m, "id"))),
                                "type", str(m, "type"), "updated_at", "2024-01-01 10:00:00"));
            return o("base_word_types", str(w, "word_types"), "ci_base", str(w, "word"), "created_at", null,
                    "id", (int) num(w, "id"), "map_reasons", reasons, "updated_at", "2024-01-01 10:00:00",
                    "word", asked, "word_types", str(w, "word_types"));
        });
        s.on("POST", "get_text_joins", r -> {
            long id = r.l("joinable_id");
            String type = r.s("joinable_type");
            Shapes sh = new Shapes(st, r.user, r.base);
            switch (type) {
                case "word_definition": case "idiom_definition": {
                    Store.Def d = (type.equals("word_definition") ? st.wordDefs : st.idiomDefs).get(id);
                    if (d == null) throw new ApiError(404, "تعریف پیدا نشد");
                    return sh.examples(st.linesFor(d));
                }
                case "grammer_section": case "grammar_section": case "grammer": case "grammar": {
                    boolean bySection = type.endsWith("section"); // else the id is the grammar's own
                    for (JsonObject g : st.grammars.values()) {
                        boolean hit = !bySection && num(g, "id") == id;
                        for (JsonObject sec : Store.objs(g, "sections")) hit |= bySection && num(sec, "id") == id;
                        if (hit) return sh.examples(st.linesForGrammarSection(g));
                    }
                    throw new ApiError(404, "گرامر پیدا نشد");
                }
                default: throw new ApiError(400, "joinable_type is not supported: " + type);
            }
        });

        // ---------------------------------------------------------------- grammar
        s.on("GET", "grammer_list", r -> namedPage(st, r, st.grammars.values(), Shapes::grammarItem));
        s.on("POST", "get_grammer", r -> new Shapes(st, r.user, r.base).grammarDetail(grammar(st, r.l("grammer_id"))));
        s.on("POST", "find_grammer", r -> {
            String phrase = r.s("phrase");
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> out = new ArrayList<>();
            for (JsonObject g : st.grammars.values()) if (Store.grammarMatches(g, phrase)) out.add(sh.grammarItem(g));
            return out;
        });
        s.on("POST", "learned_grammer", r -> {
            long id = num(grammar(st, r.l("grammer_id")), "id");
            st.learnedGrammars.computeIfAbsent(r.user.id, k -> new LinkedHashSet<>()).add(id);
            return new Ok(new ArrayList<>(st.learnedGrammars.get(r.user.id)), "گرامر به آموخته‌ها اضافه شد");
        });
        s.on("POST", "learned_grammer/remove", r -> {
            long id = num(grammar(st, r.l("grammer_id")), "id");
            boolean had = st.learnedGrammars.getOrDefault(r.user.id, new HashSet<>()).remove(id);
            if (!had) throw new ApiError(400, "این گرامر در آموخته‌ها نیست");
            return new Ok(List.of(), "گرامر از آموخته‌ها حذف شد");
        });
        s.on("POST", "learned_grammer/empty", r -> {
            Set<Long> had = st.learnedGrammars.remove(r.user.id);
            return new Ok(o("removed", had == null ? 0 : had.size()), "آموخته‌های گرامر خالی شد");
        });

        // ---------------------------------------------------------------- media (posters, audio) - open, like a CDN
        s.openPrefix("GET", "files/poster/", r -> new Raw(200, "image/png", poster(r.path)));
        s.openPrefix("GET", "files/media/", r -> {
            Matcher m = Pattern.compile("files/media/(music|podcast)-(\\d+)\\.wav").matcher(r.path);
            if (!m.matches() || new Shapes(st, null, r.base).item(m.group(1), Long.parseLong(m.group(2))) == null)
                throw new ApiError(404, "No media here: the stand-in serves silent audio for musics and podcasts only.");
            return new Raw(200, "audio/wav", silence(new Shapes(st, null, r.base).durationMs(m.group(1), Long.parseLong(m.group(2)))));
        });
    }

    // ------------------------------------------------------------------ helpers

    static Comparator<JsonObject> byId() { return Comparator.comparingLong(m -> num(m, "id")); }
    static Comparator<JsonObject> byDate() { return Comparator.comparing(m -> str(m, "published_at")); }

    /** Whether a singer's, film's or grammar's English or Persian name holds q (lower case). */
    static boolean named(JsonObject it, String q) {
        return (str(it, "english_name") + " " + str(it, "persian_name")).toLowerCase(Locale.ROOT).contains(q);
    }

    /** A page of the items whose name holds the request's search_text (all of them without one), each shaped by shape. */
    static Object namedPage(Store st, Req r, Collection<JsonObject> items, BiFunction<Shapes, JsonObject, Object> shape) {
        String q = r.opt("search_text", "").trim().toLowerCase(Locale.ROOT);
        Shapes sh = new Shapes(st, r.user, r.base);
        List<Object> out = new ArrayList<>();
        for (JsonObject it : items) if (q.isEmpty() || named(it, q)) out.add(shape.apply(sh, it));
        return sh.page(out, r.i("per_page", 10), r.i("page", 1), r.path);
    }

    static boolean matches(Store st, JsonObject m, String q) {
        q = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return true;
        StringBuilder hay = new StringBuilder(str(m, "name")).append(' ').append(str(m, "persian_name"));
        for (String sid : strs(m, "singers")) {
            JsonObject g = st.singers.get(Long.parseLong(sid));
            hay.append(' ').append(str(g, "english_name")).append(' ').append(str(g, "persian_name"));
        }
        return hay.toString().toLowerCase(Locale.ROOT).contains(q);
    }

    static Object musicPage(Store st, Req r, Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        Shapes sh = new Shapes(st, r.user, r.base);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : st.musics.values()) if (keep.test(m) && matches(st, m, r.opt("search_text", ""))) list.add(m);
        list.sort(order);
        List<Object> out = new ArrayList<>();
        for (JsonObject m : list) out.add(sh.musicData(m, false, null, null));
        return sh.page(out, r.i("per_page", 10), r.i("page", 1), r.path);
    }

    static List<Object> roots(Store st, Shapes sh, String kind) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : st.categories.values())
            if (num(c, "parent_id") == 0 && str(c, "belongs_to").equals(kind)) out.add(sh.category(c, true));
        return out;
    }

    static List<String> formsOf(Store st, String word) {
        JsonObject w = st.wordByForm.get(word.trim().toLowerCase(Locale.ROOT));
        return w == null ? List.of(word.trim()) : Store.forms(w);
    }

    static JsonObject music(Store st, long id) {
        JsonObject m = st.musics.get(id); if (m == null) throw new ApiError(404, "آهنگ پیدا نشد"); return m;
    }
    static JsonObject singer(Store st, long id) {
        JsonObject m = st.singers.get(id); if (m == null) throw new ApiError(404, "خواننده پیدا نشد"); return m;
    }
    static JsonObject film(Store st, long id) {
        JsonObject m = st.films.get(id); if (m == null) throw new ApiError(404, "فیلم پیدا نشد"); return m;
    }
    static JsonObject category(Store st, long id) {
        JsonObject m = st.categories.get(id); if (m == null) throw new ApiError(404, "دسته‌بندی پیدا نشد"); return m;
    }
    static JsonObject grammar(Store st, long id) {
        JsonObject m = st.grammars.get(id); if (m == null) throw new ApiError(404, "گرامر پیدا نشد"); return m;
    }
    /** The dictionary entry holding [w] as one of its forms, or null for a word the dictionary lacks. */
    static JsonObject word(Store st, String w) {
        return st.wordByForm.get(w.trim().toLowerCase(Locale.ROOT));
    }
    static Store.Playlist playlistOf(Store st, Req r, int id) {
        Store.Playlist p = st.playlists.get(id);
        if (p == null || p.userId != r.user.id) throw new ApiError(404, "لیست پخش پیدا نشد");
        return p;
    }

    /** SRT / WebVTT cues -> text_process.Data; a Persian line is taken from the cue or from a known line. */
    static List<Object> parseSubtitles(Store st, String text) {
        List<Object> out = new ArrayList<>();
        Pattern time = Pattern.compile("(\\d+):(\\d\\d):(\\d\\d)[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d\\d):(\\d\\d)[,.](\\d{3})");
        for (String block : text.replace("\r", "").split("\n\\s*\n")) {
            String[] ls = block.trim().split("\n");
            for (int i = 0; i < ls.length; i++) {
                Matcher m = time.matcher(ls[i]);
                if (!m.find()) continue;
                int start = ms(m, 1), end = ms(m, 5);
                String en = "", fa = "";
                for (int j = i + 1; j < ls.length; j++) {
                    String t = ls[j].replaceAll("<[^>]+>", "").trim();
                    if (t.matches(".*[\\u0600-\\u06FF].*")) fa = (fa + " " + t).trim(); else en = (en + " " + t).trim();
                }
                if (fa.isEmpty()) for (Store.Line l : st.lines.values()) if (l.en.equalsIgnoreCase(en)) { fa = l.fa; break; }
                out.add(o("end_time", end, "start_time", start, "text_english", en, "text_persian", fa));
                break;
            }
        }
        return out;
    }

    private static int ms(Matcher m, int g) {
        return ((Integer.parseInt(m.group(g)) * 60 + Integer.parseInt(m.group(g + 1))) * 60 + Integer.parseInt(m.group(g + 2))) * 1000
                + Integer.parseInt(m.group(g + 3));
    }

    /** A small PNG whose colour follows from its name, so each poster looks different. */
    static byte[] poster(String name) throws java.io.IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x + y) % 16 < 8 ? c.getRGB() : c.darker().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** 8 kHz 8-bit mono silence as long as the item's last text line. */
    static byte[] silence(int ms) {
        int n = Math.max(8, ms * 8);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 128);
        return b.array();
    }
}
