/*
 * Holds the images and texts of one onboarding page as public fields with matching getters and
 * setters; each setter stores its value with no checks.
 */
package com.cydenix.onBoarding;

/**
 * Images and texts of one onboarding page. An image id of 0 means the page has no such image.
 */
public class OnBoardingBundle {

    /**
     * These ids are plain ints and start at 0 until a setter runs, so an image that was never set
     * reads as no image.
     */
    public int idImageMain;
    public int idBackground;
    public int idImageAction;
    /**
     * The title and subtitle stay null until they are set.
     */
    public String title;
    public String subTitle;

    public int getIdImageMain() {
        return idImageMain;
    }

    public void setIdImageMain(int idImageMain) {
        this.idImageMain = idImageMain;
    }

    public int getIdBackground() {
        return idBackground;
    }

    public void setIdBackground(int idBackground) {
        this.idBackground = idBackground;
    }

    public int getIdImageAction() {
        return idImageAction;
    }

    public void setIdImageAction(int idImageAction) {
        this.idImageAction = idImageAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
