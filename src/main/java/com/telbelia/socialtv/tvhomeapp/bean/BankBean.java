/*
 * Carries a card number, a logo reference and a card label as strings, each null until its setter
 * runs.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

public class BankBean {
    private String CardNumber;
    private String logo;
    private String Bankcard;

    public String getCardNumber() {
        return CardNumber;
    }

    /**
     * The parameter differs from the capitalised field only in case, so the bare assignment
     * reaches the field without this.
     */
    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBankcard() {
        return Bankcard;
    }

    public void setBankcard(String bankcard) {
        Bankcard = bankcard;
    }
}
