/*
 * Resolves each child view of one layout once and keeps it in a public final field, so screen code
 * reads views directly instead of searching for them. The static bind method performs the lookups
 * under a root in a fixed order and builds nested bindings for the included toolbar, no-internet
 * and waiting layouts. It then passes the results to the constructor. Lookup stops at the first
 * absent view, whose resource name goes into a NullPointerException. Callers then read the fields;
 * nothing is looked up again.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

/**
 * Field order follows the sorted layout ids, and the constructor parameters and the arguments in
 * bind use the same order; swapping two views of the same type there would still compile but bind
 * them to the wrong fields.
 */
public final class DiscountFaqBinding {
    /**
     * Found under R.id.btn_contact_us and typed as an ImageView, so the layout must use an
     * ImageView or a subclass for that id.
     */
    @NonNull
    public final ImageView btnContactUs;

    @NonNull
    public final ConstraintLayout clCardToCard;

    @NonNull
    public final NestedScrollView clMainVisible;

    @NonNull
    public final MaterialCardView cvDiscount;

    @NonNull
    public final MaterialCardView cvFree;

    /**
     * Each icLabelTextN field is bound from ic_label_text_N, and each labelTextN field from
     * label_text_N with the same suffix.
     */
    @NonNull
    public final ImageView icLabelText;

    @NonNull
    public final ImageView icLabelText1;

    @NonNull
    public final ImageView icLabelText2;

    @NonNull
    public final ImageView icLabelText3;

    @NonNull
    public final ImageView icLabelText5;

    @NonNull
    public final ImageView icLabelText6;

    /**
     * A ToolbarBinding, not a View: bind first finds the view with id l_toolbar and then builds
     * this nested binding from it.
     */
    @NonNull
    public final ToolbarBinding lToolbar;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TextView labelText5;

    @NonNull
    public final TextView labelText6;

    /**
     * Bound from R.id.label_textVi; the field name drops the underscore but otherwise keeps the
     * id's spelling.
     */
    @NonNull
    public final TextView labelTextVi;

    @NonNull
    public final TextView labelTextView11;

    /**
     * Built by NoInternetBinding.bind, whose own checks require this included view to be a
     * ConstraintLayout with btn_effort_again, imageView2 and textView inside.
     */
    @NonNull
    public final NoInternetBinding layoutNoInternet;

    @NonNull
    public final UploadProgressBinding layoutWaiting;

    @NonNull
    public final RecyclerView rvFaqs;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView tvDescriptionDiscount;

    @NonNull
    public final TextView tvPercentDiscount;

    /**
     * Declared as a RecyclerView although its id is view_pager, so code using it must treat it as
     * a RecyclerView.
     */
    @NonNull
    public final RecyclerView viewPager;

