/*
 * Models a car dealer as one object used three ways: Gson maps API JSON into the annotated fields,
 * Room stores it as a row of car_dealers, and Android's Parcel mechanism copies it between
 * components. Address, images and working hours are not columns here. The address row is reached
 * through addressId, and Rating's fields are flattened into this row. The Parcel constructor and
 * writeToParcel must handle fields in the same order, with a leading marker byte before each
 * nullable number. Equality and hashing rest on partner id, company number and dealer number, not
 * on the primary key.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * Room enforces the foreign key, so addressId must name an existing Address row before a dealer is
 * inserted. Deleting an Address deletes every dealer pointing at it, and changing its id rewrites
 * their address_id.
 */
@Entity(tableName = "car_dealers",
        foreignKeys = {
                @ForeignKey(entity = Address.class,
                        parentColumns = "id",
                        childColumns = "address_id",
                        onUpdate = ForeignKey.CASCADE,
                        onDelete = ForeignKey.CASCADE)
        })
public class CarDealer implements Parcelable {

    // Primary key read from the JSON key shopId and stored in column id. As a primitive int it
    // stays 0 when the key is absent.
    @SerializedName("shopId")
    @ColumnInfo(name = "id")
    @PrimaryKey
    public int dealerId;

    // Local flag with no SerializedName. It starts false for objects built by the no-argument
    // constructor, and a null value survives a parcel round trip as null.
    public Boolean isFavorite = false;

    public Boolean isFromContract = false;

    // Nullable, so it is parcelled behind a presence byte rather than written directly.
    @Nullable
    @ColumnInfo(name = "lastReviewDate")
    public Long lastReviewDate;

    @Nullable
    public Integer contractNumber;

    @Expose
    @SerializedName("image")
    @Nullable
    public String image;

    // Excluded from Room by @Ignore, so it is filled only from JSON or a parcel. The only address
    // data persisted for a dealer is addressId, which nothing here derives from this object.
    @Expose
    @SerializedName("address")
    @Ignore
    public Address address;

    @Expose
    @SerializedName("companyNumber")
    @Nullable
    public Integer companyNumber;

    @Expose
    @SerializedName("tenantId")
    @Nullable
    public Integer tenantId;

    @Expose
    @SerializedName("name")
    @Nullable
    public String name;

    @Expose
    @SerializedName("logo")
    @Nullable
    public String logo;

    @Expose
    @SerializedName("telephone")
    @Nullable
    public String telephone;

    // Stored in column partner_id. Together with companyNumber and dealerNumber it forms the
    // identity used by equals and hashCode.
    @Expose
    @SerializedName("partnerId")
    @ColumnInfo(name = "partner_id")
    @Nullable
    public String partnerId;

    @Expose
    @SerializedName("dealerNumber")
    @Nullable
    public Integer dealerNumber;

    @Expose
    @SerializedName("telefax")
    @Nullable
    public String telefax;

    @Expose
    @SerializedName("email")
    @Nullable
    public String email;

    @Expose
    @SerializedName("facebookUrl")
    @Nullable
    public String facebookUrl;

    @Expose
    @SerializedName("facebookPageId")
    @Nullable
    public String facebookPageId;

    @Expose
    @SerializedName("instagramUrl")
    @Nullable
    public String instagramUrl;

    // The JSON key autoscout24Url differs from the field name. Renaming the annotation value
    // breaks parsing of that key.
    @Expose
    @SerializedName("autoscout24Url")
    @Nullable
    public String autoscoutUrl;

    @Expose
    @SerializedName("lang")
    @Nullable
    public String lang;

    @Expose
    @SerializedName("webUrl")
    @Nullable
    public String webUrl;

    @Expose
    @SerializedName("ebayUrl")
    @Nullable
    public String ebayUrl;

    // JSON key mobileDe maps to mobileDeUrl, so the key and field name must be kept apart
    // deliberately when editing.
    @Expose
    @SerializedName("mobileDe")
    @Nullable
    public String mobileDeUrl;

    @Expose
    @SerializedName("instagramUsername")
    @Nullable
    public String instagramUserName;

