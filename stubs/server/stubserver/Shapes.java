/*
 * Turns Store JSON into the maps that handlers return, as seen by the user passed to the
 * constructor. Whether that user has a subscription or the item is free decides which text lines
 * are visible and whether a music is closed. Per-user likes, views and playlist membership also
 * come from the Store. Page builds a paged wrapper with links around a list. The music, film,
 * podcast, category, dictionary and grammar builders call one another to nest items, parts,
 * children and examples.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.*;

import static stubserver.Store.num;
import static stubserver.Store.objs;
import static stubserver.Store.str;
import static stubserver.Store.strs;

/**
 * Builds the JSON objects the app's entity classes expect, field for field (Gson fills a missing
 * field with null even where Kotlin says non-null, so every field is written). Seen from one user:
 * likes, playlists, views and access depend on who asks.
 */
final class Shapes {
    final Store st; final Store.User user; final String base;

    Shapes(Store st, Store.User user, String base) { this.st = st; this.user = user; this.base = base; }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static final String FREE_LABEL = "رایگان";
    static final Map<String, String> MODEL = Map.of("music", "App\\Models\\Music", "film", "App\\Models\\Film",
            "podcast", "App\\Models\\Podcast", "category", "App\\Models\\Category", "singer", "App\\Models\\Singer");

    String poster(String kind, long id) { return base + "files/poster/" + kind + "-" + id + ".png"; }
    String media(String kind, long id, String ext) { return base + "files/media/" + kind + "-" + id + "." + ext; }

    boolean free(JsonObject item) { return "free".equals(str(item, "permission_type")); }
    boolean access(JsonObject item) { return free(item) || st.hasSubscription(user); }
    String label(JsonObject item) { return free(item) ? FREE_LABEL : ""; }
    String created(JsonObject item) {
        String p = str(item, "published_at");
        return p.isEmpty() ? "2024-01-01 10:00:00" : Store.ts(Store.day(p));
    }

    /** Lines a user may read: all with access, otherwise the demo window (or the first two lines). */
    List<Store.Line> visibleLines(String kind, JsonObject item) {
        List<Store.Line> all = st.linesOf.getOrDefault(kind + ":" + num(item, "id"), List.of());
        if (access(item)) return all;
        List<Store.Line> out = new ArrayList<>();
        if (item.has("demo")) {
            int end = item.getAsJsonArray("demo").get(1).getAsInt();
            for (Store.Line l : all) if (l.end <= end) out.add(l);
        } else out.addAll(all.subList(0, Math.min(2, all.size())));
        return out;
    }

    int durationMs(String kind, long id) {
        List<Store.Line> l = st.linesOf.getOrDefault(kind + ":" + id, List.of());
        return l.isEmpty() ? 0 : l.get(l.size() - 1).end;
    }

    // ------------------------------------------------------------------ paging

    Map<String, Object> page(List<?> all, int perPage, int page, String path) {
        if (perPage <= 0) perPage = 10;
        perPage = Math.min(perPage, 100);
        int total = all.size(), last = Math.max(1, (total + perPage - 1) / perPage);
        if (page < 1) page = 1;
        int from = Math.min((page - 1) * perPage, total), to = Math.min(from + perPage, total);
        String url = base + path;
        List<Map<String, Object>> links = new ArrayList<>();
        links.add(o("active", false, "label", "&laquo; Previous", "url", page > 1 ? url + "?page=" + (page - 1) : null));
        for (int p = 1; p <= last; p++) links.add(o("active", p == page, "label", String.valueOf(p), "url", url + "?page=" + p));
        links.add(o("active", false, "label", "Next &raquo;", "url", page < last ? url + "?page=" + (page + 1) : null));
        return o("current_page", page, "data", new ArrayList<>(all.subList(from, to)),
                "first_page_url", url + "?page=1", "from", to > from ? from + 1 : null, "last_page", last,
                "last_page_url", url + "?page=" + last, "links", links,
                "next_page_url", page < last ? url + "?page=" + (page + 1) : null, "path", url, "per_page", perPage,
                "prev_page_url", page > 1 && page <= last + 1 ? url + "?page=" + (page - 1) : null,
                "to", to > from ? to : null, "total", total);
    }

    // ------------------------------------------------------------------ users

    Map<String, Object> userShape(Store.User u, boolean self) {
        String phone = u.phone.isEmpty() || self ? u.phone
                : u.phone.substring(0, Math.min(3, u.phone.length())) + "***" + u.phone.substring(Math.max(3, u.phone.length() - 3));
        return o("code_introduce", u.ownCode, "corridor", "", "created_at", Store.ts(u.createdAt),
                "email", self ? u.email : null, "expired_at", Store.ts(u.expiresAt), "fcm_refresh_token", self ? u.fcm : "",
                "id", u.id, "last_subscription_warning", "", "level", null, "password", null,
                "persian_created_at", Store.jalali(u.createdAt), "phone_number", phone, "prefix_code", u.prefix,
                "referral_code", u.referral.isEmpty() ? null : u.referral, "updated_at", Store.ts(u.updatedAt),
                "lifetime", u.lifetime ? 1 : 0, "google_id", u.googleId.isEmpty() ? null : u.googleId,
                "web_fcm_refresh_token", "", "has_subscription", st.hasSubscription(u));
    }

