/*
 * Contract rows live in the contracts table, and each row is tied to a Vehicle row through
 * vehicleId, so updating or deleting that vehicle cascades to its contracts. The class is also
 * Parcelable: the Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and any change must be made on both sides. Equality is layered: isSame compares a chosen set of
 * content fields, equals adds vehicleId and dealerId to it, and hashCode mixes only the number and
 * the two ids. The vehicle and dealer object references are not table columns. The status string
 * is turned into an enum only when asked.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.cydenix.model.ContractStatusEnum;

import timber.log.Timber;

@Entity(tableName = "contracts",
        foreignKeys = {
                @ForeignKey(entity = Vehicle.class,
                        parentColumns = "id",
                        childColumns = "vehicleId",
                        onUpdate = ForeignKey.CASCADE,
                        onDelete = ForeignKey.CASCADE)
        })
public class Contract implements Parcelable {
  // Key column name kept as a constant so the @ColumnInfo annotation below and any code that names
  // the key column use the same string.
  public static final String COLUMN_CONTRACT_NUMBER_PK = "contractNumber";

  // Primary key with no autoGenerate, so the caller must supply the contract number before an
  // insert.
  @PrimaryKey
  @ColumnInfo(name = Contract.COLUMN_CONTRACT_NUMBER_PK)
  public int contractNumber;
  @Nullable
  public String contractCode;
  @Nullable
  public String chassisNumber;
  @Nullable
  public String term;
  public long validFrom;
  public long validTo;
  @Nullable
  public String officer;
  public long dateOfSale;
  public long modificationDate;
  @Nullable
  public String documentUrl;
  // Must match the id of an existing Vehicle row because of the foreign key; deleting that vehicle
  // removes this contract row as well.
  public int vehicleId;
  // Room ignores this field, so a loaded contract has it unset until it is filled from vehicleId;
  // it is also not written to the parcel.
  @Nullable
  @Ignore
  public Vehicle vehicle;
  // Plain column with no foreign key, unlike vehicleId.
  public int dealerId;

  // Ignored by Room, but unlike vehicle it is carried through the parcel.
  @Nullable
  @Ignore
  public CarDealer dealer;

  @Nullable
  public String productLogo;

  @Nullable
  public String externalId;

  @Nullable
  public String roadAssistance;
  public boolean hasPremiumClub;
  public boolean isDeleted;

  @Nullable
  public String status;

  public Contract() {

  }

  public final static Creator<Contract> CREATOR = new Creator<Contract>() {
    @Override
    public Contract createFromParcel(Parcel in) {
      return new Contract(in);
    }

    @Override
    public Contract[] newArray(int size) {
      return new Contract[size];
    }
  };

  // Reads must stay in the same order and use the same types as writeToParcel, or every later
  // field is misread. The dealer is rebuilt with CarDealer's class loader, and each boolean is one
  // byte where any non-zero value means true.
  public Contract(Parcel in) {
    contractNumber = in.readInt();
    contractCode = in.readString();
    chassisNumber = in.readString();
    term = in.readString();
    validFrom = in.readLong();
    validTo = in.readLong();
    officer = in.readString();
    dateOfSale = in.readLong();
    modificationDate = in.readLong();
    documentUrl = in.readString();
    vehicleId = in.readInt();
    dealer = in.readParcelable(CarDealer.class.getClassLoader());
    dealerId = in.readInt();
    productLogo = in.readString();
    externalId = in.readString();
    roadAssistance = in.readString();
    hasPremiumClub = in.readByte() != 0;
    isDeleted = in.readByte() != 0;
    status = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(contractNumber);
    dest.writeString(contractCode);
    dest.writeString(chassisNumber);
    dest.writeString(term);
    dest.writeLong(validFrom);
    dest.writeLong(validTo);
    dest.writeString(officer);
    dest.writeLong(dateOfSale);
    dest.writeLong(modificationDate);
    dest.writeString(documentUrl);
    dest.writeInt(vehicleId);
    dest.writeParcelable(dealer, flags);
    dest.writeInt(dealerId);
    dest.writeString(productLogo);
    dest.writeString(externalId);
    dest.writeString(roadAssistance);
    dest.writeByte((byte) (hasPremiumClub ? 1 : 0));
    dest.writeByte((byte) (isDeleted ? 1 : 0));
    dest.writeString(status);
  }

  // Returns false for null. Strings are compared with TextUtils.equals, so two nulls count as
  // equal. chassisNumber, term, validFrom, officer, modificationDate, documentUrl, roadAssistance
  // and both ids are not compared. It is final, so subclasses cannot change this test.
  public final boolean isSame(Contract contract) {
    return contract != null
            && TextUtils.equals(getContractCode(), contract.getContractCode())
            && getContractNumber() == contract.getContractNumber()
            && TextUtils.equals(status, contract.getStatus())
            && TextUtils.equals(getExternalId(), contract.externalId)
            && isDeleted == contract.isDeleted
            && getValidTo() == contract.getValidTo()
            && getDateOfSale() == contract.getDateOfSale()
            && TextUtils.equals(getProductLogo(), contract.getProductLogo())
            && hasPremiumClub == contract.hasPremiumClub;
  }

  // Identity returns true at once. Otherwise a Contract must pass isSame and also match vehicleId
  // and dealerId. Every field that hashCode reads is compared here, so equal contracts hash alike.
  // Each call writes a debug log line.
  @Override
  public boolean equals(Object obj) {
    Timber.d("Checking contract equality");
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Contract)) {
      return false;
    }
    Contract contract = (Contract) obj;
    boolean result = isSame(contract) &&
            vehicleId == contract.vehicleId &&
            dealerId == contract.dealerId;
    return result;
  }

  // Example: contractNumber 5 and vehicleId 2, with dealerId 0, gives
  // 5*961+2 = 4807.
  @Override
  public int hashCode() {
    // int arithmetic wraps on overflow without error, so a large contract number still gives a
    // stable hash.
    int result = getContractNumber() * 31 * 31 + getVehicleId();
    result += getDealerId();
    return result;
  }

  public int getContractNumber() {
    return contractNumber;
  }

  public void setContractNumber(int contractNumber) {
    this.contractNumber = contractNumber;
  }

  public String getContractCode() {
    return contractCode;
  }

  public void setContractCode(String contractCode) {
    this.contractCode = contractCode;
  }

  public String getChassisNumber() {
    return chassisNumber;
  }

  public void setChassisNumber(String chassisNumber) {
    this.chassisNumber = chassisNumber;
  }

  public String getTerm() {
    return term;
  }

  public void setTerm(String term) {
    this.term = term;
  }

  public long getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(long validFrom) {
    this.validFrom = validFrom;
  }

  public long getValidTo() {
    return validTo;
  }

  public void setValidTo(long validTo) {
    this.validTo = validTo;
  }

  public String getOfficer() {
    return officer;
  }

  public void setOfficer(String officer) {
    this.officer = officer;
  }

  public long getDateOfSale() {
    return dateOfSale;
  }

  public void setDateOfSale(long dateOfSale) {
    this.dateOfSale = dateOfSale;
  }

  public long getModificationDate() {
    return modificationDate;
  }

  public void setModificationDate(long modificationDate) {
    this.modificationDate = modificationDate;
  }

  public String getDocumentUrl() {
    return documentUrl;
  }

  public void setDocumentUrl(String documentUrl) {
    this.documentUrl = documentUrl;
  }

  public Vehicle getVehicle() {
    return vehicle;
  }

  public void setVehicle(Vehicle vehicle) {
    this.vehicle = vehicle;
  }

  public int getVehicleId() {
    return vehicleId;
  }

  public void setVehicleId(int vehicleId) {
    this.vehicleId = vehicleId;
  }

  public CarDealer getDealer() {
    return dealer;
  }

  public void setDealer(CarDealer dealer) {
    this.dealer = dealer;
  }

  public int getDealerId() {
    return dealerId;
  }

  public void setDealerId(int dealerId) {
    this.dealerId = dealerId;
  }

  public String getProductLogo() {
    return productLogo;
  }

  public void setProductLogo(String productLogo) {
    this.productLogo = productLogo;
  }

  public String getRoadAssistance() {
    return roadAssistance;
  }

  public void setRoadAssistance(String roadAssistance) {
    this.roadAssistance = roadAssistance;
  }

  public boolean isHasPremiumClub() {
    return hasPremiumClub;
  }

  public void setHasPremiumClub(boolean hasPremiumClub) {
    this.hasPremiumClub = hasPremiumClub;
  }

  public boolean isDeleted() {
    return isDeleted;
  }

  public void setDeleted(boolean deleted) {
    isDeleted = deleted;
  }

  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  // Maps the stored status string through the enum companion's lookup by name. The raw string
  // stays unchanged in status.
  public ContractStatusEnum getContractStatus(){
    return ContractStatusEnum.Companion.getContractStatusByName(status);
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Nullable
  public String getStatus() {
    return status;
  }
}
