/*
 * Binds the dealer-home layout, a LinearLayout whose required children are all included
 * sub-layouts, into nested binding objects. Each child is found by ID and wrapped by the bind
 * method of its own binding class. Three such classes are shared across ten rows, so rows of the
 * same type expose the same fields. The inflate overloads inflate the layout and pass the root to
 * bind, which either returns a fully populated instance or throws a NullPointerException naming
 * the first include it cannot find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentDealerHomeBinding implements ViewBinding {
    /**
     * Four rows (clAppointment, clEmail, clSaler, clTelephone) use RowImageTextLayBinding, each
     * made from its own included view.
     */
    @NonNull
    public final RowImageTextLayBinding clAppointment;
    /**
     * Five rows (clEbay, clFacebook, clInstagram, clLink, clMobileDe) use SocialLinkRowBinding;
     * which row is which comes only from the ID each was found under.
     */
    @NonNull
    public final SocialLinkRowBinding clEbay;
    @NonNull
    public final RowImageTextLayBinding clEmail;
    @NonNull
    public final SocialLinkRowBinding clFacebook;
    @NonNull
    public final SocialLinkRowBinding clInstagram;
    @NonNull
    public final SocialLinkRowBinding clLink;
    @NonNull
    public final SocialLinkRowBinding clMobileDe;
    @NonNull
    public final RowImageTextLayBinding clSaler;
    @NonNull
    public final RowImageTextLayBinding clTelephone;
    /**
     * The only row bound with WorkDaysLayoutBinding.
     */
    @NonNull
    public final WorkDaysLayoutBinding clWorkingDays;
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, which throws ClassCastException
     * for any other root type.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Assigns the ten row bindings and the root as given, with no checks of its own.
     */
    public FragmentDealerHomeBinding(@NonNull LinearLayout rootView,
                                      @NonNull RowImageTextLayBinding clAppointment, @NonNull SocialLinkRowBinding clEbay,
                                      @NonNull RowImageTextLayBinding clEmail, @NonNull SocialLinkRowBinding clFacebook,
                                      @NonNull SocialLinkRowBinding clInstagram, @NonNull SocialLinkRowBinding clLink,
                                      @NonNull SocialLinkRowBinding clMobileDe, @NonNull RowImageTextLayBinding clSaler,
                                      @NonNull RowImageTextLayBinding clTelephone, @NonNull WorkDaysLayoutBinding clWorkingDays) {
        this.rootView = rootView;
        this.clAppointment = clAppointment;
        this.clEbay = clEbay;
        this.clEmail = clEmail;
        this.clFacebook = clFacebook;
        this.clInstagram = clInstagram;
        this.clLink = clLink;
        this.clMobileDe = clMobileDe;
        this.clSaler = clSaler;
        this.clTelephone = clTelephone;
        this.clWorkingDays = clWorkingDays;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with a null parent and no attach.
     */
    @NonNull
    public static FragmentDealerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealerHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root, which is what bind needs. Attaching
        // to parent, when requested, is done right after and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dealer_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealerHomeBinding bind(@NonNull View rootView) {
        int id;
        // Every child here is an include, so each step is an if that wraps the next one rather
        // than a break. A null at any depth drops out of all the nested blocks to the throw, with
        // id left at that child's ID.
        missingId: {
            id = R.id.clAppointment;
            View clAppointment = ViewBindings.findChildViewById(rootView, id);
            if (clAppointment != null) {
                // Each child binding is built before the next lookup, so anything its bind throws
                // propagates before any later ID is checked.
                RowImageTextLayBinding binding_clAppointment = RowImageTextLayBinding.bind(clAppointment);
                id = R.id.clEbay;
                View clEbay = ViewBindings.findChildViewById(rootView, id);
                if (clEbay != null) {
                    SocialLinkRowBinding binding_clEbay = SocialLinkRowBinding.bind(clEbay);
                    id = R.id.clEmail;
                    View clEmail = ViewBindings.findChildViewById(rootView, id);
                    if (clEmail != null) {
                        RowImageTextLayBinding binding_clEmail = RowImageTextLayBinding.bind(clEmail);
                        id = R.id.clFacebook;
                        View clFacebook = ViewBindings.findChildViewById(rootView, id);
                        if (clFacebook != null) {
                            SocialLinkRowBinding binding_clFacebook = SocialLinkRowBinding.bind(clFacebook);
                            id = R.id.clInstagram;
                            View clInstagram = ViewBindings.findChildViewById(rootView, id);
                            if (clInstagram != null) {
                                SocialLinkRowBinding binding_clInstagram = SocialLinkRowBinding.bind(clInstagram);
                                id = R.id.clLink;
                                View clLink = ViewBindings.findChildViewById(rootView, id);
                                if (clLink != null) {
                                    SocialLinkRowBinding binding_clLink = SocialLinkRowBinding.bind(clLink);
                                    id = R.id.clMobileDe;
                                    View clMobileDe = ViewBindings.findChildViewById(rootView, id);
                                    if (clMobileDe != null) {
                                        SocialLinkRowBinding binding_clMobileDe = SocialLinkRowBinding.bind(clMobileDe);
                                        // Example: if clSaler is absent, the first seven bindings
                                        // have already been built, id equals R.id.clSaler and that
                                        // name is reported; clTelephone and clWorkingDays are
                                        // never looked up.
                                        id = R.id.clSaler;
                                        View clSaler = ViewBindings.findChildViewById(rootView, id);
                                        if (clSaler != null) {
                                            RowImageTextLayBinding binding_clSaler = RowImageTextLayBinding.bind(clSaler);
                                            id = R.id.clTelephone;
                                            View clTelephone = ViewBindings.findChildViewById(rootView, id);
                                            if (clTelephone != null) {
                                                RowImageTextLayBinding binding_clTelephone = RowImageTextLayBinding.bind(clTelephone);
                                                id = R.id.clWorkingDays;
                                                View clWorkingDays = ViewBindings.findChildViewById(rootView, id);
                                                if (clWorkingDays != null) {
                                                    WorkDaysLayoutBinding binding_clWorkingDays = WorkDaysLayoutBinding.bind(clWorkingDays);
                                                    // Reached only when all ten includes exist, so every
                                                    // field of the new instance is non-null.
                                                    return new FragmentDealerHomeBinding((LinearLayout) rootView,
                                                            binding_clAppointment, binding_clEbay, binding_clEmail,
                                                            binding_clFacebook, binding_clInstagram, binding_clLink,
                                                            binding_clMobileDe, binding_clSaler, binding_clTelephone,
                                                            binding_clWorkingDays);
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
        // Runs only after a failed lookup; id names the first include, in the order above, that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The method always ends in this throw when any lookup fails, so it never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
