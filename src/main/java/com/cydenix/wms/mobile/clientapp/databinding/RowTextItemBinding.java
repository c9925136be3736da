/*
 * Binds the row_text_item layout to final fields that a caller can use without further lookups.
 * Its RelativeLayout root holds an arrow image, a title, a sub text and two plain views. The
 * one-argument inflate passes a null parent and no attachment to the three-argument inflate, which
 * inflates the layout and hands the root to bind. bind resolves all five children by id and either
 * returns a complete binding or throws.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowTextItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView subText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Typed only as View, so code that needs a specific widget API on view or viewR has to cast it
     * first.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewR;

    public RowTextItemBinding(@NonNull RelativeLayout rootView,
                               @NonNull ImageView ivArrow,
                               @NonNull TextView subText,
                               @NonNull AppCompatTextView titleText,
                               @NonNull View view,
                               @NonNull View viewR) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.subText = subText;
        this.titleText = titleText;
        this.view = view;
        this.viewR = viewR;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTextItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with false and calling addView afterwards keeps the returned view as the row
        // root. The inflater still uses parent to build the root's layout params.
        View root = inflater.inflate(R.layout.row_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTextItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) break missingId;

            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) break missingId;

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) break missingId;

            id = R.id.viewR;
            View viewR = ViewBindings.findChildViewById(rootView, id);
            if (viewR == null) break missingId;

            return new RowTextItemBinding((RelativeLayout) rootView,
                    ivArrow,
                    subText,
                    titleText,
                    view,
                    viewR);
        }
        // Reached only through break missingId. getResourceName turns the failing id into its full
        // resource name for the message, which is thrown as a NullPointerException instead of
        // returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
