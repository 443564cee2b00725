/*
 * Registers POST handlers on a StubServer that keep per-user state in its shared Store. The state
 * covers playlists, likes, comments, music requests, view progress, a leitner review box and
 * vocabulary pamphlets. Each handler reads fields from the request, checks the referenced item,
 * mutates the Store's maps and lists and returns an Ok payload, or throws ApiError to signal
 * failure. New records draw ids from the Store's shared seq counter and take timestamps from its
 * now(). Leitner cards climb boxes on correct answers, with due dates spaced by Store.BOX_DAYS; a
 * wrong answer sends a card back to box 1. Pamphlets are written out as a minimal PDF, built with
 * its own byte offsets and cross-reference table.
 */
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ok;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;

import static stubserver.Shapes.o;
import static stubserver.Store.num;
import static stubserver.Store.str;

/** Per-user state: playlists, likes, comments, views, music requests, the leitner box and pamphlets. */
final class StudyRoutes {
    private StudyRoutes() {}

    static final int REVIEW_PAGE = 20; // the review screen asks for the next page after each 20 cards
    static final Set<String> LIKEABLE = Set.of("music", "film", "podcast", "category", "singer");
    static final Set<String> ORIGINS = Set.of("music", "film", "podcast", "category");

    static void register(StubServer s) {
        Store st = s.store;

        // ---------------------------------------------------------------- playlists
        s.on("POST", "insert_user_play_list", r -> {
            String name = r.s("name");
            if (name.length() > 50) throw new ApiError(400, "نام لیست پخش حداکثر ۵۰ حرف است");
            for (Store.Playlist p : st.playlists.values())
                if (p.userId == r.user.id && p.name.equalsIgnoreCase(name)) throw new ApiError(400, "لیست پخشی با این نام دارید");
            Store.Playlist p = new Store.Playlist();
            p.id = ++st.seq; p.userId = r.user.id; p.name = name; p.createdAt = p.updatedAt = st.now();
            st.playlists.put(p.id, p);
            return new Ok(playlist(p, null), "لیست پخش ساخته شد");
        });
        s.on("POST", "get_user_play_list", r -> {
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> out = new ArrayList<>();
            for (Store.Playlist p : st.playlists.values()) if (p.userId == r.user.id) out.add(playlist(p, sh));
            return out;
        });
        s.on("POST", "get_user_playlist_musics", r -> {
            Store.Playlist p = ContentRoutes.playlistOf(st, r, (int) r.l("playlist_id"));
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> out = new ArrayList<>();
            for (long id : p.musics) out.add(sh.musicData(st.musics.get(id), false, p.id, null));
            return out;
        });
        s.on("POST", "insert_musics_user_play_list", r -> {
            Store.Playlist p = ContentRoutes.playlistOf(st, r, (int) r.l("playlist_id"));
            List<Long> add = r.longs("musics"), remove = r.longs("remove_musics");
            for (long id : add) ContentRoutes.music(st, id);
            int added = 0, removed = 0;
            for (long id : add) if (!p.musics.contains(id)) { p.musics.add(id); added++; }
            for (long id : remove) if (p.musics.remove(id)) removed++;
            p.updatedAt = st.now();
            return new Ok(o("added", added, "removed", removed, "count", p.musics.size()), "لیست پخش به‌روز شد");
        });
        s.on("POST", "remove_music_from_playlist", r -> {
            Store.Playlist p = ContentRoutes.playlistOf(st, r, (int) r.l("playlist_id"));
            if (!p.musics.remove(r.l("music_id"))) throw new ApiError(400, "این آهنگ در لیست پخش نیست");
            p.updatedAt = st.now();
            return new Ok(List.of(), "آهنگ از لیست پخش حذف شد");
        });
        s.on("POST", "remove_play_list_by_id", r -> {
            Store.Playlist p = ContentRoutes.playlistOf(st, r, (int) r.l("id"));
            st.playlists.remove(p.id);
            return new Ok(List.of(), "لیست پخش حذف شد");
        });

        // ---------------------------------------------------------------- likes and comments
        s.on("POST", "like/toggle", r -> {
            String type = r.s("likeable_type");
            long id = r.l("likeable_id");
            JsonObject item = existing(st, type, id, LIKEABLE);
            Set<Integer> who = st.likes.computeIfAbsent(Store.key(type, id), k -> new HashSet<>());
            boolean like = r.b("like");
            if (like) who.add(r.user.id); else who.remove(r.user.id);
            return new Ok(o("num_like", st.likeCount(type, id, item), "user_like_it", like ? 1 : 0), like ? "پسندیده شد" : "پسند برداشته شد");
        });
        s.on("POST", "comments/list", r -> {
            String type = r.s("commentable_type");
            long id = r.l("commentable_id");
            existing(st, type, id, LIKEABLE);
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> out = new ArrayList<>();
            for (int i = st.comments.size() - 1; i >= 0; i--) {
                Store.Comment c = st.comments.get(i);
                if (c.type.equals(type) && c.itemId == id) out.add(comment(sh, c));
            }
            return out;
        });
        s.on("POST", "comments/add", r -> {
            String text = r.s("comment"), type = r.s("commentable_type");
            long id = r.l("commentable_id");
            existing(st, type, id, LIKEABLE);
            if (text.length() < 2 || text.length() > 1000) throw new ApiError(400, "متن نظر باید بین ۲ تا ۱۰۰۰ حرف باشد");
            Store.Comment c = new Store.Comment();
            c.id = ++st.seq; c.userId = r.user.id; c.type = type; c.itemId = id; c.text = text; c.at = st.now();
            st.comments.add(c);
            return new Ok(comment(new Shapes(st, r.user, r.base), c), "نظر شما ثبت شد");
        });
        s.on("POST", "add_order_music", r -> {
            String music = r.s("music_name"), singer = r.s("singer_name");
            for (JsonObject m : st.musics.values())
                if (str(m, "name").equalsIgnoreCase(music)) return new Ok(o("music_id", num(m, "id")), "این آهنگ در برنامه موجود است");
            st.musicOrders.add(new String[]{String.valueOf(r.user.id), music, singer});
            return new Ok(o("requests", st.musicOrders.size()), "درخواست آهنگ ثبت شد");
        });

        // ---------------------------------------------------------------- views
        s.on("POST", "view/add", r -> {
            String type = r.s("viewable_type");
            long id = r.l("viewable_id");
            existing(st, type, id, ORIGINS);
            double total = r.d("total"), progress = r.d("progress");
            if (total <= 0 || progress < 0) throw new ApiError(400, "The total field must be greater than 0.");
            String key = r.user.id + ":" + Store.key(type, id);
            Store.View v = st.views.remove(key); // re-inserted so the newest view is last
            if (v == null) { v = new Store.View(); v.id = ++st.seq; v.userId = r.user.id; v.type = type; v.itemId = id; v.createdAt = st.now(); }
            v.progress = (long) progress; v.total = (int) total; v.updatedAt = st.now();
            v.percentage = r.i("is_complete", 0) == 1 ? 100 : (int) Math.min(100, Math.round(progress * 100 / total));
            st.views.put(key, v);
            return new Ok(new Shapes(st, r.user, r.base).viewProgress(v), "پیشرفت ثبت شد");
        });
        s.on("POST", "latest_views", r -> {
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Store.View> mine = new ArrayList<>();
            for (Store.View v : st.views.values()) if (v.userId == r.user.id) mine.add(v);
            mine.sort(Comparator.comparingLong((Store.View v) -> v.updatedAt).reversed());
            List<Object> out = new ArrayList<>();
            for (Store.View v : mine.subList(0, Math.min(20, mine.size()))) {
                String[] i = sh.info(v.type, v.itemId);
                out.add(o("english_title", i[3], "id", v.itemId, "percentage", v.percentage, "persian_title", i[4], "poster", i[2], "type", Character.toUpperCase(v.type.charAt(0)) + v.type.substring(1)));
            }
            return out;
        });

        // ---------------------------------------------------------------- leitner
        s.on("POST", "review/leitner/add", r -> {
            String type = r.s("reviewable_type"), originType = r.opt("origin_type", "").trim();
            long id = r.l("reviewable_id"), originId = r.l("origin_id"), textId = r.i("text_id", 0);
            Store.Def d = def(st, type, id);
            // The dictionary and the translator add words without a media origin ("" and 0).
            if (!originType.isEmpty() || originId != 0) existing(st, originType, originId, ORIGINS);
            if (textId > 0 && !st.lines.containsKey(textId)) throw new ApiError(400, "The selected text_id is invalid.");
            for (Store.Review v : st.reviews.values())
                if (v.userId == r.user.id && v.reviewableType.equals(type) && v.reviewableId == id)
                    throw new ApiError(400, "این مورد قبلا به جعبه لایتنر اضافه شده است");
            Store.Review v = new Store.Review();
            v.id = ++st.seq; v.userId = r.user.id; v.reviewableType = type; v.reviewableId = d.id();
            v.originType = originType; v.originId = originId; v.textId = textId; v.createdAt = v.due = st.now();
            st.reviews.put(v.id, v);
            return new Ok(o("review_id", v.id), "به جعبه لایتنر اضافه شد");
        });
        s.on("POST", "review/remove", r -> {
            Store.Review v = st.reviews.get(r.l("id"));
            if (v == null || v.userId != r.user.id) throw new ApiError(404, "مورد پیدا نشد");
            st.reviews.remove(v.id);
            return new Ok(List.of(), "از جعبه لایتنر حذف شد");
        });
        s.on("POST", "review/wrapper/remove", r -> {
            long originId = r.l("origin_id");
            String originType = r.s("origin_type");
            boolean any = st.reviews.values().removeIf(v -> v.userId == r.user.id && v.originId == originId && v.originType.equals(originType));
            if (!any) throw new ApiError(404, "مورد پیدا نشد");
            return new Ok(List.of(), "همه موارد این منبع حذف شد");
        });
        s.on("POST", "review/wrappers", r -> {
            Shapes sh = new Shapes(st, r.user, r.base);
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.Review v : st.reviews.values())
                if (v.userId == r.user.id && !v.originType.isEmpty()) counts.merge(Store.key(v.originType, v.originId), 1, Integer::sum);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                String[] k = e.getKey().split(":");
                String[] i = sh.info(k[0], Long.parseLong(k[1]));
                out.add(o("items_count", String.valueOf(e.getValue()), "origin_id", Long.parseLong(k[1]), "origin_type", k[0],
                        "poster", i[2], "subtitle", i[1], "title", i[0]));
            }
            return new Ok(out, "OK");
        });
        s.on("POST", "review/items", r -> {
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Store.Review> mine = new ArrayList<>();
            Map<String, Object> origin = null;
            if (r.opt("origin_id", null) != null) {
                long originId = r.l("origin_id");
                String originType = r.s("origin_type");
                for (Store.Review v : st.reviews.values())
                    if (v.userId == r.user.id && v.originId == originId && v.originType.equals(originType)) mine.add(v);
                String[] i = sh.info(originType, originId);
                if (i == null) throw new ApiError(404, "منبع پیدا نشد");
                origin = o("poster", i[2], "subtitle", i[1], "title", i[0]);
            } else {
                String status = r.s("status");
                for (Store.Review v : st.reviews.values()) {
                    if (v.userId != r.user.id) continue;
                    switch (status) {
                        case "ready": if (!v.learned && v.due <= st.now()) mine.add(v); break;
                        case "learning": if (!v.learned) mine.add(v); break;
                        case "learned": if (v.learned) mine.add(v); break;
                        case "all": mine.add(v); break;
                        default: throw new ApiError(400, "status must be ready, learning, learned or all");
                    }
                }
                if (status.equals("ready")) mine.sort(Comparator.comparingLong(v -> v.due));
            }
            int page = Math.max(1, r.i("page", 1)), last = Math.max(1, (mine.size() + REVIEW_PAGE - 1) / REVIEW_PAGE);
            List<Object> data = new ArrayList<>();
            for (Store.Review v : mine.subList(Math.min(mine.size(), (page - 1) * REVIEW_PAGE), Math.min(mine.size(), page * REVIEW_PAGE)))
                data.add(reviewItem(st, sh, def(st, v.reviewableType, v.reviewableId), v, (v.originType.isEmpty() ? sh.info(v.reviewableType, v.reviewableId) : sh.info(v.originType, v.originId))[2]));
            return new Ok(o("count", mine.size(), "data", data, "last_page", last, "origin", origin, "page", page, "category", null), "OK");
        });
        s.on("POST", "category/review", r -> {
            JsonObject c = ContentRoutes.category(st, r.l("category_id"));
            if (!str(c, "belongs_to").equals("word_definitions")) throw new ApiError(400, "این دسته‌بندی واژه ندارد");
            Shapes sh = new Shapes(st, r.user, r.base);
            List<Object> data = new ArrayList<>();
            for (Store.Def d : sh.categoryDefs(c)) {
                Store.Review mine = null;
                for (Store.Review v : st.reviews.values())
                    if (v.userId == r.user.id && v.reviewableType.equals(d.kind) && v.reviewableId == d.id()) mine = v;
                data.add(reviewItem(st, sh, d, mine, sh.poster("category", num(c, "id"))));
            }
            return new Ok(o("count", data.size(), "data", data, "last_page", 1, "origin", null, "page", 1, "category", sh.category(c, false)), "OK");
        });
        s.on("POST", "review/leitner", r -> {
            int all = 0, learned = 0, ready = 0;
            long next = Long.MAX_VALUE;
            for (Store.Review v : st.reviews.values()) {
                if (v.userId != r.user.id) continue;
                all++;
                if (v.learned) learned++;
                else if (v.due <= st.now()) ready++;
                else next = Math.min(next, v.due);
            }
            return new Ok(o("all_reviews", all, "can_reviews", Math.min(ready, 50), "learned", learned, "learning", all - learned,
                    "next_review", next == Long.MAX_VALUE ? "" : Store.ts(next), "ready_to_review", ready), "OK");
        });
        s.on("POST", "review/leitner/review-done", r -> {
            List<Long> ok = r.longs("learned"), notOk = r.longs("not_learned");
            if (ok.isEmpty() && notOk.isEmpty()) throw new ApiError(400, "The learned or not_learned field is required.");
            for (long id : concat(ok, notOk)) {
                Store.Review v = st.reviews.get(id);
                if (v == null || v.userId != r.user.id) throw new ApiError(400, "The selected id " + id + " is invalid.");
            }
            int up = 0, down = 0;
            for (long id : notOk) { // a wrong answer sends the card back to box 1, due tomorrow
                Store.Review v = st.reviews.get(id);
                v.box = 1; v.learned = false; v.due = st.now() + Duration.ofDays(1).toMillis(); down++;
            }
            for (long id : ok) {
                if (notOk.contains(id)) continue;
                Store.Review v = st.reviews.get(id);
                if (v.learned) continue;
                if (v.box >= 5) v.learned = true;
                else { v.box++; v.due = st.now() + Duration.ofDays(Store.BOX_DAYS[v.box]).toMillis(); }
                up++;
            }
            return new Ok(o("learned", up, "not_learned", down), "مرور ثبت شد");
        });
        s.on("POST", "make/pamphlet", r -> {
            long originId = r.l("origin_id");
            String originType = r.s("origin_type"), paper = r.opt("paper_size", "A4").toUpperCase(Locale.ROOT);
            boolean desc = r.i("show_description", 0) == 1;
            String exampleStatus = r.opt("example_status", "1");
            // the app sends "limited" (two examples a word), "all" or "null" (none)
            int examples = exampleStatus.equals("0") || exampleStatus.equalsIgnoreCase("none") || exampleStatus.equalsIgnoreCase("false")
                    || exampleStatus.equalsIgnoreCase("null") ? 0 : exampleStatus.equalsIgnoreCase("limited") ? 2 : Integer.MAX_VALUE;
            Shapes sh = new Shapes(st, r.user, r.base);
            String[] info = sh.info(originType, originId);
            if (info == null) throw new ApiError(404, "منبع پیدا نشد");
            List<Store.Def> defs = new ArrayList<>();
            if (originType.equals("category") && str(st.categories.get(originId), "belongs_to").equals("word_definitions"))
                defs.addAll(sh.categoryDefs(st.categories.get(originId)));
            else for (Store.Review v : st.reviews.values())
                if (v.userId == r.user.id && v.originId == originId && v.originType.equals(originType)) defs.add(def(st, v.reviewableType, v.reviewableId));
            if (defs.isEmpty()) throw new ApiError(404, "موردی برای جزوه نیست");
            List<String> lines = new ArrayList<>();
            lines.add("#" + info[3] + " - vocabulary");
            lines.add("");
            int n = 0;
            for (Store.Def d : defs) {
                lines.add("#" + (++n) + ". " + d.text() + "  (" + (d.idiom != null ? "idiom" : str(d.def, "type")) + ")");
                if (desc) lines.add("    " + str(d.def, "description"));
                int shown = 0;
                for (com.google.gson.JsonElement e : d.def.getAsJsonArray("examples"))
                    if (shown++ < examples) lines.add("    - " + e.getAsJsonArray().get(0).getAsString());
                lines.add("");
            }
            return new Raw(200, "application/pdf", pdf(lines, paper.equals("A5") ? 420 : 595, paper.equals("A5") ? 595 : 842));
        });
    }

    // ------------------------------------------------------------------ helpers

    static List<Long> concat(List<Long> a, List<Long> b) { List<Long> l = new ArrayList<>(a); l.addAll(b); return l; }

    static JsonObject existing(Store st, String type, long id, Set<String> allowed) {
        if (!allowed.contains(type)) throw new ApiError(400, "The type " + type + " is not supported; use one of " + allowed + ".");
        JsonObject item = new Shapes(st, null, "").item(type, id);
        if (item == null) throw new ApiError(404, "مورد پیدا نشد");
        return item;
    }

    static Store.Def def(Store st, String type, long id) {
        Store.Def d = type.equals("word_definition") ? st.wordDefs.get(id) : type.equals("idiom_definition") ? st.idiomDefs.get(id) : null;
        if (d == null) throw new ApiError(404, "تعریف پیدا نشد");
        return d;
    }

    static Map<String, Object> playlist(Store.Playlist p, Shapes sh) {
        Map<String, Object> m = o("created_at", Store.ts(p.createdAt), "id", p.id, "name", p.name,
                "updated_at", Store.ts(p.updatedAt), "user_id", p.userId);
        if (sh != null) {
            List<Object> musics = new ArrayList<>();
            for (long id : p.musics) musics.add(sh.musicData(sh.st.musics.get(id), false, p.id, null));
            m.put("musics", musics);
        }
        return m;
    }

    static Map<String, Object> comment(Shapes sh, Store.Comment c) {
        Store.User u = sh.st.users.get(c.userId);
        JsonObject item = sh.item(c.type, c.itemId);
        String[] i = sh.info(c.type, c.itemId);
        Map<String, Object> commentable = o("belongs_to", c.type, "category_poster", i[2], "color", str(item, "color"),
                "created_at", sh.created(item), "description", str(item, "description"), "files", List.of(),
                "id", (int) c.itemId, "is_parent", 0, "is_public", 1, "mode", "normal", "need_level", 0, "parent_id", "0",
                "permission_label", sh.label(item), "permission_type", str(item, "permission_type"),
                "persian_created_at", Store.jalali(Store.day("2024-01-01")), "priority", "1", "status", 1,
                "subtitle", i[1], "title", i[0], "updated_at", sh.created(item));
        String name = !u.fullName.isEmpty() ? u.fullName : !u.email.isEmpty() ? u.email : "U";
        return o("comment", c.text, "commentable", commentable, "commentable_id", String.valueOf(c.itemId),
                "commentable_type", c.type, "created_at", Store.ts(c.at), "id", c.id, "id_admin_confirmed", "1",
                "persian_created_at", Store.jalali(c.at), "reply", "", "status", "1", "updated_at", Store.ts(c.at),
                "user", sh.userShape(u, sh.user != null && sh.user.id == u.id), "user_id", String.valueOf(u.id),
                "user_symbol", name.substring(0, 1).toUpperCase(Locale.ROOT));
    }

    /** leitner.list_words_phrases.DataX */
    static Map<String, Object> reviewItem(Store st, Shapes sh, Store.Def d, Store.Review v, String poster) {
        return o("categories", sh.defCategories(d), "definition", str(d.def, "definition"), "definition_examples", sh.defExamples(d),
                "description", str(d.def, "description"), "joins_count", st.linesFor(d).size(),
                "level", d.idiom != null ? str(d.idiom, "level") : str(d.def, "level"), "links", sh.links(d),
                "map_data", sh.mapData(d.word), "poster", poster, "review_id", v == null ? 0 : v.id, "reviewable_id", d.id(),
                "reviewable_type", d.kind, "status", v == null ? 0 : v.learned ? 6 : v.box, "text", d.text(),
                "type", d.idiom != null ? "idiom" : str(d.def, "type"), "type_data", sh.typeData(d),
                "uk_pronunciation", str(d.word, "uk"), "us_pronunciation", str(d.word, "us"));
    }

    /** A plain PDF (Helvetica, Latin text only) with one line per entry; '#' lines are bold headings. */
    static byte[] pdf(List<String> lines, int w, int h) {
        int perPage = (h - 100) / 16;
        List<String> pages = new ArrayList<>();
        for (int p = 0; p * perPage < Math.max(1, lines.size()); p++) {
            StringBuilder c = new StringBuilder("BT\n");
            int y = h - 60;
            for (String l : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                boolean head = l.startsWith("#");
                String t = (head ? l.substring(1) : l).replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
                c.append(head ? "/F2 12 Tf\n" : "/F1 11 Tf\n").append("1 0 0 1 50 ").append(y).append(" Tm\n(").append(t).append(") Tj\n");
                y -= 16;
            }
            pages.add(c.append("ET\n").toString());
        }
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(5 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold >>");
        for (int i = 0; i < pages.size(); i++) {
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents " + (6 + 2 * i)
                    + " 0 R /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> >>");
            objs.add("<< /Length " + pages.get(i).getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + pages.get(i) + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) { out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1)); }
}
