/*
 * Room table pairing a token id with a voucher id; the pair forms the composite primary key, so
 * each combination is stored only once.
 */
package com.cydenix.persistance.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

@Entity(primaryKeys = {"token_id", "voucher_id"})
public class TokenVoucher implements Serializable {

  @ColumnInfo(name = "token_id")
  public long tokenId;

  @ColumnInfo(name = "voucher_id")
  public long voucherId;

  public void setTokenId(long tokenId) {
    this.tokenId = tokenId;
  }

  public void setVoucherId(long voucherId) {
    this.voucherId = voucherId;
  }

}
