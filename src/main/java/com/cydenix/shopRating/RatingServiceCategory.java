/*
 * Holds the category names sent to the server for shop ratings as string constants. A StringDef
 * annotation lets lint limit the constructor argument to these six values. RateShopFragment maps
 * each of its chips to one of these strings.
 */
package com.cydenix.shopRating;

import androidx.annotation.StringDef;

/**
 * This holder class is used for distinguishing between different rating categories on server.
 */
public class RatingServiceCategory {

    public static final String COMPETENCE = "competence";

    public static final String CUSTOMER_FRIENDLINES = "customer_friendliness";

    public static final String PROFESIONALISM = "professionalism";

    public static final String FAST_RESPONSE = "fast_response";

    public static final String SERVICE_QUALITY = "service_quality";

    public static final String RECEPTION = "reception";

    public final String ratingService;

    public RatingServiceCategory(@RatingCategory String category) {
        this.ratingService = category;
    }

    @StringDef({COMPETENCE,CUSTOMER_FRIENDLINES,PROFESIONALISM,FAST_RESPONSE,SERVICE_QUALITY,RECEPTION})
    public @interface RatingCategory{}
}
