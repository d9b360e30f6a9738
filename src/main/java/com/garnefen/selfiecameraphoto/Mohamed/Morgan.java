/*
 * Holds seven string values, AN through St, each with a getter and a setter. The constructor
 * stores its arguments in the same order the fields are declared, unchecked, so nulls pass through
 * unchanged.
 */
package com.garnefen.selfiecameraphoto.Mohamed;

public class Morgan {
    String AN, BN, TL, SD, PN, DN, St;

    public Morgan(String AN, String BN, String TL, String SD, String PN, String DN, String St) {
        this.AN = AN;
        this.BN = BN;
        this.TL = TL;
        this.SD = SD;
        this.PN = PN;
        this.DN = DN;
        this.St = St;
    }

    public String getAN() {
        return AN;
    }

    public void setAN(String AN) {
        this.AN = AN;
    }

    public String getBN() {
        return BN;
    }

    public void setBN(String BN) {
        this.BN = BN;
    }

    public String getTL() {
        return TL;
    }

    public void setTL(String TL) {
        this.TL = TL;
    }

    public String getSD() {
        return SD;
    }

    public void setSD(String SD) {
        this.SD = SD;
    }

    public String getPN() {
        return PN;
    }

    public void setPN(String PN) {
        this.PN = PN;
    }

    public String getDN() {
        return DN;
    }

    public void setDN(String DN) {
        this.DN = DN;
    }

    public String getSt() {
        return St;
    }

    public void setSt(String St) {
        this.St = St;
    }
}
