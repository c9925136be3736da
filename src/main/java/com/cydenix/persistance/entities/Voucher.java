/*
 * Room entity in the vouchers table and Gson model for a contract voucher. The three local fields
 * have no @Expose, so a Gson instance that reads only exposed fields leaves them at their defaults
 * when parsing server data. Room still persists them alongside the server values. tokenList is
 * @Ignore, so it is neither stored nor loaded and stays null after a query until set again.
 * Prices, discount and validity dates stay as the server's strings.
 */
package com.cydenix.persistance.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A discount voucher of a contract. The server sends it with its tokens; the tokens are stored in
 * Token and linked through TokenVoucher, and set back on tokenList after a load.
 * usedTokenId, isPending and redeemDates are local: the token used for a redemption that still
 * waits to be sent, and the times of redemptions.
 */
@Entity(tableName = "vouchers")
public class Voucher implements Serializable {

    /**
     * Server id used as the primary key; Room does not generate it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    public Long id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("user")
    public String user;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("contractId")
    public String contractId;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * Kept as text exactly as received, like regularPrice and discount, so this class does no
     * arithmetic on them.
     */
    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("regularPrice")
    public String regularPrice;

    @Expose
    @SerializedName("discount")
    public String discount;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * Boxed Booleans stay null when the JSON omits them, so null has to be handled separately from
     * false.
     */
    @Expose
    @SerializedName("valid")
    public Boolean valid;

    /**
     * Validity dates stay strings, and parsing them is left to the reader.
     */
    @Expose
    @SerializedName("validUntil")
    public String validUntil;

    @Expose
    @SerializedName("validFrom")
    public String validFrom;

    @Expose
    @SerializedName("activated")
    public Boolean activated;

    @Expose
    @SerializedName("expired")
    public Boolean expired;

    @Expose
    @SerializedName("perpetual")
    public Boolean perpetual;

    /**
     * Boxed and possibly null when absent from the JSON, like usageNum; unboxing a null here
     * throws NullPointerException, so comparisons need a null check first.
     */
    @Expose
    @SerializedName("maxUsage")
    public Integer maxUsage;

    @Expose
    @SerializedName("usageNum")
    public Integer usageNum;

    /**
     * A primitive long, so it reads 0 until a redemption sets it, and Room stores it in a NOT NULL
     * column.
     */
    public long usedTokenId;

    public boolean isPending;

    /**
     * Room needs a registered type converter to store this list in one column. It starts empty so
     * dates can be added without a null check, but a setter can replace it.
     */
    public ArrayList<Date> redeemDates = new ArrayList<>();

    @Ignore
    @Expose
    @SerializedName("tokens")
    public List<Token> tokenList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public void setRegularPrice(String regularPrice) {
        this.regularPrice = regularPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public Boolean getActivated() {
        return activated;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public Boolean getPerpetual() {
        return perpetual;
    }

    public void setPerpetual(Boolean perpetual) {
        this.perpetual = perpetual;
    }

    public Integer getMaxUsage() {
        return maxUsage;
    }

    public void setMaxUsage(Integer maxUsage) {
        this.maxUsage = maxUsage;
    }

    public Integer getUsageNum() {
        return usageNum;
    }

    public void setUsageNum(Integer usageNum) {
        this.usageNum = usageNum;
    }

    public long getUsedTokenId() {
        return usedTokenId;
    }

    public void setUsedTokenId(long usedTokenId) {
        this.usedTokenId = usedTokenId;
    }

    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    /**
     * Returns the live list rather than a copy, so adding a date changes this voucher directly.
     */
    public ArrayList<Date> getRedeemDates() {
        return redeemDates;
    }

    public void setRedeemDates(ArrayList<Date> redeemDates) {
        this.redeemDates = redeemDates;
    }

    public List<Token> getTokenList() {
        return tokenList;
    }

    public void setTokenList(List<Token> tokenList) {
        this.tokenList = tokenList;
    }
}
