/*
 * Holds one static image list and position shared by all callers in the process. setImages copies
 * its input first, so passing imageList itself does not empty the data before it is copied back.
 */
package com.cydenix.util;

import com.cydenix.callbacks.ImageCallback;
import com.cydenix.persistance.entities.Image;

import java.util.ArrayList;

@Deprecated
public class GalleryImageRepository {
    public static ArrayList<Image> imageList = new ArrayList<>();
    public static int currentPosition = 0;

    public static ArrayList<Image> getImages(){
        return imageList;
    }

    public static void setImages(ArrayList<Image> images) {
        ArrayList<Image> copy = new ArrayList<>(images);
        imageList.clear();
        imageList.addAll(copy);
    }

    public static void getImages(ImageCallback callback){
    }

}
