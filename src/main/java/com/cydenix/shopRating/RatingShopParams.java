package com.cydenix.shopRating;

import java.util.List;

/**
 * Body of the shop rating request, serialised by Gson under the field names.
 */
public class RatingShopParams {

    public int shopId;
    public List<String> tokenList;
    public List<String> categories;
    public int rating;
    public String userName;
    public String ratingText;

    public RatingShopParams(int shopId, List<String> tokenList, List<String> categories, int rating, String userName, String ratingText) {
        this.shopId = shopId;
        this.tokenList = tokenList;
        this.categories = categories;
        this.rating = rating;
        this.userName = userName;
        this.ratingText = ratingText;
    }
}