    @Expose
    @SerializedName("accident_number")
    @Nullable
    public String accidentNumber;

    // The JSON key is contactUrl even though the field and its accessors say teamUrl.
    @Expose
    @SerializedName("contactUrl")
    @Nullable
    public String teamUrl;

    @Expose
    @SerializedName("sale_market")
    @Nullable
    public String saleMarketUrl;

    @Expose
    @SerializedName("used_car_sales")
    @Nullable
    public String usedCarSalesUrl;

    @Expose
    @SerializedName("link_to_appointment")
    @Nullable
    public String appointmentLink;

    @Expose
    @SerializedName("email_address_appointment")
    @Nullable
    public String appointmentEmail;


    // Foreign key column pointing at Address.id. It is a primitive long, so it reads 0 until set.
    @ColumnInfo(name = "address_id")
    public long addressId;


    // @Embedded copies Rating's fields into columns of the car_dealers row. When Room reads a row
    // whose embedded columns are all null, it leaves this field null.
    @Expose
    @SerializedName("rating")
    @Nullable
    @Embedded
    public Rating rating;

    // Ignored by Room; dealer images are linked through the car_dealer_images_join table and must
    // be loaded separately. Starts null rather than empty.
    @Expose
    @SerializedName("images")
    @Nullable
    @Ignore
    public List<Image> images = null;

    // Not persisted in this table, so a dealer loaded from Room has null working hours until set
    // by other code.
    @Expose
    @SerializedName("workingHours")
    @Nullable
    @Ignore
    public List<WorkDay> workDays = null;

    // Gson uses this constructor when present, so flags keep their false defaults when the JSON
    // lacks them.
    public CarDealer() {
    }


