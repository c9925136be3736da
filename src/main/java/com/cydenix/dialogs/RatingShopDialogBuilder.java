/*
 * Collects the arguments for RatingShopDialog through chainable setters and passes them unchanged
 * to its constructor in createRatingShopDialog.
 */
package com.cydenix.dialogs;

import android.content.Context;

public class RatingShopDialogBuilder {

    public Context context;
    public boolean ratingIsAllowed;
    public boolean alreadyRated;
    public IDialogActionListener dialogActionListener;

    public RatingShopDialogBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public RatingShopDialogBuilder setRatingIsAllowed(boolean ratingIsAllowed) {
        this.ratingIsAllowed = ratingIsAllowed;
        return this;
    }

    public RatingShopDialogBuilder setAlreadyRated(boolean alreadyRated) {
        this.alreadyRated = alreadyRated;
        return this;
    }

    public RatingShopDialogBuilder setDialogActionListener(IDialogActionListener dialogActionListener) {
        this.dialogActionListener = dialogActionListener;
        return this;
    }

    /**
     * Unset fields go in as their defaults: false for the flags and null for the context and
     * listener. Each call returns a new dialog, so the builder can be reused.
     */
    public RatingShopDialog createRatingShopDialog() {
        return new RatingShopDialog(context, ratingIsAllowed, alreadyRated, dialogActionListener);
    }
}
