/*
 * ViewPager adapter that builds a SingleImageFragment page for each image on demand. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state. Because
 * getItemPosition always answers POSITION_NONE, each notifyDataSetChanged drops and recreates
 * every page, so the refilled images replace stale ones.
 */
package com.cydenix.photoGallery;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cydenix.persistance.entities.Image;

import java.util.ArrayList;

/**
 * One SingleImageFragment page per image. The list is kept by reference: the owner refills it and
 * then calls notifyDataSetChanged.
 */
public class PhotoGalleryAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<Image> mImages;

    public PhotoGalleryAdapter(FragmentManager fragmentManager, ArrayList<Image> images) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mImages = images;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SingleImageFragment.newInstance(mImages.get(position));
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
