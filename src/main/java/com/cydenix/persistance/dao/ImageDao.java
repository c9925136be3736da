/*
 * Declares the database operations on the images table: list every image, insert one or many with
 * replace on conflict, update, delete, and look up a single image by id or by image_url.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Image;

import java.util.List;

@Dao
public interface ImageDao {

    @Query("SELECT * FROM images")
    List<Image> getImages();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertImage(Image image);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAllImages(List<Image> images);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateImage(Image image);

    @Delete
    void deleteImage(Image image);

    @Query("SELECT * FROM images WHERE id=:imageId")
    Image getImage(long imageId);

    /**
     * Without ORDER BY, when several rows share a URL, which one comes back is unspecified.
     */
    @Query("SELECT * FROM images WHERE image_url=:URL LIMIT 1")
    Image getImageWithUrl(String URL);
}