    // Reads fields in the exact order writeToParcel wrote them. A change to one method must be
    // mirrored in the other, or every later field is read from the wrong bytes.
    public CarDealer(Parcel in) {
        dealerId = in.readInt();
        byte tmpIsFavorite = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (2 as
        // written here) gives false.
        isFavorite = tmpIsFavorite == 0 ? null : tmpIsFavorite == 1;
        byte tmpIsFromContract = in.readByte();
        isFromContract = tmpIsFromContract == 0 ? null : tmpIsFromContract == 1;
        // Presence byte: 0 means null and nothing follows; otherwise an eight-byte long follows.
        if (in.readByte() == 0) {
            lastReviewDate = null;
        } else {
            lastReviewDate = in.readLong();
        }
        if (in.readByte() == 0) {
            contractNumber = null;
        } else {
            contractNumber = in.readInt();
        }
        image = in.readString();
        // Returns null when null was written. Address's class loader is used to locate its
        // CREATOR.
        address = in.readParcelable(Address.class.getClassLoader());
        if (in.readByte() == 0) {
            companyNumber = null;
        } else {
            companyNumber = in.readInt();
        }
        if (in.readByte() == 0) {
            tenantId = null;
        } else {
            tenantId = in.readInt();
        }
        name = in.readString();
        logo = in.readString();
        telephone = in.readString();
        partnerId = in.readString();
        if (in.readByte() == 0) {
            dealerNumber = null;
        } else {
            dealerNumber = in.readInt();
        }
        telefax = in.readString();
        email = in.readString();
        facebookUrl = in.readString();
        facebookPageId = in.readString();
        instagramUrl = in.readString();
        autoscoutUrl = in.readString();
        lang = in.readString();
        webUrl = in.readString();
        ebayUrl = in.readString();
        mobileDeUrl = in.readString();
        instagramUserName = in.readString();
        accidentNumber = in.readString();
        teamUrl = in.readString();
        saleMarketUrl = in.readString();
        usedCarSalesUrl = in.readString();
        appointmentLink = in.readString();
        appointmentEmail = in.readString();
        // Returns null when the writer's list was null; otherwise it returns a new ArrayList whose
        // items are built by each element type's CREATOR.
        images = in.createTypedArrayList(Image.CREATOR);
        workDays = in.createTypedArrayList(WorkDay.CREATOR);
        addressId = in.readLong();
        rating = in.readParcelable(Rating.class.getClassLoader());
    }

    // Android looks up this static field by name to unparcel dealers. newArray supplies typed
    // arrays, for example when a CarDealer[] is read from a parcel.
    public static final Creator<CarDealer> CREATOR = new Creator<CarDealer>() {
        @Override
        public CarDealer createFromParcel(Parcel in) {
            return new CarDealer(in);
        }

        @Override
        public CarDealer[] newArray(int size) {
            return new CarDealer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(dealerId);
        // Packs the Boolean into one byte: null as 0, true as 1, false as 2. For example,
        // isFavorite = false writes 2, which the reader turns back into false.
        parcel.writeByte((byte) (isFavorite == null ? 0 : isFavorite ? 1 : 2));
        parcel.writeByte((byte) (isFromContract == null ? 0 : isFromContract ? 1 : 2));
        // Writes marker 0 for null, or 1 followed by the value, matching the check in the Parcel
        // constructor.
        if (lastReviewDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(lastReviewDate);
        }
        if (contractNumber == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(contractNumber);
        }
        parcel.writeString(image);
        // The write flags are passed through, so the nested Address receives the same flags as the
        // dealer.
        parcel.writeParcelable(address, i);
        if (companyNumber == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(companyNumber);
        }
        if (tenantId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(tenantId);
        }
        parcel.writeString(name);
        parcel.writeString(logo);
        parcel.writeString(telephone);
        parcel.writeString(partnerId);
        if (dealerNumber == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(dealerNumber);
        }
        parcel.writeString(telefax);
        parcel.writeString(email);
        parcel.writeString(facebookUrl);
        parcel.writeString(facebookPageId);
        parcel.writeString(instagramUrl);
        parcel.writeString(autoscoutUrl);
        parcel.writeString(lang);
        parcel.writeString(webUrl);
        parcel.writeString(ebayUrl);
        parcel.writeString(mobileDeUrl);
        parcel.writeString(instagramUserName);
        parcel.writeString(accidentNumber);
        parcel.writeString(teamUrl);
        parcel.writeString(saleMarketUrl);
        parcel.writeString(usedCarSalesUrl);
        parcel.writeString(appointmentLink);
        parcel.writeString(appointmentEmail);
        // A null list is written with length -1, so the reader restores null instead of an empty
        // list.
        parcel.writeTypedList(images);
        parcel.writeTypedList(workDays);
        parcel.writeLong(addressId);
        parcel.writeParcelable(rating, i);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Logs on every call, including each comparison made by collection lookups such as
        // List.contains.
        Timber.d("Checking carDealer equality");
        // self check
        if (this == o)
            return true;

        // null check
        if (!(o instanceof CarDealer))
            return false;

        CarDealer carDealer = (CarDealer) o;
        // Identity ignores dealerId and every other field. Two dealers with different ids but the
        // same partnerId, companyNumber and dealerNumber are equal. Because Objects.equals treats
        // two nulls as equal, dealers with all three values null are equal too.
        return Objects.equals(partnerId, carDealer.partnerId) &&
                Objects.equals(companyNumber, carDealer.companyNumber) &&
                Objects.equals(dealerNumber, carDealer.dealerNumber);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: partnerId, companyNumber and dealerNumber.
        return Objects.hash(partnerId, companyNumber, dealerNumber);
    }

    // Getters and setters

    public int getDealerId() {
        return dealerId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    // May return null, for example after unparcelling a null flag, so callers must check before
    // unboxing.
    public Boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    public Boolean getFromContract() {
        return isFromContract;
    }

    public void setFromContract(Boolean fromContract) {
        isFromContract = fromContract;
    }

    public Long getLastReviewDate() {
        return lastReviewDate;
    }

    public void setLastReviewDate(Long lastReviewDate) {
        this.lastReviewDate = lastReviewDate;
    }

    public Integer getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(Integer contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Integer getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public Integer getDealerNumber() {
        return dealerNumber;
    }

    public void setDealerNumber(Integer dealerNumber) {
        this.dealerNumber = dealerNumber;
    }

    public String getTelefax() {
        return telefax;
    }

    public void setTelefax(String telefax) {
        this.telefax = telefax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getFacebookPageId() {
        return facebookPageId;
    }

    public void setFacebookPageId(String facebookPageId) {
        this.facebookPageId = facebookPageId;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getAutoscoutUrl() {
        return autoscoutUrl;
    }

    public void setAutoscoutUrl(String autoscoutUrl) {
        this.autoscoutUrl = autoscoutUrl;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getInstagramUserName() {
        return instagramUserName;
    }

    public void setInstagramUserName(String instagramUserName) {
        this.instagramUserName = instagramUserName;
    }

    public String getAccidentNumber() {
        return accidentNumber;
    }

    public void setAccidentNumber(String accidentNumber) {
        this.accidentNumber = accidentNumber;
    }

    public String getAppointmentLink() {
        return appointmentLink;
    }

    public void setAppointmentLink(String appointmentLink) {
        this.appointmentLink = appointmentLink;
    }

    public String getEbayUrl() {
        return ebayUrl;
    }

    public void setEbayUrl(String ebayUrl) {
        this.ebayUrl = ebayUrl;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    // Returns the stored list itself, not a copy, so changes made by the caller alter this dealer.
    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<WorkDay> getWorkDays() {
        return workDays;
    }

    public void setWorkDays(List<WorkDay> workDays) {
        this.workDays = workDays;
    }

    // Value of the address_id column; 0 if it was never set.
    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setTeamUrl(String teamUrl) {
        this.teamUrl = teamUrl;
    }

    public String getTeamUrl() {
        return teamUrl;
    }

    public void setSaleMarketUrl(String saleMarketUrl) {
        this.saleMarketUrl = saleMarketUrl;
    }

    public String getSaleMarketUrl() {
        return saleMarketUrl;
    }

    public String getUsedCarSalesUrl() {
        return usedCarSalesUrl;
    }

    public String getMobileDeUrl() {
        return mobileDeUrl;
    }

    public void setMobileDeUrl(String url){
        this.mobileDeUrl = url;
    }

    public void setUsedCarSalesUrl(String usedCarSales){
        this.usedCarSalesUrl = usedCarSales;
    }

    public String getAppointmentEmail() {
        return appointmentEmail;
    }

    public void setAppointmentEmail(String emailAppointmentAddress) {
        this.appointmentEmail = emailAppointmentAddress;
    }

    @Override
    public String toString() {
        // dealerId, teamUrl and addressId are left out, so dealers that differ only in those print
        // the same text. Nested address, rating and list elements print through their own
        // toString.
        return "CarDealer{" +
                "isFavorite=" + isFavorite +
                ", isFromContract=" + isFromContract +
                ", lastReviewDate=" + lastReviewDate +
                ", contractNumber=" + contractNumber +
                ", image='" + image + '\'' +
                ", address=" + address +
                ", companyNumber=" + companyNumber +
                ", tenantId=" + tenantId +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", telephone='" + telephone + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", dealerNumber=" + dealerNumber +
                ", telefax='" + telefax + '\'' +
                ", email='" + email + '\'' +
                ", facebookUrl='" + facebookUrl + '\'' +
                ", facebookPageId='" + facebookPageId + '\'' +
                ", instagramUrl='" + instagramUrl + '\'' +
                ", autoscoutUrl='" + autoscoutUrl + '\'' +
                ", lang='" + lang + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", instagramUserName='" + instagramUserName + '\'' +
                ", accidentNumber='" + accidentNumber + '\'' +
                ", appointmentLink='" + appointmentLink + '\'' +
                ", appointmentEmail='" + appointmentEmail + '\'' +
                ", ebayUrl='" + ebayUrl + '\'' +
                ", mobileDe='" + mobileDeUrl + '\'' +
                ", rating=" + rating +
                ", images=" + images +
                ", workDays=" + workDays +
                ", usedCardsLink=" + usedCarSalesUrl +
                ", salesMarketLink=" + saleMarketUrl +
                '}';
    }
}
