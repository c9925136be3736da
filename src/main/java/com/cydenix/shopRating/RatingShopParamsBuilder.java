/*
 * Fluent builder that gathers the fields of a shop rating request. createRatingShopParams passes
 * them to the RatingShopParams constructor in this order: shop id, tokens, categories, rating,
 * user name, text. Each setter stores its argument as given, without copying lists, and returns
 * this for chaining. Unset fields stay 0 or null.
 */
package com.cydenix.shopRating;

import java.util.List;

/**
 * A http parameter builder used to generate a valid shop rating call
 */
public class RatingShopParamsBuilder {

    public int shopId;
    public List<String> tokenList;
    public List<String> categories;
    public int rating;
    public String userName;
    public String ratingText;

    public RatingShopParamsBuilder() {

    }

    public RatingShopParamsBuilder setShopId(int id) {
        this.shopId = id;
        return this;
    }

    public RatingShopParamsBuilder setTokenList (List<String> tokenList) {
        this.tokenList = tokenList;
        return this;
    }

    public RatingShopParamsBuilder setCategories(List<String> categories) {
        this.categories = categories;
        return this;
    }

    public RatingShopParamsBuilder setRating(int rating) {
        this.rating = rating;
        return this;
    }

    public RatingShopParamsBuilder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public RatingShopParamsBuilder setRatingText(String text) {
        this.ratingText = text;
        return this;
    }

    public RatingShopParams createRatingShopParams() {
        // Each call builds a new RatingShopParams from the current field values, so later setter
        // calls do not alter params already created.
        return new RatingShopParams(shopId,tokenList,categories,rating,userName,ratingText);
    }

}
