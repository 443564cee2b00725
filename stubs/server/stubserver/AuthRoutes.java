package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ok;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;

import static stubserver.Shapes.o;
import static stubserver.Store.num;
import static stubserver.Store.str;

/** Login (codes, tokens, Google), profile, settings, plans and payments, affiliate, FAQ. */
final class AuthRoutes {
    private AuthRoutes() {}

    static final long CODE_TTL = Duration.ofMinutes(5).toMillis();
    static final int MAX_WRONG = 5;
    static final String GOOGLE_PREFIX = "stub-google-id:";

    static void register(StubServer s) {
        Store st = s.store;

        // ---------------------------------------------------------------- codes and login
        s.open("POST", "send-verify-code", r -> {
            String number = Accounts.localNumber(r.s("phone_number"));
            if (number.length() < 7 || number.length() > 12) throw new ApiError(400, "شماره تلفن معتبر نیست", "The phone number is invalid.");
            return issue(st, Accounts.phone(r.opt("prefix_code", ""), number));
        });
        s.open("POST", "send-verify-code/email", r -> {
            String email = r.s("email");
            if (!Accounts.isEmail(email)) throw new ApiError(400, "ایمیل معتبر نیست", "The email must be a valid email address.");
            return issue(st, Accounts.normalize(email));
        });
        s.open("POST", "check-verify-code", r -> {
            String prefix = "+" + Accounts.prefixDigits(r.opt("prefix_code", ""));
            String number = Accounts.localNumber(r.s("phone_number"));
            String account = prefix + number;
            check(st, account, r.s("code"));
            Store.User u = st.userFor(account, number, prefix, "");
            return new Ok(Shapes.verified(u, st.login(u)), "ورود با موفقیت انجام شد");
        });
        s.open("POST", "check-verify-code/email", r -> {
            String account = Accounts.normalize(r.s("email"));
            check(st, account, r.s("code"));
            Store.User u = st.userFor(account, "", "", account);
            return new Ok(Shapes.verified(u, st.login(u)), "ورود با موفقیت انجام شد");
        });
        s.open("POST", "google_login", r -> {
            String idToken = r.s("id_token");
            // Only an id_token of the form "stub-google-id:<email>" is accepted, and nothing is
            // checked with Google. A real Google ID token is a signed JWT, so it never has this
            // prefix and is always refused here.
            String email = idToken.startsWith(GOOGLE_PREFIX) ? idToken.substring(GOOGLE_PREFIX.length()).trim() : "";
            if (!Accounts.isEmail(email)) throw new ApiError(400, "ورود با گوگل ناموفق بود", "The Google id token is invalid.");
            String account = Accounts.normalize(email);
            Store.User u = st.userFor(account, "", "", account);
            u.googleId = "g-" + Integer.toUnsignedString(account.hashCode());
            StubServer.log("google login for " + account);
            return new Ok(Shapes.verified(u, st.login(u)), "ورود با موفقیت انجام شد");
        });

        // ---------------------------------------------------------------- profile
        s.on("GET", "get_user", r -> {
            Store.User u = r.user;
            long left = u.lifetime ? 0 : Math.max(0, u.expiresAt - st.now());
            boolean sub = st.hasSubscription(u);
            int ready = 0;
            for (Store.Review v : st.reviews.values()) if (v.userId == u.id && !v.learned && v.due <= st.now()) ready++;
            long days = Duration.ofMillis(left).toDays();
            return new Ok(o("id", u.id, "phone_number", u.phone, "national_code", "", "full_name", u.fullName,
                    "email", u.email, "api_token", r.token, "address", "", "birth_place", "", "birth_date", "",
                    "code_introduce", u.ownCode, "profile_picture", "", "created_at", Store.ts(u.createdAt),
                    "updated_at", Store.ts(u.updatedAt), "expired_at", sub && !u.lifetime ? Store.ts(u.expiresAt) : "",
                    "days_remain", (int) days, "hours_remain", (int) (Duration.ofMillis(left).toHours() % 24),
                    "minutes_remain", (int) Duration.ofMillis(left).toMinutes(), "fcm_refresh_token", u.fcm,
                    "new_user", u.logins <= 1, "word_review_count", ready, "corridor", "",
                    "last_subscription_warning", "", "show_warning", !sub || !u.lifetime && days < 3,
                    "prefix_code", u.prefix.replace("+", ""), "referral_code", u.referral, "has_subscription", sub,
                    "lifetime", u.lifetime ? 1 : 0), "OK");
        });
        s.on("POST", "save_fcm_refresh_token", r -> {
            r.user.fcm = r.s("token"); r.user.updatedAt = st.now();
            return new Ok(List.of(), "توکن ذخیره شد");
        });
        s.on("POST", "register_referral_code", r -> {
            String code = r.s("referral_code");
            if (!r.user.referral.isEmpty()) throw new ApiError(400, "کد معرف قبلا ثبت شده است");
            Store.User owner = null;
            for (Store.User u : st.users.values()) if (u.ownCode.equalsIgnoreCase(code)) owner = u;
            if (owner == null) throw new ApiError(400, "کد معرف معتبر نیست");
            if (owner == r.user) throw new ApiError(400, "نمی‌توانید کد خودتان را ثبت کنید");
            r.user.referral = owner.ownCode;
            return new Ok(owner.ownCode, "کد معرف ثبت شد");
        });
        s.on("POST", "affiliate/profile/request", r -> {
            String name = r.s("name"), code = r.s("code");
            if (st.affiliates.containsKey(r.user.id)) throw new ApiError(400, "درخواست شما قبلا ثبت شده است");
            if (!code.matches("[A-Za-z0-9_]{3,20}")) throw new ApiError(400, "کد باید ۳ تا ۲۰ حرف و عدد انگلیسی باشد");
            for (Store.Affiliate a : st.affiliates.values())
                if (a.code.equalsIgnoreCase(code)) throw new ApiError(400, "این کد قبلا گرفته شده است");
            Store.Affiliate a = new Store.Affiliate();
            a.id = st.affiliates.size() + 1; a.userId = r.user.id; a.name = name; a.code = code;
            st.affiliates.put(r.user.id, a);
            return new Ok(List.of(), "درخواست همکاری ثبت شد و در انتظار بررسی است");
        });
        s.on("GET", "affiliate/profile", r -> {
            Store.Affiliate a = st.affiliates.get(r.user.id);
            if (a == null) return new Ok(null, "پروفایل همکاری ندارید");
            return new Ok(o("admin_notes", null, "affiliate_profile_id", a.id, "code", a.code, "commission_rate", 10,
                    "email", r.user.email.isEmpty() ? null : r.user.email, "name", a.name, "phone_number", r.user.phone,
                    "prefix_code", r.user.prefix, "status", a.status, "user_id", r.user.id), "OK");
        });

        // ---------------------------------------------------------------- settings, pages, FAQ
        s.open("GET", "get_setting", r -> {
            JsonObject set = st.settings;
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : set.keySet()) if (!k.equals("sliders")) d.put(k, set.get(k));
            d.put("created_at", "2024-01-01 10:00:00"); d.put("updated_at", "2024-01-01 10:00:00");
            List<Object> sliders = new ArrayList<>();
            Shapes sh = new Shapes(st, r.user, r.base);
            for (JsonObject sl : Store.objs(set, "sliders"))
                sliders.add(o("id", (int) num(sl, "id"), "action", str(sl, "action"), "link", str(sl, "link"),
                        "linkable_id", str(sl, "linkable_id"), "slider_banner", sh.poster("slider", num(sl, "id"))));
            d.put("sliders", sliders);
            return new Ok(d, "OK", ""); // ResponseSettings.errors is a String
        });
        s.open("POST", "faq", r -> {
            String slug = r.opt("slug", "").trim();
            List<Object> out = new ArrayList<>();
            for (JsonObject f : Store.objs(st.root, "faq"))
                if (slug.isEmpty() || str(f, "slug").equals(slug))
                    out.add(o("content_video", null, "created_at", "2024-01-01 10:00:00", "description", str(f, "description"),
                            "files", List.of(), "id", (int) num(f, "id"), "priority", str(f, "priority"), "slug", str(f, "slug"),
                            "status", "1", "subtitle", str(f, "subtitle"), "title", str(f, "title"), "type", "faq",
                            "updated_at", "2024-01-01 10:00:00"));
            return out;
        });
        s.open("POST", "get_instruction_data", r -> {
            String slug = r.s("slug");
            for (JsonObject p : Store.objs(st.root, "pages"))
                if (str(p, "slug").equals(slug))
                    return o("content_video", str(p, "content_video"), "created_at", "2024-01-01 10:00:00",
                            "description", str(p, "description"), "files", List.of(), "id", (int) num(p, "id"), "priority", null,
                            "slug", slug, "status", "1", "subtitle", str(p, "subtitle"), "title", str(p, "title"),
                            "type", str(p, "type"), "updated_at", "2024-01-01 10:00:00");
            throw new ApiError(404, "صفحه پیدا نشد");
        });

