/*
 * Room relation result pairing a Voucher with the token_id of every TokenVoucher row whose
 * voucher_id equals that voucher's id.
 */
package com.cydenix.persistance.entities;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class VoucherWithTokens {

    @Embedded
    public Voucher voucher;

    @Relation(
            entity = TokenVoucher.class,
            parentColumn = "id",
            entityColumn = "voucher_id",
            projection = "token_id"
    )
    public List<Long> tokenList;
}
