/*
 * Holds typed references to the views of one layout, found once under a given root so callers can
 * reach them without repeated lookups. The static bind method checks 23 child IDs in a fixed order
 * and stops at the first one it cannot find. It reports that ID by resource name in a
 * NullPointerException. Otherwise it passes every found view to the constructor, which only stores
 * them. The view under R.id.l_toolbar is wrapped in its own ToolbarBinding during that walk.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

/**
 * An immutable holder: each field is set once by the constructor and never reassigned. The
 * referenced views are the live objects of the inflated tree, so changes made through them show on
 * screen.
 */
public final class ContactLinksBinding {
    /**
     * The same object that was passed to bind, narrowed to ConstraintLayout; every other view in
     * this class was found beneath it, not at it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from R.id.cl_channel_telegram, the first ID that bind checks; the five
     * ConstraintLayout fields after it follow the same pattern, each with its own cl_ ID.
     */
    @NonNull
    public final ConstraintLayout clChannelTelegram;
    @NonNull
    public final ConstraintLayout clInstagram;
    @NonNull
    public final ConstraintLayout clMessage;
    @NonNull
    public final ConstraintLayout clPhoneNumber;
    @NonNull
    public final ConstraintLayout clTelegram;
    @NonNull
    public final ConstraintLayout clWhatsapp;
    /**
     * The six ImageView fields keep their layout IDs' names unchanged; for example,
     * imageView1011111 is filled from R.id.imageView1011111. bind checks them in the order 10,
     * 101, 1010, 1011, 1011111, 102, which is string order, not numeric order.
     */
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView101;
    @NonNull
    public final ImageView imageView1010;
    @NonNull
    public final ImageView imageView1011;
    @NonNull
    public final ImageView imageView1011111;
    @NonNull
    public final ImageView imageView102;
    /**
     * Not a View but a nested binding built by ToolbarBinding.bind from the view under
     * R.id.l_toolbar, so the toolbar's children are reached through it.
     */
    @NonNull
    public final ToolbarBinding lToolbar;
    /**
     * One of ten TextView fields: messageTelegram and the tv_ fields come from snake_case IDs such
     * as R.id.message_telegram, while textView12 through textView32 keep camel-case IDs.
     */
    @NonNull
    public final TextView messageTelegram;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvChannelTelegram;
    @NonNull
    public final TextView tvInstagramPage;
    @NonNull
    public final TextView tvMessageWhatsapp;
    @NonNull
    public final TextView tvSms;

