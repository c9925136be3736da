/*
 * Declares writes on Token rows: varargs or list inserts that overwrite a conflicting row, single
 * or list deletes matched by entity key, and a single update.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.cydenix.persistance.entities.Token;

import java.util.List;

@Dao
public interface TokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertToken(Token... tokens);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllTokens(List<Token> tokens);


    @Delete
    void deleteToken(Token token);

    @Delete
    void deleteTokenList(List<Token> tokens);

    @Update
    void updateToken(Token token);
}