    /** The verify.Data of a login answer. */
    static Map<String, Object> verified(Store.User u, String token) {
        return o("address", "", "api_token", token, "birth_date", "", "birth_place", "", "code_introduce", u.ownCode,
                "created_at", Store.ts(u.createdAt), "email", u.email, "full_name", u.fullName, "id", u.id,
                "national_code", "", "phone_number", u.phone, "updated_at", Store.ts(u.updatedAt));
    }

    // ------------------------------------------------------------------ texts (lyrics, subtitles)

    Map<String, Object> textable(String kind, long id) {
        JsonObject it = item(kind, id);
        boolean music = kind.equals("music"), film = kind.equals("film"), pod = kind.equals("podcast");
        return o("created_at", created(it), "description", str(it, "description"),
                "end_demo", music ? it.getAsJsonArray("demo").get(1).getAsInt() : 0,
                "english_name", film ? str(it, "english_name") : music ? str(it, "name") : str(it, "title"),
                "extension", film ? str(it, "extension") : "mp3", "files", List.of(),
                "film_poster", film ? poster("film", id) : null, "film_source", film ? media("film", id, "mp4") : null,
                "id", (int) id, "level", str(it, "level"),
                "music_poster", music ? poster("music", id) : null, "music_source", music ? media("music", id, "wav") : null,
                "name", music ? str(it, "name") : str(it, film ? "english_name" : "title"),
                "parent", film ? String.valueOf(num(it, "parent")) : pod ? String.valueOf(num(it, "parent_id")) : null,
                "persian_name", music || film ? str(it, "persian_name") : str(it, "subtitle"), "priority", "1",
                "published_at", str(it, "published_at"), "start_demo", 0, "status", 1, "type", (int) num(it, "type"),
                "updated_at", created(it), "views", music ? st.views(it) : 0, "permission_type", str(it, "permission_type"),
                "podcast_poster", pod ? poster("podcast", id) : null, "podcast_source", pod ? media("podcast", id, "wav") : null);
    }

    /** example_film_music.Text */
    Map<String, Object> text(Store.Line l, boolean withTextable) {
        boolean music = l.owner.equals("music");
        return o("counter", l.index + 1, "src_music_in_application", music ? media("music", l.ownerId, "wav") : null,
                "id_Music", music ? l.ownerId : null, "created_at", created(item(l.owner, l.ownerId)),
                "end_time", String.valueOf(l.end), "film_id", l.owner.equals("film") ? String.valueOf(l.ownerId) : null,
                "id", l.id, "start_time", String.valueOf(l.start), "text_english", l.en, "text_persian", l.fa,
                "textable", withTextable ? textable(l.owner, l.ownerId) : null, "textable_id", String.valueOf(l.ownerId),
                "textable_type", MODEL.get(l.owner), "updated_at", created(item(l.owner, l.ownerId)));
    }

    /** example_film_music.TextX */
    Map<String, Object> textX(Store.Line l) {
        return o("created_at", created(item(l.owner, l.ownerId)), "end_time", String.valueOf(l.end),
                "film_id", l.owner.equals("film") ? String.valueOf(l.ownerId) : null, "id", l.id,
                "id_Music", l.owner.equals("music") ? String.valueOf(l.ownerId) : null,
                "pivot", o("text_id", String.valueOf(l.id), "textable_id", String.valueOf(l.ownerId), "textable_type", MODEL.get(l.owner)),
                "start_time", String.valueOf(l.start), "text_english", l.en, "text_persian", l.fa,
                "textable_id", String.valueOf(l.ownerId), "textable_type", MODEL.get(l.owner), "updated_at", created(item(l.owner, l.ownerId)));
    }

    /** example_film_music.Data: the matched line with its neighbours, to play the example in context. */
    Map<String, Object> example(Store.Line l) {
        List<Store.Line> all = st.linesOf.get(l.owner + ":" + l.ownerId);
        List<Object> around = new ArrayList<>();
        for (int i = Math.max(0, l.index - 1); i <= Math.min(all.size() - 1, l.index + 1); i++) around.add(textX(all.get(i)));
        return o("text", text(l, true), "texts", around);
    }

    List<Object> examples(List<Store.Line> lines) {
        List<Object> out = new ArrayList<>();
        for (Store.Line l : lines) out.add(example(l));
        return out;
    }

    /** text_film.Data */
    Map<String, Object> filmText(Store.Line l) {
        return o("comments", null, "created_at", created(item(l.owner, l.ownerId)), "end_time", l.end, "id", l.id,
                "id_film", (int) l.ownerId, "priority", l.index + 1, "start_time", l.start, "text_english", l.en,
                "text_persian", l.fa, "updated_at", created(item(l.owner, l.ownerId)));
    }

