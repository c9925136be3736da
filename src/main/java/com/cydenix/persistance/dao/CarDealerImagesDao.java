package com.cydenix.persistance.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.Image;

import java.util.List;

/**
 * Links dealers to images. Slider images have the type Image.TYPE_SLIDER; every other image of a
 * dealer belongs to its gallery.
 */
@Dao
public interface CarDealerImagesDao {

    /**
     * A link that already exists is replaced, so linking the same pair again is harmless.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CarDealerWithImages carDealerWithImages);

    @Query("SELECT images.* FROM images INNER JOIN car_dealer_images_join ON images.id = car_dealer_images_join.imageId WHERE car_dealer_images_join.dealerId=:dealerId")
    List<Image> getImagesForDealer(int dealerId);

    @Query("SELECT images.* FROM images INNER JOIN car_dealer_images_join ON images.id = car_dealer_images_join.imageId WHERE car_dealer_images_join.dealerId=:dealerId AND images.type = 'slider'")
    List<Image> getSliderImages(int dealerId);

    /**
     * The slider images of every dealer, for a dealer without its own.
     */
    @Query("SELECT * FROM images WHERE type = 'slider'")
    List<Image> getSliderImages();

    @Query("SELECT images.* FROM images INNER JOIN car_dealer_images_join ON images.id = car_dealer_images_join.imageId WHERE car_dealer_images_join.dealerId=:dealerId AND (images.type IS NULL OR images.type != 'slider')")
    DataSource.Factory<Integer, Image> getGalleryImagesPaged(long dealerId);

    @Query("SELECT images.* FROM images INNER JOIN car_dealer_images_join ON images.id = car_dealer_images_join.imageId WHERE car_dealer_images_join.dealerId=:dealerId AND (images.type IS NULL OR images.type != 'slider')")
    List<Image> getGalleryImages(long dealerId);
}