        // ---------------------------------------------------------------- plans and payments
        s.open("POST", "get_subscriptions", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject p : st.plans.values())
                out.add(o("amount", num(p, "amount"), "without_discount", num(p, "without_discount"),
                        "created_at", "2024-01-01 10:00:00", "description", str(p, "description"), "id", (int) num(p, "id"),
                        "title", str(p, "title"), "business_plan", str(p, "business_plan"), "updated_at", "2024-01-01 10:00:00",
                        "subscription_days", (int) num(p, "subscription_days"), "interface_key", str(p, "interface_key"),
                        "lifetime", (int) num(p, "lifetime")));
            return out;
        });
        s.on("POST", "subscription/payment", r -> {
            long planId = r.l("plan_id");
            if (!st.plans.containsKey(planId)) throw new ApiError(404, "طرح اشتراک پیدا نشد");
            Store.Payment p = new Store.Payment();
            p.id = st.token().substring(0, 20); p.userId = r.user.id; p.planId = planId;
            p.callback = r.opt("callback_url", ""); p.createdAt = st.now();
            st.payments.put(p.id, p);
            StubServer.log("payment " + p.id + " opened for " + r.user.account() + " (plan " + planId + ")");
            return new Ok(o("url", r.base + "pay/" + p.id), "لینک پرداخت ساخته شد");
        });
        s.openPrefix("GET", "pay/", r -> {
            Store.Payment p = st.payments.get(r.path.substring("pay/".length()));
            if (p == null) return html(404, "Payment not found", "<p>No such payment.</p>");
            JsonObject plan = st.plans.get(p.planId);
            String state = p.paid ? "paid" : "not paid";
            String back = p.callback.isEmpty() ? "" : "<p><a href=\"" + esc(p.callback + (p.paid ? "success" : "fail") + (p.callback.contains("?") ? "&" : "?")
                    + "Authority=" + p.id + "&Status=" + (p.paid ? "OK" : "NOK")) + "\">back to the app</a></p>";
            return html(200, "Payment " + state, "<p id=\"status\">" + state + "</p><p>Plan: " + esc(str(plan, "title"))
                    + " (" + num(plan, "amount") + ")</p><p>This stand-in takes no money; a test marks the payment completed.</p>" + back);
        });
        s.on("POST", "subscription/myket/payment", r -> {
            String key = r.s("plan_key");
            r.s("token_id");
            boolean known = false;
            for (JsonObject p : st.plans.values()) if (str(p, "interface_key").equals(key)) known = true;
            if (!known) throw new ApiError(400, "طرح اشتراک پیدا نشد");
            // there is no store to verify a purchase token against, so no token is ever accepted
            throw new ApiError(400, "خرید تایید نشد", "The purchase could not be verified.");
        });
    }

    private static Object issue(Store st, String account) {
        Store.Code c = new Store.Code();
        c.code = st.newCode(); c.issuedAt = st.now();
        st.codes.put(account, c);
        st.lastCodes.put(account, c.code);
        // Nothing is sent by SMS or email in this stub. The code only goes to the log and into
        // lastCodes.
        StubServer.log("verify code for " + account + ": " + c.code);
        return new Ok(o("expires_in", (int) (CODE_TTL / 1000)), "کد تایید ارسال شد");
    }

    private static void check(Store st, String account, String code) {
        Store.Code c = st.codes.get(account);
        if (c == null || st.now() - c.issuedAt > CODE_TTL) {
            st.codes.remove(account);
            throw new ApiError(400, "کد تایید منقضی شده است؛ دوباره درخواست کنید", "The code has expired.");
        }
        if (!c.code.equals(code.trim())) {
            if (++c.wrong >= MAX_WRONG) st.codes.remove(account);
            throw new ApiError(400, "کد تایید اشتباه است", "The code is invalid.");
        }
        st.codes.remove(account);
    }

    static Raw html(int status, String title, String body) {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return new Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
}
