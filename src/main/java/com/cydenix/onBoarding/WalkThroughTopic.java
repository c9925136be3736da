package com.cydenix.onBoarding;

/**
 * A walkthrough topic with its name and whether the user has seen it.
 */
public class WalkThroughTopic {

    /**
     * The kinds of hint shown on a contract row.
     */
    public enum INFO_CATEGORY {
        LOCATION, VEHICLE, CONTRACT, MAINTENANCE, ROADSIDE, VOUCHER
    }

    public final String name;
    public boolean visited;

    public WalkThroughTopic(String name, boolean visited) {
        this.name = name;
        this.visited = visited;
    }

    public String getName() {
        return name;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }
}