    /**
     * The view passed to bind, cast to ConstraintLayout; the other fields were all found among its
     * descendants.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Assigns references as given; nothing here checks for null or that the views sit under
     * rootView, which is what bind ensures before calling it.
     */
    public DiscountFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnContactUs,
            @NonNull ConstraintLayout clCardToCard, @NonNull NestedScrollView clMainVisible,
            @NonNull MaterialCardView cvDiscount, @NonNull MaterialCardView cvFree, @NonNull ImageView icLabelText,
            @NonNull ImageView icLabelText1, @NonNull ImageView icLabelText2, @NonNull ImageView icLabelText3,
            @NonNull ImageView icLabelText5, @NonNull ImageView icLabelText6, @NonNull ToolbarBinding lToolbar,
            @NonNull TextView labelText, @NonNull TextView labelText1, @NonNull TextView labelText2,
            @NonNull TextView labelText3, @NonNull TextView labelText5, @NonNull TextView labelText6,
            @NonNull TextView labelTextVi, @NonNull TextView labelTextView11,
            @NonNull NoInternetBinding layoutNoInternet, @NonNull UploadProgressBinding layoutWaiting,
            @NonNull RecyclerView rvFaqs, @NonNull TextView textView, @NonNull TextView textView19,
            @NonNull TextView textView26, @NonNull TextView tvDescriptionDiscount,
            @NonNull TextView tvPercentDiscount, @NonNull RecyclerView viewPager) {
        this.rootView = rootView;
        this.btnContactUs = btnContactUs;
        this.clCardToCard = clCardToCard;
        this.clMainVisible = clMainVisible;
        this.cvDiscount = cvDiscount;
        this.cvFree = cvFree;
        this.icLabelText = icLabelText;
        this.icLabelText1 = icLabelText1;
        this.icLabelText2 = icLabelText2;
        this.icLabelText3 = icLabelText3;
        this.icLabelText5 = icLabelText5;
        this.icLabelText6 = icLabelText6;
        this.lToolbar = lToolbar;
        this.labelText = labelText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelTextVi = labelTextVi;
        this.labelTextView11 = labelTextView11;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.rvFaqs = rvFaqs;
        this.textView = textView;
        this.textView19 = textView19;
        this.textView26 = textView26;
        this.tvDescriptionDiscount = tvDescriptionDiscount;
        this.tvPercentDiscount = tvPercentDiscount;
        this.viewPager = viewPager;
    }

    /**
     * Looks up every required view under rootView in the order below and returns a binding, or
     * throws. Example: if btn_contact_us is found but cl_card_to_card is absent, the block is left
     * with id equal to R.id.cl_card_to_card. None of the later views are looked up, and the
     * message names cl_card_to_card's resource.
     */
    @NonNull
    public static DiscountFaqBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_contact_us;
            // findChildViewById returns null when no child has the id; its generic result is cast
            // to ImageView at this assignment, so a differently typed view throws
            // ClassCastException here.
            ImageView btnContactUs = ViewBindings.findChildViewById(rootView, id);
            if (btnContactUs == null) {
                break missingId;
            }

            id = R.id.cl_card_to_card;
            ConstraintLayout clCardToCard = ViewBindings.findChildViewById(rootView, id);
            if (clCardToCard == null) {
                break missingId;
            }

            id = R.id.cl_main_visible;
            NestedScrollView clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.cv_discount;
            MaterialCardView cvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (cvDiscount == null) {
                break missingId;
            }

            id = R.id.cv_free;
            MaterialCardView cvFree = ViewBindings.findChildViewById(rootView, id);
            if (cvFree == null) {
                break missingId;
            }

            id = R.id.ic_label_text;
            ImageView icLabelText = ViewBindings.findChildViewById(rootView, id);
            if (icLabelText == null) {
                break missingId;
            }

            id = R.id.ic_label_text_1;
            ImageView icLabelText1 = ViewBindings.findChildViewById(rootView, id);
            if (icLabelText1 == null) {
                break missingId;
            }

            id = R.id.ic_label_text_2;
            ImageView icLabelText2 = ViewBindings.findChildViewById(rootView, id);
            if (icLabelText2 == null) {
                break missingId;
            }

            id = R.id.ic_label_text_3;
            ImageView icLabelText3 = ViewBindings.findChildViewById(rootView, id);
            if (icLabelText3 == null) {
                break missingId;
            }

            id = R.id.ic_label_text_5;
            ImageView icLabelText5 = ViewBindings.findChildViewById(rootView, id);
            if (icLabelText5 == null) {
                break missingId;
            }

            id = R.id.ic_label_text_6;
            ImageView icLabelText6 = ViewBindings.findChildViewById(rootView, id);
            if (icLabelText6 == null) {
                break missingId;
            }

            id = R.id.l_toolbar;
            // Kept as a plain View since it only feeds ToolbarBinding.bind on the next lines.
            View lToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lToolbar == null) {
                break missingId;
            }
            // Called only after the null check; an exception from the nested bind propagates out
            // of this method as is.
            ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.label_text_1;
            TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
            if (labelText1 == null) {
                break missingId;
            }

            id = R.id.label_text_2;
            TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = R.id.label_text_3;
            TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
            if (labelText3 == null) {
                break missingId;
            }

            id = R.id.label_text_5;
            TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
            if (labelText5 == null) {
                break missingId;
            }

            id = R.id.label_text_6;
            TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
            if (labelText6 == null) {
                break missingId;
            }

            id = R.id.label_textVi;
            TextView labelTextVi = ViewBindings.findChildViewById(rootView, id);
            if (labelTextVi == null) {
                break missingId;
            }

            id = R.id.label_textView11;
            TextView labelTextView11 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView11 == null) {
                break missingId;
            }

            id = R.id.layout_no_internet;
            View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) {
                break missingId;
            }
            // This inner bind can throw for a child of the included layout; its message then names
            // that child, such as btn_effort_again, rather than layout_no_internet.
            NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

            id = R.id.layout_waiting;
            View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) {
                break missingId;
            }
            // Built only after layout_waiting was found, so UploadProgressBinding.bind never
            // receives null.
            UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

            id = R.id.rv_faqs;
            RecyclerView rvFaqs = ViewBindings.findChildViewById(rootView, id);
            if (rvFaqs == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.tv_description_discount;
            TextView tvDescriptionDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionDiscount == null) {
                break missingId;
            }

            id = R.id.tv_percent_discount;
            TextView tvPercentDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentDiscount == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // Last lookup: once it succeeds, every required view is present.
            RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root runs only now, after all lookups, so a root of
            // another type passes every child check and then throws ClassCastException.
            return new DiscountFaqBinding((ConstraintLayout) rootView, btnContactUs, clCardToCard, clMainVisible,
                    cvDiscount, cvFree, icLabelText, icLabelText1, icLabelText2, icLabelText3, icLabelText5,
                    icLabelText6, binding_lToolbar, labelText, labelText1, labelText2, labelText3, labelText5,
                    labelText6, labelTextVi, labelTextView11, binding_layoutNoInternet, binding_layoutWaiting,
                    rvFaqs, textView, textView19, textView26, tvDescriptionDiscount, tvPercentDiscount, viewPager);
        }
        // id still names the first view that was not found; getResourceName turns it into a
        // readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of bind are not forced to handle
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
