package com.cydenix.model.helpers;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a shop id and the token list sent with a gallery image request.
 */
public class GalleryImageRequest implements Serializable {
    public int shopId;
    public List<String> tokens;

    public GalleryImageRequest(int id, List<String> accessTokens) {
        this.tokens = accessTokens;
        this.shopId = id;
    }


}
