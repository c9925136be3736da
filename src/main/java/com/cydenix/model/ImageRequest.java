/*
 * Describes one image fetch with its URL and access token. Each instance gets its own request
 * number from a shared counter, and equality and hashing both rest on that number and the URL.
 */
package com.cydenix.model;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

public class ImageRequest {

    /**
     * The counter is static and shared by every instance. It starts at 1000 and is raised
     * atomically, so instances built on different threads still get distinct numbers.
     */
    public static final AtomicInteger ID = new AtomicInteger(1000);
    @Nullable
    public String imageUrl;
    public int requestID;
    public String accessToken;


    public ImageRequest(String imageUrl, String accessToken) {
        // Only the constructor strips the leading slash. setImageUrl stores its value as given.
        this.imageUrl = formatUrl(imageUrl);
        this.requestID = ID.getAndIncrement();
        this.accessToken = accessToken;
    }

    public static AtomicInteger getID() {
        return ID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getRequestID() {
        return requestID;
    }

    public void setRequestID(int requestID) {
        this.requestID = requestID;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Removes a single leading slash. For example, "/img/a.png" becomes "img/a.png" and "//a"
     * becomes "/a". A null input returns null.
     */
    @Nullable
    public final String formatUrl(@Nullable String url) {
        if (url == null) return null;
        if (url.startsWith("/")) {
           return url.replaceFirst("/", "");
        }
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageRequest)) {
            return false;
        }

        ImageRequest otherMember = (ImageRequest) other;
        // A request with a null URL equals only itself, through the reference check above.
        // Otherwise both the URL and the request number must match.
        return !(this.getImageUrl() == null || !(this.getImageUrl().equals(otherMember.getImageUrl())) ||
                this.getRequestID() != otherMember.getRequestID());
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal requests give equal hashes.
        final int prime = 31;
        int result = 7;
        result = prime * result + this.requestID;
        result = prime * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        return result;
    }

}
