/*
 * Room join table linking car dealers to images many-to-many. Each row pairs one dealer id with
 * one image id, and deleting either side removes the row through the cascading foreign keys.
 */
package com.cydenix.persistance.entities;

import androidx.room.Entity;
import androidx.room.ForeignKey;

/**
 * The composite primary key allows each dealer–image pair once, so inserting the same pair twice
 * raises a conflict.
 */
@Entity(tableName = "car_dealer_images_join",
        primaryKeys = {"dealerId", "imageId"},
        foreignKeys = {
                @ForeignKey(entity = CarDealer.class,
                        parentColumns = "id",
                        childColumns = "dealerId",
                        onDelete = ForeignKey.CASCADE,
                        onUpdate = ForeignKey.CASCADE),
                @ForeignKey(entity = Image.class,
                        parentColumns = "id",
                        childColumns = "imageId",
                        onDelete = ForeignKey.CASCADE,
                        onUpdate = ForeignKey.CASCADE)
        })
public class CarDealerWithImages {
    // References CarDealer's id column. Both fields are final and set through the constructor,
    // whose parameter names match the columns Room maps.
    public final int dealerId;
    public final long imageId;

    public CarDealerWithImages(final int dealerId, final long imageId) {
        this.dealerId = dealerId;
        this.imageId = imageId;
    }
}