    JsonObject item(String kind, long id) {
        switch (kind) {
            case "music": return st.musics.get(id);
            case "film": return st.films.get(id);
            case "podcast": return st.podcasts.get(id);
            case "category": return st.categories.get(id);
            case "singer": return st.singers.get(id);
            case "grammar": case "grammer": return st.grammars.get(id);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ views

    Map<String, Object> viewProgress(Store.View v) {
        if (v == null) return null;
        return o("created_at", Store.ts(v.createdAt), "id", v.id, "percentage", v.percentage,
                "persian_created_at", Store.jalali(v.createdAt), "persian_updated_at", Store.jalali(v.updatedAt),
                "progress", v.progress, "total", v.total, "updated_at", Store.ts(v.updatedAt), "user_id", String.valueOf(v.userId),
                "viewable_id", String.valueOf(v.itemId), "viewable_type", v.type);
    }

    /** ViewWord / podcast View: a ViewProgress with its user. */
    Map<String, Object> viewWithUser(Store.View v) {
        Map<String, Object> m = viewProgress(v);
        if (m != null) m.put("user", userShape(st.users.get(v.userId), true));
        return m;
    }

    // ------------------------------------------------------------------ music and singers

    Map<String, Object> music(JsonObject m, List<Object> text) {
        long id = num(m, "id");
        List<String> names = new ArrayList<>();
        for (String sid : strs(m, "singers")) names.add(str(st.singers.get(Long.parseLong(sid)), "english_name"));
        JsonObject album = st.albums.get(num(m, "album"));
        int dur = durationMs("music", id);
        return o("id", id, "name", str(m, "name"), "persian_name", str(m, "persian_name"), "level", str(m, "level"),
                "views", st.views(m), "start_demo", m.getAsJsonArray("demo").get(0).getAsInt(),
                "end_demo", m.getAsJsonArray("demo").get(1).getAsInt(), "status", 1,
                "published_at", str(m, "published_at"), "created_at", created(m), "updated_at", created(m),
                "text", text, "album", album == null ? null : str(album, "english_name"), "counter", st.linesOf.get("music:" + id).size(),
                "interest", st.likeCount("music", id, m), "mvideo", (int) num(m, "mvideo"), "singers", String.join(", ", names),
                "size", dur * 8, "synchvideo", 0, "type_video", num(m, "mvideo") == 1 ? "mp4" : "",
                "is_close", access(m) ? 0 : 1, "publicated_at", str(m, "published_at"),
                "music_poster", poster("music", id), "music_source", media("music", id, "wav"),
                "permission_label", label(m), "permission_type", str(m, "permission_type"));
    }

    /** complete_info_music.Data; inPlaylist = null means "in any of the user's playlists". */
    Map<String, Object> musicData(JsonObject m, boolean withTexts, Integer inPlaylist, List<Store.Line> matched) {
        long id = num(m, "id");
        List<Object> singers = new ArrayList<>();
        for (String sid : strs(m, "singers")) singers.add(singer(st.singers.get(Long.parseLong(sid))));
        List<Object> texts = new ArrayList<>();
        if (withTexts) for (Store.Line l : visibleLines("music", m)) texts.add(text(l, false));
        List<Object> musicText = new ArrayList<>();
        if (matched != null) for (Store.Line l : matched) musicText.add(text(l, false));
        boolean in = inPlaylist == null ? st.inAnyPlaylist(user, id)
                : st.playlists.containsKey(inPlaylist) && st.playlists.get(inPlaylist).musics.contains(id);
        return o("music", music(m, musicText), "num_comment", st.commentCount("music", id),
                "num_like", st.likeCount("music", id, m), "singers", singers,
                "user_like_it", st.liked(user, "music", id) ? 1 : 0, "in_playlist", in ? 1 : 0,
                "texts", texts, "view", viewProgress(st.view(user, "music", id)));
    }

    /** complete_info_music.Singer */
    Map<String, Object> singer(JsonObject s) {
        long id = num(s, "id");
        return o("id", (int) id, "english_name", str(s, "english_name"), "persian_name", str(s, "persian_name"),
                "singer_poster", poster("singer", id), "num_like", st.likeCount("singer", id, s));
    }

    /** singer.list_singer.Data */
    Map<String, Object> singerData(JsonObject s) {
        long id = num(s, "id");
        return o("num_comment", st.commentCount("singer", id), "num_like", st.likeCount("singer", id, s),
                "singer", singer(s), "user_like_it", st.liked(user, "singer", id) ? 1 : 0);
    }

    // ------------------------------------------------------------------ films

    List<JsonObject> children(Map<Long, JsonObject> items, String parentKey, long id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : items.values()) if (num(f, parentKey) == id) out.add(f);
        return out;
    }

    /** list_film_paginate.DataX */
    Map<String, Object> filmX(JsonObject f, boolean withParent) {
        long id = num(f, "id");
        JsonObject parent = st.films.get(num(f, "parent"));
        boolean playable = !str(f, "extension").isEmpty();
        return o("created_at", created(f), "id", id, "type", (int) num(f, "type"), "permission_type", str(f, "permission_type"),
                "english_name", str(f, "english_name"), "parent", (int) num(f, "parent"), "extension", str(f, "extension"),
                "persian_name", str(f, "persian_name"), "updated_at", created(f), "film_poster", poster("film", id),
                "permission_label", label(f), "film_source", playable ? media("film", id, str(f, "extension")) : "",
                "film_parent", withParent && parent != null ? filmX(parent, false) : null);
    }

    /** film.film_data.Data, with its parts (and their parts) as items. */
    Map<String, Object> filmData(JsonObject f) {
        long id = num(f, "id");
        List<Object> items = new ArrayList<>();
        for (JsonObject c : children(st.films, "parent", id)) items.add(filmData(c));
        boolean playable = !str(f, "extension").isEmpty();
        return o("created_at", created(f), "description", str(f, "description"), "english_name", str(f, "english_name"),
                "extension", playable ? str(f, "extension") : null, "id", id, "items", items, "items_count", items.size(),
                "parent", String.valueOf(num(f, "parent")), "persian_name", str(f, "persian_name"), "priority", "1",
                "status", "1", "type", (int) num(f, "type"), "updated_at", created(f), "film_poster", poster("film", id),
                "film_source", playable ? media("film", id, str(f, "extension")) : null,
                "permission_type", str(f, "permission_type"), "view", viewProgress(st.view(user, "film", id)),
                "readable_comment", String.valueOf(st.commentCount("film", id)),
                "readable_like", String.valueOf(st.likeCount("film", id, f)),
                "user_like_it", st.liked(user, "film", id) ? 1 : 0, "permission_label", label(f));
    }

    /** film_detail_new.FilmParent */
    Map<String, Object> filmParent(JsonObject f) {
        long id = num(f, "id");
        List<Object> kids = new ArrayList<>();
        for (JsonObject c : children(st.films, "parent", id)) kids.add(filmParent(c));
        boolean playable = !str(f, "extension").isEmpty();
        return o("id", id, "english_name", str(f, "english_name"), "persian_name", str(f, "persian_name"),
                "film_poster", poster("film", id), "permission_label", label(f), "type", (int) num(f, "type"),
                "extension", playable ? str(f, "extension") : null,
                "film_source", playable ? media("film", id, str(f, "extension")) : null, "children", kids);
    }

    /** film_detail_new.Data */
    Map<String, Object> filmDetail(JsonObject f, boolean withText) {
        long id = num(f, "id");
        List<Object> items = new ArrayList<>();
        for (JsonObject c : children(st.films, "parent", id)) items.add(filmParent(c));
        // A film without parts of its own is its one part, so its page lists it and plays it.
        if (items.isEmpty()) items.add(filmParent(f));
        List<Object> texts = new ArrayList<>();
        if (withText) for (Store.Line l : visibleLines("film", f)) texts.add(text(l, false));
        JsonObject parent = st.films.get(num(f, "parent"));
        Store.View v = st.view(user, "film", id);
        boolean playable = !str(f, "extension").isEmpty();
        return o("completed", v != null && v.percentage >= 100 ? "1" : "0", "created_at", created(f),
                "description", str(f, "description"), "english_name", str(f, "english_name"),
                "extension", str(f, "extension"), "files", List.of(), "film_parent", parent == null ? null : filmX(parent, false),
                "film_poster", poster("film", id), "film_source", playable ? media("film", id, str(f, "extension")) : "",
                "id", id, "is_seasonal", num(f, "type") == 3, "items", items, "items_count", items.size(),
                "level", str(f, "level"), "parent", String.valueOf(num(f, "parent")),
                "parent_name", parent == null ? null : str(parent, "english_name"),
                "permission_label", label(f), "permission_type", str(f, "permission_type"),
                "persian_name", str(f, "persian_name"), "priority", "1",
                "readable_comment", String.valueOf(st.commentCount("film", id)),
                "readable_like", String.valueOf(st.likeCount("film", id, f)),
                "review_count", reviewCount("film", id), "status", 1, "texts", texts,
                "texts_count", st.linesOf.get("film:" + id).size(), "type", (int) num(f, "type"),
                "updated_at", created(f), "user_like_it", st.liked(user, "film", id) ? 1 : 0,
                "view", viewWithUser(v), "accent", str(f, "accent"));
    }

    int reviewCount(String originType, long originId) {
        int n = 0;
        if (user != null) for (Store.Review r : st.reviews.values())
            if (r.userId == user.id && r.originType.equals(originType) && r.originId == originId) n++;
        return n;
    }

    // ------------------------------------------------------------------ podcasts

    /** podcast_world.Podcast */
    Map<String, Object> podcast(JsonObject p, Long categoryId) {
        long id = num(p, "id");
        List<Object> kids = new ArrayList<>();
        for (JsonObject c : children(st.podcasts, "parent_id", id)) kids.add(podcast(c, categoryId));
        Store.View v = st.view(user, "podcast", id);
        boolean playable = num(p, "type") == 1;
        return o("completed", v != null && v.percentage >= 100 ? 1 : 0, "created_at", created(p),
                "description", str(p, "description"), "files", List.of(), "id", id, "level", str(p, "level"),
                "parent_id", num(p, "parent_id") == 0 ? null : String.valueOf(num(p, "parent_id")),
                "permission_label", label(p), "permission_type", str(p, "permission_type"),
                "pivot", o("categorizeable_id", String.valueOf(id), "categorizeable_type", MODEL.get("podcast"),
                        "category_id", categoryId == null ? "" : String.valueOf(categoryId), "priority", "1"),
                "podcast_poster", poster("podcast", id), "podcast_source", playable ? media("podcast", id, "wav") : null,
                "priority", "1", "status", 1, "subtitle", str(p, "subtitle"), "title", str(p, "title"),
                "type", (int) num(p, "type"), "updated_at", created(p), "children", kids,
                "view_percent", v == null ? 0 : v.percentage);
    }

    /** podcast.Data */
    Map<String, Object> podcastDetail(JsonObject p, boolean withText) {
        long id = num(p, "id");
        List<Object> items = new ArrayList<>();
        for (JsonObject c : children(st.podcasts, "parent_id", id)) items.add(podcast(c, null));
        List<Object> texts = new ArrayList<>();
        if (withText) for (Store.Line l : visibleLines("podcast", p)) texts.add(text(l, false));
        Store.View v = st.view(user, "podcast", id);
        boolean playable = num(p, "type") == 1;
        return o("completed", v != null && v.percentage >= 100 ? 1 : 0, "created_at", created(p),
                "description", str(p, "description"), "files", List.of(), "id", id, "items", items,
                "items_count", items.size(), "level", str(p, "level"), "parent_id", String.valueOf(num(p, "parent_id")),
                "permission_label", label(p), "permission_type", str(p, "permission_type"),
                "podcast_poster", poster("podcast", id), "podcast_source", playable ? media("podcast", id, "wav") : "",
                "priority", "1", "readable_comment", st.commentCount("podcast", id),
                "readable_like", st.likeCount("podcast", id, p), "review_count", reviewCount("podcast", id),
                "status", 1, "subtitle", str(p, "subtitle"), "texts", texts,
                "texts_count", st.linesOf.get("podcast:" + id).size(), "title", str(p, "title"),
                "type", (int) num(p, "type"), "updated_at", created(p), "user_like_it", st.liked(user, "podcast", id) ? 1 : 0,
                "view", viewWithUser(v), "accent", str(p, "accent"));
    }

    // ------------------------------------------------------------------ categories

    /** music_world.category.Category; items only when asked (lists stay light). */
    Map<String, Object> category(JsonObject c, boolean withItems) {
        long id = num(c, "id");
        String kind = str(c, "belongs_to");
        List<Object> kids = new ArrayList<>();
        for (JsonObject k : children(st.categories, "parent_id", id)) kids.add(category(k, withItems));
        List<Object> musics = null, films = null, podcasts = null, grammers = null, defs = null;
        if (withItems) {
            switch (kind) {
                case "musics": musics = new ArrayList<>();
                    for (String i : strs(c, "items")) musics.add(musicData(st.musics.get(Long.parseLong(i)), false, null, null));
                    break;
                case "films": films = new ArrayList<>();
                    for (String i : strs(c, "items")) films.add(filmX(st.films.get(Long.parseLong(i)), false));
                    break;
                case "podcasts": podcasts = new ArrayList<>();
                    for (String i : strs(c, "items")) podcasts.add(podcast(st.podcasts.get(Long.parseLong(i)), id));
                    break;
                case "grammers": grammers = new ArrayList<>();
                    for (String i : strs(c, "items")) grammers.add(grammarItem(st.grammars.get(Long.parseLong(i))));
                    break;
                case "word_definitions": defs = new ArrayList<>();
                    for (Store.Def d : categoryDefs(c)) defs.add(wordDefinition(d, id));
                    break;
                default:
            }
        }
        return o("belongs_to", kind, "category_poster", poster("category", id), "children", kids,
                "color", str(c, "color"), "created_at", "2024-01-01 10:00:00", "description", str(c, "subtitle"),
                "files", List.of(), "id", id, "is_parent", kids.isEmpty() ? 0 : 1, "is_public", 1, "items", List.of(),
                "mode", "normal", "musics", musics, "need_level", 0, "parent_id", (int) num(c, "parent_id"),
                "permission_label", label(c), "permission_type", str(c, "permission_type"),
                "persian_created_at", Store.jalali(Store.day("2024-01-01")), "priority", String.valueOf(id),
                "status", 1, "subtitle", str(c, "subtitle"), "title", str(c, "title"), "child_count", kids.size(),
                "updated_at", "2024-01-01 10:00:00", "readable_like", String.valueOf(st.likeCount("category", id, c)),
                "readable_comment", String.valueOf(st.commentCount("category", id)),
                "user_like_it", st.liked(user, "category", id) ? 1 : 0,
                "view", viewWithUser(st.view(user, "category", id)), "grammers", grammers, "films", films,
                "word_definitions", defs, "podcasts", podcasts);
    }

    List<Store.Def> categoryDefs(JsonObject c) {
        List<Store.Def> out = new ArrayList<>();
        for (String ref : strs(c, "items")) {
            String[] p = ref.split(":");
            Store.Def d = p[0].equals("idiom") ? st.idiomDefs.get(Long.parseLong(p[1])) : st.wordDefs.get(Long.parseLong(p[1]));
            if (d != null) out.add(d);
        }
        return out;
    }

    /** Categories (shallow, without items) a definition is filed under. */
    List<Object> defCategories(Store.Def d) {
        List<Object> out = new ArrayList<>();
        for (String cid : strs(d.def, "categories")) out.add(category(st.categories.get(Long.parseLong(cid)), false));
        return out;
    }

    /** word.category.Category */
    List<Object> wordCategories(Store.Def d) {
        List<Object> out = new ArrayList<>();
        for (String cid : strs(d.def, "categories")) {
            JsonObject c = st.categories.get(Long.parseLong(cid));
            out.add(o("belongs_to", str(c, "belongs_to"), "category_poster", poster("category", num(c, "id")),
                    "color", str(c, "color"), "created_at", "2024-01-01 10:00:00", "description", str(c, "subtitle"),
                    "files", List.of(), "id", (int) num(c, "id"), "is_parent", 0, "is_public", 1, "mode", "normal",
                    "need_level", 0, "parent_id", (int) num(c, "parent_id"), "permission_label", label(c),
                    "permission_type", str(c, "permission_type"), "persian_created_at", Store.jalali(Store.day("2024-01-01")),
                    "pivot", pivot(d, num(c, "id")), "priority", "1", "status", 1, "subtitle", str(c, "subtitle"),
                    "title", str(c, "title"), "updated_at", "2024-01-01 10:00:00"));
        }
        return out;
    }

    static Map<String, Object> pivot(Store.Def d, long categoryId) {
        return o("categorizeable_id", String.valueOf(d.id()),
                "categorizeable_type", d.idiom != null ? "App\\Models\\IdiomDefinition" : "App\\Models\\WordDefinition",
                "category_id", String.valueOf(categoryId));
    }

    // ------------------------------------------------------------------ words and idioms

    List<Object> defExamples(Store.Def d) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (com.google.gson.JsonElement e : d.def.getAsJsonArray("examples")) {
            com.google.gson.JsonArray ex = e.getAsJsonArray();
            out.add(o("created_at", "2024-01-01 10:00:00", "definition", ex.get(1).getAsString(), "id", (int) (d.id() * 10 + ++i),
                    "idiom_definition_id", d.idiom != null ? String.valueOf(d.id()) : "", "phrase", ex.get(0).getAsString(),
                    "updated_at", "2024-01-01 10:00:00", "word_definition_id", d.idiom == null ? String.valueOf(d.id()) : ""));
        }
        return out;
    }

