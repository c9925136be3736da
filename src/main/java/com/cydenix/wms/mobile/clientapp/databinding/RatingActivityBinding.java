/*
 * Binds rating_activity, a RelativeLayout holding a frame_rating container and an included
 * toolbar. bind finds both by id and wraps the included view in its own ToolbarLayoutBinding, so
 * toolbar children are reached through the include field rather than directly.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * ViewBinding class for layout file {@code rating_activity.xml}.
 */
public final class RatingActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout frameRating;

    /**
     * Nested binding for the included toolbar layout; its views belong to that binding, not to
     * fields of this class.
     */
    @NonNull
    public final ToolbarLayoutBinding include;

    public RatingActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout frameRating, @NonNull ToolbarLayoutBinding include) {
        this.rootView = rootView;
        this.frameRating = frameRating;
        this.include = include;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return this layout's root rather than the parent; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.rating_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frame_rating;
            RelativeLayout frameRating = ViewBindings.findChildViewById(rootView, id);
            if (frameRating == null) {
                break missingId;
            }

            id = R.id.include;
            // Fetched as a plain View and only interpreted by ToolbarLayoutBinding.bind, so this
            // method checks just that the included view exists.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Built only after the null check, so the nested bind is never handed a null view from
            // here.
            ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

            return new RatingActivityBinding((RelativeLayout) rootView, frameRating,
                    binding_include);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
