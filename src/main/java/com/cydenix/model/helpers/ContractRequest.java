/*
 * Carries an optional modification date as a boxed Long, so null can stand for no date. The
 * no-argument constructor leaves it null.
 */
package com.cydenix.model.helpers;

import java.io.Serializable;

public class ContractRequest implements Serializable{

    public Long modificationDate;

    public ContractRequest(){

    }

    public ContractRequest(Long date){
        this.modificationDate = date;
    }

    public Long getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Long modificationDate) {
        this.modificationDate = modificationDate;
    }
}
