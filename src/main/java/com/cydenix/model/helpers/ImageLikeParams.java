package com.cydenix.model.helpers;

import java.util.List;

/**
 * Holds an image id, whether it is liked, and the token list for a like change.
 */
public class ImageLikeParams {


    public long imageId;
    public boolean isLiked;
    public List<String> tokens;

    public ImageLikeParams(long imageId, boolean isLiked, List<String> tokens) {
        this.imageId = imageId;
        this.isLiked = isLiked;
        this.tokens = tokens;
    }
}