    /** word.link.Link: synonyms and opposites. */
    List<Object> links(Store.Def d) {
        List<Object> out = new ArrayList<>();
        String[][] kinds = {{"synonyms", "synonym", "مترادف"}, {"opposites", "opposite", "متضاد"}};
        int n = 0;
        for (String[] k : kinds) {
            List<Object> list = new ArrayList<>();
            for (String w : strs(d.def, k[0])) list.add(o("id", (int) (d.id() * 100 + ++n), "link_id", (int) d.id(), "text", w, "type", k[1]));
            if (!list.isEmpty()) out.add(o("list", list, "title", k[2], "type", k[1]));
        }
        return out;
    }

    Map<String, Object> typeData(Store.Def d) {
        return d.idiom != null ? o("color", "#8e24aa", "title", "اصطلاح") : o("color", str(d.def, "color"), "title", str(d.def, "type_title"));
    }

    /** map_data: the forms of the word and what each form is. */
    List<Object> mapData(JsonObject word) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : word.getAsJsonObject("forms").entrySet())
            out.add(o("title", reasonTitle(e.getValue().getAsString()), "word", e.getKey()));
        return out;
    }

    String reasonTitle(String type) {
        for (JsonObject r : st.reasons.values()) if (str(r, "type").equals(type)) return str(r, "persian_title");
        return type;
    }

    Map<String, Object> wordX(JsonObject w) {
        return o("created_at", "2024-01-01 10:00:00", "english_word", str(w, "word"), "id", (int) num(w, "id"),
                "level", str(w, "level"), "uk_pronunciation", str(w, "uk"), "updated_at", "2024-01-01 10:00:00",
                "us_pronunciation", str(w, "us"), "word_base", str(w, "word"), "word_types", str(w, "word_types"));
    }

    Map<String, Object> idiomBrief(Store.Def d) {
        return o("base", str(d.word, "word"), "created_at", "2024-01-01 10:00:00", "id", (int) num(d.idiom, "id"),
                "level", str(d.idiom, "level"), "phrase", str(d.idiom, "phrase"), "phrase_base", str(d.idiom, "phrase"),
                "type", (int) num(d.idiom, "type"), "updated_at", "2024-01-01 10:00:00");
    }

    /** music_world.WordDefinition (an entry of a dictionary category). */
    Map<String, Object> wordDefinition(Store.Def d, long categoryId) {
        int joins = st.linesFor(d).size();
        if (d.idiom == null) {
            Map<String, Object> inner = o("categories", defCategories(d), "created_at", "2024-01-01 10:00:00",
                    "definition", str(d.def, "definition"), "description", str(d.def, "description"), "files", List.of(),
                    "id", d.id(), "joins_count", joins, "level", str(d.def, "level"), "links", links(d),
                    "pivot", pivot(d, categoryId), "priority", "1", "type", str(d.def, "type"), "type_data", typeData(d),
                    "updated_at", "2024-01-01 10:00:00", "word", wordX(d.word), "word_definition_examples", defExamples(d),
                    "word_definition_image", poster("word", d.id()), "word_id", String.valueOf(num(d.word, "id")));
            return o("idiom", null, "type", "word", "word", wordX(d.word), "idiom_definition", null,
                    "word_definition", inner, "map_data", mapData(d.word));
        }
        Map<String, Object> inner = o("categories", defCategories(d), "created_at", "2024-01-01 10:00:00",
                "definition", str(d.def, "definition"), "description", str(d.def, "description"), "files", List.of(),
                "id", d.id(), "idiom", idiomBrief(d), "idiom_definition_examples", defExamples(d),
                "idiom_definition_image", poster("idiom", d.id()), "idiom_id", String.valueOf(num(d.idiom, "id")),
                "joins_count", joins, "level", str(d.idiom, "level"), "links", links(d), "pivot", pivot(d, categoryId),
                "priority", "1", "updated_at", "2024-01-01 10:00:00");
        return o("idiom", idiomBrief(d), "type", "idiom", "word", wordX(d.word), "idiom_definition", inner,
                "word_definition", null, "map_data", mapData(d.word));
    }

    /** word.Definition */
    Map<String, Object> definition(Store.Def d) {
        List<Store.Line> ex = st.linesFor(d);
        return o("created_at", "2024-01-01 10:00:00", "definition", str(d.def, "definition"), "id", d.id(),
                "updated_at", "2024-01-01 10:00:00", "word_definition_examples", defExamples(d),
                "word_id", String.valueOf(num(d.word, "id")), "word_definition_image", poster("word", d.id()),
                "joins_count", ex.size(), "word_definition_example_film_music", examples(ex),
                "description", str(d.def, "description"), "level", str(d.def, "level"), "type", str(d.def, "type"),
                "type_data", typeData(d), "categories", wordCategories(d), "links", links(d));
    }

    /** word.idiom.Data; rates are filled by get_word_idioms_by_rate. */
    Map<String, Object> idiomData(JsonObject word, JsonObject idiom, int rate, int wordsRate, boolean complete) {
        List<Object> defs = new ArrayList<>();
        String first = "";
        for (JsonObject dj : objs(idiom, "definitions")) {
            Store.Def d = st.idiomDefs.get(num(dj, "id"));
            if (first.isEmpty()) first = str(dj, "definition");
            List<Object> exs = new ArrayList<>();
            for (Object e : defExamples(d)) {
                @SuppressWarnings("unchecked") Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) e);
                m.remove("word_definition_id");
                exs.add(m);
            }
            List<Store.Line> lines = st.linesFor(d);
            defs.add(o("created_at", "2024-01-01 10:00:00", "definition", str(dj, "definition"), "id", d.id(),
                    "idiom_definition_examples", exs, "idiom_id", String.valueOf(num(idiom, "id")),
                    "updated_at", "2024-01-01 10:00:00", "level", str(idiom, "level"),
                    "idiom_definition_image", poster("idiom", d.id()), "joins_count", lines.size(),
                    "idiom_definition_example_film_music", examples(lines), "description", str(dj, "description"),
                    "categories", wordCategories(d), "links", links(d)));
        }
        return o("base", str(word, "word"), "complete_rate", complete ? 100 : 0, "completed", complete ? "1" : "0",
                "created_at", "2024-01-01 10:00:00", "definition", first, "id", (int) num(idiom, "id"),
                "idiom_definitions", defs, "phrase", str(idiom, "phrase"), "phrase_base", str(idiom, "phrase"),
                "rate", rate, "updated_at", "2024-01-01 10:00:00", "level", str(idiom, "level"),
                "type", (int) num(idiom, "type"), "words_rate", wordsRate);
    }

    /** word.Word: the word as asked (asWritten) with the entry's meanings. */
    Map<String, Object> word(JsonObject w, String asWritten) {
        List<Object> defs = new ArrayList<>(), idioms = new ArrayList<>(), english = new ArrayList<>();
        for (JsonObject d : objs(w, "definitions")) defs.add(definition(st.wordDefs.get(num(d, "id"))));
        for (JsonObject i : objs(w, "idioms")) idioms.add(idiomData(w, i, 0, 0, false));
        int n = 0;
        for (JsonObject e : objs(w, "english"))
            english.add(o("created_at", "2024-01-01 10:00:00", "definition", str(e, "definition"),
                    "english_word_id", String.valueOf(num(w, "id")), "id", (int) (num(w, "id") * 10 + ++n),
                    "pronounciation", str(w, "us"), "updated_at", "2024-01-01 10:00:00", "word_type", str(e, "word_type")));
        return o("word", asWritten, "uk_pronunciation", str(w, "uk"), "us_pronunciation", str(w, "us"),
                "level", str(w, "level"), "definitions", defs, "idioms", idioms, "english_definitions", english);
    }

    // ------------------------------------------------------------------ grammar

    Map<String, Object> grammarItem(JsonObject g) {
        return o("created_at", "2024-01-01 10:00:00", "description", str(g, "description"), "english_name", str(g, "english_name"),
                "id", (int) num(g, "id"), "level", str(g, "level"), "persian_name", str(g, "persian_name"),
                "updated_at", "2024-01-01 10:00:00");
    }

    boolean learned(long grammarId) {
        return user != null && st.learnedGrammars.getOrDefault(user.id, Set.of()).contains(grammarId);
    }

    Map<String, Object> grammarDetail(JsonObject g) {
        long gid = num(g, "id");
        List<Store.Line> lines = st.linesForGrammarSection(g);
        List<Object> sections = new ArrayList<>(), pre = new ArrayList<>();
        boolean first = true;
        for (JsonObject s : objs(g, "sections")) {
            List<Object> expl = new ArrayList<>();
            for (JsonObject e : objs(s, "explanations")) {
                List<Object> exs = new ArrayList<>();
                int i = 0;
                for (com.google.gson.JsonElement x : e.getAsJsonArray("examples"))
                    exs.add(o("created_at", "2024-01-01 10:00:00", "english_content", x.getAsJsonArray().get(0).getAsString(),
                            "grammer_explanation_id", String.valueOf(num(e, "id")), "id", (int) (num(e, "id") * 10 + ++i),
                            "persian_content", x.getAsJsonArray().get(1).getAsString(), "updated_at", "2024-01-01 10:00:00"));
                expl.add(o("content", str(e, "content"), "created_at", "2024-01-01 10:00:00", "grammer_examples", exs,
                        "grammer_id", String.valueOf(gid), "grammer_section_id", String.valueOf(num(s, "id")),
                        "id", (int) num(e, "id"), "title", str(e, "title"), "type", str(e, "type"), "updated_at", "2024-01-01 10:00:00"));
            }
            // the media examples of the grammar hang under its first section
            sections.add(o("created_at", "2024-01-01 10:00:00", "grammer_explanations", expl, "grammer_id", String.valueOf(gid),
                    "id", num(s, "id"), "title", str(s, "title"), "updated_at", "2024-01-01 10:00:00",
                    "joins_count", first ? lines.size() : 0, "grammar_definition_example_film_music", first ? examples(lines) : List.of()));
            first = false;
        }
        for (String p : strs(g, "prerequisites")) {
            Map<String, Object> m = grammarItem(st.grammars.get(Long.parseLong(p)));
            m.remove("description");
            pre.add(m);
        }
        return o("created_at", "2024-01-01 10:00:00", "description", str(g, "description"), "learned", learned(gid),
                "english_name", str(g, "english_name"), "grammer_sections", sections, "id", (int) gid,
                "level", str(g, "level"), "persian_name", str(g, "persian_name"), "updated_at", "2024-01-01 10:00:00",
                "prerequisites", pre);
    }

    // ------------------------------------------------------------------ generic item info (titles, posters)

    /** {title, subtitle, poster, english, persian} of anything a review, view or comment can point at. */
    String[] info(String type, long id) {
        JsonObject it = item(type, id);
        if (it == null) {
            if (type.equals("word_definition") || type.equals("idiom_definition")) {
                Store.Def d = (type.equals("word_definition") ? st.wordDefs : st.idiomDefs).get(id);
                if (d != null) return new String[]{d.text(), str(d.def, "definition"), poster("word", id), d.text(), str(d.def, "definition")};
            }
            return null;
        }
        switch (type) {
            case "music": return new String[]{str(it, "name"), (String) music(it, List.of()).get("singers"), poster("music", id), str(it, "name"), str(it, "persian_name")};
            case "film": return new String[]{str(it, "english_name"), str(it, "persian_name"), poster("film", id), str(it, "english_name"), str(it, "persian_name")};
            case "podcast": return new String[]{str(it, "title"), str(it, "subtitle"), poster("podcast", id), str(it, "title"), str(it, "subtitle")};
            case "singer": return new String[]{str(it, "english_name"), str(it, "persian_name"), poster("singer", id), str(it, "english_name"), str(it, "persian_name")};
            case "category": return new String[]{str(it, "title"), str(it, "subtitle"), poster("category", id), str(it, "title"), str(it, "subtitle")};
            default: return new String[]{str(it, "english_name"), str(it, "persian_name"), poster(type, id), str(it, "english_name"), str(it, "persian_name")};
        }
    }
}