    public ContactLinksBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChannelTelegram,
            @NonNull ConstraintLayout clInstagram, @NonNull ConstraintLayout clMessage,
            @NonNull ConstraintLayout clPhoneNumber, @NonNull ConstraintLayout clTelegram,
            @NonNull ConstraintLayout clWhatsapp, @NonNull ImageView imageView10, @NonNull ImageView imageView101,
            @NonNull ImageView imageView1010, @NonNull ImageView imageView1011,
            @NonNull ImageView imageView1011111, @NonNull ImageView imageView102,
            @NonNull ToolbarBinding lToolbar, @NonNull TextView messageTelegram, @NonNull TextView textView12,
            @NonNull TextView textView29, @NonNull TextView textView31, @NonNull TextView textView32,
            @NonNull TextView tvCall, @NonNull TextView tvChannelTelegram, @NonNull TextView tvInstagramPage,
            @NonNull TextView tvMessageWhatsapp, @NonNull TextView tvSms) {
        this.rootView = rootView;
        this.clChannelTelegram = clChannelTelegram;
        this.clInstagram = clInstagram;
        this.clMessage = clMessage;
        this.clPhoneNumber = clPhoneNumber;
        this.clTelegram = clTelegram;
        this.clWhatsapp = clWhatsapp;
        this.imageView10 = imageView10;
        this.imageView101 = imageView101;
        this.imageView1010 = imageView1010;
        this.imageView1011 = imageView1011;
        this.imageView1011111 = imageView1011111;
        this.imageView102 = imageView102;
        this.lToolbar = lToolbar;
        this.messageTelegram = messageTelegram;
        this.textView12 = textView12;
        this.textView29 = textView29;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.tvCall = tvCall;
        this.tvChannelTelegram = tvChannelTelegram;
        this.tvInstagramPage = tvInstagramPage;
        this.tvMessageWhatsapp = tvMessageWhatsapp;
        this.tvSms = tvSms;
    }

    /**
     * Builds a binding from an already inflated view by resolving each required ID beneath
     * rootView. It returns only when all 23 lookups succeed and throws otherwise, so callers never
     * get a partly filled binding. The cast of rootView to ConstraintLayout happens last, at
     * construction, and throws ClassCastException if the root is another type.
     */
    @NonNull
    public static ContactLinksBinding bind(@NonNull View rootView) {
        // Written before each lookup, so when a lookup returns null the throw at the end reports
        // exactly that ID.
        int id;
        // The labelled block is never left with break; it only groups the nested checks, and any
        // null skips the rest and falls through to the throw.
        missingId:
        {
            id = R.id.cl_channel_telegram;
            // findChildViewById searches below rootView and returns null instead of throwing when
            // the ID is absent. Its result type is taken from the variable, so a view of another
            // class under this ID fails here with ClassCastException.
            ConstraintLayout clChannelTelegram = ViewBindings.findChildViewById(rootView, id);
            // Each nesting level guards one lookup, and the checks run in alphabetical order of ID
            // name. When several IDs are absent, only the first in this order is reported.
            if (clChannelTelegram != null) {
                id = R.id.cl_instagram;
                ConstraintLayout clInstagram = ViewBindings.findChildViewById(rootView, id);
                if (clInstagram != null) {
                    id = R.id.cl_message;
                    ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
                    if (clMessage != null) {
                        id = R.id.cl_phone_number;
                        ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
                        if (clPhoneNumber != null) {
                            id = R.id.cl_telegram;
                            ConstraintLayout clTelegram = ViewBindings.findChildViewById(rootView, id);
                            if (clTelegram != null) {
                                id = R.id.cl_whatsapp;
                                ConstraintLayout clWhatsapp = ViewBindings.findChildViewById(rootView, id);
                                if (clWhatsapp != null) {
                                    // Image lookups start only after all six containers are found;
                                    // if cl_whatsapp is absent, none of these run and id still
                                    // equals R.id.cl_whatsapp.
                                    id = R.id.imageView10;
                                    ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
                                    if (imageView10 != null) {
                                        id = R.id.imageView101;
                                        ImageView imageView101 = ViewBindings.findChildViewById(rootView, id);
                                        if (imageView101 != null) {
                                            id = R.id.imageView1010;
                                            ImageView imageView1010 = ViewBindings.findChildViewById(rootView, id);
                                            if (imageView1010 != null) {
                                                id = R.id.imageView1011;
                                                ImageView imageView1011 = ViewBindings.findChildViewById(rootView, id);
                                                if (imageView1011 != null) {
                                                    id = R.id.imageView1011111;
                                                    ImageView imageView1011111 = ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView1011111 != null) {
                                                        id = R.id.imageView102;
                                                        ImageView imageView102 = ViewBindings.findChildViewById(rootView, id);
                                                        if (imageView102 != null) {
                                                            id = R.id.l_toolbar;
                                                            // Fetched as a plain View because it is not stored
                                                            // itself; it is only handed to ToolbarBinding.bind.
                                                            View findViewById = ViewBindings.findChildViewById(rootView, id);
                                                            if (findViewById != null) {
                                                                // The nested bind runs at once, before
                                                                // message_telegram and the later IDs are checked.
                                                                // Anything ToolbarBinding.bind throws escapes from
                                                                // here, and the remaining lookups never run.
                                                                ToolbarBinding lToolbar = ToolbarBinding.bind(findViewById);
                                                                id = R.id.message_telegram;
                                                                TextView messageTelegram = ViewBindings.findChildViewById(rootView, id);
                                                                if (messageTelegram != null) {
                                                                    id = R.id.textView12;
                                                                    TextView textView12 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView12 != null) {
                                                                        id = R.id.textView29;
                                                                        TextView textView29 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView29 != null) {
                                                                            id = R.id.textView31;
                                                                            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView31 != null) {
                                                                                id = R.id.textView32;
                                                                                TextView textView32 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView32 != null) {
                                                                                    id = R.id.tv_call;
                                                                                    TextView tvCall = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvCall != null) {
                                                                                        id = R.id.tv_channel_telegram;
                                                                                        TextView tvChannelTelegram = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvChannelTelegram != null) {
                                                                                            id = R.id.tv_instagram_page;
                                                                                            TextView tvInstagramPage = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvInstagramPage != null) {
                                                                                                id = R.id.tv_message_whatsapp;
                                                                                                TextView tvMessageWhatsapp = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvMessageWhatsapp != null) {
                                                                                                    id = R.id.tv_sms;
                                                                                                    TextView tvSms = ViewBindings.findChildViewById(rootView, id);
                                                                                                    // Reached only when tv_sms, the last ID, is found.
                                                                                                    // The arguments must follow the constructor's
                                                                                                    // parameter order exactly; since many neighbours
                                                                                                    // share a type, a swapped pair would still compile
                                                                                                    // and assign views to the wrong fields.
                                                                                                    if (tvSms != null) return new ContactLinksBinding((ConstraintLayout) rootView, clChannelTelegram, clInstagram, clMessage, clPhoneNumber, clTelegram, clWhatsapp, imageView10, imageView101, imageView1010, imageView1011, imageView1011111, imageView102, lToolbar, messageTelegram, textView12, textView29, textView31, textView32, tvCall, tvChannelTelegram, tvInstagramPage, tvMessageWhatsapp, tvSms);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the block after any null. Example: if only R.id.tv_call is
        // absent, id was set to it at the tv_call step, so the message ends with that ID's full
        // resource name, of the form package:id/tv_call. Throwing here, rather than returning
        // null, keeps the @NonNull return.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
