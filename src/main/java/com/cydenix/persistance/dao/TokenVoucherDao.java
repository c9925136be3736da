/*
 * Declares access to the tokenvoucher table, which pairs token_id with voucher_id. It adds a pair,
 * removes every pair of one voucher, lists a voucher's tokens through a join with token, and
 * fetches one pair by token.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.TokenVoucher;

import java.util.List;

@Dao
public interface TokenVoucherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTokenVoucher(TokenVoucher tokenVoucher);


    @Query("DELETE FROM tokenvoucher where voucher_id=:id")
    void deleteAll(long id);


    @Query("select * from token inner join tokenvoucher on token.id = tokenvoucher.token_id where tokenvoucher.voucher_id = :voucherId")
    List<Token> getVoucherTokens(long voucherId);

    /**
     * Returns one pair even when the token is paired with several vouchers.
     */
    @Query("SELECT * FROM tokenvoucher where token_id=:tokenId LIMIT 1 ")
    TokenVoucher getToken(long tokenId);



}
