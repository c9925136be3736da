/*
 * Tells DiffUtil how two lists of images differ: two entries are the same item when their ids
 * match, and have the same content when their URLs are equal.
 */
package com.cydenix.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.cydenix.persistance.entities.Image;

import java.util.List;

public class ImageDiffCallback extends DiffUtil.Callback
{
    public final List<Image> mNewImageList;
    public final List<Image> mOldImageList;


    /**
     * Takes the old list first, which is the reverse of the field order.
     */
    public ImageDiffCallback(List<Image> mOldImageList, List<Image> mNewImageList)
    {
        this.mNewImageList = mNewImageList;
        this.mOldImageList = mOldImageList;
    }


    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks for items of a null list.
        return mOldImageList != null ? mOldImageList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewImageList != null ? mNewImageList.size() : 0;
    }


    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
    {
        // Compare the image ids
        return mOldImageList.get(oldItemPosition).getId()
                == mNewImageList.get(newItemPosition).getId();
    }


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
    {
        Image oldPost = mOldImageList.get(oldItemPosition);
        Image newPost = mNewImageList.get(newItemPosition);
        return oldPost.getUrl().equals(newPost.getUrl());
    }
}
